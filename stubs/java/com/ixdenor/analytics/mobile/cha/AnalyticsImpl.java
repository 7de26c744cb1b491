package com.ixdenor.analytics.mobile.cha;

/**
 * Stand-in for the analytics SDK's implementation class; it holds only the developer-mode switch,
 * off unless set.
 */
final class AnalyticsImpl extends MoatAnalytics {
    boolean devMode;
}
