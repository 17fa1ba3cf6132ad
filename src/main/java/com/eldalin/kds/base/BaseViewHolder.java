/*
 * Wraps a row view and caches child lookups by id, so repeated binds skip findViewById. Setters
 * return the holder so calls can be chained.
 */
package com.eldalin.kds.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    private final SparseArray<View> views = new SparseArray<>();

    protected BaseViewHolder(final View view) {
        super(view);
        this.rootView = view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = this.findView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = this.findView(viewId);
        // Hidden views use GONE, so they take up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = this.findView(viewId);
        // Views that are neither CompoundButton nor CheckedTextView are left unchanged.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        } else if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(checked);
        }

        return this;
    }

    public <T extends View> T findView(int viewId) {
        View view = this.views.get(viewId);
        // A null result is cached too, but SparseArray.get still returns null for it, so a missing
        // id is searched again on each call.
        if (view == null) {
            view = this.rootView.findViewById(viewId);
            this.views.put(viewId, view);
        }

        // The cast is unchecked; a wrong type shows up as a ClassCastException in the caller.
        return (T) view;
    }
}
