package com.chartboost.sdk.Tracking;

import com.chartboost.sdk.Model.e;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad SDK's event tracker. It records and sends nothing.
 */
public class a {

    public a(AtomicReference<e> config) {
    }

    public void a() {
    }

    public void b() {
    }

    public static void a(Class<?> source, String message, Exception e) {
    }
}
