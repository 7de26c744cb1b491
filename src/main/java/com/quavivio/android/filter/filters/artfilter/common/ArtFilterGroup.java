/*
 * Builds a three-pass chain with useOutputFramebuffer turned on: a SizeUniformFilter pass, a
 * GaussianBlurFilter with the given sigma, then a PixelReadbackFilter that copies the drawn pixels
 * into a bitmap.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;

import com.quavivio.android.utils.StateFlags;

public class ArtFilterGroup extends MultiPassGroupFilter {

    public ArtFilterGroup(Context context, float sigma) {
        useOutputFramebuffer = true;

        // Pass one
        StateFlags.state = -17;
        addFilter(new SizeUniformFilter(context));

        // Pass two - Gaussian blur
        StateFlags.state = -17;
        addFilter(new GaussianBlurFilter(context, sigma));

        // Pass three
        StateFlags.state = -17;
        addFilter(new PixelReadbackFilter(context));


    }

}
