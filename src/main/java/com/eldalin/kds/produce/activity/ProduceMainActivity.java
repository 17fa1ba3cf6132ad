/*
 * Shows the production screen as two panes, left and right, and fills both with fragments picked
 * from a stored display-type setting. The value 2 picks the order-based pair, and any other value
 * picks the dish-based pair. onCreate gets the support fragment manager before initFragments,
 * because initFragments begins its transactions on it. Only the dish-based path stores its right
 * pane in rightFragment, which updateMakeStatus then hands make-status changes to.
 */
package com.eldalin.kds.produce.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import app.log.Logger;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.countsplit.MainPresenter;
import com.eldalin.kds.produce.presenter.impl.MainPresenterImpl2;
import com.eldalin.kds.produce.dish.fragment.ProduceLeftFragment;
import com.eldalin.kds.produce.dish.fragment.ProduceRightDishFragment;
import com.eldalin.kds.produce.fragment.ProduceRightBaseFragment;
import com.eldalin.kds.produce.order.fragment.ProduceLeftOrderFragment;
import com.eldalin.kds.produce.order.fragment.ProduceRightOrderFragment;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class ProduceMainActivity extends BaseActivity implements ProduceMainCallback {

    @BindView(R.id.layout_produce_main_left)
    LinearLayout layout_left;
    @BindView(R.id.layout_produce_main_right)
    LinearLayout layout_right;
    @BindView(R.id.ll_produce_update)
    LinearLayout llProduceUpdate;
    /**
     * Set in onCreate; initFragments needs it, so it must be assigned before that call.
     */
    private FragmentManager fragmentManager;
    /**
     * Assigned only in the dish branch of initFragments; in order mode it stays null.
     */
    private ProduceRightBaseFragment rightFragment;
    /**
     * Created in the constructor, so it exists before onCreate runs.
     */
    private MainPresenter presenter;

    public ProduceMainActivity() {
        presenter = new MainPresenterImpl2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_produce_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initFragments, which calls beginTransaction on this manager.
        fragmentManager = getSupportFragmentManager();
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        initFragments();
    }

    @Override
    protected void onDestroy() {
        presenter.start();
        super.onDestroy();
    }

    private void initFragments() {
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        // Reads produce_show_type with a default of 1, so an unset value gives the dish layout;
        // only exactly 2 gives the order layout.
        if (SharedPreferenceUtil.getInstance().getInt("produce_show_type", 1) == 2) {
            ProduceLeftOrderFragment orderleftFragment = new ProduceLeftOrderFragment();
            ProduceRightOrderFragment orderRightFragment = new ProduceRightOrderFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.layout_produce_main_left, orderleftFragment);
            ft.replace(R.id.layout_produce_main_right, orderRightFragment);
            // Unlike commit, commitAllowingStateLoss does not throw if the activity state is
            // already saved; the replacements may be lost on restore instead.
            ft.commitAllowingStateLoss();
            Logger.info("ProduceMainActivity", "用于进入出品订单模式");
        } else {
            ProduceLeftFragment leftFragment = new ProduceLeftFragment();
            rightFragment = new ProduceRightDishFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.layout_produce_main_left, leftFragment);
            ft.replace(R.id.layout_produce_main_right, rightFragment);
            ft.commitAllowingStateLoss();
            Logger.info("ProduceMainActivity", "用于进入出品商品模式");
        }
    }

    /**
     * Precondition: rightFragment must have been set by the dish branch of initFragments before
     * this is called.
     */
    public void updateMakeStatus(MakeStatus makeStatus) {
        rightFragment.setMakeStatus(makeStatus);
    }

}
