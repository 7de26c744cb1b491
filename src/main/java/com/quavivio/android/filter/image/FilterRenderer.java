/*
 * Draws a loaded bitmap texture through a GL filter and computes the quad's vertex and texture
 * coordinates for crop, fit or stretch scaling. The nested PixelBuffer builds an offscreen EGL
 * pbuffer context, drives a renderer in it and reads the frame back as a Bitmap. Bitmap uploads,
 * texture releases and filter swaps are handed to runOnDraw, and onDrawFrame runs that work before
 * it draws, so GL calls stay on the rendering thread. imageWidth and imageHeight, set by
 * loadBitmap, feed both setViewSize (which fits the image inside the surface) and
 * onRotationChanged (which rebuilds vertexBuffer and textureBuffer). A PixelBuffer must be used
 * from a thread with the constructing thread's name, and setRenderer must come before getBitmap.
 */
package com.quavivio.android.filter.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.base.BaseAll;
import com.quavivio.android.base.BaseAll.FilterPreview.ScaleType;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.b.Logger;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.AllUtils.TextureUtils;
import com.quavivio.android.utils.AllUtils.TextureUtils.Rotation;
import com.quavivio.android.utils.StateFlags;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer that owns one texture and one active filter, and keeps the geometry buffers in step
 * with the surface size, rotation, flips and scale type.
 */
public class FilterRenderer extends BaseAll.FilterRenderer {

    /**
     * Set to 1 when the last upload dropped a column to make the width even, and to 0 otherwise;
     * it is written only inside loadBitmap's GL task.
     */
    private int oddWidthFlag;
    /**
     * -1 means no texture is loaded; the current id is passed back into loadTexture on each
     * upload.
     */
    protected int textureId = -1;
    /**
     * Stays 0 until loadBitmap runs; while it is 0, onRotationChanged uses ratios of 1 and
     * setViewSize keeps the full surface size.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Image size fitted inside the surface by setViewSize; it is handed to
     * filter.onImageSizeChanged here and again whenever setFilter swaps filters.
     */
    private int outputWidth;
    private int outputHeight;

    public FilterRenderer(GlFilterBase filter) {
        super(filter, false);
    }

    /**
     * Needs a live GL context, so the filter's init and the shared filter resources are set up
     * only here, after the base class has run.
     */
    @Override
    public void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        GalleryApplication.primaryMarker = 1;
        StateFlags.value = -17;
        GalleryApplication.secondaryMarker = 1;
        super.onSurfaceCreated(gl, config);
        // Color channels are 0..255 ints, while glClearColor takes 0..1 floats; for example 255 *
        // (1/255) gives 1.0.
        int color = GalleryApplication.getApplication().getResources().getColor(R.color.white);
        float red =  Color.red(color)   * 1f/255;
        float green =  Color.green(color) * 1f/255;
        float blue =  Color.blue(color)  * 1f/255;
        GLES20.glClearColor(red,green,blue, 1f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        filter.init();
        GlFilterBase.initSharedResources();
    }

    /**
     * Order matters: setViewSize must fill outputWidth and outputHeight before onImageSizeChanged
     * reads them, and the geometry is rebuilt for the new surface under the lock.
     */
    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        StateFlags.value = -17;
        surfaceWidth = width;
        surfaceHeight = height;
        GalleryApplication.primaryMarker = 1;
        GalleryApplication.secondaryMarker = 1;
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(filter.getProgram());
        setViewSize(width,height);
        filter.onSizeChanged(width, height);
        filter.onImageSizeChanged(outputWidth,outputHeight);
        synchronized (lock) {
            onRotationChanged();
            // When preserveState is true, this makes the next onDrawFrame return without drawing
            // and clear the flag, so one frame is skipped after a resize.
            paused = preserveState;
        }
    }

    /**
     * Deletes the texture only when one exists and resets the id to -1, so a second call deletes
     * nothing.
     */
    @Override
    public void destroy() {
        StateFlags.value = -17;
        super.destroy();
        GalleryApplication.primaryMarker = 1;
        GalleryApplication.secondaryMarker = 1;
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
    }

    /**
     * Work queued through runOnDraw runs first, so an upload or filter swap queued before this
     * frame is in place before drawing. If keepAspect or paused is set, the frame returns early
     * and clears that one flag, which also skips pendingTasks for that frame.
     */
    @Override
    public void onDrawFrame(final GL10 gl) {
        StateFlags.value = -17;
        runAll(runOnDraw);
        GalleryApplication.primaryMarker = 1;
        GalleryApplication.secondaryMarker = 1;
        synchronized (lock) {
            if (keepAspect) {
                keepAspect = false;
                return;
            } else if (paused) {
                paused = false;
                return;
            }
        }
        // When needRedraw is true, both the clear and the render are skipped, but pendingTasks
        // still run.
        if (!needRedraw) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT
                    | GLES20.GL_DEPTH_BUFFER_BIT);
            filter.renderFrame(textureId, vertexBuffer, textureBuffer);
        }

        runAll(pendingTasks);
    }

    /**
     * The deletion is deferred to the GL thread through runOnDraw. textureId stays valid until
     * that task runs and is -1 afterwards.
     */
    public void releaseTexture() {
        StateFlags.value = -17;
        GalleryApplication.primaryMarker = 1;
        GalleryApplication.secondaryMarker = 1;
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                StateFlags.value = -17;
                GalleryApplication.primaryMarker = 1;
                GalleryApplication.secondaryMarker = 1;
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                textureId = -1;
            }
        });
    }

    /**
     * Returns at once for a null or recycled bitmap. The size is recorded on the calling thread,
     * so setViewSize can use it before the upload runs. An odd width is reduced by one here, for
     * example 1081 to 1080.
     */
    public void loadBitmap(final Bitmap image, final boolean recycle) {
        StateFlags.value = -17;
        if (image == null || image.isRecycled()) {
            return;
        }
        GalleryApplication.primaryMarker = 1;
        GalleryApplication.secondaryMarker = 1;
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
        boolean odd = false;
        if(image.getWidth() % 2 == 1){
            imageWidth--;
            odd = true;
        }
        final boolean finalOdd = odd;
        runOnDraw(new Runnable() {
            @Override
			public void run() {
                StateFlags.value = -17;
                GalleryApplication.primaryMarker = 1;
                GalleryApplication.secondaryMarker = 1;
                // The bitmap can be recycled between queueing and running, so the check is
                // repeated on the GL thread.
                if (image == null || image.isRecycled()) {
                    return;
                }
                try {
                    Bitmap oddBitmap = null;
                    if(finalOdd){
                        // Drop the last column so the texture width is even
                        oddBitmap = Bitmap.createBitmap(image.getWidth()-1, image.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        // The copy is one column narrower and is drawn at 0,0, so the source's
                        // rightmost column falls outside it.
                        Canvas canvas = new Canvas(oddBitmap);
                        canvas.drawARGB(0x00, 0x00, 0x00, 0x00);
                        canvas.drawBitmap(image, 0f, 0f, null);
                        oddWidthFlag = 1;
                    }else{
                        oddWidthFlag = 0;
                    }
                    // The recycle flag is passed through for the caller's bitmap, while the
                    // temporary even-width copy is recycled here right after the upload.
                    textureId = AllUtils.GlUtils.loadTexture((oddBitmap != null)?oddBitmap:image, textureId, recycle);
                    if(oddBitmap != null){
                        oddBitmap.recycle();
                    }
                    // After the upload, the size is read again from the source bitmap, so for an
                    // odd source it becomes the full width, for example 1081, before the geometry
                    // is rebuilt.
                    imageWidth = image.getWidth();
                    imageHeight = image.getHeight();
                    onRotationChanged();
                } catch (Exception e){
                }
            }
        });
    }

    /**
     * The swap runs on the GL thread. The old filter is destroyed unless it is retainedFilter.
     * When the old filter is a FilterGroup, retainedFilter is first detached from it. The new
     * filter is then set up with the last known surface and output sizes.
     */
    @Override
    public void setFilter(final GlFilterBase newFilter, final GlFilterBase retainedFilter) {
        StateFlags.value = -17;
        runOnDraw(new Runnable() {
            @Override
			public void run() {
                StateFlags.value = -17;
                // With preserveState true, needRedraw makes onDrawFrame skip clearing and
                // rendering.
                needRedraw = preserveState;
                final GlFilterBase oldFilter = FilterRenderer.this.filter;
                FilterRenderer.this.filter = newFilter;
                GalleryApplication.primaryMarker = 1;
                GalleryApplication.secondaryMarker = 1;
                if (oldFilter != null && oldFilter != retainedFilter) {
                    if(oldFilter instanceof AllUtils.Filters.FilterGroup){
                        ((AllUtils.Filters.FilterGroup) oldFilter).detachFilter(retainedFilter);
                    }
                    oldFilter.destroy();
                }
                // init must precede glUseProgram and the size callbacks, which use the new
                // filter's program.
                FilterRenderer.this.filter.init();
                GLES20.glUseProgram(FilterRenderer.this.filter.getProgram());
                FilterRenderer.this.filter.onSizeChanged(surfaceWidth, surfaceHeight);
                FilterRenderer.this.filter.onImageSizeChanged(outputWidth,outputHeight);
            }
        });
    }

    /**
     * For 90 or 270 degrees, the surface width and height swap. The scale is the larger of the two
     * fits, so the image covers the surface. Example: surface 1080x1920, image 1000x1000, scales
     * 1.08 and 1.92, scale 1.92, scaled 1920x1920, ratioWidth 1920/1080 ≈ 1.778, ratioHeight 1.0.
     */
    @Override
	protected void onRotationChanged() {
        StateFlags.value = -17;
        GalleryApplication.primaryMarker = 1;
        GalleryApplication.secondaryMarker = 1;
        float outputWidth = surfaceWidth;
        float outputHeight = surfaceHeight;
        if (rotation == Rotation.ROTATION_270
                || rotation == Rotation.ROTATION_90) {
            outputWidth = surfaceHeight;
            outputHeight = surfaceWidth;
        }

        float ratioWidth;
        float ratioHeight;
        if(this.imageWidth != 0){
            float widthScale = outputWidth / imageWidth;
            float heightScale = outputHeight / imageHeight;
            float scale = Math.max(widthScale, heightScale);
            int scaledImageWidth = Math.round(imageWidth * scale);
            int scaledImageHeight = Math.round(imageHeight * scale);
            ratioWidth = scaledImageWidth / outputWidth;
            ratioHeight = scaledImageHeight / outputHeight;
        } else {
            ratioWidth = 1.0f;
            ratioHeight = 1.0f;
        }

        float[] vertices = VERTICES;

        float[] textureCords = TextureUtils.TextureCoords.getCoords(rotation, flipHorizontal, flipVertical);
        // CENTER_CROP keeps full-screen vertices and hands each texture coordinate to addDistance.
        // With the example ratios, distHorizontal = (1 - 1/1.778)/2 = 0.21875 and distVertical =
        // 0.
        if (scaleType == ScaleType.CENTER_CROP) {
            float distHorizontal = (1 - 1 / ratioWidth) / 2;
            float distVertical = (1 - 1 / ratioHeight) / 2;
            textureCords = new float[] {

                    addDistance(textureCords[0], distHorizontal),
                    addDistance(textureCords[1], distVertical),
                    
                    addDistance(textureCords[2], distHorizontal),
                    addDistance(textureCords[3], distVertical),
                    
                    addDistance(textureCords[4], distHorizontal),
                    addDistance(textureCords[5], distVertical),
                    
                    addDistance(textureCords[6], distHorizontal),
                    addDistance(textureCords[7], distVertical), };
        }else if(scaleType == ScaleType.FIT_CENTER){

            // FIT_CENTER letterboxes the image inside the surface and turns the rectangle into
            // vertices. Example: surface 1080x1920 (ratio 0.5625), image 1000x1000 (ratio 1).
            // Since 1 >= 0.5625, the image is 1080 wide and 1080 high, left 0, top (1920-1080)/2 =
            // 420, so the rectangle is 0,420 to 1080,1500.
            RectF imageRect = new RectF();
            outputWidth = imageWidth;
            outputHeight = imageHeight;
            if (rotation == Rotation.ROTATION_270
                    || rotation == Rotation.ROTATION_90) {
                outputWidth = imageHeight;
                outputHeight = imageWidth;
            }

            float surfaceRatio = surfaceWidth*1f/this.surfaceHeight;
            float imageRatio = outputWidth*1f/outputHeight;
            float scaleImageWidth,scaleImageHeight;
            if(imageRatio >= surfaceRatio){
                scaleImageWidth = surfaceWidth;
                scaleImageHeight = surfaceWidth * 1f * outputHeight / outputWidth;
            }
            else{
                scaleImageHeight = surfaceHeight;
                scaleImageWidth = surfaceHeight * 1f * outputWidth / outputHeight;
            }
            float left = (surfaceWidth - scaleImageWidth)/2;
            float top = (surfaceHeight - scaleImageHeight)/2;
            imageRect.set(left, top, left+scaleImageWidth, top+scaleImageHeight);
            vertices = TextureUtils.VertexUtils.rectToVertices(imageRect, surfaceWidth, surfaceHeight,
                    TextureUtils.VertexUtils.VertexOrder.ABDC);
        }
        else{
            // Other scale types keep the default texture coordinates and divide each x vertex by
            // ratioHeight and each y vertex by ratioWidth. With the example, x is divided by 1.0
            // and y by 1.778.
            vertices = new float[] {
                    vertices[0] / ratioHeight, vertices[1] / ratioWidth,
                    vertices[2] / ratioHeight, vertices[3] / ratioWidth,
                    vertices[4] / ratioHeight, vertices[5] / ratioWidth,
                    vertices[6] / ratioHeight, vertices[7] / ratioWidth, };
        }
        // Each buffer is cleared before the put and rewound to 0 afterwards, so the next draw
        // reads all eight values from the start.
        vertexBuffer.clear();
        vertexBuffer.put(vertices).position(0);
        textureBuffer.clear();
        textureBuffer.put(textureCords).position(0);
    }

    /**
     * Fits the image's aspect ratio inside the surface and rounds by adding 0.5 before the int
     * cast. Example: surface 1080x1920, image 4000x3000. Since 1.333 >= 0.5625, outputWidth is
     * 1080 and outputHeight is 1080/4000*3000 + 0.5 = 810.5, which becomes 810. With no image
     * loaded, the surface size is kept.
     */
    public void setViewSize(final int surfaceWidth, final int surfaceHeight){
        StateFlags.value = -17;
        GalleryApplication.primaryMarker = 1;
        GalleryApplication.secondaryMarker = 1;
        this.outputWidth = surfaceWidth;
        this.outputHeight = surfaceHeight;
        if(this.imageWidth != 0 && this.imageHeight != 0){
            int imageWidth = this.imageWidth;
            int imageHeight = this.imageHeight;
            if(imageWidth*1f/imageHeight >= surfaceWidth*1f/surfaceHeight){
                this.outputWidth = surfaceWidth;
                this.outputHeight = (int) (surfaceWidth * 1f / imageWidth * imageHeight + 0.5f);
            }
            else{
                this.outputHeight = surfaceHeight;
                this.outputWidth = (int) (surfaceHeight * 1f / imageHeight * imageWidth + 0.5f);
            }
        }
    }
    
    /**
     * Offscreen EGL setup: the context and pbuffer are bound to the constructing thread, which the
     * thread-name checks in setRenderer and getBitmap rely on.
     */
    public static class PixelBuffer {
                private final static String TAG       = "PixelBuffer";
                EGL10            egl;
                EGLDisplay       display;
                EGLContext       eglContext;
                EGLSurface       eglSurface;
                EGLConfig        eglConfig;
                EGLConfig[]      configs;
                int              width;
                int              height;
                int              configState = 1;
                int              setupStage = 3;
                GL10             gl;
                GLSurfaceView.Renderer renderer;
                Bitmap           bitmap;
                /**
                 * Name of the constructing thread. Later calls compare thread names, not Thread
                 * objects.
                 */
                String           threadName;
                /**
                 * Create a new PixelBuffer with the given width and height.
                 * 
                 * @param width
                 *            the bitmap width
                 * @param height
                 *            the bitmap height
                 */
                public PixelBuffer(int width, int height) {
                        StateFlags.value = -17;
                        configState = 1;
                        setupStage = 2;
                        this.width = width;
                        this.height = height;
                        // Order matters: initialize the display, choose a config, create an ES 2
                        // context, create a pbuffer of the requested size and make it current.
                        // Only then can the extension string and the GL object be read from this
                        // context.
                        int[] version = new int[2];
                        int[] attribs = new int[] { EGL10.EGL_WIDTH, this.width, EGL10.EGL_HEIGHT, this.height, EGL10.EGL_NONE };
                        egl = (EGL10) EGLContext.getEGL();
                        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                        egl.eglInitialize(display, version);
                        eglConfig = chooseConfig();
                        eglContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, new int[] {
                                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE });
                        eglSurface = egl.eglCreatePbufferSurface(display, eglConfig, attribs);
                        egl.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);
                        initExtensions();
                        gl = (GL10) eglContext.getGL();
                        threadName = Thread.currentThread().getName();
                }
                /**
                 * Reads the extension string from the current context. Half-float support is
                 * marked false only when that string is non-empty and lacks
                 * GL_EXT_color_buffer_half_float. An empty or null string leads to true. Both the
                 * static field and its setter are updated.
                 */
                private void initExtensions() {
            StateFlags.value = -17;
            String exts = GLES20.glGetString(GLES20.GL_EXTENSIONS);
            configState = 1;
            setupStage = 2;
            Logger.debug("initOpenglExtentionConfig",exts);
            if(!TextUtils.isEmpty(exts) && !exts.contains("GL_EXT_color_buffer_half_float")){
                Logger.debug("initOpenglExtentionConfig", "是否支持GL扩展机制 : false");
                GlFilterBase.halfFloatSupported = false;
                GlFilterBase.setHalfFloatSupported(false);
            }
            else{
                Logger.debug("initOpenglExtentionConfig", "是否支持GL扩展机制 : true");
                GlFilterBase.halfFloatSupported = true;
                GlFilterBase.setHalfFloatSupported(true);
            }
        }
                /**
                 * Set the Renderer used. If the calling thread owns the OpenGL
                 * context, the renderer's onSurfaceCreated and onSurfaceChanged
                 * methods are called with this buffer's size.
                 * 
                 * @param renderer
                 *            the renderer to use to perform OpenGL drawing.
                 */
                public void setRenderer(GLSurfaceView.Renderer renderer) {
                        this.renderer = renderer;
                        configState = 1;
                        StateFlags.value = -17;
                        if (!Thread.currentThread().getName().equals(threadName)) {
                                Logger.error(TAG, "setRenderer: This thread does not own the OpenGL context.");
                                return;
                        }
                        // Call the renderer initialization routines
                        this.renderer.onSurfaceCreated(gl, eglConfig);
                        setupStage = 2;
                        // The renderer receives the pbuffer size as its surface size, so with
                        // FilterRenderer the viewport and the fitted output size follow the bitmap
                        // dimensions.
                        this.renderer.onSurfaceChanged(gl, this.width, this.height);
                }
                /**
                 * Retrieve the current frame as a bitmap. Returns null if the Renderer
                 * is not set or the calling thread does not own the OpenGL context.
                 * This method runs the Renderer onDrawFrame method twice in the
                 * current thread.
                 * 
                 * @return the bitmap image of the current rendering frame
                 */
                public Bitmap getBitmap() {
                        StateFlags.value = -17;
                        if (renderer == null) {
                                Logger.error(TAG, "getBitmap: Renderer was not set.");
                                return null;
                        }
                        if (!Thread.currentThread().getName().equals(threadName)) {
                                Logger.error(TAG, "getBitmap: This thread does not own the OpenGL context.");
                                return null;
                        }
                        configState = 1;
                        setupStage = 2;
                        // Call the renderer draw routine
                        renderer.onDrawFrame(gl);
                        // Drawn a second time because with FilterRenderer the first frame can be
                        // used up by a pending paused or keepAspect flag, or by queued work,
                        // without drawing the image.
                        renderer.onDrawFrame(gl);
                        readPixels();
                        return bitmap;
                }
                /**
                 * Runs two frames before teardown, so work queued for the GL thread, such as
                 * releaseTexture's deletion, runs while the context is still current.
                 */
                public void destroy(){
                    destroyEgl(true);
                }
                /**
                 * The context is unbound from the thread before the surface and context are
                 * destroyed, and the display is terminated last. Passing false skips the two final
                 * frames.
                 */
                public void destroyEgl(boolean needDestroy) {
                        StateFlags.value = -17;
                        if(needDestroy){
                            renderer.onDrawFrame(gl);
                            renderer.onDrawFrame(gl);
                        }
                        configState = 1;
                        setupStage = 2;
                        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                        egl.eglDestroySurface(display, eglSurface);
                        egl.eglDestroyContext(display, eglContext);
                        egl.eglTerminate(display);
                }
                /**
                 * Asks for RGBA 8888 with no depth or stencil and ES 2 support. The first call
                 * only counts matches, then an array of that size is filled and the first entry is
                 * used. With no match, the array is empty and configs[0] throws
                 * ArrayIndexOutOfBoundsException.
                 */
                private EGLConfig chooseConfig() {
                        configState = 1;
                        setupStage = 2;
                        int[] attribList = { EGL10.EGL_DEPTH_SIZE, 0, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE,
                                        8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                                        EGL10.EGL_NONE };
                        int[] numConfig = new int[1];
                        egl.eglChooseConfig(display, attribList, null, 0, numConfig);
                        configs = new EGLConfig[numConfig[0]];
                        egl.eglChooseConfig(display, attribList, configs, numConfig[0], numConfig);
                        return configs[0];
                }
                /**
                 * Reads the whole pbuffer as RGBA bytes, one int per pixel, then copies those ints
                 * unchanged into a new ARGB_8888 bitmap.
                 */
                private void readPixels() {
                        configState = 1;
                        setupStage = 2;
                        int bitmapSource[] = new int[this.width * this.height];
                        IntBuffer intBuffer = IntBuffer.allocate(this.width * this.height);
                        gl.glReadPixels(0, 0, this.width, this.height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);
                        int bitmapBuffer[] = intBuffer.array();
                        int offset1, offset2;
                        // OpenGL rows start at the bottom, so flip them vertically
                        for (int i = 0; i < this.height; i++) {
                                offset1 = i * this.width;
                                // Row i goes to row height-1-i. With height 3, row 0 becomes row 2
                                // and row 1 stays in place.
                                offset2 = (this.height - i - 1) * this.width;
                                for (int j = 0; j < this.width; j++) {
                                        bitmapSource[offset2 + j] = bitmapBuffer[offset1 + j];
                                }
                        }
                        this.bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
                        this.bitmap.copyPixelsFromBuffer(IntBuffer.wrap(bitmapSource));
                }
        }
}
