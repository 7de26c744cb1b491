package com.chartboost.sdk.Libraries;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Stand-in for the ad SDK's screen helpers: the device orientation, and the window setup around
 * a shown ad, which does nothing here.
 */
public final class CBUtility {

    public static int getOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    public static boolean isPortrait(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void a(Activity activity, int displayType, com.chartboost.sdk.Model.e config) {
    }

    public static void b(Activity activity, int displayType, com.chartboost.sdk.Model.e config) {
    }
}
