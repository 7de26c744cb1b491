/*
 * Builds a layered art effect on the GPU: a colour lookup, a sharpening or threshold pass, a pass
 * that blends in a fabric bitmap, and a final stage that depends on halfFloatSupported. With
 * half-float support the final stage is MultiPassFilterGroup, which renders two offscreen passes
 * into its own framebuffers and then combines their textures; otherwise a RadiusSpacingFilter ends
 * the chain. FabricTextureFilter uploads its bitmap on the GL thread and binds it to texture unit
 * 3 at each draw. MultiPassFilterGroup needs onSizeChanged before renderFrame, because that call
 * creates the framebuffers that renderFrame draws into.
 */
package com.quavivio.android.filter.filters.styles;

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
import com.quavivio.android.filter.filters.artfilter.common.RadiusSpacingFilter;
import com.quavivio.android.filter.filters.artfilter.common.UnsharpMaskFilter;
import com.quavivio.android.utils.AllUtils;

import java.nio.FloatBuffer;

public class FabricArtFilter extends AllUtils.Filters.FilterGroup.ArtFilter {
    private MultiPassFilterGroup chain;
    int modeFlag = 1;
    int modeCount = 3;

    public FabricArtFilter(Context context) {

        // The lookup filter is both the frame sink and the first filter added in either branch, so
        // tone, saturation and contrast are applied before any texture or blur work.
        LookupFilter adjustToneFilter = new LookupFilter(context, R.drawable.artfilter_malako, 1.0f, 1.0f, -0.05f);
        setFrameSink(adjustToneFilter);
        setSaturation(59);
        setContrast(52);

        FabricTextureFilter fabricTextureFilter = new FabricTextureFilter(context, R.drawable.artfilter_fabric);

        // Both branches keep the same order: tone first, then an edge pass, then fabric, then a
        // finishing pass; only the edge and finishing filters differ.
        if (halfFloatSupported) {
            BlurThresholdFilter blurThresholdFilter = new BlurThresholdFilter(context, 4f, 0.03f, 1);
            chain = new MultiPassFilterGroup(context);
            addFilter(adjustToneFilter);
            addFilter(blurThresholdFilter);
            addFilter(fabricTextureFilter);
            addFilter(chain);

        } else {
            UnsharpMaskFilter sharpMaskFilter = new UnsharpMaskFilter(context, 1.0f, 0.03f, 1);
            RadiusSpacingFilter radiusSpacingFilter = new RadiusSpacingFilter(context, 2f, 2f);
            addFilter(adjustToneFilter);
            addFilter(sharpMaskFilter);
            addFilter(fabricTextureFilter);
            addFilter(radiusSpacingFilter);
        }
    }

    /**
     * Returns true with no checks, so callers never wait on this filter before drawing or treating
     * it as done.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
    }


    public static class FabricTextureFilter extends GlFilterBase {
        /**
         * The shader asset is read once, when the class is first initialised, and every instance
         * shares it.
         */
        private static String fragmentShaderSource;

        static { 
            fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter12/filter3.glsl");
        }

        private Bitmap fabricBitmap;
        /**
         * A value of -1 means no GL texture exists yet; the upload task tests it and release sets
         * it back.
         */
        public int textureId = -1;
        private int textureLocation;

        public FabricTextureFilter(Context context, int resId) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    fragmentShaderSource);
            // If decoding fails and yields null, setFabricBitmap stores null and schedules no
            // upload, so the sampler is bound to texture -1.
            setFabricBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
        }

        @Override
        public void onInit() {
            super.onInit();
            // The fabric image is sampled through the second sampler uniform, while the base class
            // feeds the chain's input frame.
            textureLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            // Unit 3 matches the unit made active during the upload, and the sampler uniform is
            // set to that same index.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureLocation, 3);
        }

        public void setFabricBitmap(final Bitmap bitmap) {
            // A recycled bitmap is ignored, leaving the previous bitmap and texture in place; null
            // clears the stored bitmap but keeps any uploaded texture.
            if (bitmap != null && bitmap.isRecycled()) {
                return;
            }
            fabricBitmap = bitmap;
            if (fabricBitmap == null) {
                return;
            }
            // The texture is uploaded on the GL thread.
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    // Only the first upload happens; a later bitmap is stored but not uploaded
                    // while textureId is still set, unless release has reset it to -1.
                    if (textureId == -1) {
                        // The bitmap may be recycled between scheduling and the GL thread running
                        // this task, so it is checked again here.
                        if (bitmap.isRecycled()) {
                            return;
                        }
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        textureId = AllUtils.GlUtils.loadTexture(bitmap, -1, false);
                    }
                }
            });
        }


        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, vertexBuffer, textureBuffer);
        }

        @Override
        public void release() {
            // Recycles the bitmap, deletes the GL texture and resets the id to -1, so a later
            // setFabricBitmap call would upload again.
            super.release();
            if (fabricBitmap != null && !fabricBitmap.isRecycled()) {
                fabricBitmap.recycle();
                fabricBitmap = null;
            }
            GLES20.glDeleteTextures(1, new int[] {
                    textureId
            }, 0);
            textureId = -1;
        }
    }


    public static class BlurThresholdFilter extends GlFilterBase {

        private static String fragmentShaderSource;

        static {
            fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter12/filter2.glsl");
        }

        /**
         * These values are fixed at construction (4, 0.03 and 1 in the enclosing constructor) and
         * sent to the shader at each draw.
         */
        private float intensity;
        private float threshold;
        private int blurSize;
        private int thresholdLocation, intensityLocation, blurSizeLocation;

        public BlurThresholdFilter(Context context, float intensity, float threshold, int blurSize) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    fragmentShaderSource);
            this.intensity = intensity;
            this.threshold = threshold;
            this.blurSize = blurSize;
        }


        @Override
        public void onInit() {
            super.onInit();
            // The locations are looked up once the program is linked; bindUniforms depends on
            // them, so onInit must run before any draw.
            intensityLocation = GLES20.glGetUniformLocation(program, "u_Intensity");
            thresholdLocation = GLES20.glGetUniformLocation(program, "u_Threshold");
            blurSizeLocation = GLES20.glGetUniformLocation(program, "blur_size");
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            GLES20.glUniform1f(intensityLocation, intensity);
            GLES20.glUniform1f(thresholdLocation, threshold);
            GLES20.glUniform1i(blurSizeLocation, blurSize);
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            super.renderFrame(textureId, vertexBuffer, textureBuffer);

        }
    }


    public static class MultiPassFilterGroup extends GlFilterBase.SingleInputFilter {

        int modeFlag = 1;
        int stageCount = 3;
        /**
         * Single-element arrays act as out-parameters for createFramebuffer; -1 marks one that has
         * not been created yet.
         */
        private int[] firstFramebuffers = { -1 };
        private int[] secondFramebuffers = { -1 };
        private int[] firstTextures = { -1 };
        private int[] secondTextures = { -1 };
        private MultiPassGroupFilter firstStage;
        private BlurFilter secondStage;
        private DualTextureBlurFilter thirdStage;

        public MultiPassFilterGroup(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");

            // The three stages are separate filters that this group drives directly rather than
            // through a filter list, so each lifecycle call below is forwarded to all three.
            firstStage = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0f);
            secondStage = new BlurFilter(context, -4.0f, 1.0f);
            thirdStage = new DualTextureBlurFilter(context, 3.0f);

        }

        @Override
        public void onInit() {
            super.onInit();
            firstStage.onInit();
            secondStage.onInit();
            thirdStage.onInit();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            firstStage.onPrepare();
            secondStage.onPrepare();
            thirdStage.onPrepare();
        }

        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);
            firstStage.onSizeChanged(width, height);
            secondStage.onSizeChanged(width, height);
            thirdStage.onSizeChanged(width, height);

            // Only the first framebuffer passes the half-float flag, so the tone stage's output
            // may keep higher precision; the second uses the default overload.
            AllUtils.GlUtils.createFramebuffer(width, height, firstFramebuffers, firstTextures, halfFloatSupported);
            AllUtils.GlUtils.createFramebuffer(width, height, secondFramebuffers, secondTextures);
        }

        // The first two stages render into offscreen framebuffers; the third combines their textures.
        @Override
        public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
            // Each offscreen pass binds its framebuffer, sets the viewport to the output size and
            // clears it, so leftovers from an earlier frame are not blended in.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, firstFramebuffers[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // The tone stage is also told its target framebuffer, so any binding it does itself
            // stays on the first framebuffer.
            firstStage.setOutputFramebuffer(firstFramebuffers[0]);
            firstStage.renderFrame(textureId, vertexBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, secondFramebuffers[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // The blur stage reads the group's original input texture, not the tone stage's
            // result, so both offscreen passes start from the same frame.
            secondStage.renderFrame(textureId, vertexBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // The tone result becomes the third stage's second texture, using this group's
            // rotation and flip settings so both inputs line up.
            thirdStage.setSecondTexture(firstTextures[0], rotation, flipHorizontal, flipVertical);
            // When no target framebuffer is set, the third stage draws into framebuffer 0, which
            // the unbind just above left bound.
            if (targetFramebuffer[0] != -1) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
            }
            // The blurred texture is the primary input and the tone texture the secondary one for
            // the combining pass.
            thirdStage.renderFrame(secondTextures[0], vertexBuffer, textureBuffer);
        }

        @Override
        public void release() {
            // Stages are destroyed and GL objects deleted, then the arrays are set to null so a
            // repeated release skips the deletes; renderFrame and onSizeChanged must not run
            // afterwards, since both read these arrays.
            super.release();
            if (firstStage != null) {
                firstStage.destroy();
            }
            if (secondStage != null) {
                secondStage.destroy();
            }
            if (thirdStage != null) {
                thirdStage.destroy();
            }
            if (firstTextures != null) {
                GLES20.glDeleteTextures(firstTextures.length, firstTextures, 0);
                firstTextures = null;
            }
            if (firstFramebuffers != null) {
                GLES20.glDeleteFramebuffers(firstFramebuffers.length, firstFramebuffers, 0);
                firstFramebuffers = null;
            }
            if (secondTextures != null) {
                GLES20.glDeleteTextures(secondTextures.length, secondTextures, 0);
                secondTextures = null;
            }
            if (secondFramebuffers != null) {
                GLES20.glDeleteFramebuffers(secondFramebuffers.length, secondFramebuffers, 0);
                secondFramebuffers = null;
            }
        }
    }
}
