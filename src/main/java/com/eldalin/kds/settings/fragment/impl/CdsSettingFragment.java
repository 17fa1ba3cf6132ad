/*
 * Top page of the CDS settings: it shows the title, hides the back and save buttons and opens one
 * of two sub-settings screens. Each click adds the chosen fragment to the right-hand settings
 * container, hides this one and gives the new fragment a reference back to it, so this page stays
 * in place beneath the new screen.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.settings.callback.PlaceholderView2;

public class CdsSettingFragment extends BaseFragment implements PlaceholderView2 {

    @BindView(R.id.btn_back)
    ImageButton mBackBtn;

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;

    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cds_setting;
    }

    @Override
    protected void initViews() {
        mBackBtn.setVisibility(View.GONE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(getString(R.string.setting_menu_cds));
        mSaveBtn.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_cds_pick_up_tv_setting, R.id.layout_cds_show_window_name})
    public void onClick(View view) {
        // A transaction is begun for every click on either bound view, and each branch commits it.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        switch (view.getId()) {
            case R.id.layout_cds_pick_up_tv_setting:
                PickUpTvSettingFragment pickUpTvSettingFragment = new PickUpTvSettingFragment();
                pickUpTvSettingFragment.setSourceFragment(this);
                ft.hide(this);
                ft.add(R.id.layout_settings_main_right, pickUpTvSettingFragment, "PickUpTvSettingFragment");
                // commitAllowingStateLoss goes ahead even after the activity has saved its state,
                // and the change is then lost if that state is restored.
                ft.commitAllowingStateLoss();
                break;
            case R.id.layout_cds_show_window_name:
                CdsShowWindowNameSettingFragment showWindowNameSettingFragment = new CdsShowWindowNameSettingFragment();
                showWindowNameSettingFragment.setPreviousFragment(this);
                ft.hide(this);
                ft.add(R.id.layout_settings_main_right, showWindowNameSettingFragment, "CdsShowWindowNameSettingFragment");
                ft.commitAllowingStateLoss();
                break;
        }
    }
}
