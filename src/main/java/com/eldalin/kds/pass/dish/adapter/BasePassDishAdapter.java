/*
 * Base RecyclerView adapter for pass dish rows, holding the row list, a display mode, a
 * single-select flag and two maps of checked state and selected items. setData refills the rows in
 * place, then drops selections whose trade item id no longer appears and reports what remains
 * through OnItemClickListener, so a listener must be set before the first setData. RecyclerView's
 * create and bind calls forward to the public createPassDishHolder and bindViewHolder hooks, whose
 * base versions inflate a plain row and bind nothing. Helpers identify rows by passId or trade
 * item id and turn SourceId values into localized labels.
 */
package com.eldalin.kds.pass.dish.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasePassDishAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate row layouts and to resolve source label strings.
     */
    protected BaseActivity context;
    protected String windowName;
    /**
     * Created once in the constructor and refilled in place by setData, so the reference handed
     * out by getData stays the adapter's own list.
     */
    protected List<PassDishTradeItemDetailVo2> dataList;
    protected OnItemClickListener listener;
    protected volatile boolean singleSelect;
    /**
     * Selects the row identity used by getSoleId: 1 means trade item id, 2 means passId; defaults
     * to 1.
     */
    protected volatile int typeShow;
    // checked states and selected items, both keyed by tradeItemId
    protected Map<Long, Boolean> checkedStates;
    protected Map<Long, PassDishTradeItemDetailVo2> selectedItems;

    /**
     * Callbacks from the adapter to its host; within this class only onSelectionChanged is called,
     * from pruneCheckedItems.
     */
    public interface OnItemClickListener {
        /**
         * 回调选择的数据值
         *
         * @param selectList 选中的数据
         */
        void onSelectionChanged(List<PassDishTradeItemDetailVo2> selectList);

        /**
         * item 被选中
         *
         * @param position 选择 item position
         * @param data     数据
         */
        void onItemClick(int position, PassDishTradeItemDetailVo2 data);

        /**
         * 多选item 状态变化回调
         *
         * @param isCheck                      是否被选中
         * @param position                     点击的item position
         * @param passDishTradeItemDetailVo2 相应数据
         */
        void onItemCheckChanged(boolean isCheck, int position, PassDishTradeItemDetailVo2 passDishTradeItemDetailVo2);

        /**
         * 交易项重量变化回调
         *
         * @param position                     position
         * @param passDishTradeItemDetailVo2 数据
         * @param weight                       重量
         */
        void onItemWeightChanged(int position, PassDishTradeItemDetailVo2 passDishTradeItemDetailVo2, double weight);

        /**
         * item 长点击回调
         *
         * @param position 选择 item position
         * @param data     数据
         */
        void onItemLongClick(int position, PassDishTradeItemDetailVo2 data);
    }

    /**
     * Starts in single-select mode, identifying rows by trade item id, with no rows and no
     * selection.
     */
    public BasePassDishAdapter(BaseActivity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.singleSelect = true;
        this.typeShow = 1;
        this.checkedStates = new HashMap<>();
        this.selectedItems = new HashMap<>();
        this.windowName = "";
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setWindowName(String windowName) {
        this.windowName = windowName;
    }

    public void setTypeShow(int mTypeShow) {
        this.typeShow = mTypeShow;
    }

    public void setSingleSelect(boolean mSingleSelect) {
        this.singleSelect = mSingleSelect;
    }

    public int getTypeShow() {
        return typeShow;
    }

    /**
     * Copies mDatas into the existing list rather than keeping the caller's list, so later edits
     * to mDatas do not reach the adapter; a null mDatas makes addAll throw NullPointerException.
     */
    public void setData(List<PassDishTradeItemDetailVo2> mDatas) {
        if (dataList != null) {
            dataList.clear();
        }
        dataList.addAll(mDatas);

        pruneCheckedItems();
    }

    /**
     * Copies the checked ids, strikes out each id still present in dataList, and deletes the
     * leftovers from both maps. For example, checked ids {5, 7} with new rows {5, 9} leave 7
     * stale, so 7 is removed and the listener receives only the item stored under 5.
     */
    private void pruneCheckedItems() {
        // prune checkedStates
        List<Long> tradeItemIdList = new ArrayList<>();
        tradeItemIdList.addAll(checkedStates.keySet());
        for (PassDishTradeItemDetailVo2 data : dataList) {
            if (tradeItemIdList.contains(data.getTradeItemVo().getTradeItemId())) {
                tradeItemIdList.remove(data.getTradeItemVo().getTradeItemId());
            }
        }
        for (Long tradeItemId : tradeItemIdList) {
            checkedStates.remove(tradeItemId);
            selectedItems.remove(tradeItemId);
        }

        // notify listener with the remaining selected items
        List<PassDishTradeItemDetailVo2> passDishTradeItemDetailVos = new ArrayList<>();

        // The reported list follows HashMap iteration order, not the order of dataList.
        for (Long id : selectedItems.keySet()) {
            passDishTradeItemDetailVos.add(selectedItems.get(id));
        }

        // Called without a null check, so setOnItemClickListener has to run before setData.
        listener.onSelectionChanged(passDishTradeItemDetailVos);
    }

    /**
     * Returns the live list, not a copy; edits made by the caller change the adapter's rows.
     */
    public List<PassDishTradeItemDetailVo2> getData() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPassDishHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires holders made by createPassDishHolder or an override that returns a
        // BasePassDishHolder.
        bindViewHolder((BasePassDishHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public BasePassDishHolder createPassDishHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new BasePassDishHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_item_dish_list, parent, false));
    }

    public void bindViewHolder(BasePassDishHolder holder, int position) {
    }

    /**
     * The answer comes from ViewUtils.isDuplicate on the item key, not from checkedStates.
     */
    protected boolean isItemChecked(PassDishTradeItemDetailVo2 passDishTradeItemDetailVo2) {
        return ViewUtils.isDuplicate(getItemKey(passDishTradeItemDetailVo2));
    }

    protected Long getItemKeyAt(int position) {
        return getItemKey(dataList.get(position));
    }

    /**
     * A negative passId falls back to the trade item id: passId -1 with tradeItemId 42 gives 42,
     * while passId 8 gives 8. The comparison unboxes passId, so it must not be null here.
     */
    protected Long getItemKey(PassDishTradeItemDetailVo2 passDishTradeItemDetailVo2) {
        if (passDishTradeItemDetailVo2.getPassId() < 0) {
            return passDishTradeItemDetailVo2.getTradeItemVo().getTradeItemId();
        }
        return passDishTradeItemDetailVo2.getPassId();
    }

    /**
     * Out-of-range positions print the exception and yield null instead of throwing, so callers
     * must check for null.
     */
    protected PassDishTradeItemDetailVo2 getItemAt(int position) {
        try {
            return dataList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears both maps only; neither the listener nor RecyclerView is told.
     */
    public void clearChecked() {
        this.checkedStates.clear();
        this.selectedItems.clear();
    }

    /**
     * Only the three takeout sources get a label; a null source or any other value yields an empty
     * string.
     */
    protected String getSourceName(SourceId sourceId) {
        String sourceName = "";
        if (sourceId == null) {
            return sourceName;
        }
        if (sourceId.equals(SourceId.BAIDU_TAKEOUT)) {
            sourceName = context.getString(R.string.source_baidutakeout);
        } else if (sourceId.equals(SourceId.ELEME)) {
            sourceName = context.getString(R.string.source_eleme);
        } else if (sourceId.equals(SourceId.MEITUAN_TAKEOUT)) {
            sourceName = context.getString(R.string.source_meituantakeout);
        }
        return sourceName;
    }

    /**
     * Appends "No." plus the third-party serial number for online and takeout sources, but not for
     * call center, kiosk, POS, merchant home, mobile or familiar. For example, a suffixed source
     * with serial 123 gives its label followed by No.123; an empty serial adds nothing, and null
     * or unlisted sources give an empty string.
     */
    protected String getSourceDisplayName(SourceId sourceId, String thirdSerialNo) {
        String sourceName = "";
        String suffix = TextUtils.isEmpty(thirdSerialNo) ? "" : ("No." + thirdSerialNo);
        if (sourceId == null) {
            return sourceName;
        }
        if (sourceId.equals(SourceId.WECHAT)) {
            sourceName = context.getString(R.string.source_wechat) + suffix;
        } else if (sourceId.equals(SourceId.BAIDU_TAKEOUT)) {
            sourceName = context.getString(R.string.source_baidutakeout) + suffix;
        } else if (sourceId.equals(SourceId.BAIDU_ZHIDA)) {
            sourceName = context.getString(R.string.source_baiduzhida) + suffix;
        } else if (sourceId.equals(SourceId.BAIDU_RICE)) {
            sourceName = context.getString(R.string.source_baidurice) + suffix;
        } else if (sourceId.equals(SourceId.BAIDU_MAP)) {
            sourceName = context.getString(R.string.source_baidumap) + suffix;
        } else if (sourceId.equals(SourceId.CALL_CENTER)) {
            sourceName = context.getString(R.string.source_callcenter);
        } else if (sourceId.equals(SourceId.KIOSK)) {
            sourceName = context.getString(R.string.source_kiosk);
        } else if (sourceId.equals(SourceId.POS)) {
            sourceName = context.getString(R.string.source_pos);
        } else if (sourceId.equals(SourceId.MERCHANT_HOME)) {
            sourceName = context.getString(R.string.source_merchanthome);
        } else if (sourceId.equals(SourceId.ON_MOBILE)) {
            sourceName = context.getString(R.string.source_onmobile);
        } else if (sourceId.equals(SourceId.FAMILIAR)) {
            sourceName = context.getString(R.string.source_familiar);
        } else if (sourceId.equals(SourceId.ELEME)) {
            sourceName = context.getString(R.string.source_eleme) + suffix;
        } else if (sourceId.equals(SourceId.DIANPING)) {
            sourceName = context.getString(R.string.source_dianping) + suffix;
        } else if (sourceId.equals(SourceId.MEITUAN_TAKEOUT)) {
            sourceName = context.getString(R.string.source_meituantakeout) + suffix;
        }
        return sourceName;
    }

    /**
     * Returns passId when typeShow is 2 and the trade item id when it is 1; any other mode gives
     * -1 for every row.
     */
    protected Long getSoleId(PassDishTradeItemDetailVo2 data) {
        Long soleId = -1L;
        if (getTypeShow() == 2) { // 根据passId来判断
            soleId = data.getPassId();
        }
        if (getTypeShow() == 1) { // 根据交易项的id来判断
            soleId = data.getTradeItemVo().getTradeItemId();
        }
        return soleId;
    }

    /**
     * Scans every row without stopping, so the result is the position of the last row whose sole
     * id matches, or -1 if none does.
     */
    public int indexOfItem(PassDishTradeItemDetailVo2 passDishTradeItemDetailVo) {
        int result = -1;
        Long passDishSoleId = getSoleId(passDishTradeItemDetailVo);
        for (PassDishTradeItemDetailVo2 data : dataList) {
            if (passDishSoleId.equals(getSoleId(data))) {
                result = dataList.indexOf(data);
            }
        }
        return result;
    }
}
