package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' (AdMob's) ad listener. The stand-in ads only ever call
 * onAdFailedToLoad; the other callbacks are here for the loaders' overrides.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
