package com.chartboost.sdk.Libraries;

import android.content.Context;

import com.chartboost.sdk.Model.e;
import com.chartboost.sdk.impl.s;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad SDK's ad asset storage. It stores nothing.
 */
public class f {

    public f(s environment, Context context, AtomicReference<e> config) {
    }
}
