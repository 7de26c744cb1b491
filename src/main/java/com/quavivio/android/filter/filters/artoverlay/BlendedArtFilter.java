/*
 * Sharpens the frame with an unsharp mask, then runs ArtFilterChain.MultiPassFilter. The filters
 * are added to the group in that order, and the multi-pass stage becomes the frame sink.
 */
package com.quavivio.android.filter.filters.artoverlay;

import android.content.Context;

import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils.Filters.FilterGroup.ArtFilter;

/**
 * BlendedArtFilter - halfFloatSupported modu için sanat filtresi
 *
 * Keskinleştirme (Sharpen) + MultiPassFilter kombinasyonu.
 */
public class BlendedArtFilter extends ArtFilter {

    private UnsharpMaskFilter blurFilter;
    private final ArtFilterChain.MultiPassFilter pipeline;

    public BlendedArtFilter(Context context, int paperTextureIndex) {
        blurFilter = new UnsharpMaskFilter(context, 1.5f, 0.03f, 2);
        addFilter(blurFilter);
        pipeline = new ArtFilterChain.MultiPassFilter(context, paperTextureIndex);
        addFilter(pipeline);
        setFrameSink(pipeline);
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally, without asking its two stages.
        return true;
    }

}
