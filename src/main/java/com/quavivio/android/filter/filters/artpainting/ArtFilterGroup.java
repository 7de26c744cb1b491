/*
 * Builds a three-stage GPU image effect from a colour adjustment shader, an unsharp mask filter
 * and an overlay group, registered with addFilter in that order, with the colour filter also
 * handed to setFrameSink. The overlay group runs MultiPassFilter, a six-pass pipeline whose
 * intermediate textures A to F feed one another, then draws the result through FabricFilter into
 * its own target framebuffer. OverlayGroupFilter owns one framebuffer and texture pair, allocates
 * it on every size change and passes the array by reference to MultiPassFilter, whose last pass
 * draws into it. Each filter expects onInit and onSizeChanged before renderFrame, and onDestroy
 * releases child filters before deleting GL names.
 */
package com.quavivio.android.filter.filters.artpainting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.FilterProActivity;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.BlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

/**
 * 艺术滤镜组：依次组合颜色调整滤镜、非锐化蒙版滤镜和贴图叠加滤镜组
 */
public class ArtFilterGroup extends AllUtils.Filters.FilterGroup.ArtFilter {
    /**
     * Second registered stage. It is built with fixed constructor arguments and is not changed
     * anywhere in this class afterwards.
     */
    private final UnsharpMaskFilter blurFilter;
    /**
     * Third and last registered stage. It receives the unsharp mask output and produces the
     * group's final image.
     */
    private final OverlayGroupFilter overlayGroup;
    /**
     * First registered stage and also the frame sink, so it is created before setFrameSink and
     * addFilter are called on it.
     */
    private final ColorAdjustFilter colorFilter;

    /**
     * Runs a fixed graph of child filters over off-screen textures. The graph is tone to A, blur
     * to B, blend B with A to C, fabric overlay to D, tone to E, blur of D to F, then a blend of F
     * with E into the owner's framebuffer.
     */
    public static class MultiPassFilter extends GlFilterBase {
        /**
         * Tone filter applied to the raw input. Its output lands in pass A.
         */
        private MultiPassGroupFilter groupOne;
        /**
         * Blurs the raw input, not pass A, into pass B.
         */
        private BlurFilter blurOne;
        /**
         * Blends pass B (primary input) with pass A (second texture) into pass C.
         */
        private DualTextureBlurFilter blurTwo;
        /**
         * Overlays the fabric drawable onto pass C and writes pass D.
         */
        private TextureOverlayFilter fabricOverlay;
        /**
         * Second, independent tone filter. It reads pass D and writes pass E.
         */
        private final MultiPassGroupFilter groupTwo;
        /**
         * Blurs pass D into pass F, so pass E and pass F are both derived from the same overlaid
         * image.
         */
        private final BlurFilter blurThree;
        /**
         * Final blend of pass F (primary) with pass E (second texture) into the framebuffer
         * supplied through setFramebufferIds.
         */
        private final DualTextureBlurFilter blurFour;
        /**
         * Each pass name is held in a one-element array because the allocation and GL delete calls
         * fill and read arrays at offset 0.
         */
        private int[] passAFbo;
        /**
         * Not allocated by this class. It is the owner's array, so its lifetime and deletion
         * belong to OverlayGroupFilter.
         */
        private int[] framebufferIds;
        private int[] passATex;
        private int[] passBFbo;
        private int[] passBTex;
        private int[] passCFbo;
        private int[] passCTex;
        private int[] passDFbo;
        private int[] passDTex;
        private int[] passEFbo;
        private int[] passETex;
        private int[] passFFbo;
        private int[] passFTex;

        /**
         * The pass-through shader pair goes to the base class, but renderFrame is overridden
         * without calling super and does all drawing through the child filters.
         */
        public MultiPassFilter(Context context) {
            super(
                    "attribute vec4 position;\n" +
                            "attribute vec4 inputTextureCoordinate;\n" +
                            " \n" +
                            "varying vec2 textureCoordinate;\n" +
                            " \n" +
                            "void main()\n" +
                            "{\n" +
                            "    gl_Position = position;\n" +
                            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                            "}",
                    "varying highp vec2 textureCoordinate;\n" +
                            " \n" +
                            "uniform sampler2D inputImageTexture;\n" +
                            " \n" +
                            "void main()\n" +
                            "{\n" +
                            "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                            "}");

            // Every pass framebuffer and texture starts as the {-1} placeholder and is only
            // allocated in onSizeChanged, so renderFrame must follow a size change.
            this.passAFbo = new int[]{-1};
            this.passBFbo = new int[]{-1};
            this.passCFbo = new int[]{-1};
            this.passEFbo = new int[]{-1};
            this.passFFbo = new int[]{-1};
            this.passDFbo = new int[]{-1};
            this.passDTex = new int[]{-1};
            this.passATex = new int[]{-1};
            this.passBTex = new int[]{-1};
            this.passCTex = new int[]{-1};
            this.passETex = new int[]{-1};
            this.passFTex = new int[]{-1};
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            // Two tone filters are built with the same argument. Each pass keeps its own instance
            // and its own internal state.
            this.groupOne = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0F);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            // Same parameters as blurThree. The two halves of the graph differ in their blend
            // filters and the fabric step, not in their blurs.
            this.blurOne = new BlurFilter(context, -4.0F, 1.0F);
            StateFlags.value = -17;
            // Built with 3.0 while blurFour uses 2.0. That argument is the only constructor
            // difference between the two blend steps.
            this.blurTwo = new DualTextureBlurFilter(context, 3.0F);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            // The fabric bitmap is decoded here on the calling thread. Its GL upload is deferred
            // to the draw thread inside TextureOverlayFilter.
            this.fabricOverlay = new TextureOverlayFilter(context, R.drawable.artfilter_fabric);
            StateFlags.value = -17;
            this.groupTwo = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0F);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.blurThree = new BlurFilter(context, -4.0F, 1.0F);
            StateFlags.value = -17;
            this.blurFour = new DualTextureBlurFilter(context, 2.0F);
            StateFlags.value = -17;
        }

        /**
         * Keeps the caller's array object itself. Names the owner later writes into that same
         * array are seen here without calling this setter again.
         */
        public void setFramebufferIds(int[] ids) {
            this.framebufferIds = ids;
        }

        @Override
        public void onPrepare() {
            StateFlags.value = -17;
            super.onPrepare();
            StateFlags.value = -17;
            this.groupOne.onPrepare();
            StateFlags.value = -17;
            this.blurOne.onPrepare();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.blurTwo.onPrepare();
            StateFlags.value = -17;
            this.fabricOverlay.onPrepare();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.groupTwo.onPrepare();
            StateFlags.value = -17;
            this.blurThree.onPrepare();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.blurFour.onPrepare();
        }

        @Override
        public void onSizeChanged(int width, int height) {
            StateFlags.value = -17;
            super.onSizeChanged(width, height);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.groupOne.onSizeChanged(width, height);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.blurOne.onSizeChanged(width, height);
            StateFlags.value = -17;
            this.blurTwo.onSizeChanged(width, height);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.fabricOverlay.onSizeChanged(width, height);
            StateFlags.value = -17;
            this.groupTwo.onSizeChanged(width, height);
            StateFlags.value = -17;
            this.blurThree.onSizeChanged(width, height);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.blurFour.onSizeChanged(width, height);
            StateFlags.value = -17;
            // Only passes A and E, the outputs of the two tone groups, are allocated with
            // halfFloatSupported. The other four use the plain allocation.
            AllUtils.GlUtils.createFramebuffer(width, height, this.passAFbo, this.passATex, halfFloatSupported);
            StateFlags.value = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, this.passBFbo, this.passBTex);
            StateFlags.value = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, this.passCFbo, this.passCTex);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, this.passDFbo, this.passDTex);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, this.passEFbo, this.passETex, halfFloatSupported);
            StateFlags.value = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, this.passFFbo, this.passFTex);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
        }

        @Override
        public void onDestroy() {
            StateFlags.value = -17;
            super.onDestroy();
            StateFlags.value = -17;
            if (this.groupOne != null) {
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
                this.groupOne.destroy();
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.blurOne != null) {
                StateFlags.value = -17;
                this.blurOne.destroy();
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.blurTwo != null) {
                StateFlags.value = -17;
                this.blurTwo.destroy();
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.fabricOverlay != null) {
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
                this.fabricOverlay.destroy();
                StateFlags.value = -17;
            }
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 3;
            StateFlags.value = -17;

            if (this.groupTwo != null) {
                StateFlags.value = -17;
                this.groupTwo.destroy();
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.blurThree != null) {
                StateFlags.value = -17;
                this.blurThree.destroy();
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.blurFour != null) {
                StateFlags.value = -17;
                this.blurFour.destroy();
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            // Each array is set to null after deletion, so a second destroy does not delete the
            // same GL names again. The child filter fields are not cleared and get destroy called
            // again. Once the arrays are null, renderFrame throws on the first index.
            if (this.passATex != null) {
                StateFlags.value = -17;
                GLES20.glDeleteTextures(this.passATex.length, this.passATex, 0);
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
                this.passATex = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passAFbo != null) {
                StateFlags.value = -17;
                GLES20.glDeleteFramebuffers(this.passAFbo.length, this.passAFbo, 0);
                StateFlags.value = -17;
                this.passAFbo = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passBTex != null) {
                StateFlags.value = -17;
                GLES20.glDeleteTextures(this.passBTex.length, this.passBTex, 0);
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
                this.passBTex = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passBFbo != null) {
                StateFlags.value = -17;
                GLES20.glDeleteFramebuffers(this.passBFbo.length, this.passBFbo, 0);
                StateFlags.value = -17;
                this.passBFbo = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passCTex != null) {
                StateFlags.value = -17;
                GLES20.glDeleteTextures(this.passCTex.length, this.passCTex, 0);
                StateFlags.value = -17;
                this.passCTex = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passCFbo != null) {
                StateFlags.value = -17;
                GLES20.glDeleteFramebuffers(this.passCFbo.length, this.passCFbo, 0);
                StateFlags.value = -17;
                this.passCFbo = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passDTex != null) {
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
                GLES20.glDeleteTextures(this.passDTex.length, this.passDTex, 0);
                StateFlags.value = -17;
                this.passDTex = null;
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passDFbo != null) {
                StateFlags.value = -17;
                GLES20.glDeleteFramebuffers(this.passDFbo.length, this.passDFbo, 0);
                StateFlags.value = -17;
                this.passDFbo = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passETex != null) {
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
                GLES20.glDeleteTextures(this.passETex.length, this.passETex, 0);
                StateFlags.value = -17;
                this.passETex = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passEFbo != null) {
                StateFlags.value = -17;
                GLES20.glDeleteFramebuffers(this.passEFbo.length, this.passEFbo, 0);
                StateFlags.value = -17;
                this.passEFbo = null;
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.passFTex != null) {
                StateFlags.value = -17;
                GLES20.glDeleteTextures(this.passFTex.length, this.passFTex, 0);
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 3;
                StateFlags.value = -17;
                this.passFTex = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 3;
            StateFlags.value = -17;

            if (this.passFFbo != null) {
                StateFlags.value = -17;
                GLES20.glDeleteFramebuffers(this.passFFbo.length, this.passFFbo, 0);
                StateFlags.value = -17;
                this.passFFbo = null;
                StateFlags.value = -17;
            }

        }

        @Override
        public void onInit() {
            super.onInit();
            StateFlags.value = -17;
            this.groupOne.onInit();
            StateFlags.value = -17;
            this.blurOne.onInit();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.blurTwo.onInit();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 3;
            StateFlags.value = -17;
            this.fabricOverlay.onInit();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.groupTwo.onInit();
            StateFlags.value = -17;
            this.blurThree.onInit();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.blurFour.onInit();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {

            // Pass A: Tone
            StateFlags.value = -17;
            // Every pass binds its own target and clears it to transparent black first, so nothing
            // left from the previous frame shows through where a child draws partial coverage.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.passAFbo[0]);
            StateFlags.value = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.value = -17;
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            StateFlags.value = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.value = -17;
            // The tone group is given pass A's framebuffer explicitly as its output, in addition
            // to the binding above.
            this.groupOne.setOutputFramebuffer(this.passAFbo[0]);
            StateFlags.value = -17;
            this.groupOne.renderFrame(textureId, cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Pass B: Blur
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.passBFbo[0]);
            StateFlags.value = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.value = -17;
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            StateFlags.value = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.value = -17;
            // Reads the original input texture, so passes A and B are two independent treatments
            // of the same source frame.
            this.blurOne.renderFrame(textureId, cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Pass C: Dual-Texture Blend
            StateFlags.value = -17;
            // Pass C sets no viewport of its own. It inherits the output-size viewport from pass
            // B, which matches because all pass buffers share that size.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.passCFbo[0]);
            StateFlags.value = -17;
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            StateFlags.value = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.value = -17;
            // Pass A is attached as the second sampler with this filter's rotation and flip state,
            // so both inputs of the blend are sampled with the same orientation.
            this.blurTwo.setSecondTexture(this.passATex[0], rotation, flipHorizontal, flipVertical);
            StateFlags.value = -17;
            // Pass B's texture is the primary input. Swapping it with pass A would change which
            // image the blend treats as its base.
            this.blurTwo.renderFrame(this.passBTex[0], cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Pass D: Texture Overlay
            StateFlags.value = -17;
            StateFlags.value = -17;
            // Pass D binds and sets the viewport like the others, then draws pass C through the
            // fabric overlay into pass D's texture.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.passDFbo[0]);
            StateFlags.value = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.value = -17;
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            StateFlags.value = -17;
            // From here on, both later branches start from pass D, so the fabric texture appears
            // in the final image through pass E and through pass F.
            this.fabricOverlay.renderFrame(this.passCTex[0], cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Pass E: Tone
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
            // No framebuffer is bound here. The tone group is handed pass E's framebuffer as its
            // output and pass D's texture as its input.
            this.groupTwo.setOutputFramebuffer(this.passEFbo[0]);
            StateFlags.value = -17;
            this.groupTwo.renderFrame(this.passDTex[0], cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Pass F: Blur
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.passFFbo[0]);
            StateFlags.value = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.value = -17;
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            StateFlags.value = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.value = -17;
            // Reads pass D rather than pass E, so the final blend mixes a blurred version of the
            // overlaid image with a toned version of it.
            this.blurThree.renderFrame(this.passDTex[0], cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Final Output
            StateFlags.value = -17;
            // framebufferIds is null until setFramebufferIds runs, so renderFrame must not run
            // before the owner's onSizeChanged has handed over an allocated array, or indexing it
            // here throws a NullPointerException. This step sets no viewport. It relies on the one
            // set in pass F, which fits because the owner allocates this framebuffer at the same
            // width and height.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferIds[0]);
            StateFlags.value = -17;
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            StateFlags.value = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.value = -17;
            // Pass E becomes the second texture and pass F the primary input of the last blend. It
            // writes into the shared framebuffer whose texture OverlayGroupFilter samples next.
            this.blurFour.setSecondTexture(this.passETex[0], rotation, flipHorizontal, flipVertical);
            StateFlags.value = -17;
            this.blurFour.renderFrame(this.passFTex[0], cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            // Leaves the default framebuffer bound on return, and OverlayGroupFilter relies on
            // that when it has no target of its own.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    /**
     * 滤镜层组贴图滤镜
     - 先由多通道处理滤镜渲染到自身帧缓存，再由FabricFilter输出到targetFramebuffer
     - destroy：销毁子滤镜并删除GPU资源
     */
    public static class OverlayGroupFilter extends GlFilterBase {
        /**
         * Created once in the constructor and reused for every frame. Its final pass writes into
         * this object's framebufferIds.
         */
        private MultiPassFilter fabricStage;
        /**
         * Draws the stage's result from textureIds[0] into whatever framebuffer is bound when
         * renderFrame reaches it.
         */
        private FabricFilter fabricFilter;
        /**
         * Shared with fabricStage by reference. It starts as the {-1} placeholder until
         * onSizeChanged allocates it.
         */
        private int[] framebufferIds = new int[]{-1};
        /**
         * Colour attachment of the shared framebuffer. It is the only texture fabricFilter
         * samples.
         */
        private int[] textureIds = new int[]{-1};

        /**
         * Uses the same pass-through shader pair as MultiPassFilter. The real drawing happens in
         * fabricStage and fabricFilter.
         */
        public OverlayGroupFilter(Context context) {
            super("attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    " \n" +
                    "varying vec2 textureCoordinate;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = position;\n" +
                    "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                    "}", "varying highp vec2 textureCoordinate;\n" +
                    " \n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                    "}");
            StateFlags.value = -17;
            this.fabricStage = new MultiPassFilter(context);
            StateFlags.value = -17;
            this.fabricFilter = new ArtFilterGroup.FabricFilter(context);
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            StateFlags.value = -17;
            StateFlags.value = -17;
            this.fabricStage.onPrepare();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.fabricFilter.onPrepare();
            StateFlags.value = -17;
            StateFlags.value = -17;
            StateFlags.value = -17;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            StateFlags.value = -17;
            if (this.fabricStage != null) {
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 1;
                StateFlags.value = -17;
                StateFlags.value = -17;
                this.fabricStage.destroy();
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            if (this.fabricFilter != null) {
                StateFlags.value = -17;
                GalleryApplication.filterFlag = 1;
                StateFlags.value = -17;
                GalleryApplication.filterStage = 1;
                StateFlags.value = -17;
                this.fabricFilter.destroy();
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            // The texture is deleted before the framebuffer it was attached to, and the field is
            // nulled so a second destroy skips it.
            if (this.textureIds != null) {
                StateFlags.value = -17;
                GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
                StateFlags.value = -17;
                this.textureIds = null;
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            // This object owns the shared framebuffer and texture. MultiPassFilter.destroy deletes
            // only its own pass A to F resources, so this is the only place they are released.
            // Afterwards both arrays are null and a later renderFrame would throw on textureIds[0].
            if (this.framebufferIds != null) {
                StateFlags.value = -17;
                GLES20.glDeleteFramebuffers(this.framebufferIds.length, this.framebufferIds, 0);
                StateFlags.value = -17;
                this.framebufferIds = null;
                StateFlags.value = -17;
            }

        }

        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            StateFlags.value = -17;
            this.fabricStage.onSizeChanged(width, height);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.fabricFilter.onSizeChanged(width, height);
            StateFlags.value = -17;
            StateFlags.value = -17;
            // Writes fresh names into the existing arrays. Because fabricStage holds the same
            // array object, it sees the new framebuffer name.
            AllUtils.GlUtils.createFramebuffer(width, height, this.framebufferIds, this.textureIds);
            StateFlags.value = -17;
            if (this.fabricStage != null) {
                StateFlags.value = -17;
                StateFlags.value = -17;
                StateFlags.value = -17;
                // The array is passed by reference, not copied. fabricStage renders its final step
                // into framebufferIds[0], and the texture behind it, textureIds[0], is what
                // fabricFilter samples in renderFrame. Allocation must stay before this call so the
                // stage never draws into the {-1} placeholder.
                this.fabricStage.setFramebufferIds(this.framebufferIds);
                StateFlags.value = -17;
                StateFlags.value = -17;
            }

        }

        @Override
        public void onInit() {
            super.onInit();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.fabricStage.onInit();
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            this.fabricFilter.onInit();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            StateFlags.value = -17;
            // After this call the shared texture holds the full six-pass result, and the default
            // framebuffer is bound because the stage unbinds at its end.
            this.fabricStage.renderFrame(textureId, cubeBuffer, textureBuffer);
            StateFlags.value = -17;
            GalleryApplication.filterFlag = 1;
            StateFlags.value = -17;
            GalleryApplication.filterStage = 1;
            StateFlags.value = -17;
            // A value of -1 means no target was set. For example, with targetFramebuffer {-1} no
            // bind happens and fabricFilter draws into framebuffer 0, which the stage left bound.
            if (super.targetFramebuffer[0] != -1) {
                StateFlags.value = -17;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, super.targetFramebuffer[0]);
                StateFlags.value = -17;
            }
            StateFlags.value = -17;

            // The incoming textureId is not used here. Only the stage reads it, and this step
            // reads the stage's output texture.
            this.fabricFilter.renderFrame(this.textureIds[0], cubeBuffer, textureBuffer);
        }
    }

    /**
     * Adds no uniforms or overrides. All of its effect comes from the asset fragment shader run
     * through the base filter's drawing path.
     */
    public static class FabricFilter extends GlFilterBase {
        /**
         * Loaded once when the class is first used and shared by every instance, so the
         * application object must already be available at that point.
         */
        private static String fragmentSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter9/filter14.glsl");

        public FabricFilter(Context context) {
            super("attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    " \n" +
                    "varying vec2 textureCoordinate;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = position;\n" +
                    "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                    "}", fragmentSource);
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
        }
    }

    /**
     ColorAdjustFilter 颜色调整滤镜
     - 继承SingleInputFilter
     - 通过饱和度、对比度、亮度uniform调整颜色
     */
    public static class ColorAdjustFilter extends GlFilterBase.SingleInputFilter {
        /**
         * Loaded once per class from an asset and shared by all instances. The shader is expected
         * to declare u_Saturation, u_Contrast and u_Brightness.
         */
        private static String fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter9/filter1.glsl");
        public int textureId = -1;
        /**
         * Uniform locations are filled in onInit and stay unset until then, so bindUniforms must
         * not run first.
         */
        private int saturationLocation;
        private int contrastLocation;
        private int brightnessLocation;
        /**
         * Saturation, contrast and brightness start at 1.0, 1.0 and 0.1. bindUniforms sends the
         * current values on every draw.
         */
        private float saturation = 1.0F;
        private float contrast = 1.0F;
        private float brightness = 0.1F;

        public ColorAdjustFilter(Context context) {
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
        }

        @Override
        public void onInit() {
            super.onInit();
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;

            this.saturationLocation = GLES20.glGetUniformLocation(super.getProgram(), "u_Saturation");
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            this.contrastLocation = GLES20.glGetUniformLocation(super.getProgram(), "u_Contrast");
            this.brightnessLocation = GLES20.glGetUniformLocation(super.getProgram(), "u_Brightness");
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;

            GLES20.glUniform1f(this.saturationLocation, this.saturation);
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            GLES20.glUniform1f(this.contrastLocation, this.contrast);
            GLES20.glUniform1f(this.brightnessLocation, this.brightness);
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
        }

        @Override
        public void onPrepare() {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            super.onPrepare();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
        }

        @Override
        public void setSaturation(int value) {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            this.brightness = mapProgress(value, -0.1F, 0.15F);
        }

        @Override
        public void setContrast(int value) {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            this.contrast = mapProgress(value, 0.5F, 1.5F);
        }

        /**
         * Returns the constant 1.4 regardless of the current brightness field.
         */
        public float getBrightnessRange() {
            return 1.4F;
        }

        @Override
        public float getContrast() {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            return this.contrast;
        }
    }

    /**
     * TextureOverlayFilter 纹理贴图滤镜
     - 继承GlFilterBase
     - 贴图由资源id传入
     - onInit：初始化，shader字段映射
     - bindUniforms：把贴图纹理绑定到纹理单元3
     - setOverlayBitmap：设置贴图，并在绘制线程中使用loadTexture生成overlayTexture
     - destroy：销毁，回收贴图并删除GPU资源
     使用shader/artfilter/filter9/filter8.glsl，字段inputImageTexture2
     */
    public static class TextureOverlayFilter extends GlFilterBase {
        /**
         * Shared by all instances. Besides the base input, the shader samples a second texture
         * named inputImageTexture2.
         */
        private static String fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter9/filter8.glsl");
        /**
         * A value of -1 means the bitmap has not been uploaded yet. The upload runnable checks
         * this before loading, and onDestroy resets it.
         */
        public int overlayTexture = -1;
        /**
         * Kept only so onDestroy can recycle it. The GL copy lives in overlayTexture.
         */
        private Bitmap overlayBitmap;
        private int textureLocation;

        /**
         * Decodes the drawable at construction and queues its upload. The texture exists only
         * after the base filter runs the queued runnable on the draw thread.
         */
        public TextureOverlayFilter(Context context, int resId) {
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
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            this.setOverlayBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
        }

        @Override
        public void onInit() {
            super.onInit();
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            this.textureLocation = GLES20.glGetUniformLocation(super.getProgram(), "inputImageTexture2");
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.overlayTexture);
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            GLES20.glUniform1i(this.textureLocation, 3);
        }

        /**
         * A null bitmap clears the stored field and queues nothing. A recycled bitmap is ignored
         * and leaves the previous bitmap in place. Any other bitmap is stored and its upload is
         * queued.
         */
        public void setOverlayBitmap(final Bitmap bitmap) {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            if (bitmap == null || !bitmap.isRecycled()) {
                this.overlayBitmap = bitmap;
                if (this.overlayBitmap == null) {
                    return;
                }

                this.runOnDraw(new Runnable() {
                    @Override
                    public void run() {
                        // Uploads only while no texture exists. A later call with a different
                        // bitmap after the first upload leaves the existing texture in place until
                        // onDestroy resets the field.
                        if (TextureOverlayFilter.this.overlayTexture == -1) {
                            GalleryApplication.filterFlag = 1;
                            GalleryApplication.filterStage = 3;
                            // Checked again on the draw thread because the bitmap can be recycled,
                            // for example by onDestroy, between queueing and running.
                            if (bitmap.isRecycled()) {
                                return;
                            }

                            // Unit 3 is made active before loading, matching the unit bindUniforms
                            // later binds the overlay to.
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                            GalleryApplication.filterFlag = 1;
                            GalleryApplication.filterStage = 3;
                            // The returned name is stored in the field, so later draws bind it and
                            // the check above skips any further upload.
                            TextureOverlayFilter.this.overlayTexture = AllUtils.GlUtils.loadTexture(bitmap, -1, false);
                        }
                    }
                });
            }
        }

        @Override
        public void onPrepare() {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            super.onPrepare();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
            if (this.overlayBitmap != null && !this.overlayBitmap.isRecycled()) {
                this.overlayBitmap.recycle();
                this.overlayBitmap = null;
            }

            // glDeleteTextures takes an array, so the single name is wrapped in a one-element
            // array.
            int[] temp = new int[]{this.overlayTexture};
            GLES20.glDeleteTextures(1, temp, 0);
            this.overlayTexture = -1;
            GalleryApplication.filterFlag = 1;
            GalleryApplication.filterStage = 3;
        }
    }

    /**
     * Builds the three stages and registers them. The order of addFilter calls is the order in
     * which they are registered.
     */
    public ArtFilterGroup(Context context) {
        StateFlags.value = -17;
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;
        // ColorAdjustFilter 颜色调整滤镜
        this.colorFilter = new ColorAdjustFilter(context);
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;
        super.setFrameSink(this.colorFilter);
        StateFlags.value = -17;
        // The inherited setters run after setFrameSink, once the colour filter is in place.
        this.setSaturation(50);
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;
        this.setContrast(49);
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;

        // UnsharpMaskFilter 非锐化蒙版滤镜
        this.blurFilter = new UnsharpMaskFilter(context, 15.0F, 0.0F, 1);
        StateFlags.value = -17;
        // The colour filter is registered here as the first filter, in addition to being set as
        // the frame sink above.
        super.addFilter(this.colorFilter);
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;
        super.addFilter(this.blurFilter);
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;

        // OverlayGroupFilter 滤镜层组贴图滤镜
        this.overlayGroup = new OverlayGroupFilter(context);
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;
        super.addFilter(this.overlayGroup);
    }

    @Override
    public boolean isReady() {
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;
        return true;
    }

    @Override
    public boolean isFinished() {
        StateFlags.value = -17;
        GalleryApplication.filterFlag = 1;
        StateFlags.value = -17;
        GalleryApplication.filterStage = 1;
        StateFlags.value = -17;
        return true;
    }
}
