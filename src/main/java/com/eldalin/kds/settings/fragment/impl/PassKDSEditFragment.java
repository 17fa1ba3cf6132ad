/*
 * Edits an existing pass window, or creates a new one, in the KDS settings. By platform type it
 * may instead be a DINING or DROP variant. It collects dish, table, KDS-device, printer and area
 * choices for that window. initData reads the KdsPassVo and platformType arguments, deep-copies
 * the vo as the baseline, builds the device list and asks the presenter to fill the view through
 * showOptionals. Selection dialogs and a printer chooser write back into the shared dishVos,
 * tableVos, deviceVos and printerDevices lists. Save and back both measure those lists against the
 * baseline with hasChanges. Save then validates the name and hands an assembled vo to the
 * presenter, whose failures return through showError.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.platform.BooleanPairCallback;
import com.eldalin.kds.settings.event.PrinterDeviceChooseEvent;
import com.eldalin.kds.settings.view2.KdsPassView;
import com.eldalin.kds.settings.presenter.impl.PassKDSEditPresenter;
import com.eldalin.kds.settings.callback.OptionalView;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.settings.adapter.ProdKDSListAdapter;
import com.eldalin.kds.settings.view.ContainerScrollView;
import com.eldalin.kds.settings.view.DocumentGoodsDialog;
import com.eldalin.kds.settings.view.DocumentTablesDialog;
import com.eldalin.kds.settings.view.PageListView;
import com.eldalin.kds.settings.vo.KdsPassVo;
import com.eldalin.kds.settings.vo.OptionalDevice;
import com.eldalin.kds.settings.vo.OptionalDishVo;
import com.eldalin.kds.settings.vo.OptionalTableVo;
import com.eldalin.kds.util.ObjectUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.ValueEnums;
import com.eldalin.kds.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through OptionalView, as the dish dialog's result callback
 * through BooleanPairCallback, and as the check listener for the KDS-device switch.
 */
public class PassKDSEditFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        OptionalView, BooleanPairCallback {

    @BindView(R.id.ly_area_switch)
    ViewGroup lyAreaSwitch;

    @BindView(R.id.ly_choose_printer)
    ViewGroup lyChoosePrinter;

    @BindView(R.id.btn_back)
    ImageButton mBackBtn;

    @BindView(R.id.ly_dish_type)
    LinearLayout mDishTypeLayout;

    @BindView(R.id.edit_pass_name)
    EditText mPassNameEdit;

    @BindView(R.id.ly_pass_name)
    LinearLayout mPassNameLayout;

    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;

    @BindView(R.id.txt_visible_dish_type_index)
    TextView mVisibleDishTypeIndex;

    @BindView(R.id.txt_visible_table_index)
    TextView mVisibleTableIndex;

    @BindView(R.id.textView_choose_printer)
    TextView textChoosePrinter;

    @BindView(R.id.tv_hint_label)
    TextView tv_hint_label;

    @BindView(R.id.tv_pass_label)
    TextView tv_pass_label;

    @BindView(R.id.checkbox_equipment_switch)
    CheckBox mKDSDeviceSwitch;

    @BindView(R.id.ly_kds_device)
    LinearLayout mKdsDeviceLayout;

    @BindView(R.id.checkbox_area_switch)
    CheckBox mAreaSwitch;

    @BindView(R.id.ly_area)
    LinearLayout mAreaLayout;

    @BindView(R.id.pagelistview_device)
    PageListView mKDSDevicePageListView;

    @BindView(R.id.txt_other_setting)
    TextView mOtherSettingTxt;
    @BindView(R.id.scrollview_root)
    ContainerScrollView mRootScrollview;

    @BindView(R.id.txt_equipment_index)
    TextView mEquipmentIndex;

    @BindView(R.id.visible_dish_type_layout)
    ViewGroup visibleDishTypeLayout;
    /**
     * Net-dish choice from the last confirmed dish dialog; submitPass only reads it when building
     * a brand-new window.
     */
    private boolean netDishOpen;

    /**
     * The vo passed in the arguments, or null when adding; its dish, table and device lists are
     * the "before" side of hasChanges.
     */
    private KdsPassVo passVo;
    private KdsPassView presenter;
    private List<OptionalDishVo> dishVos;
    private List<OptionalTableVo> tableVos;
    private List<OptionalDevice> deviceVos;
    /**
     * Deep copy of passVo taken in initData; null marks add mode throughout the class, and
     * onResult writes the net-dish switch into it.
     */
    private KdsPassVo originalPassVo;
    //加载对话框
    private LoadingDialogFragment loadingDialog;
    /**
     * Fragment hidden while this one is open, shown again by showSourceFragment on every exit
     * path.
     */
    private Fragment sourceFragment;
    private ProdKDSListAdapter deviceAdapter;
    /**
     * 平台类型
     */
    private int platformType;
    /**
     * Printers currently chosen; showPrinters replaces its contents, and submitPass turns each
     * entry into a WindowPrinterDevice.
     */
    private List<PrinterDevice> printerDevices = new ArrayList<>();

    public PassKDSEditFragment() {
    }

    // 供名称输入监听获取上下文
    static Context contextOf(PassKDSEditFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pass_edit;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so PrinterDeviceChooseEvent posts are
        // delivered to onMessageEvent only in that window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        presenter = new PassKDSEditPresenter(this);
        dishVos = new ArrayList<>();
        tableVos = new ArrayList<>();
        deviceVos = new ArrayList<>();
        loadingDialog = new LoadingDialogFragment();

        // A missing KdsPassVo argument leaves passVo null, which switches the whole fragment into
        // add mode.
        passVo = (KdsPassVo) getArguments().get("KdsPassVo");
        platformType = getArguments().getInt("platformType", PlatformType.PASS.value());
        // The deep copy keeps the baseline apart from later edits to passVo's objects, so
        // hasChanges has an untouched reference.
        originalPassVo = ObjectUtil.deepCopy(passVo);


        if (originalPassVo == null) {
            mTitleTxt.setText(R.string.kds_settings_pass_add);
            textChoosePrinter.setText(R.string.print_common_printer);
        } else {
            mTitleTxt.setText(passVo.getPassWindow().getName());
            mPassNameEdit.setText(passVo.getPassWindow().getName());
        }

        // initEditViews creates deviceAdapter, which showOptionals uses, so it stays ahead of the
        // presenter calls below.
        initEditViews();

        // The presenter answers through showOptionals and showPrinters, which fill the shared
        // lists and the count labels.
        presenter.showPass(originalPassVo);
        presenter.refreshPasses();
        //按平台类型设置UI样式
        PlatformType platformType = ValueEnums.fromValue(PlatformType.class, this.platformType);
        // Every branch sets the title, so the title text set above is always replaced here.
        switch (platformType){
            case DINING:
                mTitleTxt.setText(R.string.kds_settings_dingtai_add);
                // DINING hides the area-switch row; DROP instead hides the dish-type row and the
                // printer row.
                lyAreaSwitch.setVisibility(View.GONE);
                tv_hint_label.setText(R.string.kds_settings_pass_touch_find_pass_name);
                tv_pass_label.setText(R.string.kds_settings_dingtai_name);
                mPassNameEdit.setHint(R.string.kds_settings_dingtai_name_mostly);
                break;
            case DROP:
                mTitleTxt.setText(R.string.kds_settings_waimai_add);
                visibleDishTypeLayout.setVisibility(View.GONE);
                lyChoosePrinter.setVisibility(View.GONE);
                tv_hint_label.setText(R.string.kds_settings_pass_touch_find_dingtai_name);
                tv_pass_label.setText(R.string.kds_settings_waimai_name);
                mPassNameEdit.setHint(R.string.kds_settings_waimai_name_mostly);
                break;
            default:
                mTitleTxt.setText(R.string.kds_settings_pass_add);
                break;
        }
    }

    @Override
    public void onDestroy() {
        presenter.clearPasses();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrinterDeviceChooseEvent event) {
        showPrinters(event.getPrinterDevices());
    }

    @Override
    public void showPrinters(List<PrinterDevice> list) {
        // The list is cleared first, so a null or empty result leaves no printers selected and
        // shows the default label. With three printers, all three are kept for submitPass and only
        // the first is shown, as "name/address".
        printerDevices.clear();
        if(list == null){
            textChoosePrinter.setText(R.string.print_common_printer);
        }else if(!list.isEmpty()){
            printerDevices.addAll(list);
            showPrinter(list.get(0));
        }else{
            textChoosePrinter.setText(R.string.print_common_printer);
        }
    }

    private void initEditViews() {
        //title
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mSaveBtn.setVisibility(View.VISIBLE);
        mSaveBtn.setText(R.string.kds_settings_slave_save);
        //名称
        mPassNameEdit.addTextChangedListener(new PassNameWatcher(this));
        mKDSDeviceSwitch.setOnCheckedChangeListener(this);
        RecyclerView mKDSDeviceRecycler = new RecyclerView(mContext);
        deviceAdapter = new ProdKDSListAdapter(deviceVos, mContext);
        // The adapter reports its own selection text here, so the device count label stays in step
        // with taps in the list.
        deviceAdapter.setListener(info -> mEquipmentIndex.setText(info));
        mKDSDeviceRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mKDSDeviceRecycler.setAdapter(deviceAdapter);
        mKDSDevicePageListView.setRecyclerView(mKDSDeviceRecycler);
    }

    private boolean hasChanges() {
        // In add mode, any input at all counts as a change: a name, any selected dish, table or
        // device, any printer, or the area switch being on.
        if (originalPassVo == null) {
            //名称不为空
            if (!TextUtils.isEmpty(mPassNameEdit.getText().toString()))
                return true;
            //点单显示的菜品类型
            boolean dishSelect = false;
            for (OptionalDishVo dishVo : dishVos) {
                if (dishVo.isSelected()) {
                    dishSelect = true;
                    break;
                }
            }
            //点单显示的餐台
            boolean tableSelect = false;
            for (OptionalTableVo tableVo : tableVos) {
                if (tableVo.isSelected()) {
                    tableSelect = true;
                    break;
                }
            }
            //厨显设备
            boolean deviceChoose=false;
            // Reads the adapter's display list rather than deviceVos, since that list holds the
            // selection state the user toggles.
            for (OptionalDevice optionalDevice:deviceAdapter.getDisplayDevices()){
                if(optionalDevice.getSelected()){
                    deviceChoose=true;
                    break;
                }
            }
            //菜品类型是否修改
            if (dishSelect) {
                return true;
            }
            if (tableSelect) {
                return true;
            }
            if(deviceChoose){
                return true;
            }

            //是否选择了打印机
            if(!printerDevices.isEmpty()){
                return true;
            }

            //区域打印
            if(mAreaSwitch.isChecked()){
                return true;
            }
        } else {
            //目前是否修改passVo属性
            if (!originalPassVo.getPassWindow().getName().equals(mPassNameEdit.getText().toString())) {
                return true;
            }
            //判断网络菜开关
            if(originalPassVo.getPassWindow().getNetDishSwitch() != passVo.getPassWindow().getNetDishSwitch()){
                return true;
            }
            //判断菜品类型是否修改过
            Set<String> sourceSelectDish = new HashSet<>();
            Set<String> operateSelectDish = new HashSet<>();
            for (WindowDish windowDish : passVo.getWindowDish()) {
                sourceSelectDish.add(windowDish.getDishUuid());
            }
            for (OptionalDishVo dishVo : dishVos) {
                if (dishVo.isSelected()) {
                    operateSelectDish.add(dishVo.getWindowDish().getDishUuid());
                }
            }
            // Two containsAll checks make set equality. Source {a,b} against selected {a} fails
            // the second check; source {a} against {a,c} fails the first. Either failure reports a
            // change.
            if (!sourceSelectDish.containsAll(operateSelectDish)) {
                return true;
            }
            if (!operateSelectDish.containsAll(sourceSelectDish)) {
                return true;
            }
            //判断餐台是否修改过
            Set<Long> sourceSelectTable = new HashSet<Long>();
            Set<Long> operateSelectTable = new HashSet<Long>();
            for (WindowTable windowTable : passVo.getWindowTable()) {
                sourceSelectTable.add(windowTable.getTableId());
            }
            for (OptionalTableVo tableVo : tableVos) {
                if (tableVo.isSelected()) {
                    operateSelectTable.add(tableVo.getWindowTable().getTableId());
                }
            }
            if (!sourceSelectTable.containsAll(operateSelectTable)) {
                return true;
            }
            if (!operateSelectTable.containsAll(sourceSelectTable)) {
                return true;
            }
            //判断厨显设备是否修改过
            Set<Long> sourceSelectDevice = new HashSet<>();
            Set<Long> operateSelectDevice = new HashSet<>();
            for (Device device:passVo.getDevices()){
                sourceSelectDevice.add(device.getId());
            }
            for (OptionalDevice optionalDevice:deviceAdapter.getDisplayDevices()){
                if(optionalDevice.getSelected()){
                    operateSelectDevice.add(optionalDevice.getDevice().getId());
                }
            }
            if (!sourceSelectDevice.containsAll(operateSelectDevice)) {
                return true;
            }
            if (!operateSelectDevice.containsAll(sourceSelectDevice)) {
                return true;
            }

            //判断是否修改打印机
            Set<Long> sourceSelectPrinter = new HashSet<>();
            Set<Long> operateSelectPrinter = new HashSet<>();
            // Printers are compared against the baseline's printer list, whereas dishes, tables
            // and devices above are compared against passVo's lists.
            for (PrinterDevice printer:originalPassVo.getPrinterDevices()){
                sourceSelectPrinter.add(printer.getId());
            }
            for (PrinterDevice printer:printerDevices){
                operateSelectPrinter.add(printer.getId());
            }
            if (!sourceSelectPrinter.containsAll(operateSelectPrinter)) {
                return true;
            }
            if (!operateSelectPrinter.containsAll(sourceSelectPrinter)) {
                return true;
            }

            //判断是否修改了区域的是否打印
            boolean sourceAreaSwitch = false;
            // The stored AreaSwitch enum is reduced to a boolean so it can be compared with the
            // checkbox state.
            if(AreaSwitch.OPEN.equals(passVo.getPassWindow().getAreaSwitch())){
                sourceAreaSwitch = true;
            }
            if(sourceAreaSwitch != mAreaSwitch.isChecked()){
                return true;
            }
        }
        return false;
    }

    private void submitPass() {
        //点单显示的菜品
        List<WindowDish> newWindowDishs = new ArrayList<>();
        for (OptionalDishVo dishVo : dishVos) {
            if (!dishVo.isSelected()) {
                continue;
            }
            newWindowDishs.add(dishVo.getWindowDish());
        }
        //点单显示的餐台
        List<WindowTable> newWindowTables = new ArrayList<>();
        for (OptionalTableVo tableVo : tableVos) {
            if (!tableVo.isSelected()) {
                continue;
            }
            newWindowTables.add(tableVo.getWindowTable());
        }

        // The dish-type requirement only applies while that row is on screen, so DROP, which hides
        // it, may save with no dishes.
        if (mPassNameEdit.getText().toString().trim().isEmpty() || (visibleDishTypeLayout.isShown() && newWindowDishs.size() == 0)) {
            //名称不为空
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.mis_title_info_ico);
            dialog.setTitle(R.string.kds_settings_pass_name_foodtype_not_empty);
            dialog.setPositiveButton(R.string.kds_dialog_btn_text_i_known,
                    (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.show();
            return;
        }

        // Length and character checks run on the trimmed name, but the name stored below is the
        // untrimmed text.
        if (mPassNameEdit.getText().toString().trim().length() > 10) {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.mis_title_info_ico);
            dialog.setTitle(R.string.kds_settings_max_ten);
            dialog.setPositiveButton(R.string.kds_dialog_btn_text_i_known,
                    (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.show();
            return;
        }


        // Accepts only ASCII letters, digits and CJK ideographs in U+4E00–U+9FA5. Spaces or
        // punctuation anywhere inside the name fail.
        if (!mPassNameEdit.getText().toString().trim().matches("^[a-zA-Z0-9\u4E00-\u9FA5]+$")) {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.mis_title_info_ico);
            dialog.setTitle(R.string.kds_settings_pass_name_error);
            dialog.setPositiveButton(R.string.kds_dialog_btn_text_i_known,
                    (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.show();
            return;
        }

        KdsPassVo uploadKDSPassVo;
        // A new window starts with only its net-dish switch set; in edit mode the deep copy keeps
        // every other field of the original window.
        if (originalPassVo == null) {
            uploadKDSPassVo = new KdsPassVo();
            Window window = new Window();
            window.setNetDishSwitch(netDishOpen ? NetDishSwitch.OPEN : NetDishSwitch.CLOSE);
            uploadKDSPassVo.setPassWindow(window);
        } else {
            uploadKDSPassVo = ObjectUtil.deepCopy(originalPassVo);
        }
        uploadKDSPassVo.setPlatformType(platformType);
        uploadKDSPassVo.getPassWindow().setName(mPassNameEdit.getText().toString());
        //厨显设备
        List<WindowDevice> newWindowDevices=new ArrayList<>();
        // Each selected device becomes a WindowDevice link. An existing link's id is carried over,
        // so only new selections come without an id.
        for (int i=0;i<deviceAdapter.getDisplayDevices().size();i++){
            if(!deviceAdapter.getDisplayDevices().get(i).getSelected()){
                continue;
            }
            WindowDevice windowDevice=new WindowDevice();
            windowDevice.setDeviceId(deviceAdapter.getDisplayDevices().get(i).getDevice().getId());
            if(deviceAdapter.getDisplayDevices().get(i).getWindowDevice()!=null){
                windowDevice.setId(deviceAdapter.getDisplayDevices().get(i).getWindowDevice().getId());
            }
            newWindowDevices.add(windowDevice);
        }

        //打印机
        List<WindowPrinterDevice> newWindowPrinterDevices=new ArrayList<>();
        for (PrinterDevice printerDevice:printerDevices){
            WindowPrinterDevice windowPrinterDevice = new WindowPrinterDevice();
            windowPrinterDevice.setPrinterDeviceId(printerDevice.getId());
            newWindowPrinterDevices.add(windowPrinterDevice);
        }

        uploadKDSPassVo.setWindowDish(newWindowDishs);
        uploadKDSPassVo.setWindowTable(newWindowTables);
        uploadKDSPassVo.setWindowDevice(newWindowDevices);
        uploadKDSPassVo.setWindowPrinterDevices(newWindowPrinterDevices);
        // The dish, table, device and printer lists set above replace those of the copied vo
        // wholesale rather than merging with them.
        uploadKDSPassVo.getPassWindow().setAreaSwitch(mAreaSwitch.isChecked() ? AreaSwitch.OPEN : AreaSwitch.CLOSE);
        //显示loading对话框
        if (loadingDialog != null && !LoadingDialogFragment.isShowing) {
            loadingDialog.showSafely(getParentFragmentManager());
        }

        // The result arrives later; failures come back through showError, which also dismisses the
        // loading dialog.
        presenter.removePass(uploadKDSPassVo);
    }

    @Override
    public void showOptionals(List<OptionalDishVo> dishTypes, List<OptionalDevice> optionalDeviceVos,
                              List<OptionalTableVo> tables,boolean areaSwitch) {
        // Lists are refilled in place because deviceAdapter and the selection dialogs hold these
        // same list objects.
        dishVos.clear();
        dishVos.addAll(dishTypes);
        int dishTypeSelectedCount = 0;
        for (OptionalDishVo dishType : dishVos) {
            if (!dishType.isSelected()) {
                continue;
            }
            dishTypeSelectedCount++;
        }
        // Label shows selected over total; two selected out of five dish types reads "2/5".
        mVisibleDishTypeIndex.setText(dishTypeSelectedCount + "/" + dishVos.size());

        deviceVos.clear();
        deviceVos.addAll(optionalDeviceVos);
        deviceAdapter.setData(deviceVos);
        int kdsSelectedCount = 0;
        for (int i = 0; i < deviceVos.size(); i++) {
            if (!deviceVos.get(i).getSelected()) {
                continue;
            }
            kdsSelectedCount++;
        }
        mEquipmentIndex.setText(kdsSelectedCount + "/" + deviceVos.size());

        tableVos.clear();
        tableVos.addAll(tables);
        int tableSelectedCount = 0;
        for (OptionalTableVo tableVo : tableVos) {
            if (!tableVo.isSelected()) {
                continue;
            }
            tableSelectedCount++;
        }
        mVisibleTableIndex.setText(tableSelectedCount + "/" + tableVos.size());

        // Setting the checkbox also fires onChecked, which shows or hides the area layout to
        // match.
        mAreaSwitch.setChecked(areaSwitch);
    }


    @Override
    public void showError(int errorCode, String text) {

        if (loadingDialog != null) {
            LoadingDialogFragment.dismissSafely(loadingDialog);
        }
        // Code 0 leaves the screen after a toast. Code 1 offers to resubmit by calling submitPass
        // again. Any other code shows the supplied text in a dialog.
        if (errorCode == 0) {
            ToastUtil.showShort(MainApplication.getInstance(), R.string.kds_settings_error_pass_permission);
            exitFragment();
            showSourceFragment();
        } else if (errorCode == 1) {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.mis_title_warn_img);
            dialog.setTitle(R.string.kds_commons_submit_error);
            dialog.setNegativeButton(R.string.kds_dialog_btn_text_cancel,
                    (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.setPositiveButton(R.string.kds_commons_error_i_known_to_submit,
                    (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        submitPass();
                    });
            dialog.show();
        } else {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.mis_title_info_ico);
            dialog.setTitle(text);
            dialog.setPositiveButton(R.string.settings_kds_clean_dialog_know,
                    (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.show();
        }
    }

    private void showPrinter(PrinterDevice printerDevice) {
        if(printerDevice == null){
            textChoosePrinter.setText(R.string.print_common_printer);
        }else{
            textChoosePrinter.setText( printerDevice.getDeviceName() + "/" + printerDevice.getAddress() );
        }
    }

    @OnCheckedChanged({R.id.checkbox_area_switch})
    public void onChecked(boolean isChecked) {
        // Keeps the area layout in step with the switch whenever it changes, including changes
        // made by showOptionals.
        mAreaLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        System.out.println("isChecked = " + isChecked);
    }

    @OnClick({R.id.btn_back, R.id.btn_bar_right_btn, R.id.visible_dish_type_layout,
               R.id.equipment_layout, R.id.view_pass_table_select_area, R.id.choose_printer_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://退出
                onBackRequested();
                break;
            case R.id.visible_dish_type_layout://显示菜品类型
                DocumentGoodsDialog.show(mContext, getParentFragmentManager(), dishVos,
                        true, originalPassVo == null ? null : originalPassVo.getPassWindow().getNetDishSwitch(), this);
                break;
            case R.id.view_pass_table_select_area://显示餐台
                    DocumentTablesDialog.show(mContext, getParentFragmentManager(), tableVos, false, null,
                            (isEnsure, isPrintNetDish, obj) -> {
                        DocumentTablesDialog.dismissDialog();
                        if (!isEnsure) {
                            return;
                        }
                            Set<Long> selectId = (Set<Long>) obj;
                            for (OptionalTableVo tableVo : tableVos) {
                                if (selectId.contains(tableVo.getWindowTable().getTableId())) {
                                    tableVo.setSelected(true);
                                } else {
                                    tableVo.setSelected(false);
                                }
                            }
                            mVisibleTableIndex.setText(selectId.size() + "/" + tableVos.size());
                    });
                break;
            case R.id.btn_bar_right_btn://保存
                // With nothing changed, save just closes the screen without calling the presenter.
                if (hasChanges()) {
                    submitPass();
                } else {
                    exitFragment();
                    showSourceFragment();
                }
                // Blocks repeated taps on save for a short period, which keeps a double tap from
                // submitting twice.
                ViewUtils.disableClickTemporarily(mSaveBtn, 3L);
                break;
            case R.id.equipment_layout:
                // Toggling the switch fires onCheckedChanged, which swaps between the device list
                // and the form.
                mKDSDeviceSwitch.setChecked(!mKDSDeviceSwitch.isChecked());
                break;
            case R.id.choose_printer_layout:
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                PrinterDeviceChooseFragment fragment = new PrinterDeviceChooseFragment();
                Bundle bundle = new Bundle();
                //出餐口id
                bundle.putLong("windowId", passVo == null ? -1 : passVo.getPassWindow().getId());
                bundle.putInt("windowType", DeviceType.PASSDISH.value());
                fragment.setArguments(bundle);
                fragment.setSourceFragment(this);
                // This fragment is hidden rather than removed, so its state survives; the
                // chooser's result returns through PrinterDeviceChooseEvent.
                ft.hide(this);
                ft.add(R.id.layout_settings_main_right, fragment, "PrinterDeviceChooseFragment");
                ft.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onResult(boolean isEnsure,boolean isNetDishOpen, Object obj) {
        DocumentGoodsDialog.dismissDialog();
        if (!isEnsure) {
            return;
        }
        // The dish dialog returns the selected dish uuids; dishes not in the set are unselected.
        Set<String> selectUuid = (Set<String>) obj;
        for (OptionalDishVo dishType : dishVos) {
            if (selectUuid.contains(dishType.getWindowDish().getDishUuid())) {
                dishType.setSelected(true);
            } else {
                dishType.setSelected(false);
            }
        }
        if (originalPassVo == null) {
            netDishOpen = isNetDishOpen;
        } else {
            originalPassVo.getPassWindow().setNetDishSwitch(isNetDishOpen ? NetDishSwitch.OPEN : NetDishSwitch.CLOSE);
            netDishOpen = isNetDishOpen;
        }
        mVisibleDishTypeIndex.setText(selectUuid.size() + "/" + dishVos.size());
    }

    private void updateViewVisibility() {
        // When the device switch is on, the name, other-settings and dish-type sections are hidden
        // and the device list is shown. The root scroll view's intercept flag is flipped together
        // with the list.
        if (mKDSDeviceSwitch.isChecked()) {
            mPassNameLayout.setVisibility(View.GONE);
            mOtherSettingTxt.setVisibility(View.GONE);
            mDishTypeLayout.setVisibility(View.GONE);
            mKdsDeviceLayout.setVisibility(View.VISIBLE);
            mKDSDevicePageListView.setVisibility(View.VISIBLE);
            mRootScrollview.setInterceptEvent(false);
        } else {
            mPassNameLayout.setVisibility(View.VISIBLE);
            mOtherSettingTxt.setVisibility(View.VISIBLE);
            mDishTypeLayout.setVisibility(View.VISIBLE);
            mKdsDeviceLayout.setVisibility(View.VISIBLE);
            mKDSDevicePageListView.setVisibility(View.GONE);
            mRootScrollview.setInterceptEvent(true);
        }
        if (mAreaSwitch.isChecked()) {
            mAreaLayout.setVisibility(View.VISIBLE);
        } else {
            mAreaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.kds_start_order_hide_kds_checkbox:
                ToastUtil.showShort(getActivity(), R.string.kds_settings_dinnertable_check_notice);
                break;
            case R.id.checkbox_equipment_switch:
                updateViewVisibility();
                break;
        }
    }

    private void onBackRequested() {
        // Leaving with changes asks first. Its positive button closes the screen without
        // submitting anything.
        if (hasChanges()) {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.mis_title_exit_ico);
            dialog.setTitle(R.string.kds_commons_whether_to_save);
            dialog.setMessageRes(R.string.kds_commons_settings_already_changed);
            dialog.setNegativeButton(R.string.kds_dialog_btn_text_cancel, (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.setPositiveButton(R.string.kds_dialog_btn_text_i_known, (dialogInterface, which) -> {
                dialogInterface.dismiss();
                exitFragment();
                showSourceFragment();
            });
            dialog.show();
        } else {
            exitFragment();
            showSourceFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //接收back键
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press of back triggers a single onBackRequested.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackRequested();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        if (!inputMethodManager.isActive()) {
            return;
        }
        // Hides the soft keyboard when the view goes away, in case the name field still had it
        // open.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void setSourceFragment(Fragment sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    private void exitFragment() {
        // The removal and the showing of the source fragment are committed as two separate
        // transactions.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    private void showSourceFragment() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        if (sourceFragment != null) {
            ft.show(sourceFragment);
        }
        ft.commit();
    }
}
