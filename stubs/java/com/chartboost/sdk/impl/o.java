package com.chartboost.sdk.impl;

import android.app.Application;

/**
 * Stand-in for the ad SDK's hook into the application's lifecycle. It registers nothing.
 */
public final class o {

    public static void a(Application application, boolean first, boolean second, boolean third) {
    }
}
