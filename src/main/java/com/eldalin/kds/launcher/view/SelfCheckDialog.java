/*
 * Shows a self-check progress dialog, fills its list one result row at a time as check callbacks
 * arrive, and hands the sorted results to a finish dialog. onCreate creates the presenter with
 * this dialog as its callback. onCreateView binds the views, and setupCheckingList starts the
 * spinner, builds the list and calls presenter.init. Each result callback appends a row to
 * checkItems, refreshes the adapter and updates the problem count; most of them also file the row
 * into successItems or failedItems. onPageChanged opens CheckFinishDialog with both lists and
 * closes this dialog.
 */
package com.eldalin.kds.launcher.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.launcher.adapter.CheckListAdapter;
import com.eldalin.kds.launcher.adapter.SelfCheckItem;
import com.eldalin.kds.launcher.presenter.ContextCallback;
import com.eldalin.kds.launcher.presenter.impl.SelfCheckPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class SelfCheckDialog extends DialogFragment implements DialogCallback {

    @BindView(R.id.iv_top_pro)
    ImageView mTopProView;
    @BindView(R.id.tv_check_step)
    TextView  mTVCheckStep;
    @BindView(R.id.tv_error_cnt)
    TextView  mTVErrorCnt;
    @BindView(R.id.tv_finished_status)
    TextView  mTVErrorCntFinished;
    @BindView(R.id.tv_revise)
    TextView  mTVrevise;

    @BindView(R.id.checking_list)
    RecyclerView   mCheckingListView;
    @BindView(R.id.rl_checking)
    RelativeLayout rlChecking;
    @BindView(R.id.rl_check_finished)
    RelativeLayout rlCheckFinished;

    private CheckListAdapter adapter;

    /**
     * Passed to the adapter at setup; each handler appends here and then notifies the adapter.
     */
    private List<SelfCheckItem> checkItems;
    private ContextCallback     presenter;

    /**
     * Results split by outcome for the finish dialog; setupCheckingList clears them, so a
     * recreated view starts from empty lists.
     */
    private List<SelfCheckItem> successItems = new ArrayList<>();
    private List<SelfCheckItem> failedItems  = new ArrayList<>();

    public SelfCheckDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops the title bar and makes the window background transparent, so only the inflated
        // layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_selfcheck_layout, container);
        ButterKnife.bind(this, view);
        setupCheckingList();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the presenter already exists when
        // setupCheckingList calls presenter.init.
        presenter = new SelfCheckPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Window.setLayout takes pixels, so the dialog is fixed at 424 by 600 regardless of
            // screen density; any failure here is only logged.
            getDialog().getWindow().setLayout(424, 600);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupCheckingList() {
        // A linear interpolator keeps the check_rotate spinner turning at an even speed instead of
        // easing in and out each cycle.
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.check_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        mTopProView.setAnimation(operatingAnim);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCheckingListView.setLayoutManager(layoutManager);
        // A fresh list is made each time the view is created, and the adapter is built over this
        // instance, so handlers must add to checkItems rather than replace it.
        checkItems = new ArrayList<>();
        adapter = new CheckListAdapter(getActivity(), checkItems);
        mCheckingListView.setAdapter(adapter);
        mCheckingListView.setItemAnimator(new DefaultItemAnimator());
        mCheckingListView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        mTVCheckStep.setText(getString(R.string.self_check_network));

        successItems.clear();
        failedItems.clear();

        // Checks start only after the list, adapter and counters are ready, because results come
        // back through the handlers below, which use them.
        presenter.init(getActivity());
    }

    @OnClick({R.id.iv_close, R.id.iv_close2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.iv_close2:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemChanged(String resultMsg, int error_count, boolean bError) {
        SelfCheckItem item
                = new SelfCheckItem(1, R.drawable.wifi_icon, getString(R.string.self_check_network), bError);
        item.setStatus(resultMsg);
        checkItems.add(item);
        adapter.notifyDataSetChanged();

        mTVCheckStep.setText(getString(R.string.self_check_status));
        showErrorCount(error_count);


        if (bError) {
            failedItems.add(item);
        } else {
            SelfCheckItem new_item
                    = new SelfCheckItem(1, R.drawable.wifi_icon, getString(R.string.self_check_network), true, false);
            new_item.setStatus(resultMsg);
            successItems.add(new_item);
        }


    }

    @Override
    public void onItemConfirmed(String resultMsg, int error_count, boolean bError) {
        SelfCheckItem item
                = new SelfCheckItem(2, R.drawable.kry_service, getString(R.string.self_check_server), bError);
        item.setStatus(resultMsg);
        checkItems.add(item);
        adapter.notifyDataSetChanged();
        showErrorCount(error_count);
        if (bError) {
            failedItems.add(item);
        } else {
            successItems.add(item);
        }
    }

    @Override
    public void onItemDismissed(String resultMsg, int error_count, boolean bError) {
        SelfCheckItem item
                = new SelfCheckItem(3, R.drawable.blue_tooth, getString(R.string.self_check_bluetooth), bError);
        item.setStatus(resultMsg);
        checkItems.add(item);
        adapter.notifyDataSetChanged();
        showErrorCount(error_count);
        if (bError) {
            failedItems.add(item);
        } else {
            successItems.add(item);
        }
    }

    @Override
    public void onItemSelected(String resultMsg, int error_count, boolean bError) {
        SelfCheckItem item
                = new SelfCheckItem(4, R.drawable.list_cache_icon, getString(R.string.self_check_catch), bError);
        item.setStatus(resultMsg);
        checkItems.add(item);
        adapter.notifyDataSetChanged();
        showErrorCount(error_count);
        if (bError) {
            failedItems.add(item);
        } else {
            successItems.add(item);
        }
    }

    @Override
    public void onItemToggled(String resultMsg, int error_count, boolean bError) {
        SelfCheckItem item
                = new SelfCheckItem(0, R.drawable.icon_check_device,
                                    getString(R.string.self_check_kds), bError);
        item.setStatus(resultMsg);
        checkItems.add(item);
        adapter.notifyDataSetChanged();
        showErrorCount(error_count);
    }

    @Override
    public void onItemSelectedWithValue(String resultMsg, String msg, int error_count, boolean bError) {
        SelfCheckItem item
                = new SelfCheckItem(5, 0, msg, false, bError);
        item.setStatus(resultMsg);
        checkItems.add(item);
        adapter.notifyDataSetChanged();
        showErrorCount(error_count);
        if (bError) {
            failedItems.add(item);
        } else {
            successItems.add(item);
        }
    }

    @Override
    public void onPageChanged(int error_count) {

        CheckFinishDialog finishDialog = new CheckFinishDialog();
        // Back presses and outside taps cannot close the results, so the user leaves through the
        // finish dialog's own buttons.
        finishDialog.setCancelable(false);

        finishDialog.setCheckResults(successItems, failedItems);
        // Shown before dismiss, while this fragment is still attached and getParentFragmentManager
        // is available.
        finishDialog.show(getParentFragmentManager(), "CheckFinishDialog");
        dismiss();

    }

    private void showErrorCount(int error_count) {
        // The label is replaced each time, so it shows the latest error_count passed in; no sum is
        // kept here.
        mTVErrorCnt.setText(getString(R.string.problem_default, error_count));
    }


}
