package com.chartboost.sdk.impl;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stand-in for the ad SDK's thread pools: plain scheduled pools of one or of the given number of
 * threads.
 */
public final class ThreadPools {

    public static ScheduledExecutorService create() {
        return create(1);
    }

    public static ScheduledExecutorService create(int threads) {
        return new ScheduledThreadPoolExecutor(threads);
    }
}
