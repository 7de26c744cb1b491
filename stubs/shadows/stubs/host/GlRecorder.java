package stubs.host;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the device's GPU (android.opengl.GLES20): a Robolectric shadow over Robolectric's
 * ShadowGLES20. It draws no pixels; it keeps the GL objects the code creates and has not deleted,
 * which program and framebuffer each draw uses and the float uniforms set, and answers a uniform or attribute location only
 * for a name that the program's shaders declare. The start and the tests register it.
 */
@Implements(GLES20.class)
public class GlRecorder extends ShadowGLES20 {
    /** The framebuffers, textures and programs made and not yet deleted. */
    public static final Set<Integer> framebuffers = new LinkedHashSet<>();
    public static final Set<Integer> textures = new LinkedHashSet<>();
    public static final Set<Integer> programs = new LinkedHashSet<>();
    /** One {program, framebuffer} pair for each draw, in order. */
    public static final List<int[]> draws = new ArrayList<>();
    /** The value of each float uniform set, in order. */
    public static final List<Float> uniforms = new ArrayList<>();

    private static final Map<Integer, String> shaderSources = new HashMap<>();
    private static final Map<Integer, StringBuilder> programSources = new HashMap<>();
    private static int framebuffer;
    private static int program;

    /** Forgets everything recorded; Robolectric does not reset a shadow that a test registers. */
    public static void reset() {
        framebuffers.clear();
        textures.clear();
        programs.clear();
        draws.clear();
        uniforms.clear();
        shaderSources.clear();
        programSources.clear();
        framebuffer = 0;
        program = 0;
    }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] ids, int offset) {
        ShadowGLES20.glGenFramebuffers(n, ids, offset);
        for (int i = 0; i < n; i++) {
            framebuffers.add(ids[offset + i]);
        }
    }

    @Implementation
    protected static void glGenTextures(int n, int[] ids, int offset) {
        ShadowGLES20.glGenTextures(n, ids, offset);
        for (int i = 0; i < n; i++) {
            textures.add(ids[offset + i]);
        }
    }

    @Implementation
    protected static int glCreateProgram() {
        int id = ShadowGLES20.glCreateProgram();
        programs.add(id);
        programSources.put(id, new StringBuilder());
        return id;
    }

    @Implementation
    protected static void glDeleteFramebuffers(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            framebuffers.remove(ids[offset + i]);
        }
    }

    @Implementation
    protected static void glDeleteTextures(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            textures.remove(ids[offset + i]);
        }
    }

    @Implementation
    protected static void glDeleteProgram(int id) {
        // Removed at once here, while GLES only marks a program that is in use for deletion until
        // it stops being used.
        programs.remove(id);
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        shaderSources.put(shader, source);
    }

    @Implementation
    protected static void glAttachShader(int id, int shader) {
        if (programSources.containsKey(id)) {
            // The shader's source is copied when it is attached, so a later glShaderSource is not
            // seen, unlike GLES, which compiles whatever source the shader holds at
            // glCompileShader.
            programSources.get(id).append(shaderSources.get(shader)).append('\n');
        }
    }

    @Implementation
    protected static int glGetUniformLocation(int id, String name) {
        return location(id, "uniform", name);
    }

    @Implementation
    protected static int glGetAttribLocation(int id, String name) {
        return location(id, "attribute", name);
    }

    @Implementation
    protected static void glBindFramebuffer(int target, int id) {
        framebuffer = id;
    }

    @Implementation
    protected static void glUseProgram(int id) {
        program = id;
    }

    @Implementation
    protected static void glUniform1f(int location, float value) {
        // Recorded even for location -1, which GLES silently ignores.
        uniforms.add(value);
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        draws.add(new int[]{program, framebuffer});
    }

    /** Where the name is declared in the program's shaders, -1 when it is not. */
    private static int location(int id, String kind, String name) {
        StringBuilder source = programSources.get(id);
        if (source == null) {
            return -1;
        }
        Matcher m = Pattern.compile("\\b" + kind + "\\s+(?:(?:lowp|mediump|highp)\\s+)?\\w+\\s+"
                + Pattern.quote(name) + "\\s*[;\\[]").matcher(source);
        // The declaration's offset in the joined sources serves as the location, where a driver
        // gives its own numbers and may give -1 for a declared uniform the shaders never use.
        return m.find() ? m.start() : -1;
    }
}
