package com.eldalin.kds.launcher.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.launcher.presenter.ActionListener;
import com.eldalin.kds.launcher.presenter.impl.InitPresenterImpl;
import com.eldalin.kds.launcher.view.InitErrorDialog;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up screen: runs the init chain of InitPresenterImpl and shows its steps and progress. At the
 * end it opens the device guide, or the login.
 */
public class InitActivity extends BaseActivity implements IInitView {

    /**
     * Answer to the runtime permission request: the permissions the user did not grant.
     */
    public interface PermissionResultListener {
        void onResult(List<String> deniedPermissions);
    }

    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int REQUEST_PERMISSIONS = 1;

    TextView text_title;
    ProgressBar progressBar;
    TextView txt_shop_id;

    private ActionListener presenter;
    private PermissionResultListener permissionResultListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_init;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new InitPresenterImpl(this);
        presenter.onAction();
    }

    @Override
    public void showInitStep(PermissionResultListener permissionResultListener) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionResultListener.onResult(missing);
        } else {
            this.permissionResultListener = permissionResultListener;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionResultListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionResultListener listener = permissionResultListener;
        permissionResultListener = null;
        listener.onResult(denied);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShortText(message);
    }

    @Override
    public void showConfirmDialog(String title, String content, boolean needUpdate) {
        InitErrorDialog.newInstance(title, content, needUpdate).show(getSupportFragmentManager(), "InitErrorDialog");
    }

    /**
     * Hiding the loading screen leaves init for the home screen, without the init status.
     */
    @Override
    public void setLoadingVisible(boolean isVisible) {
        if (!isVisible) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("init_status", false);
            startActivity(intent);
            finishView();
        }
    }

    /**
     * Init is done and the device is configured: on to the login.
     */
    @Override
    public void setButtonsEnabled(boolean isEnabled) {
        if (isEnabled) {
            startActivity(new Intent(this, LoginActivity.class));
            finishView();
        }
    }

    @Override
    public void showStatus(String message) {
        text_title.setText(message);
    }

    @Override
    public void showProgress(int percent) {
        progressBar.setProgress(percent);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShortText(message);
    }

    /**
     * Whether pass slips are printed.
     */
    @Override
    public boolean isReady() {
        return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passPrintSwitchKey, false);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Retry from the error dialog: runs the init chain again.
     */
    @Override
    public void navigateNext() {
        presenter.onAction();
    }

    @Override
    public void showRetry() {
        presenter.onAction();
    }

    /**
     * No device of this shop has a type yet: the device guide.
     */
    @Override
    public void refreshState() {
        startActivity(new Intent(this, GuideConfigStepOneActivity.class));
        finishView();
    }

    /**
     * Resets the count of manual pick-up entries once it has been uploaded.
     */
    @Override
    public void dismissDialog() {
        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.pickUpManualTimesKey, 0L);
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * The count of manual pick-up entries since the last upload.
     */
    @Override
    public long getServerTime() {
        return SharedPreferenceUtil.getInstance().getLong(SettingsKey.pickUpManualTimesKey, 0L);
    }

    @Override
    public void showShopId(String shopId) {
        txt_shop_id.setText(getString(R.string.shop_id) + shopId);
    }

    /**
     * The cloud knows no shop for this device: show its QR code for registering it.
     */
    @Override
    public void onShopInfoFailed() {
        startActivity(new Intent(this, DeviceInitActivity.class));
    }
}
