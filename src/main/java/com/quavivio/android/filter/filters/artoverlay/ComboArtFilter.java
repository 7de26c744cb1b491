package com.quavivio.android.filter.filters.artoverlay;

import android.content.Context;

import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils.Filters.FilterGroup.ArtFilter;

/**
 * ComboArtFilter - halfFloatSupported olmayan mod için basitleştirilmiş sanat filtresi
 *
 * Keskinleştirme (Sharpen) + Filter4 ve Overlay kombinasyonu:
 * - Unsharp Mask
 * - Filter4Effect
 * - TextureOverlayFilter ile doku bindirme
 */
public class ComboArtFilter extends ArtFilter {

    private UnsharpMaskFilter blurFilter;
    private Filter4Effect filter4Effect;
    private TextureOverlayFilter overlayFilter;

    public ComboArtFilter(Context context, int paperTextureIndex) {
        // The first argument is 0.5 here against 1.5 in BlendedArtFilter; the other two arguments
        // match.
        blurFilter = new UnsharpMaskFilter(context, 0.5f, 0.03f, 2);
        filter4Effect = new Filter4Effect(context);
        overlayFilter = new TextureOverlayFilter(context, paperTextureIndex);

        // The frame sink is the overlay, which is the last of the three filters added.
        setFrameSink(overlayFilter);
        addFilter(blurFilter);
        addFilter(filter4Effect);
        addFilter(overlayFilter);
    }

    /**
     * This is always true, so ArtFilterChain reports true in this mode as well.
     */
    @Override
    public boolean isReady() {
        return true;
    }
}
