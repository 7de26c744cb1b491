/*
 * Builds a two-stage art effect as a chain of OpenGL ES 2.0 filter passes. ArtFilter3Group holds
 * VamvakiGroup, which is a LookupFilter on the artfilter_vamvaki drawable followed by two
 * asset-shader passes, and then FilterChain. FilterChain sends its input through LookupGroup,
 * where an unsharp-mask pass feeds MultiPassFilter, whose five offscreen passes end in
 * FilterChain's own framebuffer; Filter12Pass then combines that result with the original input on
 * texture unit 3. Each GL filter needs onInit and then onSizeChanged, which allocates framebuffers
 * and wires the target, before renderFrame, and onDestroy releases what those steps created.
 */
package com.quavivio.android.filter.filters.artfilter3;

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
 * Top-level group with two entries, VamvakiGroup added first and FilterChain second; the fields
 * keep direct references to both besides their registration with the group.
 */
public class ArtFilter3Group extends AllUtils.Filters.FilterGroup.ArtFilter {
    private final VamvakiGroup vamvakiGroup;
    private final FilterChain filterChain;

    /**
     * VamvakiGroup must exist before setFrameSink is called, since the sink is registered by
     * reference, while FilterChain is only created after the saturation and contrast setters have
     * run.
     */
    public ArtFilter3Group(Context context) {
        StateFlags.state = -17;
        GalleryApplication.stageA = 1;
        StateFlags.state = -17;
        GalleryApplication.stageB = 3;
        StateFlags.state = -17;
        vamvakiGroup = new VamvakiGroup(context);
        StateFlags.state = -17;
        // The group is added as a pass, and registered as the sink that takes the levels.
        addFilter(vamvakiGroup);
        StateFlags.state = -17;
        setFrameSink(vamvakiGroup);
        StateFlags.state = -17;
        GalleryApplication.stageA = 1;
        StateFlags.state = -17;
        GalleryApplication.stageB = 3;
        StateFlags.state = -17;
        // Saturation 49 and contrast 50 are fixed values passed to the inherited ArtFilter
        // setters; nothing in this file reads or changes them later.
        setSaturation(49);
        StateFlags.state = -17;
        setContrast(50);
        StateFlags.state = -17;
        GalleryApplication.stageA = 1;
        StateFlags.state = -17;
        GalleryApplication.stageB = 3;
        StateFlags.state = -17;
        // Added after VamvakiGroup, so it is the second entry in this group's pass list.
        filterChain = new FilterChain(context);
        StateFlags.state = -17;
        addFilter(filterChain);
    }

    /**
     * Both checks return true unconditionally, so the group never reports itself as waiting or
     * unfinished, and no child state, such as a pending lookup texture upload, is consulted.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    /**
     * First stage: three passes added in the order LookupFilter, Filter2Pass, Filter3Pass. The
     * outer group registers this whole group as its sink, and this group passes the role on to its
     * LookupFilter, so the sink ends at the first pass.
     */
    public static class VamvakiGroup extends AllUtils.Filters.FilterGroup.ArtFilter {

        private final LookupFilter vamvakiFilter;
        private final Filter2Pass filter2Pass;
        private final Filter3Pass filter3Pass;

        /**
         * All three passes are built here, but none of them touches GL; their programs are created
         * later when the group initializes them.
         */
        public VamvakiGroup(Context context) {
            vamvakiFilter = new LookupFilter(context, R.drawable.artfilter_vamvaki);
            filter2Pass = new Filter2Pass(context);
            filter3Pass = new Filter3Pass(context);

            // The lookup is registered as the sink that takes the levels, and added as a pass.
            setFrameSink(vamvakiFilter);
            addFilter(vamvakiFilter);
            addFilter(filter2Pass);
            addFilter(filter3Pass);
        }
    }

    /**
     * Plain FilterGroup built with a null argument, holding an UnsharpMaskFilter with fixed
     * arguments 1.0, 0.05 and 2 followed by a MultiPassFilter. FilterChain uses it as its first
     * step and tells it through setTarget where the final pass must write.
     */
    public static class LookupGroup extends AllUtils.Filters.FilterGroup {

        private final MultiPassFilter multiPass;

        public LookupGroup(Context context) {
            super(null);
            // The unsharp-mask pass is added before MultiPassFilter, so it comes first in this
            // group's list.
            addFilter(new UnsharpMaskFilter(context, 1.0f, 0.05f, 2));
            multiPass = new MultiPassFilter(context);
            addFilter(multiPass);
        }

        /**
         * Stores the array itself in MultiPassFilter, not its current value, so element 0 is read
         * fresh at every render. FilterChain passes its fboIds right after creating that
         * framebuffer in onSizeChanged.
         */
        public void setTarget(int[] outputFbo) {
            if (multiPass != null) {
                multiPass.setTarget(outputFbo);
            }
        }

    }

    /**
     * Final pass of FilterChain: a two-input shader from the filter12.glsl asset. Its main input
     * is the processed frame, and the second texture, bound on unit 3, is the original frame given
     * through setSecondTexture.
     */
    public static class Filter12Pass extends AllUtils.Filters {

        private static String filter12Source;

        static {
            StateFlags.state = -17;
            StateFlags.state = -17;
            // Runs once when the class is initialized and uses the application context, so
            // GalleryApplication.getApplication() must already return a usable context the first
            // time this class is touched. The other asset-shader classes in this file follow the
            // same rule.
            filter12Source = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter3/filter12.glsl");
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        /**
         * The vertex shader passes the position through unchanged and copies the xy texture
         * coordinate into the varying; every filter in this file uses this same source.
         */
        public Filter12Pass(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    filter12Source);
        }

        @Override
        public void onInit() {
            StateFlags.state = -17;
            // There is no super.onInit call. This method builds the program and the attribute and
            // sampler handles itself, then setupTextures completes the setup.
            program = AllUtils.GlUtils.createProgram(vertexSource, fragmentSource);
            StateFlags.state = -17;
            positionLocation = GLES20.glGetAttribLocation(program, "position");
            StateFlags.state = -17;
            textureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
            StateFlags.state = -17;
            textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
            StateFlags.state = -17;
            initialized = true;
            StateFlags.state = -17;
            // Queried on the program returned by getProgram() after initialized is set; this is
            // the sampler that bindUniforms points at texture unit 3.
            textureLocation2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
            StateFlags.state = -17;
            setupTextures();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        /**
         * Binds the inherited textureId to unit 3. The 3 given to glUniform1i must match the
         * GL_TEXTURE3 unit made active by glActiveTexture, or the shader would sample a different
         * unit.
         */
        @Override
        protected void bindUniforms() {
            StateFlags.state = -17;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            StateFlags.state = -17;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            StateFlags.state = -17;
            GLES20.glUniform1i(textureLocation2, 3);
        }

        @Override
        public void setSecondTexture(int textureId, AllUtils.TextureUtils.Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
            super.setSecondTexture(textureId, rotation, flipHorizontal, flipVertical);
        }

        @Override
        public void renderFrame(int texture, FloatBuffer cube, FloatBuffer textureBuffer) {
            super.renderFrame(texture, cube, textureBuffer);
        }
    }

    /**
     * Runs filter11.glsl with a lookup bitmap from the artfilter3_lookup_paper drawable as a
     * second sampler on unit 3. MultiPassFilter uses it as its last pass, reading texThree and
     * writing into the target framebuffer.
     */
    public static class PaperLookupFilter extends GlFilterBase {

        private static String filter11Source;
        /**
         * Sampler location of inputImageTexture2, valid only after onInit.
         */
        private int lookupLocation;
        /**
         * Kept so that onDestroy can recycle the decoded bitmap.
         */
        private Bitmap lookupBitmap;
        /**
         * -1 means not yet uploaded. The upload runnable checks this value and onDestroy restores
         * it.
         */
        public int lookupTexture = -1;

        static {
            StateFlags.state = -17;
            StateFlags.state = -17;
            filter11Source = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter3/filter11.glsl");
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public PaperLookupFilter(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    filter11Source);
            StateFlags.state = -17;
            StateFlags.state = -17;
            // The bitmap is decoded here, but the GL upload is deferred through runOnDraw in
            // setLookupBitmap, because GL calls must run on the thread where the context is
            // current.
            setLookupBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.artfilter3_lookup_paper));
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        public void onInit() {
            super.onInit();
            StateFlags.state = -17;
            StateFlags.state = -17;
            // Queried after super.onInit so that the program already exists.
            lookupLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            StateFlags.state = -17;
            // Same unit as Filter12Pass's second input. The 3 passed to glUniform1i below must
            // match GL_TEXTURE3.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            StateFlags.state = -17;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTexture);
            StateFlags.state = -17;
            GLES20.glUniform1i(lookupLocation, 3);
            StateFlags.state = -17;
        }

        /**
         * Stores the bitmap and schedules a one-time upload. A recycled bitmap is ignored, and the
         * previous one is kept. Null clears the stored bitmap but schedules nothing, and it leaves
         * any uploaded texture in place.
         */
        public void setLookupBitmap(final Bitmap bitmap) {
            StateFlags.state = -17;
            if (bitmap != null && bitmap.isRecycled()) {
                StateFlags.state = -17;
                return;
            }
            StateFlags.state = -17;
            lookupBitmap = bitmap;
            StateFlags.state = -17;
            if (lookupBitmap == null) {
                StateFlags.state = -17;
                return;
            }
            // The texture is uploaded on the GL thread, only once
            runOnDraw(new Runnable() {

                @Override
                public void run() {
                    StateFlags.state = -17;
                    // Only the first runnable to run uploads anything. Once lookupTexture holds an
                    // id, a later bitmap passed to setLookupBitmap is stored in lookupBitmap but
                    // never reaches the texture.
                    if (lookupTexture == -1) {
                        StateFlags.state = -17;
                        // Checked again on the GL thread, because the bitmap may have been
                        // recycled between scheduling and running; onDestroy recycles exactly this
                        // stored bitmap.
                        if (bitmap.isRecycled()) {
                            StateFlags.state = -17;
                            return;
                        }
                        StateFlags.state = -17;
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        StateFlags.state = -17;
                        // The returned id replaces the -1 value, so later runs of this runnable
                        // skip the upload.
                        lookupTexture = AllUtils.GlUtils.loadTexture(bitmap, -1, false);
                        StateFlags.state = -17;
                    }
                }
            });
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        /**
         * Parent cleanup runs first, then the bitmap is recycled and the texture deleted. The null
         * and isRecycled checks mean a second call does not recycle the bitmap again.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (lookupBitmap != null && !lookupBitmap.isRecycled()) {
                StateFlags.state = -17;
                lookupBitmap.recycle();
                StateFlags.state = -17;
                lookupBitmap = null;
            }
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            GLES20.glDeleteTextures(1, new int[]{
                    lookupTexture
            }, 0);
            StateFlags.state = -17;
            StateFlags.state = -17;
            // Back to the not-uploaded value, so a runnable that is still queued would upload
            // again, but only if its bitmap is not recycled.
            lookupTexture = -1;
        }

    }

    /**
     * Single-input pass running filter10.glsl. MultiPassFilter feeds it the tone-blend texture and
     * has it write into fboThree. Its overrides only delegate to the parent.
     */
    public static class Filter10Pass extends GlFilterBase {

        private static String filter10Source;

        static {
            StateFlags.state = -17;
            StateFlags.state = -17;
            filter10Source = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter3/filter10.glsl");
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public Filter10Pass(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    filter10Source);
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        public void onInit() {
            super.onInit();
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        public void renderFrame(int texture, FloatBuffer cube, FloatBuffer textureBuffer) {
            super.renderFrame(texture, cube, textureBuffer);
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

    }

    /**
     * Single-input pass running filter3.glsl; it is the third and last pass of VamvakiGroup.
     */
    public static class Filter3Pass extends GlFilterBase {

        private static String filter3Source;

        static {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            filter3Source = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter3/filter3.glsl");
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public Filter3Pass(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    filter3Source);
        }

        @Override
        public void onInit() {
            super.onInit();
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        public void renderFrame(int texture, FloatBuffer cube, FloatBuffer textureBuffer) {
            super.renderFrame(texture, cube, textureBuffer);
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

    }

    /**
     * Runs filter2.glsl with one extra uniform, u_Size, which holds the output size in pixels; it
     * is the second pass of VamvakiGroup.
     */
    public static class Filter2Pass extends GlFilterBase {

        private static String filter2Source;
        private int sizeLocation;
        public int texture = -1;

        static {
            StateFlags.state = -17;
            StateFlags.state = -17;
            filter2Source = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter3/filter2.glsl");
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public Filter2Pass(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    filter2Source);
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Override
        public void onInit() {
            super.onInit();
            // Queried on the program built by super.onInit. If the shader declares no u_Size, GL
            // returns -1, and glUniform2f on location -1 is ignored.
            sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        }

        @Override
        protected void bindUniforms() {
            StateFlags.state = -17;
            super.bindUniforms();
            StateFlags.state = -17;
            // Sent again at every bind, so a size change reaches the shader on the next frame. For
            // a 1080x1920 output the shader receives (1080.0, 1920.0).
            GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        }

        @Override
        public void onPrepare() {
            StateFlags.state = -17;
            super.onPrepare();
            StateFlags.state = -17;
        }

        @Override
        public void renderFrame(int texture, FloatBuffer cube, FloatBuffer textureBuffer) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            super.renderFrame(texture, cube, textureBuffer);
        }

    }

    /**
     * Five-pass renderer with its own framebuffers. Super builds a passthrough program for it, but
     * renderFrame draws only through the five child filters. Two passes read the same input, a
     * third blends their results, and the last two run the blend through Filter10Pass and
     * PaperLookupFilter into the framebuffer given by setTarget.
     */
    public static class MultiPassFilter extends GlFilterBase {

        /**
         * None of the child filters is added to a group, so this class forwards each lifecycle
         * call to them itself.
         */
        private MultiPassGroupFilter softenFilter;
        private BlurFilter edgeFilter;

        private DualTextureBlurFilter toneFilter;

        private Filter10Pass paperFilter;
        private PaperLookupFilter lookupFilter;

        /**
         * Each fbo/tex pair keeps one GL id in a one-element array, -1 until onSizeChanged creates
         * it. onDestroy deletes the ids and sets the arrays to null.
         */
        private int[] fboOne = new int[]{-1};
        private int[] texOne = new int[]{-1};
        private int[] fboTwo = new int[]{-1};
        private int[] texTwo = new int[]{-1};
        private int[] fboThree = new int[]{-1};
        private int[] texThree = new int[]{-1};

        /**
         * Receives the softenFilter output, which the tone pass later reads as its second texture.
         */
        private int[] fboZero = new int[]{-1};
        private int[] texZero = new int[]{-1};

        /**
         * Owned by the caller and never deleted here. It must be set before renderFrame, because
         * its element 0 is read with no null check.
         */
        private int[] targetFbo;

        /**
         * Children are only constructed here; their GL programs are created in onInit, and their
         * framebuffers in onSizeChanged.
         */
        public MultiPassFilter(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            // Built through FilterProActivity.ToneFilterFactory with argument 2.0. The edge filter
            // gets fixed arguments -4.0 and 1.0; neither is changed later in this class.
            softenFilter = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f);
            StateFlags.state = -17;
            edgeFilter = new BlurFilter(context, -4.0f, 1.0f);
            StateFlags.state = -17;
            toneFilter = new DualTextureBlurFilter(context);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            paperFilter = new Filter10Pass(context);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            lookupFilter = new PaperLookupFilter(context);
            StateFlags.state = -17;
        }

        /**
         * Keeps the caller's array, not a copy, so a framebuffer the caller re-creates into the
         * same array is picked up on the next render.
         */
        public void setTarget(int[] mOutputFbo) {
            targetFbo = mOutputFbo;
        }

        /**
         * Own program first, then each child in the order soften, edge, tone, paper, lookup.
         * onPrepare, onSizeChanged and onDestroy visit the children in this same order.
         */
        @Override
        public void onInit() {
            StateFlags.state = -17;
            super.onInit();
            StateFlags.state = -17;
            softenFilter.onInit();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            edgeFilter.onInit();
            StateFlags.state = -17;
            toneFilter.onInit();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            paperFilter.onInit();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            lookupFilter.onInit();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            StateFlags.state = -17;
            softenFilter.onPrepare();
            StateFlags.state = -17;
            edgeFilter.onPrepare();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            toneFilter.onPrepare();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            paperFilter.onPrepare();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            lookupFilter.onPrepare();
            StateFlags.state = -17;
        }

        /**
         * Every child is sized before any framebuffer is created, so the children and all four
         * intermediate framebuffers share one width and height.
         */
        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            StateFlags.state = -17;
            softenFilter.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            edgeFilter.onSizeChanged(width, height);
            StateFlags.state = -17;
            toneFilter.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            paperFilter.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            lookupFilter.onSizeChanged(width, height);
            StateFlags.state = -17;
            // This creates four framebuffers of the view size, one per intermediate pass. Only
            // fboZero, the soften target, is created with halfFloatSupported.
            AllUtils.GlUtils.createFramebuffer(width, height, fboZero, texZero, halfFloatSupported);
            StateFlags.state = -17;
            // The other three framebuffers use the overload without the half-float flag.
            AllUtils.GlUtils.createFramebuffer(width, height, fboOne, texOne);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, fboTwo, texTwo);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            AllUtils.GlUtils.createFramebuffer(width, height, fboThree, texThree);
        }

        // Passes: soften, edge, tone blend of both, paper, then the paper lookup into the target framebuffer
        @Override
        public void renderFrame(int texture, FloatBuffer cube, FloatBuffer textureBuffer) {
            StateFlags.state = -17;
            // Pass 1 writes to fboZero. Each pass binds, sizes the viewport and clears before
            // drawing, so no result from the previous frame remains.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboZero[0]);
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.state = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.state = -17;
            // The child is given the same id bound above, so it draws into fboZero and not into a
            // framebuffer of its own.
            softenFilter.setOutputFramebuffer(fboZero[0]);
            StateFlags.state = -17;
            softenFilter.renderFrame(texture, cube, textureBuffer);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            // Unbinding between passes keeps each pass's target separate; every pass writes a
            // framebuffer other than the ones whose textures it reads.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboOne[0]);
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.state = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.state = -17;
            // Pass 2 reads the original input again, not the soften result, so the soften and edge
            // branches both start from the same frame.
            edgeFilter.renderFrame(texture, cube, textureBuffer);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            StateFlags.state = -17;
            // There is no viewport call here; the one set for pass 2 has the same size and is
            // still in effect.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboTwo[0]);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.state = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            StateFlags.state = -17;
            // Pass 3: texZero, the soften result, is given as the second texture, and the rotation
            // and flip flags come from this filter's inherited fields.
            toneFilter.setSecondTexture(texZero[0], rotation, flipHorizontal, flipVertical);
            StateFlags.state = -17;
            // texOne, the edge result, is the main input, so the tone filter combines both
            // branches into fboTwo.
            toneFilter.renderFrame(texOne[0], cube, textureBuffer);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboThree[0]);
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.state = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            // Pass 4: Filter10Pass reads the blend from texTwo and writes into fboThree.
            paperFilter.renderFrame(texTwo[0], cube, textureBuffer);
            StateFlags.state = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            // Pass 5 writes into the caller's framebuffer. In FilterChain that is fboIds, whose
            // texture texIds[0] then feeds Filter12Pass.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFbo[0]);
            StateFlags.state = -17;
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.state = -17;
            lookupFilter.renderFrame(texThree[0], cube, textureBuffer);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            // Leaves the default framebuffer bound for whatever draws next.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }

        /**
         * Children are destroyed first, then every texture and framebuffer array. The null checks
         * let a repeated call skip the GL deletions already made, because each array is set to
         * null after its deletion.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            StateFlags.state = -17;
            if (softenFilter != null) {
                StateFlags.state = -17;
                softenFilter.onDestroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            if (edgeFilter != null) {
                StateFlags.state = -17;
                edgeFilter.onDestroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (toneFilter != null) {
                StateFlags.state = -17;
                toneFilter.onDestroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (paperFilter != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                paperFilter.onDestroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (lookupFilter != null) {
                StateFlags.state = -17;
                lookupFilter.onDestroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (texZero != null) {
                StateFlags.state = -17;
                GLES20.glDeleteTextures(texZero.length, texZero, 0);
                StateFlags.state = -17;
                texZero = null;
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (fboZero != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(fboZero.length, fboZero, 0);
                StateFlags.state = -17;
                fboZero = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (texOne != null) {
                StateFlags.state = -17;
                GLES20.glDeleteTextures(texOne.length, texOne, 0);
                StateFlags.state = -17;
                texOne = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (fboOne != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(fboOne.length, fboOne, 0);
                StateFlags.state = -17;
                fboOne = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (texTwo != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteTextures(texTwo.length, texTwo, 0);
                StateFlags.state = -17;
                texTwo = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            if (fboTwo != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(fboTwo.length, fboTwo, 0);
                StateFlags.state = -17;
                fboTwo = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (texThree != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteTextures(texThree.length, texThree, 0);
                StateFlags.state = -17;
                texThree = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (fboThree != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(fboThree.length, fboThree, 0);
                StateFlags.state = -17;
                fboThree = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

    }

    /**
     * Second stage of the outer group. It renders its input through LookupGroup into its own
     * framebuffer, then runs Filter12Pass on that result with the original input as the second
     * texture. Like MultiPassFilter, it forwards lifecycle calls to its children itself.
     */
    public static class FilterChain extends GlFilterBase {

        /**
         * One framebuffer and its texture, created in onSizeChanged and handed to LookupGroup as
         * the final target; texIds[0] is what Filter12Pass reads.
         */
        private int[] fboIds = new int[]{-1};
        private int[] texIds = new int[]{-1};
        private LookupGroup lookupGroup;
        private Filter12Pass filter12;

        /**
         * Its own passthrough program is built by super, but renderFrame never draws with it.
         */
        public FilterChain(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            lookupGroup = new LookupGroup(context);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            filter12 = new Filter12Pass(context);
            StateFlags.state = -17;
        }

        /**
         * LookupGroup is initialized before Filter12Pass; the same order holds for onPrepare,
         * onSizeChanged and onDestroy.
         */
        @Override
        public void onInit() {
            super.onInit();
            StateFlags.state = -17;
            lookupGroup.onInit();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            filter12.onInit();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            StateFlags.state = -17;
            lookupGroup.onPrepare();
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            filter12.onPrepare();
            StateFlags.state = -17;
        }

        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            lookupGroup.onSizeChanged(width, height);
            StateFlags.state = -17;
            filter12.onSizeChanged(width, height);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            // Created after both children are sized, so the framebuffer matches the size they were
            // given.
            AllUtils.GlUtils.createFramebuffer(width, height, fboIds, texIds);
            StateFlags.state = -17;
            if (lookupGroup != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                // The target is wired only here, so renderFrame before the first onSizeChanged
                // would reach MultiPassFilter with no target array.
                lookupGroup.setTarget(fboIds);
                StateFlags.state = -17;
            }
        }

        @Override
        public void renderFrame(int texture, FloatBuffer cube, FloatBuffer textureBuffer) {
            StateFlags.state = -17;
            // Step 1: LookupGroup's final pass writes into fboIds, so texIds[0] holds the
            // processed frame.
            lookupGroup.renderFrame(texture, cube, textureBuffer);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
            StateFlags.state = -17;
            // Step 2: the original input becomes Filter12Pass's second texture, sampled on unit 3
            // in its bindUniforms, while the processed frame is the main input.
            filter12.setSecondTexture(texture, rotation, flipHorizontal, flipVertical);
            StateFlags.state = -17;
            // A value of -1 means no output framebuffer was assigned; Filter12Pass then draws into
            // whatever framebuffer is currently bound.
            if (targetFramebuffer[0] != -1) {
                StateFlags.state = -17;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            filter12.renderFrame(texIds[0], cube, textureBuffer);
            StateFlags.state = -17;
            GalleryApplication.stageA = 1;
            StateFlags.state = -17;
            GalleryApplication.stageB = 3;
        }

        /**
         * Parent cleanup first, then both children, then this filter's own texture and
         * framebuffer. Setting the arrays to null makes a second call skip the GL deletions.
         */
        @Override
        public void onDestroy() {
            StateFlags.state = -17;
            super.onDestroy();
            StateFlags.state = -17;
            if (lookupGroup != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                lookupGroup.onDestroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (filter12 != null) {
                StateFlags.state = -17;
                filter12.onDestroy();
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (texIds != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteTextures(texIds.length, texIds, 0);
                StateFlags.state = -17;
                texIds = null;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            if (fboIds != null) {
                StateFlags.state = -17;
                GalleryApplication.stageA = 1;
                StateFlags.state = -17;
                GalleryApplication.stageB = 3;
                StateFlags.state = -17;
                GLES20.glDeleteFramebuffers(fboIds.length, fboIds, 0);
                StateFlags.state = -17;
                fboIds = null;
                StateFlags.state = -17;
            }
        }
    }
}
