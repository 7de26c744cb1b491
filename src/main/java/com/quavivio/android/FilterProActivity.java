package com.quavivio.android;

import android.content.Context;
import android.content.Intent;

import com.quavivio.android.base.BaseAll;
import com.quavivio.android.bean.AllBean;
import com.quavivio.android.filter.filters.artfilter.common.ArtFilterGroup;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.utils.AllUtils;

/**
 * The filter screen: turns the photo whose path it is given into art.
 */
public class FilterProActivity extends BaseAll.MyBaseActivity {
    /** The path of the photo to filter. */
    public static final String EXTRA_PATH = "path";

    public static void startArtFilterActivity(Context context, AllBean.GalleryPhotoBean photo) {
        Intent intent = new Intent(context, FilterProActivity.class);
        intent.putExtra(EXTRA_PATH, photo.getPath());
        context.startActivity(intent);
    }

    /**
     * Makes the tone pass that the effects run first: size, Gaussian blur of the given sigma,
     * read-back.
     */
    public static class ToneFilterFactory {
        public static MultiPassGroupFilter createToneFilter(Context context, float sigma) {
            return new ArtFilterGroup(context, sigma);
        }
    }

    /**
     * Makes the effect of a filter type.
     */
    public static class ArtFilterFactory {
        public static AllUtils.Filters.FilterGroup.ArtFilter createArtFilter(Context context, int filterType) {
            switch (filterType) {
                case 0:
                    return new com.quavivio.android.filter.filters.artchain.ArtFilterChain(context);
                case 1:
                    return new com.quavivio.android.filter.filters.artchain2.ArtChainFilter(context);
                case 2:
                    return new com.quavivio.android.filter.filters.artfilter3.ArtFilter3Group(context);
                case 3:
                    return new com.quavivio.android.filter.filters.artpainting.ArtFilterGroup(context);
                case 4:
                    return new com.quavivio.android.filter.filters.chalk.ChalkFilter(context);
                case 5:
                    return new com.quavivio.android.filter.filters.filter1.Filter1Chain(context);
                case 6:
                case 7:
                case 8:
                    return new com.quavivio.android.filter.filters.artoverlay.ArtFilterChain(context, filterType);
                case 9:
                    return new com.quavivio.android.filter.filters.multipass.ArtFilterChain(context);
                case 10:
                    return new com.quavivio.android.filter.filters.paint.PaintFilterGroup(context);
                case 11:
                    return new com.quavivio.android.filter.filters.paint2.ArtFilterGroup(context);
                case 12:
                    return new com.quavivio.android.filter.filters.styles.FabricArtFilter(context);
                case 13:
                    return new com.quavivio.android.filter.filters.vamvaki.VamvakiFilter(context);
                case 14:
                    return new com.quavivio.android.filter.filters.water.LutChainFilter(context);
                default:
                    throw new IllegalArgumentException("unknown filter type " + filterType);
            }
        }
    }
}
