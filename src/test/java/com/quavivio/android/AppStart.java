package com.quavivio.android;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.host.MediaStoreProvider;

/**
 * The program's start on its host, Robolectric: not a test. It starts GalleryApplication with the
 * device's photos taken from a folder, and writes a PNG of the screen.
 * Usage: AppStart photoFolder output.png [deny]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        System.setProperty("start.photos", args.length > 0 ? args[0] : "photos");
        System.setProperty("start.out", args.length > 1 ? args[1] : "screen.png");
        System.setProperty("start.grant", String.valueOf(args.length < 3 || !"deny".equals(args[2])));
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MediaStoreProvider.root = new File(System.getProperty("start.photos", "photos"));
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName()
                + (app == GalleryApplication.getApplication() ? "" : " (not GalleryApplication)"));
    }
}
