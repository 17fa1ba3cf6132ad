/*
 * Adapts a list of DishType entries to rows that show the type's name, a highlight on one selected
 * row, and a "(selected/total)" counter. The caller supplies per-position selected counts and an
 * optional selectedTimes filter set. Each time a row is bound, its total is fetched from a
 * DishTypeProvider, either for the whole type or together with the filter set. setSelectedPosition
 * redraws the list, while setSelectedCounts and setSelectedTimes only store their values, so the
 * caller must refresh the list for those to show.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.util.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 菜品分类列表适配器
 */
public class DishTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * 分类信息
     */
    private List<DishType> dishTypes;
    /**
     * 选择项数据
     */
    private List<Integer> selectedCounts = new ArrayList<>();
    /**
     * 统计菜品数量时使用的筛选集合
     */
    private Set<String> selectedTimes = new HashSet<>();
    /**
     * 选中项下标
     */
    private int selectedPosition = 0;
    /**
     * 获取菜品数量的类
     */
    private DishRepository sizeCalculator = new DishTypeProvider();

    public DishTypeAdapter(Context context, List<DishType> dishTypes) {
        super();
        this.context = context;
        this.dishTypes = dishTypes;
    }

    /**
     * 获取所有的选中项
     *
     * @return 各分类已选的数量
     */
    public List<Integer> getSelectedCounts() {
        return selectedCounts;
    }

    /**
     * 设置所有的选中项
     *
     * @param selectedCounts 选中数值
     */
    public void setSelectedCounts(List<Integer> selectedCounts) {
        // Stored by reference without a redraw. It must hold one entry per dish type, in the same
        // order, because updateCountText reads it by row position.
        this.selectedCounts = selectedCounts;
    }

    /**
     * 设置统计菜品数量时使用的筛选集合
     *
     * @param timeSet 筛选集合
     */
    public void setSelectedTimes(Set<String> timeSet) {
        selectedTimes = timeSet;
    }

    /**
     * 获取选中项的下标
     *
     * @return 下标
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置选中项下标
     *
     * @param selectPos 下标
     */
    public void setSelectedPosition(int selectPos) {
        selectedPosition = selectPos;
        // Redraws at once so the highlight moves to the new row.
        notifyDataSetChanged();
    }

    public List<DishType> getDishTypes() {
        return dishTypes;
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows.
        return dishTypes == null ? 0 : dishTypes.size();
    }

    @Override
    public DishType getItem(int i) {
        return getDishType(i);
    }

    public DishType getDishType(int i) {
        return dishTypes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh view is inflated and has its children looked up; a recycled one reuses the
        // ViewHolder kept in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_goods_type, null);

            holder.layout = (LinearLayout) convertView.findViewById(R.id.kitchen_goods_type);
            holder.countView = (TextView) convertView.findViewById(R.id.kitchen_count);
            holder.nameView = (TextView) convertView.findViewById(R.id.kitchen_type_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(dishTypes.get(position).getName());

        // Both branches set a colour because a recycled row keeps the background of the row it
        // last showed.
        if (position == selectedPosition) {
            // 选中项背景色
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.setting_light_blue));
        } else {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
        }
        // 设置数字
        updateCountText(holder, position);

        return convertView;
    }

    /**
     * 更新分类的菜品数量显示
     *
     * @param holder 当前项
     * @param pos    分类的下标
     */
    private void updateCountText(ViewHolder holder, int pos) {
        DishType type = dishTypes.get(pos);
        long count;
        // With no filter the provider counts the whole type; otherwise it is asked for the count
        // of the type together with the filter set.
        if (Utils.isEmpty(selectedTimes)) {
            count = sizeCalculator.countByType(type);
        } else {
            // 有筛选集合时，总数按筛选集合统计
            count = sizeCalculator.countByTypeAndNames(type, selectedTimes);
        }
        // Throws if selectedCounts is shorter than the dish type list.
        int selectedCount = selectedCounts.get(pos);
        // For 2 selected out of 5 the text is "   (2/5)", drawn in btn_blue_color; with 0 selected
        // it uses setting_dark_blue.
        String text = "   (" + selectedCount + "/" + count + ")";
        holder.countView.setText(text);

        Resources res = context.getResources();
        if (selectedCount > 0) {
            holder.countView.setTextColor(res.getColor(R.color.btn_blue_color));
        } else {
            holder.countView.setTextColor(res.getColor(R.color.setting_dark_blue));
        }
    }

    class ViewHolder {
        LinearLayout layout;
        TextView nameView;
        TextView countView;
    }
}
