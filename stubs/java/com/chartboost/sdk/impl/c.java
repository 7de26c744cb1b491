package com.chartboost.sdk.impl;

/**
 * Stand-in for the ad SDK's ad endpoints (three kinds of ad). They hold nothing.
 */
public class c {

    public static c a() {
        return new c();
    }

    public static c b() {
        return new c();
    }

    public static c c() {
        return new c();
    }
}
