package com.quavivio.android.filter.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.quavivio.android.filter.FilterRun;
import com.quavivio.android.filter.filters.artfilter.common.ScaledTwoPassFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EffectsPart2Test {

    @Test
    public void eachEffectDrawsEveryPassIntoItsFramebufferAndFreesIt() {
        // filter type -> its passes, plus ScaledTwoPassFilter's copy in and out
        int[][] effects = {{4, 11}, {5, 10}, {9, 11}, {10, 9}, {11, 12}};
        for (int[] effect : effects) {
            List<int[]> draws = FilterRun.draws(new ScaledTwoPassFilter(RuntimeEnvironment.getApplication(), effect[0]));
            String type = "type " + effect[0];
            assertEquals(type, effect[1] + 2, draws.size());
            for (int i = 0; i < draws.size() - 1; i++) {
                assertNotEquals(type + " draw " + i, 0, draws.get(i)[1]);
            }
            assertEquals(type, 0, draws.get(draws.size() - 1)[1]);
            assertEquals(type, effect[1] + 1, draws.stream().mapToInt(draw -> draw[0]).distinct().count());
        }
    }
}
