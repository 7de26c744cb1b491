/*
 * Applies a new config status and drains the shared queue of pending actions. It runs those
 * actions only when the resulting status is ENABLED.
 */
package com.ixdenor.analytics.mobile.cha;

final class ConfigUpdateListener implements ConfigManager.ConfigListener {
    private ConfigThread thread;

    ConfigUpdateListener(final ConfigThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onConfigChanged(final RemoteConfig config) throws AnalyticsException {
        // Holding the queue lock keeps pruneOldEvents from changing the queue while it is read and
        // cleared.
        synchronized (ConfigManager.eventQueue) {
            final AnalyticsImpl impl = ((AnalyticsImpl) MoatAnalytics.getInstance());
            final boolean devMode = impl.devMode;

            // Acts when the status changes, or when it stays DISABLED in dev mode. For example,
            // current DISABLED, config DISABLED and devMode true enters the block, forces ENABLED
            // and runs the queue.
            if (thread.manager.status != config.getStatus() || thread.manager.status == ConfigManager.Status.DISABLED && devMode) {
                thread.manager.status = config.getStatus();

                // Override dev-mode disable
                if (thread.manager.status == ConfigManager.Status.DISABLED && devMode) {
                    thread.manager.status = ConfigManager.Status.ENABLED;
                }

                if (thread.manager.status == ConfigManager.Status.ENABLED) {
                    SdkLogger.log(3, logTag(), this, logMessage());
                }

                // Run the queued actions once enabled
                for (final Object anObject : ConfigManager.eventQueue) {
                    ConfigManager.QueuedAction action = (ConfigManager.QueuedAction) anObject;
                    if (thread.manager.status == ConfigManager.Status.ENABLED) {
                        action.callback.execute();
                    }
                }
            }

            // The queue is emptied in every case, so actions queued while the status stays
            // disabled are dropped instead of being kept.
            while (!ConfigManager.eventQueue.isEmpty()) {
                ConfigManager.eventQueue.remove();
            }
        }
    }

    /**
     * This method and logMessage supply the tag and text logged at level 3 when the status becomes
     * ENABLED.
     */
    public static String logTag() {
        char[] chars = {191, 231, 220, 253, 129};
        chars[0] = (char) (15089 / chars[0]);
        chars[2] = (char) (chars[2] ^ 0x93);
        chars[1] = (char) (chars[1] ^ 0x89);
        chars[4] = (char) (chars[4] ^ 0xE7);
        chars[3] = (char) (25806 / chars[3]);
        return String.valueOf(chars);
    }

    public static String logMessage() {
        char[] chars = {176, 129, 189, 200, 200, 249, 140, 165, 134, 187, 236, 154, 190, 153, 191, 221, 254, 169, 247, 131, 131, 149, 212, 146, 249, 128, 173, 132};
        chars[0] = (char) (13552 / chars[0]);
        chars[1] = (char) (14319 / chars[1]);
        chars[2] = (char) (286 - chars[2]);
        chars[3] = (char) (23200 / chars[3]);
        chars[4] = (char) (chars[4] ^ 0xE8);
        chars[5] = (char) (350 - chars[5]);
        chars[6] = (char) (15400 / chars[6]);
        chars[7] = (char) (262 - chars[7]);
        chars[8] = (char) (chars[8] ^ 0xE4);
        chars[9] = (char) (20196 / chars[9]);
        chars[10] = (char) (337 - chars[10]);
        chars[11] = (char) (254 - chars[11]);
        chars[12] = (char) (chars[12] ^ 0x9E);
        chars[13] = (char) (chars[13] ^ 0xB4);
        chars[14] = (char) (chars[14] ^ 0x9F);
        chars[15] = (char) (19006 / chars[15]);
        chars[16] = (char) (355 - chars[16]);
        chars[17] = (char) (283 - chars[17]);
        chars[18] = (char) (28405 / chars[18]);
        chars[19] = (char) (chars[19] ^ 0xEA);
        chars[20] = (char) (242 - chars[20]);
        chars[21] = (char) (259 - chars[21]);
        chars[22] = (char) (chars[22] ^ 0xF4);
        chars[23] = (char) (196 - chars[23]);
        chars[24] = (char) (chars[24] ^ 0xD7);
        chars[25] = (char) (6656 / chars[25]);
        chars[26] = (char) (chars[26] ^ 0x83);
        chars[27] = (char) (chars[27] ^ 0xB5);
        return String.valueOf(chars);
    }
}
