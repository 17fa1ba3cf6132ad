/*
 * Presents a menu of eight settings entries and keeps exactly one of them drawn with the selected
 * background. A tap on an entry passes through onClick, which highlights it via highlightMenuItem
 * and then posts a FragmentIdEvent carrying the tapped id on the default EventBus for other code
 * to act on. The initial selection is held in selectedMenuId, which setMenuId can change before
 * the view is built. initView then applies it through refreshSelectedPanel. The views are injected
 * by ButterKnife, so they are null until binding has happened.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.settings.event.FragmentIdEvent;

import org.greenrobot.eventbus.EventBus;

public class ManageListFragment extends BaseFragment{

    @BindView(R.id.ly_kds_equip_settings)
    LinearLayout mKDSSettings;
    @BindView(R.id.ly_produce_equip_settings)
    LinearLayout mProduceSettings;
    @BindView(R.id.ly_pass_dish_equip_settings)
    LinearLayout mPassDishSettings;
    @BindView(R.id.ly_business_settings)
    LinearLayout mBusinessSettings;
    @BindView(R.id.ly_pick_up_tv_settings)
    LinearLayout mPickUpTvSettings;
    @BindView(R.id.ly_system_manage)
    LinearLayout mSystemManage;

    @BindView(R.id.ly_call_settings)
    LinearLayout mCallSetting;

    @BindView(R.id.ly_out_store_settings)
    LinearLayout mOutStoreSetting;

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;

    /**
     * Defaults to the first entry, so a fragment shown without a setMenuId call highlights the KDS
     * equipment item.
     */
    private int selectedMenuId = R.id.ly_kds_equip_settings;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_list;
    }

    @Override
    protected void initView() {
        // The bar title is made visible here because the shared layout may hide it.
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(R.string.manage);
        // Must run after binding, because refreshSelectedPanel reads the bound layouts.
        refreshSelectedPanel();
    }

    @OnClick({R.id.ly_kds_equip_settings, R.id.ly_produce_equip_settings, R.id.ly_pass_dish_equip_settings
        , R.id.ly_business_settings, R.id.ly_pick_up_tv_settings, R.id.ly_system_manage
        , R.id.ly_call_settings, R.id.ly_out_store_settings})
    public void onClick(View view){
        // There is no default branch because @OnClick registers only these eight ids. A new entry
        // needs its id added both to the annotation and to a case here.
        switch (view.getId()) {
            case R.id.ly_kds_equip_settings:
                highlightMenuItem(mKDSSettings);
                break;
            case R.id.ly_produce_equip_settings:
                highlightMenuItem(mProduceSettings);
                break;
            case R.id.ly_pass_dish_equip_settings:
                highlightMenuItem(mPassDishSettings);
                break;
            case R.id.ly_business_settings:
                highlightMenuItem(mBusinessSettings);
                break;
            case R.id.ly_pick_up_tv_settings:
                highlightMenuItem(mPickUpTvSettings);
                break;
            case R.id.ly_system_manage:
                highlightMenuItem(mSystemManage);
                break;
            case R.id.ly_call_settings:
                highlightMenuItem(mCallSetting);
                break;

            case R.id.ly_out_store_settings:
                highlightMenuItem(mOutStoreSetting);
                break;
        }
        // Posted on every click, after the highlight changes. The id sent is the clicked view's
        // id, one of the R.id.ly_* values listed in @OnClick.
        EventBus.getDefault().post(new FragmentIdEvent(view.getId()));
    }

    // Resets every menu item to the normal background, then highlights the given one
    private void highlightMenuItem(View view) {
        // All eight entries are reset first, so the previously selected one loses its highlight
        // whichever it was.
        mKDSSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mProduceSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mPassDishSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mBusinessSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mPickUpTvSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mSystemManage.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mCallSetting.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mOutStoreSetting.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        // Set last so that it overrides the reset just applied to this same view.
        view.setBackgroundResource(R.drawable.drawable_manage_list_item_selected_bg);
    }

    /**
     * Only stores the id and does not redraw. It takes effect at the next initView, so call it
     * before the fragment's view is created.
     */
    public void setMenuId(int menuId) {
        selectedMenuId = menuId;
    }

    /**
     * Maps selectedMenuId to its layout and highlights it. For example, after
     * setMenuId(R.id.ly_produce_equip_settings), mProduceSettings is drawn selected and the other
     * seven are reset. Only these three ids are checked, so any other id leaves every background
     * as inflated.
     */
    private void refreshSelectedPanel() {
        if (selectedMenuId == R.id.ly_kds_equip_settings) {
            // A null view means binding has not run yet, so the method returns without touching
            // any background.
            if (mKDSSettings == null) {
                return;
            }
            highlightMenuItem(mKDSSettings);
        } else if (selectedMenuId == R.id.ly_produce_equip_settings) {
            if (mProduceSettings == null) {
                return;
            }
            highlightMenuItem(mProduceSettings);
        } else if (selectedMenuId == R.id.ly_pass_dish_equip_settings) {
            if (mPassDishSettings == null) {
                return;
            }
            highlightMenuItem(mPassDishSettings);
        }
    }
}
