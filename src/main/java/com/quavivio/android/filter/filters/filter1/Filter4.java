/*
 * Runs a fragment shader read from the filter4.glsl asset over the quad, with a vertex shader that
 * passes position and texture coordinate through unchanged. The source is loaded once, when the
 * class loads, into a static field shared by every instance, and no uniforms are set beyond what
 * GlFilterBase binds.
 */
package com.quavivio.android.filter.filters.filter1;

import android.content.Context;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

public class Filter4 extends GlFilterBase {

    private static String shaderSource;

    static {
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        // There is no Context at class-load time, so this needs the application object to be
        // available when the class is first loaded.
        shaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter1/filter4.glsl");
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    public Filter4(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                shaderSource);
        StateFlags.state = -17;
        StateFlags.state = -17;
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

    }
}
