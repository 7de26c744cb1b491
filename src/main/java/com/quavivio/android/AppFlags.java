/*
 * Holds one static boolean switch, which starts off and is not final.
 */
package com.quavivio.android;

/**
 * Build switches read by AdConfig when it is first loaded.
 */
public class AppFlags {
    public static boolean COW_OPEN = false;
}
