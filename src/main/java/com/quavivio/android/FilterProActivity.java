/*
 * Shows a photo through one of the art effects, takes the effect from a list and its strength from
 * a seek bar, and saves the result at full size. The preview works on a downscaled copy, and its
 * filter is changed in place as the bar moves. Saving builds a fresh filter and renders the
 * original photo offscreen on a background thread. Afterwards it posts two refresh events on the
 * event bus.
 */
package com.quavivio.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.a.ScalerFactory;
import com.quavivio.android.base.BaseAll;
import com.quavivio.android.bean.AllBean;
import com.quavivio.android.events.RefreshEvent;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.ArtFilterGroup;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.filter.filters.artfilter.common.ScaledTwoPassFilter;
import com.quavivio.android.filter.image.FilterRenderer;
import com.quavivio.android.utils.AllUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The filter screen: turns the photo whose path it is given into art.
 */
public class FilterProActivity extends BaseAll.MyBaseActivity {
    /** The path of the photo to filter. */
    public static final String EXTRA_PATH = "path";

    /**
     * Only the photo's path travels in the intent; the screen reloads the image from disk itself.
     */
    public static void startArtFilterActivity(Context context, AllBean.GalleryPhotoBean photo) {
        Intent intent = new Intent(context, FilterProActivity.class);
        intent.putExtra(EXTRA_PATH, photo.getPath());
        context.startActivity(intent);
    }

    private String path;
    /** The chosen effect (a filter type of ArtFilterFactory) and its filter on the preview. */
    private int filterType;
    /**
     * The filter currently on the preview: chooseFilter replaces it, and the seek bar changes it
     * in place.
     */
    private GlFilterBase filter;
    ArtFilterPreview preview;
    private SeekBar levelBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_pro);
        path = getIntent().getStringExtra(EXTRA_PATH);
        // The preview is built and attached before setImage, which loads the bitmap into its
        // renderer.
        preview = new ArtFilterPreview(this);
        preview.attachTo(findViewById(R.id.gl_preview));
        preview.setImage(decodePreview(path));
        // The bar is looked up before chooseFilter runs because createFilter reads its progress;
        // otherwise the first choice would throw.
        levelBar = findViewById(R.id.sb_level);
        levelBar.setOnSeekBarChangeListener(this);
        ListView filters = findViewById(R.id.lv_filters);
        // A row's position is used unchanged as the filter type, so filter_names must list the
        // effects in the factory's numbering.
        filters.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1,
                getResources().getStringArray(R.array.filter_names)));
        filters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseFilter(position);
            }
        });
        // Checks the first row and applies effect 0, so the highlighted row and the preview agree
        // from the start.
        filters.setItemChecked(0, true);
        chooseFilter(0);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The preview's renderer is released before the superclass finishes destroying the
        // activity.
        preview.releaseRenderer();
        super.onDestroy();
    }

    /**
     * Decodes the photo at the size MemoryScaler allows: its ratio is one of memory, so each side
     * is divided by its square root.
     */
    private static Bitmap decodePreview(String path) {
        Bitmap photo = BitmapFactory.decodeFile(path);
        // For example, a memory ratio of 4 gives a scale of 2, so a 4000 by 3000 photo becomes
        // 2000 by 1500, a quarter of the pixels.
        float scale = (float) Math.sqrt(ScalerFactory.createScaler(ScalerFactory.ScalerType.HIGH)
                .computeScale(photo.getWidth(), photo.getHeight()));
        return scale == 1f ? photo : Bitmap.createScaledBitmap(photo,
                Math.round(photo.getWidth() / scale), Math.round(photo.getHeight() / scale), true);
    }

    /**
     * The filter of the chosen effect at the seek bar's level. An effect's level receiver takes
     * the level through setSaturation or setContrast (Pastel's through setContrast only), so the
     * bar's level goes through both.
     */
    private GlFilterBase createFilter() {
        // Each call builds a new filter for the current filterType, so the preview and a save
        // never share one instance.
        GlFilterBase filter = new ScaledTwoPassFilter(this, filterType);
        filter.setSaturation(levelBar.getProgress());
        filter.setContrast(levelBar.getProgress());
        return filter;
    }

    private void chooseFilter(int filterType) {
        this.filterType = filterType;
        filter = createFilter();
        preview.setFilter(filter, true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes the preview's filter in place and asks for a redraw, rather than building a new
        // filter for every step.
        filter.setSaturation(progress);
        filter.setContrast(progress);
        preview.requestRender();
    }

    /**
     * Renders the photo at full size through the chosen effect offscreen, writes it into the
     * app's folder, and has both gallery tabs reload.
     */
    private void save() {
        // Built on the main thread at the level the bar shows now, so later bar moves do not
        // change what is saved.
        final GlFilterBase filter = createFilter();
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... paths) {
                // Decodes the original file again at full size, not the scaled preview bitmap.
                Bitmap photo = BitmapFactory.decodeFile(paths[0]);
                // The offscreen buffer takes the photo's exact size, so the output keeps the
                // input's dimensions.
                FilterRenderer.PixelBuffer buffer = new FilterRenderer.PixelBuffer(photo.getWidth(), photo.getHeight());
                FilterRenderer renderer = new FilterRenderer(filter);
                renderer.loadBitmap(photo, true);
                buffer.setRenderer(renderer);
                Bitmap picture = buffer.getBitmap();
                // Renderer and buffer are freed as soon as the frame is read back, before the JPEG
                // is written.
                renderer.destroy();
                buffer.destroy();
                // Named by the current time in milliseconds, inside the app's gallery folder.
                File file = new File(AllUtils.GalleryConfig.myGallery, System.currentTimeMillis() + ".jpg");
                // Creates the folder on the first save; the result is not checked, so a missing
                // folder shows up as an IOException below.
                file.getParentFile().mkdirs();
                // The stream is closed even on failure; a failed write is only logged, and the
                // refresh events are still posted.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } catch (IOException e) {
                    Log.e("FilterProActivity", "save", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Runs on the main thread after the background work and posts one event per
                // gallery tab, so both reload.
                EventBus.getDefault().post(new RefreshEvent());
                EventBus.getDefault().post(new RefreshEvent.Empty());
            }
        }.execute(path);
    }

    /**
     * The photo through the chosen effect, drawn by FilterRenderer on a GLSurfaceView.
     */
    static class ArtFilterPreview extends BaseAll.FilterPreview<FilterRenderer> {
        ArtFilterPreview(Context context) {
            super(context, false);
        }

        @Override
        protected FilterRenderer createRenderer(Context context) {
            // The renderer is built around whatever filter the base class holds as currentFilter
            // when it asks for one.
            return new FilterRenderer(currentFilter);
        }

        void setImage(Bitmap bitmap) {
            // Loads the bitmap and then requests a redraw, so the new image shows without waiting
            // for another change.
            renderer.loadBitmap(bitmap, true);
            requestRender();
        }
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
            // Only types 0 to 14 are known; anything else, such as a list row past the fifteenth,
            // throws.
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
                // Types 6, 7 and 8 share one overlay chain class, which receives the type to tell
                // them apart.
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
