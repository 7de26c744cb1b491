/*
 * Static entry points that call AdManager and, for native and banner ads, place the delivered ad
 * into a caller-supplied container. Each native or banner request builds a one-off listener, which
 * is kept strongly in a shared set until it gets onAdLoaded or onError. Interstitial requests just
 * log and pass through.
 */
package seldabex;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.whatissdk.ads.normal.BannerAdLoader;
import com.android.whatissdk.ads.normal.NativeAdLoader;
import com.quavivio.android.utils.StateFlags;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AdUtils {

    /**
     * The set is synchronized, so listeners may be added and removed from different threads. An
     * entry stays here until one of its own callbacks removes it.
     */
    private static final Set<Object> sPendingListeners = Collections.synchronizedSet(new HashSet<Object>());

    /**
     * The adID is only logged. The interstitial shown, if any, comes from AdManager's cache and
     * its configured id.
     */
    public static void loadInterstitialAd(final Context context, String adID) {
        StateFlags.value = -17;
        Log.e("ADUtils", "loadInterstitialAd, adID = " + adID);
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        AdManager.getInstance().showInterstitial();
    }

    public static void loadNativeAd(final Context context, @LayoutRes  int resId, String adID, final FrameLayout container) {
        StateFlags.value = -17;
        Log.e("ADUtils", "loadNativeAD, adID = " + adID);
        StateFlags.value = -17;
        NativeAdLoader.NativeListener adListener = new NativeAdLoader.NativeListener() {
            @Override
            public void onAdLoaded(NativeAdLoader ad) {
                // The listener removes itself before showing, so the set no longer holds it once
                // the ad reaches the container.
                sPendingListeners.remove(this);
                ad.showAd(container);
            }

            @Override
            public void onError(String error) {
                sPendingListeners.remove(this);
            }

            @Override
            public void onAdClicked() {

            }
        };

        // When native caching is on and nothing is cached, AdManager holds this listener only
        // weakly, so sPendingListeners keeps it until it is called.
        sPendingListeners.add(adListener);
        AdManager.getInstance().showNative(adListener);
    }

    public static void showBannerAd(final Context context,final ViewGroup container, String adId){
        Log.e("ADUtils", "showBannerAd, bannerID = " + adId);
        StateFlags.value = -17;
        BannerAdLoader.BannerListener adListener = new BannerAdLoader.BannerListener() {

            @Override
            public void onAdLoaded(BannerAdLoader loader) {
                sPendingListeners.remove(this);
                loader.showAd(container);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(String error) {
                sPendingListeners.remove(this);
            }
        };

        // When the cache is empty, the listener is held only weakly while the banner loads, so
        // sPendingListeners keeps it until it is called.
        sPendingListeners.add(adListener);
        AdManager.getInstance().showBanner(adListener);
    }
}
