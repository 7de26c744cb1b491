package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a loaded MoPub native ad, shown in the layout of the view binder that was
 * registered for its request. The stand-in request never fills, so no instance is made and there
 * is nothing to render or track.
 */
public class NativeAd {
    private final ViewBinder viewBinder;
    private MoPubNativeEventListener eventListener;

    NativeAd(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    /**
     * Empty here, as is prepare: no views are filled and no impression or click is tracked, so the
     * event listener is never called, unlike MoPub's NativeAd.
     */
    public void renderAdView(View view) {
    }

    public void prepare(View view) {
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
