package com.quavivio.android.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.bean.AllBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AllUtils {

    /**
     * A task with a background step a(Params...) and a main-thread step a(Result), started by c().
     */
    public static abstract class AsyncTask<Params, Progress, Result> {
        /** Runs the background steps one after another, on a daemon thread. */
        public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "AllUtils.AsyncTask");
            thread.setDaemon(true);
            return thread;
        });

        protected abstract Result a(Params... params);

        protected void a(Result result) {
        }

        @SafeVarargs
        public final AsyncTask<Params, Progress, Result> c(final Params... params) {
            EXECUTOR.execute(() -> {
                final Result result = a(params);
                new Handler(Looper.getMainLooper()).post(() -> a(result));
            });
            return this;
        }
    }

    /**
     * Reads the device's photos from MediaStore, newest first.
     */
    public static class PhotoLoader {
        private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        /** One album per folder that holds photos, with its newest photo as the cover. */
        public static ArrayList<AllBean.AlbumInfo> loadAlbums(Context context) {
            LinkedHashMap<String, AllBean.AlbumInfo> albums = new LinkedHashMap<>();
            try (Cursor cursor = context.getContentResolver().query(IMAGES,
                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    String folder = new File(path).getParent();
                    AllBean.AlbumInfo album = albums.get(folder);
                    if (album == null) {
                        album = new AllBean.AlbumInfo(folder, cursor.getString(1));
                        album.coverPath = path;
                        albums.put(folder, album);
                    }
                    album.count++;
                }
            }
            return new ArrayList<>(albums.values());
        }

        /** The photos directly in the album's folder. */
        public static ArrayList<AllBean.GalleryPhotoBean> loadAlbumPhotos(Context context, String albumPath) {
            return query(context, MediaStore.Images.Media.DATA + " LIKE ? AND "
                    + MediaStore.Images.Media.DATA + " NOT LIKE ?", albumPath + "/%", albumPath + "/%/%");
        }

        /** The photos in the folder and its sub-folders. */
        public static ArrayList<AllBean.GalleryPhotoBean> loadFolderPhotos(Context context, String folder) {
            return query(context, MediaStore.Images.Media.DATA + " LIKE ?", folder + "/%");
        }

        private static ArrayList<AllBean.GalleryPhotoBean> query(Context context, String selection, String... args) {
            ArrayList<AllBean.GalleryPhotoBean> photos = new ArrayList<>();
            try (Cursor cursor = context.getContentResolver().query(IMAGES,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                    selection, args, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    AllBean.GalleryPhotoBean photo = new AllBean.GalleryPhotoBean();
                    photo.setUri(ContentUris.withAppendedId(IMAGES, cursor.getLong(0)));
                    photo.setPath(cursor.getString(1));
                    photos.add(photo);
                }
            }
            return photos;
        }
    }

    public static class PhotoGrouper {
        /** One group per folder, in the order the folders first appear in the list. */
        public static ArrayList<AllBean.GalleryFolder> groupByFolder(Context context,
                                                                     ArrayList<AllBean.GalleryPhotoBean> photos) {
            LinkedHashMap<String, AllBean.GalleryFolder> folders = new LinkedHashMap<>();
            for (AllBean.GalleryPhotoBean photo : photos) {
                File folder = new File(photo.getPath()).getParentFile();
                AllBean.GalleryFolder group = folders.get(folder.getPath());
                if (group == null) {
                    group = new AllBean.GalleryFolder(folder.getName());
                    folders.put(folder.getPath(), group);
                }
                group.getPhotos().add(photo);
            }
            return new ArrayList<>(folders.values());
        }
    }

    public static class GalleryConfig {
        /** The app's own folder, whose photos the "my album" tab shows. */
        public static String myGallery = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                GalleryApplication.getApplication().getString(R.string.app_name)).getPath();
    }

    public static class ScreenUtil {
        public static int screenWidth;

        /** Reads the display's size into screenWidth and screen; the application calls it on start. */
        public static void init(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screen.width = metrics.widthPixels;
            screen.height = metrics.heightPixels;
        }
    }

    public static class ScreenUtils {
        public static int dpToPx(Context context, int dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }

    public static class PermissionUtil {
        /** Opens the system's settings screen of this app, where its permissions are granted. */
        public static void openPermissionSettings(Context context) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Computes how much a picture of the given size is to be scaled down. */
    public interface Scaler {
        float computeScale(int width, int height);
    }

    /** The display's size in pixels, set with ScreenUtil.init. */
    public static class Screen {
        public int width;
        public int height;
    }

    public static final Screen screen = new Screen();
}
