/*
 * One pass that loads filter5.glsl through the parent class and adds a single uniform, u_Size, set
 * from the output width and height each time uniforms are bound.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class SizeUniformFilter extends DecryptGpuImageFilter {
    private int sizeLocation;
static {
    StateFlags.state = -17;
    StateFlags.state = -17;
}
    public SizeUniformFilter(Context context) {
        super("shader/artfilter/common/filter5.glsl");
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    /**
     * Pull our size uniform out of the shader.
     */
    @Override
    public void onInit() {
        super.onInit();
        StateFlags.state = -17;
        // This must follow super.onInit, which provides program; a shader without u_Size yields
        // -1, and the upload below is then ignored.
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        StateFlags.state = -17;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set our size uniform.
     */
    @Override
    protected void bindUniforms() {
        StateFlags.state = -17;
        super.bindUniforms();
        StateFlags.state = -17;
        // Sent after the parent's bindings, so for a 640x480 output u_Size becomes (640.0, 480.0).
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
    }

    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        StateFlags.state = -17;
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
        StateFlags.state = -17;
    }

}
