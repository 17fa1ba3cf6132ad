/*
 * Binds the toolbar views of a ToolBarBaseFragment and installs their click listeners, then undoes
 * both on unbind. The constructor looks up each view through the Finder, which fails when a
 * required view is absent. It keeps the back and save views so that unbind can clear their
 * listeners. unbind may run only once: afterwards target is null and a second call throws.
 */
package com.eldalin.kds.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class ToolBarBaseFragmentViewBinding<T extends ToolBarBaseFragment> implements Unbinder {
    protected T target;

    private View backButtonView;

    private View saveButtonView;

    public ToolBarBaseFragmentViewBinding(final T target, final Finder finder, final Object source) {
        this.target = target;

        // The description strings go into the Finder's error message when a view is missing or has
        // the wrong type.
        View view = finder.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onClickView'");
        target.mBackBtn = finder.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageButton.class);
        this.backButtonView = view;
        view.setOnClickListener(new BackClickListener(target));

        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitleTxt'", TextView.class);

        view = finder.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onClickView'");
        target.mSaveBtn = finder.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
        this.saveButtonView = view;
        view.setOnClickListener(new SaveClickListener(target));
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mBackBtn = null;
            target.mTitleTxt = null;
            target.mSaveBtn = null;
            // Listeners are cleared so the views no longer reference the fragment.
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            this.target = null;
        }
    }
}
