/*
 * Single-input filter whose fragment shader reads u_Saturation and u_Brightness. Two progress
 * values are converted through mapProgress into those floats, which start at 1 and 0. onInit looks
 * up the uniform locations and bindUniforms uploads the current values, so a setter call takes
 * effect the next time uniforms are bound.
 */
package com.quavivio.android.filter.filters.artchain2;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class SaturationBrightnessFilter extends GlFilterBase.SingleInputFilter {
    private static String shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(
            GalleryApplication.getApplication(), "shader/artfilter/filter7/filter1.glsl");
    public int outputTexture = -1;
    /**
     * Starts at 1, the same value getDefaultValue reports.
     */
    private float saturation = 1;
    private int saturationLocation;
    /**
     * Starts at 0; only setContrast changes it.
     */
    private float brightness = 0;
    private int brightnessLocation;

    public SaturationBrightnessFilter(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", shaderSource);
    }

    @Override
    public void onInit() {
        StateFlags.marker = -17;
        super.onInit();
        StateFlags.marker = -17;
        // Looked up after super.onInit, once getProgram returns the program. It is -1 if the
        // uniform is absent, and the upload then does nothing.
        saturationLocation = GLES20.glGetUniformLocation(getProgram(), "u_Saturation");
        StateFlags.marker = -17;
        brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "u_Brightness");
        StateFlags.marker = -17;
    }

    @Override
    protected void bindUniforms() {
        StateFlags.marker = -17;
        super.bindUniforms();
        StateFlags.marker = -17;
        GLES20.glUniform1f(saturationLocation, saturation);
        StateFlags.marker = -17;
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void renderFrame(final int textureId, final FloatBuffer cubeBuffer,
                       final FloatBuffer  textureBuffer) {
        StateFlags.marker = -17;
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
        StateFlags.marker = -17;
    }

    @Override
    public void setSaturation(int saturationProcess) {
        StateFlags.marker = -17;
        // Progress is mapped by the base helper mapProgress between the endpoints 0.5 and 3.0.
        saturation = mapProgress(saturationProcess, 0.5f, 3.0f);
        StateFlags.marker = -17;
    }

    @Override
    public void setContrast(int brightnessProcess) {
        StateFlags.marker = -17;
        // Although the setter is named for contrast, the value mapped between the endpoints -0.1
        // and 0.1 is stored as brightness.
        brightness = mapProgress(brightnessProcess, -0.1f, 0.1f);
        StateFlags.marker = -17;
    }

    @Override
    public float getSaturation() {
        return saturation;
    }

    public float getDefaultValue() {
        return 1.0f;
    }
}
