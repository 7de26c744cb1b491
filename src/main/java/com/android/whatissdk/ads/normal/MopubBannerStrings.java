package com.android.whatissdk.ads.normal;

/**
 * String table for the MoPub banner's events and show type, used by BannerAdLoader. The SDK hides
 * these texts; they are not restored here. Each method returns an empty string, which decodes
 * nothing.
 */
public class MopubBannerStrings {

    public static String clickedEventName() {
        return "";
    }

    public static String clickedEventLabel() {
        return "";
    }

    public static String clickedEventValue() {
        return "";
    }

    public static String loadedEventName() {
        return "";
    }

    public static String loadedEventLabel() {
        return "";
    }

    public static String loadedEventValue() {
        return "";
    }

    public static String showType() {
        return "";
    }

    public static String failedEventName() {
        return "";
    }

    public static String failedEventLabel() {
        return "";
    }
}
