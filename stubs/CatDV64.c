/*
 * Stand-in for the launcher's native library (libCatDV64.so), which is not part of the project.
 * It implements SecureLauncher.defineClass: defines the class from the bytes it is given, as they
 * are, in the given loader. It decodes nothing.
 */
#include <jni.h>

JNIEXPORT jclass JNICALL Java_telvabex_catdv_SecureLauncher_defineClass(JNIEnv *env, jclass launcher,
		jstring className, jbyteArray classBytes, jint offset, jint length, jobject loader)
{
	const char *name = (*env)->GetStringUTFChars(env, className, NULL);
	jbyte *bytes = (*env)->GetByteArrayElements(env, classBytes, NULL);
	jclass clazz = (*env)->DefineClass(env, name, loader, bytes + offset, length);
	(*env)->ReleaseByteArrayElements(env, classBytes, bytes, JNI_ABORT);
	(*env)->ReleaseStringUTFChars(env, className, name);
	return clazz;
}
