/*
 * Plain holders for what the utilities build from MediaStore. PhotoLoader makes one AlbumInfo per
 * folder and one GalleryPhotoBean per image row, and PhotoGrouper collects photos into
 * GalleryFolder sections. The fields are public and mutable, and a GalleryFolder hands out its own
 * list, so callers fill it in place.
 */
package com.quavivio.android.bean;

import com.quavivio.android.base.BaseAll;

import java.util.ArrayList;

/**
 * The gallery's data: albums, folders and photos, as the photo loader reads them from MediaStore.
 */
public class AllBean {

    /**
     * One album (a folder with photos): its folder path, its name, its newest photo as the cover
     * and its photo count.
     */
    public static class AlbumInfo {
        public String path;
        public String coverPath;
        /**
         * Counts every photo of the folder, the cover included; loadAlbums adds one per MediaStore
         * row.
         */
        public int count;
        private final String name;

        public AlbumInfo(String path, String name) {
            this.path = path;
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The photos of one folder, shown under a header with the folder's name.
     */
    public static class GalleryFolder {
        private final String name;
        /**
         * Final and returned as-is by getPhotos, so the grouper adds photos through the getter.
         */
        private final ArrayList<GalleryPhotoBean> photos = new ArrayList<>();

        public GalleryFolder(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public ArrayList<GalleryPhotoBean> getPhotos() {
            return photos;
        }
    }

    /**
     * One photo: its file path and its MediaStore Uri.
     */
    public static class GalleryPhotoBean extends BaseAll.MediaItem {
    }
}
