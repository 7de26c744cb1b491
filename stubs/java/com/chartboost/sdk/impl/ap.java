package com.chartboost.sdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.chartboost.sdk.Libraries.d;
import com.chartboost.sdk.Model.e;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad SDK's request session (what each request carries). It holds nothing.
 */
public class ap {

    public ap(Context context, String appId, d device, ai environment, AtomicReference<e> config, SharedPreferences preferences, com.chartboost.sdk.Libraries.i utils) {
    }
}
