package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * Stand-in for the ad SDK's internal listener that SdkCore notifies (held in i.c). It does
 * nothing.
 */
public class a {

    public void didInitialize() {
    }

    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
    }
}
