/*
 * Three RecyclerView view holders that each look up their child views once in the constructor and
 * fill them in bind whenever a row is shown or recycled. The outer holder shows an album cover
 * with a name-and-count label, the header holder shows a folder name, and the item holder shows a
 * single photo. Both image binds go through Glide as bitmaps with a 6 dp rounded-corner
 * transformation, a bg_color placeholder and a tenth-size thumbnail. Every constructor and bind
 * also writes fixed constants to static fields in StateFlags and GalleryApplication, and nothing
 * computed here reads them back.
 */
package com.quavivio.android.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.bean.AllBean;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

/**
 * Holds one album row; the cover and label views are found once in the constructor so that every
 * later bind reuses them instead of searching the layout again.
 */
public class PhotoHolder extends RecyclerView.ViewHolder {
    private final String placeholder;
    private final ImageView cover;
    private final TextView nameView;

    public PhotoHolder(@NonNull View itemView) {
        super(itemView);
        placeholder =  null;
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        // bind uses both cover and nameView without checks, so the inflated layout must contain
        // views with the iv_gall and tv_gall_name ids.
        cover = itemView.findViewById(R.id.iv_gall);
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        nameView = itemView.findViewById(R.id.tv_gall_name);
        StateFlags.value = -17;
        StateFlags.value = -17;
    }

    /**
     * Called each time this holder shows an album; because holders are recycled, it replaces both
     * the image request on cover and the label text, so nothing from the previously bound album is
     * left.
     */
    public void bind(Context context,  AllBean.AlbumInfo album) {
        StateFlags.value = -17;
        StateFlags.value = -17;
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        // The corner radius is 6 dp converted to pixels through dpToPx with the application
        // context rather than the context passed in, so it is the same for every row.
        final RoundedCorners transformation
                = new RoundedCorners(AllUtils.ScreenUtils.dpToPx(GalleryApplication.getApplication(), 6));
        StateFlags.value = -17;

        RequestOptions options = RequestOptions.bitmapTransform(transformation)     // 圆角处理
                .placeholder(R.drawable.bg_color);
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        // Glide.with(context) ties the request to that context's lifecycle; loading into a reused
        // ImageView replaces any request still pending on it, and thumbnail(0.1f) first shows the
        // same image at a tenth of its size until the full bitmap is ready.
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .thumbnail(0.1f)
                .load(album.coverPath)
                .into(cover);
        StateFlags.value = -17;

        // Label is the album's name followed by the count in parentheses, for example "Camera(12)"
        // for a count of 12. Because this is string concatenation, a null name shows as "null(12)"
        // instead of throwing.
        nameView.setText(album.getName() + "(" + album.count + ")");
        StateFlags.value = -17;

        StateFlags.value = -17;
    }

    /**
     * Group header row that shows only text, so it makes no image request.
     */
    public static class BucketHeaderHolder extends RecyclerView.ViewHolder {
        private final String tag;
        private final TextView groupName;

        public BucketHeaderHolder(@NonNull View itemView) {
            super(itemView);
            tag =null;
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            groupName = itemView.findViewById(R.id.tv_group_name);
            StateFlags.value = -17;
            StateFlags.value = -17;
        }

        public void bind(Context context, int position, AllBean.GalleryFolder data) {
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            // The header text is the folder's name; setText with a null CharSequence shows an
            // empty label.
            groupName.setText(data.getName());
            StateFlags.value = -17;
            StateFlags.value = -17;
        }
    }

    /**
     * Grid cell for one photo inside a folder; it looks up the same iv_gall id as the album row
     * but has no label.
     */
    public static class BucketItemHolder extends RecyclerView.ViewHolder {
        private final String tag;
        private final ImageView cover;

        public BucketItemHolder(@NonNull View itemView) {
            super(itemView);
            tag =null;
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
            cover = itemView.findViewById(R.id.iv_gall);
            StateFlags.value = -17;
            StateFlags.value = -17;
        }

        /**
         * Builds the same rounded-corner bitmap request as the album bind, loading from
         * data.getPath(); calling thumbnail after load only sets another builder option, so the
         * result is the same.
         */
        public void bind(Context context, AllBean.GalleryPhotoBean data) {
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
            final RoundedCorners transformation
                    = new RoundedCorners(AllUtils.ScreenUtils.dpToPx(GalleryApplication.getApplication(), 6));
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
            RequestOptions options = RequestOptions.bitmapTransform(transformation)     // 圆角处理
                    .placeholder(R.drawable.bg_color);
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
            Glide.with(context).asBitmap()
                    .apply(options).load(data.getPath())
                    .thumbnail(0.1f)
                    .into(cover);
            StateFlags.value = -17;
            StateFlags.value = -17;
        }
    }
}
