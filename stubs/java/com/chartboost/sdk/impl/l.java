package com.chartboost.sdk.impl;

import com.chartboost.sdk.Libraries.f;
import com.chartboost.sdk.Model.e;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad SDK's ad manager. Its actions do nothing.
 */
public class l {

    public l(ScheduledExecutorService executor, f storage, ah requests, ai environment, AtomicReference<e> config,
             com.chartboost.sdk.Libraries.i utils, com.chartboost.sdk.Tracking.a tracker) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
