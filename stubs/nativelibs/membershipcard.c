/*
 * Stand-in for the vendor's libmembershipcard.so, the JNI library behind
 * com.jalsatra.onpos.membershipcard.MemberShipCard (an NFC member card reader on I2C/tty with a
 * PSAM card), which no registry serves. Only the four natives the class declares.
 *
 * There is no reader here. A card is "held to the reader" by writing its number into the feed file
 * (the environment variable MEMBERSHIPCARD_FEED, else /tmp/membershipcard.feed). While triggered,
 * getStatus answers -102 (reading) until the file holds a number, then 0; getMemberShipNumber
 * hands the number out once (the file is emptied). Not triggered, getStatus answers -101 (idle).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>

#define STATUS_SUCCESS 0
#define STATUS_IDLE (-101)
#define STATUS_READING (-102)
#define TRIGGER_WAITING (-1)
#define ERROR_READ_CARD_FAILED (-3)

static int triggered = 0;
static char number[64];

static const char *feed_path(void) {
    const char *p = getenv("MEMBERSHIPCARD_FEED");
    return p && *p ? p : "/tmp/membershipcard.feed";
}

/* Reads the card number (digits/letters up to the first other byte) from the feed file. */
static int read_feed(void) {
    FILE *f = fopen(feed_path(), "r");
    size_t n = 0;
    int c;
    if (!f) return 0;
    while (n < sizeof(number) - 1 && (c = fgetc(f)) != EOF && isalnum(c)) number[n++] = (char) c;
    fclose(f);
    number[n] = 0;
    return n > 0;
}

JNIEXPORT jint JNICALL Java_com_jalsatra_onpos_membershipcard_MemberShipCard_triggerOn(
        JNIEnv *env, jobject thiz, jstring i2cdev, jstring tty, jstring resetNFC, jstring resetPSAM) {
    if (triggered) return TRIGGER_WAITING;
    triggered = 1;
    number[0] = 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_jalsatra_onpos_membershipcard_MemberShipCard_triggerOff(JNIEnv *env, jobject thiz) {
    triggered = 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_jalsatra_onpos_membershipcard_MemberShipCard_getStatus(JNIEnv *env, jobject thiz) {
    if (!triggered) return STATUS_IDLE;
    return read_feed() ? STATUS_SUCCESS : STATUS_READING;
}

JNIEXPORT jint JNICALL Java_com_jalsatra_onpos_membershipcard_MemberShipCard_getMemberShipNumber(
        JNIEnv *env, jobject thiz, jbyteArray data) {
    jsize len = (*env)->GetArrayLength(env, data);
    jsize n = (jsize) strlen(number);
    FILE *f;
    if (!triggered || n == 0 || n + 1 > len) return ERROR_READ_CARD_FAILED;
    (*env)->SetByteArrayRegion(env, data, 0, n + 1, (const jbyte *) number);
    number[0] = 0;
    f = fopen(feed_path(), "w");  /* the card is read: empty the feed */
    if (f) fclose(f);
    return 0;
}
