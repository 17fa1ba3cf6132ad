/*
 * Shows table areas in a list and the tables of the chosen area in a grid, lets the user pick
 * tables and flip a net-dish switch, and reports the result through a BooleanPairCallback. A
 * single selected-id set from the table adapter holds picks from every area, while the area
 * adapter keeps one selected count per area position. Each click handler updates both, then
 * refreshes the current area's select-all label and the global select-all toggle from those
 * counts. setSelectTable must run before the close button is used, because it creates the snapshot
 * set that the close handler compares with the live selection.
 */
package com.eldalin.kds.settings.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.TableArea;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.event.repository.TableRepository;
import com.eldalin.kds.provider.TableProvider;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.platform.BooleanPairCallback;
import com.eldalin.kds.settings.adapter.SettingAreaAdapter;
import com.eldalin.kds.settings.adapter.TableAdapter;
import com.eldalin.kds.settings.vo.OptionalTableVo;
import com.eldalin.kds.util.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DocumentTablesView extends LinearLayout {

    @BindView(R.id.set_title)
    TextView title;
    @BindView(R.id.set_close)
    ImageView closeBtn;
    @BindView(R.id.tv_net_dish)
    TextView tvPrintNetDish;
    @BindView(R.id.kitchen_goods_types)
    ListView goodsTypes;
    @BindView(R.id.goods_view)
    LineGridView goodsView;
    @BindView(R.id.type_select_all)
    TextView typeSelectAll;
    @BindView(R.id.is_select_all)
    TextView isSelectAll;
    @BindView(R.id.btn_save)
    Button saveBtn;

    /**
     * Areas and tables are fetched again on each area click and on every count refresh instead of
     * being cached here.
     */
    private TableRepository tableDataSource;
    private SettingAreaAdapter areaAdapter;
    private TableAdapter tableAdapter;

    /**
     * Sent to the close listener on both close and save; the tv_net_dish click flips it.
     */
    private boolean netDishEnabled;
    /**
     * Called with saved flag, net-dish state and ids; the flag is true only from the save button,
     * and ids are null on close.
     */
    private BooleanPairCallback closeListener;
    /**
     * Ids that were selected when setSelectTable last ran, used on close to detect unsaved
     * changes.
     */
    private Set<Long> selectedTableIds;

    /**
     * Keeps only entries marked selected; a null or empty list clears the selection. Two distinct
     * sets are filled, one handed to the adapter as the live selection and one kept as the
     * snapshot, so toggling tables changes only the live one. Example: three entries with two
     * selected put those two ids in both sets.
     */
    public void setSelectTable(List<OptionalTableVo> list) {
        Set<Long> selectedIds = new HashSet<>();
        selectedTableIds = new HashSet<>();
        if (list != null && !list.isEmpty()) {
            for (OptionalTableVo e : list) {
                if(e.isSelected()){
                    selectedIds.add(e.getWindowTable().getTableId());
                    selectedTableIds.add(e.getWindowTable().getTableId());
                }
            }
        }
        if (tableAdapter != null) {
            tableAdapter.setSelectedIds(selectedIds);
            // Must follow setSelectedIds, since the counts are computed from the adapter's
            // selected ids.
            List<Integer> areaSelectCounts = collectAreaSelectCounts();
            areaAdapter.setSelectedCounts(areaSelectCounts);
            tableAdapter.notifyDataSetChanged();
        }
        refreshSelectAllText();
        refreshSelectCount();
    }

    public void setShowNetDish(boolean isShow) {
        tvPrintNetDish.setVisibility(isShow?VISIBLE:GONE);
    }

    public void setNetDishSwitch(NetDishSwitch netDishSwitch) {
        // A null switch counts as open; any value other than OPEN turns the switch off.
        netDishEnabled = netDishSwitch == null || netDishSwitch == NetDishSwitch.OPEN;
        updateNetDishIcon(netDishEnabled);
    }

    public void setOnCloseListener(BooleanPairCallback listener) {
        this.closeListener = listener;
    }


    public DocumentTablesView(Context context) {
        super(context);
    }

    public DocumentTablesView(Context context, FragmentManager fm) {
        this(context, fm, false, null);
    }

    /**
     * isFilterSettingTime and selectedUUIDS are not read in this body.
     */
    public DocumentTablesView(Context context, FragmentManager fm, boolean isFilterSettingTime, List<String> selectedUUIDS) {
        this(context);
        LayoutInflater.from(context).inflate(R.layout.settings_pass_goods, this, true);
        // Binding has to follow inflation, because the bound views live in the inflated layout;
        // before this every bound field is null.
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bg_main);
        setOrientation(LinearLayout.VERTICAL);
        title.setText(R.string.goods_choice_hide);
        tableDataSource = new TableProvider();

        List<TableArea> tableAreas = tableDataSource.findAllTableAreas();

        areaAdapter = new SettingAreaAdapter(getContext(), tableAreas);

        // 默认选中第一个
        areaAdapter.setSelectedPosition(0);
        // The guard keeps getItem(0) from running on an empty area list, in which case the grid
        // starts with an empty table list.
        if (!areaAdapter.getTableAreas().isEmpty()) {
            List<Tables> tablesList = tableDataSource.findTablesByAreaId(areaAdapter.getItem(0).getId());
            tableAdapter = new TableAdapter(getContext(), tablesList);
        } else {
            tableAdapter = new TableAdapter(getContext(), new ArrayList<Tables>());
        }
        //菜单 表
        goodsTypes.setAdapter(areaAdapter);
        if(tableAdapter!= null){
            goodsView.setAdapter(tableAdapter);
        }

    }

    /**
     * Switches the grid to the clicked area's tables. The selected-id set is not touched here, so
     * picks made in other areas are kept.
     */
    @OnItemClick(R.id.kitchen_goods_types)
    public void areaClick(int position) {
        TableArea area = areaAdapter.getItem(position);
        areaAdapter.setSelectedPosition(position);

        List<Tables> tableList = tableDataSource.findTablesByAreaId(area.getId());
        tableAdapter.setTables(tableList);
        tableAdapter.notifyDataSetChanged();
        refreshSelectAllText();
    }

    /**
     * Toggles the table's id in the selected set and moves the current area's count by one.
     * Example: count 2 and an unselected table gives count 3; clicking the same table again
     * returns it to 2. Expects the counts list to hold an entry for the selected area, as filled
     * by setSelectTable.
     */
    @OnItemClick(R.id.goods_view)
    public void tableClick(int position) {
        Tables table = tableAdapter.getItem(position);
        Long tableId = table.getId();
        int areaPos = areaAdapter.getSelectedPosition();
        int curSelectCount = areaAdapter.getSelectedCounts().get(areaPos);
        if (tableAdapter.getSelectedIds().contains(tableId)) {
            tableAdapter.getSelectedIds().remove(tableId);
            curSelectCount--;
        } else {
            tableAdapter.getSelectedIds().add(tableId);
            curSelectCount++;
        }
        // The count is written before refreshSelectAllText, which reads it to choose the label.
        areaAdapter.getSelectedCounts().set(areaPos,curSelectCount);
        tableAdapter.notifyDataSetChanged();
        refreshSelectAllText();
        areaAdapter.getSelectedCounts().set(areaAdapter.getSelectedPosition(),curSelectCount);
        areaAdapter.notifyDataSetChanged();
        refreshSelectCount();
    }

    @OnClick({R.id.set_close, R.id.btn_save, R.id.is_select_all, R.id.type_select_all, R.id.tv_net_dish})
    public void click(View view) {
        switch (view.getId()) {
            // The two containsAll checks together test set equality regardless of order. Example:
            // snapshot {1,2} and live {1,2,3} fail the first check, so the dialog is shown.
            case R.id.set_close: // close
                // 判断是否有新增不能成功提示
                if (!selectedTableIds.containsAll(tableAdapter.getSelectedIds())
                        || !tableAdapter.getSelectedIds().containsAll(selectedTableIds)) {
                    CommonDialogFragment dialogFragment = new CommonDialogFragment(getContext());
                    dialogFragment.setIconRes(R.drawable.ic_poserror);
                    dialogFragment.setTitle(R.string.changed_whether_to_save);
                    dialogFragment.setMessageRes(R.string.changed_whether_to_save_message);
                    dialogFragment.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    dialogFragment.setPositiveButton(R.string.constant_persistence, (dialog, which) -> {
                        dialog.dismiss();
                        if (closeListener != null) {
                            closeListener.onResult(false, netDishEnabled, null);
                        }
                    });
                    dialogFragment.show();
                } else {
                    if (closeListener != null) {
                        closeListener.onResult(false, netDishEnabled, null);
                    }
                }
                break;
            case R.id.btn_save:
                // Passes the live set the adapter holds, not the snapshot.
                if (closeListener != null) {
                    closeListener.onResult(true, netDishEnabled, getSelectedTableIds());
                }
                break;
            // Per-area toggle. The action is chosen by comparing the label text with the string
            // resources, so the label must have been set by refreshSelectAllText or by this case.
            // Only tables of the current area are added or removed; ids from other areas stay.
            // Example: an area of 5 tables with 2 picked gets the other 3 added and its count set
            // to 5.
            case R.id.is_select_all:
                if (tableAdapter == null) {
                    return;
                }
                List<Tables> tableList = tableAdapter.getTables();
                Set<Long> selectedIds = tableAdapter.getSelectedIds();
                Resources res = getContext().getResources();
                if (isSelectAll.getText().equals(res.getString(R.string.all_select))) { // 全选
                    for(Tables table : tableList) {
                        Long tableId = table.getId();
                        if (!selectedIds.contains(tableId)) {
                            selectedIds.add(tableId);
                        }
                    }
                    isSelectAll.setText(R.string.all_deselect);
                    isSelectAll.setTextColor(getResources().getColor(R.color.all_deselect));
                    // The counts list can be empty before setSelectTable fills it, and set on an
                    // empty list would throw.
                    if (areaAdapter.getSelectedCounts().size() > 0) {
                        areaAdapter.getSelectedCounts().set(areaAdapter.getSelectedPosition(), tableList.size());
                    }
                } else if (isSelectAll.getText().equals(res.getString(R.string.all_deselect))) { // 全取消
                    for (Tables table : tableList) {
                        Long foodId = table.getId();
                        if (selectedIds.contains(foodId)) {
                            selectedIds.remove(foodId);
                        }
                    }
                    isSelectAll.setText(R.string.all_select);
                    isSelectAll.setTextColor(getResources().getColor(R.color.all_select));
                    if (areaAdapter.getSelectedCounts().size() > 0) {
                        areaAdapter.getSelectedCounts().set(areaAdapter.getSelectedPosition(),0);
                    }
                }
                // Recomputes the global toggle from the updated counts.
                refreshSelectCount();
                tableAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                break;
            // Global toggle whose state is the label's tag: null means not all selected. Selecting
            // clears the set and refills it with every table of every area, setting each area's
            // count to its table total; deselecting zeroes every count and clears the set.
            case R.id.type_select_all:  //全选
                if (typeSelectAll.getTag() == null) {
                    updateTypeSelectAll(true);
                    //全选所有区域下的桌台
                    tableAdapter.getSelectedIds().clear();
                    for (int i = 0;i < areaAdapter.getTableAreas().size();i++) {
                        List<Tables> tableList1 = tableDataSource.findTablesByAreaId(areaAdapter.getTableAreas().get(i).getId());
                        // Needs one count entry per area, or set throws.
                        areaAdapter.getSelectedCounts().set(i, tableList1.size());
                        for(Tables tables : tableList1) {
                            tableAdapter.getSelectedIds().add(tables.getId());
                        }
                    }
                    areaAdapter.notifyDataSetChanged();
                    tableAdapter.notifyDataSetChanged();

                } else {
                    updateTypeSelectAll(false);
                    for(int i = 0; i < areaAdapter.getSelectedCounts().size();i ++) {
                        areaAdapter.getSelectedCounts().set(i, 0);
                    }
                    areaAdapter.notifyDataSetChanged();
                    tableAdapter.getSelectedIds().clear();
                    tableAdapter.notifyDataSetChanged();
                }
                // Brings the current area's label in line with its new count.
                refreshSelectAllText();
                break;
            case R.id.tv_net_dish:
                netDishEnabled = !netDishEnabled;
                // updateNetDishIcon also writes the field, so icon and field stay in step.
                updateNetDishIcon(netDishEnabled);
                break;
        }
    }

    /**
     * For each area position, queries its tables and counts how many of their ids are in the
     * selected set, so index j of the result matches area j. Example: area 0 with tables 1, 2, 3
     * and ids 1 and 3 selected yields 2.
     */
    private List<Integer> collectAreaSelectCounts() {
        List<Integer> selectedCounts = new ArrayList<>();
        for (int j = 0; j < areaAdapter.getCount(); j++) {
            List<Tables> tables = tableDataSource.findTablesByAreaId(areaAdapter.getItem(j).getId());
            int areaSelected = 0;
            for (Tables table : tables ) {
                if (tableAdapter.getSelectedIds().contains(table.getId())) {
                    areaSelected++;
                }
            }
            selectedCounts.add(areaSelected);
        }
        return selectedCounts;
    }

    /**
     * Shows the deselect label when the current area's count equals the number of tables in the
     * grid; a position outside the counts list counts as 0. An area with no tables has count 0 and
     * size 0, so it shows deselect.
     */
    private void refreshSelectAllText() {
        int curSelectCount = 0;
        if (areaAdapter.getSelectedPosition() < 0) {
            curSelectCount = 0;
        } else if (areaAdapter.getSelectedPosition() >= areaAdapter.getSelectedCounts().size()) {
            curSelectCount = 0;
        } else {
            curSelectCount = areaAdapter.getSelectedCounts().get(areaAdapter.getSelectedPosition());
        }
        List<Tables> dishList = tableAdapter.getTables();
        if (curSelectCount == dishList.size()) {
            isSelectAll.setText(R.string.all_deselect);
            isSelectAll.setTextColor(getResources().getColor(R.color.all_deselect));
        } else {
            isSelectAll.setText(R.string.all_select);
            isSelectAll.setTextColor(getResources().getColor(R.color.all_select));
        }
    }

    /**
     * Sums all area counts and compares the sum with the table total over all areas, queried again
     * here. Example: counts 2 and 3 with areas of 2 and 4 tables give 5 against 6, so the toggle
     * is cleared. A sum of zero or less clears it before the totals are compared.
     */
    private void refreshSelectCount() {
        int curSelectCount = 0;
        for (Integer areaSelect : areaAdapter.getSelectedCounts()) {
            curSelectCount += areaSelect;
        }
        int totalTables = 0;
        for (int i = 0; i < areaAdapter.getTableAreas().size(); i ++ ) {
            List<Tables> tableList = tableDataSource.findTablesByAreaId(areaAdapter.getTableAreas().get(i).getId());
           // Areas whose list Utils.isEmpty reports as empty add nothing to the total.
           if(Utils.isEmpty(tableList)){
               continue;
           }
           totalTables = totalTables + tableList.size();
        }
        if(curSelectCount <= 0){
            updateTypeSelectAll( false);
        }else if(curSelectCount == totalTables){
            updateTypeSelectAll(true);
        }else{
            updateTypeSelectAll(false);
        }

    }

    /**
     * Draws the toggle image at the right end of the label and sets the field to match the
     * argument.
     */
    private void updateNetDishIcon(boolean open) {
        if (open) {
            tvPrintNetDish.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.toggle_on), null);
            netDishEnabled = true;
        } else {
            tvPrintNetDish.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.toggle_off), null);
            netDishEnabled = false;
        }
    }

    private void updateTypeSelectAll(boolean selected) {
        if (selected) {
            // A non-null tag is the marker the type_select_all case checks to know all tables are
            // selected.
            typeSelectAll.setTag("AllSelect");
            typeSelectAll.setText(R.string.all_deselect);
            typeSelectAll.setTextColor(getResources().getColor(R.color.my_light_blue));
            typeSelectAll.setBackgroundColor(getResources().getColor(R.color.mask_4));
        } else {
            typeSelectAll.setTag(null);
            typeSelectAll.setText(R.string.all_select);
            typeSelectAll.setTextColor(getResources().getColor(R.color.light_gray));
            typeSelectAll.setBackgroundColor(getResources().getColor(R.color.bg_table_selected));
        }
    }

    /**
     * Returns whatever the adapter's getter returns, without copying it in this method.
     */
    private Set<Long> getSelectedTableIds() {
        Set<Long> set = tableAdapter.getSelectedIds();
        return set;
    }
}
