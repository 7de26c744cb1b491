package com.chartboost.sdk.Libraries;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's JSON helper.
 */
public final class JsonHelper {

    public static JSONObject getObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }
}
