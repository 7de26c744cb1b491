package com.chartboost.sdk.impl;

import com.chartboost.sdk.Libraries.f;
import com.chartboost.sdk.Model.e;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad SDK's ad cache manager. Its actions do nothing.
 */
public class m {

    public m(l adManager, f storage, ah requests, ap session, com.chartboost.sdk.Tracking.a tracker, AtomicReference<e> config) {
    }

    public void a() {
    }

    public void b() {
    }
}
