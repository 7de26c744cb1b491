package com.chartboost.sdk;

/**
 * Stand-in for the ad SDK's object registry: it hands back each object as given.
 */
public class g {

    private static final g instance = new g();

    public static g a() {
        return instance;
    }

    public <T> T a(T object) {
        return object;
    }
}
