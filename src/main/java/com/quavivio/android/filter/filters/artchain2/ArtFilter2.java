/*
 * Single-pass filter that pairs the shared pass-through vertex shader with a fragment shader read
 * from an asset. Its overrides only delegate to the base class, so setup, uniform binding, drawing
 * and teardown all run as in GlFilterBase. ArtFilterGroup adds it as the second of its three
 * filters.
 */
package com.quavivio.android.filter.filters.artchain2;

import android.content.Context;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class ArtFilter2 extends GlFilterBase {
    /**
     * Loaded once at class initialisation through the application object, so every instance shares
     * one source and the application must exist before this class is first used.
     */
    private static String shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter2/filter2.glsl");
    public int textureId = -1;

    public ArtFilter2(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", shaderSource);
    }

    @Override
    public void onInit() {
        StateFlags.marker = -17;
        super.onInit();
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        StateFlags.marker = -17;
    }

    @Override
    protected void bindUniforms() {
        StateFlags.marker = -17;
        super.bindUniforms();
        StateFlags.marker = -17;
    }

    @Override
    public void onDestroy() {
        StateFlags.marker = -17;
        super.onDestroy();
        StateFlags.marker = -17;
    }

    @Override
    public void renderFrame(final int textureId, final FloatBuffer cubeBuffer,
                       final FloatBuffer textureBuffer) {
        StateFlags.marker = -17;
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
        StateFlags.marker = -17;
    }
}
