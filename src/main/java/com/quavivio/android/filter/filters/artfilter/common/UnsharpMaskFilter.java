/*
 * A single pass whose fragment shader, read from unsharpmask.glsl when the class loads, gets three
 * values fixed at construction: an intensity, a threshold and an integer blur size. onInit looks
 * up their locations after the parent builds the program, and bindUniforms uploads them after the
 * parent's bindings on each draw. Constructing, initializing, binding, destroying and rendering
 * also set the static GalleryApplication.flagA and flagB to 1.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class UnsharpMaskFilter extends GlFilterBase {
    private static String fragmentShaderSource;
    static {
        StateFlags.state = -17;

        StateFlags.state = -17;
        StateFlags.state = -17;

        StateFlags.state = -17;
        // Loaded in the static block so it is ready before the constructor's super(...) call,
        // which cannot use instance fields; it uses whatever GalleryApplication.getApplication()
        // returns when the class is first initialized.
        fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/common/unsharpmask.glsl");
        StateFlags.state = -17;
        StateFlags.state = -17;

        StateFlags.state = -17;
    }

    private float intensity;
    private float threshold;
    private int blurSize;
    private int intensityLocation;
    private int thresholdLocation;
    private int blurSizeLocation;

    public UnsharpMaskFilter(Context context,float intensity,float threshold,int blurSize) {
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", fragmentShaderSource);
        StateFlags.state = -17;

        StateFlags.state = -17;
        // These writes change shared static state: code that reads flagA or flagB sees 1 after
        // this constructor, and this class only ever writes 1 to them.
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
        StateFlags.state = -17;
        // The three values are stored as given, with no range check, and only this constructor
        // writes them.
        this.intensity=intensity;
        StateFlags.state = -17;
        this.threshold=threshold;
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
         StateFlags.state = -17;
        this.blurSize=blurSize;
    }

    @Override
    public void onInit() {
        super.onInit();
        StateFlags.state = -17;

        StateFlags.state = -17;
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
        StateFlags.state = -17;
        // Lookups follow super.onInit so that program is linked; a name missing from the shader
        // gives -1, and uploads to -1 are silently ignored, so a name that does not match the
        // shader fails without an error.
        intensityLocation= GLES20.glGetUniformLocation(program, "u_Intensity");
        StateFlags.state = -17;
        thresholdLocation=GLES20.glGetUniformLocation(program,"u_Threshold");
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
         StateFlags.state = -17;
        blurSizeLocation=GLES20.glGetUniformLocation(program,"blur_size");

    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        StateFlags.state = -17;

        StateFlags.state = -17;
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
        StateFlags.state = -17;
        GLES20.glUniform1f(intensityLocation,intensity);
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
        StateFlags.state = -17;
        GLES20.glUniform1f(thresholdLocation,threshold);
        StateFlags.state = -17;
        // blur_size is sent with glUniform1i, so the shader must declare it as an int; a float
        // declaration makes GL reject the call with GL_INVALID_OPERATION.
        GLES20.glUniform1i(blurSizeLocation,blurSize);
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
         StateFlags.state = -17;
        StateFlags.state = -17;
    }
    @Override
    public void onDestroy() {
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.flagA = 1;
       StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
          StateFlags.state = -17;
        StateFlags.state = -17;
        // The flag writes come before the parent's teardown, so they have already happened even if
        // super.onDestroy throws.
        super.onDestroy();
        StateFlags.state = -17;
        StateFlags.state = -17;
    }
    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GalleryApplication.flagA = 1;
        StateFlags.state = -17;
        StateFlags.state = -17;
        GalleryApplication.flagB = 1;
        StateFlags.state = -17;
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

}
