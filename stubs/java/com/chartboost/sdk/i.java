package com.chartboost.sdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's internal static state that SdkCore reads and writes.
 */
public class i {

    public static Context m;
    public static String k;
    public static String l;
    public static String w;
    public static Chartboost.CBPIDataUseConsent x = Chartboost.CBPIDataUseConsent.UNKNOWN;
    public static boolean t;
    public static boolean v;
    public static a c;
}
