/*
 * Static helper shared by the filter tests. All recorded state lives in GlRecorder's static
 * collections, so the reset at the start is what keeps one call's draws and objects apart from an
 * earlier call's.
 */
package com.quavivio.android.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.image.FilterRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.host.GlRecorder;

/**
 * Test helper: runs a filter over a 64x48 picture as the filter screen does (FilterRenderer
 * loadBitmap, PixelBuffer setRenderer, getBitmap, then destroy) on the GL stand-in, and fails when
 * a draw has no program or a framebuffer, texture or program is left undeleted.
 */
public final class FilterRun {

    private FilterRun() {
    }

    /**
     * The {program, framebuffer} of each draw of one frame, in order.
     */
    public static List<int[]> draws(GlFilterBase filter) {
        GlRecorder.reset();
        FilterRenderer renderer = new FilterRenderer(filter);
        renderer.loadBitmap(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), true);
        FilterRenderer.PixelBuffer buffer = new FilterRenderer.PixelBuffer(64, 48);
        buffer.setRenderer(renderer);
        assertNotNull(buffer.getBitmap());
        // Keeps the first half of the recorded draws as one frame; with 6 recorded, draws 0 to 2
        // are returned. The copy is needed because subList is a live view of GlRecorder.draws,
        // which a later reset would change.
        List<int[]> frame = new ArrayList<>(GlRecorder.draws.subList(0, GlRecorder.draws.size() / 2));
        // Both objects are destroyed before the checks, so the sets below hold only objects that
        // destroy failed to delete.
        renderer.destroy();
        buffer.destroy();
        for (int[] draw : frame) {
            // Program id 0 means no program was bound for that draw.
            assertTrue("a draw without a program", draw[0] > 0);
        }
        assertEquals("framebuffers left", Collections.emptySet(), GlRecorder.framebuffers);
        assertEquals("textures left", Collections.emptySet(), GlRecorder.textures);
        assertEquals("programs left", Collections.emptySet(), GlRecorder.programs);
        return frame;
    }
}
