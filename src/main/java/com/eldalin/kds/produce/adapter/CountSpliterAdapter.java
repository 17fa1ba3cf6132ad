/*
 * Shows a list of split results as count buttons with exactly one highlighted, its index kept in
 * selectedPosition, which starts at 0. Binding the highlighted row and clicking a row both report
 * to the shared ProduceCountSplitPresenter through showSelected. A click moves the highlight by
 * rebinding the old and new rows. setItems swaps the contents and redraws every row.
 */
package com.eldalin.kds.produce.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.countsplit.ProduceCountSplitPresenter;

import java.util.List;

public class CountSpliterAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<ProduceCountSplitPresenter.SplitResult> items;

    /**
     * Index of the highlighted row; getSelectedItem and bindItem both read it.
     */
    private int selectedPosition;

    private ProduceCountSplitPresenter countSplit;

    public CountSpliterAdapter(List<ProduceCountSplitPresenter.SplitResult> mData, ProduceCountSplitPresenter pre) {
        items = mData;
        countSplit = pre;
        selectedPosition = 0;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.count_spliter_buttom_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ViewHolder) viewHolder, position);
    }

    public void bindItem(ViewHolder viewHolder, int position) {
        final ProduceCountSplitPresenter.SplitResult data = items.get(position);
        // The sum is cast to int, dropping any fraction, then joined with "" so setText gets text
        // rather than an int it would treat as a resource id.
        viewHolder.tvCount.setText((int) data.getSum() + "");

        // Every rebind of the highlighted row calls showSelected again with its sum, so the
        // presenter hears of it on each scroll or notify, not only on clicks.
        if (position == selectedPosition) {
            viewHolder.llCountSpliterItem.setBackgroundResource(R.drawable.count_spliter_item_selected);
            viewHolder.imgCheck.setVisibility(View.VISIBLE);
            viewHolder.tvCount.setTextColor(Color.parseColor("#ffffff"));


            countSplit.showSelected((int) data.getSum());
        } else {
            // Each property set in the selected branch is reset here, because recycled holders
            // keep whatever the last bind left on them.
            viewHolder.llCountSpliterItem.setBackgroundResource(R.drawable.count_spliter_item_unselected);
            viewHolder.imgCheck.setVisibility(View.GONE);
            viewHolder.tvCount.setTextColor(Color.parseColor("#333333"));
        }


        // The adapter itself is the one listener for all rows; the tag holds the position at bind
        // time, and onClick reads it back.
        viewHolder.llCountSpliterItem.setOnClickListener(this);
        viewHolder.llCountSpliterItem.setTag(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The old index is notified before it is overwritten, so that row is rebound without the
     * highlight and the new one with it.
     */
    private void updateSelection(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_count_spliter_item:
                updateSelection((Integer) v.getTag());
                // Unlike bindItem, which passes the sum, this passes the clicked row's position
                // taken from the tag.
                countSplit.showSelected((Integer) v.getTag());
                break;
        }
    }

    /**
     * With an empty list, index 0 is out of range and List.get throws.
     */
    public ProduceCountSplitPresenter.SplitResult getSelectedItem() {
        return items.get(selectedPosition);
    }

    /**
     * 更新数据
     *
     * @param data 新数据
     */
    public void setItems(List<ProduceCountSplitPresenter.SplitResult> data) {
        // An existing list is refilled in place, which also changes the list object handed to the
        // constructor; only when none exists is data adopted by reference.
        if (items != null) {
            items.clear();
            items.addAll(data);
        } else {
            items = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the count text, check icon and clickable container, bound by id in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.ll_count_spliter_item)
        LinearLayout llCountSpliterItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
