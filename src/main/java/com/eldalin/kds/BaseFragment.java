package com.eldalin.kds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds its views, then runs the set-up hooks
 * that subclasses override (each under the name it uses).
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Context context;
    /** The page to show again when this one closes. */
    protected Fragment sourceFragment;
    /** Whether the tool bar shows; a fragment that draws its own turns it off. */
    protected boolean defaultEnabled = true;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (defaultEnabled) {
            showToolBar();
        }
        onInitView();
        initView();
        initViews();
        setupViews();
        initData();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected void showToolBar() {
    }

    protected void onInitView() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void initData() {
    }

    public void setSourceFragment(Fragment sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    public void setReturnFragment(Fragment returnFragment) {
        this.sourceFragment = returnFragment;
    }
}
