/*
 * Tests AdManager's preload and show paths. Before each test the singleton is cleared by
 * reflection and initialised with a new activity. Ad configs are written as JSON and put into
 * WhatIsConfigManager's private configInfo, and its private requestCounts map shows how many
 * requests each network got. The pending counters for the three ad types must fall back to 0 once
 * every load has ended in one callback; idling the main looper lets those callbacks run.
 */
package seldabex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.whatissdk.ads.normal.BannerAdLoader;
import com.android.whatissdk.ads.normal.InterstitialLoader;
import com.android.whatissdk.ads.normal.NativeAdLoader;
import com.android.whatissdk.info.WhatIsConfigInfo;
import com.android.whatissdk.info.WhatIsConfigManager;
import com.cartoon.photo.pro.android.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    /**
     * One-element arrays, so the anonymous listeners below can count through a final reference.
     */
    private final int[] loaded = new int[1];
    private final int[] errors = new int[1];

    @Before
    public void startManager() throws Exception {
        // Clearing the static instance makes getInstance build a new manager, so no pending count
        // carries over from an earlier test.
        field(AdManager.class, "instance").set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.getInstance().init(activity, false, false);
    }

    @Test
    public void preloadEndsEachLoadInOneCallback() throws Exception {
        // Runs every task posted for the next two seconds of looper time, delayed ones included.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertPendingZero();
    }

    @Test
    public void preloadEndsInOneCallbackWhenNoFlowIsUsableOrAllAreRefusedOrCappedPerNetwork() throws Exception {
        // Three configs: AdMob flows with every count at 0; flows naming an unknown network "x"
        // with an empty function config; all three networks in every slot with counts 0, 1 and 1.
        String counts = "{\"sdk_ab_count\":0,\"sdk_fbk_count\":0,\"sdk_mp_count\":0}";
        String admob = BannerAdLoader.admobDspName();
        String facebook = BannerAdLoader.facebookDspName();
        String mopub = BannerAdLoader.mopubDspName();
        for (String config : new String[]{
                config(counts, slot(AdConfig.interstitialAdId, admob), slot(AdConfig.nativeAdId, admob),
                        slot(AdConfig.bannerAdId, admob, mopub)),
                config("{}", slot(AdConfig.interstitialAdId, "x"), slot(AdConfig.nativeAdId, "x"),
                        slot(AdConfig.bannerAdId, "x")),
                config("{\"sdk_ab_count\":0,\"sdk_fbk_count\":1,\"sdk_mp_count\":1}",
                        slot(AdConfig.interstitialAdId, InterstitialLoader.getAdmobFlowName(),
                                InterstitialLoader.getFacebookFlowName(), InterstitialLoader.getMopubFlowName()),
                        slot(AdConfig.nativeAdId, NativeAdLoader.admobDspName(), NativeAdLoader.facebookDspName(),
                                NativeAdLoader.mopubDspName()),
                        slot(AdConfig.bannerAdId, admob, facebook, mopub))}) {
            // The manager is restarted before each config, and setConfig clears the request
            // counts, so each config is checked on its own.
            startManager();
            setConfig(config);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertPendingZero();
        }
        // The last config: one request each to Facebook and MoPub across the three ad types, none to AdMob.
        assertEquals(Map.of(facebook, 1, mopub, 1), requestCounts());
    }

    @Test
    public void bannerWalksToSecondFlowThenErrorsOnce() throws Exception {
        String admob = BannerAdLoader.admobDspName();
        String facebook = BannerAdLoader.facebookDspName();
        setConfig(config("{}", slot(AdConfig.bannerAdId, admob, facebook)));
        AdUtils.showBannerAd(activity, new FrameLayout(activity), AdConfig.bannerAdId);
        shadowOf(getMainLooper()).idle();
        // One request to each network means showBannerAd went on from AdMob to Facebook.
        assertEquals(Integer.valueOf(1), requestCounts().get(admob));
        assertEquals(Integer.valueOf(1), requestCounts().get(facebook));
        AdManager.getInstance().showBanner(new BannerAdLoader.BannerListener() {
            public void onAdLoaded(BannerAdLoader loader) { loaded[0]++; }
            public void onAdClicked() { }
            public void onError(String error) { errors[0]++; }
        });
        shadowOf(getMainLooper()).idle();
        // showBanner makes a further Facebook request, and its listener gets exactly one error and
        // no load.
        assertEquals(Integer.valueOf(2), requestCounts().get(facebook));
        assertEquals(0, loaded[0]);
        assertEquals(1, errors[0]);
    }

    @Test
    public void interstitialOnEmptyCacheStartsOneBatch() throws Exception {
        AdManager.getInstance().showInterstitial();
        assertEquals(2, pending("pendingInterstitials"));
        AdManager.getInstance().showInterstitial();
        // A second call while the batch is running adds no loads; idling ends both, back to 0.
        assertEquals(2, pending("pendingInterstitials"));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, pending("pendingInterstitials"));
    }

    @Test
    public void nativeReachesLoaderAndErrorsOnce() throws Exception {
        String mopub = NativeAdLoader.mopubDspName();
        setConfig(config("{}", slot(AdConfig.nativeAdId, mopub)));
        AdUtils.loadNativeAd(activity, R.layout.activity_native_sample, AdConfig.nativeAdId, new FrameLayout(activity));
        shadowOf(getMainLooper()).idle();
        // The count is read under the banner loader's MoPub name, so both loaders must count MoPub
        // under the same key.
        assertEquals(Integer.valueOf(1), requestCounts().get(BannerAdLoader.mopubDspName()));
        AdManager.getInstance().showNative(new NativeAdLoader.NativeListener() {
            public void onAdLoaded(NativeAdLoader loader) { loaded[0]++; }
            public void onAdClicked() { }
            public void onError(String error) { errors[0]++; }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals(0, loaded[0]);
        assertEquals(1, errors[0]);
    }

    private void assertPendingZero() throws Exception {
        assertEquals(0, pending("pendingInterstitials"));
        assertEquals(0, pending("pendingNatives"));
        assertEquals(0, pending("pendingBanners"));
    }

    /**
     * Builds one ad_config entry. A comma goes before every flow but the first, and Gson quotes
     * and escapes the name, e.g. slot("id", "a", "b") gives two flows with dsp_name "a" and "b".
     * slotId is inserted without escaping.
     */
    private static String slot(String slotId, String... dspNames) {
        StringBuilder flows = new StringBuilder();
        for (String dspName : dspNames) {
            flows.append(flows.length() == 0 ? "" : ",").append("{\"dsp_name\":").append(new Gson().toJson(dspName))
                    .append(",\"ad_unit_id\":\"unit\"}");
        }
        return "{\"slot_id\":\"" + slotId + "\",\"sequence_flow\":[" + flows + "]}";
    }

    /**
     * functionConfig is inserted as raw JSON, e.g. "{}" or an object of counts.
     */
    private static String config(String functionConfig, String... slots) {
        return "{\"function_config\":" + functionConfig + ",\"adInfo\":{\"ad_config\":[" + String.join(",", slots) + "]}}";
    }

    private static void setConfig(String json) throws Exception {
        // Swaps the manager's parsed config in place, then clears the request counts, so counts
        // read later come only from this config.
        field(WhatIsConfigManager.class, "configInfo").set(WhatIsConfigManager.getInstance(),
                new Gson().fromJson(json, WhatIsConfigInfo.class));
        requestCounts().clear();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> requestCounts() throws Exception {
        return (Map<String, Integer>) field(WhatIsConfigManager.class, "requestCounts").get(WhatIsConfigManager.getInstance());
    }

    private static int pending(String name) throws Exception {
        return field(AdManager.class, name).getInt(AdManager.getInstance());
    }

    /**
     * setAccessible makes private fields readable and writable, static ones included.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
