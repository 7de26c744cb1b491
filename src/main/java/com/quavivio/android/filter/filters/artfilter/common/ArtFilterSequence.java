/*
 * Chains three passes with useOutputFramebuffer off: a DirectionalBlurFilter built with -2.0 and
 * 1.0, a RadiusSpacingFilter with its default values, and another DirectionalBlurFilter built with
 * -0.0 and 1.0.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;

import com.quavivio.android.utils.StateFlags;

public class ArtFilterSequence extends MultiPassGroupFilter {

    public ArtFilterSequence(Context context) {
        StateFlags.state = -17;
        vertexStride = 12;
        StateFlags.state = -17;
        coordsPerVertex = 2;
        StateFlags.state = -17;
        useOutputFramebuffer = false;

        // Pass one
        StateFlags.state = -17;
        addFilter(new DirectionalBlurFilter(context, -2.0F, 1.0F));
        // vertexStride and coordsPerVertex are written back to 12 and 2 after each of the first
        // two adds, so both hold those values whenever the next pass is added.
        StateFlags.state = -17;
        vertexStride = 12;
        StateFlags.state = -17;
        coordsPerVertex = 2;

        // Pass two
        StateFlags.state = -17;
        addFilter(new RadiusSpacingFilter(context));
        StateFlags.state = -17;
        vertexStride = 12;
        StateFlags.state = -17;
        coordsPerVertex = 2;

        // Pass three
        StateFlags.state = -17;
        addFilter(new DirectionalBlurFilter(context, -0.0F, 1.0F));

    }

}
