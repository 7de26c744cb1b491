package com.mopub.mobileads.analytics;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up class: it holds the application context, which the host
 * sets when it starts the SDK, and names the app's package.
 */
public class AdSdkBootstrap {
    public static Context appContext;

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }
}
