/*
 * Shows a list of items of any type in a RecyclerView, one text row per item, with the display
 * text supplied by the caller's NameProvider. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which pass straight through to createTableNameHolder and bindHolder. Each
 * holder inflates group_meal_pop_window_item, keeps its tv_name text view and scales the row
 * through SupportMultipleScreensUtil. The list reference is kept as given, so the shown rows
 * follow that list.
 */
package com.eldalin.kds.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TableNameAdapter<T> extends RecyclerView.Adapter<TableNameAdapter<T>.TableNameHolder> {
    private static transient boolean[] $jacocoData;
    /**
     * Stored without a copy; a null list is accepted and reads as zero rows through getItemCount.
     */
    private List<T> items;
    private NameProvider<T> nameProvider;

    /**
     * Package-private, so only code in this package can build the adapter; nameProvider must be
     * non-null because bindHolder calls it for every row.
     */
    TableNameAdapter(List<T> items, @NonNull NameProvider<T> nameProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.items = items;
        this.nameProvider = nameProvider;
        $jacocoInit[0] = true;
    }

    public TableNameHolder createTableNameHolder(ViewGroup parent, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToRoot is false because RecyclerView attaches rows itself, while passing parent
        // still lets the row's layout params resolve against it.
        TableNameHolder tableNameHolder = new TableNameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_meal_pop_window_item, parent, false));
        $jacocoInit[1] = true;
        return tableNameHolder;
    }

    public void bindHolder(TableNameHolder holder, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // RecyclerView only binds positions from 0 to getItemCount() - 1, so a null list never
        // reaches this line.
        T item = this.items.get(position);
        $jacocoInit[2] = true;
        String name = this.nameProvider.nameOf(item);
        $jacocoInit[3] = true;
        holder.nameView.setText(name);
        $jacocoInit[4] = true;
    }

    @Override
    public int getItemCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size;
        // A null list yields 0 rows instead of throwing, so the adapter works before any data is
        // set.
        if (this.items == null) {
            size = 0;
            $jacocoInit[5] = true;
        } else {
            size = this.items.size();
            $jacocoInit[6] = true;
        }
        $jacocoInit[7] = true;
        return size;
    }

    @Override
    public TableNameHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        TableNameHolder holder = createTableNameHolder(viewGroup, viewType);
        $jacocoInit[9] = true;
        return holder;
    }

    @Override
    public void onBindViewHolder(TableNameHolder viewHolder, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        bindHolder(viewHolder, position);
        $jacocoInit[8] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(3036833773469646905L, "com/eldalin/kds/widget/TableNameAdapter", 10);
            $jacocoData = data;
        }
        return data;
    }

    /**
     * Turns one item into the text shown in its row; called once for each bind.
     */
    public interface NameProvider<T> {
        String nameOf(T t);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; this is why the
     * adapter's holder type is written TableNameAdapter<T>.TableNameHolder.
     */
    class TableNameHolder extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;
        TextView nameView;

        TableNameHolder(View itemView) {
            super(itemView);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
            this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
            $jacocoInit[2] = true;
            // Scaling runs once when the row is inflated, so recycled rows keep their scaled sizes
            // and binding does not scale again.
            SupportMultipleScreensUtil.scaleView(itemView);
            $jacocoInit[3] = true;
        }

        // Lazily fetches this class's JaCoCo coverage probes.
        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data == null) {
                data = Offline.getProbes(-6406213228986231890L,
                        "com/eldalin/kds/widget/TableNameAdapter$TableNameHolder", 4);
                $jacocoData = data;
            }
            return data;
        }
    }
}
