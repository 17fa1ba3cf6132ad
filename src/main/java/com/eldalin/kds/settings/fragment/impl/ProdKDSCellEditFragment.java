/*
 * Lets the user create or edit one production-mode KDS cell: its name, which dish make statuses it
 * shows, which dishes and KDS devices it binds, its printers, and its net-dish and auto-pass
 * switches. initData reads the cell from the fragment arguments and deep-copies it into cellVo. It
 * then fills the checkboxes and wires the listeners, and the presenter reports back through
 * showOptionalDishes and showError. Edits collect in operateStatusMap, dishVoList, the device
 * adapter, selectedPrinters and the switch fields; isDataChanged compares them against
 * sourceCellVo or against empty defaults, and saveCell validates them and builds a WrapCellVo for
 * presenter.addCell. Leaving closes this fragment and re-shows previousFragment, while choosing
 * printers hides it behind a chooser that answers over EventBus.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.AutoPassDishSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.platform.BooleanPairCallback;
import com.eldalin.kds.settings.event.PrinterDeviceChooseEvent;
import com.eldalin.kds.settings.view2.WrapCellView;
import com.eldalin.kds.settings.presenter.impl.CellEditPresenterImpl;
import com.eldalin.kds.settings.callback.OptionalDishView;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.settings.adapter.AreaRoomAdapter;
import com.eldalin.kds.settings.adapter.AreaTableAdapter;
import com.eldalin.kds.settings.adapter.ProdKDSListAdapter;
import com.eldalin.kds.settings.adapter.TextWatcherAdapter;
import com.eldalin.kds.settings.view.ContainerScrollView;
import com.eldalin.kds.settings.view.DocumentGoodsDialog;
import com.eldalin.kds.settings.view.PageListView;
import com.eldalin.kds.settings.vo.OptionalDevice;
import com.eldalin.kds.settings.vo.OptionalDishVo;
import com.eldalin.kds.settings.vo.OptionalWindowTable;
import com.eldalin.kds.settings.vo.WrapCellVo;
import com.eldalin.kds.util.ViewUtils;
import com.eldalin.kds.util.ObjectUtil;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the listener for every status, area and device checkbox, as the view the presenter
 * reports to, and as the callback DocumentGoodsDialog answers through onResult.
 */
public class ProdKDSCellEditFragment extends BaseFragment
        implements CompoundButton.OnCheckedChangeListener, OptionalDishView, BooleanPairCallback {

    @BindView(R.id.btn_back)
    ImageButton mBackBtn;

    @BindView(R.id.textView_choose_printer)
    TextView textChoosePrinter;

    @BindView(R.id.edit_sell_name)
    EditText mCellNameEdit;
    @BindView(R.id.checkBox_waiting)
    CheckBox mWaitingCheckBox;
    @BindView(R.id.checkBox_prepare)
    CheckBox mPrePareCheckBox;
    @BindView(R.id.checkBox_produce)
    CheckBox mProduceCheckBox;
    @BindView(R.id.checkBox_done)
    CheckBox mDoneCheckBox;
    @BindView(R.id.checkBox_invalid)
    CheckBox mInvalidCheckBox;

    @BindView(R.id.checkbox_service_area_switch)
    CheckBox mAreaSwitch;
    @BindView(R.id.recycle_room)
    RecyclerView mAreaRoomRecycler;
    @BindView(R.id.pagelistview_area_table)
    PageListView mAreaTablePageList;
    @BindView(R.id.btn_room_pre_page)
    Button mAreaRoomPrePagBtn;
    @BindView(R.id.btn_room_next_page)
    Button mAreaRoomNextPagBtn;

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;
    @BindView(R.id.txt_equipment_index)
    TextView mEquipmentIndex;
    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;
    @BindView(R.id.txt_visible_dish_type_index)
    TextView mVisibleDishTypeIndex;

    @BindView(R.id.scrollview_root)
    ContainerScrollView mRootScrollview;

    @BindView(R.id.ly_service_area_open)
    RelativeLayout mServiceAreaOpenLayout;

    @BindView(R.id.tb_service_area_open)
    ToggleButton mAreaSwitchToggleBtn;

    @BindView(R.id.iv_auto_dish)
    ImageView mIvAutoPassDish;


    @BindView(R.id.checkbox_equipment_switch)
    CheckBox mKDSDeviceSwitch;

    @BindView(R.id.pagelistview_equipment)
    PageListView mKDSDevicePageListView;

    @BindView(R.id.ly_cell_name)
    LinearLayout mCellNameLayout;
    @BindView(R.id.ly_produce_status)
    LinearLayout mProduceStatusLayout;
    @BindView(R.id.ly_service_area_recycler)
    LinearLayout mServiceAreaRecyclerLayout;
    @BindView(R.id.ly_dish_type)
    LinearLayout mDishTypeLayout;
    @BindView(R.id.ly_kds_device)
    LinearLayout mKdsDeviceLayout;

    @BindView(R.id.txt_other_setting)
    TextView mOtherSettingTxt;

    /**
     * Created in initData with this fragment as its view; the cell calls and the final addCell go
     * through it.
     */
    private WrapCellView presenter;
    /**
     * Statuses the cell had when opened, keyed 0 to 4 with the key's own digit as the value;
     * filled by initDefaultStatus or fillCellData and then only used to seed operateStatusMap.
     */
    private Map<Integer, String> dishStatusMap;
    /**
     * Working copy of dishStatusMap that the prepare and produce checkboxes change; isDataChanged
     * and saveCell join its values in key order into the colon-separated status string.
     */
    private Map<Integer, String> operateStatusMap;

    private StaggeredGridLayoutManager areaRoomLayoutManager;
    private AreaTableAdapter areaTableAdapter;

    private ProdKDSListAdapter kdsDeviceAdapter;

    /**
     * Passed to DocumentGoodsDialog and filled in place by showOptionalDishes; the selection flags
     * on these items are the dish bindings that saveCell uploads.
     */
    private List<OptionalDishVo> dishVoList;
    /**
     * Same list instance handed to AreaTableAdapter, so its contents appear through that adapter.
     */
    private List<List<OptionalWindowTable>> areaTableGroups;
    /**
     * Same list instance handed to AreaRoomAdapter for the horizontal room row.
     */
    private List<WindowTable> windowTables;
    /**
     * Filled by showOptionalDishes and handed to the device adapter; isDataChanged and saveCell
     * read the selections through the adapter's display list instead.
     */
    private List<OptionalDevice> optionalDevices;


    //保存按钮的loading
    private LoadingDialogFragment loadingDialog;

    private WrapCellVo sourceCellVo;//编辑的那条数据
    private WrapCellVo cellVo;//编辑中的数据，用来判断数据是否变化

    /**
     * Fragment re-shown by restorePreviousFragment on every exit; set through setSourceFragment
     * and may stay null.
     */
    private Fragment previousFragment;
    /**
     * Net-dish choice from the last DocumentGoodsDialog result; used only when building a new
     * cell, because an existing cell keeps it in cellVo.
     */
    private boolean netDishOpen;

    /**
     * Every printer from the latest chooser result, though only the first is displayed; saveCell
     * turns each one into a WindowPrinterDevice.
     */
    private List<PrinterDevice> selectedPrinters = new ArrayList<>();
    private AutoPassDishSwitch autoPassDishSwitch = AutoPassDishSwitch.CLOSE;//是否开启自动划菜

    @Override
    public int getLayoutId() {
        return R.layout.fragment_produce_kds_sell_window;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events still arrive while this fragment is
        // only hidden behind the printer chooser, because a hide transaction does not stop it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so showPrinters can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrinterDeviceChooseEvent mgs) {
        showPrinters(mgs.getPrinterDevices());
    }

    @Override
    public void showPrinters(List<PrinterDevice> printerDeviceList) {
        // Clearing first makes each result replace the whole selection; a null or empty list
        // leaves no printers selected and shows the placeholder text.
        selectedPrinters.clear();
        if (printerDeviceList == null) {
            textChoosePrinter.setText(R.string.string_dataNullTips);
        } else {
            if (!printerDeviceList.isEmpty()) {
                selectedPrinters.addAll(printerDeviceList);
                showPrinter(printerDeviceList.get(0));
            } else {
                textChoosePrinter.setText(R.string.string_dataNullTips);
            }
        }
    }

    private void showPrinter(PrinterDevice printerDevice) {
        if (printerDevice == null) {
            textChoosePrinter.setText(R.string.string_dataNullTips);
        } else {
            // Shows the device name and address joined by a slash.
            textChoosePrinter.setText(printerDevice.getDeviceName() + "/" + printerDevice.getAddress());
        }
    }

    @Override
    protected void initData() {
        presenter = new CellEditPresenterImpl(this);
        dishVoList = new ArrayList<>();
        areaTableGroups = new ArrayList<>();
        windowTables = new ArrayList<>();
        optionalDevices = new ArrayList<>();
        loadingDialog = new LoadingDialogFragment();
        // A missing "WrapCellVo" argument means a new cell is being created; otherwise the copy is
        // what gets edited, so sourceCellVo keeps the values isDataChanged compares against.
        sourceCellVo = (WrapCellVo) getArguments().get("WrapCellVo");
        cellVo = ObjectUtil.deepCopy(sourceCellVo);

        // The checkbox states are set here before initEditViews attaches the listeners, so these
        // setChecked calls never reach onCheckedChanged and do not set off its reverts or toasts.
        if (cellVo == null) {
            initDefaultStatus();
        } else {
            fillCellData();
        }
        initEditViews();
        // Both branches above must fill dishStatusMap before it is copied here.
        operateStatusMap = ObjectUtil.deepCopy(dishStatusMap);
        // The presenter gets the edited cell, which is null for a new one, before refreshing;
        // onDestroy later calls clearCells.
        presenter.removeCell(cellVo);
        presenter.refreshCells();
    }

    private void initEditViews() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mSaveBtn.setVisibility(View.VISIBLE);
        mSaveBtn.setText(R.string.string_save);

        // 名称最多 10 个字符，超出部分截掉并提示
        mCellNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged calls this watcher again with a length of 10,
                // which passes the check; pasting 13 characters, for example, keeps the first 10
                // and shows one toast.
                if (s.length() > 10) {
                    s.delete(10, s.length());
                    ToastUtil.showShort(context, R.string.string_cellName_error);
                }
            }
        });

        mWaitingCheckBox.setOnCheckedChangeListener(this);
        mPrePareCheckBox.setOnCheckedChangeListener(this);
        mProduceCheckBox.setOnCheckedChangeListener(this);
        mDoneCheckBox.setOnCheckedChangeListener(this);
        mInvalidCheckBox.setOnCheckedChangeListener(this);
        //服务区 start
        mAreaSwitch.setOnCheckedChangeListener(this);
        mAreaSwitchToggleBtn.setOnCheckedChangeListener(this);
        // A single horizontal row of rooms; the page buttons below scroll it by whole pages, -1
        // going back and 1 going forward.
        areaRoomLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mAreaRoomRecycler.setLayoutManager(areaRoomLayoutManager);
        mAreaRoomRecycler.setAdapter(new AreaRoomAdapter(windowTables, context));
        mAreaRoomPrePagBtn.setOnClickListener(v -> RecyclerViewUtil.scrollStaggeredByPages(mAreaRoomRecycler, areaRoomLayoutManager, -1));
        mAreaRoomNextPagBtn.setOnClickListener(v -> RecyclerViewUtil.scrollStaggeredByPages(mAreaRoomRecycler, areaRoomLayoutManager, 1));

        // The table grid and the device list are built in code and handed to a PageListView that
        // hosts them.
        RecyclerView mAreaTableRecycler = new RecyclerView(context);
        // Lays the tables out in four columns.
        GridLayoutManager mAreaTableRecyclerManager = new GridLayoutManager(context, 4);
        areaTableAdapter = new AreaTableAdapter(areaTableGroups, context);
        mAreaTableRecycler.setLayoutManager(mAreaTableRecyclerManager);
        mAreaTableRecycler.setAdapter(areaTableAdapter);
        mAreaTablePageList.setRecyclerView(mAreaTableRecycler);
        // The operation button affects only the tables the adapter currently shows: while the list
        // is expanded it selects them all and sets one label, otherwise it clears them and sets
        // the other label.
        mAreaTablePageList.setOperationClickListener(() -> {
            if (mAreaTablePageList.getExpanded()) {
                for (OptionalWindowTable optionalWindowTable : areaTableAdapter.getCurrentTables()) {
                    optionalWindowTable.setSelected(true);
                }
                areaTableAdapter.notifyDataSetChanged();
                mAreaTablePageList.setOperationText(R.string.string_selectAll);
            } else {
                for (OptionalWindowTable optionalWindowTable : areaTableAdapter.getCurrentTables()) {
                    optionalWindowTable.setSelected(false);
                }
                areaTableAdapter.notifyDataSetChanged();
                mAreaTablePageList.setOperationText(R.string.string_undo_selectAll);
            }
        });
        //服务区 end

        //设备 start
        mKDSDeviceSwitch.setOnCheckedChangeListener(this);
        RecyclerView mKDSDeviceRecycler = new RecyclerView(context);
        kdsDeviceAdapter = new ProdKDSListAdapter(optionalDevices, context);
        // The adapter reports its own selection text, which replaces the count written by
        // showOptionalDishes.
        kdsDeviceAdapter.setListener(info -> mEquipmentIndex.setText(info));
        mKDSDeviceRecycler.setLayoutManager(new LinearLayoutManager(context));
        mKDSDeviceRecycler.setAdapter(kdsDeviceAdapter);
        mKDSDevicePageListView.setRecyclerView(mKDSDeviceRecycler);
        //设备 end
    }

    @SuppressLint("UseSparseArrays")
    private void initDefaultStatus() {
        // A new cell starts with statuses 0, 3 and 4, the three that onCheckedChanged refuses to
        // uncheck, and with auto-pass off.
        mTitleTxt.setText(R.string.string_prodMode);
        dishStatusMap = new HashMap<>();
        mWaitingCheckBox.setChecked(true);
        dishStatusMap.put(0, "0");
        mDoneCheckBox.setChecked(true);
        dishStatusMap.put(3, "3");
        mInvalidCheckBox.setChecked(true);
        dishStatusMap.put(4, "4");
        mIvAutoPassDish.setImageResource(R.drawable.cb_unchecked);
        // The tag records the auto-pass state, not the image: null means off and "select" means
        // on, and toggleAutoPassDish reads it that way.
        mIvAutoPassDish.setTag(null);
    }

    private void fillCellData() {
        mTitleTxt.setText(sourceCellVo.getCellWindow().getName());
        mCellNameEdit.setText(sourceCellVo.getCellWindow().getName());
        boolean autoPass = sourceCellVo.getCellWindow().getAutoPassDishSwitch() == AutoPassDishSwitch.OPEN;
        mIvAutoPassDish.setImageResource(autoPass ? R.drawable.cb_checked : R.drawable.cb_unchecked);
        mIvAutoPassDish.setTag(autoPass ? "select" : null);
        autoPassDishSwitch = autoPass ? AutoPassDishSwitch.OPEN : AutoPassDishSwitch.CLOSE;
        dishStatusMap = new HashMap<>();

        // Tokens other than "0" to "4" fall through the switch and are ignored; "0:1:3:4" checks
        // four boxes and puts keys 0, 1, 3 and 4 in the map.
        String dishMakeStatus = sourceCellVo.getCellWindow().getDishMakeStatus();//0:1:3:4
        for (String status : dishMakeStatus.split(":")) {
            switch (status) {
                case "0":
                    mWaitingCheckBox.setChecked(true);
                    dishStatusMap.put(0, "0");
                    break;
                case "1":
                    mPrePareCheckBox.setChecked(true);
                    dishStatusMap.put(1, "1");
                    break;
                case "2":
                    mProduceCheckBox.setChecked(true);
                    dishStatusMap.put(2, "2");
                    break;
                case "3":
                    mDoneCheckBox.setChecked(true);
                    dishStatusMap.put(3, "3");
                    break;
                case "4":
                    mInvalidCheckBox.setChecked(true);
                    dishStatusMap.put(4, "4");
                    break;
            }
        }
    }

    /**
     * 检测数据是否变化
     */
    private boolean isDataChanged() {
        // An existing cell is compared field by field with its copy and source, while a new cell
        // only counts as changed when something differs from an empty form. Each check returns at
        // the first difference it finds.
        if (cellVo != null) {
            //检测基本信息是否变化
            if (!cellVo.getCellWindow().getName().equals(mCellNameEdit.getText().toString())) {
                return true;
            }
            //检测开关是否变化
            if (cellVo.getCellWindow().getNetDishSwitch() != sourceCellVo.getCellWindow().getNetDishSwitch()) {
                return true;
            }
            if (cellVo.getCellWindow().getAutoPassDishSwitch() != sourceCellVo.getCellWindow().getAutoPassDishSwitch()) {
                return true;
            }
            //检测绑定的状态是否变化
            String dishMakeStatus = sourceCellVo.getCellWindow().getDishMakeStatus();  //  0:1:3:4
            // Rebuilds the status string the way saveCell does: keys 0 to 4 in order, each with a
            // leading colon, then the first colon cut off. Keys 0, 2 and 3 give ":0:2:3" and then
            // "0:2:3"; an empty map yields "" and skips the cut.
            String compareStr = "";
            for (int i = 0; i < 5; i++) {
                if (operateStatusMap.get(i) == null) {
                    continue;
                }
                compareStr = compareStr + ":" + operateStatusMap.get(i);
            }
            if (!TextUtils.isEmpty(compareStr)) {
                compareStr = compareStr.substring(1, compareStr.length());
            }
            if (!compareStr.equals(dishMakeStatus)) {
                return true;
            }

            //检测绑定的菜品是否变化
            Set<String> dishSet = new HashSet<>();
            Set<String> dishSet2 = new HashSet<>();
            for (WindowDish windowDish : sourceCellVo.getWindowDish()) {
                dishSet.add(windowDish.getDishUuid());
            }
            for (OptionalDishVo optionalDishVo : dishVoList) {
                if (optionalDishVo.isSelected()) {
                    dishSet2.add(optionalDishVo.getWindowDish().getDishUuid());
                }
            }
            // The two containsAll checks together test set equality, so order and repeated dish
            // ids never count as changes.
            if (!dishSet.containsAll(dishSet2)) {
                return true;
            }
            if (!dishSet2.containsAll(dishSet)) {
                return true;
            }

            //检测绑定的设备是否变化
            Set<Long> deviceSet = new HashSet<>();
            Set<Long> deviceSet2 = new HashSet<>();
            for (Device device : sourceCellVo.getDevices()) {
                deviceSet.add(device.getId());
            }
            // Current device selections come from the adapter's display list rather than from
            // optionalDevices.
            for (OptionalDevice optionalDevice : kdsDeviceAdapter.getDisplayDevices()) {
                if (optionalDevice.getSelected()) {
                    deviceSet2.add(optionalDevice.getDevice().getId());
                }
            }
            if (!deviceSet.containsAll(deviceSet2)) {
                return true;
            }
            if (!deviceSet2.containsAll(deviceSet)) {
                return true;
            }

            //检测打印机是否变化
            Set<Long> printerSet = new HashSet<>();
            Set<Long> printerSet2 = new HashSet<>();
            // The baseline here is cellVo's printer list, compared by id with the latest chooser
            // result.
            for (PrinterDevice printerDevice : cellVo.getPrinterDevices()) {
                printerSet.add(printerDevice.getId());

            }
            for (PrinterDevice printerDevices : selectedPrinters) {
                printerSet2.add(printerDevices.getId());
            }
            if (!printerSet.containsAll(printerSet2)) {
                return true;
            }
            if (!printerSet2.containsAll(printerSet)) {
                return true;
            }
        } else {
            //基本信息是否有选择
            if (!TextUtils.isEmpty(mCellNameEdit.getText().toString())) {
                return true;
            }
            //状态是否有勾选
            if (operateStatusMap.size() < 5) {
                return true;
            }
            //菜品是否有绑定
            boolean hasDish = false;
            for (OptionalDishVo optionalDishVo : dishVoList) {
                if (optionalDishVo.isSelected()) {
                    hasDish = true;
                    break;
                }
            }
            if (hasDish) {
                return true;
            }
            //设备
            boolean hasDevice = false;
            for (OptionalDevice optionalDevice : kdsDeviceAdapter.getDisplayDevices()) {
                if (optionalDevice.getSelected()) {
                    hasDevice = true;
                    break;
                }
            }
            if (hasDevice) {
                return true;
            }
            //打印机
            if (!selectedPrinters.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验输入（名称、菜品）后保存
     */
    private void saveCell() {
        // Selected dishes are collected first, because an empty list blocks saving just as a blank
        // name does.
        List<WindowDish> newWindowDishs = new ArrayList<>();
        for (OptionalDishVo optionalDishVo : dishVoList) {
            if (!optionalDishVo.isSelected()) {
                continue;
            }
            newWindowDishs.add(optionalDishVo.getWindowDish());
        }
        // The checks run in order and stop at the first failure, each showing a one-button dialog:
        // blank name or no dish, then a name longer than 10 characters after trimming, then any
        // character other than ASCII letters, digits or CJK ideographs U+4E00 to U+9FA5.
        if (mCellNameEdit.getText().toString().trim().isEmpty() || newWindowDishs.size() == 0) {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.ic_fail);
            dialog.setTitle(R.string.string_mustBeNull);
            dialog.setPositiveButton(R.string.string_ok, (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.show();
        } else if (mCellNameEdit.getText().toString().trim().length() > 10) {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.ic_fail);
            dialog.setTitle(R.string.string_cellName_error);
            dialog.setPositiveButton(R.string.string_ok, (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.show();
        } else if (!mCellNameEdit.getText().toString().trim().matches("^[a-zA-Z0-9\u4E00-\u9FA5]+$")) {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.ic_fail);
            dialog.setTitle(R.string.string_cellName_charError);
            dialog.setPositiveButton(R.string.string_ok, (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.show();
        } else {
            WrapCellVo uploadWrapCellVo;
            // A new cell starts from an empty Window that carries the dialog's net-dish choice and
            // the current auto-pass state.
            if (cellVo == null) {
                uploadWrapCellVo = new WrapCellVo();
                Window window = new Window();
                window.setNetDishSwitch(netDishOpen ? NetDishSwitch.OPEN : NetDishSwitch.CLOSE);
                window.setAutoPassDishSwitch(autoPassDishSwitch);
                uploadWrapCellVo.setCellWindow(window);
            } else {
                //深拷贝，不影响源数据
                uploadWrapCellVo = ObjectUtil.deepCopy(cellVo);
            }
            uploadWrapCellVo.getCellWindow().setName(mCellNameEdit.getText().toString());
            // Joined exactly as in isDataChanged, so the saved string matches the format that
            // method compares against.
            String newDishMakeStatus = "";
            for (int i = 0; i < 5; i++) {
                if (operateStatusMap.get(i) == null) {
                    continue;
                }
                newDishMakeStatus = newDishMakeStatus + ":" + operateStatusMap.get(i);
            }
            if (!"".equals(newDishMakeStatus)) {
                newDishMakeStatus = newDishMakeStatus.substring(1, newDishMakeStatus.length());
            }

            List<WindowDevice> newWindowDevices = new ArrayList<>();
            // Only selected devices are bound; when the row already has a WindowDevice its id is
            // carried over, otherwise the new binding has no id.
            for (int i = 0; i < kdsDeviceAdapter.getDisplayDevices().size(); i++) {
                if (!kdsDeviceAdapter.getDisplayDevices().get(i).getSelected()) {
                    continue;
                }
                WindowDevice windowDevice = new WindowDevice();
                windowDevice.setDeviceId(kdsDeviceAdapter.getDisplayDevices().get(i).getDevice().getId());
                if (kdsDeviceAdapter.getDisplayDevices().get(i).getWindowDevice() != null) {
                    windowDevice.setId(kdsDeviceAdapter.getDisplayDevices().get(i).getWindowDevice().getId());
                }
                newWindowDevices.add(windowDevice);
            }

            List<WindowPrinterDevice> newWindowPrinterDevices = new ArrayList<>();
            // Each selected printer becomes a binding that holds only its printer id.
            for (PrinterDevice printerDevice : selectedPrinters) {
                WindowPrinterDevice windowPrinterDevice = new WindowPrinterDevice();
                windowPrinterDevice.setPrinterDeviceId(printerDevice.getId());
                newWindowPrinterDevices.add(windowPrinterDevice);
            }

            uploadWrapCellVo.getCellWindow().setDishMakeStatus(newDishMakeStatus);
            uploadWrapCellVo.setWindowDish(newWindowDishs);
            uploadWrapCellVo.setWindowDevice(newWindowDevices);
            uploadWrapCellVo.setWindowPrinterDevices(newWindowPrinterDevices);
            // Auto-pass is set from the field for both new and edited cells.
            uploadWrapCellVo.getCellWindow().setAutoPassDishSwitch(autoPassDishSwitch);
            // The static isShowing flag keeps a second save from opening another loading dialog.
            if (loadingDialog != null && !LoadingDialogFragment.isShowing) {
                loadingDialog.showSafely(getParentFragmentManager());
            }
            // Failures come back through showError, which dismisses the loading dialog.
            presenter.addCell(uploadWrapCellVo);
        }
    }


    @Override
    public void showOptionalDishes(List<OptionalDishVo> optionalDishVos, List<OptionalDevice> optionalDevices) {
        // The list is replaced in place so DocumentGoodsDialog and isDataChanged keep the same
        // instance; the counter shows selected over total, such as "2/7".
        dishVoList.clear();
        dishVoList.addAll(optionalDishVos);
        int selected = 0;
        for (OptionalDishVo optionalDishVo : dishVoList) {
            if (optionalDishVo.isSelected()) {
                selected++;
            }
        }
        mVisibleDishTypeIndex.setText(selected + "/" + dishVoList.size());

        // The device list is replaced in place the same way before the adapter gets it, and its
        // counter uses the same selected-over-total form.
        this.optionalDevices.clear();
        this.optionalDevices.addAll(optionalDevices);
        kdsDeviceAdapter.setData(this.optionalDevices);
        selected = 0;
        for (int i = 0; i < this.optionalDevices.size(); i++) {
            if (this.optionalDevices.get(i).getSelected()) {
                selected++;
            }
        }
        mEquipmentIndex.setText(selected + "/" + this.optionalDevices.size());
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // The loading dialog opened by saveCell is dismissed before any error is handled.
        if (loadingDialog != null) {
            LoadingDialogFragment.dismissSafely(loadingDialog);
        }
        // Code 0 shows a server error toast and leaves, code 1 asks whether to continue and
        // re-runs saveCell with the current inputs, and any other code shows the server's message
        // in a dialog.
        if (errorCode == 0) {
            ToastUtil.showShort(context, R.string.string_serverError);
            closeFragment();
            restorePreviousFragment();
        } else if (errorCode == 1) {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.ic_exit);
            dialog.setTitle(R.string.string_reserve_overdue);
            dialog.setNegativeButton(R.string.string_cancel, (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.setPositiveButton(R.string.string_continue, (dialogInterface, i) -> {
                dialogInterface.dismiss();
                saveCell();
            });
            dialog.show();
        } else {//其他错误
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.ic_fail);
            dialog.setTitle(errorMessage);
            dialog.setPositiveButton(R.string.string_ensure, (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.show();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_bar_right_btn, R.id.visible_dish_type_layout, R.id.equipment_layout,
            R.id.service_area_layout, R.id.choose_printer_layout, R.id.iv_auto_dish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_auto_dish:
                toggleAutoPassDish();
                break;
            case R.id.btn_back:
                confirmExit();
                break;
            case R.id.service_area_layout:
                ToastUtil.showShort(getActivity(), R.string.string_unable);
                break;
            case R.id.btn_bar_right_btn:
                // Unchanged data closes without saving; in both cases the save button is briefly
                // disabled to absorb repeated taps.
                if (isDataChanged()) {
                    saveCell();
                } else {
                    closeFragment();
                    restorePreviousFragment();
                }
                ViewUtils.disableClickTemporarily(mSaveBtn, 3L);
                break;
            case R.id.equipment_layout:
                // Tapping the row flips the switch, and onCheckedChanged then updates the layout.
                mKDSDeviceSwitch.setChecked(!mKDSDeviceSwitch.isChecked());
                break;
            case R.id.visible_dish_type_layout:
                // The dialog's choice reaches dishVoList only through onResult; the net-dish value
                // passed is null for a new cell.
                DocumentGoodsDialog.show(context, getParentFragmentManager(), dishVoList, true, cellVo == null ? null : cellVo.getCellWindow().getNetDishSwitch(), this);
                break;
            case R.id.choose_printer_layout:
                // Hides this fragment instead of removing it so the edits stay in place; the
                // chooser gets a windowId of -1 for an unsaved cell and answers with a
                // PrinterDeviceChooseEvent.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                PrinterDeviceChooseFragment fragment = new PrinterDeviceChooseFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("windowId",
                        cellVo == null ? -1L : cellVo.getCellWindow().getId());
                bundle.putInt("windowType", DeviceType.PRODUCE.value());
                fragment.setArguments(bundle);
                fragment.setSourceFragment(this);
                ft.hide(this);
                ft.add(R.id.layout_settings_main_right, fragment, "PrinterDeviceChooseFragment");
                ft.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void toggleAutoPassDish() {
        // Flips the state using the tag; cellVo is updated too so isDataChanged sees the change,
        // while a new cell keeps the state only in the field.
        if (mIvAutoPassDish.getTag() == null) {
            mIvAutoPassDish.setImageResource(R.drawable.cb_checked);
            mIvAutoPassDish.setTag("select");
            autoPassDishSwitch = AutoPassDishSwitch.OPEN;
        } else {
            mIvAutoPassDish.setImageResource(R.drawable.cb_unchecked);
            mIvAutoPassDish.setTag(null);
            autoPassDishSwitch = AutoPassDishSwitch.CLOSE;
        }
        if (cellVo == null) {
            return;
        }
        cellVo.getCellWindow().setAutoPassDishSwitch(autoPassDishSwitch);
    }

    private void updateKdsDeviceVisibility() {
        // When checked, only the device section shows, with its list expanded, and root scroll
        // interception is turned off; when unchecked, the other sections come back, the list is
        // hidden and interception is turned back on.
        if (mKDSDeviceSwitch.isChecked()) {
            mCellNameLayout.setVisibility(View.GONE);
            mProduceStatusLayout.setVisibility(View.GONE);
            mOtherSettingTxt.setVisibility(View.GONE);
            mDishTypeLayout.setVisibility(View.GONE);
            mKdsDeviceLayout.setVisibility(View.VISIBLE);
            mKDSDevicePageListView.setVisibility(View.VISIBLE);
            mRootScrollview.setInterceptEvent(false);
        } else {
            mCellNameLayout.setVisibility(View.VISIBLE);
            mProduceStatusLayout.setVisibility(View.VISIBLE);
            mOtherSettingTxt.setVisibility(View.VISIBLE);
            mDishTypeLayout.setVisibility(View.VISIBLE);
            mKdsDeviceLayout.setVisibility(View.VISIBLE);
            mKDSDevicePageListView.setVisibility(View.GONE);
            mRootScrollview.setInterceptEvent(true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The area switch and the checkboxes for statuses 0, 3 and 4 undo the user's toggle and
        // show a toast. CompoundButton does not call the listener again from inside its own
        // callback, so the undo does not recurse. Only prepare and produce change
        // operateStatusMap.
        switch (compoundButton.getId()) {
            case R.id.checkbox_service_area_switch:
                mAreaSwitch.setChecked(!b);
                ToastUtil.showShort(getActivity(), R.string.string_unable);
                break;
            case R.id.checkbox_equipment_switch:
                updateKdsDeviceVisibility();
                break;
            case R.id.checkBox_waiting:
                mWaitingCheckBox.setChecked(!b);
                ToastUtil.showShortText(context, getString(R.string.string_not_cancel_min));
                break;
            case R.id.checkBox_prepare:
                if (b) {
                    operateStatusMap.put(1, "1");
                } else {
                    operateStatusMap.remove(1);
                }
                break;
            case R.id.checkBox_produce:
                if (b) {
                    operateStatusMap.put(2, "2");
                } else {
                    operateStatusMap.remove(2);
                }
                break;
            case R.id.checkBox_done:
                mDoneCheckBox.setChecked(!b);
                ToastUtil.showShortText(context, getString(R.string.string_not_cancel_min));
                break;
            case R.id.checkBox_invalid:
                mInvalidCheckBox.setChecked(!b);
                ToastUtil.showShortText(context, getString(R.string.string_not_cancel_min));
                break;
        }

    }

    private void confirmExit() {
        // Used by both the back button and the hardware back key; if anything changed the user
        // must confirm, and both paths close this fragment and re-show the previous one.
        if (isDataChanged()) {
            final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.ic_note);
            dialog.setTitle(R.string.string_exitOrNot);
            dialog.setMessageRes(R.string.string_dataChanged);
            dialog.setNegativeButton(R.string.string_cancel, (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.setPositiveButton(R.string.string_ok, (dialogInterface, i) -> {
                dialogInterface.dismiss();
                closeFragment();
                restorePreviousFragment();
            });
            dialog.show();
        } else {
            closeFragment();
            restorePreviousFragment();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and focused to receive key events; only the release of
        // BACK is handled and consumed, so the key-down event passes on.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    confirmExit();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any open soft keyboard, and does nothing when the input service is unavailable or
        // inactive.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }
        if (!imm.isActive()) {
            return;
        }
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's cells set up in initData and detaches the area table adapter.
        presenter.clearCells();
        areaTableAdapter.unregister();
    }


    @Override
    public void setSourceFragment(Fragment fragment) {
        previousFragment = fragment;
    }

    protected void closeFragment() {
        // Removing this fragment and re-showing the previous one are committed as two separate
        // transactions on the parent manager.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    private void restorePreviousFragment() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        // Commits even when there is no previous fragment, leaving the transaction empty.
        if (previousFragment != null) {
            ft.show(previousFragment);
        }
        ft.commit();
    }

    @Override
    public void onResult(boolean resultOK, boolean open, Object data) {
        // The dialog is dismissed for both outcomes, but only an OK result changes anything.
        DocumentGoodsDialog.dismissDialog();

        if (!resultOK) return;
        // data is the set of chosen dish uuids; each dish is selected exactly when its uuid is in
        // the set, and the counter shows the set size, so 3 chosen of 12 gives "3/12".
        Set<String> choice = (Set<String>) data;

        for (OptionalDishVo dishVo : dishVoList) {
            if (choice.contains(dishVo.getWindowDish().getDishUuid())) {
                dishVo.setSelected(true);
            } else {
                dishVo.setSelected(false);
            }
        }
        // An existing cell records net-dish in cellVo for isDataChanged, and netDishOpen keeps it
        // for building a new cell.
        if (cellVo != null) {
            cellVo.getCellWindow().setNetDishSwitch(open ? NetDishSwitch.OPEN : NetDishSwitch.CLOSE);
        }
        netDishOpen = open;
        mVisibleDishTypeIndex.setText(choice.size() + "/" + dishVoList.size());
    }
}
