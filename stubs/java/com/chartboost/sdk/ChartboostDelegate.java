package com.chartboost.sdk;

/**
 * Stand-in for the ad SDK's public listener, the SdkSession that SdkTask stores in SdkSettings.
 */
public class ChartboostDelegate extends SdkSession {
}
