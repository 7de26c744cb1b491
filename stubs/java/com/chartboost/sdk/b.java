package com.chartboost.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.chartboost.sdk.Model.e;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's config loader: it takes any config object as given.
 */
public class b {

    public static boolean a(AtomicReference<e> config, JSONObject data, SharedPreferences preferences) {
        config.set(new e(data));
        return true;
    }

    public static void a(Context context) {
    }
}
