package com.chartboost.sdk.impl;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's device environment, the DeviceInfo that SdkTask hands to SdkCore:
 * the main-thread handler and the API level checks.
 */
public class s {

    public final Handler a = new Handler(Looper.getMainLooper());

    public static s a() {
        return DeviceInfo.getInstance();
    }

    public boolean a(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public boolean e() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
