package com.ixdenor.analytics.mobile.cha;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's exception and its error report, which here is a log line.
 */
class AnalyticsException extends Exception {
    static void report(Exception e) {
        Log.w(AnalyticsException.class.getSimpleName(), e);
    }
}
