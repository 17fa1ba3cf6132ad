/*
 * Edits one goods overtime-warning rule, made of a set of dishes and a minute threshold. It keeps
 * originTimeoutBean for comparison and makes all edits on the working copy timeoutBean. The dish
 * picker reports back through onResult, which rebuilds the copy's overtime list using a uuid-to-id
 * map built from the presenter's dishes. The minute value lives in the tag of mValueTv and is
 * written into the copy only when saving. The presenter reports save outcomes through showError
 * codes and loading state through onLoadFinished and hideLoading.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.base.ToolBarBaseFragment;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.platform.BooleanPairCallback;
import com.eldalin.kds.settings.callback.ListView2;
import com.eldalin.kds.settings.presenter.impl.SaveGoodsTimeSettingPresenterImpl;
import com.eldalin.kds.settings.view.DocumentGoodsDialog;
import com.eldalin.kds.settings.view2.GoodsTimeoutModel;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;
import com.eldalin.kds.util.ObjectUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TimeoutWarnContentFragment extends ToolBarBaseFragment implements ListView2, BooleanPairCallback {
    @BindView(R.id.tv_select_goods)
    TextView mSelectGoodsTv;
    @BindView(R.id.ll_update_time)
    LinearLayout mUpdateTimeLL;
    @BindView(R.id.tv_not_setting)
    TextView mNotSettingTv;
    @BindView(R.id.iv_minus)
    ImageView mMinusIv;
    @BindView(R.id.tv_value)
    TextView mValueTv;
    @BindView(R.id.iv_plus)
    ImageView mPlusIv;


    /**
     * The rule being edited. Null means a new rule is being added, which switches isDataChanged to
     * its add-mode checks and leaves the picker with nothing locked.
     */
    private GoodsTimeoutBeanVo originTimeoutBean;
    /**
     * Working bean that onResult and onSaveClicked change; it is what gets passed to the
     * presenter.
     */
    private GoodsTimeoutBeanVo timeoutBean;
    private GoodsTimeoutModel presenter;
    private List<Dish> dishes;
    /**
     * Built by buildDishIdMap from dishes; if two dishes share a uuid, the last one put wins, and
     * a picked uuid missing from the map gives a null dish id.
     */
    private Map<String, Long> dishIdByUuid;
    private LoadingDialogFragment loadingDialog;

    /**
     * The bean is only stored here; fillViews reads it later in onInitView, once the views are
     * bound.
     */
    public static TimeoutWarnContentFragment newInstance(Fragment fragment, GoodsTimeoutBeanVo timeoutBeanVo) {
        TimeoutWarnContentFragment tmpFragment = new TimeoutWarnContentFragment();
        tmpFragment.setOriginTimeoutBean(timeoutBeanVo);
        tmpFragment.setSourceFragment(fragment);
        return tmpFragment;
    }

    public void setOriginTimeoutBean(GoodsTimeoutBeanVo originTimeoutBean) {
        this.originTimeoutBean = originTimeoutBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_timeout_warn;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        mTitleTxt.setText(R.string.settings_goods_time_warn);
        loadingDialog = new LoadingDialogFragment();
        fillViews();
    }

    private void fillViews() {
        // Work on a copy so the original can be compared against on exit
        timeoutBean = originTimeoutBean == null ? new GoodsTimeoutBeanVo() : ObjectUtil.deepCopy(originTimeoutBean);
        // The time panel starts visible only for a rule that already has a strategy; otherwise the
        // "not set" prompt stays until it is tapped.
        if (timeoutBean.getDishStrategy() != null) {
            mUpdateTimeLL.setVisibility(View.VISIBLE);
            mNotSettingTv.setVisibility(View.GONE);
        }
        timeoutBean.init();
        presenter = new SaveGoodsTimeSettingPresenterImpl(this);
        // Dishes must be loaded before buildDishIdMap, which reads this list.
        dishes = presenter.loadDishes();
        buildDishIdMap();
        mSelectGoodsTv.setText(String.format(getString(R.string.settings_select_goods), timeoutBean.getDishStrategyOvertimeList().size()));
        // The tag of mValueTv holds the current overtime value
        if (timeoutBean.getDishStrategy().getOvertime() != null) {
            mValueTv.setText(String.format(getString(R.string.settings_goods_time_min), timeoutBean.getDishStrategy().getOvertime()));
            mValueTv.setTag(timeoutBean.getDishStrategy().getOvertime());
        } else {
            // A new rule starts at 1 minute, the lowest value the minus button allows.
            mValueTv.setTag(1);
        }
    }

    @OnClick({R.id.root_layout, R.id.iv_minus, R.id.iv_plus, R.id.tv_not_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root_layout:
                // Existing dish uuids are passed both as pre-checked and as unselectable; in add
                // mode nothing is locked.
                List<String> checked = timeoutBean.getDishUUIDList();
                List<String> unselectable = originTimeoutBean == null ? new ArrayList<>() : originTimeoutBean.getDishUUIDList();
                DocumentGoodsDialog.showByUuid(mContext, getParentFragmentManager(), checked, unselectable, false, null, this);
                break;
            case R.id.iv_minus:
                // The tag may hold a Long taken from the bean or an Integer set by these buttons,
                // so it is read through its string form.
                int minusTime = Integer.valueOf(String.valueOf(mValueTv.getTag()));
                // Floor of 1: a tag of 2 becomes 1, while a tag of 1 returns with nothing changed.
                if (minusTime <= 1) {
                    return;
                }
                minusTime--;
                mValueTv.setText(String.format(getString(R.string.settings_goods_time_min), minusTime));
                mValueTv.setTag(minusTime);
                break;
            case R.id.iv_plus:
                int plusTime = Integer.valueOf(String.valueOf(mValueTv.getTag()));
                // Ceiling of 300: a tag of 299 becomes 300, while a tag of 300 only shows the
                // max-value toast.
                if (plusTime >= 300) {
                    ToastUtil.showShort(R.string.settings_goods_time_max_warn);
                    return;
                }
                plusTime++;
                mValueTv.setText(String.format(getString(R.string.settings_goods_time_min), plusTime));
                mValueTv.setTag(plusTime);
                break;
            case R.id.tv_not_setting:
                mUpdateTimeLL.setVisibility(View.VISIBLE);
                mNotSettingTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onBackClicked() {
        if (!isDataChanged()) {
            closeFragment();
        } else {
            CommonDialogFragment dialogFragment = new CommonDialogFragment(getActivity());
            dialogFragment.showWarning(this::closeFragment);
            dialogFragment.show();
        }

    }

    @Override
    protected void onSaveClicked() {
        // A hidden panel means no time was ever chosen, so there is nothing to save.
        if (mUpdateTimeLL.getVisibility() == View.GONE) {
            ToastUtil.showShort(R.string.settings_saved_nothing);
            return;
        }
        // An unchanged rule just closes, without a presenter call.
        if (!isDataChanged()) {
            closeFragment();
            return;
        }
        // The tag value reaches the bean only here, so plus and minus taps are discarded if the
        // user leaves without saving.
        timeoutBean.getDishStrategy().setOvertime(Long.parseLong(mValueTv.getTag().toString()));
        presenter.saveGoodsTimeout(timeoutBean);
    }

    private boolean isDataChanged() {
        // In add mode, any visible panel or picked dish counts as a change. In edit mode, the dish
        // lists are compared as sets through two containsAll calls, so [a,b] against [b,a] is
        // unchanged, and then the minutes are compared.
        boolean going2Add = originTimeoutBean == null;
        if (going2Add) {
            if (mUpdateTimeLL.getVisibility() == View.VISIBLE) {
                return true;
            } else if (!Utils.isEmpty(timeoutBean.getDishUUIDList())) {
                return true;
            }
        } else {
            List<String> olderDishUUIDList = originTimeoutBean.getDishUUIDList();
            if (!timeoutBean.getDishUUIDList().containsAll(olderDishUUIDList) ||
                    !olderDishUUIDList.containsAll(timeoutBean.getDishUUIDList())) {
                return true;
            } else if (!Utils.isEqual(Long.parseLong(mValueTv.getTag().toString()), originTimeoutBean.getDishStrategy().getOvertime())) {
                return true;
            }
        }
        return false;
    }


    private void buildDishIdMap() {
        dishIdByUuid = new HashMap<>();
        for (Dish tmpDish : dishes) {
            dishIdByUuid.put(tmpDish.getUuid(), tmpDish.getId());
        }
    }

    @Override
    protected boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so one back press triggers onBackClicked once rather than on
        // both key down and key up.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackClicked();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResult(boolean ensure, boolean lockE1, Object result) {
        // The dialog is dismissed on both confirm and cancel; on cancel the list is kept and only
        // the count text is refreshed.
        DocumentGoodsDialog.dismissDialog();
        if (ensure) {
            Set<String> selectUuid = (Set<String>) result;
            // The selection replaces the list rather than merging into it, so dishes that are
            // unchecked drop out.
            timeoutBean.getDishStrategyOvertimeList().clear();
            DishStrategyOvertime dishStrategyOvertime;
            for (String uuid : selectUuid) {
                dishStrategyOvertime = new DishStrategyOvertime();
                dishStrategyOvertime.setDishId(dishIdByUuid.get(uuid));
                dishStrategyOvertime.setDishUuid(uuid);
                timeoutBean.getDishStrategyOvertimeList().add(dishStrategyOvertime);
            }
        }
        mSelectGoodsTv.setText(String.format(getString(R.string.settings_select_goods), timeoutBean.getDishStrategyOvertimeList().size()));
    }

    @Override
    public void showError(int errorCode, String msg) {
        hideLoading();
        // Code 0 means saved and closes the screen, code 1 shows msg as an alert, and code 2 asks
        // for confirmation and then resends the same bean; any other code is ignored.
        switch (errorCode) {
            case 0:
                ToastUtil.showShort(R.string.settings_save_successful);
                closeFragment();
                break;
            case 1:
                CommonDialogFragment dialogFragment = new CommonDialogFragment(getActivity());
                dialogFragment.showAlert(msg);
                dialogFragment.show();
                break;
            case 2:
                CommonDialogFragment warnDialogFragment = new CommonDialogFragment(getActivity());
                warnDialogFragment.showConfirm(() -> {
                    presenter.saveGoodsTimeout(timeoutBean);
                });
                warnDialogFragment.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showOvertimeInvalid() {
        ToastUtil.showShort(R.string.settings_goods_time_exists);
    }

    @Override
    public void onRefreshDone() {
        ToastUtil.showShort(R.string.settings_refresh_successful);
    }

    @Override
    public void onLoadFinished() {
        // The static isShowing flag is shared by all LoadingDialogFragment instances, so a loading
        // dialog already on screen stops a second one.
        if (loadingDialog == null || LoadingDialogFragment.isShowing) {
            return;
        }
        loadingDialog.showSafely(getParentFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        LoadingDialogFragment.dismissSafely(loadingDialog);
    }

}
