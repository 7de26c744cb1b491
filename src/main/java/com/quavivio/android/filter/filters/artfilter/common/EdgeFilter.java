/*
 * Draws edges of its input with a fragment shader loaded from assets when the class is first
 * loaded, which needs GalleryApplication to be constructed already. The two weights are fixed at
 * construction. onInit looks up the size and weight uniforms, and each draw writes them after the
 * base has bound the input, then the base draws the quad.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;

/**
 * Edges as dark lines on white: each pixel weighted by centerWeight plus its four neighbours
 * weighted by neighbourWeight; (-4, 1) is the Laplacian.
 */
public class EdgeFilter extends GlFilterBase {
    /**
     * Shared by all instances and read once; a missing asset throws from loadAsset during class
     * initialization.
     */
    private static String fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/common/edge.glsl");
    private final float centerWeight;
    private final float neighbourWeight;
    private int sizeLocation;
    private int centerWeightLocation;
    private int neighbourWeightLocation;

    public EdgeFilter(Context context, float centerWeight, float neighbourWeight) {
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
        this.centerWeight = centerWeight;
        this.neighbourWeight = neighbourWeight;
    }

    @Override
    public void onInit() {
        super.onInit();
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        centerWeightLocation = GLES20.glGetUniformLocation(program, "u_CenterWeight");
        // Looked up only after super.onInit has built the program; a name absent from the shader
        // gives -1, and writes to it are ignored.
        neighbourWeightLocation = GLES20.glGetUniformLocation(program, "u_NeighbourWeight");
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        // On a flat area of value v the sum is v * (centerWeight + 4 * neighbourWeight). With (-4,
        // 1) that is -4v + 4v = 0, so only changes in brightness give a response.
        GLES20.glUniform1f(centerWeightLocation, centerWeight);
        GLES20.glUniform1f(neighbourWeightLocation, neighbourWeight);
    }
}
