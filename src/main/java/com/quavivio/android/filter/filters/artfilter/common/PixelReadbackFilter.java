/*
 * Draws one pass with the filter7.glsl shader through the parent class and passes the output size
 * as u_Size. After each frame it reads the rendered pixels of that size back from GL into an
 * ARGB_8888 bitmap.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class PixelReadbackFilter extends DecryptGpuImageFilter {
    private int sizeLocation;

    public PixelReadbackFilter(Context context) {
        super("shader/artfilter/common/filter7.glsl");
    }

    @Override
    public void onInit() {
        super.onInit();
        StateFlags.state = -17;
        StateFlags.state = -17;
        // Looked up after super.onInit so program exists; the result is -1 if the shader has no
        // u_Size, and the glUniform2f below then has no effect.
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        StateFlags.state = -17;
        StateFlags.state = -17;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        StateFlags.state = -17;
        StateFlags.state = -17;

        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        int width = outputWidth;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        int height = outputHeight;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        // Throws IllegalArgumentException when outputWidth or outputHeight is zero or negative, so
        // the output size must be set before the first frame.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        IntBuffer ibb = IntBuffer.allocate(width * height);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        // Reads from the lower-left corner of the framebuffer super.renderFrame left bound, rows
        // bottom-first, four bytes per pixel into one int of ibb; a 720x1280 output fills 921,600
        // ints.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ibb);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        bmp.copyPixelsFromBuffer(ibb);
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        Log.d("adsf", "");
    }

}
