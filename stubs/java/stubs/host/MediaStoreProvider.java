package stubs.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the device's MediaStore (the "media" authority) on the host. It lists the image
 * files found under {@link #root}, one bucket per folder, with the MediaStore.Images columns.
 * The start and the tests register it and set the root; nothing else in the app does.
 */
public class MediaStoreProvider extends ContentProvider {

    /** The folder whose images (and those of its sub-folders) this provider lists. */
    public static volatile File root;

    static final String[] COLUMNS = {"_id", "_data", "_display_name", "bucket_id",
            "bucket_display_name", "mime_type", "_size", "width", "height", "date_added",
            "date_modified"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<File> images = new ArrayList<>();
        if (root != null) {
            collect(root, images);
        }
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long id = 0;
        for (File image : images) {
            id++;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(columns[i], id, image);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, long id, File image) {
        File folder = image.getParentFile();
        switch (column) {
            case "_id": return id;
            case "_data": return image.getAbsolutePath();
            case "_display_name": return image.getName();
            case "bucket_id": return folder.getAbsolutePath().hashCode();
            case "bucket_display_name": return folder.getName();
            case "mime_type": return mimeType(image);
            case "_size": return image.length();
            case "width":
            case "height": {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(image.getAbsolutePath(), options);
                return "width".equals(column) ? options.outWidth : options.outHeight;
            }
            case "date_added":
            case "date_modified": return image.lastModified() / 1000;
            default: return null;
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, out);
            } else if (mimeType(file) != null) {
                out.add(file);
            }
        }
    }

    private static String mimeType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".webp")) return "image/webp";
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
