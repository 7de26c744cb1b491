/*
 * A single blur pass that loads its fragment shader from filter6.glsl through the parent class. It
 * adds two uniforms: the output size as u_Size and a sigma, fixed at construction, as u_Sigma.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class GaussianBlurFilter extends DecryptGpuImageFilter {
    private int sizeLocation;
    private int sigmaLocation;
    private float sigma;

    public GaussianBlurFilter(Context context, float sigma) {
        super("shader/artfilter/common/filter6.glsl");
        StateFlags.state = -17;
        StateFlags.state = -17;
        this.sigma = sigma;
        StateFlags.state = -17;
    }

    @Override
    public void onInit() {
        // super.onInit must come first so that program is built before the uniform lookups read
        // it.
        super.onInit();
        StateFlags.state = -17;
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        StateFlags.state = -17;
        sigmaLocation = GLES20.glGetUniformLocation(program, "u_Sigma");
        StateFlags.state = -17;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateFlags.state = -17;
    }

    @Override
    protected void bindUniforms() {
        // The parent's bindings run first; the size is sent from outputWidth and outputHeight on
        // every draw, so a resize takes effect on the next frame.
        super.bindUniforms();
        StateFlags.state = -17;
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        StateFlags.state = -17;
        GLES20.glUniform1f(sigmaLocation, sigma);
    }

    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

}
