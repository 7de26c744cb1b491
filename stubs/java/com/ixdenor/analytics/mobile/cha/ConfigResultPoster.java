package com.ixdenor.analytics.mobile.cha;

/**
 * Stand-in for the analytics SDK's hand-over of a fetched config: run on the main looper, it
 * passes the config to the fetch task's listener.
 */
final class ConfigResultPoster implements Runnable {
    private final ConfigManager.ConfigFetchTask task;
    private final RemoteConfig config;

    ConfigResultPoster(ConfigManager.ConfigFetchTask task, RemoteConfig config) {
        this.task = task;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            task.listener.onConfigChanged(config);
        } catch (AnalyticsException e) {
            AnalyticsException.report(e);
        }
    }
}
