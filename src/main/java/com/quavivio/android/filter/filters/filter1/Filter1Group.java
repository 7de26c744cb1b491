/*
 * Assembles a fixed four-filter preset: a size-aware shader pass, a colour lookup using the
 * lookup_park drawable, an unsharp mask and Filter4's asset shader, added to the group in that
 * order. The lookup filter, not the first filter added, is the one given to setFrameSink, and that
 * call comes before any addFilter.
 */
package com.quavivio.android.filter.filters.filter1;

import android.content.Context;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.filter.filters.artfilter.common.LookupFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

public class Filter1Group extends AllUtils.Filters.FilterGroup.ArtFilter {
    private final UniformSizeFilter uniformSizeFilter;
    private final LookupFilter lookupFilter;
    private final UnsharpMaskFilter unsharpMaskFilter;
    private final Filter4 filter4;

    public Filter1Group(Context context) {
        super();
        StateFlags.state = -17;
        uniformSizeFilter = new UniformSizeFilter(context);
        StateFlags.state = -17;
        // The colour table comes from a drawable resource, whereas UniformSizeFilter and Filter4
        // load their shaders from assets.
        lookupFilter = new LookupFilter(context, R.drawable.lookup_park);
        StateFlags.state = -17;
        unsharpMaskFilter = new UnsharpMaskFilter(context, 2.0f, 0f, 1);
        StateFlags.state = -17;
        filter4 = new Filter4(context);
        StateFlags.state = -17;
        setFrameSink(lookupFilter);
        StateFlags.state = -17;
        addFilter(uniformSizeFilter);
        StateFlags.state = -17;
        addFilter(lookupFilter);
        StateFlags.state = -17;
        addFilter(unsharpMaskFilter);
        StateFlags.state = -17;
        addFilter(filter4);
    }
}
