package com.mopub.mobileads.analytics;

import android.app.Activity;

/**
 * Stand-in for the SDK's MoPub helper (obfuscated name r): a(adUnitId) readies MoPub for an ad
 * unit before each MoPub load, and d.c() gives the activity that MoPub shows full-screen ads in.
 * Here MoPub needs no readying, and the stand-in keeps no activity, so d.c() answers null and a
 * MoPub interstitial reports its error at once.
 */
public class r {

    public static void a(String adUnitId) {
    }

    public static class d {
        public static Activity c() {
            return null;
        }
    }
}
