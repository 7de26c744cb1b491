package com.android.whatissdk.ads.listener;

import com.mopub.mobileads.MoPubView;

/**
 * MoPub banner listener of BannerAdLoader, which handles the loaded, failed and clicked
 * callbacks itself.
 */
public abstract class MopubBannerListener implements MoPubView.BannerAdListener {
}
