/*
 * main turns its arguments into system properties and runs the class through JUnit, so start reads
 * them under Robolectric's runner. start builds MainActivity, waits on the album tab, can follow a
 * tap into FilterProActivity, then lays out and draws the shown activity into a screen-sized
 * bitmap. settle, settleImages, layout and cell pump the work queues and give views real sizes;
 * device, settle and testStorage also serve other tests.
 */
package com.quavivio.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import com.cartoon.photo.pro.android.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.FutureTask;
import java.util.stream.Stream;

import stubs.host.MediaStoreProvider;

/**
 * The program's start on its host, Robolectric: not a test. The photo folder is the device's
 * storage (its photos are the MediaStore's, the app's own folder is Pictures/Cartoon Photo in it);
 * it starts GalleryApplication and MainActivity (with the storage permission granted unless
 * told "deny"), lets the app's background work and main looper run, and writes a PNG of the screen.
 * With "filter", it opens the first album, taps its first photo and writes the filter screen.
 * Usage: AppStart photoFolder output.png [deny] [filter]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    /**
     * Every argument has a default, so with no arguments the run reads ./photos and writes
     * screen.png with the permission granted.
     */
    public static void main(String[] args) {
        System.setProperty("start.photos", args.length > 0 ? args[0] : "photos");
        System.setProperty("start.out", args.length > 1 ? args[1] : "screen.png");
        // The permission is granted unless the third argument is exactly deny: with two arguments
        // it is true, and any other third argument also keeps it true.
        System.setProperty("start.grant", String.valueOf(args.length < 3 || !"deny".equals(args[2])));
        // The screen is the fourth argument, so choosing filter needs some third argument first,
        // e.g. photos out.png grant filter.
        System.setProperty("start.screen", args.length > 3 ? args[3] : "gallery");
        // JUnitCore honours the RunWith annotation, so start runs under Robolectric and reads the
        // properties set just above.
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Lets the queued background steps finish and runs the main looper, in rounds, as a main step may start another.
     * AsyncTask's serial executor runs its tasks in order, so a marker run through it waits for those before it.
     */
    public static void settle() throws Exception {
        // Four rounds: a main-looper step that queues new background work is picked up in the next
        // round, and longer chains stay pending.
        for (int i = 0; i < 4; i++) {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            // Blocks until the serial executor reaches the marker, that is, until every task
            // queued before it has run.
            marker.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Makes the folder the device's external storage: the MediaStore lists its images, and the
     * app's public Pictures folder (made here) lies in it. Called before the app first reads its folder.
     */
    public static void device(File storage) {
        // Both the storage root and the base for public directories point at the folder, so public
        // folders such as Pictures resolve inside it.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // The provider reads root, so root is set before the provider is registered under the
        // media authority.
        MediaStoreProvider.root = storage;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * The tests' device storage, emptied: the same folder in every test, as the app reads where its
     * own folder lies only once.
     */
    public static File testStorage() throws IOException {
        Path storage = Paths.get("target", "device-storage").toAbsolutePath();
        if (Files.exists(storage)) {
            try (Stream<Path> files = Files.walk(storage)) {
                // Reverse order visits children before their directory, since File.delete fails on
                // a non-empty directory; the root itself goes last.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        return Files.createDirectories(storage).toFile();
    }

    @Test
    public void start() throws Exception {
        device(new File(System.getProperty("start.photos", "photos")).getAbsoluteFile());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName()
                + (app == GalleryApplication.getApplication() ? "" : " (not GalleryApplication)"));
        if (Boolean.parseBoolean(System.getProperty("start.grant", "true"))) {
            // The grant is made before MainActivity is built, so the activity's first permission
            // check already sees it.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("asked for " + Arrays.toString(request.requestedPermissions)
                    + " with request code " + request.requestCode);
        }
        // The album tab shows the photo folder's albums; the pictures load on Glide's threads.
        ((ViewPager) activity.findViewById(R.id.vp_gall)).setCurrentItem(1, false);
        settleImages();
        Activity shown = activity;
        if ("filter".equals(System.getProperty("start.screen"))) {
            // The filter screen's preview needs OpenGL ES 2.0.
            ConfigurationInfo gl = new ConfigurationInfo();
            // reqGlEsVersion keeps the major version in its high 16 bits and the minor version in
            // its low 16 bits, so 0x20000 reads as 2.0.
            gl.reqGlEsVersion = 0x20000;
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
            // cell lays the screen out first, because a grid has no view holders until it has been
            // laid out.
            cell(activity, R.id.all_gallery_rv, 0).findViewById(R.id.iv_gall).performClick();
            settleImages();
            // Position 0 of an album's photos is its header.
            cell(activity, R.id.gallery_rv, 1).performClick();
            // Robolectric records the started intent without launching it; if the tap started
            // nothing, this is null and the next line throws, failing the run.
            Intent tapped = shadowOf(activity).getNextStartedActivity();
            System.out.println("tapped " + tapped.getStringExtra(FilterProActivity.EXTRA_PATH));
            // The filter screen is built by hand from the tapped intent and becomes the screen
            // that is drawn.
            shown = Robolectric.buildActivity(FilterProActivity.class, tapped).setup().get();
            settleImages();
        }
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // With the w360dp-h640dp-xxhdpi qualifiers the density is 3, so the screen and the bitmap
        // are both 1080 by 1920 pixels.
        View screen = layout(shown);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels,
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("start.out", "screen.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + out.getAbsolutePath());
    }

    /** Waits three seconds in rounds; the device's clock runs as the start waits. */
    private static void settleImages() throws Exception {
        // Thirty rounds of 100 ms: the real sleep lets Glide's threads work, and idleFor moves the
        // looper's clock by the same 100 ms, three seconds in all.
        for (int i = 0; i < 30; i++) {
            settle();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Measures and lays out the activity's screen; returns it. */
    private static View layout(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        return screen;
    }

    private static View cell(Activity activity, int grid, int position) {
        // Throws if no holder is bound at that position, for example when the grid holds fewer
        // items.
        return ((RecyclerView) layout(activity).findViewById(grid)).findViewHolderForAdapterPosition(position).itemView;
    }
}
