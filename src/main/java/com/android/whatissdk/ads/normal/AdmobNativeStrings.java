package com.android.whatissdk.ads.normal;

/**
 * String table for the AdMob native ad's error texts and events, used by NativeAdLoader. The SDK
 * hides these texts; they are not restored here. Each method returns an empty string, which
 * decodes nothing.
 */
public class AdmobNativeStrings {

    public static String defaultErrorMessage() {
        return "";
    }

    public static String internalErrorMessage() {
        return "";
    }

    public static String invalidRequestMessage() {
        return "";
    }

    public static String networkErrorMessage() {
        return "";
    }

    public static String noFillMessage() {
        return "";
    }

    public static String failEventKey() {
        return "";
    }

    public static String failEventLabel() {
        return "";
    }

    public static String openedEventKey() {
        return "";
    }

    public static String openedEventLabel() {
        return "";
    }

    public static String openedEventValue() {
        return "";
    }
}
