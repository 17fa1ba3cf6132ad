/*
 * Settings screen for item timeout warnings: a checkbox switches the feature, and a list shows the
 * configured warnings with add, edit and delete actions. initViews builds the adapter and the
 * presenter. User actions go to the presenter as a Config (the switch) or as the selected items
 * (delete), and results come back through the GoodsTimeoutView callbacks showConfig,
 * showGoodsTimeout, showWarning and showError. The adapter's delete mode is the shared state: edit
 * turns it on, and cancel or a successful delete turn it off. Item clicks either toggle a
 * selection or open TimeoutWarnContentFragment, depending on that mode.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.base.BaseKdsAdapter;
import com.eldalin.kds.base.ToolBarBaseFragment;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.settings.callback.GoodsTimeoutView;
import com.eldalin.kds.settings.presenter.impl.GoodsTimeSettingPresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.settings.adapter.GoodsTimeoutListAdapter;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;
import com.eldalin.kds.util.RecyclerViewHelper;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.Utils;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GoodsTimeSettingFragment extends ToolBarBaseFragment implements GoodsTimeoutView {
    @BindView(R.id.delete_timeout_warn_bt)
    Button mDeleteBtn;
    @BindView(R.id.timeout_list_ll)
    LinearLayout mTimeoutListLL;
    @BindView(R.id.timeout_warn_list_rv)
    RecyclerView mTimeoutWarnListRv;
    @BindView(R.id.add_timeout_warn_tv)
    TextView mAddTimeoutWarnTv;
    @BindView(R.id.added_timeout_warn_list_tv)
    TextView mAddedTimeoutWarnTv;
    @BindView(R.id.goods_timeout_warn_cb)
    CheckBox singleBox;
    @BindView(R.id.cancel_timeout_warn_tv)
    TextView mCancelTimeoutTv;
    @BindView(R.id.empty_timeout_warn_hint_tv)
    TextView mEmptyHintTv;
    @BindView(R.id.edit_timeout_warn_tv)
    TextView mEditTimeoutWarnTv;

    /**
     * Created in initViews; holds the warning list, the delete-mode flag and the current selection
     * that the click handlers and callbacks read.
     */
    private GoodsTimeoutListAdapter adapter;
    /**
     * Declared as settings.view2.GoodsTimeoutView but assigned a GoodsTimeSettingPresenterImpl in
     * initViews; null until then.
     */
    private com.eldalin.kds.settings.view2.GoodsTimeoutView presenter;
    /**
     * Created in initViews, so onLoadFinished and hideLoading do nothing if they are called
     * earlier.
     */
    private LoadingDialogFragment loadingDialog;
    /**
     * Format for the added-warnings count, read from R.string.already_added_warnings_hint and
     * always given the list size as its single argument.
     */
    private String addedWarnFormat;
    private static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = GoodsTimeSettingFragment.$jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(6934081238564462431L,
                    "com/eldalin/kds/settings/fragment/impl/GoodsTimeSettingFragment", 121);
            GoodsTimeSettingFragment.$jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    public GoodsTimeSettingFragment() {
        $jacocoInit()[0] = true;
    }

    /**
     * Creates the fragment and records the given fragment through setSourceFragment before the new
     * fragment is attached.
     */
    public static GoodsTimeSettingFragment newInstance(Fragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        GoodsTimeSettingFragment newFragment = new GoodsTimeSettingFragment();
        $jacocoInit[1] = true;
        newFragment.setSourceFragment(fragment);
        $jacocoInit[2] = true;
        return newFragment;
    }

    @Override
    public int getLayoutId() {
        $jacocoInit()[3] = true;
        return R.layout.fragment_goods_setting_time;
    }

    @Override
    protected void initViews() {
        boolean[] $jacocoInit = $jacocoInit();
        super.initViews();
        $jacocoInit[4] = true;
        loadingDialog = new LoadingDialogFragment();
        $jacocoInit[5] = true;
        // The toolbar save button is hidden, which is why onSaveClicked has nothing to do.
        mSaveBtn.setVisibility(View.GONE);
        $jacocoInit[6] = true;
        mTitleTxt.setText(R.string.goods_timeout_warn_setting);
        $jacocoInit[7] = true;
        adapter = new GoodsTimeoutListAdapter(getActivity());
        $jacocoInit[8] = true;
        RecyclerViewHelper.setupRecyclerView(getActivity(), mTimeoutWarnListRv, true, adapter);
        $jacocoInit[9] = true;
        // addedWarnFormat is not set yet at this point, so the count 0 is formatted into the text
        // the layout view already holds.
        mAddedTimeoutWarnTv.setText(String.format(mAddedTimeoutWarnTv.getText().toString(), 0));
        $jacocoInit[10] = true;
        // In delete mode a click only toggles that item's selection. Otherwise this fragment is
        // hidden and a TimeoutWarnContentFragment for the clicked item is added in the same
        // transaction.
        adapter.setOnItemClickListener((view, position) -> {
            boolean[] $jacocoInit2 = $jacocoInit();
            if (adapter.isDeleteMode()) {
                $jacocoInit2[113] = true;
                adapter.toggleSelection(position);
                $jacocoInit2[114] = true;
            } else {
                $jacocoInit2[115] = true;
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction().hide(this);
                BaseKdsAdapter baseKdsAdapter = adapter;
                $jacocoInit2[116] = true;
                Fragment addContainer = TimeoutWarnContentFragment.newInstance(this, (GoodsTimeoutBeanVo) baseKdsAdapter.getItem(position));
                $jacocoInit2[117] = true;
                FragmentTransaction add = transaction.add(R.id.layout_settings_main_right, addContainer, "TimeoutWarnContentFragment");
                $jacocoInit2[118] = true;
                // commitAllowingStateLoss lets the transaction go through even after state has
                // been saved, at the cost of it being lost if state is restored.
                add.commitAllowingStateLoss();
                $jacocoInit2[119] = true;
            }
            $jacocoInit2[120] = true;
        });
        $jacocoInit[11] = true;
        addedWarnFormat = getString(R.string.already_added_warnings_hint);
        $jacocoInit[12] = true;
        // The presenter receives this fragment, so its results return through the GoodsTimeoutView
        // callbacks below.
        presenter = new GoodsTimeSettingPresenterImpl(this);
        $jacocoInit[13] = true;
        presenter.hideLoading();
        $jacocoInit[14] = true;
        presenter.showLoading();
        $jacocoInit[15] = true;
    }

    /**
     * One handler for the five bound controls; any other id falls through to the default branch.
     */
    @OnClick({R.id.edit_timeout_warn_tv, R.id.add_timeout_warn_tv, R.id.cancel_timeout_warn_tv, R.id.delete_timeout_warn_bt, R.id.goods_timeout_warn_cb})
    public void onClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (view.getId()) {
            case R.id.add_timeout_warn_tv:
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                $jacocoInit[17] = true;
                FragmentTransaction hidden = transaction.hide(this);
                $jacocoInit[18] = true;
                // Passing null as the item opens the detail fragment with no existing warning,
                // unlike an item click, which passes the clicked warning.
                FragmentTransaction add = hidden.add(R.id.layout_settings_main_right, TimeoutWarnContentFragment.newInstance(this, null), "TimeoutWarnContentFragment");
                $jacocoInit[19] = true;
                add.commitAllowingStateLoss();
                $jacocoInit[20] = true;
                break;
            // Leaving delete mode restores the add and edit actions, redraws the rows and drops
            // any selection.
            case R.id.cancel_timeout_warn_tv:
                mDeleteBtn.setVisibility(View.GONE);
                $jacocoInit[27] = true;
                mCancelTimeoutTv.setVisibility(View.GONE);
                $jacocoInit[28] = true;
                mAddTimeoutWarnTv.setVisibility(View.VISIBLE);
                $jacocoInit[29] = true;
                mEditTimeoutWarnTv.setVisibility(View.VISIBLE);
                $jacocoInit[30] = true;
                adapter.setDeleteMode(false);
                $jacocoInit[31] = true;
                adapter.notifyDataSetChanged();
                $jacocoInit[32] = true;
                adapter.clearSelection();
                $jacocoInit[33] = true;
                break;
            case R.id.delete_timeout_warn_bt:
                deleteSelected();
                $jacocoInit[34] = true;
                break;
            // Entering delete mode swaps add and edit for delete and cancel, and the rows are
            // redrawn after the flag changes.
            case R.id.edit_timeout_warn_tv:
                mDeleteBtn.setVisibility(View.VISIBLE);
                $jacocoInit[21] = true;
                mCancelTimeoutTv.setVisibility(View.VISIBLE);
                $jacocoInit[22] = true;
                mAddTimeoutWarnTv.setVisibility(View.GONE);
                $jacocoInit[23] = true;
                mEditTimeoutWarnTv.setVisibility(View.GONE);
                $jacocoInit[24] = true;
                adapter.setDeleteMode(true);
                $jacocoInit[25] = true;
                adapter.notifyDataSetChanged();
                $jacocoInit[26] = true;
                break;
            // A CheckBox has already toggled when its click listener runs, so the new state
            // becomes the config value: checked sends StatusFlag.VALID, unchecked sends INVALID.
            // If the presenter reports codes 1 or 2, showError flips the box back.
            case R.id.goods_timeout_warn_cb:
                Config config = new Config();
                $jacocoInit[35] = true;
                config.setConfigType(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);
                $jacocoInit[36] = true;
                String statusFlag;
                if (singleBox.isChecked()) {
                    statusFlag = StatusFlag.VALID.toString();
                    $jacocoInit[37] = true;
                } else {
                    statusFlag = StatusFlag.INVALID.toString();
                    $jacocoInit[38] = true;
                }
                config.setConfigValue(statusFlag);
                $jacocoInit[39] = true;
                config.setConfigDesc(getString(R.string.timeout_warn_switch));
                $jacocoInit[40] = true;
                presenter.showConfig(config);
                $jacocoInit[41] = true;
                break;
            default:
                $jacocoInit[16] = true;
                break;
        }
        $jacocoInit[42] = true;
    }

    /**
     * Shows a hint and sends nothing when no item is selected; otherwise passes the selection to
     * presenter.showGoodsTimeouts. Selected rows leave the adapter only in showWarning with code
     * 0.
     */
    private void deleteSelected() {
        boolean[] $jacocoInit = $jacocoInit();
        if (Utils.isEmpty(adapter.getSelectedItems())) {
            $jacocoInit[43] = true;
            ToastUtil.showShort(R.string.none_selected_hint);
            $jacocoInit[44] = true;
        } else {
            List<GoodsTimeoutBeanVo> tempSelected = adapter.getSelectedItems();
            $jacocoInit[45] = true;
            presenter.showGoodsTimeouts(tempSelected);
            $jacocoInit[46] = true;
        }
        $jacocoInit[47] = true;
    }

    /**
     * The toolbar back button and the back key both end in goBack from the base class.
     */
    @Override
    protected void onBackClicked() {
        boolean[] $jacocoInit = $jacocoInit();
        goBack();
        $jacocoInit[48] = true;
    }

    @Override
    protected void onSaveClicked() {
        $jacocoInit()[49] = true;
    }

    /**
     * Consumes only the release of the back key (action 1 is KeyEvent.ACTION_UP, key 4 is
     * KEYCODE_BACK); every other event returns false so it is passed on.
     */
    @Override
    protected boolean handleKeyEvent(int keyCode, KeyEvent event) {
        boolean[] $jacocoInit = $jacocoInit();
        if (event.getAction() != 1) {
            $jacocoInit[50] = true;
        } else if (keyCode == 4) {
            $jacocoInit[52] = true;
            onBackClicked();
            $jacocoInit[53] = true;
            return true;
        } else {
            $jacocoInit[51] = true;
        }
        $jacocoInit[54] = true;
        return false;
    }

    /**
     * Applies the switch state from the presenter: the list section is visible only while the
     * feature is enabled.
     */
    @Override
    public void showConfig(ConfigInfo spuConfigInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        singleBox.setChecked(spuConfigInfo.isEnable());
        $jacocoInit[55] = true;
        LinearLayout linearLayout = mTimeoutListLL;
        int visibility;
        if (spuConfigInfo.isEnable()) {
            visibility = View.VISIBLE;
            $jacocoInit[56] = true;
        } else {
            visibility = View.GONE;
            $jacocoInit[57] = true;
        }
        linearLayout.setVisibility(visibility);
        $jacocoInit[58] = true;
    }

    /**
     * An empty list leaves the screen as it is, keeping whatever empty hint and edit visibility it
     * had. Otherwise allSpu must be non-null and its size becomes the adapter's goods total. The
     * count text is reformatted, e.g. three warnings format addedWarnFormat with 3.
     */
    @Override
    public void showGoodsTimeout(List<GoodsTimeoutBeanVo> timeoutBeans, List<Dish> allSpu) {
        boolean[] $jacocoInit = $jacocoInit();
        if (Utils.isEmpty(timeoutBeans)) {
            $jacocoInit[59] = true;
        } else {
            $jacocoInit[60] = true;
            mEditTimeoutWarnTv.setVisibility(View.VISIBLE);
            $jacocoInit[61] = true;
            adapter.setItems(timeoutBeans);
            $jacocoInit[62] = true;
            adapter.setGoodsTotal(allSpu.size());
            $jacocoInit[63] = true;
            mTimeoutWarnListRv.setAdapter(adapter);
            $jacocoInit[64] = true;
            mAddedTimeoutWarnTv.setText(String.format(addedWarnFormat, adapter.getItems().size()));
            $jacocoInit[65] = true;
            mEmptyHintTv.setVisibility(View.GONE);
            $jacocoInit[66] = true;
        }
        $jacocoInit[67] = true;
    }

    /**
     * Code 0 removes the selected rows and leaves delete mode. Code 1 shows errMessage in an
     * alert. Code 2 shows a confirm dialog whose callback reruns deleteSelected. Any other code
     * only hides the loading dialog.
     */
    @Override
    public void showWarning(int requestCode, String errMessage) {
        boolean[] $jacocoInit = $jacocoInit();
        hideLoading();
        switch (requestCode) {
            case 0:
                ToastUtil.showShort(R.string.setting_save_success);
                $jacocoInit[69] = true;
                adapter.removeSelected();
                $jacocoInit[70] = true;
                resetEditState();
                $jacocoInit[71] = true;
                break;
            case 1:
                CommonDialogFragment failedFragment = new CommonDialogFragment(getActivity());
                failedFragment.showAlert(errMessage);
                failedFragment.show();
                $jacocoInit[72] = true;
                break;
            case 2:
                CommonDialogFragment confirmFragment = new CommonDialogFragment(getActivity());
                confirmFragment.showConfirm(() -> deleteSelected());
                confirmFragment.show();
                $jacocoInit[73] = true;
                break;
            default:
                $jacocoInit[68] = true;
                break;
        }
        $jacocoInit[74] = true;
    }

    /**
     * Codes 1 and 2 reverse the checkbox, undoing the toggle sent from onClick; 1 shows errMessage
     * and 2 shows a fixed warning, while 0 only shows a success toast. Whatever the code, the list
     * section then follows the box: e.g. a failure while checked unchecks it and hides the list.
     */
    @Override
    public void showError(int requestCode, String errMessage) {
        boolean[] $jacocoInit = $jacocoInit();
        hideLoading();
        int visibility = View.VISIBLE;
        boolean checked;
        switch (requestCode) {
            case 0:
                ToastUtil.showShort(R.string.setting_save_success);
                $jacocoInit[76] = true;
                break;
            case 1:
                ToastUtil.showShortText(errMessage);
                $jacocoInit[77] = true;
                if (!singleBox.isChecked()) {
                    $jacocoInit[78] = true;
                    checked = true;
                } else {
                    $jacocoInit[79] = true;
                    checked = false;
                }
                singleBox.setChecked(checked);
                $jacocoInit[80] = true;
                break;
            case 2:
                ToastUtil.showShort(R.string.operation_warning);
                $jacocoInit[81] = true;
                if (!singleBox.isChecked()) {
                    $jacocoInit[82] = true;
                    checked = true;
                } else {
                    $jacocoInit[83] = true;
                    checked = false;
                }
                singleBox.setChecked(checked);
                $jacocoInit[84] = true;
                break;
            default:
                $jacocoInit[75] = true;
                break;
        }
        LinearLayout linearLayout = mTimeoutListLL;
        if (singleBox.isChecked()) {
            $jacocoInit[85] = true;
        } else {
            visibility = View.GONE;
            $jacocoInit[86] = true;
        }
        linearLayout.setVisibility(visibility);
        $jacocoInit[87] = true;
    }

    /**
     * Returns to normal mode after rows are removed and refreshes the count text. An empty list
     * shows the empty hint; otherwise edit is shown again.
     */
    private void resetEditState() {
        boolean[] $jacocoInit = $jacocoInit();
        mAddTimeoutWarnTv.setVisibility(View.VISIBLE);
        $jacocoInit[88] = true;
        mCancelTimeoutTv.setVisibility(View.GONE);
        $jacocoInit[89] = true;
        mDeleteBtn.setVisibility(View.GONE);
        $jacocoInit[90] = true;
        adapter.clearSelection();
        $jacocoInit[91] = true;
        adapter.setDeleteMode(false);
        $jacocoInit[92] = true;
        mAddedTimeoutWarnTv.setText(String.format(addedWarnFormat, adapter.getItems().size()));
        $jacocoInit[93] = true;
        if (Utils.isEmpty(adapter.getItems())) {
            $jacocoInit[94] = true;
            mEmptyHintTv.setVisibility(View.VISIBLE);
            $jacocoInit[95] = true;
        } else {
            mEditTimeoutWarnTv.setVisibility(View.VISIBLE);
            $jacocoInit[96] = true;
        }
        $jacocoInit[97] = true;
    }

    /**
     * Shows the loading dialog unless it has not been created yet or one is already showing, as
     * tracked by the static LoadingDialogFragment.isShowing flag.
     */
    @Override
    public void onLoadFinished() {
        boolean[] $jacocoInit = $jacocoInit();
        if (loadingDialog == null) {
            $jacocoInit[98] = true;
        } else if (LoadingDialogFragment.isShowing) {
            $jacocoInit[99] = true;
        } else {
            $jacocoInit[100] = true;
            loadingDialog.showSafely(getParentFragmentManager());
            $jacocoInit[101] = true;
        }
        $jacocoInit[102] = true;
    }

    /**
     * Does nothing before initViews has created the dialog.
     */
    @Override
    public void hideLoading() {
        boolean[] $jacocoInit = $jacocoInit();
        if (loadingDialog == null) {
            $jacocoInit[103] = true;
        } else {
            $jacocoInit[104] = true;
            LoadingDialogFragment.dismissSafely(loadingDialog);
            $jacocoInit[105] = true;
        }
        $jacocoInit[106] = true;
    }

    /**
     * Calls presenter.showLoading again only outside delete mode; while in delete mode nothing
     * happens.
     */
    @Override
    public void onSaveSuccess() {
        boolean[] $jacocoInit = $jacocoInit();
        if (adapter.isDeleteMode()) {
            $jacocoInit[107] = true;
        } else {
            $jacocoInit[108] = true;
            presenter.showLoading();
            $jacocoInit[109] = true;
        }
        $jacocoInit[110] = true;
    }

    /**
     * presenter.clearGoods runs after the base teardown; presenter is set only in initViews.
     */
    @Override
    public void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroy();
        $jacocoInit[111] = true;
        presenter.clearGoods();
        $jacocoInit[112] = true;
    }
}
