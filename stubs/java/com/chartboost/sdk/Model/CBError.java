package com.chartboost.sdk.Model;

/**
 * Stand-in for the ad SDK's error type and its impression errors.
 */
public class CBError {

    public enum CBImpressionError {
        END_POINT_DISABLED, IMPRESSION_ALREADY_VISIBLE, NO_HOST_ACTIVITY, WRONG_ORIENTATION,
        ERROR_CREATING_VIEW, INVALID_RESPONSE
    }
}
