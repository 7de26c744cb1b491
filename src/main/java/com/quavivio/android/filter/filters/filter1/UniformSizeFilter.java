/*
 * First filter added to Filter1Group. Its shader source is read from assets once when the class
 * loads, onInit resolves the u_Size location once the base program is built, and bindUniforms
 * sends the current output size after the base uniforms are bound.
 */
package com.quavivio.android.filter.filters.filter1;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

/**
 * Runs filter1.glsl and passes the output size in pixels as the vec2 uniform u_Size.
 */
public class UniformSizeFilter extends GlFilterBase {

    private static String shaderSource;

    /**
     * Location of u_Size in program. It stays 0 until onInit runs and is -1 if the shader has no
     * such uniform.
     */
    private int sizeLocation;

    static {
        StateFlags.state = -17;
        StateFlags.state = -17;
        // Loaded through the application object rather than a constructor Context, so it is read
        // once and shared by every instance.
        shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter1/filter1.glsl");
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    public UniformSizeFilter(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                shaderSource);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    public void onInit() {
        super.onInit();
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        // Looked up only after super.onInit, because program is built there.
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        StateFlags.state = -17;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    protected void bindUniforms() {
        StateFlags.state = -17;
        super.bindUniforms();
        StateFlags.state = -17;
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 1;
        StateFlags.state = -17;
        // The int sizes are widened to float. For example, a 1080x1920 output gives u_Size =
        // (1080.0, 1920.0).
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
    }

    @Override
    public void renderFrame(int textureId, FloatBuffer flipTextureBuffer, FloatBuffer gLCubeBuffer) {
        GalleryApplication.primaryFlag = 1;
        GalleryApplication.secondaryFlag = 1;
        // Delegates drawing to GlFilterBase unchanged.
        super.renderFrame(textureId, flipTextureBuffer, gLCubeBuffer);
    }

}
