/*
 * Shows the configured screens for the current PlatformType in a RecyclerView with a header and a
 * footer. From it the user can open an entry in an edit screen, add an entry, switch the pass
 * mode, page through the list, or select several entries and delete them. Header and footer
 * callbacks route clicks to this fragment's methods, and the presenter reports back through
 * PassView methods such as showPasses, onRefreshDone and showError. The fragment shares
 * platformType, editMode and passList with those callbacks, and initViews must run first because
 * it creates the header, footer, presenter and adapter they use.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.log.Logger;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.settings.callback.PassView;
import com.eldalin.kds.platform.PlatformListener;
import com.eldalin.kds.platform.PlatformCallback;
import com.eldalin.kds.settings.view2.PassSettingView;
import com.eldalin.kds.settings.presenter.impl.PassKDSListPresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.settings.adapter.PassListAdapter;
import com.eldalin.kds.settings.view.PassKDSListFooter;
import com.eldalin.kds.settings.view.PassKDSListHeader;
import com.eldalin.kds.settings.vo.KdsPassVo;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 配置传菜屏列表页面
 */
public class PassKDSListFragment extends BaseFragment implements PassView {
    private static final String TAG = PassKDSListFragment.class.getSimpleName();
    private PassKDSListHeader passHeader;
    private PassKDSListFooter passFooter;
    @BindView(R.id.recyler)
    RecyclerView mRecycler;
    @BindView(R.id.rl_loading)
    RelativeLayout mLoading;
    @BindView(R.id.content)
    FrameLayout mContent;
    @BindView(R.id.txt_bar_title)
    TextView mTitle;
    /**
     * Starts as PASS and changes only in onPlatformSelected; reloads and the edit screen's
     * arguments use it.
     */
    private PlatformType platformType = PlatformType.PASS;
    /**
     * The adapter holds this same instance, so showPasses refills it in place and never replaces
     * it.
     */
    private List<KdsPassVo> passList;
    /**
     * Kept after a confirmed deletion so that a code 1 error can send the same list again.
     */
    private List<KdsPassVo> deletingPasses;
    private PassListAdapter passAdapter;
    private PassSettingView passPresenter;
    /**
     * While true, item clicks toggle selection instead of opening the editor, and onLoadStarted
     * skips reloading.
     */
    private boolean editMode = false;
    /**
     * Shared by the RecyclerView and the footer's paging calls.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pass_kds;
    }

    @Override
    protected void initViews() {
        passHeader = new PassKDSListHeader(getActivity());
        //传菜屏头布局点击监听
        passHeader.setOnPassKDSListHeaderListener(new PlatformCallback() {
            @Override
            public void onResult(String passMode) {
                switchPassMode(passMode);
            }
            @Override
            public void selectPlatform(PlatformType platformType) {
                // The parameter shadows the field, so the reload names the field;
                // onPlatformSelected has just set it to the same value.
                onPlatformSelected(platformType);
                passPresenter.setPlatformEnabled(PassKDSListFragment.this.platformType, false);
            }
            @Override
            public void onCancel() {
                // A null entry makes the edit screen add a new one.
                openEditFragment(null);
            }

            @Override
            public void onShow() {
                enterEditMode();
            }

            @Override
            public void onDismiss() {
                exitEditMode();
            }
        });
        passFooter = new PassKDSListFooter(getActivity());
        //传菜屏尾布局点击监听
        passFooter.setOnPassKDSListFooterListener(new PlatformListener() {
            @Override
            public void onStart() {
                // -1 scrolls one page back and +1 one page forward.
                RecyclerViewUtil.scrollLinearByPages(mRecycler, layoutManager, -1);
            }

            @Override
            public void onStop() {
                RecyclerViewUtil.scrollLinearByPages(mRecycler, layoutManager, +1);
            }

            @Override
            public void onDestroy() {
                deleteSelectedPasses();
            }
        });
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.home_menu_dining_order);
        passPresenter = new PassKDSListPresenterImpl(this);
        passList = new ArrayList<>();
        // The adapter keeps this list by reference, so later changes only need a notify call.
        passAdapter = new PassListAdapter(passList);
        passAdapter.setHeaderView(passHeader);
        passAdapter.setFooterView(passFooter);
        //传菜屏条目点击监听
        passAdapter.setItemClickListener((itemView, position) -> {
            // The position indexes both passList and the select tags directly.
            if (!editMode) {
                openEditFragment(passList.get(position));
            } else {
                List<Boolean> isChecks = passAdapter.getSelectTags();
                if (isChecks != null) {
                    // The toggled list is handed back to the adapter so it can redraw the check
                    // state.
                    isChecks.set(position, !isChecks.get(position));
                    passAdapter.setSelectTags(isChecks);
                } else {
                    // When there are no tags even though editMode is set, the click falls back to
                    // opening the editor.
                    openEditFragment(passList.get(position));
                }
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(passAdapter);
        passPresenter.setSaveEnabled(true);
    }


    /**
     * Shows the loading view, then asks the presenter to save the mode. Every outcome calls
     * loadPasses, so the list is reloaded even when saving fails.
     */
    private void switchPassMode(final String passMode) {
        showProgressDialog();
        passPresenter.loadPlatformData(passMode, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                showMessage(passMode);
                // "1" maps to PASS and any other string to DINING; for example, "2" gives DINING.
                onPlatformSelected(passMode.equals("1") ? PlatformType.PASS : PlatformType.DINING);
                passPresenter.setPlatformEnabled(platformType, false);
                loadPasses();
                Logger.systemLog(TAG, "更新传菜模式为" + passMode + "成功");
            }

            @Override
            public void onFailure(int code, String error) {
                // On failure showMessage is not called, so the header keeps the previous mode.
                loadPasses();
                ToastUtil.showShortText(error);
                Logger.error(TAG, "更新传菜模式服务器出错，错误信息为" + code + error);
            }

            @Override
            public void onError(Throwable throwable) {
                loadPasses();
                Logger.error(TAG, "更新传菜模式本地出错,错误信息为" + throwable.toString());
                Logger.errorThrowable(TAG, throwable);
            }
        });
    }

    /**
     * Covers the list with the loading view while the pass mode is saved; loadPasses hides it again.
     */
    protected void showProgressDialog() {
        // As implemented, onLoadFinished shows the loading view and hides the content.
        onLoadFinished();
    }

    /**
     * Reloads the list of the current platform (onRefreshDone hides the loading view); the mode
     * shown stays the one just saved, as the database has it only after the push sync.
     */
    private void loadPasses() {
        passPresenter.setPlatformEnabled(platformType, false);
    }

    @Override
    public void showMessage(String passMode) {
        // Guards calls that arrive before initViews has created the header.
        if(passHeader == null) {
            return;
        }
        passHeader.setPassMode(passMode);
    }

    @Override
    public PlatformType getPlatformType() {
        return platformType;
    }

    @Override
    public void onPlatformSelected(PlatformType platformType) {
        // The type is stored before leaving edit mode so the footer and later reloads use the new
        // value.
        this.platformType = platformType;
        if (editMode) {
            exitEditMode();
        }

        // The footer is null before initViews.
        if (null == passFooter) {
            return;
        }
        passFooter.setPlatformType(platformType);
    }

    /**
     * 使用碎片切换实现编辑功能
     *
     * @param pass 传菜屏/取餐屏编辑实体对象,添加则为null
     */
    private void openEditFragment(KdsPassVo pass) {
        // The list fragment is hidden rather than replaced, so its list and state survive. The
        // edit fragment gets a reference back to it through setSourceFragment.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        PassKDSEditFragment fragment = new PassKDSEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KdsPassVo", pass);
        // The type is passed as its int value.
        bundle.putInt("platformType", platformType.value());
        fragment.setArguments(bundle);
        fragment.setSourceFragment(this);
        ft.hide(PassKDSListFragment.this);
        ft.add(R.id.layout_settings_main_right, fragment, "PassKDSEditFragment");
        // Unlike commit, this does not throw IllegalStateException when the activity has already
        // saved its state. In that case the transaction can be lost.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onLoadStarted() {
        // No reload happens while editing, so the select tags stay aligned with passList.
        if (!editMode) {
            try {
                passPresenter.setPlatformEnabled(platformType, false);
            } catch (Exception e) {
                //不影响正常流程,只打印异常信息
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showPasses(List<KdsPassVo> kdsPassVos) {
        // For an empty list, the header shows the unconfigured state for the current type and the
        // footer is hidden.
        if (kdsPassVos.size() == 0) {
            passHeader.showUnconfigured(platformType);
            passFooter.setVisibility(View.GONE);
        } else {
            passHeader.showConfigured();
            passFooter.setVisibility(View.VISIBLE);
        }
        // Clearing and refilling keeps the instance the adapter holds.
        passList.clear();
        passList.addAll(kdsPassVos);
        passAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFinished() {
        // The views change only when the loading view is hidden, so repeated calls do nothing.
        if (mLoading.getVisibility() == View.GONE) {
            mLoading.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshDone() {
        // This is the reverse of onLoadFinished and hides the loading view only when it is
        // visible.
        if (mLoading.getVisibility() == View.VISIBLE) {
            mLoading.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int code, String error) {
        // Code 0 means a network failure and code 1 asks to confirm sending the same deletion
        // again. Any other code shows the server message in an alert.
        if (code == 0) {
            ToastUtil.showShort(context, R.string.common_network_error);
        } else if (code == 1) {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.icon_warning);
            dialog.setTitle(R.string.settings_del_pass_title);
            dialog.setNegativeButton(R.string.common_cancel, ((dialogInterface, i) -> {
                dialogInterface.dismiss();
            }));
            dialog.setPositiveButton(R.string.settings_bt_del, ((dialogInterface, i) -> {
                dialogInterface.dismiss();
                // Sends again the list stored when the deletion was confirmed.
                passPresenter.showPasses(deletingPasses);
            }));
            dialog.show();
        } else {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.icon_alert);
            dialog.setTitle(error);
            dialog.setPositiveButton(R.string.common_ok, ((dialogInterface, i) -> dialogInterface.dismiss()));
            dialog.show();
        }
    }

    //进入编辑模式
    private void enterEditMode() {
        editMode = true;
        passHeader.showEditMode();
        passFooter.mDelBtn.setVisibility(View.VISIBLE);
        // Builds one false tag per current entry; for example, 3 entries give [false, false,
        // false].
        List<Boolean> selectTag = new ArrayList<>();
        for(int i = 0;i < passList.size();i ++) {
            selectTag.add(false);
        }
        passAdapter.setSelectTags(selectTag);
        RecyclerViewUtil.scrollToLastItem(mRecycler, layoutManager);

    }

    /**
     * Null tags also tell the item click and deleteSelectedPasses that selection is off.
     */
    private void exitEditMode() {
        editMode = false;
        passHeader.hideEditMode();
        passFooter.mDelBtn.setVisibility(View.GONE);
        passAdapter.setSelectTags(null);
    }

    /**
     * Null tags mean edit mode is not active, so nothing happens. Entries whose tag is true are
     * collected; for example, tags [true, false, true] pick entries 0 and 2. Both dialog buttons
     * repeat the steps of exitEditMode inline. An empty selection only shows a toast and leaves
     * edit mode on.
     */
    private void deleteSelectedPasses() {
        List<Boolean> isChecks = passAdapter.getSelectTags();
        if (isChecks == null) {
            return;
        }
        List<KdsPassVo> deleteCell = new ArrayList<>();

        for(int i = 0;i < passList.size();i ++) {
            if (isChecks.get(i)) {
                deleteCell.add(passList.get(i));
            }
        }

        if (deleteCell.size() != 0 ) {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.icon_confirm);
            dialog.setTitle(R.string.settings_del_passes_hint);
            dialog.setNegativeButton(R.string.common_cancel, ((dialogInterface, i) -> {
                passHeader.hideEditMode();
                passFooter.mDelBtn.setVisibility(View.GONE);
                passAdapter.setSelectTags(null);
                editMode = false;
                dialogInterface.dismiss();
            }));
            dialog.setPositiveButton(R.string.common_confirm, ((dialogInterface, i) -> {
                // Stored before the presenter call so that a code 1 error can offer to send the
                // same list again.
                deletingPasses = deleteCell;
                passPresenter.showPasses(deleteCell);
                passHeader.hideEditMode();
                passFooter.mDelBtn.setVisibility(View.GONE);
                passAdapter.setSelectTags(null);
                editMode = false;
                dialogInterface.dismiss();
            }));
            dialog.show();
        } else {
            ToastUtil.showShortText(context, getString(R.string.settings_no_item_error_hint));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Header and footer views are unbound here because the fragment's view is being torn down.
        passHeader.unbind();
        passFooter.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's platform data is cleared only when the fragment itself is destroyed, not
        // when only its view is.
        passPresenter.clearPlatforms();
    }

}
