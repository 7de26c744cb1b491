package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stand-in for the device's EGL (com.google.android.gles_jni.EGLImpl, which
 * javax.microedition.khronos.egl.EGLContext.getEGL() makes and which needs native code). Robolectric
 * leaves javax.* to the JVM, so no shadow can reach it: this class comes first on the class path of
 * the start and the tests. Its displays, configs, contexts and pbuffer surfaces are plain objects.
 */
public class EGLImpl implements EGL10 {
    private EGLContext current = EGL_NO_CONTEXT;

    @Override
    public EGLDisplay eglGetDisplay(Object displayId) {
        return new EGLDisplay() {
        };
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        // The attribute list is ignored and one match is always reported, so no requested
        // attribute can fail here as it can on a device.
        numConfig[0] = 1;
        if (configs != null && configSize > 0) {
            configs[0] = new EGLConfig() {
            };
        }
        return true;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        return new EGLContextImpl(1);
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
        return new EGLSurface() {
        };
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        // One field serves every thread here, where EGL keeps a separate current context for each
        // thread.
        current = context;
        return true;
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        return current;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Override
    public int eglGetError() {
        // Always EGL_SUCCESS, since no call here records an error.
        return EGL_SUCCESS;
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        throw unsupported();
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
        throw unsupported();
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
        throw unsupported();
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        throw unsupported();
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
        throw unsupported();
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        throw unsupported();
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readDraw) {
        throw unsupported();
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        throw unsupported();
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        throw unsupported();
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        throw unsupported();
    }

    @Override
    public boolean eglReleaseThread() {
        throw unsupported();
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        throw unsupported();
    }

    @Override
    public boolean eglWaitGL() {
        throw unsupported();
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        throw unsupported();
    }

    /**
     * Swapping buffers, window and pixmap surfaces and every query throw this in this stub, where
     * the device's EGL carries them out.
     */
    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("not part of the EGL stand-in");
    }
}
