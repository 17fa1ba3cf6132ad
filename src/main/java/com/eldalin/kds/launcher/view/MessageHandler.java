/*
 * Runs on the looper of the thread that created the dialog and copies the probe results from
 * CheckNetInfoDialog into its views. Message 0 fills the address rows from the owner's fields, and
 * message 1 reads the ping Bundle and sets the latency, loss and status texts.
 */
package com.eldalin.kds.launcher.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.eldalin.kds.R;

class MessageHandler extends Handler {
    final CheckNetInfoDialog owner;

    MessageHandler(CheckNetInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String avg;
        String loss;
        if (msg.what == 0) {
            // Each value goes after the row's current text with a tab between, so the text the
            // view already holds stays in front.
            owner.ipView.setText(owner.ipView.getText() + "\t" + owner.ipAddress);
            owner.ipLabel.setText(owner.getString(R.string.ip_address, owner.ipAddress));
            owner.dnsView.setText(owner.dnsView.getText() + "\t" + owner.dns);
            owner.gatewayView.setText(owner.gatewayView.getText() + "\t" + owner.gateway);
            owner.macView.setText(owner.macView.getText() + "\t" + owner.macAddress);
        } else if (msg.what == 1) {
            // Any ping result ends the loading state, whether or not it succeeded.
            owner.loadingIcon.setAnimation(null);
            owner.loadingIcon.setVisibility(View.GONE);
            Bundle bundle = msg.getData();
            avg = null;
            loss = null;
            if (bundle != null) {
                avg = bundle.getString("avg");
                loss = bundle.getString("loss");
            }
            // If either value is missing, for example when no percent figure was found, the
            // generic texts are shown and no partial results.
            if (bundle == null || avg == null || loss == null) {
                owner.latencyView.setText(owner.getString(R.string.net_latency));
                owner.lossView.setText(owner.getString(R.string.net_loss));
                owner.statusView.setText(owner.getString(R.string.net_error));
                return;
            }
            try {
                owner.latencyView.setText(owner.getString(R.string.server_latency, avg));
                owner.lossView.setText(owner.getString(R.string.server_loss, loss));
                String info;
                // Any loss above zero takes precedence over the latency rating. "6.66%" splits to
                // 6.66, so server_net_lost is shown, while "0%" falls through to formatLatency.
                if (Float.parseFloat(loss.split("%")[0]) > 0) {
                    info = owner.getString(R.string.server_net_lost);
                } else {
                    info = owner.formatLatency(avg);
                }
                owner.statusView.setText(owner.getString(R.string.ping_status, info));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
