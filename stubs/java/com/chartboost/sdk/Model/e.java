package com.chartboost.sdk.Model;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's server config. It reads nothing from the data, so every flag is off.
 */
public class e {

    public boolean y;
    public boolean c;
    public boolean J;
    public boolean K;
    public boolean L;

    public e(JSONObject data) {
    }
}
