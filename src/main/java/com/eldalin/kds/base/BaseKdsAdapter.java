/*
 * Provides a RecyclerView adapter base that inflates one layout for every row and hands each item
 * to a subclass's convert method to fill it in. Subclasses supply the layout through getLayoutId
 * and the binding through convert. Rows are wrapped in BaseViewHolder, so convert can use its
 * cached view lookups. An optional ViewClickListener receives the clicked row view and its layout
 * position.
 */
package com.eldalin.kds.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.platform.ViewClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKdsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int layoutId;
    protected List<T> items;
    protected Context context;
    private LayoutInflater inflater;
    private ViewClickListener itemClickListener;
    private View parentView;

    public BaseKdsAdapter(Context context) {
        this(context, null);
    }

    public BaseKdsAdapter(Context context, List<T> data) {
        // getLayoutId runs inside the superclass constructor, before subclass fields are
        // initialized, so it must return a constant; zero raises an error.
        this.layoutId = getLayoutId();
        if (this.layoutId == 0) {
            throw new IllegalAccessError("Layout resource ID must be valid!");
        } else {
            // A null list becomes a new empty list; otherwise the caller's list is kept as is, so
            // later changes to it show in the adapter.
            if (data == null) {
                this.items = new ArrayList<>();
            } else {
                this.items = data;
            }

            this.context = context;
            this.inflater = LayoutInflater.from(this.context);
        }
    }

    /**
     * The list is swapped without any change notification, so callers refresh the view themselves.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.parentView == null) {
            this.parentView = (View) parent;
        }

        // The same layout is used for every view type; attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = this.inflater.inflate(this.layoutId, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(view);
        // The click listener is attached only when a holder is created, so setOnItemClickListener
        // must come before holders exist to reach them.
        this.bindClickListener(baseViewHolder);
        return baseViewHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is looked up by the holder's layout position rather than the position argument.
        this.convert((BaseViewHolder) holder, this.items.get(holder.getLayoutPosition()));
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    public T getItem(int position) {
        return this.items.get(position);
    }

    public List<T> getItems() {
        return this.items;
    }

    private void bindClickListener(final BaseViewHolder baseViewHolder) {
        if (this.itemClickListener != null) {
            // The position is read at click time, so it reflects where the row sits now, not where
            // it was created.
            baseViewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, baseViewHolder.getLayoutPosition()));
        }
    }

    public void setOnItemClickListener(ViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
