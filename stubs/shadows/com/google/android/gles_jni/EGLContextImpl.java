package com.google.android.gles_jni;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's EGL context (com.google.android.gles_jni.EGLContextImpl, whose GL needs
 * native code), first on the class path like EGLImpl. Its GL10 reads no pixels: the GPU
 * (stubs.host.GlRecorder) draws none.
 */
public class EGLContextImpl extends EGLContext {
    final long context;

    public EGLContextImpl(long context) {
        this.context = context;
    }

    @Override
    public GL getGL() {
        // Every GL10 call returns null, so a call with a primitive result, such as glGetError,
        // throws NullPointerException.
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (gl, method, args) -> null);
    }
}
