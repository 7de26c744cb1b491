/*
 * Checks that each of o's six logging methods passes one event to d, and that when d.failure is
 * set no call throws and no event is recorded.
 */
package com.mopub.mobileads.z;

import static org.junit.Assert.assertEquals;

import com.flurry.android.d;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

public class oTest {

    @After
    public void tearDown() {
        d.failure = null;
        d.events.clear();
    }

    @Test
    public void eachLogMethodHandsItsEventToFlurry() {
        o.logEvent("open", "app");
        o.logEventWithParams("app", "click", "x");
        o.logEventWithDetails("msg", "show", "x", "y");
        o.logEventSimple("close", "x");
        o.logEventSimpleWithParams("msg", "x", "type");
        o.logEventKeyed("type", "x");
        assertEquals(6, d.events.size());
        // Only the names of the first four events are pinned; the last two just count toward the
        // six.
        assertEquals(Arrays.asList("open", "click", "show", "close"), d.events.subList(0, 4));
    }

    @Test
    public void aFlurryFailureDoesNotEscape() {
        d.failure = new IllegalStateException();
        o.logEvent("open", "app");
        o.logEventWithParams("app", "click", "x");
        o.logEventWithDetails("msg", "show", "x", "y");
        o.logEventSimple("close", "x");
        o.logEventSimpleWithParams("msg", "x", "type");
        o.logEventKeyed("type", "x");
        assertEquals(0, d.events.size());
    }
}
