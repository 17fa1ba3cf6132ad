/*
 * Extends the Flexbox layout manager so that, when RecyclerView converts a child's layout params,
 * they become Flexbox params built from the richest type given. Margins and RecyclerView fields
 * carry over this way. The constructor passes flex direction and wrap straight to the superclass,
 * and setUp sets start alignment on both axes.
 */
package com.eldalin.kds.produce.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * 按传入参数的类型生成 FlexboxLayoutManager.LayoutParams
 *
 */
public class CompatFlexboxLayoutManager extends FlexboxLayoutManager {

    public CompatFlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    /**
     * Lines up the dish rows of an order card from the start, each at its own width.
     */
    public void setUp() {
        setJustifyContent(JustifyContent.FLEX_START);
        setAlignItems(AlignItems.FLEX_START);
    }

    /**
     * RecyclerView.LayoutParams is itself a MarginLayoutParams, so it must be tested first or it
     * would take the margin-only constructor and lose its RecyclerView fields.
     */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams lp) {
        LayoutParams params;
        if (lp instanceof RecyclerView.LayoutParams) {
            params = new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            params = new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            params = new LayoutParams(lp);
        }
        return params;
    }
}
