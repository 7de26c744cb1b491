/*
 * Runs an inner art filter at reduced resolution and then scales the result back up. Pass 1 copies
 * the input into pass1Texture at the full size divided by scale. The inner filter then renders
 * from that texture while targetFramebuffer points at pass 2. A final copy draws pass2Texture to
 * framebuffer 0 at full size. The onInit, onPrepare, onSizeChanged and destroy calls are forwarded
 * to both child filters, and onSizeChanged must run before renderFrame so the scaled framebuffers
 * exist. Readiness and completion are taken from the inner filter.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.FilterProActivity;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class ScaledTwoPassFilter extends AllUtils.Filters.FilterGroup.ArtFilter {
    private GlFilterBase copyFilter;
    /**
     * Each dimension is divided by scale. For example, 1080x1920 becomes 763x1357, about half the
     * pixels.
     */
    public double scale = 1.414d;
    /**
     * -1 marks a framebuffer or texture that has not been created; onDestroy deletes only entries
     * that differ from -1.
     */
    private int[] pass1Framebuffer = new int[]{-1};
    private int[] pass1Texture = new int[]{-1};
    private int[] pass2Framebuffer = new int[]{-1};
    private int[] pass2Texture = new int[]{-1};
    private AllUtils.Filters.FilterGroup.ArtFilter innerFilter;

    static {
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    public ScaledTwoPassFilter(Context context, int filterType, boolean flag) {
        StateFlags.state = -17;
        this.copyFilter = new GlFilterBase();
        StateFlags.state = -17;
        // The factory picks which art filter runs at reduced size from filterType.
        this.innerFilter = FilterProActivity.ArtFilterFactory.createArtFilter(context, filterType);
        StateFlags.state = -17;
        // The inner filter is handed to the base class's frame sink before any lifecycle call
        // reaches it.
        setFrameSink(this.innerFilter);
    }

    public ScaledTwoPassFilter(Context context, int filterType) {
        this(context, filterType, true);
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    public void onInit() {
        StateFlags.state = -17;
        super.onInit();
        StateFlags.state = -17;
        this.copyFilter.onInit();
        StateFlags.state = -17;
        this.innerFilter.onInit();
        StateFlags.state = -17;
    }

    @Override
    public void onPrepare() {
        StateFlags.state = -17;
        super.onPrepare();
        StateFlags.state = -17;
        this.copyFilter.onPrepare();
        StateFlags.state = -17;
        this.innerFilter.onPrepare();
        StateFlags.state = -17;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        StateFlags.state = -17;
        StateFlags.state = -17;
        // The casts truncate: 1080 / 1.414 is 763.79, which becomes 763.
        int scaledWidth = (int) (width / this.scale);
        StateFlags.state = -17;
        int scaledHeight = (int) (height / this.scale);
        StateFlags.state = -17;
        this.innerFilter.onSizeChanged(scaledWidth, scaledHeight);
        StateFlags.state = -17;
        this.copyFilter.onSizeChanged(scaledWidth, scaledHeight);
        StateFlags.state = -17;
        AllUtils.GlUtils.createFramebuffer(scaledWidth, scaledHeight, this.pass1Framebuffer, this.pass1Texture);
        StateFlags.state = -17;
        AllUtils.GlUtils.createFramebuffer(scaledWidth, scaledHeight, this.pass2Framebuffer, this.pass2Texture);
        StateFlags.state = -17;
        // The base class is given the full size, which outputWidth and outputHeight hold
        // during rendering.
        super.onSizeChanged(width, height);
        StateFlags.state = -17;
    }

    @Override
    public void renderFrame(int inputTextureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
        StateFlags.state = -17;
        // Pass 1 copies the input into a scaled-down texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.pass1Framebuffer[0]);
        StateFlags.state = -17;
        // The viewport repeats the onSizeChanged division, so it matches the size of the pass 1
        // texture.
        GLES20.glViewport(0, 0, (int) (outputWidth / this.scale), (int) (outputHeight / this.scale));
        StateFlags.state = -17;
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        StateFlags.state = -17;
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        StateFlags.state = -17;
        this.copyFilter.renderFrame(inputTextureId, vertexBuffer, textureCoordBuffer);
        StateFlags.state = -17;
        // targetFramebuffer is pointed at pass 2's framebuffer before the inner filter draws; the
        // final copy then samples pass2Texture.
        targetFramebuffer[0] = this.pass2Framebuffer[0];
        StateFlags.state = -17;
        this.innerFilter.renderFrame(this.pass1Texture[0], vertexBuffer, textureCoordBuffer);
        // The framebuffer and viewport go back to the default framebuffer at full size before the
        // upscaling copy.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        StateFlags.state = -17;
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        StateFlags.state = -17;
        // The same copy filter is used for both the downscale and the upscale, each time with the
        // caller's vertex and texture-coordinate buffers.
        this.copyFilter.renderFrame(this.pass2Texture[0], vertexBuffer, textureCoordBuffer);
        StateFlags.state = -17;
    }

    @Override
    public boolean isReady() {
        // Without an inner filter the group reports neither ready nor finished.
        if (this.innerFilter != null) {
            return this.innerFilter.isReady();
        }
        return false;
    }

    @Override
    public boolean isFinished() {
        if (this.innerFilter != null) {
            return this.innerFilter.isFinished();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Each handle is reset to -1 after deletion, so a second onDestroy deletes nothing twice.
        super.onDestroy();
        this.copyFilter.destroy();
        this.innerFilter.destroy();
        if (this.pass1Framebuffer[0] != -1) {
            GLES20.glDeleteFramebuffers(this.pass1Framebuffer.length, this.pass1Framebuffer, 0);
            this.pass1Framebuffer[0] = -1;
        }
        if (this.pass2Framebuffer[0] != -1) {
            GLES20.glDeleteFramebuffers(this.pass2Framebuffer.length, this.pass2Framebuffer, 0);
            this.pass2Framebuffer[0] = -1;
        }
        if (this.pass1Texture[0] != -1) {
            GLES20.glDeleteTextures(this.pass1Texture.length, this.pass1Texture, 0);
            this.pass1Texture[0] = -1;
        }
        if (this.pass2Texture[0] != -1) {
            GLES20.glDeleteTextures(this.pass2Texture.length, this.pass2Texture, 0);
            this.pass2Texture[0] = -1;
        }
    }
}
