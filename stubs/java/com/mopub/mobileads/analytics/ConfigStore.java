package com.mopub.mobileads.analytics;

/**
 * Stand-in for the ad SDK's log call (tag, key, message). Its messages are built from the SDK's
 * hidden strings, so it keeps and prints none.
 */
public class ConfigStore {
    public static void log(String tag, String key, String message) {
    }
}
