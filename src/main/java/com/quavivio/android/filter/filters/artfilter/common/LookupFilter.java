/*
 * Applies a lookup-table colour mapping, sampled from a second texture decoded from a drawable
 * resource, together with saturation, contrast and brightness uniforms. The shader text is loaded
 * once in the static block and shared by every instance. The constructor stores the three
 * adjustments and hands the decoded bitmap to setBitmap, which queues the texture upload with
 * runOnDraw. After the program is built, onInit looks up the uniform locations. bindUniforms then
 * binds the lookup texture to unit 3 and pushes the three floats on each draw. onDestroy recycles
 * the bitmap, deletes the texture and puts textureId back to -1, so a later setBitmap uploads
 * again.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class LookupFilter extends GlFilterBase.SingleInputFilter {
    /**
     * Static and filled once per process by the static block, so every instance compiles the same
     * fragment source.
     */
    private static String lookupShader = null;
    private Bitmap lookupBitmap;
    private int lookupTextureLocation;
    /**
     * -1 means no lookup texture has been uploaded yet; the runnable queued by setBitmap only
     * uploads while it holds -1.
     */
    public int textureId = -1;
    /**
     * Start values until a constructor or a setter replaces them; they reach the shader only
     * through bindUniforms.
     */
    private float saturation = 1.0f;
    private float contrast = 1.0f;
    private float brightness = 0.0f;
    private int saturationLocation;
    private int contrastLocation;
    private int brightnessLocation;

    static {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        lookupShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/common/lookup_filter.glsl");
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    public LookupFilter(Context context, int lookupResId, float initialSaturation, float initialContrast, float initialBrightness) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", lookupShader);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        saturation = initialSaturation;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        contrast = initialContrast;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        brightness = initialBrightness;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        // The bitmap is decoded here on the calling thread, but its GL texture is only created
        // later, when the queued runnable runs on the GL thread.
        setBitmap(BitmapFactory.decodeResource(context.getResources(), lookupResId));
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
    }

    public LookupFilter(Context context, int lookupResId) {
        // Brightness defaults to 0.1 here, not to the field's 0.0, so a filter built from just a
        // resource id draws slightly brighter than one built with brightness 0.
        this(context, lookupResId, 1.0f, 1.0f, 0.1f);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
    }

    @Override
    public void onInit() {
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        // The base setup has to run first, because getProgram() must return the linked program
        // before uniform locations can be queried.
        super.onInit();
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        // glGetUniformLocation returns -1 for a name the shader does not declare, and GL ignores
        // glUniform calls at location -1.
        saturationLocation = GLES20.glGetUniformLocation(getProgram(), "u_Saturation");
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        contrastLocation = GLES20.glGetUniformLocation(getProgram(), "u_Contrast");
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        // This is the sampler for the lookup table, separate from the base class's input image
        // sampler.
        lookupTextureLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "u_Brightness");
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    protected void bindUniforms() {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        // The unit must match the 3 given to
        // glUniform1i below, and the unit used in setBitmap.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        StateFlags.state = -17;
        // Binds whatever textureId holds at draw time, so it depends on the upload queued by
        // setBitmap having already run.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        GLES20.glUniform1i(lookupTextureLocation, 3);
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        GLES20.glUniform1f(saturationLocation, saturation);
        StateFlags.state = -17;
        GLES20.glUniform1f(contrastLocation, contrast);
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        GLES20.glUniform1f(brightnessLocation, brightness);
        StateFlags.state = -17;
        // The base uniforms are bound after this class's own, so any unit or program state the
        // base class sets is applied last.
        super.bindUniforms();
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
    }

    public void setBitmap(final Bitmap bitmap) {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        // A recycled bitmap is ignored completely, and lookupBitmap keeps its previous value.
        if (bitmap != null && bitmap.isRecycled()) {
            StateFlags.state = -17;
            return;
        }
        StateFlags.state = -17;
        lookupBitmap = bitmap;
        StateFlags.state = -17;
        // null clears lookupBitmap but leaves an already uploaded texture in place.
        if (lookupBitmap == null) {
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            return;
        }
        // The texture is uploaded on the GL thread
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                StateFlags.state = -17;
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 1;
                StateFlags.state = -17;
                // Only the first upload happens; a later setBitmap updates lookupBitmap but keeps
                // the existing texture until onDestroy resets textureId to -1.
                if (LookupFilter.this.textureId == -1) {
                    StateFlags.state = -17;
                    // The bitmap can be recycled between queueing this runnable and running it,
                    // and an upload from a recycled bitmap is skipped.
                    if (bitmap.isRecycled()) {
                        StateFlags.state = -17;
                        return;
                    }
                    StateFlags.state = -17;
                    GalleryApplication.primaryFlag = 1;
                    StateFlags.state = -17;
                    GalleryApplication.secondaryFlag = 1;
                    StateFlags.state = -17;
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                    StateFlags.state = -17;
                    // The returned texture name is stored so that bindUniforms binds it on unit 3
                    // from then on.
                    LookupFilter.this.textureId = AllUtils.GlUtils.loadTexture(bitmap, -1, false);
                }
                StateFlags.state = -17;
                StateFlags.state = -17;
            }
        });
    }

    @Override
    public void onPrepare() {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        super.onPrepare();
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
    }

    @Override
    public void setContrast(int progress) {
        // Converts slider progress into a contrast value using 0.4 and 1.6 as bounds; the shader
        // sees the new value at the next bindUniforms.
        contrast = mapProgress(progress, 0.4f, 1.6f);
    }

    @Override
    public void renderFrame(int inputTextureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        super.renderFrame(inputTextureId, vertexBuffer, textureCoordBuffer);
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    public void setSaturation(int progress) {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        // Same as setContrast, but with bounds 0.0 and 2.0 for saturation.
        saturation = mapProgress(progress, 0.0f, 2.0f);
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    public float getSaturation() {
        return saturation;
    }

    @Override
    public void onDestroy() {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        super.onDestroy();
        StateFlags.state = -17;
        // Recycles the bitmap only when it is still live, so calling onDestroy twice does not
        // recycle it twice.
        if (!(lookupBitmap == null || lookupBitmap.isRecycled())) {
            StateFlags.state = -17;
            lookupBitmap.recycle();
            StateFlags.state = -17;
            lookupBitmap = null;
            StateFlags.state = -17;
        }
        StateFlags.state = -17;
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        // Resetting to -1 lets a later setBitmap upload a fresh texture.
        textureId = -1;
    }

    @Override
    public float getContrast() {
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        return contrast;
    }
}
