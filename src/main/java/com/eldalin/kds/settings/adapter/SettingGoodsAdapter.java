/*
 * Backs a ListView of dishes, showing each dish name in the theme colour when its uuid is in
 * selectedUuids and in a plain text colour otherwise. getView inflates or reuses a row, takes the
 * dish from getItem, and checks its uuid against the selection set. None of the setters refreshes
 * the view, so callers must call notifyDataSetChanged after changing the dishes or the selection.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Dish;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 设置厨显设备<桌位区>后的菜品列表adapter
 */
public class SettingGoodsAdapter extends BaseAdapter {
    private static transient boolean[] $jacocoData;

	private Context context;
    /**
     * Uuids of selected dishes; a HashSet, so adding the same uuid twice has no further effect.
     */
    private Set<String> selectedUuids;
    private List<Dish> dishes;

    /**
     * Returns the live set, so adding or removing uuids through it changes the adapter's selection
     * directly.
     */
    public Set<String> getSelectedUuids() {
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        Set<String> set = this.selectedUuids;
        $jacocoInit[0] = true;
        return set;
    }

    /**
     * Swaps in another set without a refresh; a null set would make getView throw when it calls
     * contains.
     */
    public void setSelectedUuids(Set<String> selectedUuids) {
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        this.selectedUuids = selectedUuids;
        $jacocoInit[1] = true;
    }

    public List<Dish> getDishes() {
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        List<Dish> list = this.dishes;
        $jacocoInit[4] = true;
        return list;
    }

    /**
     * Replaces the dish list by reference and does not notify the ListView.
     */
    public void setDishes(List<Dish> listData) {
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        this.dishes = listData;
        $jacocoInit[5] = true;
    }

    /**
     * Starts with an empty selection, so every dish is drawn unselected until uuids are added.
     */
    public SettingGoodsAdapter(Context context, List<Dish> dishList) {
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        $jacocoInit[2] = true;
        this.selectedUuids = new HashSet<>();
        this.context = context;
        this.dishes = dishList;
        $jacocoInit[3] = true;
    }

    @Override
    public int getCount() {
        int size;
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        // A null dish list reports zero rows, so getView is never called for it.
        if (this.dishes == null) {
            size = 0;
            $jacocoInit[6] = true;
        } else {
            size = this.dishes.size();
            $jacocoInit[7] = true;
        }
        $jacocoInit[8] = true;
        return size;
    }

    @Override
    public Dish getItem(int position) {
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        Dish dish = this.dishes.get(position);
        $jacocoInit[9] = true;
        return dish;
    }

    @Override
    public long getItemId(int position) {
        $jacocoInit()[10] = true;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean[] $jacocoInit = SettingGoodsAdapter.$jacocoInit();
        SettingGoodsViewHolder holder;
        // A new row is inflated against parent without attaching it, and its name view is cached
        // in the tag; a reused row takes the cached holder.
        if (convertView == null) {
            $jacocoInit[11] = true;
            holder = new SettingGoodsViewHolder();
            $jacocoInit[12] = true;
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_setting_goods_right, parent, false);
            $jacocoInit[13] = true;
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_item_good_name_checked_right);
            $jacocoInit[14] = true;
            convertView.setTag(holder);
            $jacocoInit[15] = true;
        } else {
            holder = (SettingGoodsViewHolder) convertView.getTag();
            $jacocoInit[16] = true;
        }
        Dish dish = getItem(position);
        $jacocoInit[17] = true;
        holder.nameText.setText(dish.getName());
        $jacocoInit[18] = true;
        // Set lookup by uuid decides the colour. For example, a dish whose uuid is in the set
        // shows in common_base_theme_color, and one that is not shows in color_todaydata_text.
        // Both branches set a colour, so recycled rows do not carry over the previous colour.
        if (this.selectedUuids.contains(dish.getUuid())) {
            $jacocoInit[19] = true;
            holder.nameText.setTextColor(this.context.getResources().getColor(R.color.common_base_theme_color));
            $jacocoInit[20] = true;
        } else {
            holder.nameText.setTextColor(this.context.getResources().getColor(R.color.color_todaydata_text));
            $jacocoInit[21] = true;
        }
        $jacocoInit[22] = true;
        return convertView;
    }

    /**
     * Holds the one name view of a row so reused rows skip findViewById.
     */
    class SettingGoodsViewHolder {
        private static transient boolean[] $jacocoData;
		TextView nameText;

        SettingGoodsViewHolder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * Gets this holder's one-slot probe array once and caches it.
         */
        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] $jacocoInit = Offline.getProbes(4134246792898182880L, "com/eldalin/kds/settings/adapter/SettingGoodsAdapter$ViewHolder", 1);
            $jacocoData = $jacocoInit;
            return $jacocoInit;
        }
    }

    /**
     * Fetches the adapter's 24-slot probe array on first call and returns the cached one
     * afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] $jacocoInit = Offline.getProbes(6726417366567944481L, "com/eldalin/kds/settings/adapter/SettingGoodsAdapter", 24);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
