/*
 * Before each test, starts the app on one generated photo in its own folder, taps that photo and
 * builds FilterProActivity from the resulting intent. The tests then read the preview's private
 * renderer and filter by reflection, click entries in the effect list, move the level bar and draw
 * offscreen through a PixelBuffer, while GlRecorder captures the GL calls. The save test follows
 * the written file back into the album grids.
 */
package com.quavivio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.base.BaseAll;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.ScaledTwoPassFilter;
import com.quavivio.android.filter.image.FilterRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.host.GlRecorder;

@RunWith(RobolectricTestRunner.class)
public class FilterProActivityTest {
    private MainActivity main;
    private FilterProActivity activity;
    private File photo;

    /** The program's start on a 64x48 photo in the app's folder, then a tap on it. */
    @Before
    public void startAndTapPhoto() throws Exception {
        // Emptied storage keeps photos and saves from earlier tests out of the counts below.
        File storage = AppStart.testStorage();
        AppStart.device(storage);
        photo = new File(storage, "Pictures/Cartoon Photo/photo.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The blank 64 by 48 image is what the renderer later reports as its size.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the folder's photos to reach the album grid before it is read.
        AppStart.settle();
        // Position 0 is the folder's header.
        RecyclerView myAlbum = grid(R.id.mygallery_rv);
        // The header plus the one photo gives 2.
        assertEquals(2, myAlbum.getAdapter().getItemCount());
        myAlbum.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(photo.getPath(), intent.getStringExtra(FilterProActivity.EXTRA_PATH));
        activity = Robolectric.buildActivity(FilterProActivity.class, intent).setup().get();
    }

    private RecyclerView grid(int id) {
        RecyclerView grid = main.findViewById(id);
        // Bound view holders exist only after layout, so the grid gets a 1080 by 1920 pass first.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // getDeclaredField searches only the given class, so type must be the class that declares
        // the field, not the object's own subclass.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The preview's filter: the screen's ScaledTwoPassFilter around the chosen effect. */
    private GlFilterBase shown() throws Exception {
        return (GlFilterBase) field(activity.preview, BaseAll.FilterPreview.class, "currentFilter");
    }

    private void assertShowsEffect(int filterType) throws Exception {
        assertEquals(filterType, ((ListView) activity.findViewById(R.id.lv_filters)).getCheckedItemPosition());
        // Only the classes are compared: a fresh factory filter for the type against the filter
        // wrapped in the preview.
        assertEquals(FilterProActivity.ArtFilterFactory.createArtFilter(activity, filterType).getClass(),
                field(shown(), ScaledTwoPassFilter.class, "innerFilter").getClass());
    }

    @Test
    public void tapOpensThePhotoWithTheFirstEffect() throws Exception {
        FilterRenderer renderer = (FilterRenderer) field(activity.preview, BaseAll.FilterPreview.class, "renderer");
        assertEquals(64, field(renderer, FilterRenderer.class, "imageWidth"));
        assertEquals(48, field(renderer, FilterRenderer.class, "imageHeight"));
        assertShowsEffect(0);
    }

    @Test
    public void choosingAnotherEffectSetsItOnThePreview() throws Exception {
        // Clicking entry 6 goes through the list's item-click listener, as a user's tap would.
        shadowOf((ListView) activity.findViewById(R.id.lv_filters)).performItemClick(6);
        assertShowsEffect(6);
    }

    @Test
    public void seekBarSetsTheLevelOfEveryEffect() throws Exception {
        ListView effects = activity.findViewById(R.id.lv_filters);
        SeekBar bar = activity.findViewById(R.id.sb_level);
        for (int type = 0; type < effects.getCount(); type++) {
            shadowOf(effects).performItemClick(type);
            // Levels 10 and 90 must give different uniforms for every effect; otherwise the
            // assertion message names the effect type.
            bar.setProgress(10);
            // The preview's effect drawn offscreen, as the preview's GL thread draws it.
            FilterRenderer renderer = new FilterRenderer(shown());
            renderer.loadBitmap(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), true);
            FilterRenderer.PixelBuffer buffer = new FilterRenderer.PixelBuffer(64, 48);
            buffer.setRenderer(renderer);
            List<Float> low = drawnUniforms(buffer);
            bar.setProgress(90);
            assertNotEquals("effect " + type, low, drawnUniforms(buffer));
            // Both are freed each round so GL objects don't pile up across all the effects.
            renderer.destroy();
            buffer.destroy();
        }
    }

    private static List<Float> drawnUniforms(FilterRenderer.PixelBuffer buffer) {
        // The list is cleared first and then copied, since the next draw refills the same static
        // list.
        GlRecorder.uniforms.clear();
        // getBitmap draws the frame, which records the uniforms.
        buffer.getBitmap();
        return new ArrayList<>(GlRecorder.uniforms);
    }

    @Test
    public void saveWritesThePictureIntoTheAppsFolder_myAlbumListsIt() throws Exception {
        // Clears what startup recorded, so only the save's GL work is checked.
        GlRecorder.reset();
        activity.findViewById(R.id.btn_save).performClick();
        // Runs queued background work and the main looper until the save shows in the folder and
        // the grids.
        AppStart.settle();
        // The folder holds the original photo and the saved picture.
        assertEquals(2, photo.getParentFile().list().length);
        // The header plus two photos.
        assertEquals(3, grid(R.id.mygallery_rv).getAdapter().getItemCount());
        // The album's name carries its photo count.
        assertEquals("Cartoon Photo(2)", ((TextView) grid(R.id.all_gallery_rv).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_gall_name)).getText());
        assertFalse(GlRecorder.draws.isEmpty());
        // No framebuffer, texture or program may be left in GlRecorder's sets once saving is done.
        assertEquals(Collections.emptySet(), GlRecorder.framebuffers);
        assertEquals(Collections.emptySet(), GlRecorder.textures);
        assertEquals(Collections.emptySet(), GlRecorder.programs);
    }
}
