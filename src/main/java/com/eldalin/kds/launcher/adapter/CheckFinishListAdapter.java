/*
 * RecyclerView adapter that shows SelfCheckItem rows, each with an icon, a name, a status line and
 * an optional arrow, and reports taps on a row to an optional listener. The framework callbacks
 * hand off to the public createCheckHolder and bindHolder. The holder's view fields are filled by
 * ButterKnife when the holder is built. The caller's list is kept by reference, not copied, so
 * changes to it show up in later binds.
 */
package com.eldalin.kds.launcher.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;

import java.util.List;

public class CheckFinishListAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<SelfCheckItem> items;
    /**
     * Null until setOnItemClickListener is called; until then taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public CheckFinishListAdapter(Context context,List<SelfCheckItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return createCheckHolder(parent,viewType);
    }

    public CheckHolder createCheckHolder(ViewGroup parent,int viewType) {
        // attachToRoot must be false because RecyclerView attaches the returned view itself;
        // passing parent still lets the layout params be built for it.
        View view = inflater.inflate(R.layout.layout_item_selfcheck, parent, false);
        CheckHolder holder = new CheckHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener mItemOnClickListener) {
        this.itemClickListener = mItemOnClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates comes from createCheckHolder, so the cast to
        // CheckHolder holds.
        bindHolder((CheckHolder)holder,position);
    }

    public void bindHolder(CheckHolder holder,final int position){
        SelfCheckItem item = items.get(position);
        // built-in check items carry a fixed icon; others use their own icon if set
        switch (item.getId()) {
            case 5: {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_ap_terminal);
                break;
            }
            case 2: {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_servers);
                break;
            }
            case 4: {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.pos_printer);
                break;
            }
            case 3: {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_alipay_scan);
                break;
            }
            case 1: {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.self_check_wifi_a);
                break;
            }
            default: {
                // Any other id uses its own icon when the resource id is positive. Zero or less
                // hides the icon with INVISIBLE, which keeps its space so names stay aligned.
                if (item.getIcon() > 0) {
                    holder.icon.setImageResource(item.getIcon());
                }else{
                    holder.icon.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so both show the localized placeholder.
        if(TextUtils.isEmpty(item.getName())){
            holder.name.setText(MainApplication.getInstance().getString(R.string.launcher_self_check_unknown));//未知
        }else {
            holder.name.setText(item.getName());
        }
        // An error status is wrapped in a colored font tag and parsed by Html.fromHtml, while
        // other statuses are shown as plain text.
        if (!TextUtils.isEmpty(item.getStatus())) {
            if (item.isError()) {
                holder.info.setText(Html.fromHtml("<font color=\"#ff9b24\">" + item.getStatus() + "</font>"));
            } else {
                holder.info.setText(item.getStatus());
            }
        } else {
            // Clearing the text keeps a recycled row from showing the status of the item it held
            // before.
            holder.info.setText("");
        }
        if (item.isShowArrow()) {
            holder.arr.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, frees the arrow's space in the row.
            holder.arr.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time but reads itemClickListener at click time,
        // so a listener set after binding still receives taps.
        holder.rootLayout.setOnClickListener(v -> {
            if(itemClickListener == null) return;
            itemClickListener.onItemClick(v,position);
        });
    }

    /**
     * The callback gets the tapped row's root layout and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Its fields are package-private so that CheckFinishHolderBinding can assign and clear them.
     */
    class CheckHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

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
            ButterKnife.bind(this,itemView);
        }
    }
}
