/*
 * Stand-in for libunity.so, the native core of the cn.zaldario.evih ad layer behind
 * cn.zaldario.evih.proxy.LibProxy.callA/callB. Written from what the Java callers pass and
 * expect for each code: the app's settings and ids, the ad config with its slots, limits,
 * batches and items, the sync and report requests (URL, params, body) and the reward voucher.
 * Handles are pointers to the objects below.
 *
 * The ad config is plain text, one entry a line, as the API stand-in serves it:
 *   level <report level>
 *   csj <CSJ app id>            baidu <Baidu app sid>
 *   slot <id> <maxAdCount> <poolSize> <ecpmFloor> <sessionLimit>   (AdSlotState's limits)
 *   batch                                                          (a batch of the last slot)
 *   item <network kind> <format> <placement code> <eCPM>           (an item of the last batch)
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SLOTS 16
#define BATCHES 8
#define ITEMS 8
#define FIELDS 15

typedef struct { char code[64]; int kind, format, ecpm; } item_t;
typedef struct { int n; item_t item[ITEMS]; } batch_t;
typedef struct { char id[64]; int limit[4]; int n; batch_t batch[BATCHES]; } slot_t;
typedef struct { int level; char csj[64], sid[64]; int n; slot_t slot[SLOTS]; } config_t;
typedef struct { int type; char *field[FIELDS]; } request_t;
typedef struct { char *track; char code[64]; int ecpm; } reward_t;

/* app id, channel, outer type, product id, report host, info host, uid, vendor, os, os version,
   then the user id (code 1) and the OAID (code 2) */
enum { APP, CHANNEL, OUTER, PRODUCT, REPORT_HOST, INFO_HOST, UID, VENDOR, OS, OSV, USER, OAID, SETTINGS };
static char *settings[SETTINGS];

/* report fields by index, as the Java side numbers them */
static const char *FIELD_NAMES[FIELDS] = {"event", "req", "slot", "count", "batch", "code", "format",
        "err", "msg", "ecpm", "tries", "kind", "track", "num", "seq"};

static char *arg(JNIEnv *env, jobjectArray objs, int i) {
    if (objs == NULL || i >= (*env)->GetArrayLength(env, objs)) return NULL;
    jstring s = (*env)->GetObjectArrayElement(env, objs, i);
    if (s == NULL) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

static void set(char **dst, char *value) {
    free(*dst);
    *dst = value;
}

static const char *or_empty(const char *s) {
    return s ? s : "";
}

static jstring jstr(JNIEnv *env, const char *s) {
    return s && *s ? (*env)->NewStringUTF(env, s) : NULL;
}

static char *join(const char *a, const char *b) {
    char *s = malloc(strlen(or_empty(a)) + strlen(b) + 1);
    return strcat(strcpy(s, or_empty(a)), b);
}

static jobjectArray strings(JNIEnv *env, const char **values, int n) {
    jobjectArray array = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < n; i++) {
        (*env)->SetObjectArrayElement(env, array, i, (*env)->NewStringUTF(env, or_empty(values[i])));
    }
    return array;
}

/* the handles of n objects of the given size from first on */
static jlongArray handles(JNIEnv *env, void *first, size_t size, int n) {
    jlongArray array = (*env)->NewLongArray(env, n);
    for (int i = 0; i < n; i++) {
        jlong handle = (jlong) (intptr_t) ((char *) first + i * size);
        (*env)->SetLongArrayRegion(env, array, i, 1, &handle);
    }
    return array;
}

static config_t *parse(char *text) {
    config_t *c = calloc(1, sizeof *c);
    slot_t *slot = NULL;
    batch_t *batch = NULL;
    char *save, word[16];
    for (char *line = strtok_r(text, "\r\n", &save); line; line = strtok_r(NULL, "\r\n", &save)) {
        if (sscanf(line, "%15s", word) != 1) continue;
        if (!strcmp(word, "level")) {
            sscanf(line, "level %d", &c->level);
        } else if (!strcmp(word, "csj")) {
            sscanf(line, "csj %63s", c->csj);
        } else if (!strcmp(word, "baidu")) {
            sscanf(line, "baidu %63s", c->sid);
        } else if (!strcmp(word, "slot") && c->n < SLOTS) {
            slot = &c->slot[c->n++];
            batch = NULL;
            sscanf(line, "slot %63s %d %d %d %d", slot->id, &slot->limit[0], &slot->limit[1], &slot->limit[2], &slot->limit[3]);
        } else if (!strcmp(word, "batch") && slot && slot->n < BATCHES) {
            batch = &slot->batch[slot->n++];
        } else if (!strcmp(word, "item") && batch && batch->n < ITEMS) {
            item_t *item = &batch->item[batch->n++];
            sscanf(line, "item %d %d %63s %d", &item->kind, &item->format, item->code, &item->ecpm);
        }
    }
    if (c->n == 0) {
        free(c);
        return NULL;
    }
    return c;
}

JNIEXPORT jlong JNICALL Java_cn_zaldario_evih_proxy_LibProxy_callA(JNIEnv *env, jclass cls, jint code, jlong param, jobjectArray objs) {
    void *p = (void *) (intptr_t) param;
    switch (code) {
    case 0: /* SdkInitializer: the app's settings, ids and ROM */
        for (int i = 0; i < USER; i++) set(&settings[i], arg(env, objs, i));
        return 1;
    case 131073: { /* NativeRequest: {int[]{type}, request id, ""}; type 1 syncs the config, 2 reports */
        request_t *r = calloc(1, sizeof *r);
        jintArray type = (*env)->GetObjectArrayElement(env, objs, 0);
        (*env)->GetIntArrayRegion(env, type, 0, 1, &r->type);
        return (jlong) (intptr_t) r;
    }
    case 131076: /* 1: POST with a body */
        return ((request_t *) p)->type == 1;
    case 196609: { /* the config's bytes: a config handle, 0 if it names no slot */
        jbyteArray bytes = (*env)->GetObjectArrayElement(env, objs, 0);
        jsize n = (*env)->GetArrayLength(env, bytes);
        char *text = calloc(n + 1, 1);
        (*env)->GetByteArrayRegion(env, bytes, 0, n, (jbyte *) text);
        config_t *c = parse(text);
        free(text);
        return (jlong) (intptr_t) c;
    }
    case 196611:
        return ((config_t *) p)->level;
    case 262145: case 262146: case 262147: case 262148:
        return ((slot_t *) p)->limit[code - 262145];
    case 262149:
        return ((slot_t *) p)->n;
    case 327680:
        return ((batch_t *) p)->n;
    case 327681: { /* {int[]{index}}: the item, 0 past the end */
        batch_t *b = p;
        jint i;
        jintArray index = (*env)->GetObjectArrayElement(env, objs, 0);
        (*env)->GetIntArrayRegion(env, index, 0, 1, &i);
        return i >= 0 && i < b->n ? (jlong) (intptr_t) &b->item[i] : 0;
    }
    case 393217:
        return ((item_t *) p)->kind;
    case 393218:
        return ((item_t *) p)->format;
    case 393219:
        return ((item_t *) p)->ecpm;
    case 458752: { /* a reward for the item: {ad, tracking id} */
        reward_t *r = calloc(1, sizeof *r);
        r->track = arg(env, objs, 1);
        strcpy(r->code, ((item_t *) p)->code);
        r->ecpm = ((item_t *) p)->ecpm;
        return (jlong) (intptr_t) r;
    }
    }
    return 0;
}

JNIEXPORT jobject JNICALL Java_cn_zaldario_evih_proxy_LibProxy_callB(JNIEnv *env, jclass cls, jint code, jlong param, jobjectArray objs) {
    void *p = (void *) (intptr_t) param;
    char buf[1024];
    if (code >= 0x20100 && code < 0x20100 + FIELDS) { /* EventReporter: field (code & 0xff) = value */
        set(&((request_t *) p)->field[code & 0xff], arg(env, objs, 0));
        return NULL;
    }
    switch (code) {
    case 1:
        set(&settings[USER], arg(env, objs, 0));
        return NULL;
    case 2:
        set(&settings[OAID], arg(env, objs, 0));
        return NULL;
    case 3: /* the base URL of the reports; their fields follow as "&name=value" */
        snprintf(buf, sizeof buf, "%sevih/report?app=%s&uid=%s", or_empty(settings[REPORT_HOST]), or_empty(settings[APP]), or_empty(settings[UID]));
        return jstr(env, buf);
    case 131072: {
        request_t *r = p;
        for (int i = 0; i < FIELDS; i++) free(r->field[i]);
        free(r);
        return NULL;
    }
    case 131074: { /* the sync's body: the device */
        snprintf(buf, sizeof buf, "{\"uid\":\"%s\",\"user\":\"%s\",\"oaid\":\"%s\",\"vendor\":\"%s\",\"os\":\"%s\",\"osv\":\"%s\"}",
                or_empty(settings[UID]), or_empty(settings[USER]), or_empty(settings[OAID]), or_empty(settings[VENDOR]), or_empty(settings[OS]), or_empty(settings[OSV]));
        jbyteArray body = (*env)->NewByteArray(env, strlen(buf));
        (*env)->SetByteArrayRegion(env, body, 0, strlen(buf), (jbyte *) buf);
        return body;
    }
    case 131075: { /* params as name, value, name, value... */
        request_t *r = p;
        const char *kv[2 * FIELDS];
        int n = 0;
        if (r->type == 1) {
            const char *sync[] = {"app", settings[APP], "channel", settings[CHANNEL], "outer", settings[OUTER], "product", settings[PRODUCT]};
            memcpy(kv, sync, sizeof sync);
            n = 8;
        } else {
            for (int i = 0; i < FIELDS; i++) {
                if (r->field[i] == NULL) continue;
                kv[n++] = FIELD_NAMES[i];
                kv[n++] = r->field[i];
            }
        }
        return strings(env, kv, n);
    }
    case 131077: { /* the URL */
        char *url = join(settings[((request_t *) p)->type == 1 ? INFO_HOST : REPORT_HOST], ((request_t *) p)->type == 1 ? "evih/sync" : "evih/report");
        jstring s = jstr(env, url);
        free(url);
        return s;
    }
    case 196608:
        free(p);
        return NULL;
    case 196610: /* the slots */
        return handles(env, ((config_t *) p)->slot, sizeof(slot_t), ((config_t *) p)->n);
    case 196612:
        return jstr(env, ((config_t *) p)->csj);
    case 196613:
        return jstr(env, ((config_t *) p)->sid);
    case 262144:
        return jstr(env, ((slot_t *) p)->id);
    case 262150: /* the slot's batches */
        return handles(env, ((slot_t *) p)->batch, sizeof(batch_t), ((slot_t *) p)->n);
    case 393216:
        return jstr(env, ((item_t *) p)->code);
    case 458753: /* the extra the networks pass back with a reward: the load's tracking id */
        return jstr(env, ((reward_t *) p)->track);
    case 458754: { /* the reward voucher: tracking id, placement code and eCPM */
        reward_t *r = p;
        snprintf(buf, sizeof buf, "%s:%s:%d", or_empty(r->track), r->code, r->ecpm);
        return jstr(env, buf);
    }
    case 458755:
        free(((reward_t *) p)->track);
        free(p);
        return NULL;
    }
    return NULL;
}
