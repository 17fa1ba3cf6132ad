/*
 * RecyclerView adapter that shows SelfCheckItem rows with the item's own icon, name, status and
 * optional arrow. It has no click handling and no fixed icons by id. Holders are created by
 * inflating the shared self-check row layout, and ButterKnife fills their fields. Binding resets
 * every view on each call, so recycled rows carry nothing over.
 */
package com.eldalin.kds.launcher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;

import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Held by reference; a null list makes getItemCount return 0.
     */
    private List<SelfCheckItem> items;

    public CheckListAdapter(Context context, List<SelfCheckItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCheckHolder(parent, viewType);
    }

    public CheckHolder createCheckHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.layout_item_selfcheck, parent, false);
        CheckHolder holder = new CheckHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createCheckHolder.
        bindHolder((CheckHolder) holder, position);
    }

    public void bindHolder(CheckHolder holder, int position) {
        SelfCheckItem item = items.get(position);
        // A resource id of zero or less hides the icon but keeps its space.
        if (item.getIcon() > 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.getIcon());
        } else {
            holder.icon.setVisibility(View.INVISIBLE);
        }
        holder.name.setText(item.getName());
        // Cleared first so that an empty status leaves a recycled row blank; the empty branch
        // below then has nothing to do.
        holder.info.setText("");
        if (TextUtils.isEmpty(item.getStatus())) {

        } else {
            holder.info.setText(item.getStatus());
        }
        if (item.isShowArrow()) {
            holder.arr.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the arrow's space entirely.
            holder.arr.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Unlike CheckFinishListAdapter's holder, it binds no root layout; CheckListHolderBinding
     * assigns these four fields.
     */
    class CheckHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.info)
        TextView info;

        @BindView(R.id.arr)
        ImageView arr;


        CheckHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
