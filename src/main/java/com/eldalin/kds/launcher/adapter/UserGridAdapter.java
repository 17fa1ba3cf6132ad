/*
 * Backs a sticky-header grid of user entries. getView shows each name, styles it as selected or
 * not, and gives the name a click handler. A tap first passes the item to OnItemClickListener,
 * then flips its selected flag, then redraws the grid. getHeaderView and getHeaderId build the
 * section headers from each item's sortLetters and section. getPositionForSection finds the first
 * row whose sort letter matches a character code.
 */
package com.eldalin.kds.launcher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

public class UserGridAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    private LayoutInflater inflater;
    /**
     * The constructor stores the caller's list by reference. A null list reads as an empty grid,
     * because getCount returns 0.
     */
    private List<UserGridItem> items;
    /**
     * May be null. In that case a tap does nothing at all, not even toggle the selection.
     */
    OnItemClickListener itemClickListener;
    private Context context;

    public UserGridAdapter(Context context, List<UserGridItem> data, OnItemClickListener itemClickListener) {
        this.items = data;
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(UserGridItem item);
    }


    public interface OnUserChangeListener {
        void onUserChanged(Long userId, String userName);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Only the list is checked for null. A position outside the list still throws from
        // List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an item's id changes whenever the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder = null;
        // A recycled cell already holds its ViewHolder as its tag, so the view lookups run only
        // when a cell is first inflated.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.user_grid_item, parent, false);
            convertView.setTag(mViewHolder);

            mViewHolder.titleText = convertView.findViewById(R.id.user_name);
            mViewHolder.checkIcon = convertView.findViewById(R.id.user_checked_icon);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // There is no null check here, because the grid asks only for positions below getCount,
        // which is 0 when items is null.
        final UserGridItem item = items.get(position);
        String userName = item.getUserName();
        mViewHolder.titleText.setText(userName);
        // Both branches set the background, the text colour and the icon visibility, so a recycled
        // cell keeps none of the previous item's styling.
        if (item.isSelected()) {
            mViewHolder.titleText.setBackgroundResource(R.drawable.btn_user_shape_selected);
            mViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.user_text_selected));
            mViewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.titleText.setBackgroundResource(R.drawable.btn_user_shape);
            mViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.user_text_normal));
            mViewHolder.checkIcon.setVisibility(View.INVISIBLE);
        }

        // A new listener is attached on every bind. It captures this position's item and replaces
        // any listener left on a recycled cell.
        mViewHolder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    // The listener sees the old state. For example, an unselected item is reported
                    // while isSelected() is still false, then it becomes true and
                    // notifyDataSetChanged redraws it with the selected style.
                    itemClickListener.onItemClick(item);
                    item.setSelected(!item.isSelected());
                    UserGridAdapter.this.notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder mHeaderHolder;
        if (convertView == null) {
            mHeaderHolder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.user_grid_header, parent, false);
            mHeaderHolder.headerText = convertView.findViewById(R.id.header);
            convertView.setTag(mHeaderHolder);

        } else {
            mHeaderHolder = (HeaderViewHolder) convertView.getTag();
        }
        // The header label is the sortLetters of the item at this position.
        final String headerTxt = items.get(position).getSortLetters();
        mHeaderHolder.headerText.setText(headerTxt);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive items with equal section values share one sticky header, so the list should
        // be ordered by section.
        return items.get(position).getSection();
    }


    /**
     * Compares the upper-cased first character of each sortLetters with section as a character
     * code. For example, section 66 matches "bob" because 'B' is 66. It returns the first match or
     * -1. An empty or null sortLetters throws.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Cached in the header view's tag so the TextView lookup happens only once per inflated
     * header.
     */
    public static class HeaderViewHolder {
        public TextView headerText;
    }

    /**
     * Cached in each cell's tag. It holds the name text and the check icon toggled by the
     * selection state.
     */
    public static class ViewHolder {
        public TextView titleText;
        ImageView checkIcon;
    }

}
