/*
 * Gates analytics actions on a remotely fetched status through a lazily created singleton. While
 * status is not ENABLED, enqueue stores each action with its timestamp in a shared static queue
 * and posts a delayed ScheduledFetch on the main-thread handler, but only for the first caller.
 * Once status is ENABLED, actions run immediately. fetchIfStale and fetchConfig start a
 * ConfigThread, and the fetching flag allows only one fetch at a time. That thread runs
 * ConfigFetchTask, which parses the response into RemoteConfig, copies its settings into volatile
 * fields and posts the result to the main looper.
 */
package com.ixdenor.analytics.mobile.cha;

import android.os.Handler;
import android.os.Looper;

import com.ixdenor.analytics.mobile.cha.base.functional.Optional;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class ConfigManager {
    /**
     * Created on first use under the class lock in getInstance.
     */
    private static ConfigManager instance;
    /**
     * Bound to the main looper so the delayed fetch scheduled by enqueue runs on the main thread;
     * left null if creating it throws.
     */
    Handler handler;
    /**
     * compareAndSet in enqueue lets only the caller that first finds this false post a
     * ScheduledFetch.
     */
    final AtomicBoolean scheduled = new AtomicBoolean(false);
    /**
     * Holds QueuedAction entries in insertion order, so the head is the oldest. Single operations
     * are lock-free, but pruning and draining synchronize on this object so they don't interleave.
     */
    static final ConcurrentLinkedQueue eventQueue = new ConcurrentLinkedQueue();

    /**
     * Written by the fetch thread and read by fetchIfStale, hence volatile. Starting at 0 makes
     * the first staleness check fetch immediately.
     */
    private volatile long lastFetchTime = 0L;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, so a config counts as stale after thirty minutes.
     */
    private long configTtlMs = 30 * 60 * 1000L;
    /**
     * Delay passed to fetchConfig for the retry after a null response.
     */
    private long retryDelayMs = 60000;
    /**
     * Counts consecutive null responses and is reset to 0 by the first non-null one.
     */
    private final AtomicInteger failureCount = new AtomicInteger(0);
    /**
     * True from the moment fetchConfig claims it until ConfigFetchTask.run clears it, which blocks
     * overlapping fetches.
     */
    private final AtomicBoolean fetching = new AtomicBoolean(false);

    /**
     * Written by the config listener and read by enqueue on other threads, hence volatile; it
     * starts DISABLED, so actions queue until a config enables them.
     */
    volatile int status = Status.DISABLED;
    volatile boolean enabled = false;
    volatile boolean nativeEnabled = false;
    /**
     * These defaults hold until ConfigFetchTask.run overwrites them from a parsed config.
     */
    volatile int maxQueueSize = 200;
    volatile int maxBatchSize = 10;


    /**
     * Plain int constants compared against status and against RemoteConfig.getStatus().
     */
    static final class Status {
        public static final int DISABLED = 1;
        public static final int ENABLED = 2;

        protected Status() {
        }
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private ConfigManager() {
        try {
            handler = new Handler(Looper.getMainLooper());
        } catch (Exception e) {
            AnalyticsException.report(e);
        }
    }

    /**
     * Removes every entry that is 60 seconds old or older. If 15 or more remain after that, it
     * also drops the five at the head, which are the oldest. For example, 17 fresh entries leave
     * 12. The size check guarantees five head removals cannot run out of elements.
     */
    static void pruneOldEvents() {
        synchronized (eventQueue) {
            final long current = System.currentTimeMillis();
            for (final Iterator i = eventQueue.iterator(); i.hasNext(); ) {
                final QueuedAction action = (QueuedAction) i.next();
                // The age is the current time minus the enqueue time; exactly 60000 ms already
                // counts as expired.
                if (current - action.timestamp >= 60000) {
                    i.remove();
                }
            }

            // If there are still too many events, drop the five oldest
            if (eventQueue.size() >= 15) {
                for (int i = 0; i < 5; i++) {
                    eventQueue.remove();
                }
            }
        }
    }

    /**
     * Locking on the class makes the null check and the creation atomic, so concurrent callers all
     * receive one instance.
     */
    static ConfigManager getInstance() {
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }

            return instance;
        }
    }

    /**
     * Returns silently if a fetch is already in flight. Otherwise it claims the flag and starts a
     * thread that fetches after the given delay; ConfigFetchTask.run releases the flag.
     */
    private void fetchConfig(final long delay) {
        if (!fetching.compareAndSet(false, true)) {
            return;
        }

        SdkLogger.log(3, logTag(), this, logMessage());
        new ConfigThread(this, delay).start();
    }

    /**
     * Runs the action at once when status is ENABLED. Otherwise it prunes the queue, stores the
     * action with the current time, and makes sure one delayed fetch is pending.
     */
    final void enqueue(final Action action) throws AnalyticsException {
        if (status == Status.ENABLED) {
            action.execute();
            return;
        }

        // Pruning before adding keeps the queue bounded while actions keep arriving during the
        // disabled period.
        pruneOldEvents();

        eventQueue.add(new QueuedAction(System.currentTimeMillis(), action));

        // If we haven't scheduled this already, do that now
        if (scheduled.compareAndSet(false, true)) {
            ScheduledFetch task = new ScheduledFetch(this);
            // The fetch fires 60 seconds after the first queued action.
            handler.postDelayed(task, 60000L);
        }
    }

    /**
     * Starts an immediate fetch only when more than configTtlMs has passed since the last fetch.
     * With lastFetchTime 0, any real clock value exceeds the TTL.
     */
    final void fetchIfStale() {
        if (System.currentTimeMillis() - lastFetchTime > configTtlMs) {
            fetchConfig(0L);
        }
    }

    interface Action {
        public void execute() throws AnalyticsException;
    }

    interface ConfigListener {
        public void onConfigChanged(RemoteConfig config) throws AnalyticsException;
    }

    /**
     * An inner class pairing an action with its enqueue time in milliseconds; pruneOldEvents reads
     * the timestamp.
     */
    final class QueuedAction {
        final Long timestamp;
        final Action callback;

        QueuedAction(final Long ts, final Action cb) {
            timestamp = ts;
            callback = cb;
        }
    }

    /**
     * Runs on the ConfigThread's looper. It requests the config, applies it to the enclosing
     * manager, hands it to the main thread, schedules retries and then stops its own looper.
     */
    final class ConfigFetchTask implements Runnable {
        final ConfigUpdateListener listener;
        private final Handler handler;
        private final String baseRequest;

        ConfigFetchTask(final String key, final Handler handler, final ConfigUpdateListener listener) {
            this.listener = listener;
            this.handler = handler;
            // Joins, in order, the prefix, the key, the infix, the first seven characters of the
            // token and the suffix. Built once per task; only the timestamp part changes per
            // request.
            baseRequest = new StringBuilder(requestPrefix()).append(key).append(requestInfix()).append(requestToken().substring(0, 7)).append(requestSuffix()).toString();
        }

        /**
         * Adds a timestamp part around the current time to the fixed request, so each request
         * differs. It returns null whenever result.get() throws, and run treats that null as a
         * failed fetch.
         */
        private String fetchResponse() {
            final Optional<String> result = Fetcher.fetch(baseRequest + timestampPrefix() + System.currentTimeMillis() + timestampSuffix());

            try {
                return result.get();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public final void run() {
            try {
                final String response = fetchResponse();
                // The config is built and applied even when the response is null; the null only
                // matters later, for the retry count.
                final RemoteConfig config = new RemoteConfig(response);
                enabled = config.isEnabled();
                nativeEnabled = config.isNativeEnabled();
                maxQueueSize = config.getMaxQueueSize();
                maxBatchSize = config.getMaxBatchSize();

                // Posts the config to the main looper with this task, so that work runs off this
                // fetch thread.
                new Handler(Looper.getMainLooper()).post(new ConfigResultPoster(this, config));

                // The fetch time is recorded even on failure, so fetchIfStale waits a full TTL
                // while retries run on their own schedule.
                lastFetchTime = System.currentTimeMillis();
                // Clears the flag before the retry call; otherwise fetchConfig's compareAndSet
                // would fail and the retry would be skipped.
                fetching.compareAndSet(true, false);
                if (response == null) {
                    // Retries after retryDelayMs while consecutive failures stay below 10. The
                    // tenth straight null response stops retrying, and the count stays high until
                    // a success resets it.
                    if ((failureCount.incrementAndGet()) < 10) {
                        fetchConfig(retryDelayMs);
                    }
                } else {
                    failureCount.set(0);
                }
            } catch (Exception e) {
                // Releases the flag after an exception so later fetches are not blocked forever.
                fetching.set(false);
                AnalyticsException.report(e);
            }

            // Quits this thread's looper, which ends the Looper.loop call in ConfigThread.run and
            // lets the thread finish.
            handler.removeCallbacks(this);
            final Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }

        /**
         * This method and the four after it each build a fixed string from char arithmetic at call
         * time, giving the pieces of the request URL.
         */
        public static String requestPrefix() {
            char[] chars = {187, 254, 194, 221, 238, 233, 190, 151, 249, 185, 176, 224, 212, 176, 177, 204, 148, 133, 151, 185, 168, 189};
            chars[0] = (char) (19448 / chars[0]);
            chars[1] = (char) (chars[1] ^ 0x8A);
            chars[2] = (char) (22504 / chars[2]);
            chars[3] = (char) (24752 / chars[3]);
            chars[4] = (char) (353 - chars[4]);
            chars[5] = (char) (13514 / chars[5]);
            chars[6] = (char) (8930 / chars[6]);
            chars[7] = (char) (chars[7] ^ 0xB8);
            chars[8] = (char) (30378 / chars[8]);
            chars[9] = (char) (231 - chars[9]);
            chars[10] = (char) (19184 / chars[10]);
            chars[11] = (char) (335 - chars[11]);
            chars[12] = (char) (309 - chars[12]);
            chars[13] = (char) (chars[13] ^ 0xC4);
            chars[14] = (char) (chars[14] ^ 0xD0);
            chars[15] = (char) (20400 / chars[15]);
            chars[16] = (char) (17020 / chars[16]);
            chars[17] = (char) (179 - chars[17]);
            chars[18] = (char) (250 - chars[18]);
            chars[19] = (char) (chars[19] ^ 0xD6);
            chars[20] = (char) (18312 / chars[20]);
            chars[21] = (char) (8883 / chars[21]);
            return String.valueOf(chars);
        }

        public static String requestInfix() {
            char[] chars = {178, 229, 211, 185, 241, 214, 139, 221, 139};
            chars[0] = (char) (chars[0] ^ 0x9D);
            chars[1] = (char) (chars[1] ^ 0x84);
            chars[2] = (char) (321 - chars[2]);
            chars[3] = (char) (18500 / chars[3]);
            chars[4] = (char) (chars[4] ^ 0x83);
            chars[5] = (char) (chars[5] ^ 0xB9);
            chars[6] = (char) (chars[6] ^ 0xE2);
            chars[7] = (char) (321 - chars[7]);
            chars[8] = (char) (6533 / chars[8]);
            return String.valueOf(chars);
        }

        public static String requestToken() {
            char[] chars = {143, 236, 245, 154, 200, 208, 221, 159, 195, 204, 145, 170, 165, 131, 207, 174, 245, 145, 227, 202, 201, 254, 197, 228, 231, 128, 251, 241, 215, 205, 228, 242, 191, 235, 170, 133, 152, 131, 149, 196};
            chars[0] = (char) (chars[0] ^ 0xBC);
            chars[1] = (char) (12508 / chars[1]);
            chars[2] = (char) (24500 / chars[2]);
            chars[3] = (char) (8008 / chars[3]);
            chars[4] = (char) (256 - chars[4]);
            chars[5] = (char) (258 - chars[5]);
            chars[6] = (char) (278 - chars[6]);
            chars[7] = (char) (chars[7] ^ 0xAF);
            chars[8] = (char) (10725 / chars[8]);
            chars[9] = (char) (302 - chars[9]);
            chars[10] = (char) (244 - chars[10]);
            chars[11] = (char) (8500 / chars[11]);
            chars[12] = (char) (9240 / chars[12]);
            chars[13] = (char) (chars[13] ^ 0xB2);
            chars[14] = (char) (chars[14] ^ 0xFE);
            chars[15] = (char) (chars[15] ^ 0xCD);
            chars[16] = (char) (295 - chars[16]);
            chars[17] = (char) (14645 / chars[17]);
            chars[18] = (char) (279 - chars[18]);
            chars[19] = (char) (chars[19] ^ 0xFC);
            chars[20] = (char) (299 - chars[20]);
            chars[21] = (char) (311 - chars[21]);
            chars[22] = (char) (chars[22] ^ 0xF3);
            chars[23] = (char) (chars[23] ^ 0x82);
            chars[24] = (char) (11319 / chars[24]);
            chars[25] = (char) (chars[25] ^ 0xB6);
            chars[26] = (char) (352 - chars[26]);
            chars[27] = (char) (chars[27] ^ 0x93);
            chars[28] = (char) (11395 / chars[28]);
            chars[29] = (char) (307 - chars[29]);
            chars[30] = (char) (12996 / chars[30]);
            chars[31] = (char) (chars[31] ^ 0x94);
            chars[32] = (char) (19291 / chars[32]);
            chars[33] = (char) (chars[33] ^ 0xDB);
            chars[34] = (char) (chars[34] ^ 0x9A);
            chars[35] = (char) (chars[35] ^ 0xB4);
            chars[36] = (char) (208 - chars[36]);
            chars[37] = (char) (6943 / chars[37]);
            chars[38] = (char) (15198 / chars[38]);
            chars[39] = (char) (247 - chars[39]);
            return String.valueOf(chars);
        }

        public static String requestSuffix() {
            char[] chars = {223, 215, 246, 195, 145, 234, 177, 225, 130, 185, 172, 146};
            chars[0] = (char) (chars[0] ^ 0xF0);
            chars[1] = (char) (24725 / chars[1]);
            chars[2] = (char) (chars[2] ^ 0x82);
            chars[3] = (char) (18915 / chars[3]);
            chars[4] = (char) (16820 / chars[4]);
            chars[5] = (char) (chars[5] ^ 0x9F);
            chars[6] = (char) (chars[6] ^ 0xC2);
            chars[7] = (char) (10350 / chars[7]);
            chars[8] = (char) (13780 / chars[8]);
            chars[9] = (char) (chars[9] ^ 0xCA);
            chars[10] = (char) (283 - chars[10]);
            chars[11] = (char) (256 - chars[11]);
            return String.valueOf(chars);
        }

        public static String timestampPrefix() {
            char[] chars = {145, 243, 213, 227};
            chars[0] = (char) (208 - chars[0]);
            chars[1] = (char) (359 - chars[1]);
            chars[2] = (char) (24495 / chars[2]);
            chars[3] = (char) (13847 / chars[3]);
            return String.valueOf(chars);
        }

        public static String timestampSuffix() {
            char[] chars = {243, 236, 146, 228, 170, 184, 153, 213};
            chars[0] = (char) (9234 / chars[0]);
            chars[1] = (char) (27848 / chars[1]);
            chars[2] = (char) (207 - chars[2]);
            chars[3] = (char) (chars[3] ^ 0xD6);
            chars[4] = (char) (chars[4] ^ 0x84);
            chars[5] = (char) (236 - chars[5]);
            chars[6] = (char) (7038 / chars[6]);
            chars[7] = (char) (10437 / chars[7]);
            return String.valueOf(chars);
        }
    }

    /**
     * This method and logMessage supply the tag and text that fetchConfig logs at level 3.
     */
    public static String logTag() {
        char[] chars = {213, 232, 128, 237, 149};
        chars[0] = (char) (chars[0] ^ 0x9A);
        chars[4] = (char) (chars[4] ^ 0xF3);
        chars[2] = (char) (207 - chars[2]);
        chars[1] = (char) (342 - chars[1]);
        chars[3] = (char) (339 - chars[3]);
        return String.valueOf(chars);
    }

    public static String logMessage() {
        char[] chars = {235, 198, 154, 134, 208, 142, 251, 227, 157, 196, 183, 188, 220, 199, 198, 137, 245, 192, 161, 171, 146, 236, 143, 221};
        chars[0] = (char) (18800 / chars[0]);
        chars[1] = (char) (chars[1] ^ 0xA3);
        chars[2] = (char) (17556 / chars[2]);
        chars[3] = (char) (chars[3] ^ 0xE0);
        chars[4] = (char) (chars[4] ^ 0xBF);
        chars[5] = (char) (256 - chars[5]);
        chars[6] = (char) (27359 / chars[6]);
        chars[7] = (char) (chars[7] ^ 0x8A);
        chars[8] = (char) (chars[8] ^ 0xF3);
        chars[9] = (char) (299 - chars[9]);
        chars[10] = (char) (chars[10] ^ 0x97);
        chars[11] = (char) (303 - chars[11]);
        chars[12] = (char) (chars[12] ^ 0xA8);
        chars[13] = (char) (19303 / chars[13]);
        chars[14] = (char) (314 - chars[14]);
        chars[15] = (char) (254 - chars[15]);
        chars[16] = (char) (28175 / chars[16]);
        chars[17] = (char) (chars[17] ^ 0xE0);
        chars[18] = (char) (15939 / chars[18]);
        chars[19] = (char) (chars[19] ^ 0xC3);
        chars[20] = (char) (14746 / chars[20]);
        chars[21] = (char) (chars[21] ^ 0x8F);
        chars[22] = (char) (250 - chars[22]);
        chars[23] = (char) (267 - chars[23]);
        return String.valueOf(chars);
    }
}
