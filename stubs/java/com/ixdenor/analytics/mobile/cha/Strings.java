package com.ixdenor.analytics.mobile.cha;

/**
 * Stand-in for the analytics SDK's string table. Its texts are hidden and not part of this
 * project, so it returns an empty string.
 */
final class Strings {
    static String requestKey() {
        return "";
    }
}
