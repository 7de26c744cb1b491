package com.chartboost.sdk.impl;

import com.chartboost.sdk.Libraries.f;

/**
 * Stand-in for the ad SDK's asset loader. It loads nothing.
 */
public class al {

    public al(f storage) {
    }
}
