/*
 * Gives each config fetch its own looper thread. The fetch task is delayed on that looper, and the
 * task quits the looper when it finishes.
 */
package com.ixdenor.analytics.mobile.cha;

import android.os.Handler;
import android.os.Looper;

final class ConfigThread
        extends Thread {
    final ConfigManager manager;
    private long delayMs;

    ConfigThread(final ConfigManager manager, final long delayMs) {
        this.manager = manager;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        Looper.prepare();
        final Handler handler = new Handler();
        handler.postDelayed(manager.new ConfigFetchTask(Strings.requestKey(), handler, new ConfigUpdateListener(this)), delayMs);
        Looper.loop();
    }
}
