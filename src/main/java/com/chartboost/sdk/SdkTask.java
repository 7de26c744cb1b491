/*
 * Runs one SDK setup action on whatever thread executes it; the integer type given to the
 * constructor picks the action. Type 0 checks the activity, permissions and app credentials, then
 * builds and registers the shared SdkCore under a lock. The other types copy fields the caller set
 * before running into static SdkSettings or CBLogging state. Any Exception is caught and reported
 * to EventTracker with the type code, so a failed task never reaches the executor. The static
 * helpers build the log and format strings used here one character at a time.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Tracking.EventTracker;
import com.chartboost.sdk.impl.AdLogger;
import com.chartboost.sdk.impl.DeviceInfo;
import com.chartboost.sdk.impl.Initializer;
import com.chartboost.sdk.impl.ThreadPools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each instance carries one action: the caller constructs it with a type code, assigns the fields
 * that action reads, and then runs it. Each action reads only its own subset of the mutable
 * fields; the rest stay at their defaults and are ignored.
 */
class SdkTask implements Runnable {

    /**
     * Selects the branch in run(); it is final, so one task always performs the same action. A
     * code with no matching case, such as 2, falls through the switch and does nothing.
     */
    final private int taskType;

    /**
     * Read only by type 1, which copies it into SdkSettings.debugEnabled; left false, it turns
     * debug off when that type runs.
     */
    boolean debugEnabled = false;
    /**
     * Read only by type 4; a null value makes that type log an error and change nothing.
     */
    Chartboost.CBFramework framework = null;
    /**
     * Read only by type 3, where it is stored and also concatenated into the mediation name.
     */
    Chartboost.CBMediation mediation = null;
    /**
     * Shared by three actions: it is the mediation version for type 3, the framework version for
     * type 4, and the argument passed to the config error report for type 5.
     */
    String frameworkVersion = null;
    /**
     * Read only by type 6, which stores it in SdkSettings.appId; callers of that type set this
     * field, not appId.
     */
    String sdkVersion = null;
    /**
     * Read only by type 7, and applied only when the SDK reports itself ready.
     */
    CBLogging.Level logLevel = null;
    /**
     * Read only by type 8; null is stored and logged like any other value, because that branch
     * makes no null check.
     */
    ChartboostDelegate delegate = null;
    /**
     * Read only by type 0; it is passed to the setup checks and to the SdkCore constructor, and
     * null aborts initialization.
     */
    Activity activity = null;
    /**
     * Used with appSignature by type 0; a null or empty value stops initialization before any
     * executor is created.
     */
    String appId = null;
    String appSignature = null;

    /**
     * Only the type is fixed here; every other field keeps its default until the caller assigns it
     * before run().
     */
    SdkTask(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Performs the action selected by taskType and stores the data in SdkSettings where needed
     */
    @Override
    public void run() {
        // The catch below covers every branch, so a RuntimeException from settings, logging or
        // core setup is reported instead of escaping run(). An Error is not an Exception and still
        // propagates.
        try {
            // Each break exits the switch, including the break statements inside the synchronized
            // block in type 0, which also releases the lock.
            switch (taskType) {
                case 0:
                    // The unlocked check skips the lock entirely once a core exists, so repeated
                    // type 0 tasks do no work.
                    if (SdkCore.getInstance() == null) {
                        // Locks on the SdkCore class so that two concurrent type 0 tasks cannot
                        // both build a core.
                        synchronized (SdkCore.class) {
                            // Checks again under the lock because another thread may have built
                            // and registered a core between the first check and acquiring the
                            // lock.
                            if (SdkCore.getInstance() == null) {
                                // Without an activity there is no context for the permission check
                                // or for SdkCore, so initialization stops here with an error log.
                                if (activity == null) {
                                    CBLogging.logError(decodeText8(), decodeText9());
                                    break;
                                }
                                // Missing permissions are fatal: the task logs and leaves SdkCore
                                // unset, so a later type 0 task can try again.
                                if (!SetupValidator.checkPermissions(activity)) {
                                    CBLogging.logError(decodeText10(), decodeText11());
                                    break;
                                }
                                // Unlike the other checks, a missing impression activity is only
                                // logged; there is no break, so initialization continues.
                                if (!SetupValidator.isImpressionActivityConfigured(activity)) {
                                    CBLogging.logError(decodeText12(),
                                            decodeText13());
                                }
                                // TextUtils.isEmpty treats null and "" alike, so either credential
                                // being null or empty aborts with an error log.
                                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSignature)) {
                                    CBLogging.logError(decodeText14(),
                                            decodeText15());
                                    break;
                                }

                                // The main-thread handler comes from the DeviceInfo singleton, and
                                // Initializer.initialize() runs before any executor exists, so it
                                // cannot depend on them.
                                final DeviceInfo deviceInfo = DeviceInfo.getInstance();
                                final ExecutorFactory executors = ExecutorFactory.getInstance();
                                final Handler mainHandler = deviceInfo.handler;
                                Initializer.initialize();

                                // Both executors start as null so the catch block can tell how far
                                // creation got.
                                ScheduledExecutorService configExecutor = null;
                                ExecutorService handlerExecutor = null;
                                SdkCore core;
                                try {
                                    // The config executor is created first and the handler
                                    // executor second, from ThreadPools.create() and
                                    // ThreadPools.create(4); if the second call throws, the first
                                    // already exists.
                                    configExecutor = executors.createExecutor(ThreadPools.create());
                                    handlerExecutor = executors.createExecutor(ThreadPools.create(4));
                                } catch (Throwable e) {
                                    // Only the config executor can need shutting down here,
                                    // because handlerExecutor is assigned by the last call in the
                                    // try block and stays null if that call fails.
                                    if (configExecutor != null) {
                                        configExecutor.shutdown();
                                    }
                                    // The exception is logged with the Throwable, so its stack
                                    // trace is kept even though initialization is abandoned.
                                    CBLogging.logException(decodeText16(), decodeText17(), e);
                                    // Returning leaves run() without registering a core; the lock
                                    // is released and a later type 0 task can retry.
                                    return;
                                }
                                // The core owns both executors and the main handler from here on;
                                // this task keeps no reference to them.
                                core = new SdkCore(activity, appId, appSignature, deviceInfo, configExecutor, mainHandler, handlerExecutor);
                                // Registering the core before scheduling work means any code that
                                // calls SdkCore.getInstance() from the flush or config path sees
                                // this core. Registering it inside the lock means the inner null
                                // check of a waiting thread fails.
                                SdkCore.setInstance(core);
                                // The flush is scheduled before the config request is queued, and
                                // both run on the new core.
                                core.scheduleFlush();
                                // ActionTask is an inner class of SdkCore, so it is built from
                                // this core instance and passed back to its own requestConfig.
                                core.requestConfig(core.new ActionTask(3));
                            }
                        }
                    }
                    // Reached when a core already existed; type 0 then has no effect.
                    break;
                case 1:
                    // Plain static write with no lock; the value applies to whatever reads
                    // SdkSettings.debugEnabled next.
                    SdkSettings.debugEnabled = debugEnabled;
                    break;
                case 3:
                    // Mediation value and version are both stored, and the name joins them with a
                    // separator string.
                    SdkSettings.mediation = mediation;
                    SdkSettings.mediationVersion = frameworkVersion;
                    // String concatenation turns a null mediation or version into the text "null"
                    // rather than failing.
                    SdkSettings.mediationName = SdkSettings.mediation + decodeText3() + SdkSettings.mediationVersion;
                    break;
                case 4:
                    // A null framework leaves all three framework settings unchanged, so earlier
                    // values survive.
                    if (framework == null) {
                        CBLogging.logError(decodeText4(), decodeText5());
                        break;
                    }
                    SdkSettings.framework = framework;
                    SdkSettings.frameworkVersion = frameworkVersion;
                    // The format string takes two arguments, the framework and its version, in
                    // that order; the result replaces SdkSettings.sdkVersion.
                    SdkSettings.sdkVersion = String.format(decodeText6(), framework, frameworkVersion);
                    break;
                case 5:
                    // Passes the frameworkVersion field as the argument, so a caller of type 5
                    // puts its value there.
                    SetupValidator.reportConfigError(frameworkVersion);
                    break;
                case 6:
                    // Overwrites the stored app id with whatever the sdkVersion field holds,
                    // including null.
                    SdkSettings.appId = sdkVersion;
                    break;
                case 7:
                    // When the SDK is not ready, the requested level is dropped without a log, and
                    // CBLogging.level keeps its previous value.
                    if (SetupValidator.isSdkReady()) {
                        CBLogging.level = logLevel;
                    }
                    break;
                case 8:
                    // The delegate is stored first, then the same object is passed to AdLogger
                    // with a fixed message.
                    SdkSettings.delegate = delegate;
                    AdLogger.log(decodeText7(), delegate);
                    break;
            }

        } catch (Exception e) {
            // The report names this class and builds its message from the prefix string, the
            // numeric type code and the suffix string. This shows which action failed without
            // stopping the thread that ran the task.
            EventTracker.trackException(SdkTask.class, decodeText1()+ taskType + decodeText2(), e);
        }
    }

    /**
     * Returns the five-character prefix placed before the type code in the exception report. Each
     * output character comes from the element at the same index, either XORed with a constant or
     * subtracted from a constant.
     */
    public static String decodeText1() {
        char[] chars = {0xb2, 0xba, 0xa2, 0xb7, 0xed};
        char[] result = new char[5];

        result[0] = (char)(0xc0 ^ chars[0]);
        result[1] = (char)((chars[1] * -1) + 0x12f);
        result[2] = (char)(0xcc ^ chars[2]);
        result[3] = (char)(0x97 ^ chars[3]);
        result[4] = (char)((chars[4] * -1) + 0x115);

        return String.valueOf(result);
    }

    /**
     * Returns the one-character suffix placed after the type code in the exception report,
     * computed by subtracting the single array element from a constant.
     */
    public static String decodeText2() {
        char[] chars = {0xc8};
        char[] result = new char[1];

        result[0] = (char)((chars[0] * -1) + 0xf1);

        return String.valueOf(result);
    }

    /**
     * Returns the one-character separator placed between the mediation value and its version in
     * SdkSettings.mediationName, computed by XOR with a constant.
     */
    public static String decodeText3() {
        char[] chars = {0xc3};
        char[] result = new char[1];

        result[0] = (char)(0xe3 ^ chars[0]);

        return String.valueOf(result);
    }

    /**
     * Builds the first argument for the error logged when type 4 has no framework. The array and
     * result both have 17 entries. Each character comes from the element at the same index by one
     * of three operations: XOR with a constant, subtraction from a constant, or division of a
     * constant by the element.
     */
    public static String decodeText4() {
        char[] chars = {0x8d, 0xf1, 0xf5, 0xb3, 0xa0, 0xd5, 0x95, 0x80, 0xcf, 0x92, 0xc7, 0xe6, 0xce, 0xf6, 0xbd, 0xc8, 0x87};
        char[] result = new char[17];

        result[0] = (char)((chars[0] * -1) + 0xd0);
        result[1] = (char)(0x99 ^ chars[1]);
        result[2] = (char)(0x94 ^ chars[2]);
        result[3] = (char)(0xc1 ^ chars[3]);
        result[4] = (char)(0x4880 / chars[4]);
        result[5] = (char)(0x518a / chars[5]);
        result[6] = (char)((chars[6] * -1) + 0x104);
        result[7] = (char)((chars[7] * -1) + 0xef);
        result[8] = (char)(0x5cfd / chars[8]);
        result[9] = (char)((chars[9] * -1) + 0x106);
        result[10] = (char)(0x3415 / chars[10]);
        result[11] = (char)((chars[11] * -1) + 0x155);
        result[12] = (char)((chars[12] * -1) + 0x13b);
        result[13] = (char)(0x9b ^ chars[13]);
        result[14] = (char)(0xdc ^ chars[14]);
        result[15] = (char)(0xa6 ^ chars[15]);
        result[16] = (char)(0x34bc / chars[16]);

        return String.valueOf(result);
    }

    /**
     * Builds the 35-character second argument for the missing-framework error, pairing with
     * decodeText4. It uses the same three per-index operations; every divisor in the array is
     * nonzero, so the divisions cannot throw.
     */
    public static String decodeText5() {
        char[] chars = {0xeb, 0xb4, 0xfb, 0x8b, 0xeb, 0xc8, 0xed, 0xb6, 0x80, 0x81, 0xad, 0x96, 0xdc, 0xc8, 0xcc, 0xae, 0x89, 0x84, 0xe4, 0xa8, 0xb0, 0x83, 0xeb, 0xeb, 0xc8, 0xf6, 0xf6, 0xd5, 0xd4, 0xa8, 0xd0, 0xa1, 0x7f, 0x98, 0xaf};
        char[] result = new char[35];

        result[0] = (char)((chars[0] * -1) + 0x13b);
        result[1] = (char)(0x4434 / chars[1]);
        result[2] = (char)(0x88 ^ chars[2]);
        result[3] = (char)((chars[3] * -1) + 0xfe);
        result[4] = (char)((chars[4] * -1) + 0x10b);
        result[5] = (char)(0x4bc8 / chars[5]);
        result[6] = (char)(0xcd ^ chars[6]);
        result[7] = (char)((chars[7] * -1) + 0x12c);
        result[8] = (char)((chars[8] * -1) + 0xe1);
        result[9] = (char)(0x366c / chars[9]);
        result[10] = (char)(0x46f5 / chars[10]);
        result[11] = (char)((chars[11] * -1) + 0xfa);
        result[12] = (char)(0x1b80 / chars[12]);
        result[13] = (char)(0x8b ^ chars[13]);
        result[14] = (char)(0x3498 / chars[14]);
        result[15] = (char)((chars[15] * -1) + 0xf4);
        result[16] = (char)(0xfb ^ chars[16]);
        result[17] = (char)((chars[17] * -1) + 0xe5);
        result[18] = (char)(0x6114 / chars[18]);
        result[19] = (char)(0xcd ^ chars[19]);
        result[20] = (char)(0x51d0 / chars[20]);
        result[21] = (char)(0xec ^ chars[21]);
        result[22] = (char)((chars[22] * -1) + 0x15d);
        result[23] = (char)(0x80 ^ chars[23]);
        result[24] = (char)(0xe8 ^ chars[24]);
        result[25] = (char)(0x610e / chars[25]);
        result[26] = (char)((chars[26] * -1) + 0x164);
        result[27] = (char)(0xa0 ^ chars[27]);
        result[28] = (char)(0x5a44 / chars[28]);
        result[29] = (char)(0x88 ^ chars[29]);
        result[30] = (char)(0xa6 ^ chars[30]);
        result[31] = (char)(0x3d01 / chars[31]);
        result[32] = (char)(0x3594 / chars[32]);
        result[33] = (char)(0xed ^ chars[33]);
        result[34] = (char)(0x450b / chars[34]);

        return String.valueOf(result);
    }

    /**
     * Returns the five-character format string used by type 4; String.format fills it with the
     * framework and then the framework version. A change here must keep two format specifiers that
     * accept those values, or String.format throws and the catch in run() reports it.
     */
    public static String decodeText6() {
        char[] chars = {0xff, 0xf3, 0xd1, 0xce, 0xbe};
        char[] result = new char[5];

        result[0] = (char)((chars[0] * -1) + 0x124);
        result[1] = (char)(0x80 ^ chars[1]);
        result[2] = (char)(0xf1 ^ chars[2]);
        result[3] = (char)((chars[3] * -1) + 0xf3);
        result[4] = (char)(0xcd ^ chars[4]);

        return String.valueOf(result);
    }

    /**
     * Builds the 26-character message that AdLogger logs together with the new delegate in type 8.
     * Each index uses XOR, subtraction from a constant, or division of a constant by the element.
     */
    public static String decodeText7() {
        char[] chars = {0xc8, 0xe6, 0x92, 0x89, 0xa4, 0xb1, 0xbd, 0xf0, 0xdf, 0xa8, 0xa4, 0xbc, 0xdb, 0xfc, 0x96, 0xc8, 0xad, 0xba, 0xcf, 0x82, 0xac, 0x88, 0xb6, 0x84, 0x9d, 0x90};
        char[] result = new char[26];

        result[0] = (char)(0x9b ^ chars[0]);
        result[1] = (char)((chars[1] * -1) + 0x14a);
        result[2] = (char)((chars[2] * -1) + 0xfd);
        result[3] = (char)(0x2c6b / chars[3]);
        result[4] = (char)(0x40b4 / chars[4]);
        result[5] = (char)(0x5034 / chars[5]);
        result[6] = (char)(0x55a4 / chars[6]);
        result[7] = (char)(0x6270 / chars[7]);
        result[8] = (char)(0xb1 ^ chars[8]);
        result[9] = (char)(0x4398 / chars[9]);
        result[10] = (char)(0xd7 ^ chars[10]);
        result[11] = (char)((chars[11] * -1) + 0xea);
        result[12] = (char)(0x52fb / chars[12]);
        result[13] = (char)(0x7134 / chars[13]);
        result[14] = (char)(0x4362 / chars[14]);
        result[15] = (char)(0x5208 / chars[15]);
        result[16] = (char)((chars[16] * -1) + 0x114);
        result[17] = (char)(0x4fec / chars[17]);
        result[18] = (char)((chars[18] * -1) + 0x113);
        result[19] = (char)(0xe7 ^ chars[19]);
        result[20] = (char)((chars[20] * -1) + 0x118);
        result[21] = (char)(0x35a8 / chars[21]);
        result[22] = (char)((chars[22] * -1) + 0x11d);
        result[23] = (char)(0xe5 ^ chars[23]);
        result[24] = (char)((chars[24] * -1) + 0x111);
        result[25] = (char)((chars[25] * -1) + 0xf5);

        return String.valueOf(result);
    }

    /**
     * Builds the 17-character first argument for the error logged when type 0 runs with a null
     * activity. Its length matches the other first arguments built by decodeText4, 10, 12, 14 and
     * 16.
     */
    public static String decodeText8() {
        char[] chars = {0xec, 0xad, 0x99, 0x84, 0xb6, 0xbf, 0xb0, 0x8a, 0xbf, 0xc7, 0x89, 0xca, 0xcd, 0xc6, 0xa9, 0x91, 0xea};
        char[] result = new char[17];

        result[0] = (char)(0x3dc4 / chars[0]);
        result[1] = (char)(0xc5 ^ chars[1]);
        result[2] = (char)((chars[2] * -1) + 0xfa);
        result[3] = (char)(0xf6 ^ chars[3]);
        result[4] = (char)((chars[4] * -1) + 0x12a);
        result[5] = (char)((chars[5] * -1) + 0x121);
        result[6] = (char)(0x4c50 / chars[6]);
        result[7] = (char)(0xe5 ^ chars[7]);
        result[8] = (char)(0x55cd / chars[8]);
        result[9] = (char)((chars[9] * -1) + 0x13b);
        result[10] = (char)(0xca ^ chars[10]);
        result[11] = (char)(0x5796 / chars[11]);
        result[12] = (char)(0xa0 ^ chars[12]);
        result[13] = (char)(0x544e / chars[13]);
        result[14] = (char)((chars[14] * -1) + 0x10a);
        result[15] = (char)(0x3e4e / chars[15]);
        result[16] = (char)(0x5b68 / chars[16]);

        return String.valueOf(result);
    }

    /**
     * Builds the 60-character second argument for the null-activity error, pairing with
     * decodeText8. Each character comes from the element at the same index. The int result of each
     * operation is cast to char, which keeps only its low 16 bits.
     */
    public static String decodeText9() {
        char[] chars = {0xd8, 0xdc, 0xce, 0xaa, 0xb4, 0xf4, 0xd3, 0x80, 0x8c, 0x8b, 0xb9, 0x83, 0xac, 0xc5, 0xc9, 0x96, 0xda, 0xad, 0xf5, 0x8b, 0xc6, 0x97, 0xbb, 0xb0, 0xdc, 0x9c, 0xda, 0xe0, 0x8a, 0xfd, 0xb7, 0x8c, 0x99, 0x89, 0xcd, 0xa8, 0xd9, 0x92, 0xa5, 0xf4, 0xd7, 0xc2, 0xa0, 0xf9, 0xbe, 0xcf, 0xd1, 0x8b, 0x8b, 0x8d, 0xcd, 0xe8, 0x86, 0xcf, 0x83, 0xbc, 0xe2, 0xc6, 0xe8, 0x89};
        char[] result = new char[60];

        result[0] = (char)((chars[0] * -1) + 0x119);
        result[1] = (char)(0x5514 / chars[1]);
        result[2] = (char)(0xba ^ chars[2]);
        result[3] = (char)((chars[3] * -1) + 0x113);
        result[4] = (char)(0xc2 ^ chars[4]);
        result[5] = (char)(0x6414 / chars[5]);
        result[6] = (char)((chars[6] * -1) + 0x147);
        result[7] = (char)((chars[7] * -1) + 0xf9);
        result[8] = (char)(0x1180 / chars[8]);
        result[9] = (char)((chars[9] * -1) + 0xfa);
        result[10] = (char)((chars[10] * -1) + 0x11b);
        result[11] = (char)((chars[11] * -1) + 0xed);
        result[12] = (char)(0x43dc / chars[12]);
        result[13] = (char)((chars[13] * -1) + 0x128);
        result[14] = (char)((chars[14] * -1) + 0x13d);
        result[15] = (char)((chars[15] * -1) + 0xb6);
        result[16] = (char)((chars[16] * -1) + 0x143);
        result[17] = (char)((chars[17] * -1) + 0x120);
        result[18] = (char)(0x1ea0 / chars[18]);
        result[19] = (char)((chars[19] * -1) + 0xf9);
        result[20] = (char)(0xb3 ^ chars[20]);
        result[21] = (char)((chars[21] * -1) + 0x103);
        result[22] = (char)(0xd7 ^ chars[22]);
        result[23] = (char)((chars[23] * -1) + 0xde);
        result[24] = (char)(0xfc ^ chars[24]);
        result[25] = (char)(0xcc ^ chars[25]);
        result[26] = (char)(0x5bf8 / chars[26]);
        result[27] = (char)((chars[27] * -1) + 0x145);
        result[28] = (char)(0xeb ^ chars[28]);
        result[29] = (char)((chars[29] * -1) + 0x170);
        result[30] = (char)(0xd2 ^ chars[30]);
        result[31] = (char)((chars[31] * -1) + 0xac);
        result[32] = (char)((chars[32] * -1) + 0x109);
        result[33] = (char)(0x33e9 / chars[33]);
        result[34] = (char)(0x5c17 / chars[34]);
        result[35] = (char)((chars[35] * -1) + 0x11b);
        result[36] = (char)((chars[36] * -1) + 0xf9);
        result[37] = (char)(0x3752 / chars[37]);
        result[38] = (char)(0x85 ^ chars[38]);
        result[39] = (char)((chars[39] * -1) + 0x16a);
        result[40] = (char)((chars[40] * -1) + 0x138);
        result[41] = (char)((chars[41] * -1) + 0x12e);
        result[42] = (char)(0xc9 ^ chars[42]);
        result[43] = (char)((chars[43] * -1) + 0x15d);
        result[44] = (char)(0x17c0 / chars[44]);
        result[45] = (char)(0x4e6f / chars[45]);
        result[46] = (char)(0x50d3 / chars[46]);
        result[47] = (char)(0x3efc / chars[47]);
        result[48] = (char)(0xe2 ^ chars[48]);
        result[49] = (char)((chars[49] * -1) + 0x103);
        result[50] = (char)((chars[50] * -1) + 0x136);
        result[51] = (char)((chars[51] * -1) + 0x15c);
        result[52] = (char)(0xff ^ chars[52]);
        result[53] = (char)((chars[53] * -1) + 0xef);
        result[54] = (char)(0xec ^ chars[54]);
        result[55] = (char)(0xde ^ chars[55]);
        result[56] = (char)((chars[56] * -1) + 0x14c);
        result[57] = (char)(0xa3 ^ chars[57]);
        result[58] = (char)((chars[58] * -1) + 0x14b);
        result[59] = (char)(0xfd ^ chars[59]);

        return String.valueOf(result);
    }

    /**
     * Builds the 17-character first argument for the error logged when the permission check fails
     * in type 0.
     */
    public static String decodeText10() {
        char[] chars = {0xe0, 0xa7, 0xa0, 0xb3, 0xbd, 0xc4, 0x94, 0xd4, 0xaa, 0xe8, 0xc5, 0xb7, 0xb8, 0xd8, 0x85, 0xae, 0xfa};
        char[] result = new char[17];

        result[0] = (char)(0x3aa0 / chars[0]);
        result[1] = (char)(0xcf ^ chars[1]);
        result[2] = (char)(0xc1 ^ chars[2]);
        result[3] = (char)((chars[3] * -1) + 0x125);
        result[4] = (char)((chars[4] * -1) + 0x131);
        result[5] = (char)((chars[5] * -1) + 0x126);
        result[6] = (char)(0x402c / chars[6]);
        result[7] = (char)((chars[7] * -1) + 0x143);
        result[8] = (char)(0x4c5e / chars[8]);
        result[9] = (char)(0x6920 / chars[9]);
        result[10] = (char)(0x338f / chars[10]);
        result[11] = (char)(0xd8 ^ chars[11]);
        result[12] = (char)(0x4e58 / chars[12]);
        result[13] = (char)(0xb5 ^ chars[13]);
        result[14] = (char)(0xe4 ^ chars[14]);
        result[15] = (char)(0xc0 ^ chars[15]);
        result[16] = (char)((chars[16] * -1) + 0x15e);

        return String.valueOf(result);
    }

    /**
     * Builds the 29-character second argument for the failed-permission error, pairing with
     * decodeText10 and using the same three per-index operations.
     */
    public static String decodeText11() {
        char[] chars = {0x89, 0x85, 0xfd, 0xb8, 0x93, 0xf0, 0x80, 0xe7, 0xa5, 0x82, 0xb0, 0xa5, 0xc7, 0xbb, 0x96, 0xc8, 0xf9, 0xf3, 0xfa, 0xa1, 0xc3, 0xdf, 0xae, 0xf4, 0xd2, 0xa8, 0xa0, 0xe3, 0xeb};
        char[] result = new char[29];

        result[0] = (char)((chars[0] * -1) + 0xd9);
        result[1] = (char)((chars[1] * -1) + 0xea);
        result[2] = (char)(0x70aa / chars[2]);
        result[3] = (char)(0x4e58 / chars[3]);
        result[4] = (char)((chars[4] * -1) + 0xfc);
        result[5] = (char)(0x83 ^ chars[5]);
        result[6] = (char)(0xf3 ^ chars[6]);
        result[7] = (char)(0x8e ^ chars[7]);
        result[8] = (char)(0xca ^ chars[8]);
        result[9] = (char)(0xec ^ chars[9]);
        result[10] = (char)(0xc3 ^ chars[10]);
        result[11] = (char)(0x85 ^ chars[11]);
        result[12] = (char)((chars[12] * -1) + 0x135);
        result[13] = (char)(0x5115 / chars[13]);
        result[14] = (char)((chars[14] * -1) + 0x10a);
        result[15] = (char)((chars[15] * -1) + 0xe8);
        result[16] = (char)(0x8a ^ chars[16]);
        result[17] = (char)((chars[17] * -1) + 0x158);
        result[18] = (char)((chars[18] * -1) + 0x16e);
        result[19] = (char)(0x1420 / chars[19]);
        result[20] = (char)((chars[20] * -1) + 0x126);
        result[21] = (char)(0xb0 ^ chars[21]);
        result[22] = (char)((chars[22] * -1) + 0x120);
        result[23] = (char)((chars[23] * -1) + 0x166);
        result[24] = (char)(0xb7 ^ chars[24]);
        result[25] = (char)(0xcb ^ chars[25]);
        result[26] = (char)(0x4880 / chars[26]);
        result[27] = (char)((chars[27] * -1) + 0x14f);
        result[28] = (char)(0x92 ^ chars[28]);

        return String.valueOf(result);
    }

    /**
     * Builds the 17-character first argument for the log written when the impression activity
     * check fails. That failure does not stop initialization.
     */
    public static String decodeText12() {
        char[] chars = {0xce, 0xa3, 0x86, 0xc6, 0xff, 0xcb, 0xc4, 0x95, 0xcf, 0xea, 0xe3, 0xb1, 0xf5, 0xeb, 0xdf, 0xd9, 0xa7};
        char[] result = new char[17];

        result[0] = (char)(0x8d ^ chars[0]);
        result[1] = (char)(0xcb ^ chars[1]);
        result[2] = (char)(0x32c6 / chars[2]);
        result[3] = (char)(0xb4 ^ chars[3]);
        result[4] = (char)((chars[4] * -1) + 0x173);
        result[5] = (char)((chars[5] * -1) + 0x12d);
        result[6] = (char)(0xab ^ chars[6]);
        result[7] = (char)((chars[7] * -1) + 0x104);
        result[8] = (char)((chars[8] * -1) + 0x142);
        result[9] = (char)(0x9e ^ chars[9]);
        result[10] = (char)((chars[10] * -1) + 0x126);
        result[11] = (char)((chars[11] * -1) + 0x120);
        result[12] = (char)(0x6851 / chars[12]);
        result[13] = (char)(0x86 ^ chars[13]);
        result[14] = (char)(0xbe ^ chars[14]);
        result[15] = (char)(0xb7 ^ chars[15]);
        result[16] = (char)(0xc3 ^ chars[16]);

        return String.valueOf(result);
    }

    /**
     * Builds the 88-character second argument for the impression activity log, pairing with
     * decodeText12. It is the longest of these strings. As in the others, each result index reads
     * only the array element at the same index.
     */
    public static String decodeText13() {
        char[] chars = {0x92, 0xd8, 0xd9, 0xee, 0xb3, 0xde, 0xa0, 0xe3, 0xf1, 0xc4, 0xd2, 0xf3, 0xdd, 0xdd, 0xa1, 0x8e, 0xb7, 0xa4, 0x97, 0xe7, 0xef, 0xa2, 0xcb, 0xd5, 0xaa, 0x89, 0xa6, 0xcc, 0xcc, 0xc7, 0xce, 0xf7, 0x90, 0xa4, 0x8b, 0xea, 0xcf, 0x8c, 0xb7, 0xee, 0xaf, 0xe6, 0x90, 0xff, 0x81, 0xdd, 0xd6, 0xb9, 0xb6, 0x86, 0xf5, 0xf5, 0xd6, 0xcc, 0x88, 0xa4, 0xcd, 0xb9, 0xb5, 0xf5, 0xa0, 0x83, 0xcc, 0xd8, 0xe4, 0xdf, 0xea, 0xb1, 0xb6, 0x8b, 0x9c, 0xc5, 0xa4, 0xd3, 0xb6, 0xa3, 0xdc, 0xb1, 0xa6, 0xf5, 0xab, 0xf2, 0xbe, 0x9b, 0xd6, 0xb3, 0xdc, 0xc4};
        char[] result = new char[88];

        result[0] = (char)((chars[0] * -1) + 0xe2);
        result[1] = (char)((chars[1] * -1) + 0x144);
        result[2] = (char)(0x559d / chars[2]);
        result[3] = (char)(0x5a2e / chars[3]);
        result[4] = (char)(0x5069 / chars[4]);
        result[5] = (char)(0xbb ^ chars[5]);
        result[6] = (char)(0x1400 / chars[6]);
        result[7] = (char)(0x5603 / chars[7]);
        result[8] = (char)((chars[8] * -1) + 0x155);
        result[9] = (char)((chars[9] * -1) + 0x128);
        result[10] = (char)(0x1a40 / chars[10]);
        result[11] = (char)((chars[11] * -1) + 0x136);
        result[12] = (char)((chars[12] * -1) + 0x11f);
        result[13] = (char)(0x94 ^ chars[13]);
        result[14] = (char)(0x448d / chars[14]);
        result[15] = (char)((chars[15] * -1) + 0xfe);
        result[16] = (char)(0x517e / chars[16]);
        result[17] = (char)(0xc1 ^ chars[17]);
        result[18] = (char)(0xe4 ^ chars[18]);
        result[19] = (char)((chars[19] * -1) + 0x15a);
        result[20] = (char)(0x6207 / chars[20]);
        result[21] = (char)((chars[21] * -1) + 0x111);
        result[22] = (char)((chars[22] * -1) + 0x139);
        result[23] = (char)(0x94 ^ chars[23]);
        result[24] = (char)(0xc9 ^ chars[24]);
        result[25] = (char)(0x3e14 / chars[25]);
        result[26] = (char)(0xcf ^ chars[26]);
        result[27] = (char)((chars[27] * -1) + 0x142);
        result[28] = (char)(0xa5 ^ chars[28]);
        result[29] = (char)(0xb3 ^ chars[29]);
        result[30] = (char)(0xb7 ^ chars[30]);
        result[31] = (char)((chars[31] * -1) + 0x117);
        result[32] = (char)(0x3b10 / chars[32]);
        result[33] = (char)(0xca ^ chars[33]);
        result[34] = (char)((chars[34] * -1) + 0xab);
        result[35] = (char)((chars[35] * -1) + 0x12b);
        result[36] = (char)((chars[36] * -1) + 0x13d);
        result[37] = (char)(0x36b0 / chars[37]);
        result[38] = (char)(0xc5 ^ chars[38]);
        result[39] = (char)((chars[39] * -1) + 0x15d);
        result[40] = (char)(0x47c7 / chars[40]);
        result[41] = (char)(0x82 ^ chars[41]);
        result[42] = (char)(0xdd ^ chars[42]);
        result[43] = (char)((chars[43] * -1) + 0x160);
        result[44] = (char)((chars[44] * -1) + 0xef);
        result[45] = (char)((chars[45] * -1) + 0x146);
        result[46] = (char)((chars[46] * -1) + 0x13c);
        result[47] = (char)(0xdc ^ chars[47]);
        result[48] = (char)(0x51c2 / chars[48]);
        result[49] = (char)(0x3cb8 / chars[49]);
        result[50] = (char)(0x2c06 / chars[50]);
        result[51] = (char)(0x8d ^ chars[51]);
        result[52] = (char)(0xbb ^ chars[52]);
        result[53] = (char)(0xa0 ^ chars[53]);
        result[54] = (char)(0x1100 / chars[54]);
        result[55] = (char)(0xc2 ^ chars[55]);
        result[56] = (char)((chars[56] * -1) + 0x13c);
        result[57] = (char)(0x4e0c / chars[57]);
        result[58] = (char)(0x4c5c / chars[58]);
        result[59] = (char)(0x9a ^ chars[59]);
        result[60] = (char)((chars[60] * -1) + 0x117);
        result[61] = (char)(0xea ^ chars[61]);
        result[62] = (char)((chars[62] * -1) + 0x13a);
        result[63] = (char)(0xbf ^ chars[63]);
        result[64] = (char)(0xc4 ^ chars[64]);
        result[65] = (char)((chars[65] * -1) + 0x131);
        result[66] = (char)((chars[66] * -1) + 0x12f);
        result[67] = (char)((chars[67] * -1) + 0xf2);
        result[68] = (char)((chars[68] * -1) + 0xfa);
        result[69] = (char)(0x29cf / chars[69]);
        result[70] = (char)(0xd9 ^ chars[70]);
        result[71] = (char)((chars[71] * -1) + 0xf3);
        result[72] = (char)((chars[72] * -1) + 0x111);
        result[73] = (char)((chars[73] * -1) + 0x137);
        result[74] = (char)(0x16c0 / chars[74]);
        result[75] = (char)(0xca ^ chars[75]);
        result[76] = (char)((chars[76] * -1) + 0x14a);
        result[77] = (char)(0xc2 ^ chars[77]);
        result[78] = (char)(0x4b38 / chars[78]);
        result[79] = (char)(0x6d1a / chars[79]);
        result[80] = (char)(0x4e27 / chars[80]);
        result[81] = (char)((chars[81] * -1) + 0x155);
        result[82] = (char)(0xca ^ chars[82]);
        result[83] = (char)((chars[83] * -1) + 0x104);
        result[84] = (char)((chars[84] * -1) + 0x145);
        result[85] = (char)(0x4cea / chars[85]);
        result[86] = (char)(0x62d4 / chars[86]);
        result[87] = (char)((chars[87] * -1) + 0xf2);

        return String.valueOf(result);
    }

    /**
     * Builds the 17-character first argument for the error logged when the app id or app signature
     * is null or empty.
     */
    public static String decodeText14() {
        char[] chars = {0xa0, 0xaa, 0xe0, 0xee, 0xaf, 0xca, 0x80, 0xf8, 0xbd, 0xe9, 0xbf, 0x94, 0xde, 0x98, 0xbd, 0xab, 0x9d};
        char[] result = new char[17];

        result[0] = (char)(0xe3 ^ chars[0]);
        result[1] = (char)(0x4510 / chars[1]);
        result[2] = (char)(0x54e0 / chars[2]);
        result[3] = (char)(0x9c ^ chars[3]);
        result[4] = (char)((chars[4] * -1) + 0x123);
        result[5] = (char)(0xa8 ^ chars[5]);
        result[6] = (char)(0x3780 / chars[6]);
        result[7] = (char)((chars[7] * -1) + 0x167);
        result[8] = (char)(0xce ^ chars[8]);
        result[9] = (char)(0x9d ^ chars[9]);
        result[10] = (char)(0xfc ^ chars[10]);
        result[11] = (char)(0x402c / chars[11]);
        result[12] = (char)((chars[12] * -1) + 0x14b);
        result[13] = (char)((chars[13] * -1) + 0x105);
        result[14] = (char)((chars[14] * -1) + 0x11e);
        result[15] = (char)(0x497a / chars[15]);
        result[16] = (char)((chars[16] * -1) + 0x101);

        return String.valueOf(result);
    }

    /**
     * Builds the 55-character second argument for the missing-credential error, pairing with
     * decodeText14. Each character comes from its own array element by XOR, subtraction from a
     * constant, or division of a constant by it.
     */
    public static String decodeText15() {
        char[] chars = {0xf5, 0xc8, 0x94, 0xc9, 0xf0, 0xcc, 0x87, 0xbd, 0xe0, 0xad, 0x97, 0xc1, 0xa2, 0xa3, 0xd5, 0x8f, 0xe7, 0xd5, 0xbd, 0xa4, 0x91, 0xee, 0xd1, 0x91, 0xa2, 0x8f, 0xed, 0xc9, 0x8d, 0x85, 0xbb, 0xe6, 0xd0, 0xae, 0x89, 0xc1, 0xb9, 0xbf, 0xdf, 0xb3, 0xf8, 0xf1, 0xd5, 0xef, 0xbb, 0xfb, 0xaa, 0x8a, 0xfe, 0xde, 0xb1, 0x98, 0x9f, 0x9a, 0x9a};
        char[] result = new char[55];

        result[0] = (char)((chars[0] * -1) + 0x136);
        result[1] = (char)(0x5780 / chars[1]);
        result[2] = (char)((chars[2] * -1) + 0x104);
        result[3] = (char)(0x80 ^ chars[3]);
        result[4] = (char)(0x5dc0 / chars[4]);
        result[5] = (char)((chars[5] * -1) + 0xec);
        result[6] = (char)(0xe8 ^ chars[6]);
        result[7] = (char)(0x542a / chars[7]);
        result[8] = (char)(0x1c00 / chars[8]);
        result[9] = (char)((chars[9] * -1) + 0xee);
        result[10] = (char)(0x4210 / chars[10]);
        result[11] = (char)(0xb1 ^ chars[11]);
        result[12] = (char)(0x3486 / chars[12]);
        result[13] = (char)((chars[13] * -1) + 0x10c);
        result[14] = (char)(0xb2 ^ chars[14]);
        result[15] = (char)(0x3d72 / chars[15]);
        result[16] = (char)((chars[16] * -1) + 0x148);
        result[17] = (char)(0xa1 ^ chars[17]);
        result[18] = (char)(0xc8 ^ chars[18]);
        result[19] = (char)(0xd6 ^ chars[19]);
        result[20] = (char)(0x3935 / chars[20]);
        result[21] = (char)(0xce ^ chars[21]);
        result[22] = (char)((chars[22] * -1) + 0x13a);
        result[23] = (char)(0xe2 ^ chars[23]);
        result[24] = (char)(0x1440 / chars[24]);
        result[25] = (char)((chars[25] * -1) + 0xfd);
        result[26] = (char)((chars[26] * -1) + 0x162);
        result[27] = (char)(0x54cc / chars[27]);
        result[28] = (char)((chars[28] * -1) + 0xf9);
        result[29] = (char)((chars[29] * -1) + 0xb3);
        result[30] = (char)(0x1760 / chars[30]);
        result[31] = (char)(0xb6 ^ chars[31]);
        result[32] = (char)((chars[32] * -1) + 0x13c);
        result[33] = (char)((chars[33] * -1) + 0x113);
        result[34] = (char)(0x33e9 / chars[34]);
        result[35] = (char)(0xb2 ^ chars[35]);
        result[36] = (char)(0x48fd / chars[36]);
        result[37] = (char)(0x9f ^ chars[37]);
        result[38] = (char)(0xaf ^ chars[38]);
        result[39] = (char)(0x43d3 / chars[39]);
        result[40] = (char)(0x6f68 / chars[40]);
        result[41] = (char)(0x82 ^ chars[41]);
        result[42] = (char)((chars[42] * -1) + 0xf5);
        result[43] = (char)((chars[43] * -1) + 0x150);
        result[44] = (char)(0x9b ^ chars[44]);
        result[45] = (char)((chars[45] * -1) + 0x171);
        result[46] = (char)((chars[46] * -1) + 0x10b);
        result[47] = (char)(0xe6 ^ chars[47]);
        result[48] = (char)(0x682e / chars[48]);
        result[49] = (char)(0xba ^ chars[49]);
        result[50] = (char)(0x1620 / chars[50]);
        result[51] = (char)((chars[51] * -1) + 0x101);
        result[52] = (char)((chars[52] * -1) + 0x103);
        result[53] = (char)(0xbd ^ chars[53]);
        result[54] = (char)(0x452e / chars[54]);

        return String.valueOf(result);
    }

    /**
     * Builds the 17-character first argument passed to logException when executor creation fails
     * in type 0.
     */
    public static String decodeText16() {
        char[] chars = {0x99, 0xcc, 0xb3, 0xa2, 0xcc, 0xca, 0x84, 0xb3, 0xa3, 0xf0, 0xe8, 0xc2, 0x89, 0xad, 0xbf, 0xb1, 0xb2};
        char[] result = new char[17];

        result[0] = (char)(0xda ^ chars[0]);
        result[1] = (char)(0x52e0 / chars[1]);
        result[2] = (char)(0xd2 ^ chars[2]);
        result[3] = (char)(0x4824 / chars[3]);
        result[4] = (char)((chars[4] * -1) + 0x140);
        result[5] = (char)(0xa8 ^ chars[5]);
        result[6] = (char)(0xeb ^ chars[6]);
        result[7] = (char)((chars[7] * -1) + 0x122);
        result[8] = (char)(0xd0 ^ chars[8]);
        result[9] = (char)(0x6cc0 / chars[9]);
        result[10] = (char)((chars[10] * -1) + 0x12b);
        result[11] = (char)((chars[11] * -1) + 0x131);
        result[12] = (char)(0xe4 ^ chars[12]);
        result[13] = (char)(0xc0 ^ chars[13]);
        result[14] = (char)((chars[14] * -1) + 0x120);
        result[15] = (char)(0xdf ^ chars[15]);
        result[16] = (char)(0x4588 / chars[16]);

        return String.valueOf(result);
    }

    /**
     * Builds the 23-character second argument passed to logException with the executor creation
     * failure, pairing with decodeText16. The caught Throwable goes in as the third argument.
     */
    public static String decodeText17() {
        char[] chars = {0x86, 0xf9, 0xe1, 0xe9, 0x93, 0x97, 0xb4, 0xdc, 0xe0, 0xb5, 0x97, 0xaa, 0xb6, 0x99, 0xab, 0x88, 0x9a, 0xc1, 0xbd, 0xc6, 0xde, 0x86, 0x85};
        char[] result = new char[23];

        result[0] = (char)(0x2c7e / chars[0]);
        result[1] = (char)((chars[1] * -1) + 0x167);
        result[2] = (char)(0x80 ^ chars[2]);
        result[3] = (char)(0x5932 / chars[3]);
        result[4] = (char)(0x3e04 / chars[4]);
        result[5] = (char)((chars[5] * -1) + 0xfc);
        result[6] = (char)(0x94 ^ chars[6]);
        result[7] = (char)(0x63b0 / chars[7]);
        result[8] = (char)(0x8f ^ chars[8]);
        result[9] = (char)(0x95 ^ chars[9]);
        result[10] = (char)(0x43d5 / chars[10]);
        result[11] = (char)(0xde ^ chars[11]);
        result[12] = (char)(0xd7 ^ chars[12]);
        result[13] = (char)(0xeb ^ chars[13]);
        result[14] = (char)(0x4d7c / chars[14]);
        result[15] = (char)((chars[15] * -1) + 0xa8);
        result[16] = (char)(0xee ^ chars[16]);
        result[17] = (char)(0xa9 ^ chars[17]);
        result[18] = (char)(0x542a / chars[18]);
        result[19] = (char)(0x4e1e / chars[19]);
        result[20] = (char)((chars[20] * -1) + 0x13f);
        result[21] = (char)(0xe2 ^ chars[21]);
        result[22] = (char)(0x3bbf / chars[22]);

        return String.valueOf(result);
    }
}
