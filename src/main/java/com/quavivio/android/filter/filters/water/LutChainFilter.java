/*
 * Runs a chain of GPU passes over one input texture and draws the combined result. renderFrame
 * sends the input through DualStageFilter, which is handed lutFramebuffer as the target of its
 * LutBlendFilter's last pass. It also sends the input through the LookupFilter into
 * waterFramebuffer. Filter12Pass then reads both textures into outputFramebuffer, and colorFilter
 * draws outputTexture to the target framebuffer or, when none is set, to framebuffer 0. Every
 * lifecycle call is forwarded to the children, and onSizeChanged must run before the first
 * renderFrame because it creates the intermediate framebuffers. onDestroy deletes them and nulls
 * their arrays, after which renderFrame returns at once.
 */
package com.quavivio.android.filter.filters.water;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.FilterProActivity;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.base.GlFilterBase.SingleInputFilter;
import com.quavivio.android.filter.filters.artfilter.common.BlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.LookupFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.filter.filters.artfilter3.ArtFilter3Group.Filter12Pass;
import com.quavivio.android.utils.AllUtils.GlUtils;
import com.quavivio.android.utils.AllUtils.Filters.FilterGroup.ArtFilter;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class LutChainFilter extends ArtFilter {
    /**
     * First pass of renderFrame; it is given lutFramebuffer through setOutputTextures on every
     * frame.
     */
    private DualStageFilter pipeline;
    /**
     * Second pass; it renders from the original input texture rather than from the first pass's
     * output.
     */
    private LookupFilter lutFilter;
    /**
     * Third pass, which combines lutTexture as its main input with waterTexture as its second.
     */
    private Filter12Pass effectFilter;
    /**
     * Last pass; it draws outputTexture into whatever framebuffer is bound when renderFrame
     * reaches it.
     */
    private GlFilterBase colorFilter;

    /**
     * These are one-element arrays so GlUtils.createFramebuffer can fill in the ids. -1 is the value
     * they hold before onSizeChanged has run.
     */
    private int[] lutFramebuffer = new int[]{-1};
    private int[] lutTexture = new int[]{-1};

    String label = "sadf";
    int firstPassMode = 1;
    int secondPassMode = 3;

    public LutChainFilter(Context context) {
        super();
        GalleryApplication.firstMarker = 1;
        StateFlags.code = -17;
        GalleryApplication.secondMarker = 1;
        StateFlags.code = -17;
        pipeline = new DualStageFilter(context);
        lutFilter = new LookupFilter(context, R.drawable.lut_redblue);
        // lutFilter takes the levels given to this group.
        setFrameSink(lutFilter);

        setSaturation(62);
        setContrast(49);
        effectFilter = new Filter12Pass(context);
        colorFilter = new GlFilterBase();
        StateFlags.code = -17;
    }

    /**
     * Calls super first and then each child; none of the calls checks for null, so this relies on
     * the constructor having created all four.
     */
    @Override
    public void onInit() {
        super.onInit();
        GalleryApplication.firstMarker = 1;
        StateFlags.code = -17;
        GalleryApplication.secondMarker = 1;
        pipeline.onInit();
        effectFilter.onInit();
        StateFlags.code = -17;
        colorFilter.onInit();
        lutFilter.onInit();
        StateFlags.code = -17;
    }

    /**
     * Uses the same forwarding as onInit, for the prepare step, with super first.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        StateFlags.code = -17;
        pipeline.onPrepare();
        GalleryApplication.firstMarker = 1;
        GalleryApplication.secondMarker = 1;
        StateFlags.code = -17;
        lutFilter.onPrepare();
        StateFlags.code = -17;
        effectFilter.onPrepare();
        StateFlags.code = -17;
        colorFilter.onPrepare();
        StateFlags.code = -17;
    }

    /**
     * waterFramebuffer is the target of the LookupFilter pass, and its texture becomes the second
     * input of Filter12Pass; the output pair holds Filter12Pass's result, which colorFilter draws.
     */
    private int[] waterFramebuffer = new int[]{-1};
    private int[] waterTexture = new int[]{-1};
    private int[] outputFramebuffer = new int[]{-1};
    private int[] outputTexture = new int[]{-1};

    /**
     * Passes the new size to every child, then creates three width by height framebuffers with
     * textures. A frame rendered before this call binds ids that are still -1.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        StateFlags.code = -17;
        pipeline.onSizeChanged(width, height);
        GalleryApplication.firstMarker = 1;
        GalleryApplication.secondMarker = 1;
        StateFlags.code = -17;
        lutFilter.onSizeChanged(width, height);
        StateFlags.code = -17;
        effectFilter.onSizeChanged(width, height);
        StateFlags.code = -17;
        colorFilter.onSizeChanged(width, height);
        GlUtils.createFramebuffer(width, height, lutFramebuffer, lutTexture);
        GlUtils.createFramebuffer(width, height, waterFramebuffer, waterTexture);
        StateFlags.code = -17;
        GlUtils.createFramebuffer(width, height, outputFramebuffer, outputTexture);
        StateFlags.code = -17;
    }

    /**
     * The four passes run in a fixed order because later passes read textures that earlier ones
     * write: lutTexture and waterTexture must be complete before Filter12Pass samples them, and
     * outputTexture must be complete before colorFilter draws it. Each offscreen pass binds its
     * framebuffer, sets the viewport, clears to transparent black, draws, and then rebinds
     * framebuffer 0.
     */
    @Override
    public void renderFrame(int texId, FloatBuffer gLCubeBuffer, FloatBuffer gLTextureBuffer) {
        GalleryApplication.firstMarker = 1;
        StateFlags.code = -17;
        GalleryApplication.secondMarker = 1;
        StateFlags.code = -17;

        // The arrays are null only after onDestroy. Before onSizeChanged they still hold -1, so
        // this check does not stop a frame from rendering then.
        if (lutFramebuffer == null || waterFramebuffer == null || outputFramebuffer == null)
            return;
        StateFlags.code = -17;
        // 第一阶段：处理 pipeline
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, lutFramebuffer[0]);
        // Clearing both colour and depth means no pixels from the previous frame remain where this
        // pass draws nothing.
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // It is handed over on every frame so that the LutBlendFilter inside writes its last pass
        // into this same framebuffer, which fills lutTexture.
        pipeline.setOutputTextures(lutFramebuffer);
        pipeline.renderFrame(texId, gLCubeBuffer, gLTextureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // 第二阶段：lutFilter（LookupFilter）
        StateFlags.code = -17;
        // lutFilter gets its own framebuffer so its result is kept as waterTexture instead of
        // overwriting lutTexture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, waterFramebuffer[0]);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0, 0, 0, 0);
        StateFlags.code = -17;
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // texId is this group's original input, so this pass works on the same source as the first
        // pass, not on its result.
        lutFilter.renderFrame(texId, gLCubeBuffer, gLTextureBuffer);
        StateFlags.code = -17;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // 第三阶段：启用 effectFilter（Filter12Pass）
        StateFlags.code = -17;
        // Last offscreen pass; its result is outputTexture, which colorFilter reads below.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outputFramebuffer[0]);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0, 0, 0, 0);
        StateFlags.code = -17;
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GalleryApplication.firstMarker = 1;
        GalleryApplication.secondMarker = 1;
        // Both earlier results feed this pass. waterTexture goes in as the second input,
        // then renderFrame draws with lutTexture. setSecondTexture
        // has to come first because renderFrame issues the draw.
        effectFilter.setSecondTexture(waterTexture[0], rotation, flipHorizontal, flipVertical);
        effectFilter.renderFrame(lutTexture[0], gLCubeBuffer, gLTextureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        StateFlags.code = -17;
        // 若设置了目标帧缓冲，则输出到该帧缓冲
        if (targetFramebuffer[0] != -1) {
            StateFlags.code = -17;
            // With no target set, the binding stays at framebuffer 0 from the line above this
            // block, so colorFilter draws into the default framebuffer. The viewport is still
            // outputWidth by outputHeight from the third pass, since nothing resets it.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
        }

        StateFlags.code = -17;
        // colorFilter draws outputTexture with the same vertex and texture coordinate buffers that
        // every earlier pass used.
        colorFilter.renderFrame(outputTexture[0], gLCubeBuffer, gLTextureBuffer);
        StateFlags.code = -17;
    }

    /**
     * Always true, so callers never wait on this group before drawing.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Always true, whatever the rendering state.
     */
    @Override
    public boolean isFinished() {
        return true;
    }

    /**
     * Destroys the group, then each child, then the three textures and three framebuffers. Each
     * array is set to null after its delete, so a second onDestroy skips the GL deletes, while the
     * children are destroyed again because their fields stay set.
     */
    @Override
    public void onDestroy() {
        StateFlags.code = -17;
        GalleryApplication.firstMarker = 1;
        GalleryApplication.secondMarker = 1;
        super.onDestroy();
        if (pipeline != null) {
            StateFlags.code = -17;
            pipeline.onDestroy();
        }
        StateFlags.code = -17;
        if (lutFilter != null)
            lutFilter.onDestroy();
        StateFlags.code = -17;
        if (effectFilter != null) {
            StateFlags.code = -17;
            effectFilter.onDestroy();
        }
        StateFlags.code = -17;
        if (colorFilter != null) {
            StateFlags.code = -17;
            colorFilter.onDestroy();
        }
        StateFlags.code = -17;
        // Each texture is deleted before its framebuffer. Each array has one element, so length
        // passes 1.
        if (lutTexture != null) {
            StateFlags.code = -17;
            GLES20.glDeleteTextures(lutTexture.length, lutTexture, 0);
            lutTexture = null;
        }
        if (lutFramebuffer != null) {
            GLES20.glDeleteFramebuffers(lutFramebuffer.length, lutFramebuffer, 0);
            lutFramebuffer = null;
        }
        StateFlags.code = -17;
        if (waterTexture != null) {
            GLES20.glDeleteTextures(waterTexture.length, waterTexture, 0);
            StateFlags.code = -17;
            waterTexture = null;
        }
        StateFlags.code = -17;
        if (waterFramebuffer != null) {
            GLES20.glDeleteFramebuffers(waterFramebuffer.length, waterFramebuffer, 0);
            StateFlags.code = -17;
            waterFramebuffer = null;
        }
        StateFlags.code = -17;
        if (outputTexture != null) {
            StateFlags.code = -17;
            GLES20.glDeleteTextures(outputTexture.length, outputTexture, 0);
            outputTexture = null;
        }
        if (outputFramebuffer != null) {
            GLES20.glDeleteFramebuffers(outputFramebuffer.length, outputFramebuffer, 0);
            outputFramebuffer = null;
        }
        StateFlags.code = -17;
    }

    // 内部类：第一阶段处理器
    public static class DualStageFilter extends ArtFilter {
        /**
         * Both stages are registered with addFilter in this order, unsharp mask first and then
         * LutBlendFilter. secondStage is also kept in a field so its output target can be set.
         */
        private final UnsharpMaskFilter firstStage;
        private final LutBlendFilter secondStage;

        public DualStageFilter(Context context) {
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            firstStage = new UnsharpMaskFilter(context, 2.0f, 0.01f, 1);
            addFilter(firstStage);
            StateFlags.code = -17;
            secondStage = new LutBlendFilter(context);
            addFilter(secondStage);
            StateFlags.code = -17;
        }

        /**
         * Forwards the outer group's lutFramebuffer array to LutBlendFilter. The array reference
         * itself is stored, so ids later written into it by createFramebuffer are seen without
         * calling this again.
         */
        public void setOutputTextures(int[] outputFramebuffer) {
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            if (secondStage != null) {
                StateFlags.code = -17;
                secondStage.setOutputTextures(outputFramebuffer);
            }
            StateFlags.code = -17;
        }
    }

    // 内部类：第二阶段处理器
    public static class LutBlendFilter extends GlFilterBase {
        /**
         * Runs four passes: stageOne and stageTwo each read the input texture, stageThree combines
         * their results, and waterStage applies a lookup to that result and writes into
         * outputFramebuffer.
         */
        private MultiPassGroupFilter stageOne;
        private BlurFilter stageTwo;
        private DualTextureBlurFilter stageThree;
        private final WaterLookupFilter waterStage;
        int firstPassMode = 1;
        int secondPassMode = 3;
        /**
         * Set only by setOutputTextures and never created here. renderFrame indexes it, so
         * setOutputTextures must run before the first frame or the access throws
         * NullPointerException. onDestroy leaves it alone because the outer filter deletes that
         * framebuffer.
         */
        private int[] outputFramebuffer;
        private int[] finalFramebuffer = new int[]{-1};
        private int[] finalTexture = new int[]{-1};
        private int[] blendFramebuffer = new int[]{-1};
        private int[] blendTexture = new int[]{-1};
        private int[] stageFramebuffer = new int[]{-1};
        private int[] stageTexture = new int[]{-1};

        public LutBlendFilter(Context context) {
            // The base receives a pass-through pair: the vertex shader copies position and texture
            // coordinate, and the fragment shader outputs the input texture's colour unchanged.
            // renderFrame below does its drawing through the child filters.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            stageOne = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f);
            stageTwo = new BlurFilter(context, -4.0f, 1.0f);
            stageThree = new DualTextureBlurFilter(context);
            waterStage = new WaterLookupFilter(context, R.drawable.artfilter_water);
            StateFlags.code = -17;
        }

        public void setOutputTextures(int[] outputFramebuffer) {
            StateFlags.code = -17;
            this.outputFramebuffer = outputFramebuffer;
            StateFlags.code = -17;
        }

        /**
         * Initialises the base program first, then the four children in pass order.
         */
        @Override
        public void onInit() {
            super.onInit();
            StateFlags.code = -17;
            stageOne.onInit();
            stageTwo.onInit();
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            stageThree.onInit();
            StateFlags.code = -17;
            waterStage.onInit();
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
        }

        @Override
        public void onPrepare() {
            StateFlags.code = -17;
            super.onPrepare();
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            stageOne.onPrepare();
            StateFlags.code = -17;
            stageTwo.onPrepare();
            StateFlags.code = -17;
            stageThree.onPrepare();
            StateFlags.code = -17;
            waterStage.onPrepare();
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
        }

        /**
         * Only stageFramebuffer is created with the halfFloatSupported flag; the blend and final
         * framebuffers use the plain call.
         */
        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            StateFlags.code = -17;
            stageOne.onSizeChanged(width, height);
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            stageTwo.onSizeChanged(width, height);
            stageThree.onSizeChanged(width, height);
            StateFlags.code = -17;
            waterStage.onSizeChanged(width, height);
            StateFlags.code = -17;
            GlUtils.createFramebuffer(width, height, stageFramebuffer, stageTexture, halfFloatSupported);
            GlUtils.createFramebuffer(width, height, blendFramebuffer, blendTexture);
            StateFlags.code = -17;
            GlUtils.createFramebuffer(width, height, finalFramebuffer, finalTexture);
            StateFlags.code = -17;
        }

        /**
         * Writes three private framebuffers in turn and then the one the caller supplied. Each
         * later pass depends on textures finished by an earlier one, so the order cannot change.
         */
        @Override
        public void renderFrame(int texId, FloatBuffer gLCubeBuffer, FloatBuffer gLTextureBuffer) {
            StateFlags.code = -17;

            // 第一阶段：stageOne
            StateFlags.code = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, stageFramebuffer[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // stageOne is told its framebuffer id explicitly before renderFrame, in addition to
            // the binding above.
            stageOne.setOutputFramebuffer(stageFramebuffer[0]);
            StateFlags.code = -17;
            stageOne.renderFrame(texId, gLCubeBuffer, gLTextureBuffer);
            StateFlags.code = -17;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // 第二阶段：stageTwo
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, blendFramebuffer[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Like stageOne, stageTwo reads texId, this filter's input, not stageOne's result.
            stageTwo.renderFrame(texId, gLCubeBuffer, gLTextureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // 第三阶段：stageThree（双纹理模糊）
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, finalFramebuffer[0]);
            // This pass sets no viewport of its own, so it uses the one set for stageTwo, which is
            // outputWidth by outputHeight.
            GLES20.glClearColor(0, 0, 0, 0);
            StateFlags.code = -17;
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // The second texture must be set before renderFrame issues the draw. blendTexture is
            // the main input, from stageTwo, and stageTexture, from stageOne, is the second.
            stageThree.setSecondTexture(stageTexture[0], rotation, flipHorizontal, flipVertical);
            stageThree.renderFrame(blendTexture[0], gLCubeBuffer, gLTextureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // 第四阶段：waterStage
            StateFlags.code = -17;
            // outputFramebuffer[0] is the outer group's lutFramebuffer id, so this pass's result
            // becomes lutTexture there.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outputFramebuffer[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            StateFlags.code = -17;
            GLES20.glClearColor(0, 0, 0, 0);
            // finalTexture holds stageThree's result, so the lookup is applied to the combined
            // image.
            waterStage.renderFrame(finalTexture[0], gLCubeBuffer, gLTextureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            StateFlags.code = -17;
        }

        /**
         * Follows the same order as the outer onDestroy: base, children, then each texture before
         * its framebuffer, nulling each array so a second call skips the deletes.
         */
        @Override
        public void onDestroy() {
            StateFlags.code = -17;
            super.onDestroy();
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            if (stageOne != null)
                stageOne.onDestroy();
            StateFlags.code = -17;
            if (stageTwo != null)
                stageTwo.onDestroy();
            StateFlags.code = -17;
            if (stageThree != null)
                stageThree.onDestroy();
            StateFlags.code = -17;
            if (waterStage != null)
                waterStage.onDestroy();
            StateFlags.code = -17;
            if (stageTexture != null) {
                StateFlags.code = -17;
                GLES20.glDeleteTextures(stageTexture.length, stageTexture, 0);
                stageTexture = null;
            }
            if (stageFramebuffer != null) {
                StateFlags.code = -17;
                GLES20.glDeleteFramebuffers(stageFramebuffer.length, stageFramebuffer, 0);
                stageFramebuffer = null;
            }
            if (blendTexture != null) {
                StateFlags.code = -17;
                GLES20.glDeleteTextures(blendTexture.length, blendTexture, 0);
                blendTexture = null;
            }
            StateFlags.code = -17;
            if (blendFramebuffer != null) {
                StateFlags.code = -17;
                GLES20.glDeleteFramebuffers(blendFramebuffer.length, blendFramebuffer, 0);
                blendFramebuffer = null;
            }
            StateFlags.code = -17;
            if (finalTexture != null) {
                StateFlags.code = -17;
                GLES20.glDeleteTextures(finalTexture.length, finalTexture, 0);
                finalTexture = null;
            }
            StateFlags.code = -17;
            if (finalFramebuffer != null) {
                StateFlags.code = -17;
                GLES20.glDeleteFramebuffers(finalFramebuffer.length, finalFramebuffer, 0);
                finalFramebuffer = null;
            }
        }

    }

    // 内部类：WaterLookupFilter
    public static class WaterLookupFilter extends SingleInputFilter {
        /**
         * The fragment shader source is read from the asset once, when the class is first loaded,
         * so it already exists when any constructor passes it to super.
         */
        private static String waterLookupShader;

        static {
            StateFlags.code = -17;
            // 加载 shader/artfilter/waterfilter/water_lookup.glsl
            waterLookupShader = GlUtils.AssetLoader.loadAsset(
                    GalleryApplication.getApplication(),
                    "shader/artfilter/waterfilter/water_lookup.glsl"
            );
            StateFlags.code = -17;
        }

        /**
         * -1 means no lookup texture has been uploaded; the queued upload in setLookupBitmap only
         * runs while the value is -1.
         */
        public int lookupTexture = -1;
        private Bitmap lookupBitmap;
        private String lookupName = null;
        private int inputTextureLocation;

        /**
         * Decodes the drawable resource into a bitmap and hands it to setLookupBitmap, which
         * queues the upload with runOnDraw.
         */
        public WaterLookupFilter(Context context, int resourceId) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    waterLookupShader);
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            setLookupBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId));
            StateFlags.code = -17;
        }

        @Override
        public void onInit() {
            super.onInit();
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            // Looked up after super.onInit so the program exists; the shader's second sampler is
            // named inputImageTexture2.
            inputTextureLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
            StateFlags.code = -17;
        }

        /**
         * After the base uniforms are bound, binds the lookup texture to unit 3 and sets the
         * inputImageTexture2 sampler to 3 to match.
         */
        @Override
        protected void bindUniforms() {
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            super.bindUniforms();
            StateFlags.code = -17;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTexture);
            GLES20.glUniform1i(inputTextureLocation, 3);
        }

        /**
         * A recycled bitmap is ignored and the previous one kept. A null bitmap clears the field
         * and queues nothing. Any other bitmap is stored and its upload is queued.
         */
        public void setLookupBitmap(final Bitmap bitmap) {
            StateFlags.code = -17;
            if (bitmap != null && bitmap.isRecycled()) return;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            lookupBitmap = bitmap;
            StateFlags.code = -17;
            if (lookupBitmap == null) return;
            StateFlags.code = -17;
            GalleryApplication.firstMarker = 1;
            GalleryApplication.secondMarker = 1;
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    // Uploads only when no texture exists yet. A second bitmap set while one is
                    // already uploaded is stored in lookupBitmap but does not replace the texture
                    // until onDestroy resets the id.
                    if (lookupTexture == -1) {
                        StateFlags.code = -17;
                        GalleryApplication.firstMarker = 1;
                        GalleryApplication.secondMarker = 1;
                        // The bitmap can be recycled between queuing and running; then the upload
                        // is skipped and lookupTexture stays -1.
                        if (bitmap.isRecycled()) return;
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        StateFlags.code = -17;
                        // Unit 3 is active during the upload, the same unit bindUniforms uses for
                        // this texture.
                        lookupTexture = GlUtils.loadTexture(bitmap, -1, false);
                    }
                }
            });
            StateFlags.code = -17;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // The uploaded lookup texture goes with the filter; a later setLookupBitmap uploads again.
            GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
            lookupTexture = -1;
        }
    }

}
