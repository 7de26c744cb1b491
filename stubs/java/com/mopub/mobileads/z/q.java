package com.mopub.mobileads.z;

/**
 * Stand-in for the ad SDK's logger (a: a debug line, b: an error line, each as tag, key and
 * message). Its messages are built from the SDK's hidden strings, so it keeps and prints none.
 */
public class q {
    public static void a(String tag, String key, String message) {
    }

    public static void b(String tag, String key, String message) {
    }
}
