package com.android.whatissdk.ads.normal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.ViewBinder;

/**
 * Builds the views of loaded native ads from the layout and view ids of a NativeAdViewBuilder,
 * and hands a MoPub request the same layout before starting it.
 */
public class AdShowerHelper {

    /**
     * Registers the builder's layout and ids for the ads of the request, then starts it.
     */
    public static void registerMopubNative(NativeAdLoader.NativeAdViewBuilder builder, MoPubNative moPubNative) {
        moPubNative.registerAdRenderer(new ViewBinder(builder.layoutId, builder.titleTextId, builder.subtitleTextId,
                builder.actionTextId, builder.mediaId, builder.iconImageId, builder.adChoicesImageId));
        moPubNative.makeRequest();
    }

    public static NativeContentAdView getAdmobAdContentView(Context context, NativeContentAd ad,
                                                            NativeAdLoader.NativeAdViewBuilder builder) {
        NativeContentAdView adView = new NativeContentAdView(context);
        View content = LayoutInflater.from(context).inflate(builder.layoutId, adView, true);
        setText(content, builder.titleTextId, ad.getHeadline());
        setText(content, builder.subtitleTextId, ad.getBody());
        setText(content, builder.actionTextId, ad.getCallToAction());
        adView.setNativeAd(ad);
        return adView;
    }

    public static View getFacebookAdView(Context context, NativeAd ad, NativeAdLoader.NativeAdViewBuilder builder,
                                         ViewGroup container) {
        View adView = LayoutInflater.from(context).inflate(builder.layoutId, container, false);
        setText(adView, builder.titleTextId, ad.getAdHeadline());
        setText(adView, builder.subtitleTextId, ad.getAdBodyText());
        setText(adView, builder.actionTextId, ad.getAdCallToAction());
        ad.registerViewForInteraction(adView.findViewById(builder.interactiveViewId));
        return adView;
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
