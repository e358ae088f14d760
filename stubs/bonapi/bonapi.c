/*
 * Stand-in for the (unserved) third-party native 3D viewer library behind com.welleno.bonviewer.BonApi,
 * written from the app's calls. Load it with System.loadLibrary("bonapi").
 *
 * Nothing is rendered and the model file is not parsed: loadBonV only checks that the file can be
 * opened, then the model has STEP_COUNT steps (0 before a load / after shutdown). The calls' state
 * (file, current step, view mode, camera, visibility switches, viewport, zoom/pan) is kept and
 * returned by the getters; getMovements gives zero movements in the JSON shape the app reads, plus
 * a "Viewer" object holding that state. Picking (mouseReleaseEvent) finds no tooth: 255.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define STEP_COUNT 20
#define TEETH 16
#define NO_TOOTH 255

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char file[4096];
static int loaded, steps, current;
static const char *view_mode = "single", *camera = "front";
static int width, height, mouse_x, mouse_y;
static float zoom, pan_x, pan_y;
/* Visibility switches, in the order of VIS_NAMES. */
enum { ATTACHMENT, GRID, IPR, ORIGINAL_TOOTH, JAW_UP, JAW_LOW, COMPENSATOR, FDI, GUM, VIS_COUNT };
static const char *VIS_NAMES[VIS_COUNT] = {"attachment", "grid", "ipr", "originalTooth", "jawUp",
                                           "jawLow", "compensator", "fdi", "gum"};
static int visible[VIS_COUNT] = {1, 0, 1, 1, 1, 1, 1, 0, 1};

#define JNI(ret, name) JNIEXPORT ret JNICALL Java_com_welleno_bonviewer_BonApi_##name

static void set(int *field, int value) {
    pthread_mutex_lock(&lock);
    *field = value;
    pthread_mutex_unlock(&lock);
}

static void set_str(const char **field, const char *value) {
    pthread_mutex_lock(&lock);
    *field = value;
    pthread_mutex_unlock(&lock);
}

JNI(void, init)(JNIEnv *env, jclass cls, jint w, jint h) { pthread_mutex_lock(&lock); width = w; height = h; pthread_mutex_unlock(&lock); }
JNI(void, draw)(JNIEnv *env, jclass cls) {}
JNI(void, shutdown)(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    loaded = steps = current = 0;
    file[0] = 0;
    pthread_mutex_unlock(&lock);
}
JNI(jint, getSteps)(JNIEnv *env, jclass cls) { pthread_mutex_lock(&lock); int s = steps; pthread_mutex_unlock(&lock); return s; }
JNI(jint, getCurrentStep)(JNIEnv *env, jclass cls) { pthread_mutex_lock(&lock); int c = current; pthread_mutex_unlock(&lock); return c; }

JNI(void, viewportEvent)(JNIEnv *env, jclass cls, jint w, jint h) { pthread_mutex_lock(&lock); width = w; height = h; pthread_mutex_unlock(&lock); }
JNI(void, mousePressEvent)(JNIEnv *env, jclass cls, jint x, jint y) { pthread_mutex_lock(&lock); mouse_x = x; mouse_y = y; pthread_mutex_unlock(&lock); }
JNI(void, mouseMoveEvent)(JNIEnv *env, jclass cls, jint x, jint y, jboolean light) { pthread_mutex_lock(&lock); mouse_x = x; mouse_y = y; pthread_mutex_unlock(&lock); }
JNI(jint, mouseReleaseEvent)(JNIEnv *env, jclass cls, jint x, jint y) { pthread_mutex_lock(&lock); mouse_x = x; mouse_y = y; pthread_mutex_unlock(&lock); return NO_TOOTH; }
JNI(void, mouseScrollEvent)(JNIEnv *env, jclass cls, jfloat angle) { pthread_mutex_lock(&lock); zoom += angle; pthread_mutex_unlock(&lock); }
JNI(void, mouseTranslateEvent)(JNIEnv *env, jclass cls, jfloat x, jfloat y) { pthread_mutex_lock(&lock); pan_x = x; pan_y = y; pthread_mutex_unlock(&lock); }

/* Goes to the given step, clamped to 0 .. steps-1. */
JNI(void, step)(JNIEnv *env, jclass cls, jint to) {
    pthread_mutex_lock(&lock);
    current = to < 0 ? 0 : to >= steps ? (steps > 0 ? steps - 1 : 0) : to;
    pthread_mutex_unlock(&lock);
}

JNI(jboolean, loadBonV)(JNIEnv *env, jclass cls, jstring path) {
    if (path == NULL) return JNI_FALSE;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    if (p == NULL) return JNI_FALSE;
    FILE *f = fopen(p, "rb");
    pthread_mutex_lock(&lock);
    if (f != NULL) {
        fclose(f);
        snprintf(file, sizeof file, "%s", p);
        loaded = 1;
        steps = STEP_COUNT;
    } else {
        file[0] = 0;
        loaded = steps = 0;
    }
    current = 0;
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return f != NULL ? JNI_TRUE : JNI_FALSE;
}

JNI(void, setSingleViewMode)(JNIEnv *env, jclass cls) { set_str(&view_mode, "single"); }
JNI(void, setCompareViewMode)(JNIEnv *env, jclass cls) { set_str(&view_mode, "compare"); }
JNI(void, setJawCompareViewMode)(JNIEnv *env, jclass cls) { set_str(&view_mode, "jawCompare"); }

JNI(void, setAttachmentVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[ATTACHMENT], on != 0); }
JNI(void, setGridVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[GRID], on != 0); }
JNI(void, setIprVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[IPR], on != 0); }
JNI(void, setOriginalToothVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[ORIGINAL_TOOTH], on != 0); }
JNI(void, setJawUpVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[JAW_UP], on != 0); }
JNI(void, setJawLowVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[JAW_LOW], on != 0); }
JNI(void, setCompensatorVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[COMPENSATOR], on != 0); }
JNI(void, setFdiVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[FDI], on != 0); }
JNI(void, setGumVisible)(JNIEnv *env, jclass cls, jboolean on) { set(&visible[GUM], on != 0); }

JNI(void, viewTop)(JNIEnv *env, jclass cls) { set_str(&camera, "top"); }
JNI(void, viewBottom)(JNIEnv *env, jclass cls) { set_str(&camera, "bottom"); }
JNI(void, viewFront)(JNIEnv *env, jclass cls) { set_str(&camera, "front"); }
JNI(void, viewBack)(JNIEnv *env, jclass cls) { set_str(&camera, "back"); }
JNI(void, viewLeft)(JNIEnv *env, jclass cls) { set_str(&camera, "left"); }
JNI(void, viewRight)(JNIEnv *env, jclass cls) { set_str(&camera, "right"); }

/* Growable string buffer. */
typedef struct { char *s; size_t len, cap; } buf_t;

static void add(buf_t *b, const char *fmt, ...) {
    va_list ap;
    for (;;) {
        va_start(ap, fmt);
        int n = vsnprintf(b->s + b->len, b->cap - b->len, fmt, ap);
        va_end(ap);
        if (n < 0) return;
        if (b->len + n < b->cap) { b->len += n; return; }
        size_t cap = (b->cap + n + 1) * 2;
        char *s = realloc(b->s, cap);
        if (s == NULL) return;
        b->s = s;
        b->cap = cap;
    }
}

static void add_jaw(buf_t *b, const char *name) {
    add(b, "\"%s\":[", name);
    for (int s = 0; s < steps; s++) {
        add(b, "%s{\"StepIndex\":%d,\"Distances\":[", s ? "," : "", s);
        for (int t = 0; t < TEETH; t++) add(b, t ? ",0" : "0");
        const char *lists[2] = {"Translations", "Rotations"};
        for (int l = 0; l < 2; l++) {
            add(b, "],\"%s\":[", lists[l]);
            for (int t = 0; t < TEETH; t++) add(b, "%s{\"x\":0,\"y\":0,\"z\":0}", t ? "," : "");
        }
        add(b, "]}");
    }
    add(b, "]");
}

JNI(jstring, getMovements)(JNIEnv *env, jclass cls) {
    buf_t b = {malloc(65536), 0, 65536};
    if (b.s == NULL) return NULL;
    pthread_mutex_lock(&lock);
    add(&b, "{\"BoltonRatio\":{\"Anterior\":\"0.0000\",\"Overall\":\"0.0000\"},\"ToothMasses\":[");
    for (int t = 0; t < 2 * TEETH; t++) add(&b, t ? ",\"0\"" : "\"0\"");
    add(&b, "],");
    add_jaw(&b, "MovementsUp");
    add(&b, ",");
    add_jaw(&b, "MovementsLow");
    add(&b, ",\"Viewer\":{\"file\":\"");
    for (const char *p = file; *p; p++) {
        if (*p == '"' || *p == '\\') add(&b, "\\%c", *p);
        else if ((unsigned char) *p < 0x20) add(&b, "\\u%04x", *p);
        else add(&b, "%c", *p);
    }
    add(&b, "\",\"loaded\":%s,\"steps\":%d,\"currentStep\":%d,\"viewMode\":\"%s\",\"camera\":\"%s\","
            "\"width\":%d,\"height\":%d,\"mouseX\":%d,\"mouseY\":%d,\"zoom\":%g,\"panX\":%g,\"panY\":%g",
        loaded ? "true" : "false", steps, current, view_mode, camera, width, height, mouse_x, mouse_y,
        zoom, pan_x, pan_y);
    for (int i = 0; i < VIS_COUNT; i++) add(&b, ",\"%sVisible\":%s", VIS_NAMES[i], visible[i] ? "true" : "false");
    add(&b, "}}");
    pthread_mutex_unlock(&lock);
    jstring result = (*env)->NewStringUTF(env, b.s);
    free(b.s);
    return result;
}
