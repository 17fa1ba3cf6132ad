/*
 * A DiffUtil callback that reports both lists as empty, so any diff computed with it finds no rows
 * and no changes.
 */
package com.eldalin.kds.pass.order.adapter;

import androidx.recyclerview.widget.DiffUtil;

public class TradeItemVoCallback extends DiffUtil.Callback {
    @Override
    public int getOldListSize() {
        return 0;
    }

    @Override
    public int getNewListSize() {
        return 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }
}
