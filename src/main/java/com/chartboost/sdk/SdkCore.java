/*
 * Builds, in one constructor, the shared objects the SDK runs on and keeps one SdkCore reachable
 * through static accessors. The stored JSON config is read from private SharedPreferences into
 * configRef before any collaborator is built, because most of them take that reference. Start-up
 * goes startSdk → finishStart → requestConfig, and the request callback, on success or error, runs
 * ActionTask 3. ActionTask 3 sends a second request, queues work on all three dispatchers and on
 * ActionTask 4, and only then clears startPending. Consent and user-agent values are kept both in
 * static fields of i and under preference keys that small helper methods build at runtime.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.impl.ah;
import com.chartboost.sdk.impl.ai;
import com.chartboost.sdk.impl.aj;
import com.chartboost.sdk.impl.ak;
import com.chartboost.sdk.impl.al;
import com.chartboost.sdk.impl.ao;
import com.chartboost.sdk.impl.ap;
import com.chartboost.sdk.impl.aw;
import com.chartboost.sdk.impl.l;
import com.chartboost.sdk.impl.m;
import com.chartboost.sdk.impl.o;
import com.chartboost.sdk.impl.s;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Most fields are final and set once in the constructor, while the three boolean flags carry
 * start-up state across later calls. getInstance only sees an instance after setInstance stores
 * it, and the constructor never calls setInstance itself.
 */
public class SdkCore {
    /**
     * Read by getInstance and canProceed; it stays null until setInstance runs, and canProceed
     * treats null as no block.
     */
    private static SdkCore instance;
    final SharedPreferences preferences;
    /**
     * Every collaborator built in the constructor that takes this gets the same AtomicReference
     * object. A config set into it later is therefore visible through any of them that reads it.
     */
    public final AtomicReference<com.chartboost.sdk.Model.e> configRef;
    public final ap session;
    public final Executor executor;
    public final Handler handler;
    public final ah requestManager;
    public final com.chartboost.sdk.Tracking.a tracker;
    public final com.chartboost.sdk.Libraries.d device;
    public final c uiManager;
    public final com.chartboost.sdk.impl.e dispatcherA;
    public final com.chartboost.sdk.impl.c endpointA;
    final l adManager;
    final m manager;
    public final ak prefetchManager;
    final com.chartboost.sdk.impl.c endpointB;
    final com.chartboost.sdk.impl.c endpointC;
    final com.chartboost.sdk.impl.e dispatcherB;
    final com.chartboost.sdk.impl.e dispatcherC;
    private final s deviceInfo;
    /**
     * Starts true before any request is sent, is set true again when requestConfig sends the
     * config request, and is cleared by either callback.
     */
    boolean loading = true;
    /**
     * Checked and set by both requestConfig callbacks and by notifyInitialized, so didInitialize
     * goes to i.c only on the first of these calls that finds it false.
     */
    boolean initialized = false;
    /**
     * Stays true until ActionTask 3 has queued its start-up work. While it is true, onStart skips
     * adManager.c() and finishStart sends the config request with ActionTask 3.
     */
    boolean startPending = true;

    /**
     * Order matters here. The config is read and placed in configRef before storage, session,
     * tracker and the managers are built, since each of them takes configRef, and the user agent
     * is resolved from that config before the session is built. appId and appSignature reach the
     * static fields only near the end, and deviceInfo is kept for onStart.
     */
    SdkCore(final Activity activity, final String appId, final String appSignature, s deviceInfo, ScheduledExecutorService executor, Handler handler, Executor requestExecutor) {
        g wrapper = g.a();
        Context applicationContext = activity.getApplicationContext();
        this.device = wrapper.a(new com.chartboost.sdk.Libraries.d(applicationContext));
        ai environment = wrapper.a(new ai());
        com.chartboost.sdk.Libraries.i commonUtils = wrapper.a(new com.chartboost.sdk.Libraries.i());
        this.requestManager = wrapper.a(new ah(executor, wrapper.a(new ao()), environment, commonUtils, handler, requestExecutor));
        // getPrefs opens the same file that setDataUseConsent writes to, so config, consent and
        // user-agent keys all live in one private store.
        SharedPreferences sharedPreferences = getPrefs(applicationContext);
        JSONObject storedConfig;
        // When the config key is absent, defaultConfig() is parsed instead, so a first run takes
        // the same parse path as later runs.
        try {
            storedConfig = new JSONObject(sharedPreferences.getString(configKey(), defaultConfig()));
        } catch (Exception e) {
            // A stored value that fails to parse is logged with a stack trace and replaced by an
            // empty JSONObject, so construction goes on.
            CBLogging.b(configErrorTag(), configErrorMessage());
            e.printStackTrace();
            storedConfig = new JSONObject();
        }
        // Built as a local holder so b.a can fill it. If b.a returns false, the holder gets a
        // config built from an empty JSONObject, so the false case never leaves it at null.
        AtomicReference<com.chartboost.sdk.Model.e> configHolder = new AtomicReference<>(null);
        if (!b.a(configHolder, storedConfig, sharedPreferences)) {
            configHolder.set(new com.chartboost.sdk.Model.e(new JSONObject()));
        }
        this.deviceInfo = deviceInfo;
        this.executor = executor;
        this.configRef = configHolder;
        this.preferences = sharedPreferences;
        this.handler = handler;
        // storage also takes configRef. The same storage object is handed to adManager, the loader
        // and all three dispatchers.
        com.chartboost.sdk.Libraries.f storage = new com.chartboost.sdk.Libraries.f(deviceInfo, applicationContext, this.configRef);
        // When flag y of the loaded config is false, i.w gets defaultUserAgent() and no WebView is
        // touched. When it is true, cacheUserAgent runs with no WebView, so it either reads the
        // stored value or builds a WebView on the application context.
        if (!this.configRef.get().y) {
            i.w = defaultUserAgent();
        } else {
            cacheUserAgent(applicationContext, null, this.preferences);
        }
        // session receives appId here; the static copy of appId is set further down.
        this.session = wrapper.a(new ap(applicationContext, appId, this.device, environment, this.configRef, this.preferences, commonUtils));
        this.tracker = wrapper.a(new com.chartboost.sdk.Tracking.a(this.configRef));
        this.adManager = wrapper.a(new l(executor, storage, this.requestManager, environment, this.configRef, commonUtils, this.tracker));
        // The coordinator gets handler wrapped in an aw that is passed through g.a().a. It is
        // shared by uiManager and all three dispatchers.
        d coordinator = wrapper.a(new d(g.a().a(new aw(handler)), this.adManager, this.configRef, handler));
        this.prefetchManager = wrapper.a(new ak(executor, this.requestManager, environment, handler));
        // uiManager receives this, so it holds an SdkCore whose endpoint, dispatcher and manager
        // fields are still unset when it is constructed.
        this.uiManager = wrapper.a(new c(activity, environment, this, this.tracker, handler, coordinator));
        al loader = wrapper.a(new al(storage));
        this.endpointA = com.chartboost.sdk.impl.c.c();
        this.endpointB = com.chartboost.sdk.impl.c.a();
        this.endpointC = com.chartboost.sdk.impl.c.b();
        // The three dispatchers get identical arguments except the endpoint: A gets c.c(), B gets
        // c.a() and C gets c.b(). ActionTask 3 later queues one task on each of them.
        this.dispatcherA = wrapper.a(new com.chartboost.sdk.impl.e(this.endpointA, executor, this.adManager, storage, this.requestManager, environment, this.session, this.configRef, this.preferences, commonUtils, this.tracker, handler, this.uiManager, this.prefetchManager, coordinator, loader));
        this.dispatcherB = wrapper.a(new com.chartboost.sdk.impl.e(this.endpointB, executor, this.adManager, storage, this.requestManager, environment, this.session, this.configRef, this.preferences, commonUtils, this.tracker, handler, this.uiManager, this.prefetchManager, coordinator, loader));
        this.dispatcherC = wrapper.a(new com.chartboost.sdk.impl.e(this.endpointC, executor, this.adManager, storage, this.requestManager, environment, this.session, this.configRef, this.preferences, commonUtils, this.tracker, handler, this.uiManager, this.prefetchManager, coordinator, loader));
        // Built last; ActionTask actions 2 and 4 call into it.
        this.manager = wrapper.a(new m(this.adManager, storage, this.requestManager, this.session, this.tracker, this.configRef));

        // Each chained assignment writes the same value to an i field and a SdkSettings field.
        // startSdk checks i.m, so until this line has run it only logs an error.
        i.m = SdkSettings.appContext = applicationContext;
        i.k = SdkSettings.pluginVersion = appId;
        i.l = SdkSettings.sdkPackage = appSignature;
        // Consent is resolved from preferences in one of two ways. When the presence key exists
        // and the absence key does not, the boolean under consentFlagKey() picks NO_BEHAVIORAL for
        // true and UNKNOWN for false or missing. Otherwise the int under consentReadKey() goes to
        // valueOf, and with no stored int the value passed is i.x.getValue().
        i.x = this.preferences.contains(consentPresenceKey()) && !this.preferences.contains(consentAbsenceKey())
                ? this.preferences.getBoolean(consentFlagKey(), false) ? Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL
                : Chartboost.CBPIDataUseConsent.UNKNOWN
                : Chartboost.CBPIDataUseConsent.valueOf(this.preferences.getInt(consentReadKey(), i.x.getValue()));
        // environment receives i.m, which was set to the application context just above.
        environment.a(i.m);
        // The o.a hook runs only from KitKat on. It takes the J flag as given and the
        // inverse of K and L, so K and L act as opt-outs.
        if (s.a().a(Build.VERSION_CODES.KITKAT)) {
            o.a(activity.getApplication(), this.configRef.get().J, !this.configRef.get().K, !this.configRef.get().L);
        }
    }

    /**
     * Every preference read and write in this class goes to this one file name, either through
     * this method or through the preferences field filled from it.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns null until setInstance has been called.
     */
    public static SdkCore getInstance() {
        return instance;
    }

    // Takes the user agent from the stored value, the given WebView or a new one, then stores it.
    public static void cacheUserAgent(Context context, WebView webView, SharedPreferences sharedPreferences) {
        // Starts from the current i.w so that, if any step below throws, the old value is written
        // back unchanged.
        String userAgent = i.w;
        // Any exception, for example from creating the WebView, is swallowed, and userAgent keeps
        // whatever it held when the throw happened.
        try {
            // When a WebView is supplied, its settings string is used and the stored value is not
            // read.
            if (webView == null) {
                // Presence is tested with userAgentPresenceKey() but the value is read with
                // userAgentReadKey(), with i.w as the default.
                if (sharedPreferences.contains(userAgentPresenceKey())) {
                    userAgent = sharedPreferences.getString(userAgentReadKey(), i.w);
                } else {
                    // A new WebView is created, on the application context, only when nothing is
                    // stored, and only to read its user agent string.
                    webView = new WebView(context.getApplicationContext());
                    userAgent = webView.getSettings().getUserAgentString();
                }
            } else {
                userAgent = webView.getSettings().getUserAgentString();
            }
        } catch (Exception e) {
        }
        // i.w and preferences are both written on every call, even when the value just came from
        // preferences. apply() queues the write without waiting.
        i.w = userAgent;
        sharedPreferences.edit().putString(userAgentWriteKey(), userAgent).apply();
    }

    /**
     * Updates the static i.x first, then saves the int from getValue under consentWriteKey(). The
     * constructor reads consent back through consentReadKey() and valueOf.
     */
    static void setDataUseConsent(Context context, Chartboost.CBPIDataUseConsent consent) {
        i.x = consent;
        SharedPreferences prefs = getPrefs(context);
        // Because of this null check, i.x changes even when no preferences object comes back.
        if (prefs != null) {
            prefs.edit().putInt(consentWriteKey(), consent.getValue()).apply();
        }
    }

    /**
     * Until this runs, getInstance returns null and canProceed lets every call through.
     */
    static void setInstance(SdkCore sdkCore) {
        instance = sdkCore;
    }

    /**
     * Runs the runnable inline when s.a().e() returns true. Otherwise it posts the runnable to
     * env.a, so it runs later and the caller does not wait for it.
     */
    public static void runOnMainThread(Runnable runnable) {
        s env = s.a();
        if (env.e()) {
            runnable.run();
        } else {
            env.a.post(runnable);
        }
    }

    // When the loaded config has its c flag set, logs a stack trace and refuses.
    static boolean canProceed() {
        boolean result = true;
        SdkCore current = getInstance();
        // With no instance yet, or with config flag c false, the result stays true.
        if (current != null && current.configRef.get().c) {
            // The exception is thrown and caught on the spot only to print a stack trace carrying
            // blockedMessage(); it never leaves this method.
            try {
                throw new Exception(blockedMessage());
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    /**
     * The tracker is started on every call. The config request with action 3 is sent only while
     * startPending is still true.
     */
    private void finishStart() {
        this.tracker.a();
        if (this.startPending) {
            requestConfig(new ActionTask(3));
        }
    }

    /**
     * Two independent steps. b.a(activity) runs only when deviceInfo.a(M) returns true, and
     * adManager.c() runs only after start-up work has been queued and uiManager.e() returns false.
     */
    void onStart(Activity activity) {
        if (this.deviceInfo.a(Build.VERSION_CODES.M)) {
            b.a(activity);
        }
        if (!this.startPending && !this.uiManager.e()) {
            this.adManager.c();
        }
    }

    /**
     * Sends one config request and gives both outcomes the same follow-up: clear loading, run the
     * runnable, then make the first-time didInitialize call. The runnable runs on failure too, so
     * the ActionTask 3 passed by finishStart runs even when no config arrived.
     */
    void requestConfig(final Runnable runnable) {
        this.loading = true;
        aj.a callback = new aj.a() {
            // Builds, from arithmetic on its char table, the key passed with the response to e.a
            // in the success callback.
            public static String responseKey() {
                char[] cs = {(char) 128, (char) 249, (char) 250, (char) 197, (char) 137, (char) 222, (char) 196,
                        (char) 147};
                return String.valueOf(new char[]{(char) (14592 / cs[0]), (char) (25149 / cs[1]), (char) (-cs[2] + 365),
                        (char) (cs[3] ^ 0xb5), (char) (15207 / cs[4]), (char) (cs[5] ^ 0xb0), (char) (22540 / cs[6]),
                        (char) (-cs[7] + 248)});
            }

            // Builds the preferences key under which an accepted config is saved as JSON text.
            public static String storedConfigKey() {
                char[] cs = {(char) 142, (char) 207, (char) 151, (char) 227, (char) 154, (char) 199};
                return String.valueOf(new char[]{(char) (-cs[0] + 241), (char) (22977 / cs[1]), (char) (16610 / cs[2]),
                        (char) (23154 / cs[3]), (char) (cs[4] ^ 0xf3), (char) (-cs[5] + 302)});
            }

            // On the error path the current config stays untouched, but the runnable and the
            // first-time delegate call still run, just as on success.
            @Override
            public void a(aj request, CBError error) {
                SdkCore.this.loading = false;
                if (runnable != null) {
                    runnable.run();
                }
                // Comes after the runnable, so when the runnable is ActionTask 3 its request and
                // executor tasks are already submitted before didInitialize fires.
                if (!SdkCore.this.initialized) {
                    com.chartboost.sdk.a delegate = i.c;
                    if (delegate != null) {
                        delegate.didInitialize();
                    }
                    SdkCore.this.initialized = true;
                }
            }

            @Override
            public void a(aj request, JSONObject response) {
                SdkCore.this.loading = false;
                // The value e.a returns for the response and responseKey() is used only when it is
                // not null.
                JSONObject newConfig = com.chartboost.sdk.Libraries.e.a(response, responseKey());
                // b.a receives configRef and the preferences, as in the constructor, and the new
                // config is saved only when b.a returns true.
                if (newConfig != null && b.a(SdkCore.this.configRef, newConfig, SdkCore.this.preferences)) {
                    // Saved as JSON text with apply(), which queues the write without waiting.
                    SdkCore.this.preferences.edit().putString(storedConfigKey(), newConfig.toString()).apply();
                }
                if (runnable != null) {
                    runnable.run();
                }
                if (!SdkCore.this.initialized) {
                    com.chartboost.sdk.a delegate = i.c;
                    if (delegate != null) {
                        delegate.didInitialize();
                    }
                    SdkCore.this.initialized = true;
                }
            }
        };
        // Sent through requestManager with configPath(), session, tracker, the int 1 and this
        // callback. ActionTask 3 builds its own request with 2 and no callback.
        aj request = new aj(configPath(), this.session, this.tracker, 1, callback);
        // Field l is set to true before submission, just as ActionTask 3 does for its request.
        request.l = true;
        this.requestManager.a(request);
    }

    /**
     * i.m is set by the constructor. While it is null, this only logs startErrorMessage() and does
     * nothing else.
     */
    void startSdk() {
        if (i.m == null) {
            CBLogging.b(startErrorTag(), startErrorMessage());
        } else {
            finishStart();
        }
    }

    /**
     * Posts ActionTask 0 to run on handler after 500 ms, and that task calls flush. Each call
     * posts its own task, so three calls inside the delay produce three flushes.
     */
    void scheduleFlush() {
        this.handler.postDelayed(new ActionTask(0), 500L);
    }

    /**
     * Forwards to tracker.b(); scheduleFlush reaches it through ActionTask 0.
     */
    void flush() {
        this.tracker.b();
    }

    /**
     * Same first-time delegate call as in the requestConfig callbacks. If i.c is null when the
     * flag is first found false, initialized still becomes true, and no later call will reach the
     * delegate.
     */
    void notifyInitialized() {
        if (!this.initialized) {
            if (i.c != null) {
                i.c.didInitialize();
            }
            this.initialized = true;
        }
    }

    /**
     * Preference key under which the constructor reads the stored config JSON.
     */
    public static String configKey() {
        char[] cs = {(char) 216, (char) 245, (char) 156, (char) 221, (char) 192, (char) 228};
        return String.valueOf(new char[]{(char) (-cs[0] + 315), (char) (27195 / cs[1]), (char) (17160 / cs[2]),
                (char) (cs[3] ^ 0xbb), (char) (20160 / cs[4]), (char) (-cs[5] + 331)});
    }

    /**
     * Fallback string that is parsed as the config when configKey() is absent from preferences.
     */
    public static String defaultConfig() {
        char[] cs = {(char) 197, (char) 176};
        return String.valueOf(new char[]{(char) (-cs[0] + 320), (char) (22000 / cs[1])});
    }

    /**
     * Value placed in i.w when flag y of the loaded config is false.
     */
    public static String defaultUserAgent() {
        return String.valueOf(new char[0]);
    }

    /**
     * When this key is present and consentAbsenceKey() is not, consent comes from the boolean read
     * under consentFlagKey().
     */
    public static String consentPresenceKey() {
        char[] cs = {(char) 137, (char) 247, (char) 208, (char) 187, (char) 179, (char) 224, (char) 230, (char) 154,
                (char) 162, (char) 223, (char) 148, (char) 180};
        return String.valueOf(new char[]{(char) (-cs[0] + 236), (char) (cs[1] ^ 0x95), (char) (15808 / cs[2]),
                (char) (-cs[3] + 292), (char) (19511 / cs[4]), (char) (-cs[5] + 329), (char) (-cs[6] + 346),
                (char) (-cs[7] + 238), (char) (-cs[8] + 276), (char) (-cs[9] + 320), (char) (-cs[10] + 247),
                (char) (19260 / cs[11])});
    }

    /**
     * When this key is present, the constructor reads consent from the int under consentReadKey()
     * instead.
     */
    public static String consentAbsenceKey() {
        char[] cs = {(char) 132, (char) 200, (char) 185, (char) 171, (char) 137, (char) 225};
        return String.valueOf(new char[]{(char) (13068 / cs[0]), (char) (19600 / cs[1]), (char) (13135 / cs[2]),
                (char) (-cs[3] + 239), (char) (cs[4] ^ 0xd9), (char) (18450 / cs[5])});
    }

    /**
     * Boolean key read in the presence case: true maps to NO_BEHAVIORAL, false or missing maps to
     * UNKNOWN.
     */
    public static String consentFlagKey() {
        char[] cs = {(char) 177, (char) 165, (char) 169, (char) 159, (char) 213, (char) 207, (char) 244, (char) 179,
                (char) 148, (char) 208, (char) 128, (char) 184};
        return String.valueOf(new char[]{(char) (-cs[0] + 276), (char) (16170 / cs[1]), (char) (-cs[2] + 245),
                (char) (cs[3] ^ 0xf6), (char) (23217 / cs[4]), (char) (-cs[5] + 312), (char) (-cs[6] + 360),
                (char) (-cs[7] + 263), (char) (-cs[8] + 262), (char) (0xb1 ^ cs[9]), (char) (-cs[10] + 227),
                (char) (19688 / cs[11])});
    }

    /**
     * Log tag used when the stored config fails to parse.
     */
    public static String configErrorTag() {
        char[] cs = {(char) 143, (char) 220, (char) 138};
        return String.valueOf(new char[]{(char) (0xdc ^ cs[0]), (char) (cs[1] ^ 0xb8), (char) (cs[2] ^ 0xe1)});
    }

    /**
     * Log message written with that tag for the parse failure.
     */
    public static String configErrorMessage() {
        char[] cs = {(char) 215, (char) 199, (char) 136, (char) 159, (char) 159, (char) 246, (char) 211, (char) 240,
                (char) 252, (char) 162, (char) 179, (char) 134, (char) 209, (char) 145, (char) 197, (char) 181,
                (char) 165, (char) 147, (char) 181, (char) 170, (char) 206, (char) 164, (char) 145, (char) 133};
        return String.valueOf(new char[]{(char) (-cs[0] + 300), (char) (-cs[1] + 309), (char) (-cs[2] + 233),
                (char) (15582 / cs[3]), (char) (-cs[4] + 267), (char) (24846 / cs[5]), (char) (6752 / cs[6]),
                (char) (-cs[7] + 356), (char) (cs[8] ^ 0x93), (char) (5184 / cs[9]), (char) (20048 / cs[10]),
                (char) (15276 / cs[11]), (char) (cs[12] ^ 0xbe), (char) (14355 / cs[13]), (char) (-cs[14] + 298),
                (char) (20815 / cs[15]), (char) (cs[16] ^ 0xd6), (char) (4704 / cs[17]), (char) (cs[18] ^ 0xd6),
                (char) (18870 / cs[19]), (char) (cs[20] ^ 0xa0), (char) (16728 / cs[21]), (char) (-cs[22] + 250),
                (char) (cs[23] ^ 0xe2)});
    }

    /**
     * Int key the constructor reads consent from; setDataUseConsent writes under
     * consentWriteKey().
     */
    public static String consentReadKey() {
        char[] cs = {(char) 164, (char) 231, (char) 166, (char) 143, (char) 164, (char) 225};
        return String.valueOf(new char[]{(char) (-cs[0] + 263), (char) (cs[1] ^ 0x85), (char) (11786 / cs[2]),
                (char) (cs[3] ^ 0xcb), (char) (-cs[4] + 244), (char) (cs[5] ^ 0xb3)});
    }

    /**
     * Name of the private preferences file that getPrefs opens.
     */
    public static String prefsName() {
        char[] cs = {(char) 165, (char) 209, (char) 175, (char) 222, (char) 218, (char) 185, (char) 177};
        return String.valueOf(new char[]{(char) (-cs[0] + 264), (char) (-cs[1] + 307), (char) (-cs[2] + 255),
                (char) (25308 / cs[3]), (char) (cs[4] ^ 0xbf), (char) (cs[5] ^ 0xdf), (char) (-cs[6] + 292)});
    }

    /**
     * When this key is present, cacheUserAgent reads the stored value instead of building a
     * WebView.
     */
    public static String userAgentPresenceKey() {
        char[] cs = {(char) 133, (char) 241, (char) 189, (char) 155, (char) 191, (char) 182, (char) 201, (char) 147,
                (char) 154, (char) 171};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xf0), (char) (cs[1] ^ 0x82), (char) (cs[2] ^ 0xd8),
                (char) (-cs[3] + 269), (char) (cs[4] ^ 0xe0), (char) (17654 / cs[5]), (char) (20703 / cs[6]),
                (char) (cs[7] ^ 0xf6), (char) (-cs[8] + 264), (char) (cs[9] ^ 0xdf)});
    }

    /**
     * Key under which cacheUserAgent saves the resolved user agent on every call.
     */
    public static String userAgentWriteKey() {
        char[] cs = {(char) 239, (char) 201, (char) 223, (char) 210, (char) 154, (char) 213, (char) 203, (char) 225,
                (char) 218, (char) 224};
        return String.valueOf(new char[]{(char) (-cs[0] + 356), (char) (cs[1] ^ 0xba), (char) (22523 / cs[2]),
                (char) (cs[3] ^ 0xa0), (char) (-cs[4] + 249), (char) (20661 / cs[5]), (char) (cs[6] ^ 0xac),
                (char) (cs[7] ^ 0x84), (char) (-cs[8] + 328), (char) (cs[9] ^ 0x94)});
    }

    /**
     * Key from which cacheUserAgent reads the stored user agent, with i.w as the default.
     */
    public static String userAgentReadKey() {
        char[] cs = {(char) 182, (char) 190, (char) 199, (char) 192, (char) 207, (char) 162, (char) 148, (char) 187,
                (char) 211, (char) 138};
        return String.valueOf(new char[]{(char) (21294 / cs[0]), (char) (cs[1] ^ 0xcd), (char) (-cs[2] + 300),
                (char) (-cs[3] + 306), (char) (19665 / cs[4]), (char) (-cs[5] + 259), (char) (-cs[6] + 251),
                (char) (cs[7] ^ 0xde), (char) (cs[8] ^ 0xbd), (char) (-cs[9] + 254)});
    }

    /**
     * Int key under which setDataUseConsent saves consent.
     */
    public static String consentWriteKey() {
        char[] cs = {(char) 179, (char) 217, (char) 253, (char) 147, (char) 236, (char) 216};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xd0), (char) (-cs[1] + 315), (char) (17963 / cs[2]),
                (char) (-cs[3] + 215), (char) (-cs[4] + 316), (char) (-cs[5] + 298)});
    }

    /**
     * Message of the exception that canProceed throws and prints when config flag c is set. Each
     * output char comes from one table entry through a subtraction, a division or an XOR.
     */
    public static String blockedMessage() {
        char[] cs = {
                (char) 140, (char) 134, (char) 153, (char) 241, (char) 184, (char) 157, (char) 158, (char) 216, (char) 171, (char) 177,
                (char) 242, (char) 210, (char) 229, (char) 181, (char) 229, (char) 240, (char) 196, (char) 223, (char) 183, (char) 148,
                (char) 203, (char) 161, (char) 227, (char) 168, (char) 255, (char) 214, (char) 207, (char) 232, (char) 228, (char) 136,
                (char) 244, (char) 133, (char) 179, (char) 174, (char) 189, (char) 185, (char) 224, (char) 249, (char) 184, (char) 211,
                (char) 192, (char) 224, (char) 190, (char) 181, (char) 219, (char) 137, (char) 208, (char) 250, (char) 152, (char) 207,
                (char) 149, (char) 231, (char) 155, (char) 173, (char) 168, (char) 174, (char) 221, (char) 147, (char) 216, (char) 132,
                (char) 199, (char) 220, (char) 132, (char) 169, (char) 169, (char) 174, (char) 221, (char) 223, (char) 245, (char) 139,
                (char) 214, (char) 184, (char) 132, (char) 146, (char) 157, (char) 220, (char) 131, (char) 246, (char) 241, (char) 140,
                (char) 208, (char) 238, (char) 145, (char) 150, (char) 206, (char) 149, (char) 152, (char) 213, (char) 220, (char) 244,
                (char) 176, (char) 220, (char) 203, (char) 128, (char) 146, (char) 211, (char) 205, (char) 154, (char) 161, (char) 177,
                (char) 142, (char) 135, (char) 177, (char) 155, (char) 217, (char) 255, (char) 230, (char) 224, (char) 193, (char) 228,
                (char) 217, (char) 156, (char) 206, (char) 183, (char) 160, (char) 165, (char) 181, (char) 129, (char) 155, (char) 225,
                (char) 181, (char) 187, (char) 214, (char) 153, (char) 251, (char) 174, (char) 247, (char) 152, (char) 135, (char) 169,
                (char) 196, (char) 191, (char) 167, (char) 222, (char) 146, (char) 150, (char) 236, (char) 167, (char) 172, (char) 179,
                (char) 138, (char) 232, (char) 189, (char) 147, (char) 168, (char) 224, (char) 220, (char) 194, (char) 127, (char) 178,
                (char) 238, (char) 235, (char) 230, (char) 225, (char) 142, (char) 249, (char) 192, (char) 150, (char) 195, (char) 217,
                (char) 222, (char) 220, (char) 165, (char) 152, (char) 173, (char) 241, (char) 227, (char) 243, (char) 160, (char) 235,
                (char) 156, (char) 179, (char) 169, (char) 212, (char) 203, (char) 159, (char) 224, (char) 212, (char) 182, (char) 217,
                (char) 164, (char) 250, (char) 188, (char) 145, (char) 207, (char) 179, (char) 205, (char) 169, (char) 159, (char) 176,
                (char) 136, (char) 129, (char) 206, (char) 210, (char) 166, (char) 172, (char) 157, (char) 200, (char) 225, (char) 172,
                (char) 154, (char) 152, (char) 181, (char) 231, (char) 165, (char) 137, (char) 219, (char) 178, (char) 131, (char) 191,
                (char) 225, (char) 129, (char) 160, (char) 223, (char) 251, (char) 236, (char) 146, (char) 196, (char) 130, (char) 210,
                (char) 186, (char) 174, (char) 161, (char) 230, (char) 172, (char) 178, (char) 196, (char) 166, (char) 234, (char) 206,
                (char) 200, (char) 138, (char) 208, (char) 140, (char) 168, (char) 174, (char) 239, (char) 251, (char) 173, (char) 214,
                (char) 157, (char) 136, (char) 177, (char) 184, (char) 240, (char) 251, (char) 196, (char) 212, (char) 217, (char) 248,
                (char) 199, (char) 213, (char) 150, (char) 240, (char) 157, (char) 229, (char) 241, (char) 213, (char) 131, (char) 196,
                (char) 183, (char) 218, (char) 186, (char) 166, (char) 179, (char) 229, (char) 134, (char) 127, (char) 153, (char) 182,
                (char) 129, (char) 176, (char) 191, (char) 182, (char) 249, (char) 222, (char) 242, (char) 216, (char) 187, (char) 171,
                (char) 130, (char) 244, (char) 142, (char) 188, (char) 152, (char) 193, (char) 134, (char) 146, (char) 217, (char) 175,
                (char) 255, (char) 173, (char) 146, (char) 137, (char) 246, (char) 219, (char) 206, (char) 151, (char) 140, (char) 251,
                (char) 205};
        return String.valueOf(new char[]{(char) (-cs[0] + 207), (char) (13936 / cs[1]), (char) (cs[2] ^ 0xf8),
                (char) (-cs[3] + 355), (char) (21344 / cs[4]), (char) (15386 / cs[5]), (char) (-cs[6] + 269),
                (char) (cs[7] ^ 0xb7), (char) (19665 / cs[8]), (char) (20532 / cs[9]), (char) (7744 / cs[10]),
                (char) (-cs[11] + 283), (char) (-cs[12] + 339), (char) (20996 / cs[13]), (char) (23129 / cs[14]),
                (char) (cs[15] ^ 0x97), (char) (22344 / cs[16]), (char) (cs[17] ^ 0xbe), (char) (21228 / cs[18]),
                (char) (15540 / cs[19]), (char) (cs[20] ^ 0xa4), (char) (cs[21] ^ 0xcf), (char) (7264 / cs[22]),
                (char) (14616 / cs[23]), (char) (-cs[24] + 352), (char) (24396 / cs[25]), (char) (22770 / cs[26]),
                (char) (24360 / cs[27]), (char) (25080 / cs[28]), (char) (-cs[29] + 239), (char) (cs[30] ^ 0xce),
                (char) (-cs[31] + 165), (char) (cs[32] ^ 0xca), (char) (19314 / cs[33]), (char) (-cs[34] + 306),
                (char) (-cs[35] + 299), (char) (7168 / cs[36]), (char) (-cs[37] + 346), (char) (18216 / cs[38]),
                (char) (-cs[39] + 310), (char) (21312 / cs[40]), (char) (26208 / cs[41]), (char) (-cs[42] + 300),
                (char) (20996 / cs[43]), (char) (7008 / cs[44]), (char) (cs[45] ^ 0xe1), (char) (-cs[46] + 305),
                (char) (-cs[47] + 365), (char) (4864 / cs[48]), (char) (-cs[49] + 305), (char) (15049 / cs[50]),
                (char) (23331 / cs[51]), (char) (cs[52] ^ 0xf5), (char) (-cs[53] + 205), (char) (-cs[54] + 268),
                (char) (-cs[55] + 279), (char) (-cs[56] + 336), (char) (-cs[57] + 244), (char) (-cs[58] + 314),
                (char) (cs[59] ^ 0xe8), (char) (-cs[60] + 300), (char) (22000 / cs[61]), (char) (cs[62] ^ 0xa4),
                (char) (cs[63] ^ 0xcf), (char) (cs[64] ^ 0xc6), (char) (19836 / cs[65]), (char) (cs[66] ^ 0xfd),
                (char) (25868 / cs[67]), (char) (25480 / cs[68]), (char) (-cs[69] + 244), (char) (-cs[70] + 329),
                (char) (-cs[71] + 216), (char) (15180 / cs[72]), (char) (-cs[73] + 247), (char) (18055 / cs[74]),
                (char) (-cs[75] + 335), (char) (-cs[76] + 236), (char) (-cs[77] + 357), (char) (26510 / cs[78]),
                (char) (cs[79] ^ 0xa2), (char) (cs[80] ^ 0xf0), (char) (-cs[81] + 322), (char) (cs[82] ^ 0xf9),
                (char) (cs[83] ^ 0xff), (char) (-cs[84] + 321), (char) (cs[85] ^ 0xb5), (char) (14744 / cs[86]),
                (char) (-cs[87] + 325), (char) (cs[88] ^ 0xac), (char) (7808 / cs[89]), (char) (18304 / cs[90]),
                (char) (21340 / cs[91]), (char) (-cs[92] + 318), (char) (-cs[93] + 160), (char) (16060 / cs[94]),
                (char) (23421 / cs[95]), (char) (6560 / cs[96]), (char) (cs[97] ^ 0xfb), (char) (-cs[98] + 260),
                (char) (cs[99] ^ 0xc5), (char) (cs[100] ^ 0xe7), (char) (15930 / cs[101]), (char) (cs[102] ^ 0xd4),
                (char) (-cs[103] + 187), (char) (-cs[104] + 329), (char) (cs[105] ^ 0x8a), (char) (-cs[106] + 328),
                (char) (cs[107] ^ 0x8c), (char) (-cs[108] + 298), (char) (26220 / cs[109]), (char) (22568 / cs[110]),
                (char) (cs[111] ^ 0xf5), (char) (cs[112] ^ 0xa0), (char) (18849 / cs[113]), (char) (5120 / cs[114]),
                (char) (cs[115] ^ 0xc6), (char) (17557 / cs[116]), (char) (14061 / cs[117]), (char) (-cs[118] + 267),
                (char) (21825 / cs[119]), (char) (19005 / cs[120]), (char) (cs[121] ^ 0xdc), (char) (-cs[122] + 324),
                (char) (cs[123] ^ 0xea), (char) (cs[124] ^ 0xd7), (char) (-cs[125] + 206), (char) (cs[126] ^ 0x87),
                (char) (16416 / cs[127]), (char) (13635 / cs[128]), (char) (cs[129] ^ 0xc8), (char) (-cs[130] + 311),
                (char) (cs[131] ^ 0xda), (char) (cs[132] ^ 0x87), (char) (21978 / cs[133]), (char) (16644 / cs[134]),
                (char) (15150 / cs[135]), (char) (cs[136] ^ 0x8d), (char) (cs[137] ^ 0xd3), (char) (cs[138] ^ 0xc9),
                (char) (5728 / cs[139]), (char) (-cs[140] + 235), (char) (-cs[141] + 264), (char) (-cs[142] + 301),
                (char) (17199 / cs[143]), (char) (16464 / cs[144]), (char) (24192 / cs[145]), (char) (23100 / cs[146]),
                (char) (22310 / cs[147]), (char) (cs[148] ^ 0x17), (char) (-cs[149] + 283), (char) (cs[150] ^ 0x80),
                (char) (cs[151] ^ 0x8c), (char) (-cs[152] + 262), (char) (cs[153] ^ 0x82), (char) (13774 / cs[154]),
                (char) (-cs[155] + 358), (char) (cs[156] ^ 0xb0), (char) (14550 / cs[157]), (char) (cs[158] ^ 0xaa),
                (char) (22351 / cs[159]), (char) (cs[160] ^ 0xb0), (char) (cs[161] ^ 0xfc), (char) (17325 / cs[162]),
                (char) (-cs[163] + 262), (char) (cs[164] ^ 0x8d), (char) (-cs[165] + 357), (char) (-cs[166] + 331),
                (char) (cs[167] ^ 0x96), (char) (cs[168] ^ 0x80), (char) (cs[169] ^ 0xa8), (char) (16224 / cs[170]),
                (char) (cs[171] ^ 0xd2), (char) (-cs[172] + 283), (char) (24592 / cs[173]), (char) (cs[174] ^ 0xa9),
                (char) (17649 / cs[175]), (char) (24864 / cs[176]), (char) (-cs[177] + 327), (char) (cs[178] ^ 0xc2),
                (char) (6944 / cs[179]), (char) (16400 / cs[180]), (char) (-cs[181] + 347), (char) (cs[182] ^ 0xcf),
                (char) (cs[183] ^ 0xf9), (char) (-cs[184] + 305), (char) (cs[185] ^ 0xdc), (char) (cs[186] ^ 0xac),
                (char) (cs[187] ^ 0xdb), (char) (-cs[188] + 259), (char) (-cs[189] + 208), (char) (cs[190] ^ 0xe9),
                (char) (cs[191] ^ 0xef), (char) (20600 / cs[192]), (char) (-cs[193] + 242), (char) (19754 / cs[194]),
                (char) (16684 / cs[195]), (char) (cs[196] ^ 0xf4), (char) (cs[197] ^ 0xbc), (char) (-cs[198] + 257),
                (char) (16684 / cs[199]), (char) (-cs[200] + 270), (char) (-cs[201] + 184), (char) (-cs[202] + 289),
                (char) (cs[203] ^ 0x82), (char) (cs[204] ^ 0xc4), (char) (cs[205] ^ 0xfa), (char) (25404 / cs[206]),
                (char) (5696 / cs[207]), (char) (6681 / cs[208]), (char) (9168 / cs[209]), (char) (-cs[210] + 257),
                (char) (cs[211] ^ 0xec), (char) (-cs[212] + 265), (char) (cs[213] ^ 0xb1), (char) (cs[214] ^ 0x8e),
                (char) (-cs[215] + 352), (char) (cs[216] ^ 0xf7), (char) (22540 / cs[217]), (char) (4160 / cs[218]),
                (char) (-cs[219] + 326), (char) (-cs[220] + 297), (char) (5568 / cs[221]), (char) (cs[222] ^ 0xd3),
                (char) (-cs[223] + 331), (char) (cs[224] ^ 0x81), (char) (cs[225] ^ 0xd7), (char) (-cs[226] + 306),
                (char) (cs[227] ^ 0xc7), (char) (-cs[228] + 332), (char) (22248 / cs[229]), (char) (cs[230] ^ 0xad),
                (char) (6348 / cs[231]), (char) (cs[232] ^ 0xf0), (char) (-cs[233] + 213), (char) (17136 / cs[234]),
                (char) (-cs[235] + 206), (char) (-cs[236] + 360), (char) (27861 / cs[237]), (char) (-cs[238] + 290),
                (char) (-cs[239] + 246), (char) (17270 / cs[240]), (char) (cs[241] ^ 0xed), (char) (cs[242] ^ 0xd4),
                (char) (-cs[243] + 284), (char) (cs[244] ^ 0xd0), (char) (24347 / cs[245]), (char) (22540 / cs[246]),
                (char) (24380 / cs[247]), (char) (cs[248] ^ 0xb0), (char) (cs[249] ^ 0x8b), (char) (23084 / cs[250]),
                (char) (20661 / cs[251]), (char) (16500 / cs[252]), (char) (23760 / cs[253]), (char) (15857 / cs[254]),
                (char) (-cs[255] + 273), (char) (7712 / cs[256]), (char) (cs[257] ^ 0xa5), (char) (cs[258] ^ 0xef),
                (char) (cs[259] ^ 0xa1), (char) (-cs[260] + 280), (char) (cs[261] ^ 0xa9), (char) (18786 / cs[262]),
                (char) (cs[263] ^ 0x86), (char) (21122 / cs[264]), (char) (cs[265] ^ 0x8c), (char) (cs[266] ^ 0xf5),
                (char) (-cs[267] + 232), (char) (17748 / cs[268]), (char) (5824 / cs[269]), (char) (cs[270] ^ 0xe9),
                (char) (cs[271] ^ 0xc4), (char) (cs[272] ^ 0xcb), (char) (cs[273] ^ 0xc6), (char) (14442 / cs[274]),
                (char) (cs[275] ^ 0xf1), (char) (cs[276] ^ 0xdd), (char) (21384 / cs[277]), (char) (cs[278] ^ 0xd3),
                (char) (-cs[279] + 268), (char) (-cs[280] + 244), (char) (-cs[281] + 360), (char) (cs[282] ^ 0xec),
                (char) (20868 / cs[283]), (char) (cs[284] ^ 0xf7), (char) (-cs[285] + 239), (char) (cs[286] ^ 0xf5),
                (char) (-cs[287] + 262), (char) (-cs[288] + 264), (char) (19600 / cs[289]), (char) (cs[290] ^ 0x8a),
                (char) (16954 / cs[291]), (char) (cs[292] ^ 0xfe), (char) (-cs[293] + 242), (char) (cs[294] ^ 0x85),
                (char) (-cs[295] + 323), (char) (cs[296] ^ 0xa7), (char) (cs[297] ^ 0xf9), (char) (14420 / cs[298]),
                (char) (-cs[299] + 283), (char) (9430 / cs[300])});
    }

    /**
     * Path of the config request that requestConfig sends.
     */
    public static String configPath() {
        char[] cs = {(char) 227, (char) 234, (char) 235, (char) 142, (char) 199, (char) 208, (char) 214, (char) 185,
                (char) 235, (char) 250, (char) 191};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xcc), (char) (cs[1] ^ 0x8b), (char) (cs[2] ^ 0x9b),
                (char) (-cs[3] + 247), (char) (-cs[4] + 246), (char) (20592 / cs[5]), (char) (-cs[6] + 325),
                (char) (20350 / cs[7]), (char) (-cs[8] + 337), (char) (cs[9] ^ 0x93), (char) (cs[10] ^ 0xd8)});
    }

    /**
     * Log tag that startSdk uses when i.m is null.
     */
    public static String startErrorTag() {
        char[] cs = {(char) 217, (char) 243, (char) 199};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0x8a), (char) (-cs[1] + 343), (char) (21293 / cs[2])});
    }

    /**
     * Log message that startSdk writes in that case.
     */
    public static String startErrorMessage() {
        char[] cs = {
                (char) 183, (char) 190, (char) 231, (char) 202, (char) 150, (char) 254, (char) 189, (char) 167, (char) 192, (char) 152,
                (char) 208, (char) 168, (char) 232, (char) 156, (char) 169, (char) 243, (char) 193, (char) 175, (char) 241, (char) 142,
                (char) 144, (char) 162, (char) 169, (char) 229, (char) 179, (char) 224, (char) 204, (char) 188, (char) 128, (char) 195,
                (char) 245, (char) 218, (char) 146, (char) 222, (char) 222, (char) 127, (char) 198, (char) 147, (char) 237, (char) 216,
                (char) 151, (char) 184, (char) 210, (char) 163, (char) 181, (char) 150, (char) 203, (char) 165, (char) 178, (char) 249,
                (char) 235, (char) 135, (char) 129, (char) 239, (char) 188, (char) 130, (char) 159, (char) 249, (char) 206, (char) 205,
                (char) 174, (char) 240, (char) 127, (char) 242, (char) 211, (char) 185, (char) 222, (char) 179, (char) 192, (char) 238,
                (char) 212, (char) 146, (char) 167, (char) 225, (char) 173, (char) 219, (char) 231, (char) 146, (char) 128, (char) 209,
                (char) 199, (char) 190, (char) 167, (char) 154, (char) 234, (char) 150, (char) 219, (char) 154, (char) 159, (char) 144,
                (char) 191, (char) 233, (char) 191, (char) 239, (char) 148};
        return String.valueOf(new char[]{(char) (15372 / cs[0]), (char) (-cs[1] + 294), (char) (23331 / cs[2]),
                (char) (cs[3] ^ 0xea), (char) (-cs[4] + 249), (char) (cs[5] ^ 0x91), (char) (20790 / cs[6]),
                (char) (cs[7] ^ 0xd3), (char) (cs[8] ^ 0xa5), (char) (cs[9] ^ 0xe0), (char) (cs[10] ^ 0xa4),
                (char) (5376 / cs[11]), (char) (-cs[12] + 341), (char) (-cs[13] + 273), (char) (-cs[14] + 284),
                (char) (28188 / cs[15]), (char) (6176 / cs[16]), (char) (17150 / cs[17]), (char) (-cs[18] + 342),
                (char) (4544 / cs[19]), (char) (-cs[20] + 259), (char) (16362 / cs[21]), (char) (19604 / cs[22]),
                (char) (cs[23] ^ 0xc5), (char) (20764 / cs[24]), (char) (-cs[25] + 328), (char) (-cs[26] + 318),
                (char) (20868 / cs[27]), (char) (cs[28] ^ 0xf5), (char) (cs[29] ^ 0xa4), (char) (cs[30] ^ 0x9d),
                (char) (-cs[31] + 250), (char) (16936 / cs[32]), (char) (23088 / cs[33]), (char) (-cs[34] + 323),
                (char) (4064 / cs[35]), (char) (-cs[36] + 265), (char) (cs[37] ^ 0xfb), (char) (-cs[38] + 334),
                (char) (cs[39] ^ 0xaa), (char) (cs[40] ^ 0xe3), (char) (cs[41] ^ 0xda), (char) (-cs[42] + 321),
                (char) (-cs[43] + 274), (char) (-cs[44] + 296), (char) (-cs[45] + 266), (char) (-cs[46] + 235),
                (char) (cs[47] ^ 0xc8), (char) (17978 / cs[48]), (char) (28884 / cs[49]), (char) (24440 / cs[50]),
                (char) (14985 / cs[51]), (char) (12900 / cs[52]), (char) (7648 / cs[53]), (char) (20868 / cs[54]),
                (char) (14300 / cs[55]), (char) (cs[56] ^ 0xdc), (char) (-cs[57] + 363), (char) (20806 / cs[58]),
                (char) (-cs[59] + 302), (char) (20184 / cs[60]), (char) (-cs[61] + 341), (char) (cs[62] ^ 0x57),
                (char) (cs[63] ^ 0xdb), (char) (-cs[64] + 243), (char) (-cs[65] + 283), (char) (-cs[66] + 323),
                (char) (-cs[67] + 281), (char) (-cs[68] + 303), (char) (27132 / cs[69]), (char) (21412 / cs[70]),
                (char) (cs[71] ^ 0xb2), (char) (16533 / cs[72]), (char) (cs[73] ^ 0x80), (char) (18684 / cs[74]),
                (char) (23652 / cs[75]), (char) (-cs[76] + 336), (char) (-cs[77] + 256), (char) (cs[78] ^ 0xe7),
                (char) (cs[79] ^ 0xf1), (char) (cs[80] ^ 0xb4), (char) (22040 / cs[81]), (char) (cs[82] ^ 0xc6),
                (char) (cs[83] ^ 0xe8), (char) (cs[84] ^ 0x9e), (char) (12450 / cs[85]), (char) (cs[86] ^ 0xbe),
                (char) (cs[87] ^ 0xe9), (char) (cs[88] ^ 0xec), (char) (-cs[89] + 249), (char) (-cs[90] + 302),
                (char) (25630 / cs[91]), (char) (cs[92] ^ 0x97), (char) (-cs[93] + 280), (char) (-cs[94] + 194)});
    }

    /**
     * Inner class, so each task belongs to an SdkCore and reaches its fields through SdkCore.this.
     * Only action 5 reads location, only 1 reads enabled and only 2 reads debug, so callers set
     * the matching field before the task runs. Codes outside 0 to 5 do nothing.
     */
    public class ActionTask implements Runnable {
        /**
         * Fixed at construction; it alone picks the branch taken in run().
         */
        final int action;
        String location = null;
        boolean enabled = false;
        boolean debug = false;

        ActionTask(int action) {
            this.action = action;
        }

        /**
         * Every branch returns right after its work. Any exception, including one from a request,
         * dispatcher or manager call, is caught here and passed to Tracking.a.a with the action
         * code, instead of reaching the thread that runs the task.
         */
        @Override
        public void run() {
            try {
                switch (this.action) {
                    // Posted by scheduleFlush with a 500 ms delay.
                    case 0:
                        SdkCore.this.flush();
                        return;
                    // Only copies enabled into the static i.t.
                    case 1:
                        i.t = this.enabled;
                        return;
                    // i.v takes debug every time. manager.a() then runs only when debug is true
                    // and canProceed returns true; every other case, including a blocked config,
                    // goes to manager.b().
                    case 2:
                        i.v = this.debug;
                        if (this.debug && SdkCore.canProceed()) {
                            SdkCore.this.manager.a();
                            return;
                        } else {
                            SdkCore.this.manager.b();
                            return;
                        }
                    // Run as the config callback's runnable after finishStart. It sends a second
                    // request with startupPath(), the int 2 and no callback, then queues one task
                    // per dispatcher and a new ActionTask 4 on executor. Those tasks run later,
                    // possibly after this branch returns.
                    case 3:
                        aj request = new aj(startupPath(), SdkCore.this.session, SdkCore.this.tracker, 2, null);
                        request.l = true;
                        SdkCore.this.requestManager.a(request);
                        // Each dispatcher gets an inner a task built with 0 and three nulls, the
                        // same arguments for all three.
                        SdkCore.this.executor.execute(SdkCore.this.dispatcherA.new a(0, null, null, null));
                        SdkCore.this.executor.execute(SdkCore.this.dispatcherB.new a(0, null, null, null));
                        SdkCore.this.executor.execute(SdkCore.this.dispatcherC.new a(0, null, null, null));
                        // Queued after the dispatcher tasks on the same executor; whether it runs
                        // after them depends on that executor.
                        SdkCore.this.executor.execute(new ActionTask(4));
                        // startPending is cleared only after everything is queued. If an earlier
                        // step throws, the flag stays true: later onStart calls keep skipping, and
                        // finishStart requests the start again.
                        SdkCore.this.startPending = false;
                        return;
                    // Runs manager.a() with no debug or canProceed check, unlike action 2.
                    case 4:
                        SdkCore.this.manager.a();
                        return;
                    // Calls didFailToLoadMoreApps on i.c with location and END_POINT_DISABLED;
                    // when i.c is null nothing happens.
                    case 5:
                        if (i.c != null) {
                            i.c.didFailToLoadMoreApps(this.location, CBError.CBImpressionError.END_POINT_DISABLED);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            } catch (Exception e) {
                // The message joins errorPrefix(), the action number and errorSuffix(); for action
                // 3 it is errorPrefix() + "3" + errorSuffix().
                com.chartboost.sdk.Tracking.a.a(ActionTask.class, errorPrefix() + this.action + errorSuffix(), e);
            }
        }

        /**
         * Text placed before the action code in the error message.
         */
        public static String errorPrefix() {
            char[] cs = {(char) 159, (char) 159, (char) 155, (char) 165, (char) 179};
            return String.valueOf(new char[]{(char) (18126 / cs[0]), (char) (-cs[1] + 276), (char) (-cs[2] + 265),
                    (char) (5280 / cs[3]), (char) (7160 / cs[4])});
        }

        /**
         * One-char text placed after the action code in the error message.
         */
        public static String errorSuffix() {
            return String.valueOf(new char[]{(char) ((new char[]{(char) 183})[0] ^ 0x9e)});
        }

        /**
         * Path of the second request that ActionTask 3 sends.
         */
        public static String startupPath() {
            char[] cs = {(char) 145, (char) 189, (char) 221, (char) 233, (char) 162, (char) 249, (char) 151, (char) 255,
                    (char) 183, (char) 157, (char) 224};
            return String.valueOf(new char[]{(char) (14065 / cs[0]), (char) (-cs[1] + 301), (char) (-cs[2] + 326),
                    (char) (-cs[3] + 280), (char) (17010 / cs[4]), (char) (27390 / cs[5]), (char) (-cs[6] + 266),
                    (char) (cs[7] ^ 0x8b), (char) (-cs[8] + 280), (char) (16956 / cs[9]), (char) (24192 / cs[10])});
        }
    }
}
