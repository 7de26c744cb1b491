package com.chartboost.sdk.Tracking;

/**
 * Stand-in for the ad SDK's exception tracker. It records and sends nothing.
 */
public final class EventTracker {

    public static void trackException(Class<?> source, String message, Exception e) {
    }
}
