/*
 * Runs one SdkTask by hand against a started activity, then checks what it leaves in static SDK
 * state and on the main looper's queue.
 */
package com.chartboost.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkTaskTest {

    /** Grants every permission without naming one. */
    public static class GrantingActivity extends Activity {
        /**
         * Answers granted for any permission, so the task's permission checks pass without a real
         * grant.
         */
        @Override
        public int checkSelfPermission(String permission) {
            return PackageManager.PERMISSION_GRANTED;
        }
    }

    @Test
    public void startBuildsCoreAndSchedulesFlush() {
        Activity activity = Robolectric.setupActivity(GrantingActivity.class);
        // Runs what activity setup posted to the main looper before the task starts, so those
        // steps don't mix with what run queues.
        shadowOf(Looper.getMainLooper()).idle();
        SdkTask start = new SdkTask(0);
        start.activity = activity;
        start.appId = "app-id";
        start.appSignature = "app-signature";
        start.run();

        assertNotNull(SdkCore.getInstance());
        assertSame(activity.getApplicationContext(), SdkSettings.appContext);
        assertEquals("app-id", SdkSettings.pluginVersion);
        assertEquals("app-signature", SdkSettings.sdkPackage);
        assertTrue(SetupValidator.isSdkReady());
        // The paused looper's clock stands still, so a task due 500 ms after run shows up as the
        // current uptime plus 500.
        assertEquals(SystemClock.uptimeMillis() + 500,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
