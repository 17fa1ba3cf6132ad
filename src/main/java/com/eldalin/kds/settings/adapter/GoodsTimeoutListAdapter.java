/*
 * Lists GoodsTimeoutBeanVo timeout rules with their overtime title and a count such as "3/20". In
 * delete mode each row shows a checkbox. Selection is kept as a set of dish strategy ids, not
 * positions. toggleSelection fills the set, and getSelectedItems and removeSelected read it back
 * against the current items. removeSelected also clears the set and leaves delete mode.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;

import com.eldalin.kds.R;
import com.eldalin.kds.base.BaseKdsAdapter;
import com.eldalin.kds.base.BaseViewHolder;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsTimeoutListAdapter extends BaseKdsAdapter{
    private boolean deleteMode;
    /**
     * Keyed by id, so items that share an id are checked and removed together.
     */
    private Set<Long> selectedIds;
    /**
     * Denominator of the count text. It stays 0 until setGoodsTotal is called.
     */
    private int goodsTotal;
    
    public GoodsTimeoutListAdapter(Context context) {
        super(context);
        selectedIds = new HashSet<>();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_goods_timeout;
    }
    
    public void setDeleteMode(boolean deleteState){
        deleteMode = deleteState;
    } 
    
    public boolean isDeleteMode() {
        return deleteMode;
    }
    

    
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        GoodsTimeoutBeanVo vo = (GoodsTimeoutBeanVo) item;
        // The count text is the size of the overtime list over goodsTotal, e.g. 3 entries with a
        // total of 20 gives "3/20".
        holder.setText(R.id.tv_goods_timeout_name, String.format(context.getString(R.string.kds_time_out_title), vo.getDishStrategy().getOvertime()))
                .setVisible(R.id.cb_goods_timeout, deleteMode)
                .setText(R.id.tv_goods_timeout_pager, vo.getDishStrategyOvertimeList().size() + "/" + goodsTotal);
        
        if (deleteMode) {
            if (selectedIds.contains(vo.getDishStrategy().getId())) {
                holder.setChecked(R.id.cb_goods_timeout, true);
            } else {
                holder.setChecked(R.id.cb_goods_timeout, false);
            } 
        } else {
            // Outside delete mode, boxes are forced unchecked even if ids remain in the set.
            holder.setChecked(R.id.cb_goods_timeout, false);
        }
    }
    
    public void setGoodsTotal(int total) {
        goodsTotal = total;
    }
    
    /**
     * 清除所有选择
     */
    public void clearSelection() {
        // The set is cleared without a redraw, so checked boxes stay visible until the next
        // notify.
        selectedIds.clear();
    }
    
    /**
     * 获取选中的规则
     */
    public List<GoodsTimeoutBeanVo> getSelectedItems() {
        List<GoodsTimeoutBeanVo> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            GoodsTimeoutBeanVo item = (GoodsTimeoutBeanVo) items.get(i);
            Long id = item.getDishStrategy().getId();
            if (!selectedIds.contains(id)) {
                continue;
            }
            list.add(item);
        }
        return list;
    }
    
    /**
     * 删除当前选中的规则
     */
    public void removeSelected() {
        // Walking from the end keeps unvisited indices valid. Removing index 1 while walking
        // forward would skip the item that moved into index 1.
        for(int i = items.size() -1; i >= 0; i--){
            GoodsTimeoutBeanVo item = (GoodsTimeoutBeanVo) items.get(i);
            Long id = item.getDishStrategy().getId();
            if (!selectedIds.contains(id)) {
                continue;
            }
            items.remove(i);
        }
        selectedIds.clear();
        deleteMode = false;
        notifyDataSetChanged();
    }

    /**
     * 选中状态切换
     */
    public void toggleSelection(int pos) {
        // A pos at or past the end changes nothing, but the list is still redrawn.
        if (pos < items.size()) {
            Long id = ((GoodsTimeoutBeanVo) items.get(pos)).getDishStrategy().getId();
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);
            } else {
                selectedIds.add(id);
            }
        }
        
        notifyDataSetChanged();
    }
}
