/*
 * Only an accessor for the activity.
 */
package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's source of the activity that shows an ad.
 */
public interface ActivityHost {

    Activity getHostActivity();
}
