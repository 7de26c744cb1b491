/*
 * Runs a single shader pass: a pass-through vertex stage with a fragment shader read from an asset
 * file. The source is loaded once, when the class is first used, and every instance shares it;
 * onInit and onPrepare add nothing to the base behaviour.
 */
package com.quavivio.android.filter.filters.artoverlay;

import android.content.Context;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils.GlUtils.AssetLoader;

/**
 * Tek geçişli shader filtresi (filter4.glsl).
 */
public class Filter4Effect extends GlFilterBase {

    private static String filter4Shader;

    static {
        // Loading uses the application object rather than a constructor context, so it can run
        // before any instance exists.
        filter4Shader = AssetLoader.loadAsset(GalleryApplication.getApplication(), 
                                  "shader/artfilter/filter1/filter4.glsl");
    }

    public Filter4Effect(Context context) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                filter4Shader);
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }
}
