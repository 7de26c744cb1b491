package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;

import com.chartboost.sdk.impl.ai;

/**
 * Stand-in for the ad SDK's impression UI manager. It keeps the activity it was built with and
 * shows nothing; its actions do nothing.
 */
public class c {

    public Object adUnit;
    private final Activity activity;

    public c(Activity activity, ai environment, SdkCore core, com.chartboost.sdk.Tracking.a tracker, Handler handler, d coordinator) {
        this.activity = activity;
    }

    public boolean e() {
        return false;
    }

    public Activity b() {
        return activity;
    }

    public void f() {
    }

    public class c_2 implements Runnable {
        public com.chartboost.sdk.Model.c d;
        public Activity b;

        public c_2(int action) {
        }

        @Override
        public void run() {
        }
    }
}
