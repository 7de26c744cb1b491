package com.android.whatissdk.ads.listener;

import com.android.whatissdk.ads.normal.InterstitialLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

/**
 * Facebook listener of one interstitial request of InterstitialLoader, for the flow at index of
 * the slot. The loader overrides onAdLoaded and onError; clicks go to the loader's listener here.
 */
public abstract class FbInterstitialListener implements AdListener {
    /**
     * Set by the first onError of the request, so that a repeated error is ignored.
     */
    protected boolean isAlreadyOnError = false;
    private final InterstitialLoader.InterstitialListener listener;
    private final String slotId;
    private final int index;

    public FbInterstitialListener(InterstitialLoader.InterstitialListener listener, String slotId, int index) {
        this.listener = listener;
        this.slotId = slotId;
        this.index = index;
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
