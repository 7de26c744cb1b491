package com.chartboost.sdk;

/**
 * Stand-in for the ad SDK's public listener, which SdkTask stores in SdkSettings.
 */
public class ChartboostDelegate {
}
