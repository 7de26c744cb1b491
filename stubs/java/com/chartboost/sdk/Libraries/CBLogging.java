/*
 * Level has no constants here, so the level field can only ever hold null.
 */
package com.chartboost.sdk.Libraries;

/**
 * Stand-in for the ad SDK's logger. It writes nothing, so none of the SDK's hidden texts is shown.
 */
public final class CBLogging {

    public enum Level {
    }

    public static Level level;

    public static void a(String tag, String message, Exception e) {
    }

    public static void b(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void log(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logException(String tag, String message, Throwable e) {
    }

    public static void debug(String tag, String message, IllegalArgumentException e) {
    }

    public static void warn(String tag, String message) {
    }

    public static void error(String tag, String message, Exception e) {
    }
}
