package com.chartboost.sdk.impl;

import android.os.Handler;

import com.chartboost.sdk.c.c_2;
import com.chartboost.sdk.d;

/**
 * Stand-in for the ad SDK's impression dispatcher. It dispatches nothing.
 */
public class aw {

    public aw(Handler handler) {
    }

    /**
     * No kind overrides the display type.
     */
    public static Integer a(String kind) {
        return null;
    }

    public void a(int type, com.chartboost.sdk.Model.c impression, c_2 action) {
    }

    public void a(int type, com.chartboost.sdk.Model.c impression, c_2 action, d coordinator) {
    }

    public class a implements Runnable {
        public a(int action, String location, Object data) {
        }

        @Override
        public void run() {
        }
    }
}
