package com.chartboost.sdk.Libraries;

import android.content.Context;

/**
 * Stand-in for the ad SDK's device description. It holds nothing.
 */
public class d {

    public d(Context context) {
    }
}
