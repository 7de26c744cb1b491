/*
 * Single-pass filter that draws its input with a fragment shader loaded from an asset and the
 * shared pass-through vertex shader. MultiPassFilter uses it as the final stage, drawing the
 * combined third-pass texture to the output. Its overrides only delegate to the base class.
 */
package com.quavivio.android.filter.filters.artchain2;

import android.content.Context;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class ArtFilter9 extends GlFilterBase {
    private static String shaderSource;

    static {
        // Runs once, when the class is first initialised and before any constructor can pass
        // shaderSource to super; it reads through the application object, which must already
        // exist.
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(
                GalleryApplication.getApplication(), "shader/artfilter/filter7/filter9.glsl");
        StateFlags.marker = -17;
        StateFlags.marker = -17;
    }

    /**
     * The context is not used here; the program source comes entirely from the static field.
     */
    public ArtFilter9(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", shaderSource);
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        StateFlags.marker = -17;
    }

    @Override
    public void onInit() {
        StateFlags.marker = -17;
        super.onInit();
        StateFlags.marker = -17;
        StateFlags.marker = -17;
    }

    @Override
    public void onDestroy() {
        StateFlags.marker = -17;
        super.onDestroy();
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        StateFlags.marker = -17;
    }

    @Override
    public void renderFrame(final int textureId, final FloatBuffer cubeBuffer,
                       final FloatBuffer textureBuffer) {
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        super.renderFrame(textureId, cubeBuffer, textureBuffer);
        StateFlags.marker = -17;
        StateFlags.marker = -17;
        StateFlags.marker = -17;
    }
}
