/*
 * Draws a Gaussian blur of its input with a fragment shader read from the app's assets when the
 * class is first used, which needs GalleryApplication to be constructed by then. onInit adds three
 * uniform lookups to the base's. Every draw writes the current output size together with the
 * radius and spacing fixed at construction.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;

/**
 * Gaussian blur over a 9x9 neighbourhood: the radius is the sigma, in samples; the spacing is
 * the distance between samples, in pixels.
 */
public class BlurFilter extends GlFilterBase {
    /**
     * Loaded once per process in the static initializer; if the asset is missing, loadAsset throws
     * and the class fails to initialize.
     */
    private static String fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/common/blur.glsl");
    private final float radius;
    private final float spacing;
    private int sizeLocation;
    private int radiusLocation;
    private int spacingLocation;

    public BlurFilter(Context context, float radius, float spacing) {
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
        this.radius = radius;
        this.spacing = spacing;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Looked up after super.onInit, once the program exists; a name the shader lacks gives -1,
        // and GL ignores writes to -1.
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        radiusLocation = GLES20.glGetUniformLocation(program, "u_Radius");
        spacingLocation = GLES20.glGetUniformLocation(program, "u_Spacing");
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        // The size is written in every draw because onSizeChanged can change it after init. With
        // spacing 1.5, a 9x9 grid around the centre reaches 4 samples, or 6 pixels, on each side.
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        GLES20.glUniform1f(radiusLocation, radius);
        GLES20.glUniform1f(spacingLocation, spacing);
    }
}
