/*
 * Stand-in for the vendor's libencryptcaculator.so, the JNI library behind
 * com.android.encryptcaculator.EncryptCaculator.caculator(String), which no registry serves (the
 * vendor's digest is not known). This one gives the MD5 of the string's UTF-8 bytes as 32
 * lower-case hex digits, computed by the JVM's java.security.MessageDigest; null gives null.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_android_encryptcaculator_EncryptCaculator_caculator(
        JNIEnv *env, jobject thiz, jstring input) {
    jclass mdClass, strClass;
    jobject md;
    jbyteArray bytes, digest;
    jbyte sum[16];
    char hex[33];
    int i;
    if (input == NULL) return NULL;
    strClass = (*env)->FindClass(env, "java/lang/String");
    bytes = (jbyteArray) (*env)->CallObjectMethod(env, input,
            (*env)->GetMethodID(env, strClass, "getBytes", "(Ljava/lang/String;)[B"),
            (*env)->NewStringUTF(env, "UTF-8"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    mdClass = (*env)->FindClass(env, "java/security/MessageDigest");
    md = (*env)->CallStaticObjectMethod(env, mdClass,
            (*env)->GetStaticMethodID(env, mdClass, "getInstance", "(Ljava/lang/String;)Ljava/security/MessageDigest;"),
            (*env)->NewStringUTF(env, "MD5"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    digest = (jbyteArray) (*env)->CallObjectMethod(env, md,
            (*env)->GetMethodID(env, mdClass, "digest", "([B)[B"), bytes);
    (*env)->GetByteArrayRegion(env, digest, 0, 16, sum);
    for (i = 0; i < 16; i++) sprintf(hex + 2 * i, "%02x", (unsigned char) sum[i]);
    return (*env)->NewStringUTF(env, hex);
}
