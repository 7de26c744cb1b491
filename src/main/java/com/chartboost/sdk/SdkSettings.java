/*
 * Holds static, process-wide SDK configuration and state: app identity, version, framework and
 * mediation details, logging and debug switches, data-use consent, the delegate and the
 * application context. The static block sets the defaults: logging and debug are on, consent is
 * UNKNOWN, the SDK is not started, all five permission slots are denied, and optionSix and
 * optionEight are true. Because static initializers run in the order they appear, defaultAgent is
 * computed once at class load, before that block runs.
 */
package com.chartboost.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

public class SdkSettings {

    public static boolean permissionSlot4Denied;
    public static boolean permissionSlot5Denied;
    public static boolean loggingEnabled;
    public static String appId;
    public static String appSignature;
    public static String sdkVersion;
    public static Chartboost.CBFramework framework;
    public static String frameworkVersion;
    public static Chartboost.CBMediation mediation;
    public static String mediationVersion;
    public static String mediationName;
    public static String pluginVersion;

    public static boolean permissionSlot1Denied;
    public static boolean permissionSlot3Denied;
    public static boolean permissionSlot2Denied;
    public static boolean optionSix;
    public static boolean debugEnabled;
    public static boolean optionEight;


    /**
     * Holds the application Context for the process's lifetime; the lint warning about static
     * context fields is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static String sdkPackage;

    public static String defaultAgent = decodeSettingString();
    public static ChartboostDelegate delegate;
    /**
     * Package-private, so only code in this package can mark the SDK as started.
     */
    static boolean sdkStarted;

    public static Chartboost.CBPIDataUseConsent dataUseConsent;

    static {
        loggingEnabled = true;
        dataUseConsent = Chartboost.CBPIDataUseConsent.UNKNOWN;
        sdkStarted = false;
        permissionSlot1Denied = true;
        permissionSlot3Denied = true;
        permissionSlot2Denied = true;
        permissionSlot4Denied = true;
        permissionSlot5Denied = true;
        optionSix = true;
        debugEnabled = true;
        optionEight = true;

    }



    /**
     * Rebuilds a 24-character string from per-character arithmetic on each call; defaultAgent
     * keeps the value from class load.
     */
    public static String decodeSettingString(){
        char[] chars = new char[24];
        chars[0] = (char) 141;
        chars[1] = (char) 129;
        chars[2] = (char) 208;
        chars[3] = (char) 218;
        chars[4] = (char) 144;
        chars[5] = (char) 240;
        chars[6] = (char) 196;
        chars[7] = (char) 228;
        chars[8] = (char) 244;
        chars[9] = (char) 161;
        chars[10] = (char) 145;
        chars[11] = (char) 248;
        chars[12] = (char) 138;
        char atIndex13 = chars[13] = (char) 130;
        chars[14] = (char) 153;
        chars[15] = (char) 158;
        chars[16] = atIndex13;
        chars[17] = (char) 231;
        chars[18] = (char) 242;
        chars[19] = (char) 152;
        chars[20] = (char) 233;
        chars[21] = (char) 143;
        chars[22] = (char) 203;
        chars[23] = (char) 171;
        return String.valueOf(new char[]{(char) (10293 / chars[0]), (char) (14190 / chars[1]), (char) (chars[2] ^ 0xa6),
                (char) (21146 / chars[3]), (char) (-chars[4] + 252), (char) (25200 / chars[5]), (char) (19600 / chars[6]),
                (char) (-chars[7] + 260), (char) (-chars[8] + 361), (char) (-chars[9] + 276), (char) (14645 / chars[10]),
                (char) (28272 / chars[11]), (char) (chars[12] ^ 0xa7), (char) (-chars[13] + 227), (char) (-chars[14] + 256),
                (char) (chars[15] ^ 0xfb), (char) (14300 / chars[16]), (char) (chars[17] ^ 0x93), (char) (-chars[18] + 274),
                (char) (chars[19] ^ 0xee), (char) (22601 / chars[20]), (char) (15444 / chars[21]), (char) (23751 / chars[22]),
                (char) (-chars[23] + 272)});
    }



}
