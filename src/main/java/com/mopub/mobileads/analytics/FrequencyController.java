package com.mopub.mobileads.analytics;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

import com.android.whatissdk.info.WhatIsConfigInfo;
import com.android.whatissdk.info.WhatIsConfigManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FrequencyController {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(getDatePattern(), Locale.US);

    private static int getPrefInt(Context context, String name, String key, int defaultValue) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            return 0;
        }
    }

    private static long getPrefLong(Context context, String name, String key, long defaultValue) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prefs.getLong(key, defaultValue);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String getPrefString(Context context, String name, String key, String defaultValue) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prefs.getString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void setPrefBoolean(Context context, String name, String key, boolean value) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            prefs.edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveTimestamp(String key) {
        setPrefLong(AdSdkBootstrap.appContext, getTimestampPrefsName(), key, System.currentTimeMillis());
    }

    public static boolean isFirstRun() {
        return getPrefBoolean(AdSdkBootstrap.appContext, getFirstRunPrefsName(), getFirstRunKey(), true);
    }

    public static boolean isTopActivityOfApp(Context context) {
        boolean isTop = false;
        if (context == null) {
            return false;
        }
        try {
            final String packageName = AdSdkBootstrap.getAppPackage(context.getApplicationContext());
            ActivityManager activityManager = (ActivityManager) context.getSystemService(getTaskManagerServiceName());
            ComponentName componentInfo = activityManager.getRunningTasks(1).get(0).topActivity;
            isTop = componentInfo.getPackageName().equals(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAppInForeground(context) & isTop;
    }

    public static String getCountKeySuffix() {
        char[] chars = {135, 170, 213, 222, 212, 228};
        char[] countKeySuffix = new char[6];
        countKeySuffix[0] = (char) (chars[0] ^ 216);
        countKeySuffix[1] = (char) (16830 / chars[1]);
        countKeySuffix[2] = (char) (23643 / chars[2]);
        countKeySuffix[3] = (char) (25974 / chars[3]);
        countKeySuffix[4] = (char) (23320 / chars[4]);
        countKeySuffix[5] = (char) (chars[5] ^ 144);
        return String.valueOf(countKeySuffix);
    }

    public static String getActivityManagerServiceName() {
        char[] chars = {169, 235, 218, 157, 181, 129, 148, 144};
        char[] numArray = new char[8];
        numArray[0] = (char) (16393 / chars[0]);
        numArray[1] = (char) (chars[1] ^ 136);
        numArray[2] = (char) (chars[2] ^ 174);
        numArray[3] = (char) (chars[3] ^ 244);
        numArray[4] = (char) (299 - chars[4]);
        numArray[5] = (char) (13545 / chars[5]);
        numArray[6] = (char) (chars[6] ^ 224);
        numArray[7] = (char) (265 - chars[7]);
        return String.valueOf(numArray);
    }

    public static String getConnectivityServiceName() {
        char[] chars = {169, 205, 200, 146, 242, 147, 157, 142, 189, 183, 243, 172};
        char[] numArray = new char[12];
        numArray[0] = (char) (268 - chars[0]);
        numArray[1] = (char) (316 - chars[1]);
        numArray[2] = (char) (chars[2] ^ 166);
        numArray[3] = (char) (chars[3] ^ 252);
        numArray[4] = (char) (chars[4] ^ 151);
        numArray[5] = (char) (246 - chars[5]);
        numArray[6] = (char) (chars[6] ^ 233);
        numArray[7] = (char) (14910 / chars[7]);
        numArray[8] = (char) (chars[8] ^ 203);
        numArray[9] = (char) (288 - chars[9]);
        numArray[10] = (char) (chars[10] ^ 135);
        numArray[11] = (char) (293 - chars[11]);
        return String.valueOf(numArray);
    }

    public static String getNetworkErrorTag() {
        char[] chars = {171, 252, 197, 148, 238, 246, 184, 241};
        char[] numArray = new char[8];
        numArray[0] = (char) (236 - chars[0]);
        numArray[1] = (char) (352 - chars[1]);
        numArray[2] = (char) (14972 / chars[2]);
        numArray[3] = (char) (chars[3] ^ 251);
        numArray[4] = (char) (23086 / chars[4]);
        numArray[5] = (char) (24600 / chars[5]);
        numArray[6] = (char) (285 - chars[6]);
        numArray[7] = (char) (chars[7] ^ 131);
        return String.valueOf(numArray);
    }

    public static String getNetworkErrorMessage() {
        char[] chars = {228, 238, 214, 151, 203, 250, 148, 131, 213, 169, 129, 169, 236, 192, 234, 203, 147, 206, 166};
        char[] numArray = new char[19];
        numArray[0] = (char) (331 - chars[0]);
        numArray[1] = (char) (chars[1] ^ 139);
        numArray[2] = (char) (330 - chars[2]);
        numArray[3] = (char) (229 - chars[3]);
        numArray[4] = (char) (304 - chars[4]);
        numArray[5] = (char) (chars[5] ^ 142);
        numArray[6] = (char) (235 - chars[6]);
        numArray[7] = (char) (chars[7] ^ 236);
        numArray[8] = (char) (24282 / chars[8]);
        numArray[9] = (char) (276 - chars[9]);
        numArray[10] = (char) (196 - chars[10]);
        numArray[11] = (char) (18759 / chars[11]);
        numArray[12] = (char) (346 - chars[12]);
        numArray[13] = (char) (21120 / chars[13]);
        numArray[14] = (char) (chars[14] ^ 143);
        numArray[15] = (char) (chars[15] ^ 168);
        numArray[16] = (char) (17052 / chars[16]);
        numArray[17] = (char) (307 - chars[17]);
        numArray[18] = (char) (chars[18] ^ 194);
        return String.valueOf(numArray);
    }

    public static String getNetworkErrorPrefix() {
        char[] chars = {196, 166, 134, 236, 195};
        char[] numArray = new char[5];
        numArray[0] = (char) (chars[0] ^ 162);
        numArray[1] = (char) (16102 / chars[1]);
        numArray[2] = (char) (239 - chars[2]);
        numArray[3] = (char) (25488 / chars[3]);
        numArray[4] = (char) (227 - chars[4]);
        return String.valueOf(numArray);
    }

    public static String getDebugTag() {
        char[] chars = {199, 255, 180, 188, 233, 246, 173, 184, 141, 166, 179};
        char[] numArray = new char[11];
        numArray[0] = (char) (chars[0] ^ 148);
        numArray[1] = (char) (25500 / chars[1]);
        numArray[2] = (char) (19260 / chars[2]);
        numArray[3] = (char) (15792 / chars[3]);
        numArray[4] = (char) (24465 / chars[4]);
        numArray[5] = (char) (26814 / chars[5]);
        numArray[6] = (char) (17473 / chars[6]);
        numArray[7] = (char) (20976 / chars[7]);
        numArray[8] = (char) (218 - chars[8]);
        numArray[9] = (char) (chars[9] ^ 193);
        numArray[10] = (char) (20406 / chars[10]);
        return String.valueOf(numArray);
    }

    public static String getDebugMessageTag() {
        char[] chars = {191, 182, 255, 228, 127, 131, 191, 127, 195, 255, 179, 240, 153, 150, 224, 182};
        char[] numArray = new char[16];
        numArray[0] = (char) (20055 / chars[0]);
        numArray[1] = (char) (20930 / chars[1]);
        numArray[2] = (char) (chars[2] ^ 182);
        numArray[3] = (char) (25080 / chars[3]);
        numArray[4] = (char) (211 - chars[4]);
        numArray[5] = (char) (13755 / chars[5]);
        numArray[6] = (char) (300 - chars[6]);
        numArray[7] = (char) (12827 / chars[7]);
        numArray[8] = (char) (14235 / chars[8]);
        numArray[9] = (char) (chars[9] ^ 145);
        numArray[10] = (char) (20764 / chars[10]);
        numArray[11] = (char) (24240 / chars[11]);
        numArray[12] = (char) (17442 / chars[12]);
        numArray[13] = (char) (chars[13] ^ 224);
        numArray[14] = (char) (21728 / chars[14]);
        numArray[15] = (char) (290 - chars[15]);
        return String.valueOf(numArray);
    }

    public static String getDebugMessagePrefix() {
        char[] chars = {152, 246, 218, 217, 165, 200, 212, 183, 245, 152, 214, 215, 223, 161, 192, 185, 233, 207, 225, 142, 187, 221, 161};
        char[] numArray = new char[23];
        numArray[0] = (char) (chars[0] ^ 235);
        numArray[1] = (char) (347 - chars[1]);
        numArray[2] = (char) (332 - chars[2]);
        numArray[3] = (char) (chars[3] ^ 175);
        numArray[4] = (char) (chars[4] ^ 192);
        numArray[5] = (char) (314 - chars[5]);
        numArray[6] = (char) (279 - chars[6]);
        numArray[7] = (char) (chars[7] ^ 216);
        numArray[8] = (char) (26950 / chars[8]);
        numArray[9] = (char) (15504 / chars[9]);
        numArray[10] = (char) (319 - chars[10]);
        numArray[11] = (char) (chars[11] ^ 176);
        numArray[12] = (char) (296 - chars[12]);
        numArray[13] = (char) (chars[13] ^ 207);
        numArray[14] = (char) (chars[14] ^ 180);
        numArray[15] = (char) (18685 / chars[15]);
        numArray[16] = (char) (chars[16] ^ 155);
        numArray[17] = (char) (24426 / chars[17]);
        numArray[18] = (char) (chars[18] ^ 128);
        numArray[19] = (char) (250 - chars[19]);
        numArray[20] = (char) (219 - chars[20]);
        numArray[21] = (char) (chars[21] ^ 224);
        numArray[22] = (char) (193 - chars[22]);
        return String.valueOf(numArray);
    }

    public static String getDebugIntervalSuffix() {
        char[] chars = {225, 226, 218, 130, 143, 203, 138, 255};
        char[] numArray = new char[8];
        numArray[0] = (char) (chars[0] ^ 205);
        numArray[1] = (char) (chars[1] ^ 134);
        numArray[2] = (char) (22890 / chars[2]);
        numArray[3] = (char) (chars[3] ^ 228);
        numArray[4] = (char) (14586 / chars[4]);
        numArray[5] = (char) (235 - chars[5]);
        numArray[6] = (char) (199 - chars[6]);
        numArray[7] = (char) (chars[7] ^ 223);
        return String.valueOf(numArray);
    }

    public static String getDebugLastSuffix() {
        char[] chars = {160, 193, 184, 219, 253, 186, 170, 212, 160, 200};
        char[] numArray = new char[10];
        numArray[0] = (char) (chars[0] ^ 140);
        numArray[1] = (char) (301 - chars[1]);
        numArray[2] = (char) (chars[2] ^ 217);
        numArray[3] = (char) (chars[3] ^ 168);
        numArray[4] = (char) (369 - chars[4]);
        numArray[5] = (char) (269 - chars[5]);
        numArray[6] = (char) (chars[6] ^ 194);
        numArray[7] = (char) (323 - chars[7]);
        numArray[8] = (char) (279 - chars[8]);
        numArray[9] = (char) (chars[9] ^ 245);
        return String.valueOf(numArray);
    }

    public static String getDebugNowSuffix() {
        char[] chars = {158, 224, 170, 138, 188, 211, 190, 191, 220, 219, 246, 194, 230, 130, 182};
        char[] numArray = new char[15];
        numArray[0] = (char) (chars[0] ^ 178);
        numArray[1] = (char) (chars[1] ^ 131);
        numArray[2] = (char) (chars[2] ^ 223);
        numArray[3] = (char) (chars[3] ^ 248);
        numArray[4] = (char) (21432 / chars[4]);
        numArray[5] = (char) (312 - chars[5]);
        numArray[6] = (char) (300 - chars[6]);
        numArray[7] = (char) (chars[7] ^ 203);
        numArray[8] = (char) (chars[8] ^ 136);
        numArray[9] = (char) (22995 / chars[9]);
        numArray[10] = (char) (355 - chars[10]);
        numArray[11] = (char) (chars[11] ^ 167);
        numArray[12] = (char) (262 - chars[12]);
        numArray[13] = (char) (7930 / chars[13]);
        numArray[14] = (char) (chars[14] ^ 150);
        return String.valueOf(numArray);
    }

    public static String getPushIntervalKey() {
        char[] chars = {155, 165, 199, 159, 191, 252, 157, 221, 221, 155, 239, 196, 233, 225, 214, 154};
        char[] numArray = new char[16];
        numArray[0] = (char) (271 - chars[0]);
        numArray[1] = (char) (18810 / chars[1]);
        numArray[2] = (char) (20895 / chars[2]);
        numArray[3] = (char) (chars[3] ^ 248);
        numArray[4] = (char) (19673 / chars[4]);
        numArray[5] = (char) (chars[5] ^ 153);
        numArray[6] = (char) (chars[6] ^ 239);
        numArray[7] = (char) (316 - chars[7]);
        numArray[8] = (char) (24752 / chars[8]);
        numArray[9] = (char) (272 - chars[9]);
        numArray[10] = (char) (27485 / chars[10]);
        numArray[11] = (char) (chars[11] ^ 172);
        numArray[12] = (char) (chars[12] ^ 182);
        numArray[13] = (char) (chars[13] ^ 149);
        numArray[14] = (char) (20758 / chars[14]);
        numArray[15] = (char) (257 - chars[15]);
        return String.valueOf(numArray);
    }

    public static String getHomeIntervalKey() {
        char[] chars = {234, 208, 189, 191, 135, 201, 164, 170, 183, 239, 227, 209, 221, 206, 169, 166};
        char[] numArray = new char[16];
        numArray[0] = (char) (chars[0] ^ 158);
        numArray[1] = (char) (23712 / chars[1]);
        numArray[2] = (char) (19845 / chars[2]);
        numArray[3] = (char) (chars[3] ^ 216);
        numArray[4] = (char) (chars[4] ^ 224);
        numArray[5] = (char) (302 - chars[5]);
        numArray[6] = (char) (278 - chars[6]);
        numArray[7] = (char) (16150 / chars[7]);
        numArray[8] = (char) (287 - chars[8]);
        numArray[9] = (char) (chars[9] ^ 128);
        numArray[10] = (char) (chars[10] ^ 142);
        numArray[11] = (char) (310 - chars[11]);
        numArray[12] = (char) (20995 / chars[12]);
        numArray[13] = (char) (chars[13] ^ 186);
        numArray[14] = (char) (16393 / chars[14]);
        numArray[15] = (char) (17098 / chars[15]);
        return String.valueOf(numArray);
    }

    public static String getShakeIntervalKey() {
        char[] chars = {141, 173, 196, 213, 239, 225, 144, 239, 206, 133, 215, 137, 161, 245, 142, 215, 167, 186, 139, 215};
        char[] numArray = new char[20];
        numArray[0] = (char) (16356 / chars[0]);
        numArray[1] = (char) (19722 / chars[1]);
        numArray[2] = (char) (301 - chars[2]);
        numArray[3] = (char) (chars[3] ^ 178);
        numArray[4] = (char) (24617 / chars[4]);
        numArray[5] = (char) (chars[5] ^ 132);
        numArray[6] = (char) (16416 / chars[6]);
        numArray[7] = (char) (chars[7] ^ 176);
        numArray[8] = (char) (chars[8] ^ 163);
        numArray[9] = (char) (13433 / chars[9]);
        numArray[10] = (char) (324 - chars[10]);
        numArray[11] = (char) (chars[11] ^ 230);
        numArray[12] = (char) (18354 / chars[12]);
        numArray[13] = (char) (29645 / chars[13]);
        numArray[14] = (char) (13490 / chars[14]);
        numArray[15] = (char) (24725 / chars[15]);
        numArray[16] = (char) (chars[16] ^ 207);
        numArray[17] = (char) (chars[17] ^ 219);
        numArray[18] = (char) (chars[18] ^ 224);
        numArray[19] = (char) (316 - chars[19]);
        return String.valueOf(numArray);
    }

    public static String getShotIntervalKey() {
        char[] chars = {253, 242, 144, 132, 162, 221, 192, 166, 188, 181, 235, 156, 176, 135, 203, 227};
        char[] numArray = new char[16];
        numArray[0] = (char) (369 - chars[0]);
        numArray[1] = (char) (356 - chars[1]);
        numArray[2] = (char) (chars[2] ^ 249);
        numArray[3] = (char) (13596 / chars[3]);
        numArray[4] = (char) (chars[4] ^ 197);
        numArray[5] = (char) (22321 / chars[5]);
        numArray[6] = (char) (21888 / chars[6]);
        numArray[7] = (char) (15770 / chars[7]);
        numArray[8] = (char) (303 - chars[8]);
        numArray[9] = (char) (285 - chars[9]);
        numArray[10] = (char) (26085 / chars[10]);
        numArray[11] = (char) (272 - chars[11]);
        numArray[12] = (char) (271 - chars[12]);
        numArray[13] = (char) (251 - chars[13]);
        numArray[14] = (char) (chars[14] ^ 170);
        numArray[15] = (char) (23381 / chars[15]);
        return String.valueOf(numArray);
    }

    public static String getLastShowTimePrefsName() {
        char[] chars = {247, 201, 177, 196, 133, 166, 188, 200, 133, 168};
        char[] numArray = new char[10];
        numArray[0] = (char) (28405 / chars[0]);
        numArray[1] = (char) (296 - chars[1]);
        numArray[2] = (char) (chars[2] ^ 215);
        numArray[3] = (char) (291 - chars[3]);
        numArray[4] = (char) (15295 / chars[4]);
        numArray[5] = (char) (chars[5] ^ 249);
        numArray[6] = (char) (304 - chars[6]);
        numArray[7] = (char) (295 - chars[7]);
        numArray[8] = (char) (243 - chars[8]);
        numArray[9] = (char) (265 - chars[9]);
        return String.valueOf(numArray);
    }

    public static int getShowCount(String key) {
        String currentDate = getCurrentDate();
        String prefDate = getPrefString(AdSdkBootstrap.appContext, getDateCheckPrefsName(), key + getDateKeySuffix(), currentDate);
        if (!currentDate.equals(prefDate)) {
            return 1;
        } else {
            return getPrefInt(AdSdkBootstrap.appContext, getCountPrefsName(), key + getCountKeyPrefix(), 1);
        }
    }

    private static String getCurrentDate() {
        return dateFormat.format(new Date());
    }

    private static void setPrefInt(Context context, String name, String key, int value) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            prefs.edit().putInt(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setPrefLong(Context context, String name, String key, long value) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            prefs.edit().putLong(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setPrefString(Context context, String name, String key, String value) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            prefs.edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isScreenOff(Context context) {
        boolean result = false;
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(getPowerServiceName());
            if (!powerManager.isScreenOn()) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean getPrefBoolean(Context context, String name, String key, boolean defaultValue) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static void recordAdShown(String key) {
        if (!isNetworkAvailable(AdSdkBootstrap.appContext)) {
            ConfigStore.log(getLogTag(), getLogMessage(), getLogDetail());
            return;
        }
        String currentDate = getCurrentDate();
        String savedDate = getPrefString(AdSdkBootstrap.appContext, getDailyPrefsName(), key + getDailyKeySuffix(), getEmptyString());
        if (!currentDate.equals(savedDate)) {
            setPrefString(AdSdkBootstrap.appContext, getDatePrefsName(), key + getDateKeyPrefix(), currentDate);
            setPrefInt(AdSdkBootstrap.appContext, getCountFilePrefsName(), key + getCountKeySuffixFirst(), 2);
        } else {
            int count = getShowCount(key);
            setPrefInt(AdSdkBootstrap.appContext, getCountIncrementPrefsName(), key + getCountKeySuffix(), count + 1);
        }
    }

    private static boolean isAppInForeground(Context context) {
        boolean result = false;
        try {
            ActivityManager am = (ActivityManager)context.getApplicationContext().getSystemService(getActivityManagerServiceName());
            String packageName = context.getApplicationContext().getPackageName();
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if(runningProcesses == null) {
                return false;
            }

            Iterator iterator = runningProcesses.iterator();
            while(iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo)iterator.next();
                if(processInfo.processName.equals(packageName) && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    private static boolean isNetworkAvailable(Context context) {
        boolean networkAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(getConnectivityServiceName());
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            networkAvailable = networkInfo.isAvailable();
        } catch (Exception e) {
            ConfigStore.log(getNetworkErrorTag(), getNetworkErrorMessage(), getNetworkErrorPrefix() + e.getMessage());
        }
        return networkAvailable;
    }

    // 距上次记录的时间已达到配置的间隔时返回 true（从未记录过的 key 也返回 true）
    public static boolean canShowAd(String key) {
        long lastShowTime = getLastShowTime(key);
        long currentTime = System.currentTimeMillis();
        WhatIsConfigInfo.FunctionConfigInfo functionConfig = WhatIsConfigManager.getInstance().getFunctionInfo();
        long interval = 0L;
        if (key.equals(getPushIntervalKey())) {
            interval = functionConfig.pushInterval;
        } else if (key.equals(getHomeIntervalKey())) {
            interval = functionConfig.homeInterval;
        } else if (key.equals(getShakeIntervalKey())) {
            interval = functionConfig.shakeInterval;
        } else if (key.equals(getShotIntervalKey())) {
            interval = functionConfig.shotInterval;
        }
        long timeDiff = currentTime - lastShowTime;
        ConfigStore.log(getDebugTag(), getDebugMessageTag(), getDebugMessagePrefix() + interval + getDebugIntervalSuffix() + timeDiff
                + getDebugLastSuffix() + lastShowTime + getDebugNowSuffix() + currentTime);
        return timeDiff >= interval;
    }

    private static long getLastShowTime(String key) {
        return getPrefLong(AdSdkBootstrap.appContext, getLastShowTimePrefsName(), key, 0);
    }

    // 获取日期模式字符串
    public static String getDatePattern() {
        char[] chars = {154, 172, 210, 133, 216, 178, 177, 183, 209, 224};
        char[] result = new char[chars.length];
        result[0] = (char) (227 ^ chars[0]);
        result[1] = (char) (293 - chars[1]);
        result[2] = (char) (331 - chars[2]);
        result[3] = (char) (16093 / chars[3]);
        result[4] = (char) (245 ^ chars[4]);
        result[5] = (char) (13706 / chars[5]);
        result[6] = (char) (252 ^ chars[6]);
        result[7] = (char) (228 - chars[7]);
        result[8] = (char) (181 ^ chars[8]);
        result[9] = (char) (324 - chars[9]);
        return String.valueOf(result);
    }

    // 获取保存时间戳所用的偏好文件名
    public static String getTimestampPrefsName() {
        char[] original = {222, 191, 156, 217, 150, 223, 231, 194, 178, 248};
        char[] timestampPrefs = new char[10];
        timestampPrefs[0] = (char) (337 - original[0]);
        timestampPrefs[1] = (char) (286 - original[1]);
        timestampPrefs[2] = (char) (258 - original[2]);
        timestampPrefs[3] = (char) (20615 / original[3]);
        timestampPrefs[4] = (char) (229 ^ original[4]);
        timestampPrefs[5] = (char) (128 ^ original[5]);
        timestampPrefs[6] = (char) (347 - original[6]);
        timestampPrefs[7] = (char) (18430 / original[7]);
        timestampPrefs[8] = (char) (288 - original[8]);
        timestampPrefs[9] = (char) (345 - original[9]);
        return String.valueOf(timestampPrefs);
    }

    // 获取首次运行标记所用的偏好文件名
    public static String getFirstRunPrefsName() {
        char[] original = {175, 164, 181, 170};
        char[] firstRunPrefsName = new char[4];
        firstRunPrefsName[0] = (char) (220 ^ original[0]);
        firstRunPrefsName[1] = (char) (283 - original[1]);
        firstRunPrefsName[2] = (char) (286 - original[2]);
        firstRunPrefsName[3] = (char) (18700 / original[3]);
        return String.valueOf(firstRunPrefsName);
    }

    public static String getFirstRunKey() {
        char[] chars = {246, 205, 127, 154};
        char[] firstRunKey = new char[4];
        firstRunKey[0] = (char) (28290 / chars[0]);
        firstRunKey[1] = (char) (20295 / chars[1]);
        firstRunKey[2] = (char) (232 - chars[2]);
        firstRunKey[3] = (char) (16478 / chars[3]);
        return String.valueOf(firstRunKey);
    }

    public static String getTaskManagerServiceName() {
        char[] chars = {186, 207, 154, 147, 205, 158, 176, 133};
        char[] taskManagerServiceName = new char[8];
        taskManagerServiceName[0] = (char) (18042 / chars[0]);
        taskManagerServiceName[1] = (char) (306 - chars[1]);
        taskManagerServiceName[2] = (char) (17864 / chars[2]);
        taskManagerServiceName[3] = (char) (250 ^ chars[3]);
        taskManagerServiceName[4] = (char) (187 ^ chars[4]);
        taskManagerServiceName[5] = (char) (247 ^ chars[5]);
        taskManagerServiceName[6] = (char) (196 ^ chars[6]);
        taskManagerServiceName[7] = (char) (252 ^ chars[7]);
        return String.valueOf(taskManagerServiceName);
    }

    public static String getDateCheckPrefsName() {
        char[] chars = {184, 148, 209, 127, 180, 217, 240, 160, 250, 148, 176, 253};
        char[] dateCheckPrefsName = new char[12];
        dateCheckPrefsName[0] = (char) (299 - chars[0]);
        dateCheckPrefsName[1] = (char) (14060 / chars[1]);
        dateCheckPrefsName[2] = (char) (21318 / chars[2]);
        dateCheckPrefsName[3] = (char) (32 ^ chars[3]);
        dateCheckPrefsName[4] = (char) (20700 / chars[4]);
        dateCheckPrefsName[5] = (char) (134 ^ chars[5]);
        dateCheckPrefsName[6] = (char) (145 ^ chars[6]);
        dateCheckPrefsName[7] = (char) (255 - chars[7]);
        dateCheckPrefsName[8] = (char) (29000 / chars[8]);
        dateCheckPrefsName[9] = (char) (243 - chars[9]);
        dateCheckPrefsName[10] = (char) (19360 / chars[10]);
        dateCheckPrefsName[11] = (char) (24541 / chars[11]);
        return String.valueOf(dateCheckPrefsName);
    }

    public static String getDateKeySuffix() {
        char[] chars = {242, 135, 176, 244, 222};
        char[] dateKeySuffix = new char[5];
        dateKeySuffix[0] = (char) (337 - chars[0]);
        dateKeySuffix[1] = (char) (235 - chars[1]);
        dateKeySuffix[2] = (char) (17072 / chars[2]);
        dateKeySuffix[3] = (char) (128 ^ chars[3]);
        dateKeySuffix[4] = (char) (22422 / chars[4]);
        return String.valueOf(dateKeySuffix);
    }

    public static String getCountPrefsName() {
        char[] chars = {212, 227, 162, 173, 134, 231, 231, 218, 187, 243, 226, 147};
        char[] countPrefsName = new char[12];
        countPrefsName[0] = (char) (24380 / chars[0]);
        countPrefsName[1] = (char) (188 ^ chars[1]);
        countPrefsName[2] = (char) (16524 / chars[2]);
        countPrefsName[3] = (char) (16435 / chars[3]);
        countPrefsName[4] = (char) (249 - chars[4]);
        countPrefsName[5] = (char) (326 - chars[5]);
        countPrefsName[6] = (char) (134 ^ chars[6]);
        countPrefsName[7] = (char) (20710 / chars[7]);
        countPrefsName[8] = (char) (21692 / chars[8]);
        countPrefsName[9] = (char) (338 - chars[9]);
        countPrefsName[10] = (char) (140 ^ chars[10]);
        countPrefsName[11] = (char) (242 ^ chars[11]);
        return String.valueOf(countPrefsName);
    }

    public static String getCountKeyPrefix() {
        char[] chars = {221, 143, 182, 245, 208, 181};
        char[] countKeyPrefix = new char[6];
        countKeyPrefix[0] = (char) (20995 / chars[0]);
        countKeyPrefix[1] = (char) (14157 / chars[1]);
        countKeyPrefix[2] = (char) (217 ^ chars[2]);
        countKeyPrefix[3] = (char) (128 ^ chars[3]);
        countKeyPrefix[4] = (char) (190 ^ chars[4]);
        countKeyPrefix[5] = (char) (297 - chars[5]);
        return String.valueOf(countKeyPrefix);
    }

    public static String getPowerServiceName() {
        char[] chars = {184, 203, 219, 220, 239};
        char[] powerServiceName = new char[5];
        powerServiceName[0] = (char) (20608 / chars[0]);
        powerServiceName[1] = (char) (22533 / chars[1]);
        powerServiceName[2] = (char) (26061 / chars[2]);
        powerServiceName[3] = (char) (185 ^ chars[3]);
        powerServiceName[4] = (char) (157 ^ chars[4]);
        return String.valueOf(powerServiceName);
    }

    public static String getLogTag() {
        char[] chars = {242, 186, 141, 199, 165, 226, 146, 254, 152, 196, 171};
        char[] logTag = new char[11];
        logTag[0] = (char) (325 - chars[0]);
        logTag[1] = (char) (222 ^ chars[1]);
        logTag[2] = (char) (248 - chars[2]);
        logTag[3] = (char) (16716 / chars[3]);
        logTag[4] = (char) (17325 / chars[4]);
        logTag[5] = (char) (chars[5] ^ 143);
        logTag[6] = (char) (chars[6] ^ 247);
        logTag[7] = (char) (368 - chars[7]);
        logTag[8] = (char) (229 - chars[8]);
        logTag[9] = (char) (20188 / chars[9]);
        logTag[10] = (char) (285 - chars[10]);
        return String.valueOf(logTag);
    }

    public static String getLogMessage() {
        char[] chars = {149, 175, 151, 170, 188, 203, 194, 183, 130, 195, 204, 204, 250, 144, 161};
        char[] logMessage = new char[15];
        logMessage[0] = (char) (chars[0] ^ 230);
        logMessage[1] = (char) (276 - chars[1]);
        logMessage[2] = (char) (267 - chars[2]);
        logMessage[3] = (char) (13940 / chars[3]);
        logMessage[4] = (char) (289 - chars[4]);
        logMessage[5] = (char) (186 ^ chars[5]);
        logMessage[6] = (char) (311 - chars[6]);
        logMessage[7] = (char) (210 ^ chars[7]);
        logMessage[8] = (char) (14950 / chars[8]);
        logMessage[9] = (char) (22620 / chars[9]);
        logMessage[10] = (char) (13668 / chars[10]);
        logMessage[11] = (char) (22644 / chars[11]);
        logMessage[12] = (char) (367 - chars[12]);
        logMessage[13] = (char) (chars[13] ^ 254);
        logMessage[14] = (char) (277 - chars[14]);
        return String.valueOf(logMessage);
    }

    public static String getLogDetail() {
        char[] chars = {221, 174, 241, 208, 173, 239, 154, 226, 192, 220, 235, 199, 175, 144, 179, 167, 170, 152, 128, 230, 153, 173, 249, 211, 177, 234, 182, 137, 235, 254, 167, 201, 207, 170, 168, 219, 246, 200, 230, 164, 152, 135, 131, 240, 139, 245, 174, 156, 196, 200, 133, 140, 132, 220, 219, 252, 136, 157, 196, 141, 209};
        char[] result = new char[61];
        int i;
        for (i = 0; i < result.length; i++) {
            switch (i) {
                case 0:
                    result[i] = (char) (331 - chars[i]);
                    break;
                case 1:
                    result[i] = (char) (chars[i] ^ 203);
                    break;
                case 2:
                    result[i] = (char) (27956 / chars[i]);
                    break;
                case 3:
                    result[i] = (char) (6656 / chars[i]);
                    break;
                case 4:
                    result[i] = (char) (20587 / chars[i]);
                    break;
                case 5:
                    result[i] = (char) (chars[i] ^ 128);
                    break;
                case 6:
                    result[i] = (char) (268 - chars[i]);
                    break;
                case 7:
                    result[i] = (char) (333 - chars[i]);
                    break;
                case 8:
                    result[i] = (char) (chars[i] ^ 224);
                    break;
                case 9:
                    result[i] = (char) (chars[i] ^ 181);
                    break;
                case 10:
                    result[i] = (char) (350 - chars[i]);
                    break;
                case 11:
                    result[i] = (char) (6368 / chars[i]);
                    break;
                case 12:
                    result[i] = (char) (285 - chars[i]);
                    break;
                case 13:
                    result[i] = (char) (255 - chars[i]);
                    break;
                case 14:
                    result[i] = (char) (chars[i] ^ 199);
                    break;
                case 15:
                    result[i] = (char) (5344 / chars[i]);
                    break;
                case 16:
                    result[i] = (char) (267 - chars[i]);
                    break;
                case 17:
                    result[i] = (char) (17936 / chars[i]);
                    break;
                case 18:
                    result[i] = (char) (225 - chars[i]);
                    break;
                case 19:
                    result[i] = (char) (24150 / chars[i]);
                    break;
                case 20:
                    result[i] = (char) (261 - chars[i]);
                    break;
                case 21:
                    result[i] = (char) (270 - chars[i]);
                    break;
                case 22:
                    result[i] = (char) (347 - chars[i]);
                    break;
                case 23:
                    result[i] = (char) (chars[i] ^ 191);
                    break;
                case 24:
                    result[i] = (char) (chars[i] ^ 212);
                    break;
                case 25:
                    result[i] = (char) (278 - chars[i]);
                    break;
                case 26:
                    result[i] = (char) (chars[i] ^ 210);
                    break;
                case 27:
                    result[i] = (char) (15207 / chars[i]);
                    break;
                case 28:
                    result[i] = (char) (267 - chars[i]);
                    break;
                case 29:
                    result[i] = (char) (chars[i] ^ 144);
                    break;
                case 30:
                    result[i] = (char) (18537 / chars[i]);
                    break;
                case 31:
                    result[i] = (char) (317 - chars[i]);
                    break;
                case 32:
                    result[i] = (char) (chars[i] ^ 239);
                    break;
                case 33:
                    result[i] = (char) (19550 / chars[i]);
                    break;
                case 34:
                    result[i] = (char) (16968 / chars[i]);
                    break;
                case 35:
                    result[i] = (char) (chars[i] ^ 175);
                    break;
                case 36:
                    result[i] = (char) (chars[i] ^ 214);
                    break;
                case 37:
                    result[i] = (char) (chars[i] ^ 171);
                    break;
                case 38:
                    result[i] = (char) (347 - chars[i]);
                    break;
                case 39:
                    result[i] = (char) (chars[i] ^ 214);
                    break;
                case 40:
                    result[i] = (char) (chars[i] ^ 234);
                    break;
                case 41:
                    result[i] = (char) (236 - chars[i]);
                    break;
                case 42:
                    result[i] = (char) (chars[i] ^ 237);
                    break;
                case 43:
                    result[i] = (char) (27840 / chars[i]);
                    break;
                case 44:
                    result[i] = (char) (chars[i] ^ 171);
                    break;
                case 45:
                    result[i] = (char) (342 - chars[i]);
                    break;
                case 46:
                    result[i] = (char) (17400 / chars[i]);
                    break;
                case 47:
                    result[i] = (char) (188 - chars[i]);
                    break;
                case 48:
                    result[i] = (char) (22344 / chars[i]);
                    break;
                case 49:
                    result[i] = (char) (chars[i] ^ 173);
                    break;
                case 50:
                    result[i] = (char) (chars[i] ^ 244);
                    break;
                case 51:
                    result[i] = (char) (16380 / chars[i]);
                    break;
                case 52:
                    result[i] = (char) (chars[i] ^ 225);
                    break;
                case 53:
                    result[i] = (char) (25300 / chars[i]);
                    break;
                case 54:
                    result[i] = (char) (25404 / chars[i]);
                    break;
                case 55:
                    result[i] = (char) (chars[i] ^ 220);
                    break;
                case 56:
                    result[i] = (char) (chars[i] ^ 235);
                    break;
                case 57:
                    result[i] = (char) (268 - chars[i]);
                    break;
                case 58:
                    result[i] = (char) (chars[i] ^ 177);
                    break;
                case 59:
                    result[i] = (char) (chars[i] ^ 227);
                    break;
                case 60:
                    result[i] = (char) (325 - chars[i]);
                    break;
            }
        }
        String value = String.valueOf(result);
        return value;
    }

    public static String getDailyPrefsName() {
        char[] chars = {195, 135, 158, 209, 233, 149, 143, 190, 200, 148, 132, 218};
        char[] dailyPrefsName = new char[12];
        dailyPrefsName[0] = (char) (22425 / chars[0]);
        dailyPrefsName[1] = (char) (230 - chars[1]);
        dailyPrefsName[2] = (char) (248 ^ chars[2]);
        dailyPrefsName[3] = (char) (304 - chars[3]);
        dailyPrefsName[4] = (char) (154 ^ chars[4]);
        dailyPrefsName[5] = (char) (244 - chars[5]);
        dailyPrefsName[6] = (char) (240 - chars[6]);
        dailyPrefsName[7] = (char) (285 - chars[7]);
        dailyPrefsName[8] = (char) (188 ^ chars[8]);
        dailyPrefsName[9] = (char) (243 - chars[9]);
        dailyPrefsName[10] = (char) (234 ^ chars[10]);
        dailyPrefsName[11] = (char) (21146 / chars[11]);
        return String.valueOf(dailyPrefsName);
    }

    public static String getDailyKeySuffix() {
        char[] chars = {220, 212, 168, 168, 176};
        char[] dailyKeySuffix = new char[5];
        dailyKeySuffix[0] = (char) (131 ^ chars[0]);
        dailyKeySuffix[1] = (char) (312 - chars[1]);
        dailyKeySuffix[2] = (char) (265 - chars[2]);
        dailyKeySuffix[3] = (char) (220 ^ chars[3]);
        dailyKeySuffix[4] = (char) (17776 / chars[4]);
        return String.valueOf(dailyKeySuffix);
    }

    // 返回空字符串
    public static String getEmptyString() {
        return String.valueOf(new char[0]);  // 直接返回空字符串
    }

    public static String getDatePrefsName() {
        char[] chars = {247, 184, 243, 140, 242, 133, 137, 208, 181, 211, 241, 167};
        char[] datePrefsName = new char[12];
        datePrefsName[0] = (char) (132 ^ chars[0]);
        datePrefsName[1] = (char) (231 ^ chars[1]);
        datePrefsName[2] = (char) (24786 / chars[2]);
        datePrefsName[3] = (char) (211 ^ chars[3]);
        datePrefsName[4] = (char) (129 ^ chars[4]);
        datePrefsName[5] = (char) (218 ^ chars[5]);
        datePrefsName[6] = (char) (234 - chars[6]);
        datePrefsName[7] = (char) (303 - chars[7]);
        datePrefsName[8] = (char) (297 - chars[8]);
        datePrefsName[9] = (char) (140 ^ chars[9]);
        datePrefsName[10] = (char) (26510 / chars[10]);
        datePrefsName[11] = (char) (16199 / chars[11]);
        return String.valueOf(datePrefsName);
    }

    public static String getDateKeyPrefix() {
        char[] chars = {220, 183, 201, 175, 173};
        char[] dateKeyPrefix = new char[5];
        dateKeyPrefix[0] = (char) (20900 / chars[0]);
        dateKeyPrefix[1] = (char) (211 ^ chars[1]);
        dateKeyPrefix[2] = (char) (298 - chars[2]);
        dateKeyPrefix[3] = (char) (20300 / chars[3]);
        dateKeyPrefix[4] = (char) (200 ^ chars[4]);
        return String.valueOf(dateKeyPrefix);
    }

    public static String getCountFilePrefsName() {
        char[] chars = {235, 128, 174, 163, 186, 207, 153, 182, 168, 150, 179, 238};
        char[] result = new char[12];
        result[0] = (char) (152 ^ chars[0]);
        result[1] = (char) (12160 / chars[1]);
        result[2] = (char) (200 ^ chars[2]);
        result[3] = (char) (258 - chars[3]);
        result[4] = (char) (301 - chars[4]);
        result[5] = (char) (144 ^ chars[5]);
        result[6] = (char) (248 ^ chars[6]);
        result[7] = (char) (277 - chars[7]);
        result[8] = (char) (220 ^ chars[8]);
        result[9] = (char) (14250 / chars[9]);
        result[10] = (char) (221 ^ chars[10]);
        result[11] = (char) (23086 / chars[11]);
        return String.valueOf(result);
    }

    public static String getCountKeySuffixFirst() {
        char[] chars = {142, 248, 183, 148, 161, 228};
        char[] first = new char[6];
        first[0] = (char) (209 ^ chars[0]);
        first[1] = (char) (24552 / chars[1]);
        first[2] = (char) (294 - chars[2]);
        first[3] = (char) (265 - chars[3]);
        first[4] = (char) (207 ^ chars[4]);
        first[5] = (char) (344 - chars[5]);
        return String.valueOf(first);
    }

    public static String getCountIncrementPrefsName() {
        char[] chars = {169, 165, 135, 127, 140, 170, 155, 214, 228, 167, 235, 154};
        char[] countPrefsName = new char[12];
        countPrefsName[0] = (char) (19435 / chars[0]);
        countPrefsName[1] = (char) (15675 / chars[1]);
        countPrefsName[2] = (char) (237 - chars[2]);
        countPrefsName[3] = (char) (32 ^ chars[3]);
        countPrefsName[4] = (char) (255 - chars[4]);
        countPrefsName[5] = (char) (245 ^ chars[5]);
        countPrefsName[6] = (char) (252 - chars[6]);
        countPrefsName[7] = (char) (137 ^ chars[7]);
        countPrefsName[8] = (char) (26448 / chars[8]);
        countPrefsName[9] = (char) (262 - chars[9]);
        countPrefsName[10] = (char) (133 ^ chars[10]);
        countPrefsName[11] = (char) (251 ^ chars[11]);
        return String.valueOf(countPrefsName);
    }

}
