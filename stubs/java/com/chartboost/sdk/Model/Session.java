package com.chartboost.sdk.Model;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's session model. It reads nothing from the data.
 */
public class Session {

    public boolean enabled;

    public Session(JSONObject data) {
    }
}
