/*
 * Stand-in for the Baidu TTS SDK's com.baidu.tts.client.SpeechSynthesizer, which is not served by
 * any registry and needs vendor keys and model files. It says nothing aloud: each text given to
 * speak() is written to logcat and kept in order (getSpokenTexts), and the listener gets the
 * start and finish callbacks on the main thread, as from a real engine, so callers' queues move on.
 */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.auth.AuthInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";
    public static final String MIX_MODE_DEFAULT = "MIX_MODE_DEFAULT";

    private static final String TAG = "TtsStandIn";
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private final List<String> spokenTexts = Collections.synchronizedList(new ArrayList<String>());
    private Handler handler;
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private int utterance;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
    }

    public AuthInfo auth(TtsMode mode) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(apiKey)) {
            return new AuthInfo("no app id or api key for " + mode);
        }
        return new AuthInfo(null);
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public int loadModel(String speechModelPath, String textModelPath) {
        params.put(PARAM_TTS_SPEECH_MODEL_FILE, speechModelPath);
        return 0;
    }

    public int initTts(TtsMode mode) {
        return 0;
    }

    /** Drops the callbacks of texts not finished yet. */
    public synchronized int stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        return 0;
    }

    public synchronized int speak(final String text) {
        final String id = String.valueOf(utterance++);
        spokenTexts.add(text);
        Log.i(TAG, "speak [" + id + "] " + text);
        if (handler == null || listener == null) {
            return 0;
        }
        handler.post(() -> {
            listener.onSynthesizeStart(id);
            listener.onSynthesizeFinish(id);
            listener.onSpeechStart(id);
        });
        handler.post(() -> listener.onSpeechFinish(id));
        return 0;
    }

    /** Every text given to speak, oldest first. */
    public List<String> getSpokenTexts() {
        return new ArrayList<>(spokenTexts);
    }
}
