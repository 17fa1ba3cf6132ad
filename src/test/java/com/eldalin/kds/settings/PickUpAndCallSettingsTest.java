package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cloud.CloudServer;

import com.baidu.tts.client.SpeechSynthesizer;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.settings.fragment.impl.CallSettingFragment;
import com.eldalin.kds.settings.fragment.impl.CdsShowWindowNameSettingFragment;
import com.eldalin.kds.settings.fragment.impl.PickUpTvSettingFragment;
import com.eldalin.kds.settings.vo.CustomerVoiceVo;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.TvBoxServer;

/** Pick-up display (TV list and add a TV, window name when calling) and call voice. */
@RunWith(RobolectricTestRunner.class)
public class PickUpAndCallSettingsTest {

    @Before
    public void setUp() throws Exception {
        await(() -> VoiceUtils.getInstance() != null);
    }

    private static CustomerVoiceVo savedVoice() {
        return new Gson().fromJson(SharedPreferenceUtil.getInstance().getString(SettingsKey.customerInvoiceKey, ""),
                CustomerVoiceVo.class);
    }

    @Test
    public void tvAddedByIpAgainstTheTvBoxIsSavedToTheCloud() throws Exception {
        CloudServer cloud = SettingsScreenSupport.cloud();
        TvBoxServer box = TvBoxServer.start(9966, "Counter TV", "02:00:00:00:99:66");
        try {
            PickUpTvSettingFragment list = show(new PickUpTvSettingFragment());
            click(list.getView().findViewById(R.id.switch_kds_tv));
            click(list.getView().findViewById(R.id.button));
            View add = list.getParentFragmentManager().findFragmentByTag("AddTvDeviceFragment").getView();
            String[] ip = {"127", "0", "0", "1"};
            int[] boxes = {R.id.edt_ip_1, R.id.edt_ip_2, R.id.edt_ip_3, R.id.edt_ip_4};
            for (int i = 0; i < 4; i++) {
                ((EditText) add.findViewById(boxes[i])).setText(ip[i]);
            }
            click(add.findViewById(R.id.save_btn));
            await(() -> list.isVisible());
            assertEquals("02:00:00:00:99:66", TVClient.getInstance().getDevices().get(0).getMacAddress());

            click(list.getView().findViewById(R.id.btn_save));
            await(() -> cloud.row("kdsTvAddress", 1) != null);
            assertEquals("127.0.0.1", cloud.row("kdsTvAddress", 1).get("tvDeviceIp").getAsString());
            assertEquals("02:00:00:00:99:66", cloud.row("kdsTvAddress", 1).get("tvDeviceMac").getAsString());
            assertEquals(TvSwitch.OPEN.value().intValue(), cloud.row("device", 1).get("tvSwitch").getAsInt());
        } finally {
            box.stop();
        }
    }

    @Test
    public void callVoiceIsTestedThroughTheSpeechEngineThenSaved() {
        View page = show(new CallSettingFragment()).getView();
        page.findViewById(R.id.voice_sex_male).performClick();
        page.findViewById(R.id.voice_num_two).performClick();
        page.findViewById(R.id.voice_speed_fast).performClick();
        ((EditText) page.findViewById(R.id.voice_content)).setText("come to the counter");

        page.findViewById(R.id.btn_test).performClick();
        SettingsScreenSupport.idle(); // the engine's start and finish callbacks
        List<String> spoken = SpeechSynthesizer.getInstance().getSpokenTexts();
        assertEquals("X号,come to the counter,X号,come to the counter", spoken.get(spoken.size() - 1));
        assertEquals("7", SpeechSynthesizer.getInstance().getParam(SpeechSynthesizer.PARAM_SPEED));

        page.findViewById(R.id.btn_bar_right_btn).performClick();
        CustomerVoiceVo saved = savedVoice();
        assertEquals(2, saved.mode);
        assertEquals(2, saved.repeatCount);
        assertEquals(2, saved.volume);
        assertEquals("come to the counter", saved.getPickupText());
        assertEquals("come to the counter", VoiceUtils.getInstance().customerVoice.getPickupText());
    }

    @Test
    public void showWindowNameSwitchWritesThePreferenceAndTheCallPrefix() {
        View page = show(new CdsShowWindowNameSettingFragment()).getView();
        page.findViewById(R.id.checkbox_show_window_name_switch).performClick();
        assertTrue(SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.cdsShowWindowNameKey, false));
        String prefix = page.getContext().getString(R.string.number);
        assertEquals(prefix, savedVoice().prefix);
        assertEquals(prefix, VoiceUtils.getInstance().customerVoice.prefix);
    }
}
