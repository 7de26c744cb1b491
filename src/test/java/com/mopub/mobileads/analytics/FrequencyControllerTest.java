/*
 * Checks two per-key rules of FrequencyController: a key is blocked right after its timestamp is
 * saved, and the daily show count grows with each recorded show.
 */
package com.mopub.mobileads.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrequencyControllerTest {

    @Before
    public void setUp() {
        // The controller's static context must be set before any call, because each test runs with
        // a newly created application.
        AdSdkBootstrap.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aKeyShowsOnlyOnceItsIntervalHasPassed() {
        String key = FrequencyController.getPushIntervalKey();
        assertTrue(FrequencyController.canShowAd(key));
        FrequencyController.saveTimestamp(key);
        assertFalse(FrequencyController.canShowAd(key));
    }

    @Test
    public void eachShowOfTheDayIsCounted() {
        String key = FrequencyController.getHomeIntervalKey();
        // Before any recordAdShown the count already reads 1, and each recorded show adds one.
        assertEquals(1, FrequencyController.getShowCount(key));
        FrequencyController.recordAdShown(key);
        assertEquals(2, FrequencyController.getShowCount(key));
        FrequencyController.recordAdShown(key);
        assertEquals(3, FrequencyController.getShowCount(key));
    }
}
