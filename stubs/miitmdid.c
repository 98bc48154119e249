/* Stand-in for the device's identifier library: binds the native methods of com.bun.miitmdid.c.d.a and works on
 * its fields. This device makes its OAID, VAID and AAID once per process, at random from the kernel's UUIDs. */
#include <jni.h>
#include <stdio.h>
#define NATIVE(type, name) JNIEXPORT type JNICALL Java_com_bun_miitmdid_c_d_a_##name
#define FIELD(self, name, sig) (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), name, sig)
#define STRING "Ljava/lang/String;"
#define LISTENER "Lcom/bun/supplier/SupplierListener;"
#define E (*env)->GetBooleanField(env, self, FIELD(self, "e", "Z"))

static char ids[3][37];

NATIVE(void, b)(JNIEnv *env, jobject self) {
    for (int i = 0; i < 3; i++) {
        const char name[] = {'b' + i, 0}; /* b OAID, c VAID, d AAID */
        FILE *f = ids[i][0] ? NULL : fopen("/proc/sys/kernel/random/uuid", "r");
        if (f && !fgets(ids[i], sizeof ids[i], f)) ids[i][0] = 0;
        if (f) fclose(f);
        jstring value = (*env)->GetObjectField(env, self, FIELD(self, name, STRING));
        if (value == NULL || (*env)->GetStringLength(env, value) == 0)
            (*env)->SetObjectField(env, self, FIELD(self, name, STRING), (*env)->NewStringUTF(env, ids[i]));
    }
    (*env)->SetBooleanField(env, self, FIELD(self, "e", "Z"), JNI_TRUE);
}

#define AFTER_B(type, method, value) NATIVE(type, method)(JNIEnv *env, jobject self) { \
    Java_com_bun_miitmdid_c_d_a_b(env, self); return value; }
AFTER_B(jboolean, isSupported, E)
AFTER_B(jboolean, a__, E)
AFTER_B(jobject, getOAID, (*env)->GetObjectField(env, self, FIELD(self, "b", STRING)))
AFTER_B(jobject, getVAID, (*env)->GetObjectField(env, self, FIELD(self, "c", STRING)))
AFTER_B(jobject, getAAID, (*env)->GetObjectField(env, self, FIELD(self, "d", STRING)))

NATIVE(jstring, getUDID)(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }

NATIVE(void, a__Lcom_bun_supplier_SupplierListener_2)(JNIEnv *env, jobject self, jobject listener) {
    (*env)->SetObjectField(env, self, FIELD(self, "f", LISTENER), listener);
    Java_com_bun_miitmdid_c_d_a_b(env, self);
}

NATIVE(void, shutDown)(JNIEnv *env, jobject self) { (*env)->SetObjectField(env, self, FIELD(self, "f", LISTENER), NULL); }

NATIVE(jobject, access_00246900)(JNIEnv *env, jclass cls, jobject s) {
    return (*env)->GetObjectField(env, s, FIELD(s, "a", "Landroid/content/Context;"));
}

NATIVE(jstring, access_00248000)(JNIEnv *env, jclass cls, jobject s, jstring v) {
    (*env)->SetObjectField(env, s, FIELD(s, "b", STRING), v);
    return v;
}

NATIVE(void, access_00248100)(JNIEnv *env, jclass cls, jobject s) { Java_com_bun_miitmdid_c_d_a_b(env, s); }
