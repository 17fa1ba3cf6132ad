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

/**
 * Left-hand settings menu: keeps exactly one item highlighted and posts the clicked item's id on
 * the EventBus.
 */
public class ManageListFragment extends BaseFragment{

    @BindView(R.id.manage_KDS)
    LinearLayout mKDSSettings;
    @BindView(R.id.manage_produce)
    LinearLayout mProduceSettings;
    @BindView(R.id.manage_pass)
    LinearLayout mPassDishSettings;
    @BindView(R.id.manage_business)
    LinearLayout mBusinessSettings;
    @BindView(R.id.manage_TV)
    LinearLayout mPickUpTvSettings;
    @BindView(R.id.manage_system)
    LinearLayout mSystemManage;

    @BindView(R.id.manage_call_number_display)
    LinearLayout mCallSetting;

    @BindView(R.id.manage_instore)
    LinearLayout mOutStoreSetting;

    @BindView(R.id.title_txt)
    TextView mTitleTxt;

    /**
     * Defaults to the KDS item. Only the KDS, produce and pass ids are restored by
     * refreshSelectedPanel, so any other id leaves no item highlighted.
     */
    private int selectedMenuId = R.id.manage_KDS;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_list;
    }

    @Override
    protected void initView() {
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(R.string.manage);
        refreshSelectedPanel();
    }

    @OnClick({R.id.manage_KDS, R.id.manage_produce, R.id.manage_pass
        , R.id.manage_business, R.id.manage_TV, R.id.manage_system
        , R.id.manage_call_number_display, R.id.manage_instore})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.manage_KDS:
                highlightMenuItem(mKDSSettings);
                break;
            case R.id.manage_produce:
                highlightMenuItem(mProduceSettings);
                break;
            case R.id.manage_pass:
                highlightMenuItem(mPassDishSettings);
                break;
            case R.id.manage_business:
                highlightMenuItem(mBusinessSettings);
                break;
            case R.id.manage_TV:
                highlightMenuItem(mPickUpTvSettings);
                break;
            case R.id.manage_system:
                highlightMenuItem(mSystemManage);
                break;
            case R.id.manage_call_number_display:
                highlightMenuItem(mCallSetting);
                break;

            case R.id.manage_instore:
                highlightMenuItem(mOutStoreSetting);
                break;
        }
        // Posted on every click, after the highlight changes. The id sent is the clicked view's
        // id, one of the R.id.manage_* values listed in @OnClick.
        EventBus.getDefault().post(new FragmentIdEvent(view.getId()));
    }

    // Resets every menu item to the normal background, then highlights the given one
    private void highlightMenuItem(View view) {
        mKDSSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mProduceSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mPassDishSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mBusinessSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mPickUpTvSettings.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mSystemManage.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mCallSetting.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        mOutStoreSetting.setBackgroundResource(R.drawable.drawable_manage_list_item_bg);
        view.setBackgroundResource(R.drawable.drawable_manage_list_item_selected_bg);
    }

    /**
     * Only stores the id. It is applied when initView calls refreshSelectedPanel, not right away.
     */
    public void setMenuId(int menuId) {
        selectedMenuId = menuId;
    }

    /**
     * Returns without highlighting if the bound view is still null, that is, before the views are
     * bound.
     */
    private void refreshSelectedPanel() {
        if (selectedMenuId == R.id.manage_KDS) {
            if (mKDSSettings == null) {
                return;
            }
            highlightMenuItem(mKDSSettings);
        } else if (selectedMenuId == R.id.manage_produce) {
            if (mProduceSettings == null) {
                return;
            }
            highlightMenuItem(mProduceSettings);
        } else if (selectedMenuId == R.id.manage_pass) {
            if (mPassDishSettings == null) {
                return;
            }
            highlightMenuItem(mPassDishSettings);
        }
    }
}
