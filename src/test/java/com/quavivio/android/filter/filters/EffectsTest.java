/*
 * For each ScaledTwoPassFilter type, checks how many draws one frame takes, that every draw but
 * the last goes into a framebuffer, and that the last goes into the target 0. The first test also
 * switches half-float framebuffers and checks that the framebuffer of the next-to-last draw is
 * used by no earlier draw. The second checks that exactly one program is shared, and the third
 * covers types whose draw count depends on half-float support.
 */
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

/**
 * The art effects, each by its filter type run through ScaledTwoPassFilter on the GL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachEffectDrawsEveryPassThroughItsFramebuffersIntoTheScreensTarget() {
        // {filter type, half-float framebuffers, draws: the effect's passes + the copy in and out}
        int[][] effects = {{0, 1, 11}, {1, 1, 11}, {2, 1, 14}, {3, 1, 16}, {6, 0, 5}, {7, 1, 9}, {8, 0, 5}};
        for (int[] effect : effects) {
            // The half-float setting is static, so it outlasts the run. The second test never sets
            // it and runs with whatever value was set last.
            GlFilterBase.setHalfFloatSupported(effect[1] == 1);
            List<int[]> draws = FilterRun.draws(new ScaledTwoPassFilter(context, effect[0]));
            String type = "type " + effect[0];
            assertEquals(type, effect[2], draws.size());
            // For type 0 with 11 draws: draws 0 to 9 need non-zero framebuffers, draw 9's
            // framebuffer must differ from those of draws 0 to 8, and draw 10 goes to 0.
            int last = draws.size() - 1;
            for (int i = 0; i < last; i++) {
                assertNotEquals(type + " pass " + i, 0, draws.get(i)[1]);
                if (i != last - 1) {
                    assertNotEquals(type + " pass " + i, draws.get(last - 1)[1], draws.get(i)[1]);
                }
            }
            assertEquals(type, 0, draws.get(last)[1]);
        }
    }

    @Test
    public void eachEffectDrawsEveryPassWithItsOwnProgramIntoItsFramebuffer() {
        // filter type -> its passes, plus ScaledTwoPassFilter's copy in and out
        int[][] effects = {{4, 11}, {5, 10}, {9, 11}, {10, 9}, {11, 12}};
        for (int[] effect : effects) {
            List<int[]> draws = FilterRun.draws(new ScaledTwoPassFilter(context, effect[0]));
            String type = "type " + effect[0];
            // E.g. type 5 has 10 passes, so 12 draws are expected.
            assertEquals(type, effect[1] + 2, draws.size());
            for (int i = 0; i < draws.size() - 1; i++) {
                assertNotEquals(type + " draw " + i, 0, draws.get(i)[1]);
            }
            assertEquals(type, 0, draws.get(draws.size() - 1)[1]);
            // One id fewer than draws, so exactly two draws share a program; for type 10 that is
            // 11 draws with 10 programs.
            assertEquals(type, effect[1] + 1, draws.stream().mapToInt(draw -> draw[0]).distinct().count());
        }
    }

    /**
     * styles (12) with and without half-float framebuffers, vamvaki (13), water (14): each draw
     * but the screen's last copy goes into a framebuffer; FilterRun checks that all is freed.
     */
    @Test
    public void eachEffectDrawsEveryPassIntoItsFramebufferAndFreesIt() {
        // Each row is {type, half-float on, draws}; type 12 takes 10 draws with half-float
        // framebuffers and 6 without.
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
