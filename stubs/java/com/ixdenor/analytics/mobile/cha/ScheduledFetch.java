package com.ixdenor.analytics.mobile.cha;

/**
 * Stand-in for the analytics SDK's delayed fetch, posted by ConfigManager.enqueue while the
 * config is unknown: it lets the next enqueue schedule again and fetches the config if stale.
 */
final class ScheduledFetch implements Runnable {
    private final ConfigManager manager;

    ScheduledFetch(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.scheduled.set(false);
        manager.fetchIfStale();
    }
}
