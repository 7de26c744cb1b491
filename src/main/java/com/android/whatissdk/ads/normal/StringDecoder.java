package com.android.whatissdk.ads.normal;

/**
 * String table for the AdMob interstitial's log lines, show type, close broadcast action and error
 * texts, used by InterstitialLoader. The SDK hides these texts; they are not restored here. Each
 * method returns an empty string, which decodes nothing.
 */
public class StringDecoder {

    public static String getLoadedLogTag() {
        return "";
    }

    public static String getLoadedLogEvent() {
        return "";
    }

    public static String getLoadedLogDetail() {
        return "";
    }

    public static String getShowType() {
        return "";
    }

    public static String getClosedLogTag() {
        return "";
    }

    public static String getClosedLogEvent() {
        return "";
    }

    public static String getClosedLogDetail() {
        return "";
    }

    public static String getCloseBroadcastAction() {
        return "";
    }

    public static String getClickLogTag() {
        return "";
    }

    public static String getClickLogEvent() {
        return "";
    }

    public static String getClickLogDetail() {
        return "";
    }

    public static String getDefaultErrorMessage() {
        return "";
    }

    public static String getInternalErrorMessage() {
        return "";
    }

    public static String getInvalidRequestMessage() {
        return "";
    }

    public static String getNetworkErrorMessage() {
        return "";
    }

    public static String getNoFillMessage() {
        return "";
    }

    public static String getErrorLogTag() {
        return "";
    }

    public static String getErrorLogEvent() {
        return "";
    }
}
