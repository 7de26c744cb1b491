package com.quavivio.android.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.ScaledTwoPassFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EffectsPart1Test {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachEffectDrawsEveryPassThroughItsFramebuffersIntoTheScreensTarget() {
        // {filter type, half-float framebuffers, draws: the effect's passes + the copy in and out}
        int[][] effects = {{0, 1, 11}, {1, 1, 11}, {2, 1, 14}, {3, 1, 16}, {6, 0, 5}, {7, 1, 9}, {8, 0, 5}};
        for (int[] effect : effects) {
            GlFilterBase.setHalfFloatSupported(effect[1] == 1);
            List<int[]> draws = FilterRun.draws(new ScaledTwoPassFilter(context, effect[0]));
            String type = "type " + effect[0];
            assertEquals(type, effect[2], draws.size());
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
}
