package com.chartboost.sdk.impl;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the ad SDK's prefetcher. It fetches nothing.
 */
public class ak {

    public ak(ScheduledExecutorService executor, ah requests, ai environment, Handler handler) {
    }
}
