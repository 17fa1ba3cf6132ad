package com.eldalin.kds.settings;

import static com.eldalin.kds.settings.SettingsScreenSupport.await;
import static com.eldalin.kds.settings.SettingsScreenSupport.click;
import static com.eldalin.kds.settings.SettingsScreenSupport.idle;
import static com.eldalin.kds.settings.SettingsScreenSupport.open;
import static com.eldalin.kds.settings.SettingsScreenSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cloud.CloudServer;

import com.baidu.tts.client.SpeechSynthesizer;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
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

/** Pick-up display (TV list and add a TV, window name when calling) and call voice, from the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class PickUpAndCallSettingsTest {

    private CloudServer cloud;
    private SettingsMainActivity activity;

    @Before
    public void setUp() throws Exception {
        await(() -> VoiceUtils.getInstance() != null);
        cloud = SettingsScreenSupport.cloud();
        activity = open(R.id.ly_kds_equip_settings);
        click(activity.findViewById(R.id.ly_pick_up_tv_settings));
    }

    /** Taps a view of the page shown and returns the page shown then. */
    private View tap(int id) {
        click(page(activity).getView().findViewById(id));
        return page(activity).getView();
    }

    @Test
    public void tvAddedByIpAgainstTheTvBoxIsListedThenSavedToTheCloud() throws Exception {
        TvBoxServer box = TvBoxServer.start(9966, "Counter TV", "02:00:00:00:99:66");
        try {
            tap(R.id.layout_cds_pick_up_tv_setting);
            tap(R.id.switch_kds_tv);
            View add = tap(R.id.button);
            String[] ip = "127.0.0.1".split("\\.");
            int[] boxes = {R.id.edt_ip_1, R.id.edt_ip_2, R.id.edt_ip_3, R.id.edt_ip_4};
            for (int i = 0; i < 4; i++) {
                ((EditText) add.findViewById(boxes[i])).setText(ip[i]);
            }
            click(add.findViewById(R.id.save_btn));
            await(() -> page(activity) instanceof PickUpTvSettingFragment);
            TextView mac = page(activity).getView().findViewById(R.id.txt_mac_address);
            assertEquals("02:00:00:00:99:66", mac.getText().toString());

            tap(R.id.btn_save);
            await(() -> cloud.row("kdsTvAddress", 1) != null);
            assertEquals("127.0.0.1", cloud.row("kdsTvAddress", 1).get("tvDeviceIp").getAsString());
            assertEquals("02:00:00:00:99:66", cloud.row("kdsTvAddress", 1).get("tvDeviceMac").getAsString());
            assertEquals(TvSwitch.OPEN.value().intValue(), cloud.row("device", 1).get("tvSwitch").getAsInt());
        } finally {
            box.stop();
        }
    }

    @Test
    public void windowNameSwitchAddsTheCallPrefixThatTheCallVoiceTestSpeaksAndSaves() {
        tap(R.id.layout_cds_show_window_name);
        tap(R.id.checkbox_show_window_name_switch);
        click(activity.findViewById(R.id.ly_call_settings));
        View page = page(activity).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_voice_first).getVisibility());
        tap(R.id.voice_sex_male);
        tap(R.id.voice_num_two);
        tap(R.id.voice_speed_fast);
        ((EditText) page.findViewById(R.id.voice_content)).setText("come to the counter");

        tap(R.id.btn_test); // the engine's start and finish callbacks run on the main looper
        List<String> spoken = SpeechSynthesizer.getInstance().getSpokenTexts();
        String prefix = activity.getString(R.string.number);
        String said = prefix + ",X号,come to the counter";
        assertEquals(said + "," + said, spoken.get(spoken.size() - 1));
        assertEquals("7", SpeechSynthesizer.getInstance().getParam(SpeechSynthesizer.PARAM_SPEED));

        tap(R.id.btn_bar_right_btn);
        CustomerVoiceVo saved = new Gson().fromJson(
                SharedPreferenceUtil.getInstance().getString(SettingsKey.customerInvoiceKey, ""), CustomerVoiceVo.class);
        assertEquals(prefix, saved.prefix);
        assertEquals(2, saved.mode);
        assertEquals(2, saved.repeatCount);
        assertEquals(2, saved.volume);
        assertEquals("come to the counter", saved.getPickupText());
        assertEquals("come to the counter", VoiceUtils.getInstance().customerVoice.getPickupText());
        assertEquals(prefix, VoiceUtils.getInstance().customerVoice.prefix);
    }

    @Test
    public void aNewOrderNoticeThenACallAreEachSpokenOnceInOrder() {
        int before = SpeechSynthesizer.getInstance().getSpokenTexts().size();
        String notice = activity.getString(R.string.tip_new_order);
        // A new order comes in, and the call button is tapped before the engine starts speaking.
        VoiceUtils.getInstance().speakText(notice);
        VoiceUtils.getInstance().speakCallNumber("Pass", "12");
        idle(); // the engine's start and finish callbacks
        List<String> spoken = SpeechSynthesizer.getInstance().getSpokenTexts();
        List<String> heard = spoken.subList(before, spoken.size());
        assertEquals(heard.toString(), 2, heard.size());
        assertEquals(notice, heard.get(0));
        assertTrue(heard.get(1), heard.get(1).contains("12"));
    }
}
