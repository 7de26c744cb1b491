package com.ixdenor.analytics.mobile.cha;

/**
 * Stand-in for the analytics SDK's logger (level, tag, caller, message). Its messages are the
 * SDK's hidden strings, so it keeps and prints none.
 */
final class SdkLogger {
    static void log(int level, String tag, Object caller, String message) {
    }
}
