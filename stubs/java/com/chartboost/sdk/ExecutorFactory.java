/*
 * One shared instance; createExecutor wraps nothing around the pool.
 */
package com.chartboost.sdk;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the ad SDK's executor factory: it hands out the pool that it is given.
 */
public class ExecutorFactory {

    private static final ExecutorFactory instance = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
        return instance;
    }

    public ScheduledExecutorService createExecutor(ScheduledExecutorService pool) {
        return pool;
    }
}
