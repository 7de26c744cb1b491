package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' (AdMob's) interstitial. There is no ad network here: a load
 * answers on the main looper with no fill, and show does nothing.
 */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener = new AdListener();

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No unit-ID check or request; always no fill.
     */
    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /**
     * Does nothing; the library shows a loaded interstitial.
     */
    public void show() {
    }
}
