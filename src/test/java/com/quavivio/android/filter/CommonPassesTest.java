/*
 * Checks through FilterRun how filter passes draw, each draw given as {program, framebuffer},
 * where framebuffer 0 is the target FilterRun reads back. A single pass must draw once, straight
 * into 0. A multi-pass group must draw its first passes into distinct framebuffers with distinct
 * programs, and only the last draw into 0 or into an output framebuffer it was handed. Two more
 * tests cover how an art effect hands a level to its frame sink, and how the signing certificate
 * digest is formatted.
 */
package com.quavivio.android.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.FilterProActivity;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.ArtFilterSequence;
import com.quavivio.android.filter.filters.artfilter.common.BlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DirectionalBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.EdgeFilter;
import com.quavivio.android.filter.filters.artfilter.common.LookupFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.filter.filters.artfilter.common.RadiusSpacingFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonPassesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachSinglePassDrawsOnceIntoTheTarget() {
        for (GlFilterBase pass : new GlFilterBase[]{new LookupFilter(context, R.drawable.artfilter_vamvaki),
                new UnsharpMaskFilter(context, 1.0f, 0.05f, 2), new DualTextureBlurFilter(context),
                new RadiusSpacingFilter(context), new BlurFilter(context, -4.0f, 1.0f),
                new EdgeFilter(context, -4.0f, 1.0f), new DirectionalBlurFilter(context, -2.0f, 1.0f)}) {
            List<int[]> draws = FilterRun.draws(pass);
            assertEquals(pass.getClass().getSimpleName(), 1, draws.size());
            // Index 1 is the framebuffer; 0 means the pass draws directly into the target.
            assertEquals(0, draws.get(0)[1]);
        }
    }

    @Test
    public void multiPassGroupsDrawEachPassIntoItsOwnFramebuffer() {
        for (MultiPassGroupFilter group : new MultiPassGroupFilter[]{
                FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f), new ArtFilterSequence(context)}) {
            List<int[]> draws = FilterRun.draws(group);
            // Both groups have the same shape: two intermediate passes and one final draw.
            assertEquals(3, draws.size());
            assertNotEquals(0, draws.get(0)[1]);
            assertNotEquals(0, draws.get(1)[1]);
            // Each intermediate pass gets a framebuffer of its own, not a shared one.
            assertNotEquals(draws.get(0)[1], draws.get(1)[1]);
            assertEquals(0, draws.get(2)[1]);
            // Three different program ids: every pass has its own program.
            assertEquals(3, draws.stream().mapToInt(draw -> draw[0]).distinct().count());
        }
    }

    @Test
    public void theLastPassOfAToneFilterDrawsIntoItsOutputFramebuffer() {
        MultiPassGroupFilter tone = FilterProActivity.ToneFilterFactory.createToneFilter(context, 1.0f);
        // After setOutputFramebuffer, the final draw (index 2) goes into the given framebuffer
        // instead of 0.
        tone.setOutputFramebuffer(77);
        assertEquals(77, FilterRun.draws(tone).get(2)[1]);
    }

    @Test
    public void anEffectDrawsItsPassesThroughItsFramebuffersAndHandsOnLevels() {
        AllUtils.Filters.FilterGroup.ArtFilter effect = new AllUtils.Filters.FilterGroup.ArtFilter();
        LookupFilter lookup = new LookupFilter(context, R.drawable.lookup_park);
        effect.addFilter(new UnsharpMaskFilter(context, 1.0f, 0.05f, 2));
        effect.addFilter(lookup);
        // The frame sink is the filter that receives the levels set on the effect.
        effect.setFrameSink(lookup);
        effect.setSaturation(100);
        // A saturation level of 100 reaches the lookup pass as 2.0, with no tolerance allowed.
        assertEquals(2.0f, lookup.getSaturation(), 0.0f);
        List<int[]> draws = FilterRun.draws(effect);
        // Unsharp mask first into a framebuffer, then the lookup pass last into the target.
        assertEquals(2, draws.size());
        assertNotEquals(0, draws.get(0)[1]);
        assertEquals(0, draws.get(1)[1]);
    }

    @Test
    public void signatureSha1IsTheSigningCertificatesDigest() {
        // Replaces the package's signatures with a single three-byte signature. A SHA-1 is 20
        // bytes, so the expected text is 20 upper-case hex pairs joined by colons.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        assertEquals("70:37:80:71:98:C2:2A:7D:2B:08:07:37:1D:76:37:79:A8:4F:DF:CF", AllUtils.getSignatureSha1(context));
    }
}
