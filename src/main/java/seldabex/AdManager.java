/*
 * Keeps a single shared cache of preloaded interstitial, native and banner ads, each loaded
 * through a fresh SDK loader. init stores the activity and, after a short delay, starts two loads
 * of each type. Every load callback is posted to a main-looper handler, where it lowers that
 * type's pending count and either hands the ad to the oldest waiting caller or queues it with its
 * load time. The show methods take the first unused, unexpired entry, throw away stale ones, and
 * request one replacement. init must run before any load, because every loader is given the stored
 * activity, which stays null until then.
 */
package seldabex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.android.whatissdk.ads.normal.BannerAdLoader;
import com.android.whatissdk.ads.normal.InterstitialLoader;
import com.android.whatissdk.ads.normal.NativeAdLoader;
import com.cartoon.photo.pro.android.R;
import com.quavivio.android.utils.StateFlags;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

public class AdManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdManager instance;

    /**
     * Copied from AdConfig when this class loads, so reading any of these also triggers AdConfig's
     * static initializer.
     */
    public static final String bannerAdId = AdConfig.bannerAdId;
    public static final String nativeAdId = AdConfig.nativeAdId;
    public static final String interstitialAdId = AdConfig.interstitialAdId;


    /**
     * FIFO queues of loaded ads, each stamped with its load time. They are only changed in
     * handler-posted callbacks and in the show methods.
     */
    private Queue<CachedInterstitialAd> interstitialCache;
    private Queue<CachedNativeAd> nativeCache;
    private Queue<CachedBannerAd> bannerCache;
    /**
     * Callers that asked for a native or banner ad while its cache was empty. They are served
     * oldest first as loads finish, and each is held only through a weak wrapper.
     */
    private Queue<WeakNativeListener> pendingNativeListeners;
    private Queue<WeakBannerListener> pendingBannerListeners;
    /**
     * Number of loads started but not yet finished. It goes up when a request is sent and down on
     * the main thread on success or error. The show methods start a new batch only when this is
     * zero, which stops them from piling up requests while loads are in flight.
     */
    private int pendingInterstitials = 0;
    private int pendingNatives = 0;
    private int pendingBanners = 0;
    /**
     * When false, showNative or showBanner skips the cache and loads straight for the caller. init
     * overwrites both defaults.
     */
    private boolean nativeCacheEnabled = false;
    private boolean bannerCacheEnabled = true;

    private Activity activity;
    /**
     * Bound to the main looper, so SDK callbacks arriving on any thread change the queues and
     * counters in one serialized order.
     */
    private Handler handler;

    private AdManager(){
        StateFlags.value = -17;
        this.interstitialCache = new LinkedList<>();
        StateFlags.value = -17;
        this.nativeCache = new LinkedList<>();
        StateFlags.value = -17;
        this.bannerCache = new LinkedList<>();
        StateFlags.value = -17;
        this.pendingNativeListeners = new LinkedList<>();
        StateFlags.value = -17;
        this.pendingBannerListeners = new LinkedList<>();
        StateFlags.value = -17;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static AdManager getInstance(){
        StateFlags.value = -17;
        if(instance == null){
            StateFlags.value = -17;
            instance = new AdManager();
            StateFlags.value = -17;
        }
        StateFlags.value = -17;
        return instance;
    }

    public void init(@NonNull Activity activity, boolean nativeCacheEnabled, boolean bannerCacheEnabled){
        StateFlags.value = -17;
        this.activity = activity;
        StateFlags.value = -17;
        this.nativeCacheEnabled = nativeCacheEnabled;
        StateFlags.value = -17;
        this.bannerCacheEnabled = bannerCacheEnabled;
        StateFlags.value = -17;
        // The first preload runs about two seconds after init, on the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadAll();
            }
        }, 1990L);
    }


    private void preloadAll(){
        StateFlags.value = -17;
        preloadInterstitials(2);
        StateFlags.value = -17;
        preloadNatives(2);
        StateFlags.value = -17;
        preloadBanners(2);
    }

    /**
     * Each pass raises the pending count and starts its own loader, so count = 2 gives two loads
     * at once and a pending count 2 higher.
     */
    private void preloadInterstitials(int count){
        for (int i = 0; i < count; i++) {
            StateFlags.value = -17;
            this.pendingInterstitials++;
            StateFlags.value = -17;
            loadInterstitial(this.activity, new InterstitialLoader.InterstitialListener() {

                @Override
                public void onAdLoaded(final InterstitialLoader ad) {
                    // The cache is changed inside a posted runnable so that it only happens on the
                    // main looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            StateFlags.value = -17;
                            // Interstitials have no waiting-caller queue, so every loaded one goes
                            // into the cache.
                            interstitialCache.add(new CachedInterstitialAd(ad));
                            StateFlags.value = -17;
                            pendingInterstitials--;
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            StateFlags.value = -17;
                            pendingInterstitials--;
                            StateFlags.value = -17;
                        }
                    });
                }

                @Override
                public void onAdClicked() {
                    StateFlags.value = -17;
                }

                @Override
                public void onAdClosed() {
                    StateFlags.value = -17;
                }
            });
        }
    }

    private void preloadNatives(int count){
        for (int i = 0; i < count; i++) {
            this.pendingNatives++;
            loadNative(this.activity, new NativeAdLoader.NativeListener() {
                @Override
                public void onAdLoaded(final NativeAdLoader ad) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            StateFlags.value = -17;
                            pendingNatives--;
                            StateFlags.value = -17;
                            // The oldest waiting caller gets the ad first. If that caller's
                            // listener has already been collected, the weak wrapper drops the
                            // call, and the ad is used up without being shown.
                            NativeAdLoader.NativeListener listener = pendingNativeListeners.poll();
                            StateFlags.value = -17;
                            if (listener != null) {
                                StateFlags.value = -17;
                                listener.onAdLoaded(ad);
                                StateFlags.value = -17;
                                // The ad went to a caller instead of the cache, so one more is
                                // requested to keep the cache filling.
                                preloadNatives(1);
                                StateFlags.value = -17;
                            }else {
                                StateFlags.value = -17;
                                nativeCache.add(new CachedNativeAd(ad));
                                StateFlags.value = -17;
                            }
                        }
                    });
                }

                // A failed load only lowers the count and is not retried. Waiting callers stay
                // queued until some later load succeeds.
                @Override
                public void onError(String error) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            StateFlags.value = -17;
                            pendingNatives--;
                            StateFlags.value = -17;
                        }
                    });
                }

                @Override
                public void onAdClicked() {
                    StateFlags.value = -17;
                }
            }, false);
        }
    }

    /**
     * Works the same way as preloadNatives, using the banner queues, counter and loader.
     */
    private void preloadBanners(int count){
        for (int i = 0; i < count; i++) {
            this.pendingBanners++;
            loadBanner(this.activity, new BannerAdLoader.BannerListener() {
                @Override
                public void onAdLoaded(final BannerAdLoader ad) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            StateFlags.value = -17;
                            pendingBanners--;
                            StateFlags.value = -17;
                            BannerAdLoader.BannerListener listener = pendingBannerListeners.poll();
                            StateFlags.value = -17;
                            if (listener != null) {
                                StateFlags.value = -17;
                                listener.onAdLoaded(ad);
                                StateFlags.value = -17;
                                preloadBanners(1);
                                StateFlags.value = -17;
                            }else {
                                StateFlags.value = -17;
                                bannerCache.add(new CachedBannerAd(ad));
                                StateFlags.value = -17;
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            StateFlags.value = -17;
                            pendingBanners--;
                            StateFlags.value = -17;
                        }
                    });
                }

                @Override
                public void onAdClicked() {
                    StateFlags.value = -17;
                }
            }, false);
        }
    }

    /**
     * When the cache is empty, nothing is shown on this call. Two loads start only if none are
     * already pending, and the caller must call again once they finish.
     */
    public void showInterstitial(){
        if(interstitialCache.isEmpty()){
            StateFlags.value = -17;
            if(pendingInterstitials == 0){
                StateFlags.value = -17;
                preloadInterstitials(2);
                StateFlags.value = -17;
            }
            StateFlags.value = -17;
            return;
        }
        CachedInterstitialAd cachedAd;
        // Expired or used entries are thrown away until one shows. If the queue runs dry, the
        // empty-cache path above starts a refill.
        do {
            cachedAd = interstitialCache.poll();
            if (cachedAd == null) {
                showInterstitial();
                return;
            }
        } while (!cachedAd.tryShow());
        // After a successful show, one replacement is loaded so the cache stays at its level.
        preloadInterstitials(1);
    }

    /**
     * Example: a cache holding [expired, fresh]. The expired entry is polled and fails tryAcquire,
     * so it is discarded. The fresh one is marked used and given to the listener, and one
     * replacement load starts. On an empty cache the listener is queued instead and is called
     * later from a handler post.
     */
    public void showNative(final NativeAdLoader.NativeListener listener){
        if(this.nativeCacheEnabled){
            if(nativeCache.isEmpty()){
                pendingNativeListeners.add(new WeakNativeListener(listener));
                if(pendingNatives == 0) {
                    preloadNatives(2);
                }
                return;
            }

            CachedNativeAd cachedAd;
            do {
                cachedAd = this.nativeCache.poll();
                if (cachedAd == null) {
                    showNative(listener);
                    return;
                }
            } while (!cachedAd.tryAcquire());
            // On this path the listener is called at once, on the caller's own thread, before this
            // method returns.
            listener.onAdLoaded(cachedAd.ad);
            preloadNatives(1);
        }else {
            // With caching off, every call starts a new load and passes the caller's listener
            // straight to the loader, with no weak wrapper.
            loadNative(this.activity, listener, true);
        }
    }

    /**
     * Follows the same cached, queued or direct paths as showNative, using the banner cache and
     * the banner waiting-caller queue.
     */
    public void showBanner(final BannerAdLoader.BannerListener listener){
        if(this.bannerCacheEnabled){
            if(bannerCache.isEmpty()){
                pendingBannerListeners.add(new WeakBannerListener(listener));
                if(pendingBanners == 0) {
                    preloadBanners(2);
                }
                return;
            }

            CachedBannerAd cachedAd;
            do {
                cachedAd = bannerCache.poll();
                if (cachedAd == null) {
                    showBanner(listener);
                    return;
                }
            } while (!cachedAd.tryAcquire());
            listener.onAdLoaded(cachedAd.ad);
            preloadBanners(1);
        }else {
            loadBanner(this.activity, listener, true);
        }
    }

    /**
     * The listener is set before loadAd, so no callback can come in before there is someone to
     * receive it.
     */
    private static void loadInterstitial(Activity activity, InterstitialLoader.InterstitialListener adListener){
        InterstitialLoader interstitialAd = new InterstitialLoader(activity, interstitialAdId);
        interstitialAd.setListener(adListener);
        interstitialAd.loadAd();
    }

    private static void loadNative(Activity activity, NativeAdLoader.NativeListener adListener, boolean colorBgVisable){
        NativeAdLoader nativeAd = new NativeAdLoader(activity, nativeAdId, R.layout.activity_native_sample);
        nativeAd.setListener(adListener);
        nativeAd.loadAd();
    }

    private static void loadBanner(Activity activity, BannerAdLoader.BannerListener adListener, boolean isTest){
        BannerAdLoader bannerAd = new BannerAdLoader(activity, bannerAdId);
        bannerAd.setListener(adListener);
        bannerAd.loadAd();
    }

    /**
     * A one-time holder for a loaded interstitial and the moment it entered the cache.
     */
    public static class CachedInterstitialAd{
        private boolean used;
        private InterstitialLoader ad;
        private long loadedAt;

        public CachedInterstitialAd(InterstitialLoader ad){
            this.ad = ad;
            this.used = false;
            this.loadedAt = System.currentTimeMillis();
        }

        public boolean isAvailable(){
            return !isUsed() && !isExpired();
        }

        /**
         * The ad is shown only if it is unused and unexpired, and it is then marked used. A second
         * call on the same entry returns false, so the show loop moves on to the next entry.
         */
        public boolean tryShow(){
            if(isAvailable()){
                ad.showAd();
                setUsed(true);
                return true;
            }
            return false;
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used){
            this.used = used;
        }

        /**
         * Age in float minutes is compared with 45. For example, 2,700,000 ms gives 45.0, which is
         * not expired, while 2,760,000 ms gives 46.0, which is expired. An entry aged exactly 45
         * minutes still counts as fresh.
         */
        public boolean isExpired(){
            return (System.currentTimeMillis()-loadedAt)/1000.f/60.f > 45.f;
        }
    }

    public static class CachedNativeAd{
        private boolean used;
        private NativeAdLoader ad;
        private long loadedAt;

        public CachedNativeAd(NativeAdLoader ad){
            this.ad = ad;
            this.used = false;
            this.loadedAt = System.currentTimeMillis();
        }

        public boolean isAvailable(){
            return !isUsed() && !isExpired();
        }

        /**
         * Marks the entry used without displaying anything. Showing is left to the caller, who
         * receives the loader.
         */
        public boolean tryAcquire(){
            if(isAvailable()){
                setUsed(true);
                return true;
            }
            return false;
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used){
            this.used = used;
        }

        public boolean isExpired(){
            return (System.currentTimeMillis()-loadedAt)/1000.f/60.f > 45.f;
        }
    }

    public static class CachedBannerAd{
        private boolean used;
        private BannerAdLoader ad;
        private long loadedAt;

        public CachedBannerAd(BannerAdLoader ad){
            this.ad = ad;
            this.used = false;
            this.loadedAt = System.currentTimeMillis();
        }

        public boolean isAvailable(){
            return !isUsed() && !isExpired();
        }

        public boolean tryAcquire(){
            if(isAvailable()){
                setUsed(true);
                return true;
            }
            return false;
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used){
            this.used = used;
        }

        public boolean isExpired(){
            return (System.currentTimeMillis()-loadedAt)/1000.f/60.f > 45.f;
        }
    }

    /**
     * Forwards each callback only while the wrapped listener is still reachable, otherwise the
     * call is silently dropped. A queued request therefore does not keep the caller alive.
     */
    public static class WeakNativeListener implements NativeAdLoader.NativeListener{
        private WeakReference<NativeAdLoader.NativeListener> listenerRef;

        public WeakNativeListener(NativeAdLoader.NativeListener listener){
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onAdLoaded(NativeAdLoader nativeAdLoader) {
            NativeAdLoader.NativeListener listener = listenerRef.get();
            if(listener != null){
                listener.onAdLoaded(nativeAdLoader);
            }
        }

        @Override
        public void onError(String error) {
            NativeAdLoader.NativeListener listener = listenerRef.get();
            if(listener != null){
                listener.onError(error);
            }
        }

        @Override
        public void onAdClicked() {
            NativeAdLoader.NativeListener listener = listenerRef.get();
            if(listener != null){
                listener.onAdClicked();
            }
        }
    }

    /**
     * The banner counterpart of WeakNativeListener, with the same rule that a collected listener
     * drops its callbacks.
     */
    public static class WeakBannerListener implements BannerAdLoader.BannerListener{
        private WeakReference<BannerAdLoader.BannerListener> listenerRef;

        public WeakBannerListener(BannerAdLoader.BannerListener listener){
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onAdLoaded(BannerAdLoader bannerAdLoader) {
            BannerAdLoader.BannerListener listener = listenerRef.get();
            if(listener != null){
                listener.onAdLoaded(bannerAdLoader);
            }
        }

        @Override
        public void onError(String error) {
            BannerAdLoader.BannerListener listener = listenerRef.get();
            if(listener != null){
                listener.onError(error);
            }
        }

        @Override
        public void onAdClicked() {
            BannerAdLoader.BannerListener listener = listenerRef.get();
            if(listener != null){
                listener.onAdClicked();
            }
        }
    }
}
