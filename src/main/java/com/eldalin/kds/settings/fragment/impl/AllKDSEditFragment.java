/*
 * Edits one kitchen display device's name and type and, when that device is the one running the
 * app, its local display-mode preferences. initView reads a Device from the arguments, keeps the
 * deep copy in device, fills the views and wires the two radio buttons so that checking one
 * unchecks the other. Display-mode clicks write ints or booleans to SharedPreferenceUtil at once
 * and then call refreshShowTypeViews, which reads them back to redraw. Name and type reach the
 * presenter only through saveDevice. The presenter answers through the WindowView callbacks, and
 * code 0 in showError removes this fragment and shows returnFragment.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.settings.callback.WindowView;
import com.eldalin.kds.settings.presenter.impl.DeviceEditPresenterImpl;
import com.eldalin.kds.settings.view2.DeviceEditPresenter;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.settings.adapter.TextWatcherAdapter;
import com.eldalin.kds.util.ObjectUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.ToastUtil;

/**
 * Device列表项配置界面
 * 
 */
public class AllKDSEditFragment extends BaseFragment implements WindowView {

    /**
     * 返回按钮
     */
    @BindView(R.id.btn_back)
    ImageButton mBackBtn;
    /**
     * 标题
     */
    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;
    /**
     * 保存按钮
     */
    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;
    /**
     * mac地址
     */
    @BindView(R.id.txt_mac_address)
    TextView mMacAddr;
    /**
     * ip地址
     */
    @BindView(R.id.txt_ip_address)
    TextView mIpAddr;
    /**
     * KDS序号
     */
    @BindView(R.id.txt_equip_no)
    TextView mKDSNoTxt;
    /**
     * KDS名称编辑框
     */
    @BindView(R.id.edit_kds_name)
    EditText mKDSNameEdit;
    /**
     * 通行KDS
     */
    @BindView(R.id.checkBox_pass_kds)
    RadioButton mPassKDSCheck;
    /**
     * 生产KDS
     */
    @BindView(R.id.checkBox_produce_kds)
    RadioButton mProdKDSCheck;
    /**
     * 显示类型按钮布局
     */
    @BindView(R.id.layout_show_type)
    View mLyoutShowType;
    /**
     * 显示类型标题
     */
    @BindView(R.id.text_show_type_title)
    TextView mTextShowTypeTitle;
    /**
     * 菜品
     */
    @BindView(R.id.image_show_type_dish)
    ImageView mImageShowTypeDish;
    /**
     * 订单
     */
    @BindView(R.id.image_show_type_order)
    ImageView mImageShowTypeOrder;

    /**
     * 订单 --更多配置项布局
     */
    @BindView(R.id.layout_show_type_order_more)
    View mLyoutShowTypeOrderMore;
    /**
     * 显示订单备注
     */
    @BindView(R.id.image_show_type_order_des)
    ImageView mImageShowTypeOrderDes;
    /**
     * 菜品按列表显示
     */
    @BindView(R.id.image_show_type_dish_by_list)
    ImageView mImageShowTypeDishByList;
    /**
     * 菜品按卡片显示
     */
    @BindView(R.id.image_show_type_dish_by_card)
    ImageView mImageShowTypeDishByCard;

    /**
     * 合并其他订单里的相同菜品开关
     */
    @BindView(R.id.iv_combine_other_order_dish)
    ImageView mIvCombineOtherOrderDish;
    /**
     * 合并其他订单里的相同菜品按钮布局
     */
    @BindView(R.id.ll_combine_other_order_dish)
    LinearLayout mLayoutCombineOtherOrderDish;
    
     /**
     * 按菜品类型显示 --按钮布局
     */
    @BindView(R.id.layout_show_type_dish_type)
    LinearLayout layoutShowTypeDishType;

    /**
     * Selection image for the dish-type show mode (show type 3). It is updated only in the pass
     * KDS branch of refreshShowTypeViews.
     */
    @BindView(R.id.image_show_type_dish_type)
    ImageView mImageShowTypeDishType;
    
    
    /**
     * 显示菜品细节 --配置项布局
     */
    @BindView(R.id.layout_show_type_dish_more)
    View mLyoutShowTypeDishMore;
    
    /**
     * 水单/分单形式
     */
    @BindView(R.id.image_show_type_order_tile)
    ImageView mIvShowOrderTile;
    
    /**
     * 显示菜品品牌开关
     */
    @BindView(R.id.iv_show_dish_brand)
    ImageView mIvShowDishBrand;
    
    /**
     * 显示菜品品牌按钮布局
     */
    @BindView(R.id.layout_show_dish_brand)
    LinearLayout mLayoutShowDishBrand;
    
    /**
     * Built in the constructor with this fragment as its view, so it exists before initView runs.
     * saveDevice hands the edited values to it.
     */
    private DeviceEditPresenter presenter;

    /**
     * Copy of the Device from the arguments. The fragment never writes to it, so its name and type
     * stay as they were when the screen opened. isInputValid and isDeviceChanged compare the
     * inputs against it, and saveDevice sends it to the presenter.
     */
    private Device device;
    
    /**
     * 加载对话框
     */
    private LoadingDialogFragment loadingDialog;
    
    /**
     * Fragment shown again after this one is removed. It stays null until setReturnFragment is
     * called.
     */
    private Fragment returnFragment;
    
    public AllKDSEditFragment() {
        super();
        presenter = new DeviceEditPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_kds_edit;
    }

    @Override
    protected void initView() {
        // Created anew on each initView. dismissDialog shows it, and the result callbacks dismiss
        // it before opening their own dialogs.
        loadingDialog = new LoadingDialogFragment();

        // Requires arguments that hold a Device under the Device class name as key. Without
        // arguments, getArguments() returns null and this line throws.
        Device mData = (Device) getArguments().get(Device.class.getName());
        // Every later read uses this copy, never mData.
        device = ObjectUtil.deepCopy(mData);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mSaveBtn.setVisibility(View.VISIBLE);

        mSaveBtn.setText(R.string.btn_save);

        // A null or empty name gives the generic title and leaves the edit box as laid out. Only a
        // non-empty name fills both the title and the edit box. The empty check here does not
        // trim, while isInputValid does.
        if(device.getDeviceName() == null) {
            mTitleTxt.setText(R.string.edit_window);
        } else if(device.getDeviceName().isEmpty()) {
            mTitleTxt.setText(R.string.edit_window);
        } else {
            mTitleTxt.setText(device.getDeviceName());
            mKDSNameEdit.setText(device.getDeviceName());
        }

        // A null type leaves both radio buttons unchecked. A type other than PRODUCE or PASSDISH,
        // such as __UNKNOWN__, also matches no case and leaves both unchecked.
        if(device.getDeviceType() == null) {
        } else {
            switch(device.getDeviceType()) {
                case PRODUCE:
                    mProdKDSCheck.setChecked(true);
                    break;
                case PASSDISH:
                    mPassKDSCheck.setChecked(true);
                    break;
            }
        }

        // A null MAC, IP or device number leaves that TextView with its layout text.
        if(device.getMacAddress() == null) {
        } else {
            mMacAddr.setText(device.getMacAddress());
        }

        if(device.getIpAddress() == null) {
        } else {
            mIpAddr.setText(device.getIpAddress());
        }

        if(device.getDeviceNo() == null) {
        } else {
            mKDSNoTxt.setText(device.getDeviceNo());
        }

        // Caps the name at 10 characters; see LengthLimitWatcher.
        mKDSNameEdit.addTextChangedListener(new LengthLimitWatcher(this));
        // Runs before the listeners below are attached, so the setChecked calls above did not
        // trigger any redraw. This call draws the first state.
        refreshShowTypeViews();
        // The two buttons are kept exclusive here. Checking pass unchecks produce, whose listener
        // then gets false and does nothing, so each switch causes exactly one redraw.
        mPassKDSCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                mProdKDSCheck.setChecked(false);
                refreshShowTypeViews();
            }
        });
        mProdKDSCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                mPassKDSCheck.setChecked(false);
                refreshShowTypeViews();
            }
        });
    }

    /**
     * 更新显示类型页面的按钮样式
     */
    private void refreshShowTypeViews() {

        // 本设备设置自己
        if(SystemUtil.getInstance().getMacAddress().equals(device.getMacAddress())) {
            // Requires SystemUtil's MAC to be non-null. The display-mode panel is shown only when
            // the edited device's MAC equals the local one, because the preferences it edits are
            // stored on this device. For any other device the panel is hidden and nothing else is
            // drawn.
            mLyoutShowType.setVisibility(View.VISIBLE);
        } else {
            // 设置其他设备
            mLyoutShowType.setVisibility(View.GONE);
            return;
        }

        // 只有KDS类型确定后才设置ShowType
        if(device.getDeviceType() == null) {
            // Checks the type stored in the copy, not the radio buttons. A device with no saved
            // type keeps the panel visible from above, with none of its images set, even after a
            // radio button is checked.
            return;
        }
        // 如果是通行KDS
        if(mPassKDSCheck.isChecked()) {
            // Pass KDS offers the dish-type option and the order details, but never the combine
            // switch.
            layoutShowTypeDishType.setVisibility(View.VISIBLE);
            mTextShowTypeTitle.setText(R.string.show_type_title_dish_and_order);
            mLyoutShowTypeOrderMore.setVisibility(View.VISIBLE);
            mLayoutCombineOtherOrderDish.setVisibility(View.GONE);
            // The value is 1 for dish, 2 for order, 3 for dish type, and the else branch takes
            // anything else, such as the 4 written by the tile click. When nothing has been stored
            // yet, the default 2 selects order, hides the dish details and shows the brand switch.
            int showType = SharedPreferenceUtil.getInstance().getInt(
                "pass_show_type",
                2);

            if(showType == 1) {
                mImageShowTypeDish.setImageResource(R.drawable.select);
                mImageShowTypeOrder.setImageResource(R.drawable.unselect);
                mImageShowTypeDishType.setImageResource(R.drawable.unselect);
                mIvShowOrderTile.setImageResource(R.drawable.unselect);

                // 显示菜品细节
                mLyoutShowTypeDishMore.setVisibility(View.VISIBLE);
                mLayoutShowDishBrand.setVisibility(View.GONE);
                
                // Value 1 (the default) highlights the list mode. Any other value, such as the 2
                // written by the card click, highlights the card mode.
                int fragmentIdData = SharedPreferenceUtil.getInstance().getInt(
                    "pass_dish_show_type",
                    1);

                if(fragmentIdData == 1) {
                    mImageShowTypeDishByList.setImageResource(R.drawable.select);
                    mImageShowTypeDishByCard.setImageResource(R.drawable.unselect);
                } else {
                    mImageShowTypeDishByList.setImageResource(R.drawable.unselect);
                    mImageShowTypeDishByCard.setImageResource(R.drawable.select);
                }
            } else if(showType == 2) {
                mLyoutShowTypeDishMore.setVisibility(View.GONE);
                mImageShowTypeDish.setImageResource(R.drawable.unselect);
                mImageShowTypeOrder.setImageResource(R.drawable.select);
                mImageShowTypeDishType.setImageResource(R.drawable.unselect);
                mIvShowOrderTile.setImageResource(R.drawable.unselect);
                
                mLayoutShowDishBrand.setVisibility(View.VISIBLE);
                // The tag mirrors the stored boolean: "select" means on, null means off.
                // toggleSwitchImage flips the switch based on that tag. The default is true.
                boolean bShowDishBrandData = SharedPreferenceUtil.getInstance().getBoolean("pass_show_dish_brand",true);
                mIvShowDishBrand.setImageResource(bShowDishBrandData ? R.drawable.switch_on : R.drawable.switch_off);
                mIvShowDishBrand.setTag(bShowDishBrandData ? "select" : null);
            } else if (showType == 3) {
                // The dish-type mode hides both the dish details and the brand switch.
                mLyoutShowTypeDishMore.setVisibility(View.GONE);
                mLayoutShowDishBrand.setVisibility(View.GONE);
                
                mImageShowTypeDish.setImageResource(R.drawable.unselect);
                mImageShowTypeOrder.setImageResource(R.drawable.unselect);
                mImageShowTypeDishType.setImageResource(R.drawable.select);
                mIvShowOrderTile.setImageResource(R.drawable.unselect);
            } else {
                // Catches 4 and any other unexpected value and draws the order-tile mode. The
                // brand switch reads the same pass key as in the order mode.
                mLyoutShowTypeDishMore.setVisibility(View.GONE);
                mLayoutShowDishBrand.setVisibility(View.VISIBLE);
                // 水单/分单
                boolean bShowDishBrandData = SharedPreferenceUtil.getInstance().getBoolean("pass_show_dish_brand",true);
                mIvShowDishBrand.setImageResource(bShowDishBrandData ? R.drawable.switch_on : R.drawable.switch_off);
                mIvShowDishBrand.setTag(bShowDishBrandData ? "select" : null);

                mIvShowOrderTile.setImageResource(R.drawable.select);
                mImageShowTypeDish.setImageResource(R.drawable.unselect);
                mImageShowTypeOrder.setImageResource(R.drawable.unselect);
                mImageShowTypeDishType.setImageResource(R.drawable.unselect);
            }

            // 是否显示订单备注
            boolean isShowDesp = SharedPreferenceUtil.getInstance().getBoolean(
                "pass_order_show_desp", false);
            // Applied after every pass show type. The tag is set along with the image so a later
            // toggle starts from the stored state.
            if(isShowDesp) {
                mImageShowTypeOrderDes.setImageResource(R.drawable.switch_on);
                mImageShowTypeOrderDes.setTag("select");
            } else {
                mImageShowTypeOrderDes.setImageResource(R.drawable.switch_off);
                mImageShowTypeOrderDes.setTag(null);
            }
        }
        // 如果是生产KDS
        else if(mProdKDSCheck.isChecked()) {
            // Produce KDS hides the dish-type option, the dish details, the order details and the
            // brand switch. Only the tile case below shows the brand switch again.
            layoutShowTypeDishType.setVisibility(View.GONE);
            mTextShowTypeTitle.setText(R.string.show_type_title_dish_or_order);
            mLyoutShowTypeDishMore.setVisibility(View.GONE);
            mLyoutShowTypeOrderMore.setVisibility(View.GONE);
            mLayoutShowDishBrand.setVisibility(View.GONE);
            // 订单形式
            int showType = SharedPreferenceUtil.getInstance().getInt(
                "produce_show_type",
                1);

            if(showType == 2) {
                mImageShowTypeDish.setImageResource(R.drawable.unselect);
                mImageShowTypeOrder.setImageResource(R.drawable.select);
                mIvShowOrderTile.setImageResource(R.drawable.unselect);
                
                // 是否显示订单备注
                boolean isShowDesp = SharedPreferenceUtil.getInstance().getBoolean(
                    "pass_order_show_desp", false);
                // Reads pass_order_show_desp, the same key the pass branch uses, with false as
                // default.
                if(isShowDesp) {
                    mImageShowTypeOrderDes.setImageResource(R.drawable.switch_on);
                } else {
                    mImageShowTypeOrderDes.setImageResource(R.drawable.switch_off);
                }
                mLayoutCombineOtherOrderDish.setVisibility(View.GONE);
            } else if (showType == 1) {
                mImageShowTypeDish.setImageResource(R.drawable.select);
                mImageShowTypeOrder.setImageResource(R.drawable.unselect);
                mIvShowOrderTile.setImageResource(R.drawable.unselect);
                
                // 合并其他订单里的相同菜品
                boolean isCombineOtherOrderDish = SharedPreferenceUtil.getInstance().getBoolean(
                    "produce_combine_other_order_dish", true);
                // The combine switch is shown only in dish mode. It reads
                // produce_combine_other_order_dish (default true) and sets its tag to match the
                // stored value.
                mIvCombineOtherOrderDish.setImageResource(isCombineOtherOrderDish ? R.drawable.switch_on : R.drawable.switch_off);
                mIvCombineOtherOrderDish.setTag(isCombineOtherOrderDish ? "select" : null);
                
                mLayoutCombineOtherOrderDish.setVisibility(View.VISIBLE);
            } else {
                // Tile mode for produce. The brand switch reads produce_show_dish_brand, a key
                // kept apart from the pass one.
                mIvShowOrderTile.setImageResource(R.drawable.select);
                mImageShowTypeDish.setImageResource(R.drawable.unselect);
                mImageShowTypeOrder.setImageResource(R.drawable.unselect);
                mLayoutCombineOtherOrderDish.setVisibility(View.GONE);
                mLayoutShowDishBrand.setVisibility(View.VISIBLE);
                
                // 显示菜品品牌
                boolean bShowDishBrand = SharedPreferenceUtil.getInstance().getBoolean(
                        "produce_show_dish_brand", true);
                mIvShowDishBrand.setImageResource(bShowDishBrand ? R.drawable.switch_on : R.drawable.switch_off);
                mIvShowDishBrand.setTag(bShowDishBrand ? "select" : null);
            }
        } else {
            // With neither radio button checked, the whole panel is hidden.
            mLyoutShowType.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void showError(int errorCode, String errorInfo) {
        // Each path first closes the loading dialog. Code 0 shows save_success, removes this
        // fragment and shows returnFragment.
        if(loadingDialog != null) LoadingDialogFragment.dismissSafely(loadingDialog);
        if(errorCode == 0) {
            ToastUtil.showShort(MainApplication.getInstance(), R.string.save_success);
            closeFragment();
            showReturnFragment();
        } else if(errorCode == 1) {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.dialog_warning);
            dialog.setTitle(R.string.net_not_aviliable);
            dialog.setNegativeButton(R.string.btn_cancel, (dialogInterface, which) -> {
                dialogInterface.dismiss();
            });
            dialog.setPositiveButton(R.string.reconnect, (dialogInterface, which) -> {
                dialogInterface.dismiss();
                saveDevice();
            });
            dialog.show();
        } else {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.dialog_tips);
            dialog.setTitle(errorInfo);
            dialog.setPositiveButton(R.string.button_yes, (dialogInterface, which) -> {
                dialogInterface.dismiss();
            });
            dialog.show();
        }
    }

    @Override
    public void showWindowIndex(final int errorInfoStrId) {
        // Closes the loading dialog, then shows the given string resource in a dialog with a
        // single confirm button.
        if(loadingDialog != null) LoadingDialogFragment.dismissSafely(loadingDialog);
        CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
        dialog.setIcon(R.drawable.dialog_tips);
        dialog.setTitle(errorInfoStrId);
        dialog.setPositiveButton(R.string.confirm, (dialogInterface, which) -> {
            dialogInterface.dismiss();
        });
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        // Shows the loading dialog only when it exists and the static
        // LoadingDialogFragment.isShowing flag is false. A repeated call therefore does not show
        // it twice.
        if(loadingDialog == null) {
        } else if(LoadingDialogFragment.isShowing) {
        } else {
            loadingDialog.showSafely(getParentFragmentManager());
        }
    }

    @Override
    public void showConfirmDialog(final Window cellWindow, final DialogInterface.OnClickListener negativeClickListener,
                                  final DialogInterface.OnClickListener positiveClickListener) {
        // Cannot be cancelled, so the user must press one of the two buttons. Both listeners come
        // from the caller, which decides the result. cellWindow must be non-null because its name
        // is appended to the message.
        if(loadingDialog != null) LoadingDialogFragment.dismissSafely(loadingDialog);
        CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.dialog_question);
        dialog.setTitle(R.string.show_change_warning_title);
        dialog.setMessage(getResources().getString(R.string.show_change_warning)
                          +cellWindow.getName());
        dialog.setNegativeButton(R.string.btn_cancel, negativeClickListener);
        dialog.setPositiveButton(R.string.confirm, positiveClickListener);
        dialog.show();
    }

    /**
     * 判断当前输入是否可以不经确认直接退出
     * @return 可直接退出返回true
     */
    private boolean isInputValid() {
        // True means the user may leave without a prompt. A stored name that is not blank and
        // differs from the edit text gives false. An equal name whose stored type matches the
        // checked button gives true. All other cases reach the second block. Example: name "A",
        // type PRODUCE, edit "A", pass checked, so the second block runs and "A" is not empty,
        // which gives false.
        if(device.getDeviceName() == null) {
        } else if(device.getDeviceName().trim().isEmpty()) {
        } else if(!device.getDeviceName().equals(mKDSNameEdit.getText().toString())) {
            return false;
        } else if(device.getDeviceType() == DeviceType.PRODUCE) {
            if(mProdKDSCheck.isChecked()) return true;
        } else if(device.getDeviceType() == DeviceType.PASSDISH) {
            if(mPassKDSCheck.isChecked()) return true;
        }

        // Second block: an empty edit box with a type checked gives true. Example: stored name
        // null, edit "", pass checked gives true, while stored name null and edit "B" gives false.
        if(!mKDSNameEdit.getText().toString().isEmpty()) {
        } else if(mPassKDSCheck.isChecked()) {
            return true;
        } else if(mProdKDSCheck.isChecked()) {
            return true;
        }

        return false;
    }

    private boolean isDeviceChanged() {
        // With neither button checked, the type is __UNKNOWN__. A stored null name counts as
        // changed even for an empty edit box, because "".equals(null) is false. So saving a device
        // that never had a name always calls the presenter.
        DeviceType newDevType = DeviceType.__UNKNOWN__;
        if(mProdKDSCheck.isChecked()) newDevType = DeviceType.PRODUCE;
        else if(mPassKDSCheck.isChecked()) newDevType = DeviceType.PASSDISH;
        if(!mKDSNameEdit.getText().toString().equals(device.getDeviceName())) return true;
        else if(device.getDeviceType() != newDevType) return true;
        return false;
    }

    private void saveOrConfirmExit() {
        // Leaving through either path does not undo display-mode choices, because those were
        // written to preferences when clicked. Only name and type edits are dropped.
        if(isInputValid()) {
            closeFragment();
            showReturnFragment();
        } else {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.dialog_question);
            dialog.setTitle(R.string.no_save_warning_title);
            dialog.setMessageRes(R.string.no_save_warning_message);
            dialog.setNegativeButton(R.string.btn_cancel, (dlgInterface, which) -> {
                dlgInterface.dismiss();
            });
            dialog.setPositiveButton(R.string.confirm, (dlgInterface, which) -> {
                closeFragment();
                showReturnFragment();
                dlgInterface.dismiss();
            });
            dialog.show();
        }
    }

    private void saveDevice() {
        // The type maps the same way as in isDeviceChanged. The name is passed untrimmed, exactly
        // as typed. The outcome comes back through showError.
        DeviceType newDevType = DeviceType.__UNKNOWN__;
        if(mProdKDSCheck.isChecked()) newDevType = DeviceType.PRODUCE;
        else if(mPassKDSCheck.isChecked()) newDevType = DeviceType.PASSDISH;

        presenter.saveDevice(device, mKDSNameEdit.getText().toString(), newDevType);
    }

    @OnClick({ R.id.btn_back, R.id.btn_bar_right_btn, R.id.layout_show_type_order,
        R.id.layout_show_type_dish, R.id.layout_show_type_dish_more_by_card,
        R.id.layout_show_type_dish_more_by_list, R.id.image_show_type_order_des,
            R.id.iv_combine_other_order_dish,  R.id.layout_show_type_dish_type , R.id.layout_show_type_order_tile,
        R.id.iv_show_dish_brand})
    public void onClick(View v) {
        // One handler for every id bound in the annotation.
        switch(v.getId()) {
            // 保存按钮点击
            case R.id.btn_bar_right_btn:
                // Saves only when the name or type differs from the copy. Otherwise it leaves at
                // once, with no prompt.
                if(isDeviceChanged()) saveDevice();
                else {
                    closeFragment();
                    showReturnFragment();
                }
                break;

            case R.id.btn_back:
                saveOrConfirmExit();
                break;
            // 水单/分单
            case R.id.layout_show_type_order_tile:
                // Writes 4, the tile mode, under the key of the checked type. With neither type
                // checked, the produce key is written.
                if(mPassKDSCheck.isChecked()) {
                    // 通行KDS
                    SharedPreferenceUtil.getInstance().putInt2(
                            "pass_show_type",
                        4);
                } else {
                    // 生产KDS
                    SharedPreferenceUtil.getInstance().putInt2(
                            "produce_show_type",
                        4);
                }
                refreshShowTypeViews();
                break;
            // 显示订单
            case R.id.layout_show_type_order:
                if(mPassKDSCheck.isChecked()) {
                    // 通行KDS
                    SharedPreferenceUtil.getInstance().putInt2(
                        "pass_show_type",
                        2);
                } else {
                    // 生产KDS
                    SharedPreferenceUtil.getInstance().putInt2(
                        "produce_show_type",
                        2);
                }
                refreshShowTypeViews();
                break;
            // 显示菜品
            case R.id.layout_show_type_dish:
                if(mPassKDSCheck.isChecked()) {
                    // 通行KDS
                    SharedPreferenceUtil.getInstance().putInt2(
                        "pass_show_type",
                        1);
                } else {
                    // 生产KDS
                    SharedPreferenceUtil.getInstance().putInt2(
                        "produce_show_type",
                        1);
                }
                refreshShowTypeViews();
                break;
            case R.id.layout_show_type_dish_type:
                // The dish-type mode exists only for pass KDS. For produce this click just
                // redraws.
                if(mPassKDSCheck.isChecked()) {
                    SharedPreferenceUtil.getInstance().putInt2("pass_show_type",
                            3);
                }
                refreshShowTypeViews();
                break;
            // 菜品按卡片显示
            case R.id.layout_show_type_dish_more_by_card:
                // The card and list modes always write the pass key, whatever type is checked.
                SharedPreferenceUtil.getInstance().putInt2(
                    "pass_dish_show_type",
                    2);
                refreshShowTypeViews();
                break;
            // 菜品按列表显示
            case R.id.layout_show_type_dish_more_by_list:
                SharedPreferenceUtil.getInstance().putInt2(
                    "pass_dish_show_type",
                    1);
                refreshShowTypeViews();
                break;
            // 显示订单备注
            case R.id.image_show_type_order_des:
                // Each switch flips its image and stores the new boolean at once.
                toggleSwitchImage(mImageShowTypeOrderDes, "pass_order_show_desp");
                break;
            // 合并相同菜品
            case R.id.iv_combine_other_order_dish:
                toggleSwitchImage(mIvCombineOtherOrderDish, "produce_combine_other_order_dish");
                break;
            // 显示菜品品牌
            case R.id.iv_show_dish_brand:
                // The brand preference is kept per type, so the key follows the checked radio
                // button.
                if(mPassKDSCheck.isChecked()) {
                    toggleSwitchImage(mIvShowDishBrand, "pass_show_dish_brand");
                } else {
                    toggleSwitchImage(mIvShowDishBrand, "produce_show_dish_brand");
                }
                break;
        }
    }

    private void toggleSwitchImage(ImageView switchImageView, String putKey) {
        // The tag holds the switch state: null means off, "select" means on. Example: tag null
        // becomes the on image with tag "select", and then true is written under putKey.
        if(switchImageView.getTag() == null) {
            switchImageView.setImageResource(R.drawable.switch_on);
            switchImageView.setTag("select");
        } else {
            switchImageView.setImageResource(R.drawable.switch_off);
            switchImageView.setTag(null);
        }

        if(switchImageView.getTag()==null) {
            SharedPreferenceUtil.getInstance().putBoolean2(putKey, false);
        } else {
            SharedPreferenceUtil.getInstance().putBoolean2(putKey, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to get key events. The listener acts only on
        // ACTION_UP, so one back press runs saveOrConfirmExit once. It consumes only the back key
        // and returns false for all others.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_UP) {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    saveOrConfirmExit();
                    return true;
                }
            }

            return false;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Uses the context field held by BaseFragment. The keyboard is hidden only when the
        // service exists and reports itself active, using the activity's decor view token.
        InputMethodManager inputMethodManager =
            (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager == null) {
        } else if(!inputMethodManager.isActive()) {
        } else
                inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Static nested class. It reaches the fragment only through the reference passed in, which it
     * needs for the toast context.
     */
    static class LengthLimitWatcher extends TextWatcherAdapter {

        final AllKDSEditFragment fragment;

        LengthLimitWatcher(AllKDSEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cuts any text longer than 10 characters. Deleting inside afterTextChanged runs this
            // watcher again, and the second pass sees length 10 and stops. Example: pasting 14
            // characters removes characters 10 to 13 and shows one toast.
            int maxLengthAllow = 10;
            if(s.length() > maxLengthAllow) {
                s.delete(maxLengthAllow, s.length());
                ToastUtil.showShort(fragment.context, R.string.error_device_name_too_long);
            }
        }

    }

    @Override
    public void setReturnFragment(Fragment fragment) {
     // Must be called before the user leaves for the previous screen to be shown again.
     returnFragment = fragment;
    }

    /**
     * 关闭fragment
     */
    protected void closeFragment() {
        // Removes this fragment through the parent manager. commit schedules the change rather
        // than running it at once.
        FragmentTransaction fTransaction = getParentFragmentManager().beginTransaction();
        fTransaction.remove(this);
        fTransaction.commit();
    }
    
    /**
     * 显示之前的内容
     */
    private void showReturnFragment() {
        // Runs as a second transaction after closeFragment. When returnFragment is null, an empty
        // transaction is committed.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        if(returnFragment!=null) {
            ft.show(returnFragment);
        }
        ft.commit();
    }
    
}
