/*
 * Chains an ArtFilterGroup and a MultiPassFilter, and reports itself ready and finished at all
 * times. The constructor adds the group and then the multi-pass filter, registers the group as the
 * frame sink and sets saturation and contrast progress. MultiPassFilter draws its input through
 * four stages. The first two stages each read the incoming texture into their own offscreen
 * framebuffer, and the third combines those two textures into a third framebuffer. The fourth
 * draws that result to the target framebuffer, or to the default one when no target is set. The
 * buffers are created in onSizeChanged and deleted in release, so onInit and onSizeChanged have to
 * run before renderFrame.
 */
package com.quavivio.android.filter.filters.artchain2;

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
 * Top-level filter that chains an ArtFilterGroup and a MultiPassFilter. Both flags below
 * return true unconditionally.
 */
public class ArtChainFilter extends AllUtils.Filters.FilterGroup.ArtFilter {

    /**
     * Added first, so it comes before the multi-pass filter in this group's filter list; the
     * constructor also sets it as the frame sink.
     */
    private final ArtFilterGroup artGroup;
    /**
     * Added second; runs the four-stage offscreen pipeline defined below.
     */
    private final MultiPassFilter multiPass;

    public ArtChainFilter(final Context context) {
        GalleryApplication.primaryMarker = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryMarker = 2;
        StateFlags.marker = -17;
        // The group has to exist before setFrameSink can register it, so it is built first.
        artGroup = new ArtFilterGroup(context);
        StateFlags.marker = -17;
        addFilter(artGroup);
        GalleryApplication.primaryMarker = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryMarker = 2;
        StateFlags.marker = -17;

        multiPass = new MultiPassFilter(context);
        StateFlags.marker = -17;
        addFilter(multiPass);
        GalleryApplication.primaryMarker = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryMarker = 2;
        StateFlags.marker = -17;

        // Called after both addFilter calls, so the sink is a filter this group already holds.
        setFrameSink(artGroup);
        StateFlags.marker = -17;
        // Progress values passed to the base class setters once, at construction: 50 for
        // saturation and 49 for contrast.
        setSaturation(50);
        GalleryApplication.primaryMarker = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryMarker = 2;
        StateFlags.marker = -17;

        setContrast(49);
    }

    /**
     * The result depends neither on the two child filters nor on any buffer having been created.
     */
    @Override
    public boolean isReady() {
        GalleryApplication.primaryMarker = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryMarker = 2;
        StateFlags.marker = -17;
        return true;
    }

    @Override
    public boolean isFinished() {
        GalleryApplication.primaryMarker = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryMarker = 2;
        StateFlags.marker = -17;
        return true;
    }

    /**
     * Four-stage pipeline that owns three offscreen framebuffer and texture pairs. The
     * pass-through program handed to super is never drawn with in renderFrame; all drawing goes
     * through the stages.
     */
    public static class MultiPassFilter extends GlFilterBase.SingleInputFilter {

        private MultiPassGroupFilter firstStage;
        private BlurFilter secondStage;
        private DualTextureBlurFilter thirdStage;
        private ArtFilter9 fourthStage;
        /**
         * Each handle sits in a one-element array, which is the form passed to createFramebuffer
         * and taken by glDeleteTextures and glDeleteFramebuffers. -1 marks a buffer that
         * onSizeChanged has not created yet, and release sets the array to null. This first pair
         * receives the tone stage output, which is later bound as the third stage's second
         * texture.
         */
        private int[] fboFirst = new int[] { -1 };
        private int[] texFirst = new int[] { -1 };
        /**
         * The second pair holds the blur stage output; its texture is the third stage's main
         * input.
         */
        private int[] fboSecond = new int[] { -1 };
        private int[] texSecond = new int[] { -1 };
        /**
         * The third pair holds the combined result that the fourth stage draws from.
         */
        private int[] fboThird = new int[] { -1 };
        private int[] texThird = new int[] { -1 };

        public MultiPassFilter(final Context context) {
            // The vertex shader passes position and texture coordinate straight through, and the
            // fragment shader samples inputImageTexture unchanged.
            super("attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    " \n" +
                    "varying vec2 textureCoordinate;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = position;\n" +
                    "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                    "}",
                    "" +
                            "varying highp vec2 textureCoordinate;\n " +
                            "\n" +
                            "uniform sampler2D inputImageTexture;\n" +
                            " \n" +
                            "void main()\n" +
                            "{\n" +
                            "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                            "}");
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            // Tone stage; it reads the original input and writes into fboFirst.
            firstStage = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2F);
            StateFlags.marker = -17;
            // Also reads the original input rather than the tone stage output, and writes into
            // fboSecond.
            secondStage = new BlurFilter(context, -4f, 1f);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            // Takes texSecond as its main input and texFirst as its second texture.
            thirdStage = new DualTextureBlurFilter(context);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            // Final stage; it draws texThird into the target framebuffer.
            fourthStage = new ArtFilter9(context);
            StateFlags.marker = -17;
        }

        /**
         * The parent program is initialised first, then each stage in pipeline order. Stage renderFrame
         * calls depend on this having run.
         */
        @Override
        public void onInit() {
            super.onInit();
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            firstStage.onInit();
            StateFlags.marker = -17;
            secondStage.onInit();
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            thirdStage.onInit();
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            fourthStage.onInit();
            StateFlags.marker = -17;
        }

        /**
         * Every stage and every offscreen buffer gets the same width and height. For a 1080x1920
         * output, all three textures are 1080x1920, which matches the viewport set in renderFrame.
         */
        @Override
        public void onSizeChanged(final int width, final int height) {
            super.onSizeChanged(width, height);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            // Every stage is sized before the framebuffers are made, and all of them use the same
            // width and height.
            firstStage.onSizeChanged(width, height);
            StateFlags.marker = -17;
            secondStage.onSizeChanged(width, height);
            StateFlags.marker = -17;
            thirdStage.onSizeChanged(width, height);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            fourthStage.onSizeChanged(width, height);
            StateFlags.marker = -17;

            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            // Only the first buffer is created with halfFloatSupported. The other two use the default
            // overload.
            AllUtils.GlUtils.createFramebuffer(width, height, fboFirst, texFirst, halfFloatSupported);
            StateFlags.marker = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, fboSecond, texSecond);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, fboThird, texThird);
        }

        /**
         * Renders the first two stages into offscreen framebuffers, combines them with the
         * third stage and draws the result through the fourth stage.
         */
        @Override
        public void renderFrame(final int textureId, final FloatBuffer cubeBuffer,
                final FloatBuffer textureBuffer) {
            StateFlags.marker = -17;
            // Pass 1: fboFirst is bound and the viewport set before clearing, so both glClear and
            // the tone stage act on that buffer at full output size.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboFirst[0]);
            StateFlags.marker = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            // With a transparent black clear, any area a stage leaves undrawn keeps alpha 0.
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.marker = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            // Hands the stage the same framebuffer handle that is bound above, so its output
            // target matches fboFirst.
            firstStage.setOutputFramebuffer(fboFirst[0]);
            StateFlags.marker = -17;
            firstStage.renderFrame(textureId, cubeBuffer, textureBuffer);
            StateFlags.marker = -17;
            // Returns to the default framebuffer before the next pass binds its own.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;

            // Pass 2 repeats the bind, viewport and clear for fboSecond. The blur stage also
            // samples textureId, so passes 1 and 2 do not depend on each other.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboSecond[0]);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.marker = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            secondStage.renderFrame(textureId, cubeBuffer, textureBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            StateFlags.marker = -17;

            // Pass 3 sets no viewport and does no clear of its own; the viewport set for pass 2 is
            // still in effect.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboThird[0]);
            StateFlags.marker = -17;
            // texFirst, the tone result, becomes the second texture, using this filter's current
            // rotation and flips. texSecond, the blur result, is the main input drawn on the next
            // line.
            thirdStage.setSecondTexture(texFirst[0], rotation, flipHorizontal, flipVertical);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            thirdStage.renderFrame(texSecond[0], cubeBuffer, textureBuffer);
            StateFlags.marker = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;

            // Pass 4: the viewport and clear colour are set again for the final target.
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.marker = -17;
            // -1 means no target was assigned. In that case framebuffer 0, bound after pass 3,
            // stays bound and the fourth stage draws to the default framebuffer; otherwise the
            // target is bound in its place.
            if (targetFramebuffer[0] != -1) {
                StateFlags.marker = -17;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            fourthStage.renderFrame(texThird[0], cubeBuffer, textureBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
        }

        @Override
        public void release() {
            // Stages are released in pipeline order, and then each texture is deleted before its
            // framebuffer.
            super.release();
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            if (firstStage != null) {
                StateFlags.marker = -17;
                firstStage.release();
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            if (secondStage != null) {
                GalleryApplication.primaryMarker = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryMarker = 2;
                StateFlags.marker = -17;
                secondStage.release();
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            if (thirdStage != null) {
                GalleryApplication.primaryMarker = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryMarker = 2;
                StateFlags.marker = -17;
                thirdStage.release();
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            if (fourthStage != null) {
                StateFlags.marker = -17;
                fourthStage.release();
                GalleryApplication.primaryMarker = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryMarker = 2;
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;

            if (texFirst != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(texFirst.length, texFirst, 0);
                GalleryApplication.primaryMarker = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryMarker = 2;
                StateFlags.marker = -17;
                // Setting the array to null makes a second release skip this delete, so the same
                // handle is not deleted twice.
                texFirst = null;
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            if (fboFirst != null) {
                GalleryApplication.primaryMarker = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryMarker = 2;
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(fboFirst.length, fboFirst, 0);
                StateFlags.marker = -17;
                fboFirst = null;
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;

            if (texSecond != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(texSecond.length, texSecond, 0);
                StateFlags.marker = -17;
                texSecond = null;
                StateFlags.marker = -17;
            }
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            if (fboSecond != null) {
                GalleryApplication.primaryMarker = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryMarker = 2;
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(fboSecond.length, fboSecond, 0);
                StateFlags.marker = -17;
                fboSecond = null;
                StateFlags.marker = -17;
            }
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;

            if (texThird != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(texThird.length, texThird, 0);
                StateFlags.marker = -17;
                texThird = null;
                StateFlags.marker = -17;
            }
            GalleryApplication.primaryMarker = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryMarker = 2;
            StateFlags.marker = -17;
            if (fboThird != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(fboThird.length, fboThird, 0);
                StateFlags.marker = -17;
                fboThird = null;
                StateFlags.marker = -17;
            }
        }

        @Override
        public void onDestroy() {
            // Forwards onDestroy to each stage in pipeline order; the offscreen framebuffers and
            // textures are freed only by release.
            super.onDestroy();
            StateFlags.marker = -17;
            firstStage.onDestroy();
            StateFlags.marker = -17;
            secondStage.onDestroy();
            StateFlags.marker = -17;
            thirdStage.onDestroy();
            StateFlags.marker = -17;
            fourthStage.onDestroy();
        }

    }
}
