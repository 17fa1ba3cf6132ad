/*
 * Wraps a speech synthesizer as a singleton that reads texts aloud one at a time. init builds the
 * instance on a background thread, so getInstance returns null until the constructor has finished.
 * The constructor copies the offline model files to external storage, configures and authenticates
 * the engine, and applies the saved voice settings. speakCallNumber and speakText add texts to an
 * ordered set whose head is the text now playing. The Listener removes that head when speech
 * finishes or fails and then speaks the next one.
 */
package com.eldalin.kds.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.jalsatra.print.util.GsonUtil;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.settings.vo.CustomerVoiceVo;

import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Des: 语音组件
 */
public class VoiceUtils {

    /**
     * Engine used by every speak and stop call in this class, including the Listener's.
     */
    public SpeechSynthesizer synthesizer;
    /**
     * Current voice settings: speakCallNumber reads the prefix, label, pickup text and repeat
     * count from it, and reapplyVoice pushes it back to the engine.
     */
    public CustomerVoiceVo customerVoice;
    /**
     * A synchronized LinkedHashSet keeps insertion order, so iterator().next() is the oldest text,
     * and it refuses a text that is already waiting.
     */
    private Set<String> pendingTexts;
    /**
     * Written by the Listener callbacks and read by the speak methods; volatile makes each write
     * visible to the other threads.
     */
    private volatile boolean speaking = false;
    private static VoiceUtils instance;
    /**
     * Base directory for every model file path; prepareModelFiles sets it the first time it runs.
     */
    private static String ttsDir = null;

    /**
     * Returns at once; the file copies and engine setup run on the new thread.
     */
    public static void init(final Context context){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(instance==null){
                    instance = new VoiceUtils(context);
                }
            }
        }).start();
    }

    private VoiceUtils(Context context){
        // Runs first so the model files exist under ttsDir before their paths are given to the
        // engine below.
        prepareModelFiles();
        LoggerProxy.printable(true);
        pendingTexts = Collections.synchronizedSet(new LinkedHashSet<String>());

        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(new Listener());
        synthesizer.setAppId("YOUR_APP_ID");
        synthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        synthesizer.auth(TtsMode.MIX);
        // 文本模型文件路径 (离线引擎使用)
        synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, ttsDir + "/bd_etts_text.dat");
        // 声学模型文件路径 (离线引擎使用)
        synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, ttsDir + "/bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat");
        // 发音人
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        synthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        synthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

        // 加载离线声学模型
        synthesizer.loadModel(ttsDir + "/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat", null);

        Log.i("VoiceUtils", "before auth");
        AuthInfo authInfo = synthesizer.auth(TtsMode.MIX);
        Log.i("VoiceUtils", "after auth");
        // A failed authorisation is only logged; initTts below still runs.
        if (authInfo.isSuccess()) {
        } else {
            Logger.info("VoiceUtils", authInfo.getTtsError().getDetailMessage());
        }
        Log.i("VoiceUtils", "before init");
        synthesizer.initTts(TtsMode.MIX);
        Log.i("VoiceUtils", "after init");

        // Settings are stored as JSON; an empty or missing value falls back to a default
        // CustomerVoiceVo.
        String customerInvoiceJson= SharedPreferenceUtil.getInstance().getString(SettingsKey.customerInvoiceKey,"");
        if(TextUtils.isEmpty(customerInvoiceJson)){
            //为空
            customerVoice = new CustomerVoiceVo();
        }else{
            customerVoice = GsonUtil.jsonToObject(customerInvoiceJson,CustomerVoiceVo.class);
        }
        // Pushes the loaded speaker and speed into the engine and keeps the settings in
        // customerVoice.
        setCustomerVoice(customerVoice);
    }

    /**
     * 设置语音参数（不保存）
     *
     * @param customerVoiceVo
     */
    public void applyVoiceSettings(CustomerVoiceVo customerVoiceVo) {
        // Uses the same mapping as setCustomerVoice but does not store the settings, so a later
        // reapplyVoice restores the stored ones.
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "" + customerVoiceVo.mode);
        // The volume field selects the speed: 2 gives speed 7, 3 gives speed 4, and any other
        // value gives speed 5.
        if (customerVoiceVo.volume == 2) {
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "7");
        } else if (customerVoiceVo.volume == 3) {
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "4");
        } else {
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        }
    }

    /**
     * 设置语音播报设置
     * @param customerVoiceVo
     */
    public void setCustomerVoice(CustomerVoiceVo customerVoiceVo) {
        customerVoice = customerVoiceVo;
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "" + customerVoiceVo.mode);
        if (customerVoiceVo.volume == 2) {
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "7");
        } else if (customerVoiceVo.volume == 3) {
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "4");
        } else {
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        }
    }

    /**
     * 用当前的customerVo重新覆盖语音用户设置
     */
    public void reapplyVoice(){
        setCustomerVoice(customerVoice);
    }

    public synchronized static VoiceUtils getInstance(){
        return instance;
    }

    /**
     * Builds the text as numberLabel with every "X" replaced by pickCode, then the pickup text,
     * with windowName in front only when prefix is non-empty. For example, label "No. X", code
     * "12", pickup text "pick up" and an empty prefix give "No. 12,pick up".
     */
    public boolean speakCallNumber(String windowName, String pickCode) {
        String unread = "";
        if (TextUtils.isEmpty(customerVoice.prefix)) {
            unread += customerVoice.numberLabel.replace("X", pickCode) + "," + customerVoice.getPickupText();
        } else {
            unread += windowName + "," + customerVoice.numberLabel.replace("X", pickCode) + "," + customerVoice.getPickupText();
        }
        // A repeat count of 2 joins the text to itself with a comma, so "A" becomes "A,A"; any
        // other value speaks it once.
        if (customerVoice.repeatCount == 2) {
            unread += "," + unread;
        }
        boolean sameText = false;
        // Returns true without queuing when the text equals the head, which is playing or about to
        // play. A text equal to a later waiting entry is not added again by the set, and false is
        // returned.
        if (!pendingTexts.isEmpty() && pendingTexts.iterator().next().equals(unread)) {
            Logger.info("VoiceUtils", "【" + unread + "】正在播放");
            sameText = true;
            return sameText;
        } else {
            pendingTexts.add(unread);
        }
        // Starts playback only when nothing is speaking and this text is the only entry; otherwise
        // onSpeechFinish reaches it in order.
        if(!speaking && pendingTexts.size() == 1) {
            Logger.info("VoiceUtils", "播放语音【" + unread + "】");
            synthesizer.stop();
            synthesizer.speak(unread);
        }
        return sameText;
    }

    /**
     * Queues a text built by the caller in the same way as speakCallNumber; returns true only when
     * it matches the head.
     */
    public boolean speakText(String text) {
        boolean sameText = false;
        if (!pendingTexts.isEmpty() && pendingTexts.iterator().next().equals(text)) {
            Logger.info("VoiceUtils", "【" + text + "】正在播放");
            sameText = true;
            return sameText;
        } else {
            pendingTexts.add(text);
        }
        if(!speaking && pendingTexts.size() == 1) {
            Logger.info("VoiceUtils", "播放语音【" + text + "】");
            synthesizer.stop();
            synthesizer.speak(text);
        }
        return sameText;
    }

    public void speakNow(String text){
        // Cuts off whatever is playing and bypasses the queue and the speaking check.
        synthesizer.stop();
        synthesizer.speak(text);
    }

    public boolean isOrderVoiceEnabled() {
        // Both switches are kept in shared preferences and are off when they were never set.
        return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.voiceNoticeSwitchKey, false);
    }

    public boolean isCallVoiceEnabled(){
        return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.voicePickUpSwitchKey, false);
    }

    public void setOrderVoiceEnabled(boolean isOpen){
        SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.voiceNoticeSwitchKey, isOpen);
    }

    public void setCallVoiceEnabled(boolean isOpen){
        SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.voicePickUpSwitchKey, isOpen);
    }

    private void prepareModelFiles() {
        if (ttsDir == null) {
            // On the first run, ttsDir defaults to a folder under the root of external storage.
            String sdcardPath = Environment.getExternalStorageDirectory().toString();
            ttsDir = sdcardPath + "/baiduTTS";
        }
        ensureDir(ttsDir);
        // 覆盖时强制重新拷贝，否则仅拷贝缺失的文件
        copyAssetFile(false,"bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat",
                ttsDir+"/bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat");
        copyAssetFile(false,"bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat",
                ttsDir+"/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat");
        copyAssetFile(false,"bd_etts_text.dat", ttsDir+"/bd_etts_text.dat");
    }

    private void ensureDir(String dirName) {
        File f = new File(dirName);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * dirName is the full destination file path, and the source is read from the baiduTTS folder
     * of the assets. The copy runs only when isCover is true or the destination does not exist
     * yet.
     */
    private void copyAssetFile(boolean isCover, String fileName, String dirName) {
        File sourceFile = new File(dirName);
        if (isCover || !sourceFile.exists()) {
            InputStream is = null;
            FileOutputStream fos = null;
            int size = 1024;

            try {
                is = MainApplication.getInstance().getResources().getAssets().open("baiduTTS/" + fileName);
                fos = new FileOutputStream(dirName);
                byte[] buffer = new byte[size];
                int count = 0;
                // read returns -1 at the end of the stream, which ends the loop; a zero-length
                // read writes nothing and the loop goes on.
                while((count = is.read(buffer, 0, size)) >= 0) {
                    fos.write(buffer, 0, count);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Deletes the partly written file; otherwise the existence check would skip it on
                // the next start and keep the truncated copy.
                sourceFile.delete();
            } finally {
                // 两个流分别关闭，一个失败不影响另一个
                try {
                    if(fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    if(is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Only speech start, speech finish and error callbacks act here; the synthesis callbacks do
     * nothing.
     */
    private class Listener implements SpeechSynthesizerListener {
        private Listener() {
        }

        @Override
        public void onSynthesizeStart(String utteranceId) {
        }

        @Override
        public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress, int engineType) {
        }

        @Override
        public void onSynthesizeFinish(String utteranceId) {
        }

        @Override
        public void onSpeechStart(String utteranceId) {
            // While true, the speak methods only queue their text and do not start it.
            speaking = true;
            Logger.info("VoiceUtils","onSpeechStart, utteranceId = " + utteranceId);
        }

        @Override
        public void onSpeechProgressChanged(String utteranceId, int progress) {
        }

        @Override
        public void onSpeechFinish(String utteranceId) {
            speaking = false;
            // Treats the head as the text that just finished; speakNow's texts are not queued, so
            // the set may be empty.
            if (pendingTexts.isEmpty()) {
                return;
            }
            // Removes the head, then speaks the new head if there is one, so the waiting texts
            // play in insertion order.
            String pendingText = pendingTexts.iterator().next();
            Logger.info("VoiceUtils", "【" + pendingText + "】播放完毕");
            pendingTexts.remove(pendingText);
            if(!pendingTexts.isEmpty()){
                pendingText = pendingTexts.iterator().next();
                Logger.info("VoiceUtils", "播放下一条语音【" + pendingText + "】");
                synthesizer.stop();
                synthesizer.speak(pendingText);
            }
            Logger.info("VoiceUtils","onSpeechFinish, utteranceId = " + utteranceId);
        }

        @Override
        public void onError(String utteranceId, SpeechError error) {
            // Errors are logged, then the failed text is dropped and the queue advances as on finish.
            Logger.error("VoiceUtils","onSpeechError, utteranceId = " + utteranceId + ", " + error.toString());
            Logger.error("VoiceUtils","onSpeechError, utteranceId = " + utteranceId + ", " + error.description);
            Logger.error("VoiceUtils","onSpeechError, utteranceId = " + utteranceId + ", " + error.code);
            onSpeechFinish(utteranceId);
        }
    }
}
