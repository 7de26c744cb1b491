package com.chartboost.sdk.impl;

/**
 * Stand-in for the ad SDK's network connection. It connects nowhere.
 */
public class ao {
}
