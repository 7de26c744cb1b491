/*
 * Builds a two-stage OpenGL ES 2.0 image effect as a filter group. ArtFilterChain adds
 * ArtChainGroup first: an unsharp mask followed by two shaders loaded from GLSL assets. It then
 * adds MultiPassArtFilter and also makes it the chain's frame sink. MultiPassArtFilter renders its
 * input texture twice into its own offscreen framebuffers, once through a tone filter and once
 * through a blur. It merges those two results in a third offscreen pass and draws the merged image
 * through a lookup filter into the target framebuffer, or into the default one if none is set. The
 * offscreen targets are created in onSizeChanged and released in onDestroy, so each array holds
 * only -1 until onSizeChanged has run.
 */
package com.quavivio.android.filter.filters.artchain;

import android.content.Context;
import android.opengl.GLES20;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.FilterProActivity;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.BlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.LookupFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

/**
 * Filter group whose constructor wires two stages in a fixed order and sets two starting levels.
 * isReady and isFinished are overridden to report true unconditionally.
 */
public class ArtFilterChain extends AllUtils.Filters.FilterGroup.ArtFilter {
    /**
     * Sharpen-and-shader stage, passed to addFilter before multiPassFilter.
     */
    private final ArtChainGroup filterGroup;
    /**
     * Second stage. The same instance is passed both to addFilter and to setFrameSink.
     */
    private final MultiPassArtFilter multiPassFilter;

    public ArtFilterChain(Context context) {
        // The group is built and added before the multi-pass filter, so addFilter and setFrameSink
        // run with the group already in place.
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 3;
        StateFlags.state = -17;
        filterGroup = new ArtChainGroup(context);

        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 3;
        StateFlags.state = -17;
        addFilter(filterGroup);
        StateFlags.state = -17;
        multiPassFilter = new MultiPassArtFilter(context);
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 3;
        StateFlags.state = -17;
        addFilter(multiPassFilter);

        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 3;
        StateFlags.state = -17;
        // The frame sink is the multi-pass filter, not filterGroup, so the sink is the last of the
        // two filters added.
        setFrameSink(multiPassFilter);
        StateFlags.state = -17;
        // The first level starts at 50, and the second one step below that, at 49.
        setSaturation(50);
        GalleryApplication.primaryFlag = 1;
        StateFlags.state = -17;
        GalleryApplication.secondaryFlag = 3;
        StateFlags.state = -17;
        setContrast(49);
    }

    /**
     * Passes null to the FilterGroup constructor, then fills the group itself. Filter2Shader is
     * constructed before Filter3Shader, but the addFilter calls below put the three filters in the
     * order unsharp mask, Filter2Shader, Filter3Shader.
     */
    public static class ArtChainGroup extends AllUtils.Filters.FilterGroup {
        public ArtChainGroup(Context ctx) {
            super(null);
            GalleryApplication.primaryFlag = 1;
            GalleryApplication.secondaryFlag = 3;
            UnsharpMaskFilter stageOne = new UnsharpMaskFilter(ctx, 6.0F, 0.05F, 1);
            Filter2Shader stageTwo = new Filter2Shader(ctx);
            GalleryApplication.primaryFlag = 1;
            GalleryApplication.secondaryFlag = 3;
            Filter3Shader stageThree = new Filter3Shader(ctx);
            // The order of these three addFilter calls sets the order of the stages inside the
            // group. Moving a call reorders the sharpen and shader steps.
            addFilter(stageOne);
            GalleryApplication.primaryFlag = 1;
            GalleryApplication.secondaryFlag = 3;
            addFilter(stageTwo);
            GalleryApplication.primaryFlag = 1;
            GalleryApplication.secondaryFlag = 3;
            addFilter(stageThree);
        }
    }

    /**
     * Single-pass shader filter whose fragment program comes from the filter3.glsl asset. Every
     * override only delegates to GlFilterBase, so it behaves as the base class with this shader
     * pair.
     */
    public static class Filter3Shader extends GlFilterBase {
        /**
         * Static, so the asset is read once per class load and shared by every instance. An
         * instance field could not be passed to super() in the constructor, but a static one can.
         */
        private static String fragmentShader;

        static {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            // Loads through the application object rather than a constructor Context, because this
            // runs when the class is initialised, before any instance exists.
            // GalleryApplication.getApplication() must already return a usable context at that
            // point.
            fragmentShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter2/filter3.glsl");
            StateFlags.state = -17;
            StateFlags.state = -17;

        }

        public Filter3Shader(Context context) {
            // The vertex shader copies position to gl_Position and forwards the xy of the texture
            // coordinate as the varying the fragment shader samples with. The context parameter is
            // not used here.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", fragmentShader);

            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
        }

        @Override
        public void onInit() {
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            super.onInit();
            StateFlags.state = -17;
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
        }

        @Override
        public void onPrepare() {
            GalleryApplication.primaryFlag = 1;
            GalleryApplication.secondaryFlag = 3;
            super.onPrepare();
            GalleryApplication.primaryFlag = 1;
            GalleryApplication.secondaryFlag = 3;
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            GalleryApplication.primaryFlag = 1;
            GalleryApplication.secondaryFlag = 3;
            super.renderFrame(textureId, vertexBuffer, textureBuffer);
        }
    }

    /**
     * Same structure as Filter3Shader, but it uses filter2.glsl and adds a bindUniforms override
     * that only calls the base implementation.
     */
    public static class Filter2Shader extends GlFilterBase {
        private static String fragmentShader;
        public int targetHandle;

        static {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            // Same load-once-at-class-initialisation pattern as Filter3Shader, from the same asset
            // folder.
            fragmentShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter2/filter2.glsl");
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public Filter2Shader(Context context) {
            // Uses the same pass-through vertex shader as Filter3Shader. Only the fragment program
            // differs between the two classes.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", fragmentShader);
            this.targetHandle = -1;
        }

        @Override
        public void onInit() {
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            super.onInit();
            StateFlags.state = -17;
        }

        @Override
        protected void bindUniforms() {
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            super.bindUniforms();
            StateFlags.state = -17;
        }

        @Override
        public void onPrepare() {
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            super.onPrepare();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            StateFlags.state = -17;
            super.renderFrame(textureId, vertexBuffer, textureBuffer);
            StateFlags.state = -17;
            StateFlags.state = -17;
        }
    }

    /**
     * Its own shader pair only copies the input texture. The real work is done by four child
     * filters held in fields rather than added to a group, so this class forwards every lifecycle
     * call to them itself.
     */
    public static class MultiPassArtFilter extends GlFilterBase.SingleInputFilter {
        /**
         * Tone filter from the factory. Pass one renders it into firstFbo.
         */
        private MultiPassGroupFilter stageOneFilter;
        /**
         * Blur of the original input. Pass two renders it into secondFbo.
         */
        private BlurFilter stageTwoFilter;
        /**
         * Takes the blur result as its main input and the tone result as its second texture. Pass
         * three renders it into thirdFbo.
         */
        private DualTextureBlurFilter stageThreeFilter;
        /**
         * Draws thirdTexture as the final output. It is also this filter's frame sink.
         */
        private LookupFilter overlayFilter;

        /**
         * One framebuffer and one colour texture per pass. Each pair is filled by a single
         * createFramebuffer call: firstFbo with firstTexture, secondFbo with secondTexture,
         * thirdFbo with thirdTexture.
         */
        private int[] firstFbo;
        private int[] firstTexture;
        private int[] secondFbo;
        private int[] secondTexture;
        private int[] thirdFbo;
        private int[] thirdTexture;

        public MultiPassArtFilter(Context context) {
            // The fragment shader only samples inputImageTexture and writes it unchanged, so this
            // filter's own program does no colour work.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
            // Each array holds a single GL name, with -1 meaning not yet created. The framebuffer
            // helpers fill them in onSizeChanged.
            this.firstFbo = new int[]{-1};
            this.firstTexture = new int[]{-1};
            this.secondFbo = new int[]{-1};
            this.secondTexture = new int[]{-1};
            this.thirdFbo = new int[]{-1};
            this.thirdTexture = new int[]{-1};

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.stageOneFilter = FilterProActivity.ToneFilterFactory.createToneFilter(context, 1.0f);
            StateFlags.state = -17;
            this.stageTwoFilter = new BlurFilter(context, -4.0f, 1.0f);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.stageThreeFilter = new DualTextureBlurFilter(context);

            StateFlags.state = -17;
            // The lookup image is a drawable resource packaged with the app, read by LookupFilter.
            this.overlayFilter = new LookupFilter(context, R.drawable.artfilter_vamvaki);
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            // The overlay is the sink because it is the last child to draw in renderFrame.
            setFrameSink(this.overlayFilter);
        }

        @Override
        public void onInit() {
            // Base initialisation runs first, then each child in pass order. Every child must be
            // initialised here before renderFrame uses it, since nothing else in this class calls
            // their onInit.
            super.onInit();
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.stageOneFilter.onInit();
            StateFlags.state = -17;
            this.stageTwoFilter.onInit();

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.stageThreeFilter.onInit();
            StateFlags.state = -17;
            this.overlayFilter.onInit();
        }

        @Override
        public void onPrepare() {
            // Same order as onInit: the base class first, then the children in pass order, ending
            // with the overlay.
            super.onPrepare();
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.stageOneFilter.onPrepare();
            StateFlags.state = -17;
            this.stageTwoFilter.onPrepare();
            StateFlags.state = -17;
            this.stageThreeFilter.onPrepare();

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.overlayFilter.onPrepare();
            StateFlags.state = -17;
        }

        @Override
        public void onSizeChanged(int width, int height) {
            // Children get the new size first. Then the three offscreen targets are created. A
            // size change therefore rebuilds all three passes' storage, not just the children's.
            super.onSizeChanged(width, height);
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.stageOneFilter.onSizeChanged(width, height);
            StateFlags.state = -17;
            this.stageTwoFilter.onSizeChanged(width, height);

            StateFlags.state = -17;
            this.stageThreeFilter.onSizeChanged(width, height);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.overlayFilter.onSizeChanged(width, height);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            // Only the first framebuffer uses the configured variant with halfFloatSupported. The
            // second and third use the plain helper.
            AllUtils.GlUtils.createFramebuffer(width, height, this.firstFbo, this.firstTexture, halfFloatSupported);

            StateFlags.state = -17;
            // Uses the same width and height as the first target, so all three offscreen targets
            // share one size.
            AllUtils.GlUtils.createFramebuffer(width, height, this.secondFbo, this.secondTexture);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, this.thirdFbo, this.thirdTexture);
        }

        // Three offscreen passes; the third combines the first two, then the overlay draws into the output target.
        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            StateFlags.state = -17;
            // The first pass renders into firstFbo at full output size.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.firstFbo[0]);
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            // Clears to fully transparent black so no pixels from the previous frame remain under
            // pass one.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.state = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            StateFlags.state = -17;
            // The tone filter is handed firstFbo's name as its output target, in addition to
            // firstFbo being bound above.
            this.stageOneFilter.setOutputFramebuffer(this.firstFbo[0]);
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            this.stageOneFilter.renderFrame(textureId, vertexBuffer, textureBuffer);

            StateFlags.state = -17;
            // Returns to the default framebuffer before the next pass binds its own target.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            StateFlags.state = -17;
            // Pass two starts from the same textureId as pass one, not from firstTexture. The blur
            // and tone passes therefore both work on the original image, independently of each
            // other.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.secondFbo[0]);
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.state = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            // Same input texture and buffers as pass one. The blur result lands in secondTexture.
            this.stageTwoFilter.renderFrame(textureId, vertexBuffer, textureBuffer);
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            // Pass three binds thirdFbo without a new glViewport call, so it keeps the
            // outputWidth-by-outputHeight viewport set for pass two.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.thirdFbo[0]);
            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            // The tone result (firstTexture) goes in as the second texture, with this filter's
            // rotation and flip settings. The blur result (secondTexture) is the main input below.
            // Swapping them changes which result each shader input receives.
            this.stageThreeFilter.setSecondTexture(this.firstTexture[0], rotation, flipHorizontal, flipVertical);
            StateFlags.state = -17;
            this.stageThreeFilter.renderFrame(this.secondTexture[0], vertexBuffer, textureBuffer);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            // The viewport is set again before the final draw because the target bound next may be
            // a different framebuffer from the offscreen ones.
            GLES20.glViewport(0, 0, outputWidth, outputHeight);

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

            StateFlags.state = -17;
            // -1 means no target framebuffer has been assigned. In that case the default
            // framebuffer bound just above stays current, and the overlay draws to it.
            if (targetFramebuffer[0] != -1) {
                StateFlags.state = -17;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            // The overlay reads the merged pass-three result, not the original input.
            this.overlayFilter.renderFrame(this.thirdTexture[0], vertexBuffer, textureBuffer);
        }

        @Override
        public void onDestroy() {
            // Children are destroyed only when non-null. Then each texture and framebuffer is
            // deleted, pass by pass, with the texture first. Each array is set to null, so a
            // second onDestroy skips every delete.
            super.onDestroy();
            StateFlags.state = -17;
            if (this.stageOneFilter != null) {
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 3;
                StateFlags.state = -17;
                this.stageOneFilter.destroy();
                StateFlags.state = -17;
            }

            StateFlags.state = -17;
            if (this.stageTwoFilter != null) {
                StateFlags.state = -17;
                this.stageTwoFilter.destroy();
                StateFlags.state = -17;
            }

            GalleryApplication.primaryFlag = 1;
            StateFlags.state = -17;
            GalleryApplication.secondaryFlag = 3;
            StateFlags.state = -17;
            if (this.stageThreeFilter != null) {
                StateFlags.state = -17;
                this.stageThreeFilter.destroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (this.overlayFilter != null) {
                StateFlags.state = -17;
                this.overlayFilter.destroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (this.firstTexture != null) {
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 3;
                StateFlags.state = -17;
                // Each array was created with length one, so this deletes the single GL name it
                // holds.
                GLES20.glDeleteTextures(this.firstTexture.length, this.firstTexture, 0);
                StateFlags.state = -17;
                this.firstTexture = null;
                StateFlags.state = -17;
            }

            StateFlags.state = -17;
            if (this.firstFbo != null) {
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 3;
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(this.firstFbo.length, this.firstFbo, 0);
                StateFlags.state = -17;
                // After this the array is null and nothing in this class recreates it.
                this.firstFbo = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (this.secondTexture != null) {
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 3;
                StateFlags.state = -17;
                GLES20.glDeleteTextures(this.secondTexture.length, this.secondTexture, 0);
                StateFlags.state = -17;
                this.secondTexture = null;
                StateFlags.state = -17;
            }

            StateFlags.state = -17;
            if (this.secondFbo != null) {
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(this.secondFbo.length, this.secondFbo, 0);
                StateFlags.state = -17;
                this.secondFbo = null;
                StateFlags.state = -17;
            }

            StateFlags.state = -17;
            if (this.thirdTexture != null) {
                StateFlags.state = -17;
                GLES20.glDeleteTextures(this.thirdTexture.length, this.thirdTexture, 0);
                StateFlags.state = -17;
                this.thirdTexture = null;
                StateFlags.state = -17;
            }

            StateFlags.state = -17;
            if (this.thirdFbo != null) {
                GalleryApplication.primaryFlag = 1;
                StateFlags.state = -17;
                GalleryApplication.secondaryFlag = 3;
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(this.thirdFbo.length, this.thirdFbo, 0);
                StateFlags.state = -17;
                this.thirdFbo = null;
                StateFlags.state = -17;
            }
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
    }
}
