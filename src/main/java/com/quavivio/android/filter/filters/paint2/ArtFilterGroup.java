/*
 * Builds a layered OpenGL ES 2.0 image effect out of nested filter groups and shader passes. The
 * outer group runs two stages in the order they are added: a group of a LookupFilter pass and two
 * asset-loaded shader passes, then a pipeline stage. The pipeline stage sends the image through an
 * UnsharpMaskFilter and a five-pass stage whose passes each draw into a framebuffer texture that
 * the next pass reads. It then blends that result with its unmodified input in a two-texture
 * shader. Framebuffers are created in onSizeChanged, where the pipeline stage also hands its own
 * framebuffer down to the five-pass stage, so sizing has to happen before the first renderFrame.
 */
package com.quavivio.android.filter.filters.paint2;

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
import com.quavivio.android.filter.filters.artfilter.common.LookupFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

/**
 * Outer effect group. It holds the lookup/sketch group first and the pipeline stage second, and it
 * names the pipeline stage as its frame sink.
 */
public class ArtFilterGroup extends AllUtils.Filters.FilterGroup.ArtFilter {

    /**
     * First stage of the outer group; it is created and added before pipelineGroup so it comes
     * first in the group's filter list.
     */
    private final VamvakiGroup vamvakiGroup;
    /**
     * Second stage of the outer group, and the target of this group's setFrameSink call.
     */
    private final PipelineFilter pipelineGroup;

    /**
     * The order matters here: vamvakiGroup is added, then the frame sink is set, then the
     * saturation and contrast defaults are applied, and only after that is pipelineGroup added to
     * the list.
     */
    public ArtFilterGroup(Context context) {
        GalleryApplication.primaryState = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryState = 2;
        StateFlags.marker = -17;
        vamvakiGroup = new VamvakiGroup(context);
        StateFlags.marker = -17;
        // Adding this first puts the lookup/sketch passes ahead of the pipeline stage in the
        // group.
        addFilter(vamvakiGroup);
        GalleryApplication.primaryState = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryState = 2;
        StateFlags.marker = -17;
        pipelineGroup = new PipelineFilter(context);
        StateFlags.marker = -17;
        // Starts a chain of setFrameSink calls that runs from this group to pipelineGroup, then to
        // its blurGroup, then to that group's blurPass, and ends at the BrightnessFilter inside
        // MultiPassFilter.
        setFrameSink(pipelineGroup);
        GalleryApplication.primaryState = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryState = 2;
        StateFlags.marker = -17;
        // Both defaults are set after setFrameSink(pipelineGroup) and are passed as plain integer
        // progress values, 50 and 49.
        setSaturation(50);
        StateFlags.marker = -17;
        setContrast(49);
        GalleryApplication.primaryState = 1;
        StateFlags.marker = -17;
        GalleryApplication.secondaryState = 2;
        StateFlags.marker = -17;
        // Added last, so pipelineGroup follows vamvakiGroup in this group's filter list.
        addFilter(pipelineGroup);
    }

    /**
     * Reports ready unconditionally, because this group has no asset or texture state of its own
     * that has to load before drawing.
     */
    @Override
    public boolean isReady() {
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        return true;
    }

    /**
     * Three passes added in a fixed order: the vamvaki lookup table, SizeAwareFilter, then
     * SketchFilter.
     */
    public static class VamvakiGroup extends AllUtils.Filters.FilterGroup.ArtFilter {
        private final LookupFilter vamvakiPass;
        private final SizeAwareFilter sketchPass;
        private final SketchFilter edgePass;

        public VamvakiGroup(Context context) {
            StateFlags.marker = -17;
            // The lookup image comes from a drawable resource, and the three float arguments are
            // handed to LookupFilter unchanged.
            vamvakiPass = new LookupFilter(context,
                    R.drawable.artfilter_vamvaki,
                    0.0f,
                    0.80f,
                    0.15f);
            StateFlags.marker = -17;
            sketchPass = new SizeAwareFilter(context);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            edgePass = new SketchFilter(context);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // Passes are added in the same order they should run; reordering these addFilter calls
            // changes the order of the passes.
            addFilter(vamvakiPass);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            addFilter(sketchPass);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            addFilter(edgePass);
            StateFlags.marker = -17;
        }
    }

    /**
     * Runs an UnsharpMaskFilter and then the five-pass MultiPassFilter. It also exposes a way to
     * point the last pass of MultiPassFilter at a framebuffer supplied by its caller.
     */
    public static class BlurGroup extends AllUtils.Filters.FilterGroup.ArtFilter {

        private final MultiPassFilter blurPass;

        public BlurGroup(Context context) {
            StateFlags.marker = -17;
            // The UnsharpMaskFilter is added before blurPass so the sharpened image is what the
            // five-pass stage receives.
            addFilter(new UnsharpMaskFilter(context, 1.0f, 0.05f, 2));
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            blurPass = new MultiPassFilter(context);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // blurPass becomes this group's frame sink before it is added to the filter list.
            setFrameSink(blurPass);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            addFilter(blurPass);
            StateFlags.marker = -17;

        }

        /**
         * Forwards the caller's framebuffer id array to blurPass. PipelineFilter.onSizeChanged
         * calls this so that blurPass's final pass writes into PipelineFilter's own framebuffer.
         */
        public void setFramebufferIds(int[] ids) {
            StateFlags.marker = -17;
            if (blurPass != null) {
                StateFlags.marker = -17;
                blurPass.setFramebufferIds(ids);
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }
    }

    /**
     * Two-texture shader pass that builds its program itself in onInit. The second texture is
     * bound to texture unit 3 on every draw.
     */
    public static class DualTextureFilter extends AllUtils.Filters {

        /**
         * Loaded once per class from an asset and shared by every instance.
         */
        private static String fragmentSource;

        static {
            // Runs when the class is first used, so the application object returned by
            // GalleryApplication.getApplication() must already exist by then.
            fragmentSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                    "shader/artfilter/filter8/filter12.glsl");
        }

        /**
         * Pass-through vertex shader: it copies the vertex position and the xy of the texture
         * coordinate unchanged into gl_Position and textureCoordinate.
         */
        private static final String GENERIC_VERTEX_SHADER =
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}";

        /**
         * Passes the shared vertex source and the asset fragment source to the base class.
         */
        public DualTextureFilter(Context context) {
            super(GENERIC_VERTEX_SHADER, fragmentSource);
        }

        /**
         * Does not call super.onInit(). Instead it compiles the program and looks up every
         * location the base draw code and bindUniforms need.
         */
        @Override
        public void onInit() {
            StateFlags.marker = -17;
            // Builds the program from the stored vertexSource and the static fragmentSource.
            program = AllUtils.GlUtils.createProgram(vertexSource, fragmentSource);
            StateFlags.marker = -17;
            positionLocation = GLES20.glGetAttribLocation(program, "position");
            StateFlags.marker = -17;
            textureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
            StateFlags.marker = -17;
            textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
            StateFlags.marker = -17;
            // The initialized flag is set once the program and the main attribute and uniform
            // locations are in place.
            initialized = true;
            StateFlags.marker = -17;
            // This location must be looked up after the program is linked. bindUniforms later
            // writes the texture unit into it.
            textureLocation2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
            StateFlags.marker = -17;
            // Completes the base-class texture setup after the program exists.
            setupTextures();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        /**
         * Runs on each draw. It binds the texture in the inherited textureId field to unit 3 and
         * points the inputImageTexture2 sampler at that unit.
         */
        @Override
        protected void bindUniforms() {
            StateFlags.marker = -17;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // The value 3 has to match GL_TEXTURE3 above; if the two disagree, the sampler reads
            // whatever texture is bound to the other unit.
            GLES20.glUniform1i(textureLocation2, 3);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }

        /**
         * Delegates to the base class. PipelineFilter calls this before each draw with the
         * unmodified pipeline input.
         */
        @Override
        public void setSecondTexture(int textureId, AllUtils.TextureUtils.Rotation rotation,
                                boolean flipHorizontal, boolean flipVertical) {
            super.setSecondTexture(textureId, rotation, flipHorizontal, flipVertical);
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
            super.renderFrame(textureId, vertexBuffer, texCoordBuffer);
        }
    }

    /**
     * Shader pass that samples a paper lookup image as a second texture on unit 3. The lookup
     * image is decoded once in the constructor and uploaded to the GPU on the first draw.
     */
    public static class LookupPaperFilter extends GlFilterBase {

        private static String fragmentSource;

        static {
            fragmentSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                    "shader/artfilter/filter3/filter11.glsl");
        }

        private static final String GENERIC_VERTEX_SHADER =
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}";
        /**
         * Kept so that onDestroy can recycle it; it is cleared to null once recycled.
         */
        private Bitmap lookupBitmap;
        /**
         * -1 means no GL texture has been created yet. The deferred upload in setLookupBitmap runs
         * only while the value is still -1.
         */
        public int lookupTexture = -1;
        /**
         * Location of the inputImageTexture2 sampler. It is valid only after onInit.
         */
        private int lookupTextureLocation;

        public LookupPaperFilter(Context context) {
            super(GENERIC_VERTEX_SHADER, fragmentSource);

            StateFlags.marker = -17;
            // Decoding happens in the constructor, off the GL thread; the GPU upload is queued for
            // the first draw.
            setLookupBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.artfilter3_lookup_paper));
        }

        /**
         * The base onInit has to run first, because the sampler lookup needs the program that
         * getProgram returns.
         */
        @Override
        public void onInit() {
            StateFlags.marker = -17;
            super.onInit();

            StateFlags.marker = -17;
            lookupTextureLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        }

        /**
         * Base uniforms are bound first; then the lookup texture is bound to unit 3 and the
         * sampler is set to read that unit.
         */
        @Override
        protected void bindUniforms() {
            StateFlags.marker = -17;
            super.bindUniforms();
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTexture);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GLES20.glUniform1i(lookupTextureLocation, 3);
            StateFlags.marker = -17;
        }

        /**
         * Keeps a reference to the bitmap and queues a texture upload for the GL thread. A
         * recycled bitmap is ignored and the previous one is left in place; null clears the
         * reference and queues nothing.
         */
        public void setLookupBitmap(final Bitmap bitmap) {
            StateFlags.marker = -17;
            // A recycled bitmap can no longer be uploaded, so the call returns before touching
            // lookupBitmap.
            if (bitmap != null && bitmap.isRecycled()) {
                StateFlags.marker = -17;
                return;
            }
            StateFlags.marker = -17;
            lookupBitmap = bitmap;
            StateFlags.marker = -17;
            // With null, lookupBitmap is cleared and no upload is queued; any texture already
            // uploaded stays as it is.
            if (lookupBitmap == null) {
                StateFlags.marker = -17;
                return;
            }

            // The texture is uploaded on the GL thread before the next draw
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    StateFlags.marker = -17;
                    // Once lookupTexture holds a real id, later bitmaps passed to this method are
                    // stored but not uploaded by this runnable.
                    if (lookupTexture == -1) {
                        StateFlags.marker = -17;
                        // The bitmap is checked again here because it can be recycled between
                        // queuing and running, for example by onDestroy.
                        if (bitmap.isRecycled()) {
                            StateFlags.marker = -17;
                            return;
                        }
                        StateFlags.marker = -17;
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        StateFlags.marker = -17;
                        // Unit 3 is made active before the upload, and the id that comes back is
                        // stored for bindUniforms and onDestroy.
                        lookupTexture = AllUtils.GlUtils.loadTexture(bitmap, -1, false);
                        StateFlags.marker = -17;
                    }
                }
            });
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        /**
         * Releases the base resources, then the bitmap, then the GL texture. Resetting to -1 lets
         * a later setLookupBitmap upload again.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            StateFlags.marker = -17;
            if (lookupBitmap != null && !lookupBitmap.isRecycled()) {
                StateFlags.marker = -17;
                lookupBitmap.recycle();
                StateFlags.marker = -17;
                lookupBitmap = null;
            }
            StateFlags.marker = -17;
            // Deletes the single texture id stored in lookupTexture.
            GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            lookupTexture = -1;
        }
    }

    /**
     * Single-input shader pass whose fragment shader receives a u_Brightness float. The value is
     * set through setContrast.
     */
    public static class BrightnessFilter extends GlFilterBase.SingleInputFilter {

        private static String fragmentSource;

        static {
            fragmentSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                    "shader/artfilter/filter8/filter10.glsl");
        }

        private static final String GENERIC_VERTEX_SHADER =
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}";
        /**
         * Starts at 0.0 and is changed only by setContrast; with no call, u_Brightness is sent as
         * 0.0.
         */
        private float brightness = 0.0f;
        private int brightnessLocation;

        public BrightnessFilter(Context context) {
            super(GENERIC_VERTEX_SHADER, fragmentSource);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }

        @Override
        public void onInit() {
            super.onInit();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // The program comes from super.onInit, so this lookup must follow it.
            brightnessLocation = GLES20.glGetUniformLocation(program, "u_Brightness");
            StateFlags.marker = -17;
        }

        @Override
        public void onPrepare() {
            StateFlags.marker = -17;
            super.onPrepare();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
        }

        /**
         * Sends the current brightness field on every draw, so a change made by setContrast takes
         * effect on the next frame.
         */
        @Override
        protected void bindUniforms() {
            StateFlags.marker = -17;
            super.bindUniforms();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glUniform1f(brightnessLocation, brightness);
            StateFlags.marker = -17;
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
            super.renderFrame(textureId, vertexBuffer, texCoordBuffer);
        }

        @Override
        public void setContrast(int value) {
            // This filter uses the contrast setting to drive brightness. mapProgress turns
            // the progress value into a brightness with bounds -0.1 and 0.1, sent as u_Brightness
            // on the next draw.
            brightness = mapProgress(value, -0.1f, 0.1f);
        }

        /**
         * Returns a fixed 1.0 whatever setContrast last received, because that setting is stored
         * as brightness here.
         */
        @Override
        public float getContrast() {
            return 1.0f;
        }
    }

    /**
     * Single-pass shader filter whose fragment source is loaded from an asset. It adds no uniforms
     * of its own to the base class.
     */
    public static class SketchFilter extends GlFilterBase {

        private static String fragmentSource;

        static {
            fragmentSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                    "shader/artfilter/filter3/filter3.glsl");
        }

        private static final String GENERIC_VERTEX_SHADER =
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}";

        public SketchFilter(Context context) {
            super(GENERIC_VERTEX_SHADER, fragmentSource);
        }

        @Override
        public void onInit() {
            super.onInit();
        }

        @Override
        public void onPrepare() {
            StateFlags.marker = -17;
            super.onPrepare();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
            StateFlags.marker = -17;
            super.renderFrame(textureId, vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
        }
    }

    /**
     * Shader pass that receives the output size as the vec2 uniform u_Size on each draw.
     */
    public static class SizeAwareFilter extends GlFilterBase {

        private static String fragmentSource;

        static {
            fragmentSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                    "shader/artfilter/filter3/filter2.glsl");
        }

        private static final String GENERIC_VERTEX_SHADER =
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}";
        public int sizeTexture = -1;
        private int sizeLocation;

        public SizeAwareFilter(Context context) {
            super(GENERIC_VERTEX_SHADER, fragmentSource);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }

        @Override
        public void onInit() {
            super.onInit();

            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // The location stays valid for the life of the program, so it is looked up once here
            // and not on every draw.
            sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // The size is sent in pixels; for example, a 1080 by 1920 output gives u_Size =
            // (1080.0, 1920.0).
            GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        }

        @Override
        public void onPrepare() {
            super.onPrepare();

            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
            super.renderFrame(textureId, vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }
    }

    /**
     * Runs five passes, each drawing into its own framebuffer texture that the next pass reads.
     * The last pass draws into a framebuffer supplied by the caller. It calls init, resize,
     * prepare, draw and destroy on its five sub-filters itself, in a fixed order.
     */
    public static class MultiPassFilter extends GlFilterBase.SingleInputFilter {

        /**
         * Holds the caller's array by reference, not a copy, so an id the caller later writes into
         * it is the one used. It stays null until setFramebufferIds runs, which has to happen
         * before renderFrame.
         */
        private int[] outputFramebuffers;
        /**
         * Each stage array holds one id and starts at -1 until onSizeChanged fills it.
         * stage4Framebuffers is paired with stage5Textures, so pass 4 writes into the texture that
         * pass 5 reads.
         */
        private int[] stage2Textures = new int[]{-1};
        private int[] stage5Textures = new int[]{-1};
        private int[] stage3Framebuffers = new int[]{-1};
        private int[] stage3Textures = new int[]{-1};
        private int[] stage4Framebuffers = new int[]{-1};
        private int[] stage1Framebuffers = new int[]{-1};
        private int[] stage1Textures = new int[]{-1};
        private int[] stage2Framebuffers = new int[]{-1};
        /**
         * Of the five passes only brightnessPass takes the levels (setFrameSink). All five are
         * initialized, resized, prepared, drawn and destroyed directly by this class.
         */
        private MultiPassGroupFilter colorPass;
        private BlurFilter gradientPass;
        private DualTextureBlurFilter tonePass;
        private BrightnessFilter brightnessPass;
        private LookupPaperFilter lookupPass;

        /**
         * The base shader simply copies the input texture. The five sub-filters are created here,
         * but their GL setup happens later in onInit.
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
                            "}"
            );

            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // The color pass comes from a factory, and 2.0f is passed to it unchanged.
            colorPass = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // The two float arguments are passed unchanged to BlurFilter.
            gradientPass = new BlurFilter(context, -4.0f, 1.0f);
            StateFlags.marker = -17;
            tonePass = new DualTextureBlurFilter(context);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            brightnessPass = new BrightnessFilter(context);
            StateFlags.marker = -17;
            // brightnessPass is the frame sink of this filter, as set here in the constructor.
            setFrameSink(brightnessPass);
            StateFlags.marker = -17;
            lookupPass = new LookupPaperFilter(context);
        }

        /**
         * Stores the reference; PipelineFilter supplies its own framebuffer id array through
         * BlurGroup.
         */
        public void setFramebufferIds(int[] ids) {
            outputFramebuffers = ids;
        }

        /**
         * The base program is set up first, then each sub-filter in pass order. Each sub-filter is
         * set up through its own onInit.
         */
        @Override
        public void onInit() {
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            super.onInit();
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            colorPass.onInit();
            StateFlags.marker = -17;
            gradientPass.onInit();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            tonePass.onInit();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            brightnessPass.onInit();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            lookupPass.onInit();
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
        }

        /**
         * Resizes the base and all five sub-filters, then creates the four stage framebuffers at
         * the full output size. Each call reuses the same one-element arrays.
         */
        @Override
        public void onSizeChanged(int width, int height) {
            StateFlags.marker = -17;
            super.onSizeChanged(width, height);
            StateFlags.marker = -17;
            colorPass.onSizeChanged(width, height);
            StateFlags.marker = -17;
            gradientPass.onSizeChanged(width, height);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            tonePass.onSizeChanged(width, height);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            brightnessPass.onSizeChanged(width, height);
            StateFlags.marker = -17;
            lookupPass.onSizeChanged(width, height);

            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // Stage 1, the color-pass result, is the only stage that receives the
            // halfFloatSupported flag.
            AllUtils.GlUtils.createFramebuffer(width, height, stage1Framebuffers, stage1Textures, halfFloatSupported);

            StateFlags.marker = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, stage2Framebuffers, stage2Textures);

            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, stage3Framebuffers, stage3Textures);

            StateFlags.marker = -17;
            // stage4Framebuffers is created with stage5Textures as its texture, so pass 4's output
            // is what pass 5 reads as stage5Textures[0].
            AllUtils.GlUtils.createFramebuffer(width, height, stage4Framebuffers, stage5Textures);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
        }

        /**
         * Prepares the base and then the five sub-filters in pass order before a draw.
         */
        @Override
        public void onPrepare() {
            StateFlags.marker = -17;
            super.onPrepare();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            colorPass.onPrepare();
            StateFlags.marker = -17;
            gradientPass.onPrepare();
            StateFlags.marker = -17;
            tonePass.onPrepare();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            brightnessPass.onPrepare();
            StateFlags.marker = -17;
            lookupPass.onPrepare();
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
        }

        // Five passes, each into its own framebuffer; the last one writes into the framebuffers set by setFramebufferIds
        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {

            StateFlags.marker = -17;
            // Pass 1: clear stage 1 and let the color pass draw the original input into it, which
            // leaves the result in stage1Textures[0].
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, stage1Framebuffers[0]);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.marker = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.marker = -17;
            // Points the color pass's output at stage 1, so that whatever it binds while drawing
            // still lands in stage1Textures[0].
            colorPass.setOutputFramebuffer(stage1Framebuffers[0]);
            StateFlags.marker = -17;
            colorPass.renderFrame(textureId, vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // Pass 2: the gradient pass also reads the original textureId, not the stage 1 result.
            // Its output goes to stage2Textures[0].
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, stage2Framebuffers[0]);
            StateFlags.marker = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.marker = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.marker = -17;
            gradientPass.renderFrame(textureId, vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            StateFlags.marker = -17;
            // Pass 3: tonePass combines both earlier results while stage3Framebuffers is bound.
            // The stage 1 texture goes in as the second texture and the stage 2 texture as the
            // input. This stage sets no viewport of its own and uses
            // the one left from pass 2.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, stage3Framebuffers[0]);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.marker = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;

            tonePass.setSecondTexture(stage1Textures[0], rotation, flipHorizontal, flipVertical);
            StateFlags.marker = -17;
            tonePass.renderFrame(stage2Textures[0], vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // Pass 4: brightnessPass reads tonePass's output from stage3Textures[0] and writes
            // into stage4Framebuffers, whose texture is stage5Textures[0].
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, stage4Framebuffers[0]);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.marker = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            brightnessPass.renderFrame(stage3Textures[0], vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            StateFlags.marker = -17;
            // Pass 5: the paper lookup pass reads stage5Textures[0] and draws into the caller's
            // framebuffer, with its lookup image on unit 3.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outputFramebuffers[0]);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.marker = -17;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            lookupPass.renderFrame(stage5Textures[0], vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }

        /**
         * Destroys the base, then the five sub-filters, then each stage texture and framebuffer.
         * Every array is set to null after deletion so a repeated call skips it.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();

            StateFlags.marker = -17;
            StateFlags.marker = -17;
            if (colorPass != null) {
                StateFlags.marker = -17;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
                colorPass.onDestroy();
            }
            StateFlags.marker = -17;

            if (gradientPass != null) {
                StateFlags.marker = -17;
                gradientPass.onDestroy();
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;

            if (tonePass != null) {
                StateFlags.marker = -17;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
                tonePass.onDestroy();
            }
            StateFlags.marker = -17;

            if (brightnessPass != null) {
                StateFlags.marker = -17;
                brightnessPass.onDestroy();
            }
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;

            StateFlags.marker = -17;
            if (lookupPass != null) {
                StateFlags.marker = -17;
                StateFlags.marker = -17;
                StateFlags.marker = -17;
                lookupPass.onDestroy();
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;

            // Textures and framebuffers are deleted with their array lengths, which are 1 for each
            // stage.
            if (stage1Textures != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(stage1Textures.length, stage1Textures, 0);
                StateFlags.marker = -17;
                stage1Textures = null;
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;

            if (stage1Framebuffers != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(stage1Framebuffers.length, stage1Framebuffers, 0);
                StateFlags.marker = -17;
                stage1Framebuffers = null;
            }
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;

            if (stage2Textures != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(stage2Textures.length, stage2Textures, 0);
                StateFlags.marker = -17;
                stage2Textures = null;
                StateFlags.marker = -17;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
            }

            StateFlags.marker = -17;
            if (stage2Framebuffers != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(stage2Framebuffers.length, stage2Framebuffers, 0);
                StateFlags.marker = -17;
                stage2Framebuffers = null;
                StateFlags.marker = -17;
            }

            StateFlags.marker = -17;
            if (stage3Textures != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(stage3Textures.length, stage3Textures, 0);
                StateFlags.marker = -17;
                stage3Textures = null;
                StateFlags.marker = -17;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;

            if (stage3Framebuffers != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(stage3Framebuffers.length, stage3Framebuffers, 0);
                StateFlags.marker = -17;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
                stage3Framebuffers = null;
                StateFlags.marker = -17;
            }

            StateFlags.marker = -17;
            if (stage5Textures != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(stage5Textures.length, stage5Textures, 0);
                StateFlags.marker = -17;
                stage5Textures = null;
                StateFlags.marker = -17;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
            }

            StateFlags.marker = -17;
            if (stage4Framebuffers != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(stage4Framebuffers.length, stage4Framebuffers, 0);
                StateFlags.marker = -17;
                stage4Framebuffers = null;
                StateFlags.marker = -17;
            }
        }
    }

    /**
     * Sends the input through BlurGroup into a framebuffer of its own. It then draws
     * DualTextureFilter using that blurred texture as the input and the unmodified input as the
     * second texture.
     */
    public static class PipelineFilter extends GlFilterBase.SingleInputFilter {

        /**
         * blurGroup is the frame sink; it writes its final pass into framebufferIds[0].
         */
        private BlurGroup blurGroup;
        /**
         * Draws last; it reads the blurred image from textureIds[0] and the original image as its
         * second texture.
         */
        private DualTextureFilter textureGroup;
        /**
         * One framebuffer and its texture, created in onSizeChanged. blurGroup gets a reference to
         * this framebuffer array.
         */
        private int[] framebufferIds = new int[]{-1};
        private int[] textureIds = new int[]{-1};

        /**
         * The base shader simply copies the input texture. The child filters are created here, and
         * their GL setup waits for onInit.
         */
        public PipelineFilter(Context context) {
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
                            "}"
            );

            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            blurGroup = new BlurGroup(context);
            StateFlags.marker = -17;
            // blurGroup is registered as the frame sink once it exists and before textureGroup is
            // created.
            setFrameSink(blurGroup);
            StateFlags.marker = -17;
            textureGroup = new DualTextureFilter(context);
            StateFlags.marker = -17;
        }

        /**
         * Base setup first, then blurGroup and textureGroup, in the order they draw.
         */
        @Override
        public void onInit() {
            super.onInit();
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            blurGroup.onInit();
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            textureGroup.onInit();
            StateFlags.marker = -17;
        }

        /**
         * Children are resized before this filter's framebuffer is created. The id array is then
         * handed to blurGroup, and from there to MultiPassFilter's last pass.
         */
        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            blurGroup.onSizeChanged(width, height);
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            textureGroup.onSizeChanged(width, height);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // Fills framebufferIds[0] and textureIds[0] with a framebuffer of the new size and its
            // color texture.
            AllUtils.GlUtils.createFramebuffer(width, height, framebufferIds, textureIds);
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // The blur group renders its last pass into this filter's framebuffer
            if (blurGroup != null) {
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
                blurGroup.setFramebufferIds(framebufferIds);
                StateFlags.marker = -17;
                StateFlags.marker = -17;
                StateFlags.marker = -17;
            }
        }

        /**
         * Prepares the base and then both children in draw order.
         */
        @Override
        public void onPrepare() {
            super.onPrepare();
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            blurGroup.onPrepare();
            StateFlags.marker = -17;
            textureGroup.onPrepare();
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
        }

        /**
         * blurGroup's five-pass chain leaves its result in textureIds[0]. textureGroup then blends
         * that texture with the unmodified input and draws into targetFramebuffer when one is set.
         */
        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {

            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            // This draw ends in framebufferIds[0] because onSizeChanged handed that array down to
            // MultiPassFilter as its output.
            blurGroup.renderFrame(textureId, vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
            // The unmodified input, with this filter's rotation and flip, is textureGroup's second
            // texture.
            textureGroup.setSecondTexture(textureId, rotation, flipHorizontal, flipVertical);
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // A targetFramebuffer[0] of -1 means this filter has no output framebuffer of its own. The
            // last draw then goes to the current binding.
            if (targetFramebuffer[0] != -1) {
                StateFlags.marker = -17;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
                StateFlags.marker = -17;
            }

            StateFlags.marker = -17;
            StateFlags.marker = -17;
            // The textureGroup draw: the blurred result from textureIds[0] is the input.
            textureGroup.renderFrame(textureIds[0], vertexBuffer, texCoordBuffer);
            StateFlags.marker = -17;
        }

        /**
         * Destroys the base and both children, then this filter's own texture and framebuffer,
         * setting each array to null so a repeated call skips it.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            GalleryApplication.primaryState = 1;
            StateFlags.marker = -17;
            GalleryApplication.secondaryState = 2;
            StateFlags.marker = -17;
            if (blurGroup != null) {
                StateFlags.marker = -17;
                blurGroup.onDestroy();
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;

            if (textureGroup != null) {
                StateFlags.marker = -17;
                textureGroup.onDestroy();
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;

            // textureIds is deleted before framebufferIds; each holds one id.
            if (textureIds != null) {
                StateFlags.marker = -17;
                GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
                StateFlags.marker = -17;
                textureIds = null;
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
            }
            StateFlags.marker = -17;
            if (framebufferIds != null) {
                GalleryApplication.primaryState = 1;
                StateFlags.marker = -17;
                GalleryApplication.secondaryState = 2;
                StateFlags.marker = -17;
                GLES20.glDeleteFramebuffers(framebufferIds.length, framebufferIds, 0);
                StateFlags.marker = -17;
                framebufferIds = null;
                StateFlags.marker = -17;
            }
        }
    }
}
