package com.eldalin.kds.launcher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.eldalin.kds.R;
import com.eldalin.kds.launcher.activity.InitActivity;
import com.eldalin.kds.privacy.PrivacyDetailDialog;
import com.eldalin.kds.privacy.PrivacyRemindDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared dialogs' buttons reach the code behind them. */
@RunWith(RobolectricTestRunner.class)
public class LauncherDialogsTest {

    @Test
    public void commonDialogButtonsCallTheirListeners() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        CommonDialogFragment dialog = new CommonDialogFragment(activity);
        dialog.setTitle(R.string.logout_title);
        dialog.setNegativeButton(R.string.cancel, (d, which) -> clicks.add(which));
        dialog.setPositiveButton(R.string.exit_dialog_confirm, (d, which) -> clicks.add(which));
        dialog.show();

        dialog.findViewById(R.id.btn_common_dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_common_dialog_negative).performClick();

        assertEquals(List.of(1, 0), clicks);
    }

    @Test
    public void privacyIsAgreedOnlyWithBothBoxesTicked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] agreed = {0};
        PrivacyDetailDialog dialog = PrivacyDetailDialog.newInstance();
        dialog.setCallback(new PrivacyDetailDialog.DetailCallback() {
            @Override
            public void onAgree() {
                agreed[0]++;
            }

            @Override
            public void onReject() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "privacy");
        shadowOf(Looper.getMainLooper()).idle();

        click(dialog, R.id.cb_check1);
        click(dialog, R.id.btn_agree);
        assertEquals(0, agreed[0]);
        click(dialog, R.id.cb_check2);
        click(dialog, R.id.btn_agree);
        assertEquals(1, agreed[0]);
    }

    @Test
    public void firstPrivacyDialogGivesItsTextRoomAboveTheButtons() {
        // The start screen shows it first while the privacy policy is not accepted.
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyRemindDialog dialog = (PrivacyRemindDialog) init.getSupportFragmentManager()
                .findFragmentByTag("PrivacyRemindDialog");
        assertTrue(dialog.getView().findViewById(R.id.webView).getMeasuredHeight() > 0);
    }

    private static void click(PrivacyDetailDialog dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
