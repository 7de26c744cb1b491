package com.chartboost.sdk.Libraries;

/**
 * Stand-in for the ad SDK's shared utilities object. It holds nothing.
 */
public class i {
}
