/*
 * Enums plus setActivityAttrs, empty here though the SDK's sets up the ad window.
 */
package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's public facade: its three enums and the window setup of a shown ad,
 * which does nothing here.
 */
public class Chartboost {

    public enum CBFramework {
    }

    public enum CBMediation {
    }

    public enum CBPIDataUseConsent {
        UNKNOWN, NO_BEHAVIORAL;

        public int getValue() {
            return ordinal();
        }

        /**
         * An unknown value gives UNKNOWN.
         */
        public static CBPIDataUseConsent valueOf(int value) {
            for (CBPIDataUseConsent consent : values()) {
                if (consent.getValue() == value) {
                    return consent;
                }
            }
            return UNKNOWN;
        }
    }

    public static void setActivityAttrs(Activity activity) {
    }
}
