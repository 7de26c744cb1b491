package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' (AdMob's) native content ad view: the frame that an ad's views
 * are placed in and that tracks the ad. The stand-in tracks nothing.
 */
public class NativeContentAdView extends FrameLayout {

    public NativeContentAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the ad; the library registers it for tracking.
     */
    public void setNativeAd(NativeContentAd ad) {
    }
}
