/*
 * Feeds a ListView of table areas, showing each area's name, a highlight for the selected row, and
 * a "(selected/total)" count. getView reuses rows through a tag-stored holder, colours the row by
 * comparing its position with selectedPosition, and then calls bindSelectedCount. That method
 * pairs selectedCounts at the same index with a table count from TableRepository. Callers must
 * supply selectedCounts, with at least one entry per area, before rows are drawn.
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
import com.eldalin.kds.db.entity.TableArea;
import com.eldalin.kds.event.repository.TableRepository;
import com.eldalin.kds.provider.TableProvider;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 设置厨显设备<桌位区>前的区域列表adapter
 */
public class SettingAreaAdapter extends BaseAdapter {
    private static transient boolean[] $jacocoData;

	private Context context;
    /**
     * Starts at 0, so the first area is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private List<TableArea> tableAreas;
    /**
     * Per-area selected counts, indexed the same way as tableAreas; starts empty.
     */
    private List<Integer> selectedCounts;

    public List<Integer> getSelectedCounts() {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        List<Integer> list = this.selectedCounts;
        $jacocoInit[0] = true;
        return list;
    }

    /**
     * Replaces the list without refreshing the view; callers must call notifyDataSetChanged, or
     * setSelectedPosition, to show the new counts.
     */
    public void setSelectedCounts(List<Integer> selectedCounts) {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        this.selectedCounts = selectedCounts;
        $jacocoInit[1] = true;
    }

    /**
     * Used once per drawn row to count the tables in that row's area.
     */
    private TableRepository dishCountProvider;

    public int getSelectedPosition() {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        int i = this.selectedPosition;
        $jacocoInit[2] = true;
        return i;
    }

    /**
     * Refreshes the list at once, so the old row loses its white background and the new one gains
     * it.
     */
    public void setSelectedPosition(int selectPos) {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        this.selectedPosition = selectPos;
        $jacocoInit[3] = true;
        notifyDataSetChanged();
        $jacocoInit[4] = true;
    }

    /**
     * Returns the same list the adapter reads, so changes made through it show after the next
     * refresh.
     */
    public List<TableArea> getTableAreas() {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        List<TableArea> list = this.tableAreas;
        $jacocoInit[5] = true;
        return list;
    }

    /**
     * The area list is kept as given, without a copy; a null list gives an empty view through
     * getCount.
     */
    public SettingAreaAdapter(Context mContext, List<TableArea> list) {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        $jacocoInit[7] = true;
        this.selectedCounts = new ArrayList<>();
        $jacocoInit[8] = true;
        this.dishCountProvider = new TableProvider();
        this.context = mContext;
        this.tableAreas = list;
        $jacocoInit[9] = true;
    }

    @Override
    public int getCount() {
        int size;
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        // A null list counts as empty, so the ListView asks for no rows.
        if (this.tableAreas == null) {
            size = 0;
            $jacocoInit[10] = true;
        } else {
            size = this.tableAreas.size();
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
        return size;
    }

    @Override
    public TableArea getItem(int position) {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        TableArea tableArea = this.tableAreas.get(position);
        $jacocoInit[13] = true;
        return tableArea;
    }

    @Override
    public long getItemId(int position) {
        $jacocoInit()[14] = true;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        SettingAreaViewHolder holder;
        // On first use the row is inflated and its three views are looked up once and kept in the
        // tag; reused rows read the holder back, skipping findViewById.
        if (convertView == null) {
            $jacocoInit[15] = true;
            holder = new SettingAreaViewHolder();
            $jacocoInit[16] = true;
            convertView = LayoutInflater.from(this.context).inflate(R.layout.layout_item_goods_type, null);
            $jacocoInit[17] = true;
            holder.layout = (LinearLayout) convertView.findViewById(R.id.kitchen_goods_type);
            $jacocoInit[18] = true;
            holder.countText = (TextView) convertView.findViewById(R.id.kitchen_count);
            $jacocoInit[19] = true;
            holder.areaNameText = (TextView) convertView.findViewById(R.id.kitchen_type_name);
            $jacocoInit[20] = true;
            convertView.setTag(holder);
            $jacocoInit[21] = true;
        } else {
            holder = (SettingAreaViewHolder) convertView.getTag();
            $jacocoInit[22] = true;
        }
        holder.areaNameText.setText(this.tableAreas.get(position).getAreaName());
        // The selected row is white and every other row uses color_view; both branches set the
        // colour, so a reused row never keeps a stale highlight.
        if (position == this.selectedPosition) {
            $jacocoInit[23] = true;
            holder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            $jacocoInit[24] = true;
        } else {
            holder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.color_view));
            $jacocoInit[25] = true;
        }
        bindSelectedCount(holder, position);
        $jacocoInit[26] = true;
        return convertView;
    }

    /**
     * Writes "   (selected/total)" for the area at index and turns the text theme-coloured when at
     * least one item is selected. For example, selectedCount 2 and a table count of 5 give "
     * (2/5)" in common_base_theme_color, while 0 gives "   (0/5)" in color_333333.
     */
    private void bindSelectedCount(SettingAreaViewHolder holder, int index) {
        boolean[] $jacocoInit = SettingAreaAdapter.$jacocoInit();
        TableArea area = this.tableAreas.get(index);
        $jacocoInit[27] = true;
        long dishSize = this.dishCountProvider.countTablesByAreaId(area.getId());
        $jacocoInit[28] = true;
        // Throws IndexOutOfBoundsException when selectedCounts is shorter than tableAreas, for
        // example the empty list from the constructor.
        int selectedCount = this.selectedCounts.get(index).intValue();
        $jacocoInit[29] = true;
        holder.countText.setText("   (" + selectedCount + "/" + dishSize + ")");
        $jacocoInit[30] = true;
        Resources resources = this.context.getResources();
        if (selectedCount > 0) {
            $jacocoInit[31] = true;
            holder.countText.setTextColor(resources.getColor(R.color.common_base_theme_color));
            $jacocoInit[32] = true;
        } else {
            holder.countText.setTextColor(resources.getColor(R.color.color_333333));
            $jacocoInit[33] = true;
        }
        $jacocoInit[34] = true;
    }

    /**
     * Row view cache stored in each convertView's tag: the layout for the background colour, the
     * name text and the count text.
     */
    class SettingAreaViewHolder {
        private static transient boolean[] $jacocoData;
		LinearLayout layout;
        TextView areaNameText;
        TextView countText;

        SettingAreaViewHolder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * Caches this holder's one-slot probe array after the first fetch.
         */
        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] $jacocoInit = Offline.getProbes(4941396287811958132L, "com/eldalin/kds/settings/adapter/SettingAreaAdapter$ViewHolder", 1);
            $jacocoData = $jacocoInit;
            return $jacocoInit;
        }
    }

    /**
     * Fetches the adapter's 36-slot probe array once and reuses it on later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] $jacocoInit = Offline.getProbes(-9095865009784792152L, "com/eldalin/kds/settings/adapter/SettingAreaAdapter", 36);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
