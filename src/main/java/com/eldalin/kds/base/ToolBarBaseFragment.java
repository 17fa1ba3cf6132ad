/*
 * Supplies a fragment base with a toolbar made of a back button, a title and a save button, and
 * routes their clicks and key presses to subclass hooks. ButterKnife binds the three views and
 * sends both button clicks to onClickView, which dispatches by view id to onBackClicked or
 * onSaveClicked. On each resume the root view takes focus, so its key listener can pass key events
 * to handleKeyEvent. closeFragment removes the page and shows sourceFragment again when one is
 * set.
 */
package com.eldalin.kds.base;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;

public abstract class ToolBarBaseFragment extends BaseFragment {
    @BindView(R.id.back_btn)
    protected ImageButton mBackBtn;

    @BindView(R.id.title_txt)
    protected TextView mTitleTxt;

    @BindView(R.id.save_btn)
    protected Button mSaveBtn;

    @Override
    protected void showToolBar() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mSaveBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back_btn, R.id.save_btn})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                onSaveClicked();
                break;
            case R.id.back_btn:
                //返回
                onBackClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A view gets key events only while it is focused, so the root view is made focusable in
        // touch mode and given focus on every resume.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The return value tells Android whether the key was consumed; returning false
                // lets default handling, such as back, proceed.
                return handleKeyEvent(keyCode, event);
            }
        });
    }

    protected abstract void onBackClicked();

    protected abstract void onSaveClicked();

    protected abstract boolean handleKeyEvent(int keyCode, KeyEvent event);

    /** Closes this page and shows again the one it was opened from. */
    protected void closeFragment() {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction().remove(this);
        if (sourceFragment != null) {
            transaction.show(sourceFragment);
        }
        // commitAllowingStateLoss lets the removal go through even after the state has been saved,
        // but that change is then not restored.
        transaction.commitAllowingStateLoss();
    }

    protected void goBack() {
        closeFragment();
    }
}
