/*
 * Stand-in for the native library libfilterdecrypt, which checks the app's signing certificate
 * and gives the key of the encrypted shader assets. This one always refuses: the key is empty,
 * so DecryptGpuImageFilter keeps its pass-through shader. The build compiles it with gcc.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_quavivio_android_filter_filters_artfilter_common_DecryptGpuImageFilter_checkSignInfoValidity(
        JNIEnv *env, jclass type, jstring signatureSha1) {
    return (*env)->NewStringUTF(env, "");
}
