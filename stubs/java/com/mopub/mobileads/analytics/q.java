package com.mopub.mobileads.analytics;

/**
 * Stand-in for the SDK's log helper (obfuscated name q): a writes an info line, b an error line,
 * each as (tag, key, message). The stand-in writes nothing, so none of the SDK's hidden texts is
 * shown.
 */
public class q {

    public static void a(String tag, String key, String message) {
    }

    public static void b(String tag, String key, String message) {
    }
}
