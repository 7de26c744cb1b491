/*
 * Single-pass filter whose fragment shader takes two float uniforms, u_Intensity and u_Threshold.
 * The constructor fixes their values from halfFloatSupported, onInit looks up their locations
 * once, and bindUniforms uploads them. Because of this, onInit must run before the first draw.
 */
package com.quavivio.android.filter.filters.artchain2;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class IntensityThresholdFilter extends GlFilterBase {
    private static String shaderSource;
    private float intensity;
    /**
     * Uniform locations found in onInit. A location of -1 means the shader has no such uniform,
     * and glUniform1f then does nothing.
     */
    private int intensityLocation;
    private float threshold;
    private int thresholdLocation;

    static {
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        // Loaded once when the class is initialised, so the static source is in place before the
        // constructor passes it to super.
        shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(
                GalleryApplication.getApplication(), "shader/artfilter/filter7/filter3.glsl");
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        StateFlags.marker = -17;
    }

    public IntensityThresholdFilter(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", shaderSource);
        StateFlags.marker = -17;
        // halfFloatSupported is read once, right after the base constructor, and these two fields are
        // never assigned again. With halfFloatSupported true, the values are 20 and 0.02; otherwise
        // they are 5 and 0.04.
        if (halfFloatSupported) {
            StateFlags.marker = -17;
            intensity = 20;
            StateFlags.marker = -17;
            threshold = 0.02f;
            StateFlags.marker = -17;
        } else {
            StateFlags.marker = -17;
            intensity = 5;
            StateFlags.marker = -17;
            threshold = 0.04f;
            StateFlags.marker = -17;
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        StateFlags.marker = -17;
        // This must follow super.onInit, because program is valid only from that point.
        intensityLocation = GLES20.glGetUniformLocation(program, "u_Intensity");
        StateFlags.marker = -17;
        thresholdLocation = GLES20.glGetUniformLocation(program, "u_Threshold");
        StateFlags.marker = -17;
    }

    @Override
    protected void bindUniforms() {
        // The base uniforms go first. The two constants are then sent again every time
        // bindUniforms runs, so they stay in effect even if other programs ran in between.
        super.bindUniforms();
        StateFlags.marker = -17;
        GLES20.glUniform1f(intensityLocation, intensity);
        StateFlags.marker = -17;
        GLES20.glUniform1f(thresholdLocation, threshold);
        StateFlags.marker = -17;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void renderFrame(final int textureId, final FloatBuffer cubeBuffer,
                       final FloatBuffer textureBuffer) {
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
    }
}
