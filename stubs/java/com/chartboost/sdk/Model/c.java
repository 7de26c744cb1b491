package com.chartboost.sdk.Model;

import com.chartboost.sdk.impl.aw;
import com.chartboost.sdk.impl.bc;

/**
 * Stand-in for the ad SDK's model of one impression as the show and dismiss coordinator sees it.
 * Its actions do nothing.
 */
public class c {

    public int l;
    public boolean t;
    public int n;
    public String m;
    public com.chartboost.sdk.c g;
    public Unit p;
    public bc s_2;
    public aw a_4;

    public void a(Runnable action) {
    }

    public void a(CBError.CBImpressionError error) {
    }

    public CBError.CBImpressionError j() {
        return null;
    }

    public void h() {
    }

    public void i() {
    }

    public void l() {
    }

    public void m() {
    }

    public boolean v() {
        return false;
    }

    /**
     * The ad unit of the impression.
     */
    public static class Unit {
        public int b;
        public String o;
    }
}
