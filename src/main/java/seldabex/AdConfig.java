/*
 * Holds the three ad unit ids and the analytics key as static constants, all set once in the
 * static initializer when the class first loads. AdManager copies the ids into its own constants,
 * and SdkInitializer passes the key to the SDK config.
 */
package seldabex;

import com.quavivio.android.AppFlags;
import com.quavivio.android.utils.StateFlags;

public class AdConfig {

    /**banner 广告id**/
    public static final String bannerAdId;

    /**插页广告id**/
    public static final String interstitialAdId;

    /**原生广告id**/
    public static final String nativeAdId;

    /**flurryKey**/
    public static final String flurryKey;

    static {
        // the flag is read before each id is set, which also loads AppFlags
        boolean bannerFlag = AppFlags.COW_OPEN;
        bannerAdId = "730001";
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        boolean interstitialFlag = AppFlags.COW_OPEN;
        interstitialAdId = "710001";
        boolean nativeFlag = AppFlags.COW_OPEN;
        nativeAdId = "720001";
        // The key depends on AppFlags.COW_OPEN: the first string when the flag is true, the second
        // when it is false.
        flurryKey = AppFlags.COW_OPEN?"YOUR_FLURRY_KEY_1":"YOUR_FLURRY_KEY_2";
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
    }
}
