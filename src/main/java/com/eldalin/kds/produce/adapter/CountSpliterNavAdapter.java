/*
 * Renders navigation tabs, each an Integer index labelled with the block of 20 counts it covers.
 * One tab is selected at a time, held in selectedPosition from 0. A click rebinds the old and new
 * tabs and sends the tab's stored index to the presenter through showNavigation. End tabs get left
 * or right shaped backgrounds and inner tabs middle ones, in both selected and unselected styles.
 */
package com.eldalin.kds.produce.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.countsplit.ProduceCountSplitPresenter;

import java.util.List;

public class CountSpliterNavAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<Integer> navItems;

    /**
     * Index of the selected tab; it starts at 0, so the first tab shows as selected before any
     * click.
     */
    private int selectedPosition;

    private ProduceCountSplitPresenter countSplit;
    
    public CountSpliterNavAdapter(List<Integer> mData, ProduceCountSplitPresenter pre) {
    	navItems = mData;
    	countSplit = pre;
    	selectedPosition = 0;
	}

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.count_spliter_nav_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ViewHolder) viewHolder,position);
    }

    public void bindItem(ViewHolder viewHolder, int position) {
        int data = navItems.get(position);

        // The arithmetic before the first string is done as int: for data 2, 2*20+1 gives 41, then
        // "~" is appended, then (2+1)*20 gives 60, so the label is "41~60"; data 0 gives "1~20".
        String count= data*20+1+"~"+(data+1)*20;

        viewHolder.tvCountNav.setText(count);

        if (position == selectedPosition) {
            // With a single tab, position 0 is both first and last and gets the left drawable,
            // since that test comes first.
            if(position == 0) {
            	viewHolder.llNav.setBackgroundResource(R.drawable.count_spliter_item_left_selected);
            } else if(position == navItems.size()-1) {
            	viewHolder.llNav.setBackgroundResource(R.drawable.count_spliter_item_right_selected);
            } else {
            	viewHolder.llNav.setBackgroundResource(R.drawable.count_spliter_item_mid_selected);
            }
            viewHolder.tvCountNav.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.tvUnit.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Unselected tabs use the same shape choice, with grey text on both the count and the
            // unit so recycled holders lose the white text.
            if(position == 0) {
            	viewHolder.llNav.setBackgroundResource(R.drawable.count_spliter_item_left_unselected);
            } else if(position == navItems.size()-1) {
            	viewHolder.llNav.setBackgroundResource(R.drawable.count_spliter_item_right_unselected);
            } else {
            	viewHolder.llNav.setBackgroundResource(R.drawable.count_spliter_item_mid_unselected);
            }
            viewHolder.tvCountNav.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvUnit.setTextColor(Color.parseColor("#666666"));
        }

        viewHolder.llNav.setOnClickListener(this);
        // The tag keeps the bind-time position for onClick to read back.
        viewHolder.llNav.setTag(position);
    }

    @Override
    public int getItemCount() {
        return navItems.size();
    }

    /**
     * The old tab is notified before the index changes, then the new one, so both are rebound with
     * their new styles.
     */
    private void updateSelection(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav:
                updateSelection((Integer) v.getTag());
                // The presenter receives the Integer stored at the tab, not the tab's position.
                countSplit.showNavigation(navItems.get((Integer) v.getTag()));
                break;
        }
    }

    /**
     * Holds the range text, unit text and clickable container, bound by id in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count_nav)
        TextView tvCountNav;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.ll_nav)
        LinearLayout llNav;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
