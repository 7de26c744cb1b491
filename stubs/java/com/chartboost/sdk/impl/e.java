package com.chartboost.sdk.impl;

import android.content.SharedPreferences;
import android.os.Handler;

import com.chartboost.sdk.Libraries.f;
import com.chartboost.sdk.d;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad SDK's per-endpoint ad dispatcher. Its actions do nothing.
 */
public class e {

    public e(c endpoint, ScheduledExecutorService executor, l adManager, f storage, ah requests, ai environment, ap session,
             AtomicReference<com.chartboost.sdk.Model.e> config, SharedPreferences preferences, com.chartboost.sdk.Libraries.i utils,
             com.chartboost.sdk.Tracking.a tracker, Handler handler, com.chartboost.sdk.c uiManager, ak prefetcher, d coordinator, al loader) {
    }

    public class a implements Runnable {
        public a(int action, String location, Object first, Object second) {
        }

        @Override
        public void run() {
        }
    }
}
