/*
 * Blurs its input along one fixed direction with a fragment shader read from the app's assets when
 * the class is first loaded, so the application must already be constructed. The base draw runs
 * unchanged. onInit finds two more uniforms, and every draw writes the output size and the
 * direction given at construction.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;

/**
 * Blur along one direction: nine samples spaced by the direction, in pixels.
 */
public class DirectionalBlurFilter extends GlFilterBase {
    /**
     * Read once per process; a missing asset throws from loadAsset and fails the class's
     * initialization.
     */
    private static String fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/common/directional_blur.glsl");
    private final float directionX;
    private final float directionY;
    private int sizeLocation;
    private int directionLocation;

    public DirectionalBlurFilter(Context context, float directionX, float directionY) {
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
        this.directionX = directionX;
        this.directionY = directionY;
    }

    @Override
    public void onInit() {
        super.onInit();
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        // Fetched after super.onInit because the program must exist; a missing uniform name yields
        // -1, which GL ignores on write.
        directionLocation = GLES20.glGetUniformLocation(program, "u_Direction");
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        // With direction (2, 0), the nine samples sit 2 pixels apart along x and never move in y.
        // With (0, 0), every sample falls on the same pixel.
        GLES20.glUniform2f(directionLocation, directionX, directionY);
    }
}
