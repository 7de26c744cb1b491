package com.ixdenor.analytics.mobile.cha;

/**
 * Stand-in for the analytics SDK's entry point; its single instance is an {@link AnalyticsImpl}.
 */
abstract class MoatAnalytics {
    private static MoatAnalytics instance;

    static synchronized MoatAnalytics getInstance() {
        if (instance == null) {
            instance = new AnalyticsImpl();
        }
        return instance;
    }
}
