/*
 * Runs one GL shader program over a four-vertex quad. init compiles the program and looks up its
 * locations, and onSizeChanged records the output size. renderFrame first drains work queued from
 * other threads, then binds the attributes, the input on unit 0 and the subclass's uniforms, and
 * draws. destroy frees the program and then whatever release frees. Two statics are shared by all
 * filters: the half-float flag and the one-element targetFramebuffer, which a group rewrites for
 * each pass and restores afterwards. Seek-bar levels go to the filter named by setFrameSink.
 */
package com.quavivio.android.filter.base;

import android.opengl.GLES20;

import com.quavivio.android.utils.AllUtils;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * Base of every filter: one shader program drawn over a quad. All calls run on the GL thread.
 * The renderer calls init, onSizeChanged, onImageSizeChanged, renderFrame and destroy; subclasses
 * override the steps onInit, onPrepare, onSizeChanged, renderFrame, bindUniforms, onDestroy and
 * release, and call the same steps on the filters they hold.
 */
public class GlFilterBase {
    /**
     * Set from the GL extensions by the renderer: half-float framebuffers can be rendered into,
     * so the effects may take their high-quality path.
     */
    public static boolean halfFloatSupported;
    /**
     * Where the pass being drawn must leave its result; -1 for the framebuffer bound by the
     * caller. A group sets it for each of its passes, so a pass that binds framebuffers of its
     * own binds this one for its last stage.
     */
    protected static final int[] targetFramebuffer = {-1};

    /**
     * A first-in, first-out queue of GL work, locked on the list itself, because other threads add
     * to it while the GL thread drains it in prepareFrame.
     */
    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    protected final String vertexSource;
    protected final String fragmentSource;
    /**
     * This is 0 when createProgram fails to link.
     */
    protected int program;
    protected int positionLocation;
    protected int textureLocation;
    protected int textureCoordLocation;
    /**
     * True from onInit until onDestroy; renderFrame skips the draw while it is false, and groups
     * report it through isActive.
     */
    protected boolean initialized;
    /**
     * Set by onSizeChanged; the effects write these as u_Size in every draw.
     */
    protected int outputWidth;
    protected int outputHeight;
    /**
     * The orientation of the input, handed on with a second input.
     */
    protected AllUtils.TextureUtils.Rotation rotation = AllUtils.TextureUtils.Rotation.NORMAL;
    protected boolean flipHorizontal;
    protected boolean flipVertical;
    private FrameSink frameSink;

    /**
     * A filter that draws its input unchanged.
     */
    public GlFilterBase() {
        // These attribute and sampler names are the ones onInit looks up, so subclasses with their
        // own sources must declare the same names.
        this("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", "varying highp vec2 textureCoordinate;\n" +
                " \n" +
                "uniform sampler2D inputImageTexture;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}");
    }

    public GlFilterBase(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    /**
     * The renderer's entry: builds the program, then runs the post-init step.
     */
    public final void init() {
        // onInit must come first, because onPrepare may use the program and locations it sets.
        onInit();
        onPrepare();
    }

    /**
     * Builds the program and looks up the locations the draw uses.
     */
    public void onInit() {
        // When linking fails this is 0, the lookups below return -1, and GL ignores uniform writes
        // to location -1.
        program = AllUtils.GlUtils.createProgram(vertexSource, fragmentSource);
        positionLocation = GLES20.glGetAttribLocation(program, "position");
        textureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        initialized = true;
    }

    /**
     * Runs once after onInit, when the program exists.
     */
    public void onPrepare() {
    }

    /**
     * The renderer's entry: frees the program, then the framebuffers and textures.
     */
    public final void destroy() {
        // The program goes first and initialized turns false, so a later renderFrame skips the
        // draw; release then frees what the filter made for itself.
        onDestroy();
        release();
    }

    public void onDestroy() {
        initialized = false;
        GLES20.glDeleteProgram(program);
    }

    /**
     * Frees the framebuffers and textures a filter creates for itself.
     */
    public void release() {
    }

    /**
     * The size of the output the filter draws into.
     */
    public void onSizeChanged(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /**
     * The size of the picture shown, inside the output. The filters draw at their output size,
     * so none keeps it.
     */
    public void onImageSizeChanged(int width, int height) {
    }

    /**
     * Draws the texture over the quad into the bound framebuffer. A textureId of -1 binds no
     * input.
     */
    public void renderFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
        // The program is put in use before the queued work runs, so runnables that set uniforms
        // write into this filter's program.
        GLES20.glUseProgram(program);
        prepareFrame();
        // Queued work still runs for a filter that is not yet initialized or already destroyed;
        // only the draw is skipped.
        if (!initialized) {
            return;
        }
        vertexBuffer.position(0);
        // Two floats per vertex, tightly packed with stride 0; the four vertices are drawn as a
        // triangle strip below.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        textureCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        // A textureId of -1 leaves the texture bindings as they are.
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureLocation, 0);
        }
        // Uniforms come after the input is bound on unit 0, so subclasses can bind extra textures
        // on other units without displacing it.
        bindUniforms();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The arrays are disabled so they do not carry into the next filter's draw, whose
        // locations may differ.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Sets the filter's own uniforms and extra textures; runs in each draw with the program in use.
     */
    protected void bindUniforms() {
    }

    public int getProgram() {
        return program;
    }

    /**
     * Queues GL work from any thread; it runs at the start of the next draw.
     */
    protected void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }

    /**
     * Runs the queued GL work.
     */
    protected void prepareFrame() {
        synchronized (runOnDraw) {
            // Drains until empty, in the order added. A runnable that queues more work on the GL
            // thread has it run in this same pass, because the lock is reentrant.
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
    }

    /**
     * Names the filter that takes this filter's levels.
     */
    public void setFrameSink(FrameSink frameSink) {
        this.frameSink = frameSink;
    }

    /**
     * The first level, a progress from 0 to 100; handed to the frame sink, if any.
     */
    public void setSaturation(int progress) {
        // Without a sink the level is dropped; the base filter never applies it itself.
        if (frameSink != null) {
            frameSink.setSaturation(progress);
        }
    }

    /**
     * The second level, a progress from 0 to 100; handed to the frame sink, if any.
     */
    public void setContrast(int progress) {
        if (frameSink != null) {
            frameSink.setContrast(progress);
        }
    }

    /**
     * A new GL context holds none of the framebuffers named before.
     */
    public static void initSharedResources() {
        // An id left from an earlier context would name a framebuffer that does not exist in the
        // new one. With -1, the next draw goes to the caller's framebuffer.
        targetFramebuffer[0] = -1;
    }

    public static void setHalfFloatSupported(boolean supported) {
        // GlUtils.createFramebuffer reads this flag and asks for half-float texels only when it
        // and the caller's request are both true.
        halfFloatSupported = supported;
    }

    /**
     * A filter that takes the levels a seek bar sets.
     */
    public interface FrameSink {
        void setSaturation(int progress);

        void setContrast(int progress);
    }

    /**
     * A filter of one input whose levels the user adjusts.
     */
    public static class SingleInputFilter extends GlFilterBase implements FrameSink {

        public SingleInputFilter(String vertexSource, String fragmentSource) {
            super(vertexSource, fragmentSource);
        }

        /**
         * The value the first level gives the shader; 1 leaves the picture as it is.
         */
        public float getSaturation() {
            return 1.0f;
        }

        /**
         * The value the second level gives the shader; 1 leaves the picture as it is.
         */
        public float getContrast() {
            return 1.0f;
        }

        /**
         * Maps a progress from 0 to 100 onto the range from start to end.
         */
        protected float mapProgress(int progress, float start, float end) {
            // The mapping is linear. Progress 50 onto 0 to 2 gives 0 + 2 * 50 / 100 = 1.0.
            // Progress 0 gives start, 100 gives end, and values outside 0 to 100 extrapolate past
            // them.
            return start + (end - start) * progress / 100.0f;
        }
    }
}
