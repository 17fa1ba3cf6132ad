/*
 * Adapts a list of Tables to one-line rows showing each table's name, coloured btn_blue_color when
 * its id is in selectedIds and setting_btn_gray_color otherwise. Selection is kept as a set of
 * table ids rather than positions, so a highlight follows the table wherever it sits in the list.
 * The setters only store their values, so the caller must refresh the list for changes to show.
 */
package com.eldalin.kds.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Tables;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TableAdapter extends BaseAdapter {
    private Context context;
    private List<Tables> tables;
    private Set<Long> selectedIds = new HashSet<>();

    public TableAdapter(Context context, List<Tables> tables) {
        this.context = context;
        this.tables = tables;
    }

    /**
     * Returns the live set, so ids added or removed through it change the colouring at the next
     * redraw.
     */
    public Set<Long> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(Set<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public List<Tables> getTables() {
        return tables;
    }

    public void setTables(List<Tables> listData) {
        this.tables = listData;
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows.
        return tables == null ? 0 : tables.size();
    }

    @Override
    public Tables getItem(int i) {
        return getTable(i);
    }

    public Tables getTable(int i) {
        return tables.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attachToRoot false keeps the item layout's layout
            // parameters without adding the view to the parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.setting_table_dialog_item, viewGroup, false);
            holder.nameView = convertView.findViewById(R.id.table_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Tables table = getTable(i);

        holder.nameView.setText(table.getName());
        if (selectedIds.contains(table.getId())) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.btn_blue_color));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.setting_btn_gray_color));
        }
        return convertView;
    }

    class ViewHolder {
        TextView nameView;
    }
}
