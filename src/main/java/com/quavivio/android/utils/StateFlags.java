/*
 * Holds four public static int fields that any code may set.
 */
package com.quavivio.android.utils;

/**
 * Markers that the code writes and nothing reads.
 */
public class StateFlags {
    public static int value, state, marker, code;
}
