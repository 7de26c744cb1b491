package com.chartboost.sdk.impl;

import android.app.Activity;
import android.view.View;

import com.chartboost.sdk.Model.c;

/**
 * Stand-in for the ad SDK's impression view: an empty view that keeps its impression.
 */
public class bc extends View {

    private final c impression;

    public bc(Activity activity, c impression) {
        super(activity);
        this.impression = impression;
    }

    public c e() {
        return impression;
    }

    public void a() {
    }

    public bc c() {
        return this;
    }

    public void a(aw dispatcher, c.Unit unit) {
    }
}
