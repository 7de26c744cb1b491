package com.android.whatissdk.ads.normal;

/**
 * String table for the Facebook interstitial's events and show type, used by InterstitialLoader.
 * The SDK hides these texts; they are not restored here. Each method returns an empty string,
 * which decodes nothing.
 */
public class NormalStringSetThree {

    public static String decodeFirst() {
        return "";
    }

    public static String decodeSecond() {
        return "";
    }

    public static String decodeThird() {
        return "";
    }

    public static String decodeFourth() {
        return "";
    }

    public static String decodeFifth() {
        return "";
    }

    public static String decodeSixth() {
        return "";
    }
}
