package com.chartboost.sdk.impl;

import com.chartboost.sdk.Model.CBError;

import org.json.JSONObject;

/**
 * Stand-in for one request of the ad SDK to its server, with its callback type.
 */
public class aj {

    public boolean l;

    public aj(String path, ap session, com.chartboost.sdk.Tracking.a tracker, int priority, a callback) {
    }

    public interface a {
        void a(aj request, CBError error);

        void a(aj request, JSONObject response);
    }
}
