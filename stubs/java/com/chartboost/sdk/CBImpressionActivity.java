package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen activity that hosts an impression. Empty; the app's
 * manifest does not declare it.
 */
public class CBImpressionActivity extends Activity {
}
