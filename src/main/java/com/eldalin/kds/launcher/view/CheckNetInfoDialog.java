/*
 * Dialog fragment that shows the active connection's addresses and rates its quality with a ping
 * test. Once its views are found it starts two background threads. One thread reads DNS, IP
 * address, gateway and MAC for eth0 or wlan0 through shell commands into package fields and sends
 * what 0. The other pings a server and sends what 1 with the packet loss and average latency in a
 * Bundle. MessageHandler then writes both results into the TextViews, so every view field must be
 * assigned before the probes start.
 */
package com.eldalin.kds.launcher.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.eldalin.kds.R;
import com.eldalin.kds.util.ShellUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckNetInfoDialog extends DialogFragment implements View.OnClickListener {
	private String wifiName;
	TextView ipLabel;
	TextView latencyView;
	TextView macView;
	TextView ipView;
	TextView gatewayView;
	TextView dnsView;
	TextView statusView;
	TextView lossView;
	String ipAddress;
	String gateway;
	String dns;
	String macAddress;
	ImageView loadingIcon;
	/**
	 * Set true by startProbes and cleared only in onCreate, so a view rebuilt for the same
	 * instance does not launch the probes again.
	 */
	private boolean probing = false;
	/**
	 * Created with the dialog, so it is bound to the constructing thread's looper; both worker
	 * threads post here instead of touching views themselves.
	 */
	private Handler handler = new MessageHandler(this);

	public static CheckNetInfoDialog newInstance(String wifiName) {
		CheckNetInfoDialog dialog = new CheckNetInfoDialog();
		Bundle bundle = new Bundle();
		bundle.putString("wifi", wifiName);
		dialog.setArguments(bundle);
		return dialog;
	}

	/**
	 * Maps an average ping time to a rating string: 42.7 is not under 30 but is under 50, so
	 * net_normal; 100 or more gives net_bad. Text that is not a number makes parseFloat throw.
	 */
	final String formatLatency(String latency) {
		float x = Float.parseFloat(latency);
		if (x < 30) {
			return getString(R.string.net_good);
		} else if (x < 50) {
			return getString(R.string.net_normal);
		} else if (x < 100) {
			return getString(R.string.net_slow);
		} else {
			return getString(R.string.net_bad);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires the arguments put in by newInstance; getArguments() is null for a dialog built
		// any other way.
		wifiName = getArguments().getString("wifi");
		probing = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View view = inflater.inflate(R.layout.dialog_check_netinfo_layout, container);
		view.findViewById(R.id.wifi_close).setOnClickListener(this);
		ipLabel = (TextView) view.findViewById(R.id.tv_ip);
		latencyView = (TextView) view.findViewById(R.id.tv_latency_value);
		macView = (TextView) view.findViewById(R.id.tv_mac_value);
		ipView = (TextView) view.findViewById(R.id.tv_ip_value);
		gatewayView = (TextView) view.findViewById(R.id.tv_gateway_value);
		dnsView = (TextView) view.findViewById(R.id.tv_dns_value);
		statusView = (TextView) view.findViewById(R.id.tv_info);
		TextView mTVWifiName = (TextView) view.findViewById(R.id.text);
		loadingIcon = (ImageView) view.findViewById(R.id.header_imv_network_logo);
		lossView = (TextView) view.findViewById(R.id.tv_loss_value);

		mTVWifiName.setText(wifiName);
		// Only a WiFi connection gets a listener on change_wifi; for any other type the drawables
		// beside the name are removed and taps on that control do nothing.
		if (getNetworkType(getActivity()) == ConnectivityManager.TYPE_WIFI) {
			view.findViewById(R.id.change_wifi).setOnClickListener(this);
		} else {
			mTVWifiName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

		// 为加载图标设置匀速旋转动画
		Animation operatingAnim = AnimationUtils
				.loadAnimation(getActivity(), R.anim.rotating);
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);
		loadingIcon.setAnimation(operatingAnim);
		// Called last, after every view field is assigned, because the handler writes into those
		// fields when results arrive.
		startProbes();
		return view;
	}

	private void startProbes() {
		if (probing) return;
		probing = true;

		// get dns, ip, gateway and mac address
		new Thread(new Runnable() {

			@Override
			public void run() {
				ShellUtils.CommandResult commandResult;
				// Anything other than WiFi, including the -1 for no active network or a detached
				// fragment, reads the eth0 properties.
				if (getNetworkType(getActivity()) != ConnectivityManager.TYPE_WIFI) {
					try {
						commandResult = ShellUtils.runCommand(
								"getprop dhcp.eth0.dns1", false);
						dns = commandResult.successMsg;
						commandResult = ShellUtils.runCommand(
								"getprop dhcp.eth0.ipaddress", false);
						ipAddress = commandResult.successMsg;
						commandResult = ShellUtils.runCommand(
								"getprop dhcp.eth0.gateway", false);
						gateway = commandResult.successMsg;
						commandResult = ShellUtils.runCommand(
								"cat /sys/class/net/eth0/address", false);
						macAddress = commandResult.successMsg;
						// Sent only if all four commands finish without throwing; on an exception
						// no what 0 message goes out and the address rows keep their layout text.
						handler.sendEmptyMessage(0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						commandResult = ShellUtils.runCommand(
								"getprop dhcp.wlan0.dns1", false);
						dns = commandResult.successMsg;
						commandResult = ShellUtils.runCommand(
								"getprop dhcp.wlan0.ipaddress", false);
						ipAddress = commandResult.successMsg;
						commandResult = ShellUtils.runCommand(
								"getprop dhcp.wlan0.gateway", false);
						gateway = commandResult.successMsg;
						commandResult =  ShellUtils.runCommand(
								"cat /sys/class/net/wlan0/address", false);
						macAddress = commandResult.successMsg;
						handler.sendEmptyMessage(0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}).start();

		// get ping delay and packet loss
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// A what 1 message is sent on every path that does not throw, so the spinner
					// stops even when ping fails. Null data tells the handler to show the error
					// texts.
					Message message = handler.obtainMessage();
					message.what = 1;
					ShellUtils.CommandResult commandResult = ShellUtils.runCommand("ping -c 15 -s 1024 server.example", false);
					if (commandResult.exitCode == 0) {
						// The summary follows the last "---" in ping output, such as "15 packets
						// transmitted, 15 received, 0% packet loss" and "rtt min/avg/max/mdev =
						// 10.1/12.3/15.0/1.2 ms".
						String[] info = commandResult.successMsg.split("---");
						String msgInfo = info[info.length - 1].trim();
						Bundle bundle = new Bundle();
						// Takes the first number followed by a percent sign, for example "0%".
						Pattern p = Pattern.compile("[0-9\\.]*\\%");
						Matcher m = p.matcher(msgInfo);
						if (m.find()) {
							String loss = m.group(0);
							bundle.putString("loss", loss);
						}
						// Matches the first three slash-separated numbers, for example
						// "10.1/12.3/15.0".
						p = Pattern.compile("[0-9\\.]*\\/[0-9\\.]*\\/[0-9\\.]*");
						m = p.matcher(msgInfo);
						if (m.find()) {
							String delay = m.group(0);
							if (TextUtils.isEmpty(delay)) {
								message.setData(null);
								handler.sendMessage(message);
								return;
							}
							// Index 1 of min/avg/max is the average, so "10.1/12.3/15.0" gives
							// "12.3".
							String latency = delay.split("/")[1];
							bundle.putString("avg", latency);
						}
						message.setData(bundle);
						handler.sendMessage(message);
					} else {
						message.setData(null);
						handler.sendMessage(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fixed width and height in pixels. The size is applied in onResume, on each resume, after
		// the dialog window exists.
		getDialog().getWindow().setLayout(424, 600);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.wifi_close:
				dismiss();
				break;
			case R.id.change_wifi:
				Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
				startActivity(wifiSettingsIntent);
				break;
		}
	}

	/**
	 * Returns the ConnectivityManager TYPE_ constant of a connected or connecting active network.
	 * It returns -1 when there is no context or no active network, or when that network is
	 * disconnected.
	 */
	private int getNetworkType(Context context) {
		if (context == null) {
			return -1;
		}
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (networkInfo == null) {
			return -1;
		}
		if (networkInfo.isConnectedOrConnecting()) {
			return networkInfo.getType();
		}
		return -1;
	}

}
