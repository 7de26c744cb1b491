package com.chartboost.sdk.impl;

/**
 * Stand-in for the ad SDK's device environment under its readable name; s holds it.
 */
public class DeviceInfo extends s {

    private static DeviceInfo instance;
    public final android.os.Handler handler = a;

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public boolean isApiLevelAtLeast(int apiLevel) {
        return a(apiLevel);
    }
}
