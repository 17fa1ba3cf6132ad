/*
 * Wires a CheckFinishDialog's view fields and click handlers from an inflated layout, and undoes
 * that wiring in unbind. The constructor looks up each required view by id in source, assigns it
 * to a field of target, and attaches debouncing listeners that forward clicks to target.onClick.
 * The two clickable views are kept here so unbind can detach their listeners. unbind may run only
 * once per binding: it clears target at the end and throws on a second call.
 */
package com.eldalin.kds.launcher.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class CheckFinishDialog_ViewBinding<T extends CheckFinishDialog> implements Unbinder {
    protected T target;
    private View fixButtonView;
    private View closeButtonView;

    public CheckFinishDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mCheckingListView = finder.findRequiredViewAsType(source, R.id.checking_list, "field " +
                "'mCheckingListView'", RecyclerView.class);
        target.layoutToopView = finder.findRequiredViewAsType(source, R.id.layout_toop, "field " +
                "'layoutToopView'", RelativeLayout.class);
        target.textTitle = finder.findRequiredViewAsType(source, R.id.textview_content, "field " +
                "'textTitle'", TextView.class);
        target.textInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field" +
                " " + "'textInfo'", TextView.class);
        View view;
        // The fix button is looked up once and used both as the textFixBtn field (cast to
        // TextView) and as a click source.
        view = finder.findRequiredView(source, R.id.ll_btn_fix, "field 'textFixBtn' and method " +
                "'onClick'");
        target.textFixBtn = finder.castView(view, R.id.ll_btn_fix, "field 'textFixBtn'", TextView.class);
        fixButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The close image gets no field and only forwards clicks, so the dialog's onClick must
        // tell the two views apart by id.
        view = finder.findRequiredView(source, R.id.checkdlg_cancel_img, "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCheckingListView = null;
        target.layoutToopView = null;
        target.textTitle = null;
        target.textInfo = null;
        target.textFixBtn = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that capture the dialog.
        fixButtonView.setOnClickListener(null);
        fixButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        this.target = null;
    }
}
