package com.chartboost.sdk.impl;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the ad SDK's request queue. No ad server is reached: a request is dropped.
 */
public class ah {

    public ah(ScheduledExecutorService executor, ao network, ai environment, com.chartboost.sdk.Libraries.i utils, Handler handler, Executor requestExecutor) {
    }

    public void a(aj request) {
    }
}
