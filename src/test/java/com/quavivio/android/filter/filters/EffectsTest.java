package com.quavivio.android.filter.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.quavivio.android.filter.FilterRun;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.ScaledTwoPassFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * styles (12) with and without half-float framebuffers, vamvaki (13), water (14): each draw
     * but the screen's last copy goes into a framebuffer; FilterRun checks that all is freed.
     */
    @Test
    public void eachEffectDrawsEveryPassIntoItsFramebufferAndFreesIt() {
        int[][] typeHalfFloatDraws = {{12, 1, 10}, {12, 0, 6}, {13, 1, 12}, {14, 1, 12}};
        for (int[] run : typeHalfFloatDraws) {
            GlFilterBase.setHalfFloatSupported(run[1] == 1);
            List<int[]> draws = FilterRun.draws(new ScaledTwoPassFilter(context, run[0]));
            assertEquals("type " + run[0], run[2], draws.size());
            for (int i = 0; i < draws.size() - 1; i++) {
                assertNotEquals("type " + run[0] + " draw " + i, 0, draws.get(i)[1]);
            }
            assertEquals(0, draws.get(draws.size() - 1)[1]);
        }
    }
}
