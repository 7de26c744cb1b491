/*
 * Runs a list of filters in sequence, each pass sampling the texture the pass before it rendered.
 * Every pass except the last draws into the base group's passFramebuffers, and its output is read
 * from the matching passTextures entry. The last pass draws into outputFramebuffer, which
 * setOutputFramebuffer sets and which should be set before renderFrame. The methods rewrite
 * vertexStride and coordsPerVertex to 12 and 2 throughout.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.opengl.GLES20;

import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class MultiPassGroupFilter extends AllUtils.Filters.FilterGroup {
    /**
     * Starts at 0, which is GL's default framebuffer, so without setOutputFramebuffer the last
     * pass draws to the window surface.
     */
    protected int outputFramebuffer;
    public int vertexStride;
    public int coordsPerVertex;

    public MultiPassGroupFilter() {
        super(null);
    }

    @Override
    public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
        StateFlags.state = -17;
        this.vertexStride = 12;
        StateFlags.state = -17;
        this.coordsPerVertex = 2;
        StateFlags.state = -17;
        prepareFrame();
        StateFlags.state = -17;
        // If the group is inactive or its pass buffers are not allocated, nothing is drawn at all.
        if (isActive() && passFramebuffers != null && passTextures != null) {
            if (filters != null) {
                StateFlags.state = -17;
                this.vertexStride = 12;
                StateFlags.state = -17;
                this.coordsPerVertex = 2;
                StateFlags.state = -17;
                int size = filters.size();
                StateFlags.state = -17;
                StateFlags.state = -17;
                for (int index = 0; index < size; index++) {
                    StateFlags.state = -17;
                    this.vertexStride = 12;
                    StateFlags.state = -17;
                    this.coordsPerVertex = 2;
                    StateFlags.state = -17;
                    GlFilterBase glFilterBase = filters.get(index);
                    StateFlags.state = -17;
                    // Every pass but the last renders into its own framebuffer
                    boolean hasNextPass = index < size - 1;
                    StateFlags.state = -17;
                    if (hasNextPass) {
                        StateFlags.state = -17;
                        this.vertexStride = 12;
                        StateFlags.state = -17;
                        this.coordsPerVertex = 2;
                        StateFlags.state = -17;
                        // This assumes passFramebuffers has at least size
                        // - 1 entries.
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, passFramebuffers[index]);
                        StateFlags.state = -17;
                    } else {
                        StateFlags.state = -17;
                        this.vertexStride = 12;
                        StateFlags.state = -17;
                        this.coordsPerVertex = 2;
                        StateFlags.state = -17;
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.outputFramebuffer);
                        StateFlags.state = -17;
                    }
                    StateFlags.state = -17;
                    this.vertexStride = 12;
                    StateFlags.state = -17;
                    this.coordsPerVertex = 2;
                    StateFlags.state = -17;
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    StateFlags.state = -17;
                    // Only the first pass uses the caller's vertex and texture-coordinate buffers;
                    // every later pass samples an intermediate texture through the group's default
                    // buffers.
                    if (index == 0) {
                        StateFlags.state = -17;
                        glFilterBase.renderFrame(textureId, vertexBuffer, textureCoordBuffer);
                        StateFlags.state = -17;
                    } else {
                        StateFlags.state = -17;
                        this.vertexStride = 12;
                        StateFlags.state = -17;
                        this.coordsPerVertex = 2;
                        StateFlags.state = -17;
                        glFilterBase.renderFrame(textureId, this.defaultVertexBuffer, this.defaultTextureCoordBuffer);
                        StateFlags.state = -17;
                    }
                    StateFlags.state = -17;
                    if (hasNextPass) {
                        StateFlags.state = -17;
                        this.vertexStride = 12;
                        StateFlags.state = -17;
                        this.coordsPerVertex = 2;
                        StateFlags.state = -17;
                        // The pass framebuffer is unbound before the next pass binds its own.
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                        StateFlags.state = -17;
                        this.vertexStride = 12;
                        StateFlags.state = -17;
                        this.coordsPerVertex = 2;
                        StateFlags.state = -17;
                        // Reassigning the parameter makes the next pass read this pass's output:
                        // pass 0 reads the caller's texture, pass 1 reads passTextures[0], and so
                        // on.
                        textureId = passTextures[index];
                        StateFlags.state = -17;
                    }
                }
            }
            return;
        }
        StateFlags.state = -17;
        this.vertexStride = 12;
        StateFlags.state = -17;
        this.coordsPerVertex = 2;
        StateFlags.state = -17;
    }

    /**
     * Passing 0 sends the final pass to the default framebuffer.
     */
    public void setOutputFramebuffer(int framebuffer) {
        this.vertexStride = 12;
        this.coordsPerVertex = 2;
        this.outputFramebuffer = framebuffer;
    }
}
