package com.android.whatissdk.ads.listener;

import com.android.whatissdk.ads.normal.NativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

/**
 * Facebook listener of one native request of NativeAdLoader for the slot. The loader overrides
 * onAdLoaded and onError; clicks go to the loader's listener here.
 */
public abstract class FbNativeListener implements AdListener {
    /**
     * Set by the first onError of the request, so that a repeated error is ignored.
     */
    protected boolean isAlreadyOnError = false;
    private final NativeAdLoader.NativeListener listener;
    private final String slotId;

    public FbNativeListener(NativeAdLoader.NativeListener listener, String slotId) {
        this.listener = listener;
        this.slotId = slotId;
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
