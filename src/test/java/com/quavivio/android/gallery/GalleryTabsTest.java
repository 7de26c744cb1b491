package com.quavivio.android.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.AppStart;
import com.quavivio.android.FilterProActivity;
import com.quavivio.android.MainActivity;
import com.quavivio.android.events.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import seldabex.AdManager;

@RunWith(RobolectricTestRunner.class)
public class GalleryTabsTest {
    private File storage;
    private MainActivity activity;
    private long modified = 1_700_000_000_000L;

    @Before
    public void device() throws Exception {
        storage = AppStart.testStorage();
        AppStart.device(storage);
    }

    /** Makes a photo on the device's storage, each one older than the one before. */
    private String photo(String path) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified -= 60_000);
        return file.getPath();
    }

    private void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
    }

    private RecyclerView grid(int id, int span, int count) throws Exception {
        AppStart.settle();
        RecyclerView grid = activity.findViewById(id);
        assertEquals(span, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(count, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private View cell(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertOpensFilter(View cell, String path) {
        cell.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterProActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra(FilterProActivity.EXTRA_PATH));
    }

    @Test
    public void myAlbumGroupsByFolder_photoOpensFilter_emptyRefreshShowsNoPhotos() throws Exception {
        String newest = photo("Pictures/Cartoon Photo/a.png");
        photo("Pictures/Cartoon Photo/Sub/b.png");
        photo("Pictures/Cartoon Photo/Sub/c.png");
        photo("DCIM/other.png");
        start();

        RecyclerView grid = grid(R.id.mygallery_rv, 4, 5);
        assertEquals("Cartoon Photo", ((TextView) cell(grid, 0)).getText());
        assertEquals("Sub", ((TextView) cell(grid, 2)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.no_photos_layout).getVisibility());
        assertOpensFilter(cell(grid, 1), newest);

        AppStart.testStorage();
        EventBus.getDefault().post(new RefreshEvent.Empty());
        grid(R.id.mygallery_rv, 4, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_photos_layout).getVisibility());
    }

    @Test
    public void allAlbums_openAlbum_backAndLeavingReturn_refreshReloads() throws Exception {
        String first = photo("DCIM/Camera/1.png");
        photo("DCIM/Camera/2.png");
        photo("Pictures/Trip/3.png");
        photo("DCIM/Camera/Old/4.png");
        start();
        ViewPager pager = activity.findViewById(R.id.vp_gall);
        pager.setCurrentItem(1, false);
        RecyclerView albums = grid(R.id.all_gallery_rv, 3, 3);
        View camera = cell(albums, 0);
        assertEquals("Camera(2)", ((TextView) camera.findViewById(R.id.tv_gall_name)).getText());
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        assertEquals(Math.round(screenWidth / 3f), camera.findViewById(R.id.iv_gall).getLayoutParams().width);
        // The right column reserves no line on its right, but keeps the one below.
        GridLayoutManager layout = (GridLayoutManager) albums.getLayoutManager();
        int line = layout.getBottomDecorationHeight(camera);
        assertTrue(line > 0);
        assertEquals(line, layout.getRightDecorationWidth(camera));
        assertEquals(0, layout.getRightDecorationWidth(cell(albums, 2)));
        assertEquals(line, layout.getBottomDecorationHeight(cell(albums, 2)));

        // The tap calls the interstitial, which starts a batch of two loads on its empty cache.
        Field pending = AdManager.class.getDeclaredField("pendingInterstitials");
        pending.setAccessible(true);
        camera.findViewById(R.id.iv_gall).performClick();
        assertEquals(2, pending.getInt(AdManager.getInstance()));
        assertEquals(View.GONE, albums.getVisibility());
        // Its two photos under one header; the sub-folder Old is an album of its own.
        RecyclerView photos = grid(R.id.gallery_rv, 4, 3);
        assertOpensFilter(cell(photos, 1), first);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertEquals(View.GONE, photos.getVisibility());
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));

        camera.findViewById(R.id.iv_gall).performClick();
        pager.setCurrentItem(0, false);
        assertEquals(View.VISIBLE, albums.getVisibility());

        photo("Pictures/New/5.png");
        EventBus.getDefault().post(new RefreshEvent());
        grid(R.id.all_gallery_rv, 3, 4);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_no_photos).getVisibility());
        AppStart.testStorage();
        EventBus.getDefault().post(new RefreshEvent());
        grid(R.id.all_gallery_rv, 3, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_photos).getVisibility());
    }
}
