package com.chartboost.sdk.Model;

import android.view.View;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's model of one ad as a view controller sees it. Its actions do nothing.
 */
public class AdModel {

    public final Settings settings = new Settings();
    public final Controller controller = new Controller();

    public void onImpressionError(CBError.CBImpressionError error) {
    }

    public boolean handleResponse(JSONObject json) {
        return false;
    }

    public void onFinish() {
    }

    public void onHide() {
    }

    public static class Settings {
        public int displayMode;
    }

    public static class Controller {
        public final Animator animator = new Animator();
    }

    public static class Animator {
        public void animateVisibility(boolean visible, View view, long durationMillis) {
        }
    }
}
