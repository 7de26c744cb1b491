package com.android.whatissdk.ads.normal;

/**
 * String table for the Facebook native ad's events and show type, used by NativeAdLoader. The SDK
 * hides these texts; they are not restored here. Each method returns an empty string, which
 * decodes nothing.
 */
public class FacebookNativeStrings {

    public static String failEventKey() {
        return "";
    }

    public static String failEventLabel() {
        return "";
    }

    public static String loadedEventKey() {
        return "";
    }

    public static String loadedEventLabel() {
        return "";
    }

    public static String loadedEventValue() {
        return "";
    }

    public static String showTypeName() {
        return "";
    }
}
