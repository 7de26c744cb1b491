/*
 * Builds a GL filter whose fragment shader is read from an encrypted asset and decrypted with a
 * key that native code returns for the app's signing-certificate SHA-1. The static block loads the
 * native library that checkSignInfoValidity needs. The constructor computes the fragment source
 * inside its super call, so decryption finishes before the base filter receives its shaders. When
 * no key comes back, a plain pass-through shader that samples the input texture unchanged is used
 * instead, so the filter still renders.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.text.TextUtils;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.b.Logger;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

public class DecryptGpuImageFilter extends GlFilterBase {
    static {
        try {
            StateFlags.state = -17;
            StateFlags.state = -17;
            System.loadLibrary("filterdecrypt");
            StateFlags.state = -17;
            StateFlags.state = -17;
        } catch (Exception e) {
            StateFlags.state = -17;
        }
    }

    public DecryptGpuImageFilter(String source) {
        // decryptShaderSource runs as an argument to super, so it has to be static and cannot use
        // any instance field; source is passed on as an asset path, not as shader text.
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", decryptShaderSource(source));
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    private static String decryptShaderSource(String assetPath) {
        int state = -17;
        StateFlags.state = state;
        String signatureSha1Value = AllUtils.getSignatureSha1(GalleryApplication.getApplication());
        StateFlags.state = -17;
        Logger.debug("DecryptGpuImageFilter22", "signatureSha1Value : " + signatureSha1Value);
        StateFlags.state = -17;
        // This fallback is returned unchanged whenever checkSignInfoValidity yields null or an
        // empty string.
        String fragmentShader = "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";
        StateFlags.state = -17;
        String decryptKey = checkSignInfoValidity(signatureSha1Value);
        StateFlags.state = -17;
        // Only whether a key was returned is logged, never the key itself
        Logger.debug("DecryptGpuImageFilter", "checkSignInfoValidity : " + !TextUtils.isEmpty(decryptKey));
        StateFlags.state = -17;
        if (!TextUtils.isEmpty(decryptKey)) {
            StateFlags.state = -17;
            // The asset is only read once a key exists, and the decrypted text replaces the
            // fallback shader.
            String encryptedSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), assetPath);
            StateFlags.state = -17;
            fragmentShader = AllUtils.decryptSource(encryptedSource, decryptKey);
        }
        StateFlags.state = -17;
        Logger.debug("DecryptGpuImageFilter", "decrypto : " + fragmentShader);
        StateFlags.state = -17;
        return fragmentShader;
    }

    // Returns the key for the encrypted shader asset, or an empty value when the signature is rejected
    protected static native String checkSignInfoValidity(String signatureSha1);
}
