/*
 * Builds a two-stage image effect out of GL filters. The outer filter adds an ArtFilterGroup,
 * which chains a blur, a lookup-table recolour, an unsharp mask and an asset-loaded shader, and
 * then a MultiPassFilter. The MultiPassFilter renders its input twice into offscreen textures,
 * joins the two results with a dual-texture blur into a third texture, and draws that through a
 * texel-size shader to the target framebuffer or to the default one. Its offscreen targets are
 * created in onSizeChanged and released in onDestroy, so sizing must come before rendering. Both
 * custom shader stages read their GLSL from app assets when their classes load.
 */
package com.quavivio.android.filter.filters.vamvaki;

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

import java.nio.FloatBuffer;

public class VamvakiFilter extends AllUtils.Filters.FilterGroup.ArtFilter {

    private ArtFilterGroup artFilterGroup;
    private MultiPassFilter multiPassFilter;

    /**
     * The colour group is registered first and the multi-pass stage second, and the group is made
     * the frame sink; saturation and contrast are handed to the base class in between.
     */
    public VamvakiFilter(Context context) {
        artFilterGroup = new ArtFilterGroup(context);
        addFilter(artFilterGroup);
        setFrameSink(artFilterGroup);
        setSaturation(52);
        setContrast(49);
        multiPassFilter = new MultiPassFilter(context);
        addFilter(multiPassFilter);
    }

    /**
     * Both isReady and isFinished return true unconditionally, with no check of resources or
     * progress.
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
     * 第一步：染色 LookupFilter artfilter_vamvaki
     */
    public static class ArtFilterGroup extends AllUtils.Filters.FilterGroup.ArtFilter {
        private BlurFilter contrastFilter;
        private LookupFilter overlayFilter;
        private UnsharpMaskFilter toneFilter;
        private ShaderFilter shaderFilter;

        /**
         * overlayFilter is the only one of the four filters passed to setFrameSink.
         */
        public ArtFilterGroup(Context context) {
            contrastFilter = new BlurFilter(context, -4.0F, 1.0F);
            overlayFilter = new LookupFilter(context, R.drawable.artfilter_vamvaki);
            toneFilter = new UnsharpMaskFilter(context, 2.0F, 0.0F, 1);
            shaderFilter = new ShaderFilter(context);
            setFrameSink(overlayFilter);
            // Sub-filters are added as blur, lookup, unsharp mask, shader; the lookup table comes
            // from the artfilter_vamvaki drawable.
            addFilter(contrastFilter);
            addFilter(overlayFilter);
            addFilter(toneFilter);
            addFilter(shaderFilter);
        }
    }

    /**
     * 第二步
     */
    public static class MultiPassFilter extends GlFilterBase {
        /**
         * Renders pass 1; built by the tone filter factory with 2.0F rather than constructed
         * directly.
         */
        private MultiPassGroupFilter blendFilter;
        private BlurFilter colorAdjustFilter;
        /**
         * Takes the pass 2 result as its main texture and the pass 1 result as its second texture.
         */
        private DualTextureBlurFilter edgeFilter;
        /**
         * Draws the pass 3 result to the final target.
         */
        private TexelSizeFilter texelSizeFilter;

        /**
         * Each array holds one GL name; -1 means nothing has been allocated yet.
         * onSizeChanged must run before renderFrame.
         */
        private int[] pass1Framebuffers = new int[]{-1};
        private int[] pass1Textures = new int[]{-1};
        private int[] pass2Framebuffers = new int[]{-1};
        private int[] pass2Textures = new int[]{-1};
        private int[] pass3Framebuffers = new int[]{-1};
        private int[] pass3Textures = new int[]{-1};

        public MultiPassFilter(Context context) {
            // These shaders only copy the input texture; renderFrame below never calls
            // super.renderFrame, so the output comes from the sub-filters instead.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
            blendFilter = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0F);
            colorAdjustFilter = new BlurFilter(context, -4.0F, 1.0F);
            edgeFilter = new DualTextureBlurFilter(context, 3.0F);
            texelSizeFilter = new TexelSizeFilter(context);
        }

        /**
         * The sub-filters are held privately, so every lifecycle call is forwarded here. A new
         * sub-filter must be added to onInit, onPrepare, onSizeChanged and onDestroy.
         */
        @Override
        public void onInit() {
            super.onInit();
            blendFilter.onInit();
            colorAdjustFilter.onInit();
            edgeFilter.onInit();
            texelSizeFilter.onInit();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            blendFilter.onPrepare();
            colorAdjustFilter.onPrepare();
            edgeFilter.onPrepare();
            texelSizeFilter.onPrepare();
        }


        @Override
        public void onSizeChanged(final int width, final int height) {
            super.onSizeChanged(width, height);
            blendFilter.onSizeChanged(width, height);
            colorAdjustFilter.onSizeChanged(width, height);
            edgeFilter.onSizeChanged(width, height);
            texelSizeFilter.onSizeChanged(width, height);

            // All three targets match the output size. Only pass 1 uses halfFloatSupported; the other
            // two use the default format.
            AllUtils.GlUtils.createFramebuffer(width, height, pass1Framebuffers, pass1Textures, halfFloatSupported);
            AllUtils.GlUtils.createFramebuffer(width, height, pass2Framebuffers, pass2Textures);
            AllUtils.GlUtils.createFramebuffer(width, height, pass3Framebuffers, pass3Textures);
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            // Pass 1: clear to transparent black, then the tone filter draws the original input
            // into the pass 1 texture, with its output framebuffer set explicitly.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, pass1Framebuffers[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            blendFilter.setOutputFramebuffer(pass1Framebuffers[0]);
            blendFilter.renderFrame(textureId, cubeBuffer, textureBuffer);
            // Each pass unbinds afterwards, so framebuffer 0 is bound between passes.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, pass2Framebuffers[0]);
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Pass 2 also reads the original textureId, not the pass 1 result, so both passes
            // start from the same input; unlike pass 1, no setOutputFramebuffer call is made here.
            colorAdjustFilter.renderFrame(textureId, cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, pass3Framebuffers[0]);
            // Pass 3: the pass 1 texture is set as the second texture, together with this filter's
            // rotation and flip flags, and the pass 2 texture is drawn as the main input.
            edgeFilter.setSecondTexture(pass1Textures[0], rotation, flipHorizontal, flipVertical);
            edgeFilter.renderFrame(pass2Textures[0], cubeBuffer, textureBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            GLES20.glClearColor(0, 0, 0, 0);
            // When targetFramebuffer holds -1, framebuffer 0 stays bound from the end of pass 3,
            // so the final draw goes to the default framebuffer.
            if (targetFramebuffer[0] != -1) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
            }
            // Reads the pass 3 texture, the only one that holds both earlier passes.
            texelSizeFilter.renderFrame(pass3Textures[0], cubeBuffer, textureBuffer);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (blendFilter != null) {
                blendFilter.onDestroy();
            }
            if (colorAdjustFilter != null) {
                colorAdjustFilter.onDestroy();
            }
            if (edgeFilter != null) {
                edgeFilter.onDestroy();
            }
            if (texelSizeFilter != null) {
                texelSizeFilter.onDestroy();
            }
            // Each array is deleted and then set to null, so a repeated onDestroy skips the GL
            // delete calls.
            if (pass1Textures != null) {
                GLES20.glDeleteTextures(pass1Textures.length, pass1Textures, 0);
                pass1Textures = null;
            }
            if (pass1Framebuffers != null) {
                GLES20.glDeleteFramebuffers(pass1Framebuffers.length, pass1Framebuffers, 0);
                pass1Framebuffers = null;
            }
            if (pass2Textures != null) {
                GLES20.glDeleteTextures(pass2Textures.length, pass2Textures, 0);
                pass2Textures = null;
            }
            if (pass2Framebuffers != null) {
                GLES20.glDeleteFramebuffers(pass2Framebuffers.length, pass2Framebuffers, 0);
                pass2Framebuffers = null;
            }
            if (pass3Textures != null) {
                GLES20.glDeleteTextures(pass3Textures.length, pass3Textures, 0);
                pass3Textures = null;
            }
            if (pass3Framebuffers != null) {
                GLES20.glDeleteFramebuffers(pass3Framebuffers.length, pass3Framebuffers, 0);
                pass3Framebuffers = null;
            }
        }
    }

    public static class TexelSizeFilter extends GlFilterBase {
        private int texelWidthLocation;
        private int texelHeightLocation;
        /**
         * Read once when the class loads, using the application context rather than the
         * constructor's context; every instance shares this source.
         */
        private static String shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                "shader/artfilter/filter13/filter10.glsl");

        public TexelSizeFilter(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    shaderSource);
        }

        @Override
        public void onInit() {
            super.onInit();
            // Looked up after super.onInit because they need the linked program; a name that is
            // not active in the shader gives -1, and GL ignores uniform writes to location -1.
            texelWidthLocation = GLES20.glGetUniformLocation(
                    program, "u_TexelWidth");
            texelHeightLocation = GLES20.glGetUniformLocation(
                    program, "u_TexelHeight");
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        @Override
        protected void bindUniforms() {
            super.bindUniforms();
            // One texel as a texture-coordinate step: a 1080x1920 output gives about 0.000926 and
            // 0.000521. A zero size gives Infinity under Java float division, so the size must be
            // set before drawing.
            GLES20.glUniform1f(texelWidthLocation, 1.0F / outputWidth);
            GLES20.glUniform1f(texelHeightLocation, 1.0F / outputHeight);
        }

        @Override
        public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            // Only delegates; the texel uniforms reach the shader through bindUniforms.
            super.renderFrame(textureId, cubeBuffer, textureBuffer);
        }
    }

    public static class ShaderFilter extends GlFilterBase {
        /**
         * Loaded once per class in the same way as the texel-size shader, from a different asset
         * path.
         */
        private static String shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(),
                "shader/artfilter/filter13/filter4.glsl");


        public ShaderFilter(Context context) {
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    shaderSource);
        }

        /**
         * onInit and onPrepare only delegate; this stage sets no uniforms of its own.
         */
        @Override
        public void onInit() {
            super.onInit();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
        }

    }
}
