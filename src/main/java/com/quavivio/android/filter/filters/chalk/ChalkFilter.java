/*
 * Renders a chalk-drawing look as a chain of OpenGL ES 2.0 passes, each drawing into a framebuffer
 * sized to the output. ChalkFilter drives the outer chain. ChalkPipeline turns the input into the
 * chalk image, SaturationFilter adjusts the saturation of the same input, OverlayFilter blends the
 * two, and a plain GlFilterBase copies the blend to the target. Inside the pipeline,
 * ChalkGroupFilter runs a tone pass and a blur pass on the input, combines them, and draws a chalk
 * drawable over the combination. Every stage must go through onInit and onSizeChanged before
 * renderFrame, since framebuffer ids stay -1 until onSizeChanged, and release deletes every buffer
 * and nulls its array.
 */
package com.quavivio.android.filter.filters.chalk;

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

import java.nio.FloatBuffer;

/**
 * Owns four child stages and three full-size framebuffers, and forwards each lifecycle call to all
 * four children after its own super call. The children are never passed to addFilter here, so this
 * class's renderFrame alone decides the order they draw in.
 */
public class ChalkFilter extends AllUtils.Filters.FilterGroup.ArtFilter {
    // 滤镜链路
    private SaturationFilter saturationStage;
    /**
     * Produces the chalk image. Its last stage writes into whatever framebuffer array renderFrame
     * hands it through setOutputFramebuffers.
     */
    private ChalkPipeline pipeline;
    private OverlayFilter overlayStage;                 // blends the result onto the source
    private GlFilterBase blendStage;                   // final output

    /**
     * Each pair holds one framebuffer id and its texture id. They are -1 until onSizeChanged
     * creates them and null after release.
     */
    private int[] sourceFramebuffers = {-1};
    /**
     * The source pair holds the chalk image written by the pipeline, and OverlayFilter reads this
     * texture as its first input.
     */
    private int[] sourceTextures = {-1};
    /**
     * The result pair holds the saturation pass output, which is read as the overlay's second
     * input.
     */
    private int[] resultFramebuffers = {-1};
    private int[] resultTextures = {-1};

    /**
     * The final pair holds the blended image that blendStage copies to the target.
     */
    private int[] finalFramebuffers = {-1};
    private int[] finalTextures = {-1};

    /**
     * Only creates the stage objects. Their programs and buffers come later from onInit and
     * onSizeChanged.
     */
    public ChalkFilter(Context activityContext) {
        pipeline = new ChalkPipeline(activityContext);
        saturationStage = new SaturationFilter(activityContext);
        setFrameSink(saturationStage);
        setSaturation(60);

        overlayStage = new OverlayFilter(activityContext);
        blendStage = new GlFilterBase();
    }

    @Override
    public void onInit() {
        // The parent is set up before the children, the same order that onDestroy and
        // onSizeChanged follow.
        super.onInit();
        pipeline.onInit();
        saturationStage.onInit();
        overlayStage.onInit();
        blendStage.onInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pipeline.onDestroy();
        saturationStage.onDestroy();
        overlayStage.onDestroy();
        blendStage.onDestroy();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Children are resized before this filter's own buffers are created. Every stage sees the
        // same width and height, so the full-size viewports in renderFrame line up across all
        // passes.
        super.onSizeChanged(width, height);
        pipeline.onSizeChanged(width, height);
        saturationStage.onSizeChanged(width, height);
        overlayStage.onSizeChanged(width, height);
        blendStage.onSizeChanged(width, height);

        // All three buffers use the output size, which the viewport calls in renderFrame assume.
        AllUtils.GlUtils.createFramebuffer(width, height, sourceFramebuffers, sourceTextures);
        AllUtils.GlUtils.createFramebuffer(width, height, resultFramebuffers, resultTextures);
        AllUtils.GlUtils.createFramebuffer(width, height, finalFramebuffers, finalTextures);
    }

    /**
     * Runs four passes per frame: the chalk image, the saturation of the same input, a blend of
     * those two, and a copy of the blend. The first two passes both read the raw textureId, so the
     * saturation stage never sees the chalk output, and the two results meet only in the overlay
     * blend.
     */
    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer,
                       FloatBuffer textureBuffer) {
        // This check only catches the state after release. Before the first onSizeChanged the
        // arrays still hold -1, so onSizeChanged must come before the first frame.
        if (sourceFramebuffers == null
                || resultFramebuffers == null
                || finalFramebuffers == null) {
            return;
        }

        // Step 1: render pipeline output to sourceFramebuffers
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, sourceFramebuffers[0]);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        // Clearing to transparent black on every bind keeps the previous frame from showing
        // through wherever a pass draws nothing.
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // The ChalkGroupFilter inside the pipeline binds this array itself for its final draw,
        // which is how the chalk image ends up in sourceTextures.
        pipeline.setOutputFramebuffers(sourceFramebuffers);
        pipeline.renderFrame(textureId, cubeBuffer, textureBuffer);
        // Each pass unbinds back to the default framebuffer, so the next pass starts from a known
        // binding.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Step 2: render saturationStage output to resultFramebuffers
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, resultFramebuffers[0]);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Reads the original textureId, not sourceTextures, and draws into the framebuffer bound
        // above.
        saturationStage.renderFrame(textureId, cubeBuffer, textureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Step 3: 将resultTexture覆盖到sourceTexture上，输出到finalFramebuffers
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, finalFramebuffers[0]);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // The saturation result goes in through setSecondTexture before renderFrame draws with the chalk
        // result, so both textures are in place for the single blend draw.
        overlayStage.setSecondTexture(resultTextures[0], rotation, flipHorizontal, flipVertical);
        // Both inputs come from this frame's earlier passes, so this draw must stay after steps 1
        // and 2.
        overlayStage.renderFrame(sourceTextures[0], cubeBuffer, textureBuffer);

        // Leaving framebuffer 0 bound here means that when targetFramebuffer[0] is -1 below,
        // blendStage draws to the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Step 4: output final to framework or next filter
        if (targetFramebuffer[0] != -1) {
            // targetFramebuffer comes from the base class. Any value other than -1 redirects the
            // final copy into that buffer.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
        }
        // blendStage was built with no arguments and draws finalTextures into whichever
        // framebuffer is currently bound.
        blendStage.renderFrame(finalTextures[0], cubeBuffer, textureBuffer);
    }

    @Override
    public boolean isReady() {
        // Returns constant answers: the filter reports ready on every call and never reports
        // finished, whatever state its stages are in.
        return true;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void release() {
        // Children release their own programs and buffers first. Then the six arrays below are
        // deleted, with the texture deleted before the framebuffer in each pair.
        super.release();

        if (pipeline != null) {
            pipeline.release();
        }
        if (saturationStage != null) {
            saturationStage.release();
        }
        if (overlayStage != null) {
            overlayStage.release();
        }
        if (blendStage != null) {
            blendStage.release();
        }

        // Each array is set to null after deletion, so a second release deletes nothing and renderFrame
        // returns early.
        if (sourceTextures != null) {
            GLES20.glDeleteTextures(sourceTextures.length, sourceTextures, 0);
            sourceTextures = null;
        }
        if (sourceFramebuffers != null) {
            GLES20.glDeleteFramebuffers(sourceFramebuffers.length, sourceFramebuffers, 0);
            sourceFramebuffers = null;
        }
        if (resultTextures != null) {
            GLES20.glDeleteTextures(resultTextures.length, resultTextures, 0);
            resultTextures = null;
        }
        if (resultFramebuffers != null) {
            GLES20.glDeleteFramebuffers(resultFramebuffers.length, resultFramebuffers, 0);
            resultFramebuffers = null;
        }
        if (finalTextures != null) {
            GLES20.glDeleteTextures(finalTextures.length, finalTextures, 0);
            finalTextures = null;
        }
        if (finalFramebuffers != null) {
            GLES20.glDeleteFramebuffers(finalFramebuffers.length, finalFramebuffers, 0);
            finalFramebuffers = null;
        }
    }

    /**
     * Chains three stages through addFilter in this order: a saturation and contrast pass, an
     * unsharp mask, and ChalkGroupFilter. The first stage is also the one given to setFrameSink.
     * How the chain is run comes from ArtFilter.
     */
    public static class ChalkPipeline extends AllUtils.Filters.FilterGroup.ArtFilter {
        private final SaturationContrastFilter chalkStage;
        private UnsharpMaskFilter sketchStage;
        private final ChalkGroupFilter overlayStage;

        public ChalkPipeline(Context activityContext) {
            chalkStage = new SaturationContrastFilter(activityContext);
            addFilter(chalkStage);
            setFrameSink(chalkStage);

            sketchStage = new UnsharpMaskFilter(activityContext, 14.0f, 0.03f, 1);
            addFilter(sketchStage);

            overlayStage = new ChalkGroupFilter(activityContext);
            addFilter(overlayStage);
        }

        /**
         * Forwards the array reference without copying it, so ChalkGroupFilter writes straight
         * into the caller's framebuffer ids. ChalkFilter.renderFrame calls this on every frame
         * before drawing.
         */
        public void setOutputFramebuffers(final int[] framebuffers) {
            if (overlayStage != null) {
                overlayStage.setOutputFramebuffers(framebuffers);
            }
        }
    }

    /**
     * Its own shaders only pass the texture through. renderFrame runs four passes. The tone filter
     * draws into the intermediate buffer. A blur of the input draws into source. edgeFilter
     * combines those two into result. The chalk drawable overlay draws into outputFramebuffers.
     * setOutputFramebuffers must be called before the first renderFrame, because outputFramebuffers is
     * null until then.
     */
    public static class ChalkGroupFilter extends GlFilterBase {
        private MultiPassGroupFilter chalkFilter;
        private BlurFilter sketchFilter;
        private DualTextureBlurFilter edgeFilter;
        /**
         * This array is borrowed from the caller and never deleted here. release frees only the
         * three pairs this class creates.
         */
        private int[] outputFramebuffers;
        private BitmapOverlayFilter chalkOverlay;

        /**
         * Three full-size pairs are created in onSizeChanged: intermediate for the tone pass,
         * source for the blur, and result for the combine. All start at -1 and are set to null by
         * release.
         */
        private int[] intermediateFramebuffers = {-1};
        private int[] intermediateTextures = {-1};
        private int[] sourceFramebuffers = {-1};
        private int[] sourceTextures = {-1};
        private int[] resultFramebuffers = {-1};
        private int[] resultTextures = {-1};

        public ChalkGroupFilter(Context context) {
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
                    "varying highp vec2 textureCoordinate;\n" +
                            " \n" +
                            "uniform sampler2D inputImageTexture;\n" +
                            " \n" +
                            "void main()\n" +
                            "{\n" +
                            "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                            "}");
            chalkFilter = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f);
            sketchFilter = new BlurFilter(context, -4.0f, 1.0f);
            edgeFilter = new DualTextureBlurFilter(context);
            // The chalk drawable is decoded here, at construction, and BitmapOverlayFilter uploads
            // it to a GL texture later.
            chalkOverlay = new BitmapOverlayFilter(context, R.drawable.art_filter_chalk);
        }

        /**
         * Stores only the reference. outputFramebuffers[0] is read on every renderFrame, so a
         * change to the array's contents takes effect on the next frame.
         */
        public void setOutputFramebuffers(int[] framebuffers) {
            outputFramebuffers = framebuffers;
        }

        /**
         * Only the child programs are built here; the buffers come later from onSizeChanged.
         */
        @Override
        public void onInit() {
            super.onInit();
            chalkFilter.onInit();
            sketchFilter.onInit();
            edgeFilter.onInit();
            chalkOverlay.onInit();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            chalkFilter.onDestroy();
            sketchFilter.onDestroy();
            edgeFilter.onDestroy();
            chalkOverlay.onDestroy();
        }

        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            chalkFilter.onSizeChanged(width, height);
            sketchFilter.onSizeChanged(width, height);
            edgeFilter.onSizeChanged(width, height);
            chalkOverlay.onSizeChanged(width, height);

            // Only the tone filter's target takes halfFloatSupported. The blur and combine targets
            // use the default setup.
            AllUtils.GlUtils.createFramebuffer(width, height,
                    intermediateFramebuffers,
                    intermediateTextures,
                    halfFloatSupported);

            AllUtils.GlUtils.createFramebuffer(width, height,
                    sourceFramebuffers,
                    sourceTextures);

            AllUtils.GlUtils.createFramebuffer(width, height,
                    resultFramebuffers,
                    resultTextures);
        }

        /**
         * The four passes must run in this order, because step 3 reads the textures written by
         * steps 1 and 2, and step 4 reads the one written by step 3.
         */
        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer,
                           FloatBuffer textureBuffer) {
            // Step 1: render the tone filter output to intermediateFramebuffers
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, intermediateFramebuffers[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            chalkFilter.setOutputFramebuffer(intermediateFramebuffers[0]);
            chalkFilter.renderFrame(textureId, cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Step 2: render the blurred input to sourceFramebuffers
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, sourceFramebuffers[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // The blur reads the same original input as step 1, not the tone output.
            sketchFilter.renderFrame(textureId, cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Step 3: combine both passes into resultFramebuffers
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, resultFramebuffers[0]);
            // There is no viewport call in this step. The full-size viewport set in step 2 is
            // still in effect, and all three buffers share that size.
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // The tone output goes in through setSecondTexture before renderFrame draws the blurred input,
            // so the combine draw sees both earlier passes.
            edgeFilter.setSecondTexture(intermediateTextures[0], rotation, flipHorizontal, flipVertical);
            edgeFilter.renderFrame(sourceTextures[0], cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Render to outputFramebuffers
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outputFramebuffers[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            // Draws the combined result with the chalk drawable as its second input. Only the
            // clear color is set and no glClear is issued, so inside ChalkFilter this draws over
            // the clear done before the pipeline ran.
            chalkOverlay.renderFrame(resultTextures[0], cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }

        @Override
        public void release() {
            // Follows the same teardown order as ChalkFilter.release: children first, then each
            // texture and framebuffer array is deleted once and set to null.
            super.release();
            if (chalkFilter != null) {
                chalkFilter.release();
            }
            if (sketchFilter != null) {
                sketchFilter.release();
            }
            if (edgeFilter != null) {
                edgeFilter.release();
            }
            if (chalkOverlay != null) {
                chalkOverlay.release();
            }

            if (intermediateTextures != null) {
                GLES20.glDeleteTextures(intermediateTextures.length, intermediateTextures, 0);
                intermediateTextures = null;
            }
            if (intermediateFramebuffers != null) {
                GLES20.glDeleteFramebuffers(intermediateFramebuffers.length, intermediateFramebuffers, 0);
                intermediateFramebuffers = null;
            }
            if (sourceTextures != null) {
                GLES20.glDeleteTextures(sourceTextures.length, sourceTextures, 0);
                sourceTextures = null;
            }
            if (sourceFramebuffers != null) {
                GLES20.glDeleteFramebuffers(sourceFramebuffers.length, sourceFramebuffers, 0);
                sourceFramebuffers = null;
            }
            if (resultTextures != null) {
                GLES20.glDeleteTextures(resultTextures.length, resultTextures, 0);
                resultTextures = null;
            }
            if (resultFramebuffers != null) {
                GLES20.glDeleteFramebuffers(resultFramebuffers.length, resultFramebuffers, 0);
                resultFramebuffers = null;
            }
        }
    }

    /**
     * Single-pass filter whose fragment shader, loaded from an asset, takes u_Saturation and
     * u_Contrast. The two values live in fields and are pushed as uniforms on every draw, so the
     * setters only change fields and make no GL calls.
     */
    public static class SaturationContrastFilter extends GlFilterBase.SingleInputFilter {
        /**
         * The shader source is read once, when the class loads, through the application object, so
         * every instance shares it.
         */
        private static String fragmentShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                "shader/artfilter/filter4/filter1.glsl");
        /**
         * The default 1.0 sits in the middle of the 0.0 and 2.0 bounds that setSaturation passes
         * to mapProgress. The default contrast of 1.13 lies between setContrast's bounds of 0.4
         * and 1.6.
         */
        private float saturationValue = 1.0f;
        private float contrastValue = 1.13f;

        /**
         * Both locations are valid only after onInit has built the program. Before that they hold
         * the int default of 0.
         */
        private int saturationLocation;
        private int contrastLocation;

        public int textureId = -1;

        public SaturationContrastFilter(Context applicationContext) {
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
                    fragmentShader);
        }

        @Override
        public void onInit() {
            super.onInit();
            // Each name is looked up once per program. If the shader lacks that name, GL returns
            // -1 and the matching glUniform1f call does nothing.
            saturationLocation = GLES20.glGetUniformLocation(getProgram(), "u_Saturation");
            contrastLocation = GLES20.glGetUniformLocation(getProgram(), "u_Contrast");
        }

        @Override
        protected void bindUniforms() {
            // super.bindUniforms runs first to set up the base input. The two floats follow and
            // reach the shader on the draw that comes right after.
            super.bindUniforms();
            GLES20.glUniform1f(saturationLocation, saturationValue);
            GLES20.glUniform1f(contrastLocation, contrastValue);
        }

        @Override
        public void setSaturation(int saturationPercent) {
            // The percent goes through mapProgress with bounds 0.0 and 2.0. The new value is used
            // on the next draw, when bindUniforms sends it.
            saturationValue = mapProgress(saturationPercent, 0.0f, 2.0f);
        }

        @Override
        public void setContrast(int contrastPercent) {
            // Follows the same path as setSaturation, but with bounds 0.4 and 1.6.
            contrastValue = mapProgress(contrastPercent, 0.4f, 1.6f);
        }

        @Override
        public float getContrast() {
            return contrastValue;
        }

        @Override
        public float getSaturation() {
            return saturationValue;
        }

        @Override
        public void renderFrame(int mTextureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(mTextureId, cubeBuffer, textureBuffer);
        }
    }

    /**
     * Works like SaturationContrastFilter but has a single u_Saturation uniform and its own asset
     * shader. ChalkFilter runs it on the raw input.
     */
    public static class SaturationFilter extends GlFilterBase.SingleInputFilter {
        private static String fragmentShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                "shader/artfilter/filter4/filter9.glsl");
        private float saturation = 1.0f;

        private int saturationLocation;

        public SaturationFilter(Context applicationContext) {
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
                    fragmentShader);
        }

        @Override
        public void onInit() {
            super.onInit();
            saturationLocation = GLES20.glGetUniformLocation(getProgram(), "u_Saturation");
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            GLES20.glUniform1f(saturationLocation, saturation);
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
        }

        @Override
        public void setSaturation(int saturationPercent) {
            // Uses the same mapProgress bounds as SaturationContrastFilter.setSaturation, so the
            // same percent gives the same value in both filters.
            saturation = mapProgress(saturationPercent, 0.0f, 2.0f);
        }
    }

    /**
     * Two-input blend built on AllUtils.Filters. Its shader samples the first input and also
     * inputImageTexture2, which is bound to unit 3 in bindUniforms.
     */
    public static class OverlayFilter extends AllUtils.Filters {
        private static String overlayFragmentShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                "shader/artfilter/filter4/filter10.glsl");

        public OverlayFilter(final Context context) {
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
                    overlayFragmentShader);
        }

        @Override
        public void onInit() {
            // sets up the program here instead of calling super.onInit()
            program = AllUtils.GlUtils.createProgram(vertexSource, fragmentSource);
            positionLocation = GLES20.glGetAttribLocation(program, "position");
            textureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
            textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");

            initialized = true;
            textureLocation2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");

            setupTextures();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        protected void bindUniforms() {
            // second input on texture unit 3
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            // textureId here is the base-class field, not a parameter. The unit activated above
            // and the 3 passed to glUniform1i must stay equal, or the shader samples the wrong
            // unit.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureLocation2, 3);
        }

        @Override
        public void setSecondTexture(int textureId, AllUtils.TextureUtils.Rotation textureRotation, boolean flipHorizontal, boolean flipVertical) {
            super.setSecondTexture(textureId, textureRotation, flipHorizontal, flipVertical);
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, vertexBuffer, textureBuffer);
        }
    }

    /**
     * Draws its input with a bitmap as the second texture on unit 3. The bitmap is decoded in the
     * constructor and uploaded lazily through runOnDraw, and onDestroy deletes the texture so that
     * a later onInit uploads it again.
     */
    public static class BitmapOverlayFilter extends GlFilterBase.SingleInputFilter {
        private static String fragmentShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                "shader/artfilter/filter4/filter8.glsl");

        private int overlayTextureLocation;
        /**
         * A value of -1 means no GL texture exists yet. It is both the upload guard in
         * setOverlayBitmap and the re-upload trigger in onInit.
         */
        public int overlayTextureId = -1;
        /**
         * Kept after upload so the texture can be rebuilt after onDestroy.
         */
        private Bitmap overlayBitmap;

        public BitmapOverlayFilter(Context applicationContext, int drawableRes) {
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
                    fragmentShader);
            // decodeResource returns null if the resource cannot be decoded. In that case
            // setOverlayBitmap stores null and queues nothing.
            setOverlayBitmap(BitmapFactory.decodeResource(applicationContext.getResources(), drawableRes));
        }

        @Override
        public void onInit() {
            super.onInit();
            overlayTextureLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
            // After onDestroy has reset the id to -1, this queues a fresh upload from the stored
            // bitmap. On the first onInit, the upload queued by the constructor may still be
            // pending, and the second check inside the runnable keeps the result to one texture.
            if (overlayTextureId == -1) {
                setOverlayBitmap(overlayBitmap);
            }
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTextureId);
            GLES20.glUniform1i(overlayTextureLocation, 3);
        }

        public void setOverlayBitmap(final Bitmap bitmap) {
            // A recycled bitmap is rejected without touching the stored one, so any bitmap set
            // earlier stays in use. Null passes this check and clears the stored bitmap.
            if (bitmap != null && bitmap.isRecycled()) {
                return;
            }

            overlayBitmap = bitmap;

            if (overlayBitmap == null) {
                return;
            }

            // The upload is deferred through runOnDraw rather than made here, which lets the
            // constructor call this method before onInit has run.
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    // This is checked again when the runnable runs, because onInit may queue a
                    // second upload before the first has run, and only the first one to run
                    // creates a texture. Once a texture exists, later bitmaps are stored but not
                    // uploaded until the id returns to -1.
                    if (overlayTextureId == -1) {
                        // The bitmap may have been recycled between queuing and running, in which
                        // case the id stays -1.
                        if (bitmap.isRecycled()) return;

                        // Unit 3 is made active during the upload, the same unit that bindUniforms
                        // samples from.
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);

                        overlayTextureId = AllUtils.GlUtils.loadTexture(bitmap,
                                -1, false);
                    }
                }
            });
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, vertexBuffer, textureBuffer);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Resetting the id to -1 after the delete is what lets the next onInit queue a new
            // upload from overlayBitmap.
            GLES20.glDeleteTextures(1, new int[]{overlayTextureId}, 0);
            overlayTextureId = -1;
        }
    }
}
