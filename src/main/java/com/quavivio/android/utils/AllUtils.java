/*
 * Gathers the app's helpers. PhotoLoader queries MediaStore and PhotoGrouper splits its results
 * into AllBean folders. ScreenUtil stores the display size at start. GlUtils and TextureUtils
 * build programs, framebuffers, textures, coordinate arrays and direct buffers for the filters.
 * Filters adds a second input to a GL filter, and its nested FilterGroup chains filters through
 * intermediate framebuffers, saving and restoring the shared targetFramebuffer around its passes,
 * with ArtFilter as the empty group the effects build on. Every GL call here needs the GL thread
 * with a current context.
 */
package com.quavivio.android.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.bean.AllBean;
import com.quavivio.android.filter.base.GlFilterBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The app's utility classes in one place.
 */
public class AllUtils {

    /**
     * Reads the device's photos from MediaStore, newest first.
     */
    public static class PhotoLoader {
        /**
         * Every query reads this external images table; photo Uris are built by appending the row
         * id to it.
         */
        private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        /** One album per folder that holds photos, with its newest photo as the cover. */
        public static ArrayList<AllBean.AlbumInfo> loadAlbums(Context context) {
            // Keyed by folder path and kept in insertion order, so albums come out in the order of
            // their newest photos, newest folder first.
            LinkedHashMap<String, AllBean.AlbumInfo> albums = new LinkedHashMap<>();
            try (Cursor cursor = context.getContentResolver().query(IMAGES,
                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                // A null cursor ends the loop at once and gives an empty list.
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    String folder = new File(path).getParent();
                    AllBean.AlbumInfo album = albums.get(folder);
                    // A folder's first row is its newest photo, so it becomes the cover and gives
                    // the album its name; later rows only raise the count. Example: rows a/3.jpg,
                    // b/1.jpg, a/2.jpg give album a with cover a/3.jpg and count 2, then album b
                    // with count 1.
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
            // The first pattern takes every path under the folder, and the second drops those with
            // a further slash. For /sdcard/DCIM, /sdcard/DCIM/a.jpg is kept and
            // /sdcard/DCIM/x/b.jpg is dropped.
            return query(context, MediaStore.Images.Media.DATA + " LIKE ? AND "
                    + MediaStore.Images.Media.DATA + " NOT LIKE ?", albumPath + "/%", albumPath + "/%/%");
        }

        /** The photos in the folder and its sub-folders. */
        public static ArrayList<AllBean.GalleryPhotoBean> loadFolderPhotos(Context context, String folder) {
            // Only the first pattern, so files at any depth below the folder match, in one
            // newest-first list; PhotoGrouper later splits them by parent folder.
            return query(context, MediaStore.Images.Media.DATA + " LIKE ?", folder + "/%");
        }

        /**
         * The args fill the selection's ? placeholders in order, so their count must match.
         */
        private static ArrayList<AllBean.GalleryPhotoBean> query(Context context, String selection, String... args) {
            ArrayList<AllBean.GalleryPhotoBean> photos = new ArrayList<>();
            try (Cursor cursor = context.getContentResolver().query(IMAGES,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                    selection, args, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    AllBean.GalleryPhotoBean photo = new AllBean.GalleryPhotoBean();
                    // Column 0 is _ID and gives the content Uri; column 1 is the file path.
                    photo.setUri(ContentUris.withAppendedId(IMAGES, cursor.getLong(0)));
                    photo.setPath(cursor.getString(1));
                    photos.add(photo);
                }
            }
            return photos;
        }
    }

    /**
     * Turns a flat photo list, such as loadFolderPhotos returns, into sections that each carry a
     * folder's name.
     */
    public static class PhotoGrouper {
        /** One group per folder, in the order the folders first appear in the list. */
        public static ArrayList<AllBean.GalleryFolder> groupByFolder(Context context,
                                                                     ArrayList<AllBean.GalleryPhotoBean> photos) {
            LinkedHashMap<String, AllBean.GalleryFolder> folders = new LinkedHashMap<>();
            for (AllBean.GalleryPhotoBean photo : photos) {
                // Grouped by the full parent path, so two folders with the same name in different
                // places stay apart but show the same name.
                File folder = new File(photo.getPath()).getParentFile();
                AllBean.GalleryFolder group = folders.get(folder.getPath());
                if (group == null) {
                    group = new AllBean.GalleryFolder(folder.getName());
                    folders.put(folder.getPath(), group);
                }
                group.getPhotos().add(photo);
            }
            // Photos keep their list order inside each group, so a newest-first list gives
            // newest-first groups.
            return new ArrayList<>(folders.values());
        }
    }

    /**
     * Evaluated when the class is first used, so the application must be constructed by then; the
     * folder name is the app's name from resources.
     */
    public static class GalleryConfig {
        /** The app's own folder, whose photos the "my album" tab shows. */
        public static String myGallery = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                GalleryApplication.getApplication().getString(R.string.app_name)).getPath();
    }

    public static class ScreenUtil {
        /**
         * Zero until init runs; init sets it to the same value as screen.width.
         */
        public static int screenWidth;

        /** Reads the display's size into screenWidth and screen; the application calls it on start. */
        public static void init(Context context) {
            // Read in pixels for the orientation current at the call.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screen.width = metrics.widthPixels;
            screen.height = metrics.heightPixels;
        }
    }

    public static class ScreenUtils {
        public static int dpToPx(Context context, int dp) {
            // Rounds to the nearest pixel: 16 dp at density 2.75 is 44 px, and 1 dp at 0.75 is
            // 0.75, which rounds to 1.
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }

    public static class PermissionUtil {
        /** Opens the system's settings screen of this app, where its permissions are granted. */
        public static void openPermissionSettings(Context context) {
            // The package: Uri names this app's own entry in the system settings.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // Android requires a new task to start an activity from a context that is not an
            // activity, and the caller may pass one.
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

    /**
     * One shared instance that ScreenUtil.init writes; its fields stay 0 until then.
     */
    public static final Screen screen = new Screen();


    /**
     * A filter with a second input texture, bound on unit 3 as inputImageTexture2.
     */
    public static class Filters extends GlFilterBase {
        /**
         * -1 when the shader declares no inputImageTexture2.
         */
        protected int textureLocation2;
        /**
         * The second input, -1 until setSecondTexture names one.
         */
        protected int textureId = -1;

        public Filters(String vertexSource, String fragmentSource) {
            super(vertexSource, fragmentSource);
        }

        @Override
        public void onInit() {
            super.onInit();
            textureLocation2 = GLES20.glGetUniformLocation(program, "inputImageTexture2");
            // Runs with the program just built, so the sampler assignment lands in it;
            // setupTextures leaves this program in use.
            setupTextures();
        }

        /**
         * Runs last in onInit, once every location is known: points the second sampler at unit 3.
         */
        protected void setupTextures() {
            GLES20.glUseProgram(program);
            GLES20.glUniform1i(textureLocation2, 3);
        }

        /**
         * Sets the second input for the next draws. The shaders sample both inputs at the same
         * coordinates, so the rotation and flips are the first input's.
         */
        public void setSecondTexture(int textureId, TextureUtils.Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
            // Only the id is kept; the next draw binds it in bindUniforms.
            this.textureId = textureId;
        }

        @Override
        protected void bindUniforms() {
            // Unit 3 keeps the second input apart from the first, which the base renderFrame bound
            // on unit 0 before calling this. The active unit stays 3 afterwards, so the base's
            // closing unbind clears unit 3.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureLocation2, 3);
        }

        /**
         * Filters drawn one after another: each pass into its own framebuffer, read by the next;
         * the last pass into the target framebuffer.
         */
        public static class FilterGroup extends GlFilterBase {
            protected List<GlFilterBase> filters;
            protected int[] passFramebuffers;
            protected int[] passTextures;
            /**
             * Full-frame geometry for the passes that read an intermediate texture.
             */
            protected final FloatBuffer defaultVertexBuffer;
            protected final FloatBuffer defaultTextureCoordBuffer;
            /**
             * Set by the groups that name the framebuffer of their last pass themselves.
             */
            protected boolean useOutputFramebuffer;

            public FilterGroup(List<GlFilterBase> filters) {
                // A null list becomes an empty one, which is how ArtFilter starts before its
                // effect adds passes.
                this.filters = filters != null ? filters : new ArrayList<GlFilterBase>();
                // Clip-space corners in the order bottom-left, bottom-right, top-left, top-right,
                // matching the strip in renderFrame.
                defaultVertexBuffer = TextureUtils.toBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
                // Flipped vertically because a texture drawn by GL has its first row at the
                // bottom, unlike an uploaded bitmap. Flipping t reads it upright, giving 0,0, 1,0,
                // 0,1, 1,1.
                defaultTextureCoordBuffer = TextureUtils.toBuffer(
                        TextureUtils.TextureCoords.getCoords(TextureUtils.Rotation.NORMAL, false, true));
            }

            public void addFilter(GlFilterBase filter) {
                filters.add(filter);
            }

            /**
             * Takes a filter out of the group, so that destroying the group leaves it alive.
             */
            public void detachFilter(GlFilterBase filter) {
                // Removes the first match by equals. The filter keeps its program and
                // framebuffers, which the caller then owns and must destroy.
                filters.remove(filter);
            }

            /**
             * renderFrame draws nothing while this is false.
             */
            public boolean isActive() {
                return initialized;
            }

            @Override
            public void onInit() {
                // Builds the group's own pass-through program, which sets initialized although the
                // group never draws with it; then each member is initialized in list order.
                super.onInit();
                for (GlFilterBase filter : filters) {
                    filter.init();
                }
            }

            @Override
            public void onSizeChanged(int width, int height) {
                super.onSizeChanged(width, height);
                for (GlFilterBase filter : filters) {
                    filter.onSizeChanged(width, height);
                }
                // Made once, with one slot fewer than there are filters because the last pass
                // draws into the target. The slots are filled with -1 so createFramebuffer finds
                // nothing to delete. Three filters give two pass framebuffers; one filter gives
                // none.
                if (passFramebuffers == null) {
                    passFramebuffers = new int[Math.max(filters.size() - 1, 0)];
                    passTextures = new int[passFramebuffers.length];
                    Arrays.fill(passFramebuffers, -1);
                }
                // Later size changes pass the same arrays back, so the old framebuffers and
                // textures are freed and remade at the new size.
                GlUtils.createFramebuffer(width, height, passFramebuffers, passTextures);
            }

            @Override
            public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
                // Queued work runs even when nothing is drawn; passFramebuffers is null until the
                // first onSizeChanged and again after onDestroy.
                prepareFrame();
                if (!isActive() || passFramebuffers == null) {
                    return;
                }
                // Saved here and restored after the loop, so an enclosing group sees its own
                // target again once this group's passes are done.
                int target = targetFramebuffer[0];
                int size = filters.size();
                for (int index = 0; index < size; index++) {
                    boolean hasNextPass = index < size - 1;
                    // Example with three filters: pass 0 draws into passFramebuffers[0], pass 1
                    // reads passTextures[0] into passFramebuffers[1], and pass 2 reads
                    // passTextures[1] into the saved target. A member that is itself a group reads
                    // this slot as its own target.
                    targetFramebuffer[0] = hasNextPass ? passFramebuffers[index] : target;
                    // A target of -1 becomes 0, the default framebuffer.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, Math.max(targetFramebuffer[0], 0));
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    if (index == 0) {
                        // The first pass gets the caller's geometry, which may place the picture
                        // inside the output; later passes read full-size intermediates and cover
                        // them with the default quad.
                        filters.get(index).renderFrame(textureId, vertexBuffer, textureCoordBuffer);
                    } else {
                        filters.get(index).renderFrame(textureId, defaultVertexBuffer, defaultTextureCoordBuffer);
                    }
                    if (hasNextPass) {
                        // The next pass reads the texture attached to the framebuffer just drawn
                        // into.
                        textureId = passTextures[index];
                    }
                }
                targetFramebuffer[0] = target;
            }

            @Override
            public void onDestroy() {
                // Nulling the arrays makes the next onSizeChanged allocate fresh ones filled with
                // -1, so createFramebuffer does not delete names already freed here.
                if (passFramebuffers != null) {
                    GLES20.glDeleteFramebuffers(passFramebuffers.length, passFramebuffers, 0);
                    GLES20.glDeleteTextures(passTextures.length, passTextures, 0);
                    passFramebuffers = null;
                    passTextures = null;
                }
                // Members are destroyed with the group, so a filter used elsewhere must be taken
                // out with detachFilter first.
                for (GlFilterBase filter : filters) {
                    filter.destroy();
                }
                // The group's own program goes last, and initialized turns false.
                super.onDestroy();
            }

            /**
             * An effect: a group whose levels go to the filter named by setFrameSink.
             */
            public static class ArtFilter extends FilterGroup implements GlFilterBase.FrameSink {

                public ArtFilter() {
                    // Starts with no members and the effect adds its passes. The FrameSink methods
                    // are those of GlFilterBase, which forward to the named sink.
                    super(null);
                }

                /**
                 * The first of the two flags each effect answers with a constant of its own; a
                 * filter wrapping an effect answers with the effect's.
                 */
                public boolean isReady() {
                    return false;
                }

                /**
                 * The second of the two flags each effect answers.
                 */
                public boolean isFinished() {
                    return false;
                }
            }
        }
    }

    public static class GlUtils {

        /**
         * Compiles and links the two shaders; 0 when linking fails.
         */
        public static int createProgram(String vertexSource, String fragmentSource) {
            // A compile failure is only logged here; the link below then fails and the method
            // returns 0.
            int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
            int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            int program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, fragmentShader);
            GLES20.glLinkProgram(program);
            // Deleting attached shaders only flags them; GL frees them together with the program.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            int[] linked = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
            // On failure the program is deleted and 0 returned, so the caller's location lookups
            // all give -1.
            if (linked[0] == 0) {
                Log.e("GlUtils", "link failed: " + GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                return 0;
            }
            return program;
        }

        private static int compileShader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            // The failing shader is still returned, so createProgram attaches it and reports the
            // failure as a link error.
            if (compiled[0] == 0) {
                Log.e("GlUtils", "compile failed: " + GLES20.glGetShaderInfoLog(shader));
            }
            return shader;
        }

        public static void createFramebuffer(int width, int height, int[] framebuffers, int[] textures) {
            // Eight-bit RGBA texels.
            createFramebuffer(width, height, framebuffers, textures, false);
        }

        /**
         * Gives each framebuffer of the array a texture of the size as its colour buffer, freeing
         * the ones made before; halfFloat asks for half-float texels where the device renders them.
         */
        public static void createFramebuffer(int width, int height, int[] framebuffers, int[] textures, boolean halfFloat) {
            // A first slot of -1 marks arrays never filled, as FilterGroup prepares them;
            // otherwise the old names are freed before new ones are made. An empty array skips
            // both steps.
            if (framebuffers.length > 0 && framebuffers[0] != -1) {
                GLES20.glDeleteFramebuffers(framebuffers.length, framebuffers, 0);
                GLES20.glDeleteTextures(textures.length, textures, 0);
            }
            // Half-float texels only when the caller asks and the renderer found support;
            // otherwise unsigned bytes.
            int type = halfFloat && GlFilterBase.halfFloatSupported ? 0x8D61 : GLES20.GL_UNSIGNED_BYTE;
            GLES20.glGenFramebuffers(framebuffers.length, framebuffers, 0);
            GLES20.glGenTextures(textures.length, textures, 0);
            for (int i = 0; i < framebuffers.length; i++) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
                // Null data allocates the texture at the given size without filling it.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, type, null);
                setTextureParameters();
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[i]);
                // The texture becomes the colour buffer, so drawing into framebuffers[i] fills
                // textures[i], which the next pass samples.
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[i], 0);
            }
            // Texture 0 and framebuffer 0 are left bound on return.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }

        /**
         * Uploads the bitmap into a new texture (usedTextureId -1) or into the given one, whose id
         * is returned.
         */
        public static int loadTexture(Bitmap bitmap, int usedTextureId, boolean recycle) {
            int[] textures = {usedTextureId};
            // A new texture is sized from the bitmap by texImage2D. Otherwise texSubImage2D writes
            // into the existing storage, so the bitmap must fit within the texture's size.
            if (usedTextureId == -1) {
                GLES20.glGenTextures(1, textures, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                setTextureParameters();
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            } else {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, usedTextureId);
                GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
            }
            // Recycled only after the upload, since GL copies the pixels during the call.
            if (recycle) {
                bitmap.recycle();
            }
            return textures[0];
        }

        private static void setTextureParameters() {
            // Linear filtering with edge clamping and no mipmaps, the settings ES 2.0 needs for
            // textures whose sides are not powers of two; clamping also keeps edge samples from
            // wrapping to the opposite side.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }

        public static class AssetLoader {

            /**
             * The text of an asset, such as a shader.
             */
            public static String loadAsset(Context context, String path) {
                // The stream closes on every path; the asset is read in 4 KB chunks and decoded as
                // UTF-8.
                try (InputStream in = context.getAssets().open(path)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    return out.toString("UTF-8");
                } catch (IOException e) {
                    // An unreadable asset becomes an unchecked exception, which inside a filter's
                    // static initializer fails the class's loading.
                    throw new IllegalStateException("cannot read asset " + path, e);
                }
            }
        }
    }

    public static class TextureUtils {

        public enum Rotation {
            NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
        }

        public static class Coords {
            /**
             * Texture coordinates of the quad's corners (bottom-left, bottom-right, top-left,
             * top-right) for an upright bitmap, whose first row is at t = 0.
             */
            public static final float[] TEXTURE_COORDS = {
                    0.0f, 1.0f,
                    1.0f, 1.0f,
                    0.0f, 0.0f,
                    1.0f, 0.0f,
            };
        }

        public static class TextureCoords {

            /**
             * TEXTURE_COORDS turned by the rotation, then mirrored.
             */
            public static float[] getCoords(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
                float[] c = Coords.TEXTURE_COORDS;
                float[] coords;
                // Each rotation reorders the four corner pairs. ROTATION_90 gives 1,1, 1,0, 0,1,
                // 0,0, so the quad's bottom-left reads the bitmap's bottom-right.
                switch (rotation) {
                    case ROTATION_90:
                        coords = new float[]{c[2], c[3], c[6], c[7], c[0], c[1], c[4], c[5]};
                        break;
                    case ROTATION_180:
                        coords = new float[]{c[6], c[7], c[4], c[5], c[2], c[3], c[0], c[1]};
                        break;
                    case ROTATION_270:
                        coords = new float[]{c[4], c[5], c[0], c[1], c[6], c[7], c[2], c[3]};
                        break;
                    default:
                        // A copy, so the flips below never write into the shared TEXTURE_COORDS.
                        coords = c.clone();
                }
                // Mirroring comes after the rotation: s becomes 1 - s for a horizontal flip, and t
                // becomes 1 - t for a vertical one.
                for (int i = 0; i < coords.length; i += 2) {
                    if (flipHorizontal) {
                        coords[i] = 1.0f - coords[i];
                    }
                    if (flipVertical) {
                        coords[i + 1] = 1.0f - coords[i + 1];
                    }
                }
                return coords;
            }
        }

        public static class VertexUtils {

            /**
             * Corner orders; ABDC is bottom-left, bottom-right, top-left, top-right, the order of a
             * triangle strip over the quad.
             */
            public enum VertexOrder {
                ABDC
            }

            /**
             * The clip-space corners of a rectangle given in surface pixels (y down).
             */
            public static float[] rectToVertices(RectF rect, int surfaceWidth, int surfaceHeight, VertexOrder order) {
                // Pixels map to clip space from -1 to 1, with y flipped because pixel rows grow
                // downwards. For a 1080 by 1920 surface, rect (0, 0, 540, 960) gives left -1,
                // right 0, top 1 and bottom 0.
                float left = rect.left * 2.0f / surfaceWidth - 1.0f;
                float right = rect.right * 2.0f / surfaceWidth - 1.0f;
                float top = 1.0f - rect.top * 2.0f / surfaceHeight;
                float bottom = 1.0f - rect.bottom * 2.0f / surfaceHeight;
                return new float[]{left, bottom, right, bottom, left, top, right, top};
            }
        }

        /**
         * A direct buffer in native order holding the values, for glVertexAttribPointer.
         */
        static FloatBuffer toBuffer(float[] values) {
            // Four bytes per float, direct and in native order, because GL reads the data outside
            // the Java heap.
            FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // Rewound to 0 so that reads start at the first value.
            buffer.put(values).position(0);
            return buffer;
        }
    }

    /**
     * The SHA-1 of the app's signing certificate, as colon-separated hex pairs; empty when the
     * package carries no signature.
     */
    public static String getSignatureSha1(Context context) {
        try {
            // GET_SIGNATURES returns the certificates; only the first one is hashed.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            StringBuilder sha1 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray())) {
                // Each digest byte becomes two upper-case hex digits, with a colon before every
                // pair but the first, so 20 bytes give 59 characters.
                sha1.append(sha1.length() > 0 ? ":" : "").append(String.format(Locale.US, "%02X", b));
            }
            return sha1.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A missing package or digest algorithm gives the same empty string as an unsigned
            // package.
            return "";
        }
    }

    /**
     * The encrypted shader assets are not part of this build and nothing here decrypts: this is
     * reached only with a key, which the filterdecrypt stand-in never gives.
     */
    public static String decryptSource(String encryptedSource, String key) {
        // Always throws UnsupportedOperationException, whatever the arguments.
        throw new UnsupportedOperationException("shader decryption is not part of this build");
    }
}
