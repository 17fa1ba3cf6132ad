/*
 * Second setup step, where the user picks one of two positions for the device and confirms it. It
 * reads the device type chosen in step one, fits the title and the two images to it, and tracks
 * the chosen position in selectedMode. Confirming passes the type and the mode to a
 * DeviceSetupPresenter. The presenter reports back through the InitView methods here: toasts, a
 * loading dialog shown and hidden around its work, and onInitFailed, which leaves the guide and
 * returns to InitActivity.
 */
package com.eldalin.kds.launcher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.launcher.presenter.OnPositionChangedListener;
import com.eldalin.kds.launcher.presenter.impl.DeviceSetupPresenter;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.util.ActivityTaskManager;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;

public class GuideConfigStepTwoActivity extends BaseActivity implements InitView {

    @BindView(R.id.v_order_check)
    View viewOrderCheck;

    @BindView(R.id.v_config_check)
    View viewDishCheck;

    @BindView(R.id.image_config)
    ImageView imageDish;

    @BindView(R.id.image_order)
    ImageView imageOrder;

    @BindView(R.id.text_title)
    TextView textTitle;

    private OnPositionChangedListener presenter;
    private LoadingDialogFragment loadingDialog;
    /**
     * Integer value of a DeviceType, read from the device_type extra; it defaults to PASSDISH's
     * value when the extra is absent.
     */
    private int deviceType;
    /**
     * 0 means nothing is chosen yet, 1 the config row and 2 the order row; this number is what the
     * presenter receives as the position.
     */
    private int selectedMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        initViews();
    }

    private void initViews() {
        presenter = new DeviceSetupPresenter(this, this);
        deviceType = getIntent().getIntExtra("device_type", DeviceType.PASSDISH.value());
        // Any type other than PASSDISH, including PRODUCE, gets the second title and the swapped
        // from/to images.
        if (deviceType == DeviceType.PASSDISH.value()) {
            textTitle.setText(R.string.guide_device_position_title_one);
            imageOrder.setImageResource(R.drawable.guide_order_to);
            imageDish.setImageResource(R.drawable.guide_dish_from);
        } else {
            textTitle.setText(R.string.guide_device_position_title_two);
            imageOrder.setImageResource(R.drawable.guide_order_from);
            imageDish.setImageResource(R.drawable.guide_dish_to);
        }
        // Created up front so showLoading has a dialog to show; hideLoading calls it without a
        // null check, so it relies on this having run.
        loadingDialog = new LoadingDialogFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_config_step_two;
    }

    @OnClick({R.id.ll_order, R.id.ll_config, R.id.btn_guild_config_step_two_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order:
                viewOrderCheck.setVisibility(View.VISIBLE);
                viewDishCheck.setVisibility(View.INVISIBLE);
                selectedMode = 2;
                break;
            case R.id.ll_config:
                viewOrderCheck.setVisibility(View.INVISIBLE);
                viewDishCheck.setVisibility(View.VISIBLE);
                selectedMode = 1;
                break;
            case R.id.btn_guild_config_step_two_ok:
                if (selectedMode == 0) {
                    showToast(getString(R.string.no_select_position));
                } else {
                    // For example, a PASSDISH device with the order row tapped sends the PASSDISH
                    // value and 2.
                    presenter.onPositionChanged(deviceType, selectedMode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortText(this, msg);
    }

    @Override
    public void onInitFailed() {
        // Step one is closed as well, so neither guide step stays on the back stack under
        // InitActivity.
        ActivityTaskManager.getInstance().finishActivity(GuideConfigStepOneActivity.class);
        Intent intent = new Intent(this, InitActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            return;
        }

        // The flag is static on LoadingDialogFragment, so any loading dialog already open blocks a
        // second show, not only this activity's own.
        if (LoadingDialogFragment.isShowing) {
            return;
        }

        loadingDialog.showSafely(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissAllowingStateLoss();
    }
}
