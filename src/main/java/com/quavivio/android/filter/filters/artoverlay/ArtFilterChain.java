/*
 * Picks one of two art-style pipelines when it is built, and forwards the init, prepare, size,
 * render, readiness and destroy calls to it. With half-float support the work goes through
 * BlendedArtFilter. Its nested MultiPassFilter draws two passes of the same frame into separate
 * offscreen framebuffers and merges them with a two-texture pass. It then draws the result through
 * TextureOverlayFilter to the target. Without half-float support, ComboArtFilter chains an unsharp
 * mask, Filter4Effect and the same overlay. onSizeChanged must run before renderFrame, because the
 * offscreen framebuffers exist only after it.
 */
package com.quavivio.android.filter.filters.artoverlay;

import android.content.Context;

import com.quavivio.android.FilterProActivity;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.base.GlFilterBase.SingleInputFilter;
import com.quavivio.android.filter.filters.artfilter.common.BlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.utils.AllUtils.Filters.FilterGroup.ArtFilter;
import com.quavivio.android.utils.AllUtils.GlUtils;

import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

/**
 * ArtFilterChain - Sanat Stili Filtresi
 *
 * İşi, GlFilterBase.halfFloatSupported bayrağına göre seçilen iç filtreye devreder.
 */
public class ArtFilterChain extends ArtFilter {

    // halfFloatSupported ise BlendedArtFilter, değilse ComboArtFilter kullanıyoruz
    ArtFilter filter;

    /**
     * Constructor
     * @param context Application context
     * @param artistType Kullanılacak doku indeksi
     */
    public ArtFilterChain(Context context, int artistType) {
        // The choice is read once here, so changing GlFilterBase.halfFloatSupported later does not affect
        // an existing chain; only a new instance picks up the new value.
        if (GlFilterBase.halfFloatSupported) {
            filter = new BlendedArtFilter(context, artistType);
        } else {
            filter = new ComboArtFilter(context, artistType);
        }
        // The inner filter is registered as the frame sink before the saturation default is
        // applied below.
        setFrameSink(filter);
        setSaturation(70); // Varsayılan şiddet değeri
    }

    /**
     * Each override below passes its arguments straight to the inner filter and does no GL work of
     * its own.
     */
    @Override
    public void onSizeChanged(final int width, final int height) {
        filter.onSizeChanged(width, height);
    }

    @Override
    public void onPrepare() {
        filter.onPrepare();
    }

    @Override
    public void renderFrame(final int cameraTexture, final FloatBuffer vertexBuffer,
                       final FloatBuffer textureBuffer) {
        filter.renderFrame(cameraTexture, vertexBuffer, textureBuffer);
    }

    @Override
    public boolean isReady() {
        return filter.isReady();
    }

    @Override
    public void onInit() {
        filter.onInit();
    }

    /**
     * Always false, whatever the state of the inner filter.
     */
    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (filter != null) {
            filter.onDestroy();
        }
    }

    /**
     * Multi-Pass Filter
     *
     * Geçişler:
     * - Pass 1: toneFilter -> fboA
     * - Pass 2: vignetteFilter -> fboC
     * - Pass 3: sepiaFilter (texC + texA) -> fboB
     * - Pass 4: overlayFilter (texB) -> çıkış framebuffer'ı
     */
    public static class MultiPassFilter extends SingleInputFilter {

        private MultiPassGroupFilter toneFilter;
        private BlurFilter vignetteFilter;
        private DualTextureBlurFilter sepiaFilter;
        private TextureOverlayFilter overlayFilter;

        /**
         * Each one-element array holds a GL name filled in by GlUtils.createFramebuffer; -1 means
         * not yet created, and onDestroy sets the array to null once the name is deleted.
         */
        private int[] texA = new int[]{-1};
        private int[] fboB = new int[]{-1};
        private int[] texB = new int[]{-1};
        private int[] fboA = new int[]{-1};
        private int[] texC = new int[]{-1};
        private int[] fboC = new int[]{-1};

        public MultiPassFilter(Context context, int textureIndex) {
            // Both shaders pass through: the vertex stage copies position and coordinates, and the
            // fragment stage samples inputImageTexture unchanged, so the four stages do all the
            // drawing.
            super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");

            toneFilter = FilterProActivity.ToneFilterFactory.createToneFilter(context, 2.0F);
            vignetteFilter = new BlurFilter(context, -4f, 1f);
            sepiaFilter = new DualTextureBlurFilter(context);
            // Son geçiş: doku bindirme
            overlayFilter = new TextureOverlayFilter(context, textureIndex);
            // overlayFilter takes the levels. All four stages are driven and freed by hand in each
            // lifecycle method below, so a new stage must be added to each of them.
            setFrameSink(overlayFilter);
        }

        /**
         * The base class goes first, then each stage in render order; onPrepare and onSizeChanged
         * use the same order.
         */
        @Override
        public void onInit() {
            super.onInit();
            toneFilter.onInit();
            vignetteFilter.onInit();
            sepiaFilter.onInit();
            overlayFilter.onInit();
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            toneFilter.onPrepare();
            vignetteFilter.onPrepare();
            sepiaFilter.onPrepare();
            overlayFilter.onPrepare();
        }

        @Override
        public void onSizeChanged(int width, int height) {
            super.onSizeChanged(width, height);

            toneFilter.onSizeChanged(width, height);
            vignetteFilter.onSizeChanged(width, height);
            sepiaFilter.onSizeChanged(width, height);
            overlayFilter.onSizeChanged(width, height);

            // Framebuffers are created on every size change. Only this first pair is passed
            // halfFloatSupported.
            GlUtils.createFramebuffer(width, height, fboA, texC, halfFloatSupported);
            // The pairs cross: fboA renders into texC and fboC into texA, so pass 1's result is
            // read from texC and pass 2's from texA.
            GlUtils.createFramebuffer(width, height, fboC, texA);
            GlUtils.createFramebuffer(width, height, fboB, texB);
        }

        @Override
        public void renderFrame(int cameraTexture, FloatBuffer vertexBuffer,
                           FloatBuffer textureBuffer) {

            // PASS 1: toneFilter
            glBindFramebuffer(GL_FRAMEBUFFER, fboA[0]);
            // Viewport and clear are repeated for each offscreen pass, because each pass draws
            // into a different framebuffer that must start transparent.
            glViewport(0, 0, outputWidth, outputHeight);
            glClearColor(0, 0, 0, 0);
            glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
            // Only the tone stage is given its output framebuffer; the stage in pass 2 relies on
            // fboC being bound just before it draws.
            toneFilter.setOutputFramebuffer(fboA[0]);
            toneFilter.renderFrame(cameraTexture, vertexBuffer, textureBuffer);
            glBindFramebuffer(GL_FRAMEBUFFER, 0);

            // PASS 2: vignetteFilter
            glBindFramebuffer(GL_FRAMEBUFFER, fboC[0]);
            glViewport(0, 0, outputWidth, outputHeight);
            glClearColor(0, 0, 0, 0);
            glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
            // Pass 2 samples the camera texture, not pass 1's output, so the first two passes are
            // independent results of the same frame.
            vignetteFilter.renderFrame(cameraTexture, vertexBuffer, textureBuffer);
            glBindFramebuffer(GL_FRAMEBUFFER, 0);

            // PASS 3: sepiaFilter
            glBindFramebuffer(GL_FRAMEBUFFER, fboB[0]);
            glViewport(0, 0, outputWidth, outputHeight);
            glClearColor(0, 0, 0, 0);
            glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);

            // İkinci girdi: ilk geçişin sonucu (texC)
            sepiaFilter.setSecondTexture(texC[0], rotation, flipHorizontal, flipVertical);
            // The main input is texA (pass 2) and the second input is texC (pass 1). The rotation
            // and flip flags go with the second texture, so it is sampled with the frame's
            // orientation.
            sepiaFilter.renderFrame(texA[0], vertexBuffer, textureBuffer);

            // Çıkış framebuffer'ı
            if (targetFramebuffer[0] != -1) {
                // TextureOverlayFilter.renderFrame binds targetFramebuffer itself only when it is
                // set. Without this explicit else branch, fboB would still be bound and the last
                // pass would not reach framebuffer 0.
                glBindFramebuffer(GL_FRAMEBUFFER, targetFramebuffer[0]);
            } else {
                glBindFramebuffer(GL_FRAMEBUFFER, 0);
            }

            // PASS 4: Doku bindirme
            overlayFilter.renderFrame(texB[0], vertexBuffer, textureBuffer);
        }

        @Override
        public void onDestroy() {
            // Stages are freed before the offscreen buffers, and each array is nulled after
            // deletion, so a second onDestroy skips it.
            super.onDestroy();

            if (toneFilter != null) {
                toneFilter.onDestroy();
            }
            if (vignetteFilter != null) {
                vignetteFilter.onDestroy();
            }

            if (sepiaFilter != null) {
                sepiaFilter.onDestroy();
            }
            if (overlayFilter != null) {
                overlayFilter.onDestroy();
            }

            if (texC != null) {
                glDeleteTextures(texC.length, texC, 0);
                texC = null;
            }
            if (fboA != null) {
                glDeleteFramebuffers(fboA.length, fboA, 0);
                fboA = null;
            }
            if (texA != null) {
                glDeleteTextures(texA.length, texA, 0);
                texA = null;
            }
            if (fboC != null) {
                glDeleteFramebuffers(fboC.length, fboC, 0);
                fboC = null;
            }
            if (texB != null) {
                glDeleteTextures(texB.length, texB, 0);
                texB = null;
            }
            if (fboB != null) {
                glDeleteFramebuffers(fboB.length, fboB, 0);
                fboB = null;
            }
        }
    }
}
