package com.android.whatissdk.ads.normal;

/**
 * String table for the AdMob banner's events, show type and error texts, used by BannerAdLoader.
 * The SDK hides these texts; they are not restored here. Each method returns an empty string,
 * which decodes nothing.
 */
public class AdmobBannerStrings {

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

    public static String errorCodePrefix() {
        return "";
    }

    public static String internalErrorText() {
        return "";
    }

    public static String invalidRequestText() {
        return "";
    }

    public static String networkErrorText() {
        return "";
    }

    public static String noFillText() {
        return "";
    }

    public static String failedEventName() {
        return "";
    }

    public static String failedEventLabel() {
        return "";
    }

    public static String noMoreFlowEventName() {
        return "";
    }

    public static String noMoreFlowEventLabel() {
        return "";
    }

    public static String noMoreFlowEventValue() {
        return "";
    }
}
