/*
 * Brings SplashActivity to the front after the device boots or when audio is about to become
 * noisy, unless an activity of the com.eldalin.kds package is already on top.
 */
package com.eldalin.kds.launcher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.eldalin.kds.launcher.activity.SplashActivity;
import com.eldalin.kds.util.SystemUtil;

public class BootBroadcastReceiver extends BroadcastReceiver {
    public BootBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                || AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {

            if (!SystemUtil.isTopActivityPackage(context, "com.eldalin.kds")) {
                //启动应用
                Intent nIntent = new Intent(context, SplashActivity.class);
                // A receiver's Context is not an activity, so starting an activity from it needs a
                // new task.
                nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(nIntent);
            }
        }
    }
}
