/*
 * Blur pass whose shader gets the output size, a sigma (2.0 unless one is given) and a second
 * texture, inputImageTexture2, taken from the inherited textureId on unit 3. onInit builds the
 * program and every location itself, then calls setupTextures. bindUniforms feeds these extra
 * inputs on each draw, and renderFrame reads the drawn pixels back into a bitmap.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class DualTextureBlurFilter extends AllUtils.Filters {
    /**
     * Loaded once when the class is initialized, before any constructor runs, so it can go into
     * super(...), where instance fields cannot be used; it takes whatever
     * GalleryApplication.getApplication() returns at that moment.
     */
    private static String fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/common/filter9.glsl");
    private int sizeLocation;
    private int sigmaLocation;
    private float sigma;

    public DualTextureBlurFilter(Context context) {
        this(context, 2.0f);
    }

    public DualTextureBlurFilter(Context context, float sigma) {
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
        this.sigma = sigma;
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    public void onInit() {
        StateFlags.state = -17;
        // super.onInit is not called, so this method compiles the program and fills
        // positionLocation, textureLocation and textureCoordLocation itself; the base version
        // never runs for this filter.
        program = AllUtils.GlUtils.createProgram(vertexSource, fragmentSource);
        StateFlags.state = -17;
        positionLocation = GLES20.glGetAttribLocation(program, "position");
        StateFlags.state = -17;
        textureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        StateFlags.state = -17;
        textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        StateFlags.state = -17;
        initialized = true;
        StateFlags.state = -17;

        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        StateFlags.state = -17;
        sigmaLocation = GLES20.glGetUniformLocation(program, "u_Sigma");
        StateFlags.state = -17;
        textureLocation2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        StateFlags.state = -17;
        StateFlags.state = -17;
        setupTextures();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bind the second input texture and set our uniforms.
     */
    @Override
    protected void bindUniforms() {
        StateFlags.state = -17;
        // The unit must be made active before glBindTexture, or the texture lands on whichever
        // unit was active; the 3 passed to glUniform1i below must stay in step with GL_TEXTURE3.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        StateFlags.state = -17;
        // textureId here is the inherited field, not the renderFrame parameter of the same name,
        // so the second input is whatever that field holds.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        StateFlags.state = -17;
        GLES20.glUniform1i(textureLocation2, 3);
        StateFlags.state = -17;
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        StateFlags.state = -17;
        GLES20.glUniform1f(sigmaLocation, sigma);
    }

    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.renderFrame(textureId, cubeBuffer, textureBuffer);

        StateFlags.state = -17;
        int width = outputWidth;
        StateFlags.state = -17;
        int height = outputHeight;
        StateFlags.state = -17;
        // Bitmap.createBitmap throws IllegalArgumentException when outputWidth or outputHeight is
        // zero or negative, so the output size must be set before the first frame.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        StateFlags.state = -17;

        // One int per pixel holds its four RGBA bytes; a 1080x1920 output needs 2,073,600 ints,
        // about 8.3 MB, allocated on every frame.
        IntBuffer ibb = IntBuffer.allocate(width * height);
        StateFlags.state = -17;

        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ibb);
        StateFlags.state = -17;

        bmp.copyPixelsFromBuffer(ibb);
        StateFlags.state = -17;

        Log.d("adsf", "");
    }

}
