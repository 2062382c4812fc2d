/*
 * Stand-in for the emulator core (libemucore_4k.so / libemucore_16k.so): the natives that
 * kr.co.tordevex.pcsx2.NativeApp declares, doing plain work from their input. Nothing is emulated
 * or drawn: a settings map written as an ini, an image and BIOS check at boot, a frame count
 * from the clock, save states as small files. Every call is printed as one line on stdout:
 *   [emucore] name(arg, arg, ...)      strings in double quotes, booleans as 0/1
 *
 * Formats it reads:
 *   image:  any file holding the text  BOOT2 = cdrom0:\SLUS_123.45;1  (SYSTEM.CNF line)
 *           -> serial "SLUS-12345" ('_' -> '-', '.' dropped)
 *   BIOS:   any file holding  ROMVER  then blanks/NULs/'=' then  VVVVR[...]
 *           (VVVV = major 2 digits + minor 2 digits, R = region letter J A E H C T),
 *           e.g. "ROMVER 0160AC20000302" -> version 0x0160, region 1
 *   game index: <dataDir>/resources/GameIndex.yaml, "SERIAL:" lines with indented "key: value"
 *   save state: <Savestates>/<serial>.0<slot>.p2s holding "serial=...\nframe=<n>\n"
 */
#define _GNU_SOURCE
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>
#include <fcntl.h>
#include <unistd.h>
#include <time.h>
#include <sys/stat.h>

#define FN(ret, name) JNIEXPORT ret JNICALL Java_kr_co_tordevex_pcsx2_NativeApp_##name
#define S(x) ((x) ? (x) : "null")

static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t cv = PTHREAD_COND_INITIALIZER;

static void say(const char *fmt, ...) {
    char line[2048];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(line, sizeof line, fmt, ap);
    va_end(ap);
    printf("[emucore] %s\n", line);
    fflush(stdout);
}

/* Copies a Java string into buf; NULL for a null string. */
static const char *cs(JNIEnv *env, jstring s, char *buf, size_t n) {
    if (!s) return NULL;
    const char *u = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf, n, "%s", u);
    (*env)->ReleaseStringUTFChars(env, s, u);
    return buf;
}

static void keep(char **slot, const char *s) {
    free(*slot);
    *slot = s ? strdup(s) : NULL;
}

/* ---- settings map ---- */
#define MAXSET 256
static struct { char *sec, *key, *type, *val; } set[MAXSET];
static int nset;
static char *data_dir, *bios_dir;

static void put(const char *sec, const char *key, const char *type, const char *val) {
    int i;
    for (i = 0; i < nset && (strcmp(set[i].sec, sec) || strcmp(set[i].key, key)); i++) {}
    if (i == MAXSET) return;
    if (i == nset) { nset++; set[i].sec = strdup(sec); set[i].key = strdup(key); }
    keep(&set[i].type, type);
    keep(&set[i].val, val ? val : "");
}

static const char *get(const char *sec, const char *key) {
    for (int i = 0; i < nset; i++)
        if (!strcmp(set[i].sec, sec) && !strcmp(set[i].key, key)) return set[i].val;
    return NULL;
}

static void ini_path(char *buf, size_t n) { snprintf(buf, n, "%s/PCSX2-Android.ini", S(data_dir)); }

static char *trim(char *s) {
    while (isspace((unsigned char)*s)) s++;
    char *e = s + strlen(s);
    while (e > s && isspace((unsigned char)e[-1])) *--e = 0;
    return s;
}

/* Reads an existing ini ("[Section]" and "Key = value" lines) into the map. */
static void load_ini(void) {
    char path[1024], line[1024], sec[256] = "";
    ini_path(path, sizeof path);
    FILE *f = fopen(path, "r");
    if (!f) return;
    while (fgets(line, sizeof line, f)) {
        char *l = trim(line), *eq = strchr(l, '=');
        if (*l == '[' && strchr(l, ']')) { *strchr(l, ']') = 0; snprintf(sec, sizeof sec, "%s", l + 1); }
        else if (eq && *sec) { *eq = 0; put(sec, trim(l), "string", trim(eq + 1)); }
    }
    fclose(f);
}

/* ---- VM state ---- */
static int active, paused, quit, renderer, fps_cap, osd_fps, osd_messages, surface_w, surface_h;
static int pad_value[32], pad_pressed[32], patch_count, aspect, audio_muted, audio_volume = 100;
static int affinity, adpf, backgrounded;
static float refresh_rate, upscale = 1;
static double start_s, run_from_s, active_s, frame0, load_rt, sample_rt, sample_frames, fps;
static char serial[64], last_error[2200];
static char *gpu_vendor, *gpu_renderer, *gpu_version, *driver[4];

static double now(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec + t.tv_nsec / 1e9;
}

/* Seconds the VM ran unpaused; frames are counted from it, at 60 a second from the last loaded state. */
static double run_time(void) { return active_s + (active && !paused ? now() - run_from_s : 0); }
static double frames(void) { return frame0 + (run_time() - load_rt) * 60; }

/* ---- reading records out of a file descriptor ---- */
#define CHUNK (1 << 20)
#define TAIL 160

/* Calls parse on the bytes after each occurrence of tag until it returns 1. */
static int find_record(int fd, const char *tag, int (*parse)(const char *, const char *, void *), void *out) {
    char *buf = malloc(CHUNK + TAIL), *p;
    size_t have = 0, tl = strlen(tag);
    int found = 0, eof = 0;
    while (!found && !eof) {
        ssize_t n = read(fd, buf + have, CHUNK);
        if (n <= 0) eof = 1; else have += n;
        size_t limit = eof ? have : (have > TAIL ? have - TAIL : 0);
        for (p = buf; !found && (p = memmem(p, buf + have - p, tag, tl)) && p < buf + limit; p++)
            found = parse(p + tl, buf + have, out);
        if (!eof) { memmove(buf, buf + limit, have - limit); have -= limit; }
    }
    free(buf);
    return found;
}

/* After "BOOT2": " = cdrom0:\SLUS_123.45;1" -> "SLUS-12345". */
static int parse_boot2(const char *p, const char *end, void *out) {
    char *o = out;
    int n = 0;
    while (p < end && (*p == ' ' || *p == '\t')) p++;
    if (p >= end || *p++ != '=') return 0;
    while (p < end && (*p == ' ' || *p == '\t')) p++;
    if (end - p < 7 || strncasecmp(p, "cdrom0:", 7)) return 0;
    p += 7;
    if (p < end && (*p == '\\' || *p == '/')) p++;
    for (; p < end && *p != ';' && !isspace((unsigned char)*p) && n < 31; p++)
        if (*p != '.') o[n++] = *p == '_' ? '-' : toupper((unsigned char)*p);
    o[n] = 0;
    return n > 0 && p < end && *p == ';';
}

struct bios { char text[33]; int version, region; };

/* After "ROMVER": blanks, NULs or '=' then "VVVVR..."; region key = index of R in the table. */
static int parse_romver(const char *p, const char *end, void *out) {
    static const char regions[] = "JAE-H-C---T";
    struct bios *b = out;
    int n = 0;
    for (int k = 0; k < 16 && p < end && (!*p || isspace((unsigned char)*p) || *p == '='); k++) p++;
    if (end - p < 5) return 0;
    for (int i = 0; i < 4; i++) if (!isdigit((unsigned char)p[i])) return 0;
    const char *r = isupper((unsigned char)p[4]) ? strchr(regions, p[4]) : NULL;
    if (!r) return 0;
    b->version = ((p[0] - '0') * 10 + p[1] - '0') << 8 | ((p[2] - '0') * 10 + p[3] - '0');
    b->region = (int)(r - regions);
    while (p < end && n < 32 && isgraph((unsigned char)*p)) b->text[n++] = *p++;
    b->text[n] = 0;
    return 1;
}

/* Value of "key:" under "serial:" in the game index, or NULL. */
static char *index_field(const char *ser, const char *key, char *buf, size_t n) {
    char path[1024], line[1024];
    int in = 0;
    size_t sl = strlen(ser), kl = strlen(key);
    snprintf(path, sizeof path, "%s/resources/GameIndex.yaml", S(data_dir));
    FILE *f = data_dir ? fopen(path, "r") : NULL;
    char *res = NULL;
    while (f && !res && fgets(line, sizeof line, f)) {
        if (!isspace((unsigned char)line[0])) in = !strncasecmp(line, ser, sl) && line[sl] == ':';
        else if (in) {
            char *l = trim(line);
            if (!strncmp(l, key, kl) && l[kl] == ':') {
                char *v = trim(l + kl + 1);
                if (*v == '"' && strlen(v) > 1 && v[strlen(v) - 1] == '"') { v[strlen(v) - 1] = 0; v++; }
                snprintf(buf, n, "%s", v);
                res = buf;
            }
        }
    }
    if (f) fclose(f);
    return res;
}

static jstring jstr(JNIEnv *env, const char *s) { return s ? (*env)->NewStringUTF(env, s) : NULL; }

static void state_path(char *buf, size_t n, int slot) {
    snprintf(buf, n, "%s/%s.0%d.p2s", S(get("Folders", "Savestates")), serial, slot);
}

/* Calls NativeApp.vmSetPaused when the flag changes on a running VM. */
static void set_paused(JNIEnv *env, jclass cls, int p) {
    pthread_mutex_lock(&mu);
    int change = active && paused != p;
    if (change) {
        if (p) active_s += now() - run_from_s; else run_from_s = now();
        paused = p;
    }
    pthread_mutex_unlock(&mu);
    if (change)
        (*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "vmSetPaused", "(Z)V"), (jboolean)p);
}

/* ---- natives ---- */
FN(void, emulog)(JNIEnv *env, jclass c, jstring msg) {
    char a[1024];
    say("emulog(\"%s\")", S(cs(env, msg, a, sizeof a)));
}

FN(void, initialize)(JNIEnv *env, jclass c, jstring data, jstring bios, jint sdk) {
    char a[1024], b[1024];
    say("initialize(\"%s\", \"%s\", %d)", S(cs(env, data, a, sizeof a)), S(cs(env, bios, b, sizeof b)), sdk);
    pthread_mutex_lock(&mu);
    keep(&data_dir, cs(env, data, a, sizeof a));
    keep(&bios_dir, cs(env, bios, b, sizeof b));
    load_ini();
    pthread_mutex_unlock(&mu);
}

FN(jstring, getBuildVersion)(JNIEnv *env, jclass c) {
    say("getBuildVersion()");
    return jstr(env, "emucore stand-in " __DATE__ " " __TIME__);
}

FN(jint, getCompatibilityForSerial)(JNIEnv *env, jclass c, jstring ser) {
    char a[256], v[64];
    const char *s = cs(env, ser, a, sizeof a);
    say("getCompatibilityForSerial(\"%s\")", S(s));
    return s && index_field(s, "compat", v, sizeof v) ? atoi(v) : 0;
}

FN(jstring, getGameTitle)(JNIEnv *env, jclass c, jstring ser) {
    char a[256], v[256];
    const char *s = cs(env, ser, a, sizeof a);
    say("getGameTitle(\"%s\")", S(s));
    return jstr(env, s ? index_field(s, "name", v, sizeof v) : NULL);
}

FN(jstring, getRegionForSerial)(JNIEnv *env, jclass c, jstring ser) {
    char a[256], v[256];
    const char *s = cs(env, ser, a, sizeof a);
    say("getRegionForSerial(\"%s\")", S(s));
    return jstr(env, s ? index_field(s, "region", v, sizeof v) : NULL);
}

FN(jboolean, isHardwareRenderer)(JNIEnv *env, jclass c) { say("isHardwareRenderer()"); return renderer != 3; }
FN(void, renderAuto)(JNIEnv *env, jclass c) { say("renderAuto()"); renderer = 0; }
FN(void, renderVulkan)(JNIEnv *env, jclass c) { say("renderVulkan()"); renderer = 1; }
FN(void, renderOpenGL)(JNIEnv *env, jclass c) { say("renderOpenGL()"); renderer = 2; }
FN(void, renderSoftware)(JNIEnv *env, jclass c) { say("renderSoftware()"); renderer = 3; }
FN(void, renderUpscalemultiplier)(JNIEnv *env, jclass c, jfloat m) { say("renderUpscalemultiplier(%g)", m); upscale = m; }
FN(void, flushShaderCache)(JNIEnv *env, jclass c) { say("flushShaderCache()"); }

FN(void, resetKeyStatus)(JNIEnv *env, jclass c) {
    say("resetKeyStatus()");
    pthread_mutex_lock(&mu);
    memset(pad_value, 0, sizeof pad_value);
    memset(pad_pressed, 0, sizeof pad_pressed);
    pthread_mutex_unlock(&mu);
}

FN(jboolean, createMemoryCard)(JNIEnv *env, jclass c, jstring path, jint mb, jint hint) {
    char a[1024];
    const char *p = cs(env, path, a, sizeof a);
    say("createMemoryCard(\"%s\", %d, %d)", S(p), mb, hint);
    int fd = p ? open(p, O_WRONLY | O_CREAT | O_TRUNC, 0644) : -1;
    if (fd < 0) return JNI_FALSE;
    int ok = ftruncate(fd, (off_t)mb << 20) == 0;
    close(fd);
    return ok;
}

FN(jboolean, isMemoryCard)(JNIEnv *env, jclass c, jstring path) {
    char a[1024];
    struct stat st;
    const char *p = cs(env, path, a, sizeof a);
    say("isMemoryCard(\"%s\")", S(p));
    return p && !stat(p, &st) && S_ISREG(st.st_mode) && st.st_size > 0;
}

FN(jboolean, isMemcardBusy)(JNIEnv *env, jclass c) { say("isMemcardBusy()"); return JNI_FALSE; }

/* Frames per second over the running time since the last sample (at least 0.25 s of it). */
static jfloat fps_now(void) {
    pthread_mutex_lock(&mu);
    double r = run_time(), f = frames();
    if (!active) fps = 0;
    else if (r - sample_rt >= 0.25) { fps = (f - sample_frames) / (r - sample_rt); sample_rt = r; sample_frames = f; }
    pthread_mutex_unlock(&mu);
    return (jfloat)fps;
}

FN(jfloat, getFPS)(JNIEnv *env, jclass c) { say("getFPS()"); return fps_now(); }
FN(jfloat, getVPS)(JNIEnv *env, jclass c) { say("getVPS()"); return fps_now(); }
FN(jfloat, getEmuSpeedPercent)(JNIEnv *env, jclass c) { say("getEmuSpeedPercent()"); return fps_now() * 100 / 60; }

/* Share of the time since boot that the VM ran unpaused, in percent. */
static jfloat busy(void) {
    pthread_mutex_lock(&mu);
    double t = now(), r = active && t > start_s ? 100 * run_time() / (t - start_s) : 0;
    pthread_mutex_unlock(&mu);
    return (jfloat)r;
}
FN(jfloat, getCpuThreadUsage)(JNIEnv *env, jclass c) { say("getCpuThreadUsage()"); return busy(); }
FN(jfloat, getGsThreadUsage)(JNIEnv *env, jclass c) { say("getGsThreadUsage()"); return busy(); }

FN(jstring, getGameCRC)(JNIEnv *env, jclass c) { say("getGameCRC()"); return NULL; }
FN(jstring, getGameSerial)(JNIEnv *env, jclass c) { say("getGameSerial()"); return jstr(env, active ? serial : NULL); }
FN(jboolean, hasActiveVM)(JNIEnv *env, jclass c) { say("hasActiveVM()"); return active; }
FN(jstring, getLastBootError)(JNIEnv *env, jclass c) { say("getLastBootError()"); return jstr(env, last_error); }

FN(jstring, getGameSerialFromFd)(JNIEnv *env, jclass c, jint fd) {
    char s[32];
    say("getGameSerialFromFd(%d)", fd);
    int ok = fd >= 0 && find_record(fd, "BOOT2", parse_boot2, s);
    if (fd >= 0) close(fd);
    return jstr(env, ok ? s : NULL);
}

FN(jobject, getBiosInfoFromFd)(JNIEnv *env, jclass c, jint fd) {
    struct bios b;
    char desc[48];
    say("getBiosInfoFromFd(%d)", fd);
    int ok = fd >= 0 && find_record(fd, "ROMVER", parse_romver, &b);
    if (fd >= 0) close(fd);
    if (!ok) return NULL;
    snprintf(desc, sizeof desc, "BIOS %s", b.text);
    jclass k = (*env)->FindClass(env, "com/armsx2/BiosInfo");
    if (!k) return NULL;
    return (*env)->NewObject(env, k, (*env)->GetMethodID(env, k, "<init>", "(Ljava/lang/String;II)V"),
                             jstr(env, desc), b.region, b.version);
}

/* Checks the image and the BIOS, then runs until shutdown(). */
FN(jboolean, runVMThread)(JNIEnv *env, jclass c, jstring path) {
    char a[1024], bios[2048], s[32];
    struct stat st;
    const char *p = cs(env, path, a, sizeof a);
    say("runVMThread(\"%s\")", S(p));
    int fd = -1;
    if (p && !strncmp(p, "content://", 10))
        fd = (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, "openContentUri", "(Ljava/lang/String;)I"), path);
    else if (p)
        fd = open(p, O_RDONLY);
    int has_serial = fd >= 0 && find_record(fd, "BOOT2", parse_boot2, s);
    if (fd >= 0) close(fd);
    pthread_mutex_lock(&mu);
    const char *name = get("Filenames", "BIOS"), *dir = get("Folders", "Bios");
    snprintf(bios, sizeof bios, "%s/%s", dir ? dir : S(bios_dir), S(name));
    if (name && *name == '/') snprintf(bios, sizeof bios, "%s", name);
    last_error[0] = 0;
    if (fd < 0) snprintf(last_error, sizeof last_error, "Cannot open the game image: %s", S(p));
    else if (!has_serial)
        snprintf(last_error, sizeof last_error, "No BOOT2 line (SYSTEM.CNF) in the game image: %s", p);
    else if (!name || !*name) snprintf(last_error, sizeof last_error, "No BIOS is set");
    else if (stat(bios, &st) || !S_ISREG(st.st_mode)) snprintf(last_error, sizeof last_error, "BIOS file not found: %s", bios);
    else if (active) snprintf(last_error, sizeof last_error, "A VM is already running");
    if (last_error[0]) {
        pthread_mutex_unlock(&mu);
        say("boot failed: %s", last_error);
        return JNI_FALSE;
    }
    snprintf(serial, sizeof serial, "%s", s);
    active = 1; paused = 0; quit = 0;
    active_s = frame0 = load_rt = sample_rt = sample_frames = fps = 0;
    start_s = run_from_s = now();
    say("VM running: serial %s, BIOS %s", serial, bios);
    while (!quit) pthread_cond_wait(&cv, &mu);
    active_s = run_time();
    active = 0;
    say("VM stopped after %.0f frames", frames());
    pthread_mutex_unlock(&mu);
    return JNI_TRUE;
}

FN(void, pause)(JNIEnv *env, jclass c) { say("pause()"); set_paused(env, c, 1); }
FN(void, resume)(JNIEnv *env, jclass c) { say("resume()"); set_paused(env, c, 0); }

FN(void, shutdown)(JNIEnv *env, jclass c) {
    say("shutdown()");
    pthread_mutex_lock(&mu);
    if (active) { quit = 1; pthread_cond_broadcast(&cv); }
    pthread_mutex_unlock(&mu);
}

FN(jint, reloadPatches)(JNIEnv *env, jclass c) { say("reloadPatches()"); return patch_count; }

FN(void, setEnabledPatches)(JNIEnv *env, jclass c, jboolean on, jobjectArray patches, jobjectArray cheats, jstring name) {
    char a[256];
    int np = patches ? (*env)->GetArrayLength(env, patches) : 0, nc = cheats ? (*env)->GetArrayLength(env, cheats) : 0;
    say("setEnabledPatches(%d, %d patches, %d cheats, \"%s\")", on, np, nc, S(cs(env, name, a, sizeof a)));
    patch_count = on ? np + nc : 0;
}

/* setSetting(section, key, type, value): the callers send the type third and the value last. */
FN(void, setSetting)(JNIEnv *env, jclass c, jstring sec, jstring key, jstring type, jstring val) {
    char a[256], b[256], t[64], v[1024];
    const char *ps = cs(env, sec, a, sizeof a), *pk = cs(env, key, b, sizeof b), *pt = cs(env, type, t, sizeof t), *pv = cs(env, val, v, sizeof v);
    say("setSetting(\"%s\", \"%s\", \"%s\", \"%s\")", S(ps), S(pk), S(pt), S(pv));
    if (!ps || !pk) return;
    pthread_mutex_lock(&mu);
    put(ps, pk, pt, pv);
    pthread_mutex_unlock(&mu);
}

/* Writes the map as <dataDir>/PCSX2-Android.ini, sections in the order first set. */
FN(void, commitSettings)(JNIEnv *env, jclass c) {
    char path[1024];
    say("commitSettings()");
    pthread_mutex_lock(&mu);
    ini_path(path, sizeof path);
    FILE *f = data_dir ? fopen(path, "w") : NULL;
    for (int i = 0; f && i < nset; i++) {
        int first = 1;
        for (int j = 0; j < i; j++) if (!strcmp(set[j].sec, set[i].sec)) first = 0;
        if (!first) continue;
        fprintf(f, "%s[%s]\n", i ? "\n" : "", set[i].sec);
        for (int j = i; j < nset; j++)
            if (!strcmp(set[j].sec, set[i].sec)) fprintf(f, "%s = %s\n", set[j].key, set[j].val);
    }
    if (f) fclose(f);
    pthread_mutex_unlock(&mu);
}

FN(jboolean, applyGSSettingsLive)(JNIEnv *env, jclass c) { say("applyGSSettingsLive()"); return active; }

/* Analog values are 0..32767; pressed with value 0 counts as a full press. */
FN(void, setPadButton)(JNIEnv *env, jclass c, jint button, jint value, jboolean pressed) {
    say("setPadButton(%d, %d, %d)", button, value, pressed);
    if (button < 0 || button >= 32) return;
    pthread_mutex_lock(&mu);
    pad_pressed[button] = pressed;
    pad_value[button] = pressed ? (value > 0 ? value : 32767) : 0;
    pthread_mutex_unlock(&mu);
}

FN(void, osdShowMessages)(JNIEnv *env, jclass c, jboolean on) { say("osdShowMessages(%d)", on); osd_messages = on; }
FN(void, osdShowFPS)(JNIEnv *env, jclass c, jboolean on) { say("osdShowFPS(%d)", on); osd_fps = on; }
FN(void, onNativeSurfaceCreated)(JNIEnv *env, jclass c) { say("onNativeSurfaceCreated()"); }

FN(void, onNativeSurfaceChanged)(JNIEnv *env, jclass c, jobject surface, jint w, jint h) {
    say("onNativeSurfaceChanged(%s, %d, %d)", surface ? "surface" : "null", w, h);
    surface_w = surface ? w : 0;
    surface_h = surface ? h : 0;
}

FN(void, onNativeSurfaceDestroyed)(JNIEnv *env, jclass c) { say("onNativeSurfaceDestroyed()"); surface_w = surface_h = 0; }
FN(void, setAspectRatio)(JNIEnv *env, jclass c, jint r) { say("setAspectRatio(%d)", r); aspect = r; }
FN(void, setDisplayRefreshRate)(JNIEnv *env, jclass c, jfloat hz) { say("setDisplayRefreshRate(%g)", hz); refresh_rate = hz; }

/* The state is the frame count: saving writes it, loading sets the count back. */
FN(jboolean, saveStateToSlot)(JNIEnv *env, jclass c, jint slot) {
    char path[2048];
    say("saveStateToSlot(%d)", slot);
    pthread_mutex_lock(&mu);
    FILE *f = NULL;
    if (active && get("Folders", "Savestates")) {
        mkdir(get("Folders", "Savestates"), 0755);
        state_path(path, sizeof path, slot);
        f = fopen(path, "w");
    }
    if (f) { fprintf(f, "serial=%s\nframe=%.0f\n", serial, frames()); fclose(f); }
    pthread_mutex_unlock(&mu);
    return f != NULL;
}

FN(jboolean, loadStateFromSlot)(JNIEnv *env, jclass c, jint slot) {
    char path[2048], ser[64];
    double frame;
    say("loadStateFromSlot(%d)", slot);
    pthread_mutex_lock(&mu);
    state_path(path, sizeof path, slot);
    FILE *f = active && get("Folders", "Savestates") ? fopen(path, "r") : NULL;
    int ok = f && fscanf(f, "serial=%63s frame=%lf", ser, &frame) == 2 && !strcmp(ser, serial);
    if (f) fclose(f);
    if (ok) { frame0 = sample_frames = frame; load_rt = sample_rt = run_time(); } /* a new span starts here */
    pthread_mutex_unlock(&mu);
    return ok;
}

FN(void, setCustomVulkanDriver)(JNIEnv *env, jclass c, jstring d0, jstring d1, jstring d2, jstring d3) {
    char a[4][1024];
    jstring in[4] = {d0, d1, d2, d3};
    for (int i = 0; i < 4; i++) keep(&driver[i], cs(env, in[i], a[i], sizeof a[i]));
    say("setCustomVulkanDriver(\"%s\", \"%s\", \"%s\", \"%s\")", S(driver[0]), S(driver[1]), S(driver[2]), S(driver[3]));
}

FN(void, setAudioMuted)(JNIEnv *env, jclass c, jboolean m) { say("setAudioMuted(%d)", m); audio_muted = m; }
FN(void, setAudioVolume)(JNIEnv *env, jclass c, jint v) { say("setAudioVolume(%d)", v); audio_volume = v; }

FN(void, setFpsCap)(JNIEnv *env, jclass c, jint cap) {
    say("setFpsCap(%d)", cap);
    fps_cap = cap;
}

FN(void, setAffinityMode)(JNIEnv *env, jclass c, jint m) { say("setAffinityMode(%d)", m); affinity = m; }
FN(void, setAdpfEnabled)(JNIEnv *env, jclass c, jboolean on) { say("setAdpfEnabled(%d)", on); adpf = on; }
FN(void, setAppBackgrounded)(JNIEnv *env, jclass c, jboolean bg) { say("setAppBackgrounded(%d)", bg); backgrounded = bg; }

FN(void, setAutoRendererGpuStrings)(JNIEnv *env, jclass c, jstring v, jstring r, jstring ver) {
    char a[3][512];
    keep(&gpu_vendor, cs(env, v, a[0], sizeof a[0]));
    keep(&gpu_renderer, cs(env, r, a[1], sizeof a[1]));
    keep(&gpu_version, cs(env, ver, a[2], sizeof a[2]));
    say("setAutoRendererGpuStrings(\"%s\", \"%s\", \"%s\")", S(gpu_vendor), S(gpu_renderer), S(gpu_version));
}
