/*
 * First step of device setup, where the user picks the PASSDISH or the PRODUCE device type.
 * Tapping either row shows its check mark, hides the other one and records the choice in
 * selectedType. The next-step button refuses to continue until a choice exists, then opens step
 * two with the type's integer value as the device_type extra.
 */
package com.eldalin.kds.launcher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;

public class GuideConfigStepOneActivity extends BaseActivity {

    @BindView(R.id.v_pass_check)
    View viewPassCheck;

    @BindView(R.id.v_product_check)
    View viewProduceCheck;

    /**
     * Starts as UNKNOWN, so pressing next without tapping a row shows a prompt instead of moving
     * on.
     */
    private DeviceType selectedType = DeviceType.UNKNOWN;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_config_step_one;
    }

    @OnClick({R.id.ll_pass, R.id.ll_product, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pass:
                viewPassCheck.setVisibility(View.VISIBLE);
                viewProduceCheck.setVisibility(View.INVISIBLE);
                selectedType = DeviceType.PASSDISH;
                break;
            case R.id.ll_product:
                viewPassCheck.setVisibility(View.INVISIBLE);
                viewProduceCheck.setVisibility(View.VISIBLE);
                selectedType = DeviceType.PRODUCE;
                break;
            case R.id.btn_next_step:
                goToNextStep();
                break;
            default:
                break;
        }
    }

    private void goToNextStep() {
        if (DeviceType.UNKNOWN.equals(selectedType)) {
            ToastUtil.showShort(this, R.string.guide_this_device_type);
        } else {
            Intent intent = new Intent(this, GuideConfigStepTwoActivity.class);
            intent.putExtra("device_type", selectedType.value());
            // This activity is not finished here, so back returns to it; step two closes it
            // through ActivityTaskManager if setup fails.
            startActivity(intent);
        }
    }
}
