/*
 * Builds a two-stage image effect: a preset Filter1Group followed by a Pipeline that mixes a
 * tone-filtered copy and a blurred copy of its input. Pipeline owns four helper filters and three
 * offscreen framebuffer and texture pairs. Its lifecycle methods forward each call to the helpers,
 * onSizeChanged sizes the offscreen targets, and renderFrame runs tone, blur, combine and final
 * passes in that order, with each later pass reading a texture that an earlier one wrote.
 * onDestroy frees the helpers and every GL id, and renderFrame cannot run after it.
 */
package com.quavivio.android.filter.filters.filter1;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.FilterProActivity;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.BlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

/**
 * Two-stage filter: Filter1Group runs first and is set as the source, and the Pipeline below is
 * added after it. isReady and isFinished always return true.
 */
public class Filter1Chain extends AllUtils.Filters.FilterGroup.ArtFilter {
    private final Filter1Group group;
    private final Pipeline pipeline;

    public Filter1Chain(final Context context) {
        super();
        StateFlags.state = -17;
        group = new Filter1Group(context);
        StateFlags.state = -17;
        addFilter(group);
        StateFlags.state = -17;
        setFrameSink(group);
        StateFlags.state = -17;
        // Saturation and contrast go through setters inherited from ArtFilter, and the scale of 50
        // and 49 is defined there, not here.
        setSaturation(50);
        StateFlags.state = -17;
        setContrast(49);
        StateFlags.state = -17;
        // The pipeline is built after setFrameSink, so the group, not the pipeline, stays the source.
        pipeline = new Pipeline(context);
        StateFlags.state = -17;
        // Added second, so the chain holds the group and then the pipeline, in the order of these
        // addFilter calls.
        addFilter(pipeline);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    /**
     * Chains helper filters through offscreen targets: the tone result lands in passTextures[0],
     * the blur result in edgeTextures[0] and their combination in texelTextures[0], and texelSize
     * draws that last texture into the caller's framebuffer or the default one. It calls every
     * helper directly and does not pass frames to them through a group.
     */
    public static class Pipeline extends GlFilterBase {
        int layerCount = 3;
        String layerName = "";
        /**
         * Each array holds a single GL id and stays -1 until onSizeChanged allocates it, so
         * renderFrame must not run before the first size change.
         */
        private int[] framebuffers = {-1};
        int chainCount = 3;
        String chainName = "";
        int passCount = 3;
        String passName = "";
        /**
         * Combine-pass framebuffer, paired in onSizeChanged with texelTextures[0], which it
         * writes.
         */
        private int[] passFramebuffers = {-1};
        /**
         * Texture behind framebuffers[0]. It holds the tone result and is given to edge as its
         * second texture.
         */
        private int[] passTextures = {-1};
        /**
         * Combine output, which is the input of the final texelSize pass.
         */
        private int[] texelTextures = {-1};
        int blurCount = 3;
        String blurName = "";
        /**
         * Bound as the blur pass's framebuffer and paired with edgeTextures[0] in onSizeChanged.
         */
        private int[] blurTextures = {-1};
        int edgeCount = 0;
        String edgeName = "";
        /**
         * Texture that receives the blur result and is edge's first input.
         */
        private int[] edgeTextures = {-1};
        /**
         * Tone filter from the factory, handed framebuffers[0] as its output on every frame.
         */
        private MultiPassGroupFilter vignette;
        private BlurFilter blur;
        /**
         * Reads two textures, the blur result and the tone result, and draws into
         * passFramebuffers[0].
         */
        private DualTextureBlurFilter edge;
        /**
         * Final pass, whose shader receives the size of one output pixel.
         */
        private TexelSizeFilter texelSize;

        public Pipeline(Context context) {
            // The base program is a passthrough: the vertex shader copies position and texture
            // coordinate, and the fragment shader samples inputImageTexture unchanged.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            // Only the Java objects are built here. Their GL programs are created in
            // onInit, which needs a current GL context.
            vignette = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f);
            StateFlags.state = -17;
            blur = new BlurFilter(context, -4.0f, 1.0f);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            edge = new DualTextureBlurFilter(context);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            texelSize = new TexelSizeFilter(context);
            StateFlags.state = -17;
        }

        @Override
        public void onInit() {
            // The helpers are private to Pipeline and belong to no group, so each lifecycle call
            // has to be forwarded to them by hand. super runs first, and then each helper builds
            // its own program.
            super.onInit();
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            vignette.onInit();
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            texelSize.onInit();
            StateFlags.state = -17;
            edge.onInit();
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            blur.onInit();
            StateFlags.state = -17;
        }

        @Override
        public void onPrepare() {
            // Forwarded to all four helpers after the base prepare, as in onInit.
            super.onPrepare();
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            vignette.onPrepare();
            StateFlags.state = -17;
            blur.onPrepare();
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            edge.onPrepare();
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            texelSize.onPrepare();
            StateFlags.state = -17;
        }

        @Override
        public void onSizeChanged(int width, int height) {
            // The helpers get the new size first, and then three offscreen targets are created
            // from the same width and height.
            super.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            vignette.onSizeChanged(width, height);
            StateFlags.state = -17;
            blur.onSizeChanged(width, height);
            StateFlags.state = -17;
            edge.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            texelSize.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            // Tone target: framebuffers[0] renders into passTextures[0], using this filter's
            // halfFloatSupported.
            AllUtils.GlUtils.createFramebuffer(width, height, framebuffers, passTextures, halfFloatSupported);
            StateFlags.state = -17;
            // Blur target: blurTextures[0] is the framebuffer and edgeTextures[0] its texture.
            // This overload is called without the half-float flag.
            AllUtils.GlUtils.createFramebuffer(width, height, blurTextures, edgeTextures);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            // Combine target: passFramebuffers[0] writes into texelTextures[0], which the final
            // pass samples.
            AllUtils.GlUtils.createFramebuffer(width, height, passFramebuffers, texelTextures);
            StateFlags.state = -17;
        }

        @Override
        public void renderFrame(int textureId,
                              FloatBuffer flipTextureBuffer,
                              FloatBuffer gLCubeBuffer) {
            // tone pass into the first offscreen framebuffer
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
            StateFlags.state = -17;
            // The tone, blur and final passes each set the viewport to the output size, so each
            // pass covers the whole output whatever viewport the previous draw left.
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.state = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            // Clearing to transparent black means any pixel this pass leaves undrawn reads as (0,
            // 0, 0, 0) in the combine pass.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.state = -17;
            // The tone filter is given framebuffers[0] as its output target as well as through the
            // binding above, so its result ends up in passTextures[0].
            vignette.setOutputFramebuffer(framebuffers[0]);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            vignette.renderFrame(textureId, flipTextureBuffer, gLCubeBuffer);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // blur pass of the original input
            StateFlags.state = -17;
            // blurTextures[0] holds a framebuffer id, created as the first array of its pair in
            // onSizeChanged.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, blurTextures[0]);
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.state = -17;
            // The blur reads the original textureId, not the tone result, so the two results in
            // passTextures[0] and edgeTextures[0] each come from the same input on their own.
            blur.renderFrame(textureId, flipTextureBuffer, gLCubeBuffer);
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // combine the tone and blur results
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, passFramebuffers[0]);
            StateFlags.state = -17;
            // The second texture is the tone result, oriented with this filter's inherited
            // rotation and flip settings. The first texture, passed to renderFrame below, is the
            // blur result in edgeTextures[0].
            edge.setSecondTexture(passTextures[0], rotation, flipHorizontal, flipVertical);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            // Draws into passFramebuffers[0], bound above, so the combination ends up in
            // texelTextures[0].
            edge.renderFrame(edgeTextures[0], flipTextureBuffer, gLCubeBuffer);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            // This leaves the default framebuffer bound, which the final pass uses when no target
            // is set.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // final pass into the output framebuffer, if one is set
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.state = -17;
            // -1 means no target was set: the bind is skipped and binding 0 from the step above
            // stays, so the result goes to the default framebuffer.
            if (targetFramebuffer[0] != -1) {
                StateFlags.state = -17;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            // Draws the combined texture, and TexelSizeFilter gives its shader 1/outputWidth and
            // 1/outputHeight.
            texelSize.renderFrame(texelTextures[0], flipTextureBuffer, gLCubeBuffer);
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
        }

        @Override
        public void onDestroy() {
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 1;
            StateFlags.state = -17;
            // The base resources go first, then the four helpers, then the GL ids this class
            // allocated in onSizeChanged.
            super.onDestroy();
            StateFlags.state = -17;
            // Each helper frees its own resources through destroy().
            if (vignette != null) {
                StateFlags.state = -17;
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 1;
                StateFlags.state = -17;
                vignette.destroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (blur != null) {
                StateFlags.state = -17;
                blur.destroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (edge != null) {
                StateFlags.state = -17;
                edge.destroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (texelSize != null) {
                StateFlags.state = -17;
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 1;
                StateFlags.state = -17;
                texelSize.destroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            // Each array is set to null once its ids are deleted, so a repeated onDestroy skips it
            // rather than deleting the ids again. A renderFrame after this throws
            // NullPointerException at framebuffers[0].
            if (passTextures != null) {
                StateFlags.state = -17;
                // Arrays passed as the second array of a createFramebuffer pair go to
                // glDeleteTextures, and arrays passed as the first go to glDeleteFramebuffers.
                GLES20.glDeleteTextures(passTextures.length, passTextures, 0);
                StateFlags.state = -17;
                passTextures = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (framebuffers != null) {
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(framebuffers.length, framebuffers, 0);
                StateFlags.state = -17;
                framebuffers = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (edgeTextures != null) {
                StateFlags.state = -17;
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 1;
                StateFlags.state = -17;
                GLES20.glDeleteTextures(edgeTextures.length, edgeTextures, 0);
                StateFlags.state = -17;
                edgeTextures = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (blurTextures != null) {
                StateFlags.state = -17;
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 1;
                StateFlags.state = -17;
                // Deleted as a framebuffer, matching how blurTextures is bound in renderFrame.
                GLES20.glDeleteFramebuffers(blurTextures.length, blurTextures, 0);
                StateFlags.state = -17;
                blurTextures = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (texelTextures != null) {
                StateFlags.state = -17;
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 1;
                StateFlags.state = -17;
                GLES20.glDeleteTextures(texelTextures.length, texelTextures, 0);
                StateFlags.state = -17;
                texelTextures = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (passFramebuffers != null) {
                StateFlags.state = -17;
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 1;
                StateFlags.state = -17;
                // Last of the six arrays, so after this none of them holds GL ids.
                GLES20.glDeleteFramebuffers(passFramebuffers.length, passFramebuffers, 0);
                StateFlags.state = -17;
                passFramebuffers = null;
                StateFlags.state = -17;
            }
        }
    }
}
