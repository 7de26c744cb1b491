/*
 * Builds a four-stage art filter from the given Context: a radius/spacing effect, a lookup-table
 * pass using the malako LUT drawable, unsharp masking and a paint-texture overlay, added to the
 * group in that fixed order.
 */
package com.quavivio.android.filter.filters.paint;

import android.content.Context;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.filter.filters.artfilter.common.LookupFilter;
import com.quavivio.android.filter.filters.artfilter.common.RadiusSpacingFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;

public class MalakoPaintFilter extends AllUtils.Filters.FilterGroup.ArtFilter {
	
	private final RadiusSpacingFilter effectFilter;
	private final LookupFilter lutFilter;
	private final UnsharpMaskFilter edgeFilter;
	private final PaintFilterGroup.BitmapOverlayFilter paintOverlayFilter;
	
	public MalakoPaintFilter(Context context) {
		effectFilter = new RadiusSpacingFilter(context, 2f, 3f); // 2.0f, 3.0f
		lutFilter = new LookupFilter(context, R.drawable.artfilter_lut_malako);
		edgeFilter = new UnsharpMaskFilter(context, 2f, 3f / 100.0f, 1);
		paintOverlayFilter = new PaintFilterGroup.BitmapOverlayFilter(context, R.drawable.artfilter_paint);
		
		// The lookup stage is registered as the frame sink before any stage is added, so the sink
		// is the second stage rather than the last one.
		setFrameSink(lutFilter);
		addFilter(effectFilter);
		addFilter(lutFilter);
		addFilter(edgeFilter);
		addFilter(paintOverlayFilter);
	}
}
