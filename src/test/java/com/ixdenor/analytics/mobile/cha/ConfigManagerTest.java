/*
 * Drives ConfigManager through a failed fetch and its retry, running the main looper by hand
 * because the fetch thread hands its result there. The failure must leave the manager DISABLED
 * with the queued action unrun. The retry a minute later must turn it ENABLED and run, exactly
 * once, the action queued in the meantime.
 */
package com.ixdenor.analytics.mobile.cha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void aFailedFetchIsRetriedAndAnEnabledConfigRunsTheQueuedActionOnce() throws Exception {
        ConfigManager manager = ConfigManager.getInstance();
        AtomicInteger runs = new AtomicInteger();
        // With a null Fetcher.response, the first fetch ends DISABLED, as checked below.
        Fetcher.response = null;
        manager.enqueue(runs::incrementAndGet);
        manager.fetchIfStale();
        idleUntil(ConfigManager.eventQueue::isEmpty);
        assertEquals(ConfigManager.Status.DISABLED, manager.status);
        assertEquals(0, runs.get());

        Fetcher.response = "{\"enabled\":true}";
        manager.enqueue(runs::incrementAndGet);
        // Only the action queued after the failure is waiting; the first one left the queue
        // without running.
        assertEquals(1, ConfigManager.eventQueue.size());
        // The fetch thread hands over the failed result before it starts the retry's thread, so
        // the clock moves only once that thread has posted its fetch.
        while (!retryPosted()) {
            Thread.sleep(10);
        }
        // The last fetch is recent, so only the retry a minute after the failure can fetch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Idling delivers the retry's ENABLED result to the main thread; the loop ends once the
        // queued action has run.
        idleUntil(() -> runs.get() > 0);
        assertEquals(ConfigManager.Status.ENABLED, manager.status);
        assertEquals(1, runs.get());
        assertTrue(ConfigManager.eventQueue.isEmpty());
    }

    /** Runs the main looper, where the fetch thread hands over its config, until done holds. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms for the fetch thread, then runs whatever it posted; the loop
        // never ends if done never holds.
        while (!done.getAsBoolean()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** True once a fetch thread's own looper holds a task: the retry, a minute ahead. */
    private static boolean retryPosted() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // A looper counts only if its thread is a ConfigThread and its paused queue holds at
            // least one message.
            if (looper.getThread() instanceof ConfigThread
                    && ((ShadowPausedMessageQueue) shadowOf(looper.getQueue())).internalGetSize() > 0) {
                return true;
            }
        }
        return false;
    }
}
