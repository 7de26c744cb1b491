package com.quavivio.android;

import android.content.Context;
import android.content.Intent;

import com.quavivio.android.base.BaseAll;
import com.quavivio.android.bean.AllBean;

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
}
