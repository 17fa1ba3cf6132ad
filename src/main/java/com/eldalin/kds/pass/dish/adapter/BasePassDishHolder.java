/*
 * Row holder that adds nothing beyond passing its item view to
 * SupportMultipleScreensUtil.scaleView when created.
 */
package com.eldalin.kds.pass.dish.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class BasePassDishHolder extends RecyclerView.ViewHolder {

    public BasePassDishHolder(View itemView) {
        super(itemView);
        SupportMultipleScreensUtil.scaleView(itemView);
    }
}
