package com.chartboost.sdk.impl;

import android.content.Context;

/**
 * Stand-in for the ad SDK's network environment. It holds nothing.
 */
public class ai {

    public void a(Context context) {
    }
}
