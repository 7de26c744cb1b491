/*
 * Keeps the one application instance in a static field from the moment it is constructed, so code
 * that runs in static initializers, such as the filters' shader loaders, can reach resources and
 * assets through getApplication. On start it measures the screen. It answers the base class's
 * hooks with the main activity, the launcher icon, and the notification's title and text, all
 * taken from this app's resources.
 */
package com.quavivio.android;

import android.app.Activity;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.utils.AllUtils;

import seldabex.BaseApp;

/**
 * The application. It is reachable through getApplication() from its construction on, before
 * attachBaseContext, because filter classes read it in their static initializers.
 */
public class GalleryApplication extends BaseApp {

    public static int aa, bb, flagA, flagB, primaryMarker, secondaryMarker, counterA, counterB,
            filterFlag, filterStage, firstMarker, secondMarker, primaryFlag, secondaryFlag,
            primaryState, secondaryState, stageA, stageB;

    private static GalleryApplication application;

    public GalleryApplication() {
        // This is set in the constructor rather than in onCreate, because the static initializers
        // of filter classes can run before onCreate and read it there.
        application = this;
    }

    public static GalleryApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The gallery's cells and the picture scaler are sized from the screen.
        AllUtils.ScreenUtil.init(this);
    }

    @Override
    protected Class<? extends Activity> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    protected int getShortCutIcon() {
        return R.drawable.ic_launcher;
    }

    @Override
    protected String getNotifyContent() {
        return getString(R.string.notify_content);
    }

    @Override
    protected int getNotifyIcon() {
        return R.drawable.ic_launcher;
    }

    @Override
    protected String getNotifyTitle() {
        return getString(R.string.app_name);
    }
}
