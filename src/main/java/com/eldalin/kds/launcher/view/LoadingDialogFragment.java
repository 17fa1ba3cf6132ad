/*
 * A non-cancelable dialog with a transparent background that shows an animated loading image and
 * an optional message. showSafely marks a static shown flag and shows the dialog under a fixed
 * tag. dismissAllowingStateLoss clears the flag, stops the animation and dismisses. Failures in
 * all three paths are logged rather than thrown.
 */
package com.eldalin.kds.launcher.view;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.log.Logger;

import com.eldalin.kds.R;

public class LoadingDialogFragment extends DialogFragment {
    /**
     * One static flag is shared by all instances. showSafely sets it even when it returns without
     * showing, and dismissAllowingStateLoss clears it.
     */
    public static boolean isShowing = false;
    AnimationDrawable animation;

    @BindView(R.id.image_loading_dialog_img) ImageView imageView;
    @BindView(R.id.text_loading_dialog_text) TextView textView;

    /**
     * -1 means no string resource. updateMessage applies the resource after the plain string, so
     * when both are set the resource wins.
     */
    private int messageResId = -1;
    private String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title and makes the window background transparent, so only the
        // inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View view = inflater.inflate(R.layout.layout_loading_dialog, container, false);
        ButterKnife.bind(this, view);
        updateMessage();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The drawable is set again on every start. The cast requires loading_gif_style to be an
        // AnimationDrawable, or this throws ClassCastException.
        imageView.setImageResource(R.drawable.loading_gif_style);
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.start();
    }

    private void updateMessage() {
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
        if (messageResId != -1) {
            textView.setText(messageResId);
        }
    }

    public void showSafely(FragmentManager manager) {
        isShowing = true;
        // A null or destroyed manager skips the show but still leaves isShowing true.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            // Exceptions from show, such as an IllegalStateException after the state is saved, are
            // logged rather than thrown.
            show(manager, "LoadingDialogFragment");
        } catch (Exception e) {
            Logger.error("LoadingDialogFragment", e + "");
        }
    }

    /**
     * Any exception is logged, including the NullPointerException from a null argument.
     */
    public static void dismissSafely(LoadingDialogFragment dialogFragment) {
        try {
            dialogFragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.error("LoadingDialogFragment", e + "");
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        isShowing = false;
        try {
            // animation stays null until onStart has run, so the null check covers a dismiss that
            // comes before the dialog is started.
            if (animation != null && animation.isRunning())
            animation.stop();
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.error("LoadingDialogFragment", e + "");
        }
    }
}
