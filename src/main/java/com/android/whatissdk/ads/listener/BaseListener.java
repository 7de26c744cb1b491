package com.android.whatissdk.ads.listener;

/**
 * What every ad listener of the SDK hears when a load ends without an ad: each load ends in
 * exactly one onError or one onAdLoaded of the loader's own listener.
 */
public interface BaseListener {
    void onError(String error);
}
