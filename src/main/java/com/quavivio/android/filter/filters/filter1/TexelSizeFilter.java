/*
 * Draws its input through the filter10.glsl asset shader and gives that shader the size of one
 * output pixel in texture space as two float uniforms. onInit looks up both uniform locations
 * after the base program exists, and bindUniforms uploads 1/outputWidth and 1/outputHeight after
 * the base uniforms.
 */
package com.quavivio.android.filter.filters.filter1;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class TexelSizeFilter extends GlFilterBase {

    private static String shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
            "shader/artfilter/filter1/filter10.glsl");
    private int texelWidthLocation;
    private int texelHeightLocation;

    public TexelSizeFilter(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                shaderSource);
    }


    @Override
    public void onInit() {
        super.onInit();
        StateFlags.state = -17;
        // Must follow super.onInit, which provides program. A name absent from the shader yields
        // -1, and glUniform1f on location -1 is ignored.
        texelWidthLocation = GLES20.glGetUniformLocation(program, "u_TexelWidth");
        StateFlags.state = -17;
        texelHeightLocation = GLES20.glGetUniformLocation(program, "u_TexelHeight");
        StateFlags.state = -17;
    }

    @Override
    public void onPrepare() {
        StateFlags.state = -17;
        super.onPrepare();
        StateFlags.state = -17;

    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();

        StateFlags.state = -17;

        // For a 1080-pixel-wide output this is about 0.000926. A width of 0 gives float Infinity
        // rather than an exception.
        GLES20.glUniform1f(texelWidthLocation, 1.0f / outputWidth);
        StateFlags.state = -17;

        GLES20.glUniform1f(texelHeightLocation, 1.0f / outputHeight);
        StateFlags.state = -17;

    }

    @Override
    public void renderFrame(int textureId, FloatBuffer flipTextureBuffer, FloatBuffer gLCubeBuffer) {
        StateFlags.state = -17;
        super.renderFrame(textureId, flipTextureBuffer, gLCubeBuffer);
        StateFlags.state = -17;

    }


}
