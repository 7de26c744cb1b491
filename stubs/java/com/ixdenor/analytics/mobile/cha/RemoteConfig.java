package com.ixdenor.analytics.mobile.cha;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK's remote config, read from a JSON object with the fields
 * enabled, nativeEnabled, maxQueueSize and maxBatchSize. No response, or one that is not such an
 * object, reads as disabled with the default limits.
 */
final class RemoteConfig {
    private JSONObject json = new JSONObject();

    RemoteConfig(String response) {
        if (response != null) {
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {
                AnalyticsException.report(e);
            }
        }
    }

    boolean isEnabled() {
        return json.optBoolean("enabled");
    }

    boolean isNativeEnabled() {
        return json.optBoolean("nativeEnabled");
    }

    int getMaxQueueSize() {
        return json.optInt("maxQueueSize", 200);
    }

    int getMaxBatchSize() {
        return json.optInt("maxBatchSize", 10);
    }

    int getStatus() {
        return isEnabled() ? ConfigManager.Status.ENABLED : ConfigManager.Status.DISABLED;
    }
}
