/*
 * Checks whether the SDK's core singleton, static settings, ad unit, host activity, context
 * permissions and the impression activity's manifest entry are in place, and turns each failure
 * into a false result or a log entry instead of an exception escaping to the caller. Most failing
 * checks create an exception whose message comes from one of the string getters further down,
 * print its stack trace and return false. State is shared through static fields: SdkSettings is
 * read for readiness and written for the app signature and five permission-denied flags.
 * isConfigured runs the core check before the ad unit check, and parseModel hands a Session built
 * from JSON back through an AtomicReference.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.Session;
import com.chartboost.sdk.Tracking.EventTracker;
import com.chartboost.sdk.impl.DeviceInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Holds no fields of its own and every member is static, so results that outlive a call are kept
 * only in SdkSettings or in the AtomicReference a caller passes to parseModel.
 */
public final class SetupValidator {

    /**
     * select the message depending on whether the session is enabled or disabled
     * @return the selected message
     */
    public static String selectMessage(Session session) {
        // A false enabled flag selects the disabled text and anything else falls through to the
        // enabled text. The session must be non-null, because reading enabled from a null
        // reference throws NullPointerException before either getter runs.
        if (!session.enabled) {
            return getDisabledMessage();
        }
        // String.valueOf(char[]) inside the getter creates a new String on each call, so two
        // results are equal but distinct objects; compare them with equals, not ==.
        return getEnabledMessage();
    }

    /**
     * store the given value as the app signature, or log an error when the settings are missing or the value is empty.
     * @param id value stored as the app signature
     */
    static void reportConfigError(String id) {
        // The framework test comes first, so while SdkSettings.framework is null nothing is
        // stored, even for a non-empty id; the two not-initialized strings are passed to
        // CBLogging.log as its two arguments instead.
        if (SdkSettings.framework == null) {
            CBLogging.log(getNullSdkMessage(),
                    getNotInitializedMessage());
        } else if (!TextUtils.isEmpty(id)) {
            // Overwrites any earlier signature, so when several calls pass non-empty ids the last
            // one wins.
            SdkSettings.appSignature = id;
        } else {
            // Reached when framework is set but id is null or has length zero, which
            // TextUtils.isEmpty treats alike; the previous appSignature value is left as it was.
            CBLogging.log(getMissingNameMessage(),
                    getMissingNameDetailMessage());
        }
    }

    /**
     * True only when both checks pass. The && short-circuits, so when isSdkReady fails
     * isAdUnitReady never runs and only the first failure's stack trace is printed. Example: the
     * core exists but SdkSettings.appContext is null, so isSdkReady prints the getModelNullMessage
     * text and returns false, and the ad unit is never inspected.
     */
    public static boolean isConfigured() {
        return isSdkReady() && isAdUnitReady();
    }

    /**
     * Only tests for null; any non-null activity passes, whatever its lifecycle state.
     */
    static boolean isActivityValid(Activity activity) {
        try {
            if (activity == null) {
                // The exception exists only to carry the message to printStackTrace in the catch
                // below; it never leaves the method, so callers see nothing but false.
                throw new Exception(SetupValidator.getActivityNullMessage());
            }
        } catch (Exception e) {
            // printStackTrace writes the message and trace to standard error; no other record of
            // the failure is kept.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns true when the context is non-null and permission slots three and two are both
     * granted; slots one, four and five are recorded in SdkSettings but never change the result.
     * Any exception in the try, including the ones thrown on purpose below, ends in false after
     * its stack trace is printed.
     */
    public static boolean checkPermissions(Context context) {
        try {
            // A null context goes through the same catch as a denied permission, so a caller
            // cannot tell the two apart from the boolean alone.
            if (context == null) {
                // Thrown before any flag is written, so a null context leaves all five
                // permissionSlotNDenied flags at the values from the previous call.
                throw new RuntimeException(SetupValidator.getContextNullMessage());
            }

            // The five results are declared without values; both branches of the if below assign
            // every one of them, which is what lets the flag assignments compile.
            int firstPermission;
            int secondPermission;
            int fourthPermission;
            int thirdPermission;
            int fifthPermission;

            // Build.VERSION_CODES.M is API level 23. The test goes through DeviceInfo rather than
            // reading Build.VERSION.SDK_INT here, so the level that object reports decides which
            // set of names is checked.
            if (DeviceInfo.getInstance().isApiLevelAtLeast(Build.VERSION_CODES.M)) {
                // API 23 and later: use checkSelfPermission
                firstPermission = context.checkSelfPermission(SetupValidator.getPermissionSlot1());
                // Each call returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for
                // this app's own process; every permission name is rebuilt by its getter on each
                // call.
                secondPermission = context.checkSelfPermission(SetupValidator.getPermissionSlot2());
                thirdPermission = context.checkSelfPermission(SetupValidator.getPermissionSlot3());
                fourthPermission = context.checkSelfPermission(SetupValidator.getPermissionSlot4());
                fifthPermission = context.checkSelfPermission(SetupValidator.getPermissionSlot5());
            } else {
                // This branch pairs checkCallingOrSelfPermission with the
                // getCallingPermissionSlotN names; that call also counts a grant held by the
                // process making the current IPC call. Its results feed the same five variables,
                // so the code after the if does not depend on which branch ran.
                firstPermission = context.checkCallingOrSelfPermission(SetupValidator.getCallingPermissionSlot1());
                secondPermission = context.checkCallingOrSelfPermission(SetupValidator.getCallingPermissionSlot2());
                thirdPermission = context.checkCallingOrSelfPermission(SetupValidator.getCallingPermissionSlot3());
                fourthPermission = context.checkCallingOrSelfPermission(SetupValidator.getCallingPermissionSlot4());
                fifthPermission = context.checkCallingOrSelfPermission(SetupValidator.getCallingPermissionSlot5());
            }

            // Each flag is true when its slot is not granted. All five are written before either
            // throw below, so SdkSettings reflects every slot even when this method returns false.
            SdkSettings.permissionSlot1Denied = firstPermission != PackageManager.PERMISSION_GRANTED;
            // The throws below test the third slot first, so a denied third slot is reported
            // before a denied second slot.
            SdkSettings.permissionSlot3Denied = thirdPermission != PackageManager.PERMISSION_GRANTED;
            SdkSettings.permissionSlot2Denied = secondPermission != PackageManager.PERMISSION_GRANTED;
            // Slots four and five are only recorded; nothing in this method reads them back, so
            // their flags are the only trace of their state.
            SdkSettings.permissionSlot4Denied = fourthPermission != PackageManager.PERMISSION_GRANTED;
            SdkSettings.permissionSlot5Denied = fifthPermission != PackageManager.PERMISSION_GRANTED;

            // Example: slots one and four denied, the other three granted. Both of those flags
            // become true, neither throw fires, and the method returns true.
            if (SdkSettings.permissionSlot3Denied) {
                // Control leaves the try here, so slot two is not tested again and
                // getSecondPermissionDeniedMessage is not built on this path.
                throw new RuntimeException(SetupValidator.getFirstPermissionDeniedMessage());
            }
            if (SdkSettings.permissionSlot2Denied) {
                throw new RuntimeException(SetupValidator.getSecondPermissionDeniedMessage());
            }

            // Reached only when no exception occurred; the flags written above already describe
            // all five slots.
            return true;
        } catch (Exception e) {
            // The catch takes Exception, so failures from DeviceInfo.getInstance() or from the
            // permission calls also land here; flags written before such a failure keep their new
            // values and the rest keep their old ones.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds a Session from data and publishes it through outSession, returning true. When the
     * constructor throws, the reference is left unchanged, the failure is sent to EventTracker and
     * false is returned.
     */
    public static boolean parseModel(AtomicReference<Session> outSession, JSONObject data, SharedPreferences sharedPreferences) {
        try {
            // The whole JSON object goes to the Session constructor; which keys it reads is
            // decided there, and any exception it raises, checked or unchecked, is caught below
            // because the catch takes Exception.
            Session session = new Session(data);

            // set runs only after the constructor has returned, so the reference never holds a
            // partly built Session and keeps its previous value after a failed parse.
            outSession.set(session);
        } catch (Exception e) {
            // Unlike the other checks, which print a stack trace, this one reports through
            // EventTracker with this class, the getTrackingErrorMessage text and the caught
            // exception.
            EventTracker.trackException(
                    SetupValidator.class,
                    SetupValidator.getTrackingErrorMessage(),
                    e);

            return false;
        }

        return true;
    }

    /**
     * Message for the exception isSdkReady raises when SdkSettings.pluginVersion is null or empty.
     * Like each string getter below, it fills a char array, derives one output char per element
     * and wraps the result with String.valueOf, so the text is rebuilt on every call; isSdkReady
     * calls it only after that check has failed.
     */
    public static String getAppIdMissingMessage() {
        char[] arr = {(char) 173, (char) 232, (char) 127, (char) 240, (char) 171, (char) 250, (char) 230, (char) 195,
                (char) 254, (char) 239, (char) 197, (char) 211, (char) 154, (char) 228, (char) 197, (char) 244,
                (char) 250, (char) 187, (char) 146, (char) 240, (char) 243, (char) 185, (char) 195, (char) 243,
                (char) 148, (char) 248, (char) 161, (char) 149, (char) 164, (char) 230, (char) 164, (char) 183,
                (char) 223, (char) 232, (char) 198, (char) 239, (char) 165, (char) 156, (char) 215, (char) 178,
                (char) 248, (char) 159};
        // Position i is computed from arr[i] alone by one of three int operations, XOR with a
        // constant, a constant minus arr[i], or a constant divided by arr[i] with integer
        // division, and then cast to char, keeping the low 16 bits. The output has exactly as many
        // characters as the array has elements, so adding or removing one means editing both lists
        // at the same index.
        return String.valueOf(new char[]{(char) (arr[0] ^ 0xfe), (char) (15776 / arr[1]), (char) (-arr[2] + 202),
                (char) (arr[3] ^ 0xd0), (char) (-arr[4] + 244), (char) (27500 / arr[5]), (char) (24150 / arr[6]),
                (char) (22620 / arr[7]), (char) (-arr[8] + 359), (char) (-arr[9] + 336), (char) (21276 / arr[10]),
                (char) (22155 / arr[11]), (char) (-arr[12] + 276), (char) (-arr[13] + 325), (char) (arr[14] ^ 0xb1),
                (char) (25620 / arr[15]), (char) (-arr[16] + 361), (char) (arr[17] ^ 0xd5), (char) (-arr[18] + 178),
                (char) (arr[19] ^ 0x95), (char) (27702 / arr[20]), (char) (21090 / arr[21]), (char) (arr[22] ^ 0xac),
                (char) (-arr[23] + 357), (char) (arr[24] ^ 0xba), (char) (arr[25] ^ 0xd8), (char) (10465 / arr[26]),
                (char) (-arr[27] + 261), (char) (18368 / arr[28]), (char) (arr[29] ^ 0xaf), (char) (16400 / arr[30]),
                (char) (5856 / arr[31]), (char) (23415 / arr[32]), (char) (26680 / arr[33]), (char) (arr[34] ^ 0xe6),
                (char) (-arr[35] + 348), (char) (17325 / arr[36]), (char) (arr[37] ^ 0xef), (char) (24725 / arr[38]),
                (char) (18690 / arr[39]), (char) (27280 / arr[40]), (char) (-arr[41] + 262)});
    }

    /**
     * Text isSdkReady throws when SdkSettings.sdkPackage is null or empty, the last of its four
     * checks, so it appears only after the core, app context and plugin version checks have all
     * passed.
     */
    public static String getAppSignatureMissingMessage() {
        char[] arr = {(char) 140, (char) 212, (char) 217, (char) 244, (char) 138, (char) 197, (char) 139, (char) 137,
                (char) 207, (char) 225, (char) 249, (char) 249, (char) 173, (char) 211, (char) 252, (char) 188,
                (char) 245, (char) 219, (char) 159, (char) 134, (char) 189, (char) 175, (char) 238, (char) 195,
                (char) 197, (char) 177, (char) 251, (char) 208, (char) 162, (char) 136, (char) 186, (char) 145,
                (char) 252, (char) 148, (char) 253, (char) 240, (char) 189, (char) 145, (char) 143, (char) 230,
                (char) 193, (char) 194, (char) 131, (char) 252, (char) 136, (char) 194, (char) 229, (char) 136,
                (char) 200};
        // The operation and constant at each position belong to that index alone, so reordering
        // either list changes the text. Division is integer division, so a constant that is not an
        // exact multiple of its element is truncated toward zero before the cast.
        return String.valueOf(new char[]{(char) (arr[0] ^ 0xdf), (char) (14416 / arr[1]), (char) (-arr[2] + 292),
                (char) (arr[3] ^ 0xd4), (char) (10074 / arr[4]), (char) (-arr[5] + 307), (char) (arr[6] ^ 0xe2),
                (char) (-arr[7] + 253), (char) (21735 / arr[8]), (char) (-arr[9] + 322), (char) (26892 / arr[10]),
                (char) (-arr[11] + 354), (char) (arr[12] ^ 0xd7), (char) (-arr[13] + 308), (char) (arr[14] ^ 0x88),
                (char) (19740 / arr[15]), (char) (-arr[16] + 356), (char) (arr[17] ^ 0xb5), (char) (5088 / arr[18]),
                (char) (13534 / arr[19]), (char) (-arr[20] + 303), (char) (arr[21] ^ 0xdd), (char) (arr[22] ^ 0x81),
                (char) (arr[23] ^ 0xb1), (char) (-arr[24] + 243), (char) (5664 / arr[25]), (char) (16315 / arr[26]),
                (char) (23296 / arr[27]), (char) (-arr[28] + 274), (char) (11288 / arr[29]), (char) (arr[30] ^ 0xd3),
                (char) (arr[31] ^ 0xf6), (char) (-arr[32] + 362), (char) (arr[33] ^ 0xf5), (char) (arr[34] ^ 0x89),
                (char) (arr[35] ^ 0x85), (char) (21546 / arr[36]), (char) (-arr[37] + 246), (char) (-arr[38] + 175),
                (char) (24150 / arr[39]), (char) (22195 / arr[40]), (char) (-arr[41] + 226), (char) (-arr[42] + 240),
                (char) (arr[43] ^ 0x95), (char) (15640 / arr[44]), (char) (22310 / arr[45]), (char) (-arr[46] + 334),
                (char) (arr[47] ^ 0xe6), (char) (arr[48] ^ 0xaf)});
    }

    /**
     * Message isAdUnitReady throws and catches when the core's uiManager has no adUnit; it is
     * never built when SdkCore.getInstance() returns null, because that case returns false first.
     */
    public static String getAdUnitMissingMessage() {
        char[] arr = {(char) 249, (char) 166, (char) 190, (char) 235, (char) 212, (char) 162, (char) 182, (char) 213,
                (char) 164, (char) 222, (char) 188, (char) 185, (char) 205, (char) 167, (char) 183, (char) 213,
                (char) 242, (char) 220, (char) 238, (char) 179, (char) 220, (char) 218, (char) 232, (char) 252,
                (char) 233, (char) 200, (char) 214, (char) 185, (char) 194, (char) 242, (char) 251, (char) 224,
                (char) 186, (char) 164, (char) 145, (char) 134, (char) 194, (char) 185, (char) 230, (char) 193,
                (char) 152, (char) 208};
        // The array and the expression list must stay the same length and in step. An expression
        // naming an index past the end of the array would throw ArrayIndexOutOfBoundsException
        // while the message is built, inside isAdUnitReady's try, and that catch would then print
        // the wrong exception.
        return String.valueOf(new char[]{(char) (-arr[0] + 316), (char) (17264 / arr[1]), (char) (-arr[2] + 287),
                (char) (-arr[3] + 349), (char) (-arr[4] + 328), (char) (-arr[5] + 260), (char) (20202 / arr[6]),
                (char) (-arr[7] + 324), (char) (-arr[8] + 279), (char) (arr[9] ^ 0xaa), (char) (-arr[10] + 220),
                (char) (-arr[11] + 272), (char) (20705 / arr[12]), (char) (16199 / arr[13]), (char) (-arr[14] + 290),
                (char) (arr[15] ^ 0xf5), (char) (15730 / arr[16]), (char) (-arr[17] + 319), (char) (-arr[18] + 354),
                (char) (18795 / arr[19]), (char) (arr[20] ^ 0xaa), (char) (22890 / arr[21]), (char) (-arr[22] + 348),
                (char) (-arr[23] + 373), (char) (-arr[24] + 265), (char) (-arr[25] + 314), (char) (arr[26] ^ 0xb3),
                (char) (-arr[27] + 287), (char) (-arr[28] + 295), (char) (27588 / arr[29]), (char) (arr[30] ^ 0x9e),
                (char) (-arr[31] + 334), (char) (arr[32] ^ 0xd9), (char) (arr[33] ^ 0xc1), (char) (arr[34] ^ 0xb1),
                (char) (-arr[35] + 239), (char) (22310 / arr[36]), (char) (-arr[37] + 217), (char) (arr[38] ^ 0x88),
                (char) (22581 / arr[39]), (char) (-arr[40] + 260), (char) (arr[41] ^ 0xbc)});
    }

    /**
     * Runs four checks in a fixed order, SdkCore instance, SdkSettings.appContext, pluginVersion
     * and sdkPackage, and stops at the first failure, printing only that one message.
     * TextUtils.isEmpty treats null and a zero-length string alike, so an unset string field and
     * an empty one both fail.
     */
    static boolean isSdkReady() {
        try {
            // A null core is reported with the getSessionNullMessage text, and the three later
            // checks are skipped.
            if (SdkCore.getInstance() == null) {
                throw new Exception(getSessionNullMessage());
            }

            // Reached only with a non-null core; a missing appContext is reported with the
            // getModelNullMessage text.
            if (SdkSettings.appContext == null) {
                throw new Exception(getModelNullMessage());
            }

            // pluginVersion is paired with the getAppIdMissingMessage text, and sdkPackage below
            // with the getAppSignatureMissingMessage text.
            if (TextUtils.isEmpty(SdkSettings.pluginVersion)) {
                throw new Exception(getAppIdMissingMessage());
            }

            if (TextUtils.isEmpty(SdkSettings.sdkPackage)) {
                throw new Exception(getAppSignatureMissingMessage());
            }

            // Reached only when the core exists, appContext is non-null and both strings hold at
            // least one character.
            return true;
        } catch (Exception e) {
            // The exceptions thrown above are caught right here, so none of the four checks throws
            // to the caller; any other exception raised inside the try, including one from a
            // message getter, also ends in false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Resolves an explicit Intent for CBImpressionActivity and requires its manifest entry to
     * carry five settings: hardware acceleration, exclusion from recents, and self-handling of
     * orientation, keyboardHidden and screenSize changes. Example: an entry with
     * hardwareAccelerated and excludeFromRecents set and configChanges of
     * orientation|keyboardHidden|screenSize passes; drop screenSize and configChanges &
     * CONFIG_SCREEN_SIZE becomes zero, so the result is false. The context must be non-null,
     * because getPackageManager is called on it outside any try.
     */
    public static boolean isImpressionActivityConfigured(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(context, CBImpressionActivity.class);
        // Flags 0 asks for no extra match filtering; for an explicit component Intent, an activity
        // that is not declared in the manifest gives an empty list.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        // An empty list means the activity could not be resolved, so the check fails without
        // reading any flags.
        if (list.isEmpty()) {
            return false;
        } else {
            // Only the first match is inspected; for an Intent naming one component class, that is
            // the declared entry.
            ActivityInfo info = list.get(0).activityInfo;

            // flags holds boolean manifest attributes as bits and configChanges the set of changes
            // the activity handles itself. Each test is a bitwise AND, so extra bits in either
            // field are ignored, and a single missing bit fails the whole && chain.
            return ((info.flags & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0) &&
                    ((info.flags & ActivityInfo.FLAG_EXCLUDE_FROM_RECENTS) != 0) &&
                    ((info.configChanges & ActivityInfo.CONFIG_ORIENTATION) != 0)  &&
                    ((info.configChanges & ActivityInfo.CONFIG_KEYBOARD_HIDDEN) != 0)  &&
                    ((info.configChanges & ActivityInfo.CONFIG_SCREEN_SIZE) != 0);
        }
    }

    /**
     * Private and called here only from isConfigured, after isSdkReady has passed. It reads
     * SdkCore.getInstance() again, and a null core here returns false without printing anything,
     * unlike the stack-trace path isSdkReady uses for the same case.
     */
    private static boolean isAdUnitReady() {
        // Kept in a local so the null test and the uiManager read use the same object, even if
        // getInstance would return another one on a second call.
        final SdkCore mInst = SdkCore.getInstance();

        if (mInst == null) {
            return false;
        }

        // uiManager is dereferenced without its own null test, so it must be non-null whenever the
        // core exists; only its adUnit field is checked.
        if (mInst.uiManager.adUnit == null) {
            try {
                // Thrown and caught on the spot just to print the getAdUnitMissingMessage text
                // with a trace; the caller gets only false.
                throw new Exception(getAdUnitMissingMessage());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // True means the core exists and its uiManager holds a non-null adUnit; nothing else about
        // that ad unit is examined.
        return true;
    }

    /**
     * Returned by selectMessage when session.enabled is false; six elements give a six-character
     * result.
     */
    public static String getDisabledMessage() {
        char[] arr = {(char) 216, (char) 167, (char) 248, (char) 172, (char) 142, (char) 239};
        // Positions 0, 2, 3 and 5 subtract the element from a constant, position 1 uses XOR and
        // position 4 integer division, each result cast to char.
        return String.valueOf(new char[]{(char) (-arr[0] + 326), (char) (arr[1] ^ 0xc6), (char) (-arr[2] + 364),
                (char) (-arr[3] + 277), (char) (16756 / arr[4]), (char) (-arr[5] + 340)});
    }

    /**
     * Counterpart selectMessage returns for an enabled session; three elements give three
     * characters, using division at position 0, subtraction at 1 and XOR at 2.
     */
    public static String getEnabledMessage() {
        char[] arr = {(char) 155, (char) 159, (char) 152};
        return String.valueOf(new char[]{(char) (18445 / arr[0]), (char) (-arr[1] + 260), (char) (arr[2] ^ 0xfa)});
    }

    /**
     * First argument reportConfigError passes to CBLogging.log when SdkSettings.framework is null;
     * eight elements give eight characters.
     */
    public static String getNullSdkMessage() {
        char[] arr = {(char) 212, (char) 237, (char) 247, (char) 140, (char) 228, (char) 164, (char) 127, (char) 155};
        // Positions 0 to 3 divide a constant by the element, 4 and 6 use XOR, and 5 and 7
        // subtract; the char casts turn these int results into UTF-16 code units.
        return String.valueOf(new char[]{(char) (14204 / arr[0]), (char) (15642 / arr[1]), (char) (16549 / arr[2]),
                (char) (15540 / arr[3]), (char) (arr[4] ^ 0x8a), (char) (-arr[5] + 266), (char) (arr[6] ^ 0x16),
                (char) (-arr[7] + 258)});
    }

    /**
     * Second argument logged together with the getNullSdkMessage text in the same framework-null
     * case; its 29 elements give 29 characters.
     */
    public static String getNotInitializedMessage() {
        char[] arr = {(char) 179, (char) 172, (char) 191, (char) 170, (char) 176, (char) 183, (char) 216, (char) 133,
                (char) 231, (char) 217, (char) 228, (char) 191, (char) 144, (char) 216, (char) 153, (char) 130,
                (char) 168, (char) 196, (char) 245, (char) 244, (char) 183, (char) 153, (char) 148, (char) 139,
                (char) 161, (char) 226, (char) 173, (char) 133, (char) 168};
        // Nothing is cached: the array and the String are allocated again on each call, which in
        // this class happens only on reportConfigError's framework-null branch.
        return String.valueOf(new char[]{(char) (-arr[0] + 262), (char) (-arr[1] + 273), (char) (-arr[2] + 307),
                (char) (arr[3] ^ 0x8a), (char) (17072 / arr[4]), (char) (5856 / arr[5]), (char) (25488 / arr[6]),
                (char) (-arr[7] + 230), (char) (-arr[8] + 339), (char) (arr[9] ^ 0xb0), (char) (-arr[10] + 328),
                (char) (arr[11] ^ 0x9f), (char) (9648 / arr[12]), (char) (arr[13] ^ 0x9a), (char) (10710 / arr[14]),
                (char) (14820 / arr[15]), (char) (-arr[16] + 265), (char) (21364 / arr[17]), (char) (24745 / arr[18]),
                (char) (-arr[19] + 363), (char) (arr[20] ^ 0xd8), (char) (arr[21] ^ 0xeb), (char) (arr[22] ^ 0xff),
                (char) (-arr[23] + 171), (char) (arr[24] ^ 0xc7), (char) (arr[25] ^ 0x8b), (char) (19722 / arr[26]),
                (char) (arr[27] ^ 0xf6), (char) (19488 / arr[28])});
    }

    /**
     * First of the two strings logged when framework is set but the id is null or empty; eight
     * elements give eight characters.
     */
    public static String getMissingNameMessage() {
        char[] arr = {(char) 254, (char) 184, (char) 148, (char) 132, (char) 144, (char) 190, (char) 151, (char) 153};
        // Position 6 writes its XOR as 0xfe ^ arr[6], with the operands swapped relative to the
        // other getters; XOR is commutative, so the result equals arr[6] ^ 0xfe.
        return String.valueOf(new char[]{(char) (17018 / arr[0]), (char) (arr[1] ^ 0xfa), (char) (-arr[2] + 215),
                (char) (14652 / arr[3]), (char) (-arr[4] + 254), (char) (19380 / arr[5]), (char) (0xfe ^ arr[6]),
                (char) (15759 / arr[7])});
    }

    /**
     * Detail text logged with the getMissingNameMessage text in the empty-id case; 22 elements
     * give 22 characters.
     */
    public static String getMissingNameDetailMessage() {
        char[] arr = {(char) 144, (char) 150, (char) 235, (char) 155, (char) 162, (char) 159, (char) 174, (char) 200,
                (char) 190, (char) 196, (char) 173, (char) 241, (char) 198, (char) 215, (char) 203, (char) 136,
                (char) 219, (char) 153, (char) 250, (char) 134, (char) 211, (char) 199};
        // Each expression names its own index once, in ascending order from 0 to 21, so the
        // character order follows the array order.
        return String.valueOf(new char[]{(char) (-arr[0] + 217), (char) (16500 / arr[1]), (char) (-arr[2] + 353),
                (char) (-arr[3] + 252), (char) (-arr[4] + 270), (char) (16695 / arr[5]), (char) (arr[6] ^ 0xca),
                (char) (6400 / arr[7]), (char) (-arr[8] + 276), (char) (arr[9] ^ 0xa1), (char) (19722 / arr[10]),
                (char) (-arr[11] + 356), (char) (arr[12] ^ 0xaf), (char) (arr[13] ^ 0xb8), (char) (-arr[14] + 313),
                (char) (arr[15] ^ 0xa8), (char) (18177 / arr[16]), (char) (-arr[17] + 269), (char) (28500 / arr[18]),
                (char) (14070 / arr[19]), (char) (23210 / arr[20]), (char) (-arr[21] + 302)});
    }

    /**
     * Carried by the exception isActivityValid creates for a null activity and printed from its
     * catch; 91 elements give 91 characters.
     */
    public static String getActivityNullMessage() {
        char[] arr = {(char) 203, (char) 230, (char) 137, (char) 151, (char) 175, (char) 194, (char) 153, (char) 159,
                (char) 230, (char) 200, (char) 165, (char) 236, (char) 178, (char) 177, (char) 229, (char) 165,
                (char) 230, (char) 233, (char) 129, (char) 245, (char) 250, (char) 198, (char) 147, (char) 246,
                (char) 221, (char) 203, (char) 196, (char) 158, (char) 229, (char) 187, (char) 207, (char) 178,
                (char) 133, (char) 206, (char) 246, (char) 229, (char) 144, (char) 220, (char) 181, (char) 252,
                (char) 230, (char) 225, (char) 226, (char) 130, (char) 250, (char) 153, (char) 206, (char) 233,
                (char) 160, (char) 243, (char) 247, (char) 251, (char) 247, (char) 200, (char) 192, (char) 200,
                (char) 239, (char) 240, (char) 243, (char) 141, (char) 192, (char) 201, (char) 243, (char) 138,
                (char) 161, (char) 196, (char) 239, (char) 255, (char) 236, (char) 232, (char) 216, (char) 167,
                (char) 253, (char) 247, (char) 215, (char) 176, (char) 209, (char) 226, (char) 242, (char) 253,
                (char) 164, (char) 192, (char) 182, (char) 211, (char) 215, (char) 194, (char) 251, (char) 198,
                (char) 154, (char) 174, (char) 143};
        // The array wraps at eight values per line and this list at three expressions per line, so
        // when editing, match arr[i] to its expression by index rather than by visual position.
        return String.valueOf(new char[]{(char) (-arr[0] + 276), (char) (25300 / arr[1]), (char) (-arr[2] + 255),
                (char) (14647 / arr[3]), (char) (-arr[4] + 283), (char) (20370 / arr[5]), (char) (arr[6] ^ 0xfd),
                (char) (-arr[7] + 191), (char) (-arr[8] + 327), (char) (arr[9] ^ 0xab), (char) (19140 / arr[10]),
                (char) (-arr[11] + 341), (char) (21004 / arr[12]), (char) (arr[13] ^ 0xd8), (char) (26564 / arr[14]),
                (char) (-arr[15] + 286), (char) (arr[16] ^ 0xc6), (char) (arr[17] ^ 0x8a), (char) (-arr[18] + 240),
                (char) (-arr[19] + 355), (char) (-arr[20] + 366), (char) (19998 / arr[21]), (char) (-arr[22] + 267),
                (char) (arr[23] ^ 0x82), (char) (-arr[24] + 279), (char) (-arr[25] + 235), (char) (-arr[26] + 268),
                (char) (-arr[27] + 269), (char) (arr[28] ^ 0x96), (char) (arr[29] ^ 0xcf), (char) (6624 / arr[30]),
                (char) (11570 / arr[31]), (char) (-arr[32] + 232), (char) (23896 / arr[33]), (char) (arr[34] ^ 0x9f),
                (char) (-arr[35] + 347), (char) (arr[36] ^ 0xf9), (char) (arr[37] ^ 0xa8), (char) (-arr[38] + 302),
                (char) (-arr[39] + 284), (char) (-arr[40] + 341), (char) (-arr[41] + 323), (char) (23956 / arr[42]),
                (char) (13130 / arr[43]), (char) (24750 / arr[44]), (char) (arr[45] ^ 0xed), (char) (-arr[46] + 238),
                (char) (arr[47] ^ 0x80), (char) (-arr[48] + 275), (char) (7776 / arr[49]), (char) (27170 / arr[50]),
                (char) (29367 / arr[51]), (char) (-arr[52] + 355), (char) (21600 / arr[53]), (char) (-arr[54] + 236),
                (char) (-arr[55] + 232), (char) (arr[56] ^ 0xbf), (char) (arr[57] ^ 0x9c), (char) (24543 / arr[58]),
                (char) (13677 / arr[59]), (char) (arr[60] ^ 0xb3), (char) (arr[61] ^ 0xac), (char) (-arr[62] + 275),
                (char) (arr[63] ^ 0xf9), (char) (16261 / arr[64]), (char) (arr[65] ^ 0xaa), (char) (23900 / arr[66]),
                (char) (-arr[67] + 287), (char) (-arr[68] + 333), (char) (-arr[69] + 264), (char) (25488 / arr[70]),
                (char) (arr[71] ^ 0xc6), (char) (arr[72] ^ 0x91), (char) (-arr[73] + 352), (char) (-arr[74] + 315),
                (char) (5632 / arr[75]), (char) (arr[76] ^ 0xb0), (char) (22374 / arr[77]), (char) (28072 / arr[78]),
                (char) (-arr[79] + 358), (char) (19352 / arr[80]), (char) (-arr[81] + 297), (char) (arr[82] ^ 0xc2),
                (char) (25531 / arr[83]), (char) (6880 / arr[84]), (char) (21534 / arr[85]), (char) (arr[86] ^ 0x99),
                (char) (arr[87] ^ 0xac), (char) (-arr[88] + 255), (char) (arr[89] ^ 0xcd), (char) (16588 / arr[90])});
    }

    /**
     * Message for the RuntimeException checkPermissions raises on a null context; it is built
     * before any permission flag is written, so those flags stay untouched.
     */
    public static String getContextNullMessage() {
        char[] arr = {(char) 248, (char) 151, (char) 175, (char) 208, (char) 218, (char) 224, (char) 184, (char) 182,
                (char) 164, (char) 208, (char) 140, (char) 228, (char) 207, (char) 218, (char) 215, (char) 244,
                (char) 156, (char) 171, (char) 241, (char) 237, (char) 218, (char) 227, (char) 232, (char) 211,
                (char) 152, (char) 162, (char) 252, (char) 152, (char) 226, (char) 203, (char) 133, (char) 168,
                (char) 178, (char) 198, (char) 230, (char) 169, (char) 169, (char) 184, (char) 177, (char) 223,
                (char) 192, (char) 249, (char) 137, (char) 237, (char) 250, (char) 161, (char) 215, (char) 201,
                (char) 251, (char) 206, (char) 229, (char) 223, (char) 141};
        // As in the other getters, arr[i] is promoted to int, combined with its constant and only
        // then narrowed back to char, so the arithmetic itself never wraps at 16 bits.
        return String.valueOf(new char[]{(char) (-arr[0] + 321), (char) (16610 / arr[1]), (char) (-arr[2] + 293),
                (char) (20176 / arr[3]), (char) (arr[4] ^ 0xb6), (char) (arr[5] ^ 0x89), (char) (-arr[6] + 284),
                (char) (arr[7] ^ 0x96), (char) (15908 / arr[8]), (char) (-arr[9] + 307), (char) (arr[10] ^ 0xf8),
                (char) (-arr[11] + 333), (char) (24426 / arr[12]), (char) (arr[13] ^ 0xb3), (char) (24940 / arr[14]),
                (char) (-arr[15] + 365), (char) (arr[16] ^ 0xbc), (char) (-arr[17] + 270), (char) (-arr[18] + 352),
                (char) (26070 / arr[19]), (char) (25288 / arr[20]), (char) (-arr[21] + 328), (char) (arr[22] ^ 0x90),
                (char) (24476 / arr[23]), (char) (4864 / arr[24]), (char) (arr[25] ^ 0xd2), (char) (-arr[26] + 349),
                (char) (17480 / arr[27]), (char) (25990 / arr[28]), (char) (20503 / arr[29]), (char) (arr[30] ^ 0xe1),
                (char) (5376 / arr[31]), (char) (arr[32] ^ 0xd6), (char) (23166 / arr[33]), (char) (arr[34] ^ 0x94),
                (char) (-arr[35] + 274), (char) (-arr[36] + 279), (char) (18952 / arr[37]), (char) (-arr[38] + 209),
                (char) (-arr[39] + 328), (char) (arr[40] ^ 0xae), (char) (arr[41] ^ 0x8d), (char) (-arr[42] + 242),
                (char) (27492 / arr[43]), (char) (arr[44] ^ 0x9b), (char) (-arr[45] + 269), (char) (arr[46] ^ 0xbe),
                (char) (-arr[47] + 323), (char) (arr[48] ^ 0x9a), (char) (arr[49] ^ 0xba), (char) (-arr[50] + 334),
                (char) (24753 / arr[51]), (char) (arr[52] ^ 0xe3)});
    }

    /**
     * Raised by isSdkReady when SdkSettings.appContext is null, its second check; at 139 elements
     * it is the longest of the message getters here.
     */
    public static String getModelNullMessage() {
        char[] arr = {(char) 127, (char) 239, (char) 144, (char) 181, (char) 152, (char) 186, (char) 147, (char) 240,
                (char) 218, (char) 255, (char) 165, (char) 149, (char) 146, (char) 241, (char) 226, (char) 139,
                (char) 135, (char) 143, (char) 168, (char) 131, (char) 185, (char) 154, (char) 191, (char) 167,
                (char) 150, (char) 203, (char) 204, (char) 155, (char) 161, (char) 217, (char) 131, (char) 209,
                (char) 244, (char) 143, (char) 211, (char) 140, (char) 145, (char) 132, (char) 146, (char) 223,
                (char) 221, (char) 226, (char) 171, (char) 232, (char) 179, (char) 155, (char) 185, (char) 213,
                (char) 204, (char) 154, (char) 255, (char) 190, (char) 172, (char) 207, (char) 209, (char) 202,
                (char) 201, (char) 234, (char) 177, (char) 144, (char) 189, (char) 210, (char) 180, (char) 215,
                (char) 204, (char) 201, (char) 248, (char) 232, (char) 231, (char) 139, (char) 203, (char) 228,
                (char) 146, (char) 203, (char) 235, (char) 228, (char) 216, (char) 236, (char) 227, (char) 146,
                (char) 180, (char) 204, (char) 224, (char) 168, (char) 149, (char) 241, (char) 210, (char) 221,
                (char) 187, (char) 203, (char) 147, (char) 230, (char) 249, (char) 229, (char) 197, (char) 145,
                (char) 218, (char) 221, (char) 139, (char) 131, (char) 170, (char) 168, (char) 170, (char) 176,
                (char) 220, (char) 222, (char) 243, (char) 251, (char) 154, (char) 147, (char) 169, (char) 205,
                (char) 214, (char) 184, (char) 246, (char) 162, (char) 239, (char) 176, (char) 201, (char) 210,
                (char) 240, (char) 227, (char) 237, (char) 174, (char) 239, (char) 178, (char) 217, (char) 137,
                (char) 239, (char) 146, (char) 161, (char) 186, (char) 208, (char) 174, (char) 170, (char) 137,
                (char) 200, (char) 136, (char) 242};
        // Because appContext is checked second, this text is built only after
        // SdkCore.getInstance() has returned a non-null core.
        return String.valueOf(new char[]{(char) (10541 / arr[0]), (char) (16252 / arr[1]), (char) (arr[2] ^ 0xdb),
                (char) (-arr[3] + 213), (char) (-arr[4] + 225), (char) (20460 / arr[5]), (char) (-arr[6] + 252),
                (char) (-arr[7] + 356), (char) (-arr[8] + 323), (char) (24735 / arr[9]), (char) (arr[10] ^ 0xc9),
                (char) (arr[11] ^ 0xfc), (char) (arr[12] ^ 0xe8), (char) (-arr[13] + 338), (char) (-arr[14] + 342),
                (char) (-arr[15] + 244), (char) (arr[16] ^ 0xe8), (char) (arr[17] ^ 0xe1), (char) (-arr[18] + 200),
                (char) (-arr[19] + 232), (char) (arr[20] ^ 0xcb), (char) (17556 / arr[21]), (char) (-arr[22] + 302),
                (char) (-arr[23] + 281), (char) (arr[24] ^ 0xb8), (char) (-arr[25] + 235), (char) (arr[26] ^ 0x8d),
                (char) (arr[27] ^ 0xf8), (char) (18676 / arr[28]), (char) (arr[29] ^ 0xb0), (char) (arr[30] ^ 0xf5),
                (char) (-arr[31] + 314), (char) (-arr[32] + 360), (char) (arr[33] ^ 0xf6), (char) (arr[34] ^ 0xf3),
                (char) (-arr[35] + 239), (char) (-arr[36] + 256), (char) (14520 / arr[37]), (char) (-arr[38] + 262),
                (char) (arr[39] ^ 0xba), (char) (26520 / arr[40]), (char) (26216 / arr[41]), (char) (5472 / arr[42]),
                (char) (arr[43] ^ 0x9b), (char) (-arr[44] + 280), (char) (arr[45] ^ 0xfe), (char) (-arr[46] + 294),
                (char) (-arr[47] + 328), (char) (6528 / arr[48]), (char) (-arr[49] + 270), (char) (arr[50] ^ 0x90),
                (char) (arr[51] ^ 0x9e), (char) (-arr[52] + 270), (char) (arr[53] ^ 0xaa), (char) (6688 / arr[54]),
                (char) (22220 / arr[55]), (char) (arr[56] ^ 0xa6), (char) (27144 / arr[57]), (char) (5664 / arr[58]),
                (char) (-arr[59] + 249), (char) (20790 / arr[60]), (char) (22050 / arr[61]), (char) (20880 / arr[62]),
                (char) (22575 / arr[63]), (char) (-arr[64] + 301), (char) (21708 / arr[65]), (char) (26040 / arr[66]),
                (char) (28304 / arr[67]), (char) (arr[68] ^ 0x82), (char) (13900 / arr[69]), (char) (arr[70] ^ 0xeb),
                (char) (arr[71] ^ 0x94), (char) (16644 / arr[72]), (char) (arr[73] ^ 0xa4), (char) (-arr[74] + 347),
                (char) (-arr[75] + 329), (char) (24624 / arr[76]), (char) (25488 / arr[77]), (char) (27467 / arr[78]),
                (char) (-arr[79] + 190), (char) (5760 / arr[80]), (char) (arr[81] ^ 0xa4), (char) (24864 / arr[82]),
                (char) (19320 / arr[83]), (char) (-arr[84] + 265), (char) (-arr[85] + 273), (char) (arr[86] ^ 0xb3),
                (char) (21879 / arr[87]), (char) (-arr[88] + 303), (char) (-arr[89] + 308), (char) (arr[90] ^ 0xe5),
                (char) (24150 / arr[91]), (char) (28884 / arr[92]), (char) (arr[93] ^ 0x9c), (char) (6304 / arr[94]),
                (char) (-arr[95] + 256), (char) (-arr[96] + 332), (char) (7072 / arr[97]), (char) (arr[98] ^ 0xea),
                (char) (-arr[99] + 243), (char) (-arr[100] + 282), (char) (arr[101] ^ 0xc4), (char) (-arr[102] + 275),
                (char) (arr[103] ^ 0xd3), (char) (-arr[104] + 317), (char) (arr[105] ^ 0xaa), (char) (25515 / arr[106]),
                (char) (27861 / arr[107]), (char) (-arr[108] + 264), (char) (arr[109] ^ 0xb3), (char) (arr[110] ^ 0xca),
                (char) (-arr[111] + 316), (char) (-arr[112] + 324), (char) (21344 / arr[113]), (char) (arr[114] ^ 0x93),
                (char) (19440 / arr[115]), (char) (arr[116] ^ 0x9b), (char) (arr[117] ^ 0x90), (char) (arr[118] ^ 0xa0),
                (char) (-arr[119] + 325), (char) (-arr[120] + 272), (char) (22246 / arr[121]), (char) (23937 / arr[122]),
                (char) (18270 / arr[123]), (char) (26290 / arr[124]), (char) (-arr[125] + 281), (char) (-arr[126] + 249),
                (char) (-arr[127] + 252), (char) (-arr[128] + 340), (char) (arr[129] ^ 0xfc), (char) (-arr[130] + 277),
                (char) (arr[131] ^ 0x9a), (char) (arr[132] ^ 0xb1), (char) (20010 / arr[133]), (char) (5440 / arr[134]),
                (char) (15070 / arr[135]), (char) (23400 / arr[136]), (char) (-arr[137] + 244), (char) (26136 / arr[138])});
    }

    /**
     * Permission name checked with checkSelfPermission on API 23 and later. It sets
     * permissionSlot1Denied, and a denial does not make checkPermissions return false.
     */
    public static String getPermissionSlot1() {
        // Kept separate from getCallingPermissionSlot1 although both feed the same flag; changing
        // one without the other makes devices below and at or above API 23 check different names
        // for slot one.
        char[] arr = {(char) 134, (char) 177, (char) 222, (char) 182, (char) 169, (char) 220, (char) 174, (char) 141,
                (char) 208, (char) 245, (char) 187, (char) 204, (char) 185, (char) 155, (char) 209, (char) 214,
                (char) 219, (char) 197, (char) 141, (char) 163, (char) 163, (char) 130, (char) 226, (char) 136,
                (char) 140, (char) 254, (char) 133, (char) 194, (char) 193, (char) 218, (char) 238, (char) 223,
                (char) 167, (char) 220, (char) 132, (char) 247, (char) 247, (char) 194, (char) 222, (char) 181,
                (char) 127};
        // The string goes straight to checkSelfPermission with no trimming or other change, so
        // every character counts; 41 elements give 41 characters.
        return String.valueOf(new char[]{(char) (-arr[0] + 231), (char) (arr[1] ^ 0xdf), (char) (arr[2] ^ 0xba),
                (char) (arr[3] ^ 0xc4), (char) (arr[4] ^ 0xc6), (char) (arr[5] ^ 0xb5), (char) (-arr[6] + 274),
                (char) (-arr[7] + 187), (char) (-arr[8] + 320), (char) (24745 / arr[9]), (char) (arr[10] ^ 0xc9),
                (char) (arr[11] ^ 0xa1), (char) (arr[12] ^ 0xd0), (char) (17825 / arr[13]), (char) (-arr[14] + 324),
                (char) (-arr[15] + 319), (char) (24309 / arr[16]), (char) (arr[17] ^ 0xab), (char) (6486 / arr[18]),
                (char) (arr[19] ^ 0xf4), (char) (arr[20] ^ 0xf1), (char) (arr[21] ^ 0xcb), (char) (arr[22] ^ 0xb6),
                (char) (arr[23] ^ 0xcd), (char) (13300 / arr[24]), (char) (17526 / arr[25]), (char) (arr[26] ^ 0xdd),
                (char) (16296 / arr[27]), (char) (arr[28] ^ 0x84), (char) (-arr[29] + 300), (char) (-arr[30] + 316),
                (char) (-arr[31] + 288), (char) (12692 / arr[32]), (char) (-arr[33] + 315), (char) (10956 / arr[34]),
                (char) (-arr[35] + 331), (char) (-arr[36] + 326), (char) (arr[37] ^ 0x90), (char) (-arr[38] + 287),
                (char) (12851 / arr[39]), (char) (arr[40] ^ 0x3a)});
    }

    /**
     * Permission name checked on API 23 and later. A denial sets permissionSlot2Denied and makes
     * checkPermissions return false.
     */
    public static String getPermissionSlot2() {
        // Its counterpart for older devices is getCallingPermissionSlot2; keep the two in step, or
        // slot two's outcome, and with it checkPermissions' return value, will vary with the API
        // level.
        char[] arr = {(char) 164, (char) 243, (char) 166, (char) 164, (char) 180, (char) 236, (char) 155, (char) 140,
                (char) 215, (char) 138, (char) 129, (char) 160, (char) 170, (char) 211, (char) 180, (char) 147,
                (char) 190, (char) 133, (char) 183, (char) 205, (char) 169, (char) 177, (char) 204, (char) 171,
                (char) 153, (char) 132, (char) 214, (char) 195, (char) 231, (char) 136, (char) 198, (char) 228,
                (char) 195, (char) 130, (char) 134, (char) 192, (char) 164, (char) 152, (char) 147};
        // Built inside checkPermissions' try, so an exception while building it is caught there
        // and reported as false, the same as a denial.
        return String.valueOf(new char[]{(char) (15908 / arr[0]), (char) (arr[1] ^ 0x9d), (char) (-arr[2] + 266),
                (char) (arr[3] ^ 0xd6), (char) (19980 / arr[4]), (char) (-arr[5] + 341), (char) (arr[6] ^ 0xff),
                (char) (arr[7] ^ 0xa2), (char) (24080 / arr[8]), (char) (-arr[9] + 239), (char) (-arr[10] + 243),
                (char) (17440 / arr[11]), (char) (-arr[12] + 275), (char) (-arr[13] + 326), (char) (-arr[14] + 295),
                (char) (arr[15] ^ 0xfa), (char) (-arr[16] + 301), (char) (14630 / arr[17]), (char) (-arr[18] + 229),
                (char) (13325 / arr[19]), (char) (-arr[20] + 236), (char) (11859 / arr[21]), (char) (arr[22] ^ 0x89),
                (char) (-arr[23] + 254), (char) (-arr[24] + 236), (char) (12540 / arr[25]), (char) (-arr[26] + 292),
                (char) (13455 / arr[27]), (char) (19404 / arr[28]), (char) (11832 / arr[29]), (char) (-arr[30] + 277),
                (char) (18696 / arr[31]), (char) (arr[32] ^ 0x88), (char) (12350 / arr[33]), (char) (arr[34] ^ 0xd5),
                (char) (-arr[35] + 276), (char) (10660 / arr[36]), (char) (arr[37] ^ 0xcc), (char) (-arr[38] + 216)});
    }

    /**
     * Permission name checked on API 23 and later. A denial sets permissionSlot3Denied and makes
     * checkPermissions return false, and it is tested first.
     */
    public static String getPermissionSlot3() {
        // Paired with getCallingPermissionSlot3 below API 23; both must name the same permission
        // for slot three, and the return value that depends on it, to behave alike across that
        // level.
        char[] arr = {(char) 221, (char) 180, (char) 184, (char) 162, (char) 139, (char) 211, (char) 156, (char) 137,
                (char) 235, (char) 151, (char) 200, (char) 239, (char) 134, (char) 204, (char) 208, (char) 148,
                (char) 222, (char) 203, (char) 245, (char) 193, (char) 227, (char) 178, (char) 225, (char) 199,
                (char) 200, (char) 247, (char) 151};
        // 27 elements and 27 expressions, indices 0 to 26 in order.
        return String.valueOf(new char[]{(char) (-arr[0] + 318), (char) (-arr[1] + 290), (char) (18400 / arr[2]),
                (char) (-arr[3] + 276), (char) (arr[4] ^ 0xe4), (char) (22155 / arr[5]), (char) (15600 / arr[6]),
                (char) (arr[7] ^ 0xa7), (char) (-arr[8] + 347), (char) (15251 / arr[9]), (char) (arr[10] ^ 0xba),
                (char) (26051 / arr[11]), (char) (14070 / arr[12]), (char) (-arr[13] + 319), (char) (arr[14] ^ 0xa3),
                (char) (arr[15] ^ 0xfd), (char) (arr[16] ^ 0xb1), (char) (22330 / arr[17]), (char) (-arr[18] + 291),
                (char) (14089 / arr[19]), (char) (arr[20] ^ 0xad), (char) (14952 / arr[21]), (char) (-arr[22] + 294),
                (char) (16318 / arr[23]), (char) (-arr[24] + 278), (char) (arr[25] ^ 0xb2), (char) (-arr[26] + 235)});
    }

    /**
     * Permission name checked on API 23 and later. It sets permissionSlot4Denied only.
     */
    public static String getPermissionSlot4() {
        // Paired with getCallingPermissionSlot4 for devices below API 23.
        char[] arr = {(char) 237, (char) 248, (char) 204, (char) 149, (char) 213, (char) 209, (char) 166, (char) 227,
                (char) 207, (char) 167, (char) 157, (char) 162, (char) 185, (char) 160, (char) 250, (char) 198,
                (char) 168, (char) 192, (char) 211, (char) 160, (char) 232, (char) 250, (char) 199, (char) 133,
                (char) 242, (char) 197, (char) 156, (char) 216, (char) 149, (char) 208, (char) 157, (char) 168,
                (char) 242, (char) 249, (char) 240};
        // Only the flag reflects this slot, so code that needs it must read
        // SdkSettings.permissionSlot4Denied after checkPermissions has run.
        return String.valueOf(new char[]{(char) (arr[0] ^ 0x8c), (char) (27280 / arr[1]), (char) (-arr[2] + 304),
                (char) (-arr[3] + 263), (char) (arr[4] ^ 0xba), (char) (arr[5] ^ 0xb8), (char) (-arr[6] + 266),
                (char) (arr[7] ^ 0xcd), (char) (23184 / arr[8]), (char) (-arr[9] + 268), (char) (17898 / arr[10]),
                (char) (arr[11] ^ 0xcf), (char) (19425 / arr[12]), (char) (arr[13] ^ 0xd3), (char) (-arr[14] + 365),
                (char) (arr[15] ^ 0xaf), (char) (-arr[16] + 279), (char) (-arr[17] + 302), (char) (-arr[18] + 257),
                (char) (-arr[19] + 242), (char) (-arr[20] + 301), (char) (16250 / arr[21]), (char) (13532 / arr[22]),
                (char) (-arr[23] + 228), (char) (-arr[24] + 322), (char) (14184 / arr[25]), (char) (12324 / arr[26]),
                (char) (-arr[27] + 294), (char) (arr[28] ^ 0xd0), (char) (arr[29] ^ 0x8f), (char) (arr[30] ^ 0xce),
                (char) (14112 / arr[31]), (char) (-arr[32] + 307), (char) (arr[33] ^ 0xad), (char) (arr[34] ^ 0xb5)});
    }

    /**
     * Permission name checked on API 23 and later. It sets permissionSlot5Denied only.
     */
    public static String getPermissionSlot5() {
        // Paired with getCallingPermissionSlot5 for devices below API 23.
        char[] arr = {(char) 221, (char) 148, (char) 205, (char) 191, (char) 131, (char) 188, (char) 252, (char) 180,
                (char) 217, (char) 210, (char) 242, (char) 241, (char) 195, (char) 173, (char) 243, (char) 194,
                (char) 197, (char) 206, (char) 144, (char) 161, (char) 161, (char) 231, (char) 198, (char) 176,
                (char) 224, (char) 128, (char) 129, (char) 194, (char) 237, (char) 169, (char) 206, (char) 158,
                (char) 244, (char) 251, (char) 216, (char) 199};
        // The slot-five flag is rewritten whenever checkPermissions reaches its assignments, so it
        // keeps an older value only when a null context or an earlier exception skips them.
        return String.valueOf(new char[]{(char) (21437 / arr[0]), (char) (arr[1] ^ 0xfa), (char) (-arr[2] + 305),
                (char) (arr[3] ^ 0xcd), (char) (14541 / arr[4]), (char) (19740 / arr[5]), (char) (25200 / arr[6]),
                (char) (8280 / arr[7]), (char) (-arr[8] + 329), (char) (21210 / arr[9]), (char) (27588 / arr[10]),
                (char) (arr[11] ^ 0x9c), (char) (arr[12] ^ 0xaa), (char) (19895 / arr[13]), (char) (arr[14] ^ 0x80),
                (char) (arr[15] ^ 0xab), (char) (-arr[16] + 308), (char) (22660 / arr[17]), (char) (6624 / arr[18]),
                (char) (-arr[19] + 226), (char) (10787 / arr[20]), (char) (-arr[21] + 298), (char) (13662 / arr[22]),
                (char) (-arr[23] + 259), (char) (18592 / arr[24]), (char) (-arr[25] + 223), (char) (arr[26] ^ 0xd6),
                (char) (14162 / arr[27]), (char) (16590 / arr[28]), (char) (arr[29] ^ 0xe0), (char) (arr[30] ^ 0x91),
                (char) (-arr[31] + 241), (char) (-arr[32] + 328), (char) (16315 / arr[33]), (char) (-arr[34] + 300),
                (char) (-arr[35] + 268)});
    }

    /**
     * Thrown and caught inside checkPermissions when permissionSlot3Denied is set. Because it is
     * tested first, this message wins when both slots are denied.
     */
    public static String getFirstPermissionDeniedMessage() {
        // Built only on the slot-three-denied path, after all five flags have already been
        // written.
        char[] arr = {(char) 254, (char) 245, (char) 152, (char) 198, (char) 203, (char) 170, (char) 200, (char) 149,
                (char) 219, (char) 206, (char) 201, (char) 153, (char) 136, (char) 167, (char) 136, (char) 173,
                (char) 141, (char) 168, (char) 173, (char) 153, (char) 175, (char) 224, (char) 218, (char) 225,
                (char) 187, (char) 156, (char) 246, (char) 155, (char) 227, (char) 219, (char) 253, (char) 232,
                (char) 136, (char) 206, (char) 188, (char) 208, (char) 162, (char) 180, (char) 141, (char) 153,
                (char) 182, (char) 178, (char) 253, (char) 210, (char) 172, (char) 225, (char) 253, (char) 150,
                (char) 176, (char) 166, (char) 179, (char) 220, (char) 246, (char) 214, (char) 154, (char) 161,
                (char) 196, (char) 195, (char) 148, (char) 151, (char) 130, (char) 214, (char) 191, (char) 196,
                (char) 169, (char) 144, (char) 141, (char) 153, (char) 197, (char) 241, (char) 154, (char) 188,
                (char) 171, (char) 135, (char) 248, (char) 143, (char) 135, (char) 129, (char) 162, (char) 165,
                (char) 213, (char) 212, (char) 255, (char) 176};
        // 84 positions; the array wraps at eight values per line and this list at three, so match
        // each element to its expression by index.
        return String.valueOf(new char[]{(char) (-arr[0] + 334), (char) (26460 / arr[1]), (char) (15352 / arr[2]),
                (char) (-arr[3] + 295), (char) (23345 / arr[4]), (char) (-arr[5] + 271), (char) (arr[6] ^ 0xe8),
                (char) (arr[7] ^ 0xf4), (char) (arr[8] ^ 0xbf), (char) (arr[9] ^ 0xaa), (char) (arr[10] ^ 0xe9),
                (char) (-arr[11] + 269), (char) (arr[12] ^ 0xe0), (char) (-arr[13] + 268), (char) (4352 / arr[14]),
                (char) (19376 / arr[15]), (char) (-arr[16] + 242), (char) (arr[17] ^ 0xda), (char) (arr[18] ^ 0xc0),
                (char) (arr[19] ^ 0xf0), (char) (-arr[20] + 290), (char) (-arr[21] + 339), (char) (-arr[22] + 323),
                (char) (-arr[23] + 336), (char) (20570 / arr[24]), (char) (-arr[25] + 188), (char) (14268 / arr[26]),
                (char) (4960 / arr[27]), (char) (-arr[28] + 324), (char) (-arr[29] + 329), (char) (arr[30] ^ 0x99),
                (char) (26448 / arr[31]), (char) (15096 / arr[32]), (char) (-arr[33] + 311), (char) (arr[34] ^ 0xd8),
                (char) (9568 / arr[35]), (char) (18144 / arr[36]), (char) (-arr[37] + 281), (char) (arr[38] ^ 0xff),
                (char) (16677 / arr[39]), (char) (-arr[40] + 287), (char) (20470 / arr[41]), (char) (arr[42] ^ 0x8e),
                (char) (22050 / arr[43]), (char) (-arr[44] + 283), (char) (24750 / arr[45]), (char) (-arr[46] + 299),
                (char) (10950 / arr[47]), (char) (arr[48] ^ 0xfe), (char) (13944 / arr[49]), (char) (arr[50] ^ 0xf6),
                (char) (18040 / arr[51]), (char) (arr[52] ^ 0xb8), (char) (-arr[53] + 283), (char) (arr[54] ^ 0xce),
                (char) (5152 / arr[55]), (char) (20580 / arr[56]), (char) (-arr[57] + 305), (char) (-arr[58] + 180),
                (char) (-arr[59] + 272), (char) (14430 / arr[60]), (char) (arr[61] ^ 0xa3), (char) (21774 / arr[62]),
                (char) (6272 / arr[63]), (char) (16393 / arr[64]), (char) (arr[65] ^ 0xfe), (char) (14100 / arr[66]),
                (char) (-arr[67] + 267), (char) (21867 / arr[68]), (char) (25305 / arr[69]), (char) (15400 / arr[70]),
                (char) (arr[71] ^ 0x9c), (char) (arr[72] ^ 0xc6), (char) (arr[73] ^ 0xe6), (char) (arr[74] ^ 0x96),
                (char) (arr[75] ^ 0xe6), (char) (arr[76] ^ 0xe1), (char) (arr[77] ^ 0xe4), (char) (-arr[78] + 277),
                (char) (-arr[79] + 281), (char) (arr[80] ^ 0xfb), (char) (arr[81] ^ 0xac), (char) (27795 / arr[82]),
                (char) (arr[83] ^ 0xdc)});
    }

    /**
     * Permission name for checkCallingOrSelfPermission before API 23. It mirrors
     * getPermissionSlot1 and feeds permissionSlot1Denied.
     */
    public static String getCallingPermissionSlot1() {
        // Used only below API 23, with checkCallingOrSelfPermission, where a grant held by the
        // process making the current IPC call also counts.
        char[] arr = {(char) 155, (char) 219, (char) 146, (char) 185, (char) 188, (char) 163, (char) 225, (char) 133,
                (char) 169, (char) 218, (char) 248, (char) 239, (char) 149, (char) 250, (char) 152, (char) 187,
                (char) 226, (char) 245, (char) 170, (char) 184, (char) 137, (char) 178, (char) 201, (char) 172,
                (char) 188, (char) 175, (char) 243, (char) 222, (char) 168, (char) 168, (char) 203, (char) 247,
                (char) 214, (char) 182, (char) 150, (char) 218, (char) 200, (char) 217, (char) 192, (char) 162,
                (char) 168};
        // 41 elements give 41 characters, the same count as getPermissionSlot1.
        return String.valueOf(new char[]{(char) (-arr[0] + 252), (char) (24090 / arr[1]), (char) (-arr[2] + 246),
                (char) (arr[3] ^ 0xcb), (char) (-arr[4] + 299), (char) (arr[5] ^ 0xca), (char) (22500 / arr[6]),
                (char) (6118 / arr[7]), (char) (18928 / arr[8]), (char) (-arr[9] + 319), (char) (28272 / arr[10]),
                (char) (-arr[11] + 348), (char) (-arr[12] + 254), (char) (arr[13] ^ 0x89), (char) (-arr[14] + 267),
                (char) (19635 / arr[15]), (char) (-arr[16] + 337), (char) (26950 / arr[17]), (char) (-arr[18] + 216),
                (char) (16008 / arr[19]), (char) (11234 / arr[20]), (char) (12994 / arr[21]), (char) (16884 / arr[22]),
                (char) (11868 / arr[23]), (char) (-arr[24] + 283), (char) (12075 / arr[25]), (char) (21384 / arr[26]),
                (char) (18648 / arr[27]), (char) (11592 / arr[28]), (char) (arr[29] ^ 0xfa), (char) (arr[30] ^ 0x85),
                (char) (arr[31] ^ 0xb6), (char) (arr[32] ^ 0x9a), (char) (arr[33] ^ 0xe9), (char) (12450 / arr[34]),
                (char) (18312 / arr[35]), (char) (15800 / arr[36]), (char) (-arr[37] + 299), (char) (arr[38] ^ 0x81),
                (char) (11502 / arr[39]), (char) (11592 / arr[40])});
    }

    /**
     * Pre-API-23 counterpart of slot two. It feeds permissionSlot2Denied, and a denial fails the
     * check.
     */
    public static String getCallingPermissionSlot2() {
        // Used with checkCallingOrSelfPermission on devices below API 23.
        char[] arr = {(char) 137, (char) 161, (char) 174, (char) 247, (char) 193, (char) 213, (char) 140, (char) 215,
                (char) 150, (char) 217, (char) 200, (char) 182, (char) 190, (char) 169, (char) 244, (char) 213,
                (char) 224, (char) 224, (char) 231, (char) 144, (char) 135, (char) 190, (char) 155, (char) 217,
                (char) 135, (char) 159, (char) 238, (char) 159, (char) 153, (char) 196, (char) 156, (char) 168,
                (char) 220, (char) 201, (char) 254, (char) 186, (char) 229, (char) 141, (char) 221};
        // A denial of this name fails checkPermissions on older devices, so editing these values
        // changes its return value there.
        return String.valueOf(new char[]{(char) (-arr[0] + 234), (char) (arr[1] ^ 0xcf), (char) (17400 / arr[2]),
                (char) (arr[3] ^ 0x85), (char) (21423 / arr[4]), (char) (22365 / arr[5]), (char) (14000 / arr[6]),
                (char) (arr[7] ^ 0xf9), (char) (-arr[8] + 262), (char) (arr[9] ^ 0xbc), (char) (arr[10] ^ 0xba),
                (char) (arr[11] ^ 0xdb), (char) (19950 / arr[12]), (char) (arr[13] ^ 0xda), (char) (arr[14] ^ 0x87),
                (char) (-arr[15] + 318), (char) (arr[16] ^ 0x8f), (char) (24640 / arr[17]), (char) (-arr[18] + 277),
                (char) (arr[19] ^ 0xd1), (char) (-arr[20] + 202), (char) (arr[21] ^ 0xfd), (char) (arr[22] ^ 0xde),
                (char) (arr[23] ^ 0x8a), (char) (arr[24] ^ 0xd4), (char) (15105 / arr[25]), (char) (arr[26] ^ 0xa0),
                (char) (arr[27] ^ 0xda), (char) (12852 / arr[28]), (char) (-arr[29] + 283), (char) (arr[30] ^ 0xd3),
                (char) (13776 / arr[31]), (char) (-arr[32] + 295), (char) (-arr[33] + 296), (char) (21082 / arr[34]),
                (char) (-arr[35] + 270), (char) (arr[36] ^ 0xa4), (char) (arr[37] ^ 0xd9), (char) (15249 / arr[38])});
    }

    /**
     * Pre-API-23 counterpart of slot three. It feeds permissionSlot3Denied, and a denial fails the
     * check.
     */
    public static String getCallingPermissionSlot3() {
        // Used with checkCallingOrSelfPermission on devices below API 23.
        char[] arr = {(char) 202, (char) 177, (char) 201, (char) 226, (char) 187, (char) 242, (char) 243, (char) 196,
                (char) 246, (char) 223, (char) 222, (char) 154, (char) 216, (char) 142, (char) 210, (char) 194,
                (char) 239, (char) 198, (char) 149, (char) 171, (char) 170, (char) 204, (char) 165, (char) 208,
                (char) 198, (char) 130, (char) 167};
        // 27 elements, matching the length of getPermissionSlot3.
        return String.valueOf(new char[]{(char) (-arr[0] + 299), (char) (arr[1] ^ 0xdf), (char) (-arr[2] + 301),
                (char) (arr[3] ^ 0x90), (char) (-arr[4] + 298), (char) (arr[5] ^ 0x9b), (char) (24300 / arr[6]),
                (char) (-arr[7] + 242), (char) (-arr[8] + 358), (char) (22523 / arr[9]), (char) (arr[10] ^ 0xac),
                (char) (-arr[11] + 263), (char) (22680 / arr[12]), (char) (-arr[13] + 257), (char) (24150 / arr[14]),
                (char) (20370 / arr[15]), (char) (26529 / arr[16]), (char) (-arr[17] + 308), (char) (arr[18] ^ 0xbb),
                (char) (12483 / arr[19]), (char) (arr[20] ^ 0xe4), (char) (arr[21] ^ 0x98), (char) (11385 / arr[22]),
                (char) (17056 / arr[23]), (char) (arr[24] ^ 0x88), (char) (8970 / arr[25]), (char) (14028 / arr[26])});
    }

    /**
     * Pre-API-23 counterpart of slot four. It feeds permissionSlot4Denied only.
     */
    public static String getCallingPermissionSlot4() {
        // Used with checkCallingOrSelfPermission on devices below API 23.
        char[] arr = {(char) 155, (char) 226, (char) 223, (char) 183, (char) 253, (char) 215, (char) 251, (char) 221,
                (char) 232, (char) 142, (char) 163, (char) 182, (char) 181, (char) 223, (char) 175, (char) 255,
                (char) 170, (char) 150, (char) 151, (char) 173, (char) 197, (char) 241, (char) 239, (char) 141,
                (char) 175, (char) 139, (char) 217, (char) 209, (char) 145, (char) 251, (char) 204, (char) 152,
                (char) 177, (char) 153, (char) 127};
        // 35 elements and 35 expressions, indices 0 to 34 in order.
        return String.valueOf(new char[]{(char) (arr[0] ^ 0xfa), (char) (-arr[1] + 336), (char) (-arr[2] + 323),
                (char) (20862 / arr[3]), (char) (-arr[4] + 364), (char) (arr[5] ^ 0xbe), (char) (25100 / arr[6]),
                (char) (10166 / arr[7]), (char) (-arr[8] + 344), (char) (-arr[9] + 243), (char) (arr[10] ^ 0xd1),
                (char) (arr[11] ^ 0xdb), (char) (-arr[12] + 286), (char) (-arr[13] + 338), (char) (-arr[14] + 290),
                (char) (-arr[15] + 360), (char) (arr[16] ^ 0xc5), (char) (-arr[17] + 260), (char) (-arr[18] + 197),
                (char) (-arr[19] + 255), (char) (-arr[20] + 266), (char) (15665 / arr[21]), (char) (arr[22] ^ 0xab),
                (char) (arr[23] ^ 0xd2), (char) (-arr[24] + 255), (char) (10008 / arr[25]), (char) (17143 / arr[26]),
                (char) (arr[27] ^ 0x9f), (char) (10005 / arr[28]), (char) (-arr[29] + 346), (char) (-arr[30] + 287),
                (char) (12768 / arr[31]), (char) (-arr[32] + 242), (char) (arr[33] ^ 0xcd), (char) (8763 / arr[34])});
    }

    /**
     * Pre-API-23 counterpart of slot five. It feeds permissionSlot5Denied only.
     */
    public static String getCallingPermissionSlot5() {
        // Used with checkCallingOrSelfPermission on devices below API 23.
        char[] arr = {(char) 229, (char) 208, (char) 150, (char) 143, (char) 211, (char) 219, (char) 250, (char) 204,
                (char) 174, (char) 170, (char) 182, (char) 144, (char) 213, (char) 250, (char) 240, (char) 229,
                (char) 243, (char) 171, (char) 140, (char) 238, (char) 249, (char) 248, (char) 139, (char) 192,
                (char) 151, (char) 197, (char) 237, (char) 140, (char) 170, (char) 239, (char) 133, (char) 146,
                (char) 145, (char) 157, (char) 221, (char) 185};
        // 36 elements, the same count as getPermissionSlot5.
        return String.valueOf(new char[]{(char) (-arr[0] + 326), (char) (-arr[1] + 318), (char) (-arr[2] + 250),
                (char) (-arr[3] + 257), (char) (-arr[4] + 322), (char) (22995 / arr[5]), (char) (25000 / arr[6]),
                (char) (-arr[7] + 250), (char) (19488 / arr[8]), (char) (17170 / arr[9]), (char) (-arr[10] + 296),
                (char) (15696 / arr[11]), (char) (arr[12] ^ 0xbc), (char) (-arr[13] + 365), (char) (27600 / arr[14]),
                (char) (arr[15] ^ 0x8c), (char) (arr[16] ^ 0x9c), (char) (arr[17] ^ 0xc5), (char) (6440 / arr[18]),
                (char) (15470 / arr[19]), (char) (16683 / arr[20]), (char) (16616 / arr[21]), (char) (9591 / arr[22]),
                (char) (arr[23] ^ 0x93), (char) (-arr[24] + 234), (char) (-arr[25] + 292), (char) (20619 / arr[26]),
                (char) (arr[27] ^ 0xc5), (char) (arr[28] ^ 0xec), (char) (arr[29] ^ 0xa6), (char) (arr[30] ^ 0xda),
                (char) (arr[31] ^ 0xc1), (char) (-arr[32] + 229), (char) (10205 / arr[33]), (char) (-arr[34] + 305),
                (char) (-arr[35] + 254)});
    }

    /**
     * Thrown and caught inside checkPermissions when permissionSlot2Denied is set and
     * permissionSlot3Denied is not.
     */
    public static String getSecondPermissionDeniedMessage() {
        // Built inside checkPermissions' try after the flags are written and caught at once, so
        // its only visible effect is the printed stack trace.
        char[] arr = {(char) 145, (char) 155, (char) 254, (char) 199, (char) 228, (char) 132, (char) 249, (char) 200,
                (char) 170, (char) 154, (char) 217, (char) 164, (char) 147, (char) 131, (char) 235, (char) 168,
                (char) 172, (char) 145, (char) 174, (char) 130, (char) 208, (char) 132, (char) 167, (char) 241,
                (char) 144, (char) 146, (char) 145, (char) 146, (char) 228, (char) 140, (char) 197, (char) 194,
                (char) 222, (char) 150, (char) 233, (char) 155, (char) 202, (char) 138, (char) 149, (char) 127,
                (char) 182, (char) 146, (char) 146, (char) 194, (char) 227, (char) 156, (char) 254, (char) 148,
                (char) 138, (char) 207, (char) 230, (char) 224, (char) 176, (char) 174, (char) 230, (char) 140,
                (char) 177, (char) 166, (char) 226, (char) 158, (char) 164, (char) 175, (char) 188, (char) 161,
                (char) 163, (char) 253, (char) 207, (char) 245, (char) 189, (char) 198, (char) 140, (char) 169,
                (char) 212, (char) 201, (char) 176, (char) 174, (char) 179, (char) 244, (char) 230, (char) 148,
                (char) 200, (char) 201, (char) 227, (char) 178, (char) 166, (char) 151, (char) 148, (char) 219,
                (char) 235, (char) 248, (char) 212, (char) 128, (char) 151, (char) 172, (char) 177, (char) 169};
        // 96 positions; the array wraps at eight values per line and this list at three, so match
        // each element to its expression by index.
        return String.valueOf(new char[]{(char) (-arr[0] + 225), (char) (-arr[1] + 263), (char) (arr[2] ^ 0x9b),
                (char) (19303 / arr[3]), (char) (arr[4] ^ 0x97), (char) (13332 / arr[5]), (char) (-arr[6] + 281),
                (char) (arr[7] ^ 0xa9), (char) (-arr[8] + 270), (char) (15400 / arr[9]), (char) (arr[10] ^ 0xf9),
                (char) (-arr[11] + 280), (char) (15288 / arr[12]), (char) (13231 / arr[13]), (char) (-arr[14] + 267),
                (char) (18816 / arr[15]), (char) (-arr[16] + 273), (char) (arr[17] ^ 0xe3), (char) (18966 / arr[18]),
                (char) (-arr[19] + 235), (char) (-arr[20] + 323), (char) (arr[21] ^ 0xf7), (char) (-arr[22] + 272),
                (char) (26751 / arr[23]), (char) (arr[24] ^ 0xfe), (char) (4672 / arr[25]), (char) (8410 / arr[26]),
                (char) (-arr[27] + 178), (char) (arr[28] ^ 0x85), (char) (arr[29] ^ 0xe2), (char) (-arr[30] + 297),
                (char) (arr[31] ^ 0xb0), (char) (-arr[32] + 333), (char) (arr[33] ^ 0xff), (char) (-arr[34] + 333),
                (char) (7130 / arr[35]), (char) (22624 / arr[36]), (char) (arr[37] ^ 0xef), (char) (16986 / arr[38]),
                (char) (arr[39] ^ 0x12), (char) (-arr[40] + 287), (char) (16790 / arr[41]), (char) (-arr[42] + 261),
                (char) (arr[43] ^ 0xab), (char) (25197 / arr[44]), (char) (arr[45] ^ 0xf2), (char) (11684 / arr[46]),
                (char) (arr[47] ^ 0xd5), (char) (arr[48] ^ 0xc9), (char) (13869 / arr[49]), (char) (arr[50] ^ 0xa3),
                (char) (-arr[51] + 307), (char) (arr[52] ^ 0xe3), (char) (-arr[53] + 269), (char) (17940 / arr[54]),
                (char) (arr[55] ^ 0xc9), (char) (14868 / arr[56]), (char) (-arr[57] + 253), (char) (17854 / arr[58]),
                (char) (-arr[59] + 240), (char) (-arr[60] + 239), (char) (16625 / arr[61]), (char) (15604 / arr[62]),
                (char) (-arr[63] + 245), (char) (10595 / arr[64]), (char) (arr[65] ^ 0xa9), (char) (14283 / arr[66]),
                (char) (7840 / arr[67]), (char) (19845 / arr[68]), (char) (21780 / arr[69]), (char) (-arr[70] + 172),
                (char) (20449 / arr[71]), (char) (-arr[72] + 323), (char) (23517 / arr[73]), (char) (-arr[74] + 290),
                (char) (5568 / arr[75]), (char) (arr[76] ^ 0xd2), (char) (arr[77] ^ 0x9a), (char) (arr[78] ^ 0x82),
                (char) (-arr[79] + 262), (char) (arr[80] ^ 0xa7), (char) (arr[81] ^ 0xa0), (char) (-arr[82] + 327),
                (char) (5696 / arr[83]), (char) (18094 / arr[84]), (char) (-arr[85] + 248), (char) (arr[86] ^ 0xfa),
                (char) (22995 / arr[87]), (char) (-arr[88] + 337), (char) (-arr[89] + 349), (char) (-arr[90] + 327),
                (char) (arr[91] ^ 0xf4), (char) (-arr[92] + 197), (char) (-arr[93] + 292), (char) (-arr[94] + 286),
                (char) (-arr[95] + 277)});
    }

    /**
     * Passed to EventTracker.trackException by parseModel when the Session constructor throws;
     * twelve elements give a twelve-character string.
     */
    public static String getTrackingErrorMessage() {
        char[] arr = {(char) 192, (char) 149, (char) 241, (char) 167, (char) 208, (char) 210, (char) 170, (char) 160,
                (char) 177, (char) 251, (char) 193, (char) 161};
        // The last four positions all use integer division; the others mix subtraction and XOR.
        return String.valueOf(new char[]{(char) (-arr[0] + 309), (char) (-arr[1] + 261), (char) (24100 / arr[2]),
                (char) (arr[3] ^ 0xc6), (char) (-arr[4] + 324), (char) (arr[5] ^ 0xb7), (char) (-arr[6] + 237),
                (char) (arr[7] ^ 0xcf), (char) (19470 / arr[8]), (char) (25602 / arr[9]), (char) (20265 / arr[10]),
                (char) (16583 / arr[11])});
    }

    /**
     * Thrown by isSdkReady's first check when SdkCore.getInstance() returns null; isAdUnitReady
     * handles the same case without building any message.
     */
    public static String getSessionNullMessage() {
        char[] arr = {(char) 186, (char) 165, (char) 250, (char) 249, (char) 152, (char) 208, (char) 158, (char) 177,
                (char) 250, (char) 217, (char) 217, (char) 181, (char) 216, (char) 146, (char) 143, (char) 244,
                (char) 140, (char) 198, (char) 236, (char) 235, (char) 172, (char) 253, (char) 155, (char) 246,
                (char) 136, (char) 166, (char) 144, (char) 218, (char) 150, (char) 219, (char) 187, (char) 130,
                (char) 164, (char) 191, (char) 188, (char) 138, (char) 170, (char) 242, (char) 249, (char) 196,
                (char) 219, (char) 143, (char) 252, (char) 244, (char) 147, (char) 177, (char) 246, (char) 253,
                (char) 182, (char) 242, (char) 132, (char) 157, (char) 143, (char) 218, (char) 171, (char) 173,
                (char) 235, (char) 195, (char) 128, (char) 146, (char) 146, (char) 231, (char) 154, (char) 167,
                (char) 169, (char) 240, (char) 178, (char) 150, (char) 211, (char) 150, (char) 221, (char) 201,
                (char) 159, (char) 245, (char) 160, (char) 236, (char) 139, (char) 174, (char) 238, (char) 148,
                (char) 244, (char) 201, (char) 201, (char) 230, (char) 162, (char) 227, (char) 189, (char) 209,
                (char) 173, (char) 148, (char) 228, (char) 236, (char) 195, (char) 205, (char) 207, (char) 228,
                (char) 190, (char) 185, (char) 212, (char) 158};
        // 100 positions; the array wraps at eight values per line and this list at three, so match
        // each element to its expression by index.
        return String.valueOf(new char[]{(char) (15438 / arr[0]), (char) (arr[1] ^ 0xe1), (char) (18750 / arr[2]),
                (char) (-arr[3] + 281), (char) (-arr[4] + 225), (char) (22880 / arr[5]), (char) (-arr[6] + 263),
                (char) (20532 / arr[7]), (char) (arr[8] ^ 0x93), (char) (arr[9] ^ 0xb8), (char) (arr[10] ^ 0xb5),
                (char) (19005 / arr[11]), (char) (-arr[12] + 338), (char) (-arr[13] + 243), (char) (16588 / arr[14]),
                (char) (25620 / arr[15]), (char) (15540 / arr[16]), (char) (arr[17] ^ 0xa8), (char) (arr[18] ^ 0xcc),
                (char) (23735 / arr[19]), (char) (-arr[20] + 286), (char) (28842 / arr[21]), (char) (-arr[22] + 266),
                (char) (arr[23] ^ 0x84), (char) (-arr[24] + 182), (char) (-arr[25] + 198), (char) (arr[26] ^ 0xc3),
                (char) (-arr[27] + 286), (char) (11250 / arr[28]), (char) (-arr[29] + 251), (char) (arr[30] ^ 0xc8),
                (char) (13130 / arr[31]), (char) (arr[32] ^ 0xc1), (char) (20819 / arr[33]), (char) (21620 / arr[34]),
                (char) (arr[35] ^ 0xaa), (char) (-arr[36] + 286), (char) (-arr[37] + 353), (char) (-arr[38] + 281),
                (char) (arr[39] ^ 0xa6), (char) (arr[40] ^ 0xbe), (char) (arr[41] ^ 0xaf), (char) (arr[42] ^ 0x92),
                (char) (-arr[43] + 355), (char) (17052 / arr[44]), (char) (5664 / arr[45]), (char) (25830 / arr[46]),
                (char) (-arr[47] + 363), (char) (19110 / arr[48]), (char) (-arr[49] + 358), (char) (arr[50] ^ 0xed),
                (char) (-arr[51] + 254), (char) (-arr[52] + 251), (char) (-arr[53] + 323), (char) (-arr[54] + 293),
                (char) (-arr[55] + 274), (char) (23500 / arr[56]), (char) (6240 / arr[57]), (char) (-arr[58] + 240),
                (char) (-arr[59] + 260), (char) (arr[60] ^ 0xfd), (char) (-arr[61] + 343), (char) (-arr[62] + 255),
                (char) (19038 / arr[63]), (char) (18252 / arr[64]), (char) (29040 / arr[65]), (char) (arr[66] ^ 0x9e),
                (char) (-arr[67] + 182), (char) (arr[68] ^ 0xb0), (char) (-arr[69] + 254), (char) (-arr[70] + 322),
                (char) (arr[71] ^ 0xaa), (char) (-arr[72] + 266), (char) (arr[73] ^ 0xd5), (char) (arr[74] ^ 0xc6),
                (char) (-arr[75] + 347), (char) (-arr[76] + 253), (char) (5568 / arr[77]), (char) (23086 / arr[78]),
                (char) (16280 / arr[79]), (char) (-arr[80] + 365), (char) (arr[81] ^ 0xe9), (char) (arr[82] ^ 0xa0),
                (char) (25300 / arr[83]), (char) (-arr[84] + 278), (char) (arr[85] ^ 0x86), (char) (-arr[86] + 292),
                (char) (23826 / arr[87]), (char) (-arr[88] + 270), (char) (17168 / arr[89]), (char) (arr[90] ^ 0x8d),
                (char) (-arr[91] + 347), (char) (arr[92] ^ 0xad), (char) (6560 / arr[93]), (char) (21735 / arr[94]),
                (char) (arr[95] ^ 0x97), (char) (-arr[96] + 305), (char) (21645 / arr[97]), (char) (arr[98] ^ 0xb1),
                (char) (arr[99] ^ 0xed)});
    }
}
