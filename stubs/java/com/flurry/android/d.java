package com.flurry.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flurry analytics agent's event call. It sends nothing: it keeps the name of
 * each event in {@link #events}. A test may hand it a {@link #failure}, which every call then
 * throws.
 */
public class d {
    /** The names of the events logged so far, oldest first. */
    public static final List<String> events = new ArrayList<String>();
    public static volatile RuntimeException failure;

    public static void a(String eventId, Map<String, String> params) {
        if (failure != null) {
            throw failure;
        }
        events.add(eventId);
    }
}
