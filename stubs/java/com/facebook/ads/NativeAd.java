package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's native ad. There is no ad network here: a load
 * answers on the main looper with no fill, so the ad has no texts and registering a view for
 * interaction does nothing.
 */
public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;
    private AdListener adListener;
    private String headline;
    private String bodyText;
    private String callToAction;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final AdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * Always null here, since no load fills; the library's getters return the loaded ad's texts.
     */
    public String getAdHeadline() {
        return headline;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    /**
     * Registers nothing, unlike the library.
     */
    public void registerViewForInteraction(View view) {
    }
}
