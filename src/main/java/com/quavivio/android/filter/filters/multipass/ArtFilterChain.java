/*
 * Builds a multi-pass OpenGL ES 2.0 image effect from nested filter stages that render into
 * offscreen framebuffers and pass each other their colour textures. ArtFilterChain runs three
 * passes per frame. First, an ArtFilterGroup runs, and its last stage, ArtFilterPipeline, writes
 * into the chain's first framebuffer. Second, a SaturationFilter is applied to the original input.
 * Third, a DualTextureFilter combines both results, and a plain copy then sends the outcome to the
 * caller's framebuffer or the default one. Framebuffers are created in onSizeChanged, so onInit
 * and onSizeChanged must both run before renderFrame; release deletes them and nulls the arrays
 * holding their names. Four stage classes read their fragment shaders from assets once, when each
 * class is loaded.
 */
package com.quavivio.android.filter.filters.multipass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.FilterProActivity;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.EdgeFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;

import java.nio.FloatBuffer;

/**
 * Top-level effect that owns four stages and three framebuffer/texture pairs. In renderFrame each
 * intermediate result is drawn into its own framebuffer, so later passes can sample it as a
 * texture.
 */
public class ArtFilterChain extends AllUtils.Filters.FilterGroup.ArtFilter {

    /**
     * Four-pass stage used as the last filter of ArtFilterGroup. A colour pass and an edge pass
     * both read the same input texture, a DualTextureBlurFilter pass combines their two results,
     * and a lookup pass draws the combination into the framebuffer given through setSourceBuffers.
     * renderFrame never calls the base draw, so the pass-through shaders passed to super are not
     * what produces this stage's output.
     */
    public static class ArtFilterPipeline extends GlFilterBase {
        /**
         * Caller-owned array whose element 0 is the framebuffer the final pass draws into. It
         * stays null until setSourceBuffers runs, and renderFrame reads element 0 directly, so it
         * must be set before the first draw.
         */
        private int[] outputBuffers;

        private MultiPassGroupFilter colorStage;
        private EdgeFilter edgeStage;
        private DualTextureBlurFilter grainStage;
        /**
         * Final stage. Its lookup image is decoded from a drawable when the pipeline is
         * constructed and uploaded later, during a draw.
         */
        private final LookupTableFilter lookupStageB;

        /**
         * Only builds the stage objects; GL resources come later from onInit and onSizeChanged,
         * which need a current GL context like every GLES20 call.
         */
        public ArtFilterPipeline(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            this.colorStage = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f);
            this.edgeStage = new EdgeFilter(context, -4.0f, 1.0f);
            this.grainStage = new DualTextureBlurFilter(context);
            this.lookupStageB = new LookupTableFilter(context, R.drawable.artfilter_rcoal);
        }

        /**
         * One-element arrays holding GL names, -1 until onSizeChanged fills them.
         * grainInputTexture is the colour attachment of colorFbo, grainOutputTexture belongs to
         * edgeFbo, and lookupTexture belongs to grainFbo. renderFrame relies on these pairings to
         * hand each pass's output to the next.
         */
        private int[] grainInputTexture = {-1};
        private int[] colorFbo = {-1};
        private int[] grainOutputTexture = {-1};
        private int[] lookupTexture = {-1};
        private int[] edgeFbo = {-1};
        private int[] grainFbo = {-1};


        /**
         * Builds the base program first, then each stage in the same order they render. No
         * framebuffers exist yet; those are created by onSizeChanged.
         */
        @Override
        public void onInit() {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            super.onInit();
            this.colorStage.onInit();
            this.edgeStage.onInit();
            this.grainStage.onInit();
            this.lookupStageB.onInit();
        }

        /**
         * Passes the size to every stage, then allocates the three intermediate framebuffers at
         * the full output size. Every pass therefore draws at one resolution, and a viewport set
         * for one pass also fits the next.
         */
        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            this.colorStage.onSizeChanged(width, height);
            this.edgeStage.onSizeChanged(width, height);
            this.grainStage.onSizeChanged(width, height);
            this.lookupStageB.onSizeChanged(width, height);
            // Only the colour pass's target is created with the halfFloatSupported argument; the
            // other two use the shorter overload.
            AllUtils.GlUtils.createFramebuffer(width, height, this.colorFbo, this.grainInputTexture, halfFloatSupported);
            AllUtils.GlUtils.createFramebuffer(width, height, this.edgeFbo, this.grainOutputTexture);
            AllUtils.GlUtils.createFramebuffer(width, height, this.grainFbo, this.lookupTexture);
        }

        /**
         * Runs four passes in a fixed order, each binding its target, drawing and unbinding. The
         * colour and edge passes read the frame's input, the grain pass combines their textures,
         * and the lookup pass draws the grain result into outputBuffers[0]. Reordering the passes
         * would make a stage sample a texture not yet written this frame.
         */
        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            // Pass 1 clears its target to transparent black so nothing from the previous frame
            // remains under the colour stage's output.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.colorFbo[0]);
            GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // The colour stage is itself a MultiPassGroupFilter, so colorFbo is handed to it
            // explicitly as its output framebuffer. That is the one whose texture the grain pass
            // later reads.
            this.colorStage.setOutputFramebuffer(this.colorFbo[0]);
            this.colorStage.renderFrame(textureId, cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // Pass 2 reads the original textureId, not the colour result, so the edge and colour
            // passes are independent and only meet in the grain pass.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.edgeFbo[0]);
            GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            this.edgeStage.renderFrame(textureId, cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;

            // Pass 3 sets no viewport of its own. It keeps the full-size viewport from pass 2,
            // which matches grainFbo because onSizeChanged gives all three framebuffers the same
            // size.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.grainFbo[0]);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            // The colour result is bound as the second texture and the edge result is drawn as the
            // primary input; this pipeline's rotation and flip flags are forwarded along with it.
            this.grainStage.setSecondTexture(this.grainInputTexture[0], this.rotation, this.flipHorizontal, this.flipVertical);
            this.grainStage.renderFrame(this.grainOutputTexture[0], cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // Pass 4 targets the caller's framebuffer. ArtFilterChain hands in its firstPassFbo
            // each frame, so this pass fills the chain's blendTextures.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.outputBuffers[0]);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;

            GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            // The lookup stage draws grainFbo's texture while sampling the lookup image that its
            // bindUniforms binds on unit 3.
            this.lookupStageB.renderFrame(this.lookupTexture[0], cubeBuffer, textureBuffer);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }

        /**
         * Destroys the base, then each stage. Unlike release, it leaves this pipeline's
         * framebuffers and textures alone.
         */
        @Override
        public void onDestroy() {
            com.quavivio.android.utils.StateFlags.state = -17;
            super.onDestroy();
            this.colorStage.onDestroy();
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            this.edgeStage.onDestroy();
            this.grainStage.onDestroy();
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            this.lookupStageB.onDestroy();
        }

        /**
         * Releases every stage, then deletes the three textures and three framebuffers and sets
         * each array to null, so a second call skips them. renderFrame indexes these arrays, so it
         * must not run after release.
         */
        @Override
        public void release() {
            com.quavivio.android.utils.StateFlags.state = -17;
            super.release();
            if (this.colorStage != null) {
                com.quavivio.android.GalleryApplication.counterA = 1;
                com.quavivio.android.GalleryApplication.counterB = 1;
                this.colorStage.release();
            }
            if (this.edgeStage != null) {
                this.edgeStage.release();
                com.quavivio.android.GalleryApplication.counterA = 1;
                com.quavivio.android.GalleryApplication.counterB = 1;
            }
            if (this.grainStage != null) {
                com.quavivio.android.GalleryApplication.counterA = 1;
                com.quavivio.android.GalleryApplication.counterB = 1;
                this.grainStage.release();
            }
            if (this.lookupStageB != null) {
                com.quavivio.android.GalleryApplication.counterA = 1;
                com.quavivio.android.GalleryApplication.counterB = 1;
                this.lookupStageB.release();
            }
            if (this.grainInputTexture != null) {
                com.quavivio.android.GalleryApplication.counterA = 1;
                com.quavivio.android.GalleryApplication.counterB = 1;
                // Textures are deleted on their own because deleting a framebuffer does not free
                // the textures attached to it.
                GLES20.glDeleteTextures(this.grainInputTexture.length, this.grainInputTexture, 0);
                this.grainInputTexture = null;
            }
            if (this.colorFbo != null) {
                com.quavivio.android.GalleryApplication.counterA = 1;
                com.quavivio.android.GalleryApplication.counterB = 1;
                GLES20.glDeleteFramebuffers(this.colorFbo.length, this.colorFbo, 0);
                this.colorFbo = null;
            }
            if (this.grainOutputTexture != null) {
                GLES20.glDeleteTextures(this.grainOutputTexture.length, this.grainOutputTexture, 0);
                this.grainOutputTexture = null;
            }
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            if (this.edgeFbo != null) {
                GLES20.glDeleteFramebuffers(this.edgeFbo.length, this.edgeFbo, 0);
                this.edgeFbo = null;
            }
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            if (this.lookupTexture != null) {
                GLES20.glDeleteTextures(this.lookupTexture.length, this.lookupTexture, 0);
                this.lookupTexture = null;
            }
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            if (this.grainFbo != null) {
                GLES20.glDeleteFramebuffers(this.grainFbo.length, this.grainFbo, 0);
                this.grainFbo = null;
            }
        }

        /**
         * Stores the array reference itself, so the framebuffer name is read from it only when
         * renderFrame runs. ArtFilterGroup.setPassBuffers is the caller in this code.
         */
        public void setSourceBuffers(int[] outputBuffers) {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            this.outputBuffers = outputBuffers;
        }
    }

    /**
     * Single-input stage whose asset shader receives a saturation value and a contrast value as
     * the u_Saturation and u_Contrast uniforms, uploaded on every draw.
     */
    public static class SaturationContrastFilter extends GlFilterBase.SingleInputFilter {
        /**
         * Fragment source shared by all instances, read once by the static initializer through the
         * application object.
         */
        private static String contrastShader;
        private int contrastLocation;
        public int contrastTexture = -1;
        private int saturationLocation;
        /**
         * Saturation used until setSaturation runs; 1.0 sits in the middle of the 0 to 2 range
         * that setter maps into.
         */
        private float saturationValue = 1.0f;
        /**
         * Contrast used until setContrast runs; 1.6 is the top of the 0.4 to 1.6 range that setter
         * maps into.
         */
        private float contrastValue = 1.6f;

        static {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            // Runs when the class loads and calls getApplication for the context used to read the
            // asset, so the application object must already exist by then.
            contrastShader = AllUtils.GlUtils.AssetLoader.loadAsset(com.quavivio.android.GalleryApplication.getApplication(), "shader/artfilter/filter4/filter1.glsl");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        public SaturationContrastFilter(Context context) {
            // Uses the static contrastShader, which Java class initialisation guarantees is loaded
            // before any constructor body runs.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", contrastShader);
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        /**
         * Maps a progress value into 0 to 2 through mapProgress. The new value reaches the shader
         * only at the next bindUniforms.
         */
        @Override
        public void setSaturation(int value) {
            saturationValue = mapProgress(value, 0.0f, 2.0f);
        }

        /**
         * Contrast is mapped into 0.4 to 1.6, a narrower range than saturation's 0 to 2.
         */
        @Override
        public void setContrast(int value) {
            contrastValue = mapProgress(value, 0.4f, 1.6f);
        }

        /**
         * Uniform locations can only be queried after super.onInit has built the program. A name
         * the shader lacks yields -1, and glUniform1f ignores location -1.
         */
        @Override
        public void onInit() {
            super.onInit();
            com.quavivio.android.utils.StateFlags.state = -17;
            saturationLocation = GLES20.glGetUniformLocation(getProgram(), "u_Saturation");
            com.quavivio.android.utils.StateFlags.state = -17;
            contrastLocation = GLES20.glGetUniformLocation(getProgram(), "u_Contrast");
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        @Override
        public float getSaturation() {
            return saturationValue;
        }

        @Override
        public float getContrast() {
            return contrastValue;
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
        }

        /**
         * Runs during each draw after the base uniforms. Both floats are sent every frame, so a
         * setter needs no extra signalling for its change to show.
         */
        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glUniform1f(saturationLocation, saturationValue);
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glUniform1f(contrastLocation, contrastValue);
            com.quavivio.android.utils.StateFlags.state = -17;
        }
    }

    /**
     * Filter group whose three stages are added in this order: saturation/contrast, an
     * UnsharpMaskFilter, then ArtFilterPipeline, the only one of them that draws into an external
     * framebuffer, set through setPassBuffers.
     */
    public static class ArtFilterGroup extends AllUtils.Filters.FilterGroup.ArtFilter {
        private final SaturationContrastFilter contrastStage;
        private UnsharpMaskFilter toneStage;
        private final ArtFilterPipeline lookupGroupStage;

        /**
         * Stages are registered with addFilter in the order listed. The saturation/contrast stage
         * is also made the group's frame sink before the other two are added.
         */
        public ArtFilterGroup(Context context) {
            com.quavivio.android.utils.StateFlags.state = -17;
            this.contrastStage = new SaturationContrastFilter(context);
            addFilter(this.contrastStage);
            setFrameSink(this.contrastStage);
            this.toneStage = new UnsharpMaskFilter(context, 2.0f, 0.03f, 1);
            addFilter(this.toneStage);
            this.lookupGroupStage = new ArtFilterPipeline(context);
            addFilter(this.lookupGroupStage);
        }

        /**
         * Forwards the target array to the pipeline stage. ArtFilterChain calls this before every
         * render of the group, so the pipeline's last pass writes into the chain's firstPassFbo.
         */
        public void setPassBuffers(int[] buffers) {
            com.quavivio.android.utils.StateFlags.state = -17;
            if (this.lookupGroupStage != null) {
                this.lookupGroupStage.setSourceBuffers(buffers);
            }
        }
    }

    /**
     * Stage for pass 2. It reads the original input, and its output ends up in lookupTextures.
     */
    private SaturationFilter saturationFilter;
    /**
     * Stage for pass 1. Its pipeline writes into firstPassFbo, so its output ends up in
     * blendTextures.
     */
    private ArtFilterGroup saturationStage;
    /**
     * Stage for pass 3. It draws blendTextures as its primary input with lookupTextures as the
     * second texture, into finalFbo.
     */
    private DualTextureFilter dualTextureStage;
    /**
     * Constructed with no arguments and used only for the last copy step of renderFrame.
     */
    private GlFilterBase blendStage;

    /**
     * Framebuffer for pass 1, paired with blendTextures. It holds -1 until onSizeChanged and is
     * null after release, which renderFrame checks before drawing.
     */
    private int[] firstPassFbo = {-1};
    int unitX = 3;
    String shaderY = "";
    int unitZ = 3;
    String shaderA = "";
    /**
     * Framebuffer for pass 3, paired with finalTexture.
     */
    private int[] finalFbo = {-1};
    /**
     * Framebuffer for pass 2, paired with lookupTextures.
     */
    private int[] secondPassFbo = {-1};
    int unitB = 3;
    String shaderC = "";
    /**
     * Colour texture of secondPassFbo, holding the saturation-only result; it is bound as the
     * second texture in pass 3.
     */
    private int[] lookupTextures = {-1};
    /**
     * Colour texture of firstPassFbo, holding the group's result; it is drawn as the primary input
     * of pass 3.
     */
    private int[] blendTextures = {-1};
    int unitE = 3;
    String shaderF = "";
    /**
     * Colour texture of finalFbo, copied out by blendStage at the end of renderFrame.
     */
    private int[] finalTexture = {-1};
    public static int stageTextureV = 3;
    public static int stageTextureW = 3;
    public static int stageTextureD = 3;
    public static int stageTextureG = 3;


    /**
     * Single-input filter that samples a second, lookup image on texture unit 3, through the
     * inputImageTexture2 uniform.
     */
    public static class LookupTableFilter extends GlFilterBase.SingleInputFilter {
        /**
         * GL name of the uploaded lookup image, or -1 while no upload has run. The queued upload
         * task creates a texture only while this is -1.
         */
        public int lookupTexture = -1;
        /**
         * Last bitmap accepted by setLookupBitmap. The upload task captures its own reference to
         * the bitmap, so this field is not read when uploading.
         */
        private Bitmap lookupBitmap;
        private int lookupSamplerLocation;
        /**
         * Fragment source shared by all instances, read from assets when the class loads.
         */
        private static String lookupShader;

        static {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            lookupShader = AllUtils.GlUtils.AssetLoader.loadAsset(com.quavivio.android.GalleryApplication.getApplication(), "shader/artfilter/waterfilter/water_lookup.glsl");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        /**
         * Decodes the lookup drawable at once on the calling thread. BitmapFactory returns null
         * when a resource cannot be decoded, and setLookupBitmap then stores null and queues
         * nothing.
         */
        public LookupTableFilter(Context context, int resourceId) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", lookupShader);
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            setLookupBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId));
        }


        @Override
        public void onInit() {
            super.onInit();
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            this.lookupSamplerLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        /**
         * A recycled bitmap is rejected and leaves the previous bitmap in place. A null bitmap is
         * stored but queues nothing. Any other bitmap queues one upload task through runOnDraw.
         */
        public void setLookupBitmap(final Bitmap bitmap) {
            com.quavivio.android.utils.StateFlags.state = -17;
            if (bitmap != null && bitmap.isRecycled()) {
                com.quavivio.android.utils.StateFlags.state = -17;
                return;
            }
            com.quavivio.android.utils.StateFlags.state = -17;
            this.lookupBitmap = bitmap;
            com.quavivio.android.utils.StateFlags.state = -17;
            if (this.lookupBitmap == null) {
                com.quavivio.android.utils.StateFlags.state = -17;
            } else {
                // the texture is uploaded on the GL thread, once
                runOnDraw(new Runnable() {
                    @Override
                    public void run() {
                        // Because of this check, a bitmap passed after a texture already exists is
                        // not uploaded; only onDestroy resets lookupTexture to -1. The bitmap is
                        // checked again here because it can be recycled between scheduling and
                        // running.
                        if (LookupTableFilter.this.lookupTexture == -1) {
                            com.quavivio.android.utils.StateFlags.state = -17;
                            if (bitmap.isRecycled()) {
                                com.quavivio.android.utils.StateFlags.state = -17;
                                return;
                            }
                            com.quavivio.android.utils.StateFlags.state = -17;
                            // The upload runs with unit 3 active, the same unit bindUniforms binds
                            // this texture to.
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                            com.quavivio.android.utils.StateFlags.state = -17;
                            LookupTableFilter.this.lookupTexture = AllUtils.GlUtils.loadTexture(bitmap, -1, false);
                            com.quavivio.android.utils.StateFlags.state = -17;
                        }
                    }
                });
                com.quavivio.android.utils.StateFlags.state = -17;
            }
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
        }

        /**
         * After the base uniforms, binds lookupTexture on unit 3 and points the inputImageTexture2
         * sampler at unit 3, so the shader sees the frame input and the lookup image together.
         */
        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.lookupTexture);
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glUniform1i(this.lookupSamplerLocation, 3);
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        /**
         * Deletes the lookup texture and resets its name to -1, so a later upload task would
         * create a new texture instead of skipping.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            GLES20.glDeleteTextures(1, new int[]{this.lookupTexture}, 0);
            this.lookupTexture = -1;
        }
    }

    /**
     * Single-input stage with one float uniform, u_Saturation, in an asset shader. ArtFilterChain
     * applies it to the original frame in its second pass.
     */
    public static class SaturationFilter extends GlFilterBase.SingleInputFilter {
        private static String saturationShader;
        /**
         * Saturation used until setSaturation runs.
         */
        private float saturation = 1.0f;
        private int saturationLocation;

        static {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            saturationShader = AllUtils.GlUtils.AssetLoader.loadAsset(com.quavivio.android.GalleryApplication.getApplication(), "shader/artfilter/filter4/filter9.glsl");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        public SaturationFilter(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", saturationShader);
        }

        @Override
        public void onInit() {
            super.onInit();
            com.quavivio.android.utils.StateFlags.state = -17;
            this.saturationLocation = GLES20.glGetUniformLocation(getProgram(), "u_Saturation");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        /**
         * Maps progress into 0 to 2 through mapProgress; bindUniforms sends the stored value on
         * the next draw.
         */
        @Override
        public void setSaturation(int progress) {
            this.saturation = mapProgress(progress, 0.0f, 2.0f);
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        /**
         * Sends the saturation on every draw, after the base uniforms.
         */
        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glUniform1f(this.saturationLocation, this.saturation);
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }
    }

    /**
     * Two-input stage: the frame's texture is drawn as the primary input, while the texture in the
     * parent's textureId field is bound to unit 3 for the inputImageTexture2 sampler.
     * ArtFilterChain passes lookupTextures through setSecondTexture before drawing.
     */
    public static class DualTextureFilter extends AllUtils.Filters {
        private static String shaderSource;

        static {
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(com.quavivio.android.GalleryApplication.getApplication(), "shader/artfilter/filter4/filter10.glsl");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        public DualTextureFilter(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", shaderSource);
        }

        // builds the program itself instead of calling the parent initialisation
        @Override
        public void onInit() {
            com.quavivio.android.utils.StateFlags.state = -17;
            // The program and its attribute and uniform locations are written straight into the
            // parent's fields. initialized is set before the second sampler lookup and texture
            // setup run.
            this.program = AllUtils.GlUtils.createProgram(this.vertexSource, this.fragmentSource);
            com.quavivio.android.utils.StateFlags.state = -17;
            this.positionLocation = GLES20.glGetAttribLocation(this.program, "position");
            com.quavivio.android.utils.StateFlags.state = -17;
            this.textureLocation = GLES20.glGetUniformLocation(this.program, "inputImageTexture");
            com.quavivio.android.utils.StateFlags.state = -17;
            this.textureCoordLocation = GLES20.glGetAttribLocation(this.program, "inputTextureCoordinate");
            com.quavivio.android.utils.StateFlags.state = -17;
            this.initialized = true;
            com.quavivio.android.utils.StateFlags.state = -17;
            // getProgram is called after this.program was assigned above, so the location comes
            // from the newly built program.
            this.textureLocation2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
            // setupTextures runs last, once the program and both sampler locations exist.
            setupTextures();
            com.quavivio.android.utils.StateFlags.state = -17;
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        /**
         * Replaces the parent's uniform binding without calling it. It binds the textureId field
         * on unit 3 and points inputImageTexture2 at that unit.
         */
        @Override
        protected void bindUniforms() {
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
            com.quavivio.android.utils.StateFlags.state = -17;
            GLES20.glUniform1i(this.textureLocation2, 3);
            com.quavivio.android.utils.StateFlags.state = -17;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
        }

        /**
         * Passes the texture and the orientation flags straight to the parent.
         */
        @Override
        public void setSecondTexture(int texture, AllUtils.TextureUtils.Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
            super.setSecondTexture(texture, rotation, flipHorizontal, flipVertical);
        }
    }

    /**
     * Creates the stages only; GL work waits for onInit and onSizeChanged, which need a current GL
     * context. None of the four stages is added with addFilter; each is driven directly by this
     * class's lifecycle methods.
     */
    public ArtFilterChain(Context context) {
        com.quavivio.android.utils.StateFlags.state = -17;
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        this.saturationStage = new ArtFilterGroup(context);
        this.saturationFilter = new SaturationFilter(context);
        setFrameSink(this.saturationFilter);
        setSaturation(50);
        setContrast(49);
        this.dualTextureStage = new DualTextureFilter(context);
        this.blendStage = new GlFilterBase();
    }

    /**
     * Sizes the four stages, then creates the three full-size intermediate framebuffers that
     * renderFrame needs before its first draw.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        com.quavivio.android.utils.StateFlags.state = -17;
        super.onSizeChanged(width, height);
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        this.saturationStage.onSizeChanged(width, height);
        this.saturationFilter.onSizeChanged(width, height);
        this.dualTextureStage.onSizeChanged(width, height);
        this.blendStage.onSizeChanged(width, height);
        // Each call pairs one framebuffer with the texture it renders into: finalFbo with
        // finalTexture, firstPassFbo with blendTextures, secondPassFbo with lookupTextures.
        // renderFrame depends on these pairings.
        AllUtils.GlUtils.createFramebuffer(width, height, this.finalFbo, this.finalTexture);
        AllUtils.GlUtils.createFramebuffer(width, height, this.firstPassFbo, this.blendTextures);
        AllUtils.GlUtils.createFramebuffer(width, height, this.secondPassFbo, this.lookupTextures);
    }

    /**
     * Initialises the base, then each stage. It creates no framebuffers, so onSizeChanged must
     * also run before renderFrame.
     */
    @Override
    public void onInit() {
        com.quavivio.android.utils.StateFlags.state = -17;
        super.onInit();
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        this.saturationStage.onInit();
        this.saturationFilter.onInit();
        this.dualTextureStage.onInit();
        this.blendStage.onInit();
    }

    /**
     * Runs three offscreen passes and a copy. Pass 1 draws the group into firstPassFbo, pass 2
     * draws the saturation filter from the same input into secondPassFbo, and pass 3 combines both
     * results into finalFbo. Pass 3 must follow the other two because it samples both of their
     * textures.
     */
    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        com.quavivio.android.utils.StateFlags.state = -17;
        // After release all three arrays are null, so the whole frame is skipped instead of
        // indexing a null array.
        if (this.firstPassFbo != null && this.secondPassFbo != null && this.finalFbo != null) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.firstPassFbo[0]);
            GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Hands firstPassFbo to the group's pipeline before every draw, because the pipeline's
            // final pass binds that framebuffer itself and has no target until this is set.
            this.saturationStage.setPassBuffers(this.firstPassFbo);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            // The group's passes rebind framebuffers themselves; this pass's result reaches
            // blendTextures through the pipeline's last pass.
            this.saturationStage.renderFrame(textureId, cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.secondPassFbo[0]);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Reads the original textureId, not the group result, so its output in lookupTextures
            // does not depend on pass 1.
            this.saturationFilter.renderFrame(textureId, cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.finalFbo[0]);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // The saturation result is bound as the second texture, with the chain's rotation and
            // flip flags forwarded.
            this.dualTextureStage.setSecondTexture(this.lookupTextures[0], this.rotation, this.flipHorizontal, this.flipVertical);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            // The group result in blendTextures is drawn as the primary input, and the output
            // lands in finalTexture.
            this.dualTextureStage.renderFrame(this.blendTextures[0], cubeBuffer, textureBuffer);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // the last pass goes to the caller's framebuffer when one is set
            if (this.targetFramebuffer[0] != -1) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.targetFramebuffer[0]);
            }
            // blendStage uses the pass-through base shader, so this copies the finalFbo colour
            // texture (finalTexture) to the caller's target or the default framebuffer.
            this.blendStage.renderFrame(this.finalTexture[0], cubeBuffer, textureBuffer);
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
        }
    }

    /**
     * Releases the stages, then deletes each texture and framebuffer and nulls every array. The
     * nulls make renderFrame skip its passes and make a repeated release leave these resources
     * alone.
     */
    @Override
    public void release() {
        com.quavivio.android.utils.StateFlags.state = -17;
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        super.release();
        if (this.saturationStage != null) {
            this.saturationStage.release();
        }
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        if (this.saturationFilter != null) {
            this.saturationFilter.release();
        }
        if (this.dualTextureStage != null) {
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            this.dualTextureStage.release();
        }
        if (this.blendStage != null) {
            this.blendStage.release();
        }
        if (this.blendTextures != null) {
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glDeleteTextures(this.blendTextures.length, this.blendTextures, 0);
            this.blendTextures = null;
        }
        if (this.firstPassFbo != null) {
            GLES20.glDeleteFramebuffers(this.firstPassFbo.length, this.firstPassFbo, 0);
            this.firstPassFbo = null;
        }
        if (this.lookupTextures != null) {
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glDeleteTextures(this.lookupTextures.length, this.lookupTextures, 0);
            this.lookupTextures = null;
        }
        if (this.secondPassFbo != null) {
            GLES20.glDeleteFramebuffers(this.secondPassFbo.length, this.secondPassFbo, 0);
            this.secondPassFbo = null;
        }
        if (this.finalTexture != null) {
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glDeleteTextures(this.finalTexture.length, this.finalTexture, 0);
            this.finalTexture = null;
        }
        if (this.finalFbo != null) {
            com.quavivio.android.GalleryApplication.counterA = 1;
            com.quavivio.android.GalleryApplication.counterB = 1;
            GLES20.glDeleteFramebuffers(this.finalFbo.length, this.finalFbo, 0);
            this.finalFbo = null;
        }
    }

    /**
     * Destroys the base and the four stages; the framebuffers and textures are deleted only by
     * release.
     */
    @Override
    public void onDestroy() {
        com.quavivio.android.utils.StateFlags.state = -17;
        super.onDestroy();
        this.saturationStage.onDestroy();
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        this.saturationFilter.onDestroy();
        this.dualTextureStage.onDestroy();
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        this.blendStage.onDestroy();
    }

    /**
     * Always reports ready, without checking initialisation or framebuffers.
     */
    @Override
    public boolean isReady() {
        com.quavivio.android.utils.StateFlags.state = -17;
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        return true;
    }

    /**
     * Always reports not finished.
     */
    @Override
    public boolean isFinished() {
        com.quavivio.android.utils.StateFlags.state = -17;
        com.quavivio.android.GalleryApplication.counterA = 1;
        com.quavivio.android.GalleryApplication.counterB = 1;
        return false;
    }
}
