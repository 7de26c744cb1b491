package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' (AdMob's) native content ad. The stand-in loader never fills,
 * so no instance is made; the texts are what the SDK's render helper shows.
 */
public abstract class NativeContentAd {

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
