/*
 * Groups three single-pass filters in the order they are added: saturation and brightness, the
 * ArtFilter2 asset shader, then intensity and threshold.
 */
package com.quavivio.android.filter.filters.artchain2;

import android.content.Context;

import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

public class ArtFilterGroup extends AllUtils.Filters.FilterGroup.ArtFilter {

    public ArtFilterGroup(final Context context) {
        super();
        SaturationBrightnessFilter saturationBrightnessFilter = new SaturationBrightnessFilter(context);
        StateFlags.marker = -17;
        ArtFilter2 artFilter2 = new ArtFilter2(context);
        StateFlags.marker = -17;
        IntensityThresholdFilter intensityThresholdFilter = new IntensityThresholdFilter(context);
        StateFlags.marker = -17;

        // The saturation filter is set as the frame sink before any filter is added, and it is
        // also the first filter added.
        setFrameSink(saturationBrightnessFilter);
        addFilter(saturationBrightnessFilter);
        addFilter(artFilter2);
        addFilter(intensityThresholdFilter);
    }
}
