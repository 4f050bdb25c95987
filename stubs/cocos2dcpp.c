/*
 * Stand-in for the native cocos2d-x game library: each native method that Game's Java code calls
 * logs its name and argument through android.util.Log under the tag "native".
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *name, const char *arg) {
    char text[512];
    snprintf(text, sizeof text, "%s(%s)", name, arg);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "native"), (*env)->NewStringUTF(env, text));
}

static void say_int(JNIEnv *env, const char *name, jint value) {
    char arg[16];
    snprintf(arg, sizeof arg, "%d", (int) value);
    say(env, name, arg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyItemBought(JNIEnv *env, jclass cls, jint id) {
    say_int(env, "notifyItemBought", id);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyOfferwallCoinsGot(JNIEnv *env, jclass cls, jint coins) {
    say_int(env, "notifyOfferwallCoinsGot", coins);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoStatus(JNIEnv *env, jclass cls, jint status) {
    say_int(env, "sendVideoStatus", status);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendOfferwallStatus(JNIEnv *env, jclass cls, jint status) {
    say_int(env, "sendOfferwallStatus", status);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoWatched(JNIEnv *env, jclass cls, jstring value) {
    const char *text = (*env)->GetStringUTFChars(env, value, NULL);
    say(env, "sendVideoWatched", text);
    (*env)->ReleaseStringUTFChars(env, value, text);
}
