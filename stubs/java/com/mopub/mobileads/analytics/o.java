package com.mopub.mobileads.analytics;

/**
 * Stand-in for the SDK's analytics event sender (obfuscated name o): a(event, slot, label) and
 * a(event, slot, label, value) each send one event. There is no analytics service here; the
 * stand-in sends and records nothing.
 */
public class o {

    public static void a(String event, String slotId, String label) {
    }

    public static void a(String event, String slotId, String label, String value) {
    }
}
