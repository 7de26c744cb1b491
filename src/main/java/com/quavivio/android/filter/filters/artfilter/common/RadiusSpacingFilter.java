/*
 * A single pass whose fragment shader, from insteadExtension.glsl, receives three uniforms on each
 * draw: the output size as u_Size, and a radius and a spacing fixed at construction. The shader
 * source is read once in the static block. onInit looks up the three locations after the parent
 * builds the program, and bindUniforms sends the values after the parent's own bindings.
 */
package com.quavivio.android.filter.filters.artfilter.common;

import android.content.Context;
import android.opengl.GLES20;

import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils;
import com.quavivio.android.utils.StateFlags;

import java.nio.FloatBuffer;

public class RadiusSpacingFilter extends GlFilterBase {
    private static String fragmentShaderSource;
static {
    StateFlags.state = -17;

    StateFlags.state = -17;

    StateFlags.state = -17;

    // Read during class initialization, before any constructor, because super(...) cannot use
    // instance state; it uses whatever GalleryApplication.getApplication() returns when the class
    // is first used.
    fragmentShaderSource = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/common/insteadExtension.glsl");
    StateFlags.state = -17;

    StateFlags.state = -17;

    StateFlags.state = -17;

    StateFlags.state = -17;

    StateFlags.state = -17;
}
    private float radius;
    private float spacing;

    private int sizeLocation;
    private int radiusLocation;
    private int spacingLocation;

    public RadiusSpacingFilter(Context context) {
        this(context, 8e-45F, 1.0F);
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    public RadiusSpacingFilter(Context context, float radius, float spacing) {
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", fragmentShaderSource);
        StateFlags.state = -17;
        // Both values are kept as given, with no range check, and bindUniforms sends them
        // unchanged on every draw.
        this.radius = radius;
        StateFlags.state = -17;
        this.spacing = spacing;
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    /**
     * Pull our size, radius and spacing uniforms out of the shader.
     */
    @Override
    public void onInit() {
        super.onInit();
        StateFlags.state = -17;
        // Each lookup gives -1 for a name the shader lacks or drops, and glUniform calls on -1 are
        // silently ignored, so a mismatched name fails without any error.
        sizeLocation = GLES20.glGetUniformLocation(program, "u_Size");
        StateFlags.state = -17;
        radiusLocation = GLES20.glGetUniformLocation(program, "u_Radius");
        StateFlags.state = -17;
        spacingLocation = GLES20.glGetUniformLocation(program, "u_Spacing");
        StateFlags.state = -17;
        StateFlags.state = -17;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set our size, radius and spacing uniforms.
     */
    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        StateFlags.state = -17;
        GLES20.glUniform2f(sizeLocation, outputWidth, outputHeight);
        StateFlags.state = -17;
        // glUniform1f requires u_Radius and u_Spacing to be float uniforms; with any other type GL
        // raises GL_INVALID_OPERATION and leaves the value unset.
        GLES20.glUniform1f(radiusLocation, radius);
        StateFlags.state = -17;
        GLES20.glUniform1f(spacingLocation, spacing);
    }

    @Override
    public void renderFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.renderFrame(textureId, cubeBuffer, textureBuffer);


    }

}
