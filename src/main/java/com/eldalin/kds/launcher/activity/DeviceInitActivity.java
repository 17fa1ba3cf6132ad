/*
 * Shows a QR code for registering this device and offers two ways to leave the screen. On creation
 * it scales the window's views for the screen. It then builds a presenter, with this activity as
 * both the context and the bitmap callback, and asks it for a 400 by 400 image scaled for the
 * screen. The presenter hands the image back through showQrCode. Either button first closes any
 * open InitActivity through ActivityTaskManager, then starts the next screen and finishes this
 * one.
 */
package com.eldalin.kds.launcher.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.launcher.presenter.OnSizeChangedListener;
import com.eldalin.kds.launcher.presenter.impl.DeviceInitPresenterImpl;
import com.eldalin.kds.util.ActivityTaskManager;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class DeviceInitActivity extends BaseActivity implements BitmapCallback {


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_init;
    }

    @BindView(R.id.image_qr_code)
    ImageView image_qr_code;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        OnSizeChangedListener mPresenter = new DeviceInitPresenterImpl(this, this);
        mPresenter.onSizeChanged(
                SupportMultipleScreensUtil.scalePixels(400),
                SupportMultipleScreensUtil.scalePixels(400));
    }

    @OnClick({R.id.bt_reload_qr_code, R.id.bt_set_existed_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_reload_qr_code:
                // Removes any InitActivity still tracked by ActivityTaskManager before this screen
                // is replaced, so it is not left behind the new one.
                ActivityTaskManager.getInstance().finishActivity(InitActivity.class);
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra("init_status", false);
                startActivity(it);
                finish();
                break;
            case R.id.bt_set_existed_device:
                ActivityTaskManager.getInstance().finishActivity(InitActivity.class);
                Intent intent = new Intent(this, InitActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // Receives the bitmap made for the size requested in onCreate and shows it in the bound
        // ImageView.
        image_qr_code.setImageBitmap(bitmap);
    }
}
