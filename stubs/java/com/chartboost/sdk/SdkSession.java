package com.chartboost.sdk;

/**
 * Stand-in for the ad SDK's listener type as SdkSettings holds it. ChartboostDelegate is the same
 * type under its public name.
 */
public class SdkSession {
}
