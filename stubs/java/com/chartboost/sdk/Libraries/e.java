package com.chartboost.sdk.Libraries;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's JSON reader of a server response.
 */
public final class e {

    public static JSONObject a(JSONObject json, String key) {
        return json.optJSONObject(key);
    }
}
