package com.chartboost.sdk;

/**
 * Stand-in for the ad SDK's table of hidden layout texts. Nothing is decoded: each text is empty.
 */
public final class TextDecoder {

    public static String layoutErrorTag() {
        return "";
    }

    public static String layoutErrorMessage() {
        return "";
    }

    public static String layoutTrackingEvent() {
        return "";
    }
}
