package stubs.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for the device's MediaStore (the "media" authority) on the host. It lists the image
 * files found under {@link #root} (and its sub-folders) as MediaStore.Images rows, and answers a
 * query's projection, selection and sort order through an in-memory SQLite table.
 * The start and the tests register it and set the root; nothing else in the app does.
 */
public class MediaStoreProvider extends ContentProvider {

    /** The folder whose images (and those of its sub-folders) this provider lists. */
    public static volatile File root;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        final SQLiteDatabase db = SQLiteDatabase.create(null);
        // Only these four columns exist, so a projection, selection or sort order naming any other
        // MediaStore column fails in SQLite, where the device's MediaStore has it.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT,"
                + " bucket_display_name TEXT, date_modified INTEGER)");
        if (root != null) {
            insert(db, root);
        }
        // Closing the cursor closes its table too.
        return new CursorWrapper(db.query("images", projection, selection, selectionArgs, null,
                null, sortOrder)) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    private static void insert(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                insert(db, file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp")) {
                db.execSQL("INSERT INTO images (_data, bucket_display_name, date_modified)"
                        + " VALUES (?, ?, ?)", new Object[]{file.getAbsolutePath(),
                        dir.getName(), file.lastModified() / 1000});
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts, deletes and updates change nothing here and report null or 0, where MediaStore
        // stores them.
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
