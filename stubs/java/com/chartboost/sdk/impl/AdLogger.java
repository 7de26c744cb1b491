package com.chartboost.sdk.impl;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * Stand-in for the ad SDK's logger of listener changes. It writes nothing.
 */
public final class AdLogger {

    public static void log(String message, ChartboostDelegate delegate) {
    }
}
