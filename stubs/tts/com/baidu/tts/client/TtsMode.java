/*
 * Stand-in for the Baidu TTS SDK's com.baidu.tts.client.TtsMode (the SDK is not served by any
 * registry). Only the mode the app uses is here.
 */
package com.baidu.tts.client;

public enum TtsMode {
    MIX
}
