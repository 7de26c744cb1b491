package com.chartboost.sdk.impl;

/**
 * Stand-in for the ad SDK's one-time set-up before the core is built. It does nothing.
 */
public final class Initializer {

    public static void initialize() {
    }
}
