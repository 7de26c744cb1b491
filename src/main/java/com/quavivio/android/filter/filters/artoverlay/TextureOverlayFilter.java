/*
 * Draws its input frame with a second, fixed texture bound beside it, and passes a brightness
 * value to the shader. The constructor picks the overlay image by index and decodes it to a
 * bitmap, which is uploaded through a task queued with runOnDraw. bindUniforms binds that texture
 * to unit 3 on every draw. onInit must run before drawing so the uniform locations are known, and
 * onDestroy frees both the bitmap and the texture.
 */
package com.quavivio.android.filter.filters.artoverlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase.SingleInputFilter;
import com.quavivio.android.utils.AllUtils.GlUtils;
import com.quavivio.android.utils.AllUtils.GlUtils.AssetLoader;

import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

/**
 * TextureOverlayFilter - Doku Bindirme Filtresi
 *
 * Ana görsele ikinci bir doku bindiren filtre.
 * Shader: shader/artfilter/filter6/filter7.glsl
 */
public class TextureOverlayFilter extends SingleInputFilter {

    private static String filter7Shader;

    static {
        filter7Shader = AssetLoader.loadAsset(GalleryApplication.getApplication(),
                "shader/artfilter/filter6/filter7.glsl");
    }

    /**
     * -1 means not uploaded yet; the upload task checks this, and onDestroy restores it.
     */
    public int overlayTexture = -1;
    private int textureLocation2;
    private int brightnessLocation;
    private float brightness = 0.06f;
    private Bitmap overlayBitmap;

    /**
     * Constructor
     * @param context Application context
     * @param textureIndex Doku seçimi (7, 8, diğerleri)
     */
    public TextureOverlayFilter(Context context, int textureIndex) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                filter7Shader);

        int resId;

        // Indexes 7 and 8 choose their own drawables; any other value, including a negative one,
        // falls back to the default drawable.
        switch (textureIndex) {
            case 7: resId = R.drawable.artfilter_obama; break;
            case 8: resId = R.drawable.artfilter_amber; break;
            default: resId = R.drawable.artfilter_aviator; break;
        }
        // If decoding returns null, setOverlayBitmap stores null and queues no upload, so
        // overlayTexture stays -1.
        Bitmap initialBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        setOverlayBitmap(initialBitmap);

    }

    @Override
    public void onInit() {
        super.onInit();
        // Read after super.onInit has built the program; bindUniforms uses these locations on each
        // draw.
        textureLocation2 = glGetUniformLocation(getProgram(), "inputImageTexture2");
        brightnessLocation = glGetUniformLocation(getProgram(), "u_Brightness");

    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();

        // Texture 2'yi (bindirilen doku) Unit 3'e bağla
        glActiveTexture(GLES20.GL_TEXTURE3);
        // The overlay is bound and uploaded on unit 3, and the sampler uniform is pointed at the
        // same unit number.
        glBindTexture(GL_TEXTURE_2D, overlayTexture);
        glUniform1i(textureLocation2, 3);
        glUniform1f(brightnessLocation, brightness);
    }

    public void setOverlayBitmap(final Bitmap bitmap) {
        // A recycled bitmap is ignored entirely, while null clears the stored bitmap without
        // queuing an upload.
        if (bitmap != null && bitmap.isRecycled()) return;
        overlayBitmap = bitmap;
        if (overlayBitmap == null) return;

        // Doku, GL iş parçacığında bir kez yüklenir
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                // The upload runs only while no texture exists, so after the first upload that
                // texture stays in place until onDestroy resets the field to -1.
                if (overlayTexture == -1) {
                    // The bitmap may be recycled between queuing and running, for example by
                    // onDestroy, so it is checked again here.
                    if (bitmap.isRecycled()) return;
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                    overlayTexture = GlUtils.loadTexture(bitmap, -1, false);
                }
            }
        });
    }

    // İlerleme değerini parlaklık aralığına çevir
    @Override
    public void setSaturation(int progress) {
        // Progress is mapped to a brightness between -0.05 and 0.1; until setSaturation is called,
        // 0.06 is used.
        float minBrightness = -0.05f;
        float maxBrightness = 0.1f;

        brightness = mapProgress(progress, minBrightness, maxBrightness);
    }

    @Override
    public void renderFrame(int cameraTexture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // When no target is set, the frame goes to whatever framebuffer the caller left bound.
        if (targetFramebuffer[0] != -1) {
            glBindFramebuffer(GL_FRAMEBUFFER, targetFramebuffer[0]);
        }
        super.renderFrame(cameraTexture, vertexBuffer, textureBuffer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
        // The texture is deleted even if it was never uploaded, then reset so a later upload can
        // run again.
        glDeleteTextures(1, new int[]{overlayTexture}, 0);
        overlayTexture = -1;
    }

    public float getAspectRatio() {
        // A fixed ratio, the same whichever overlay image was chosen.
        return 1.40f;
    }
}
