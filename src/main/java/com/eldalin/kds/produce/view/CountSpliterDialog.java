/*
 * A dialog for choosing quantities to split out of a list of trade items. onCreateView gives the
 * items to a new CountSplitPresenterImpl, builds a navigation adapter and a grid adapter for the
 * first navigation page, and lets the presenter bind the grid adapter and both count TextViews.
 * onViewCreated then attaches the adapters to the two RecyclerViews and writes the total quantity.
 * Confirm passes the grid adapter's selected result to the listener and closes the dialog; back
 * only closes it.
 */
package com.eldalin.kds.produce.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.countsplit.ProduceCountSplitPresenter;
import com.eldalin.kds.produce.presenter.impl.CountSplitPresenterImpl;
import com.eldalin.kds.produce.adapter.CountSpliterAdapter;
import com.eldalin.kds.produce.adapter.CountSpliterNavAdapter;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Quantity-split dialog. items and listener are plain fields and must be set before the view is
 * created: without items the dialog closes.
 */
public class CountSpliterDialog extends DialogFragment {
    private static /* synthetic */ boolean[] $jacocoData;
    private CountSpliterAdapter spliterAdapter;
    @BindView(R.id.img_back)
    ImageView imgBack;
    private List<TradeItemVo> items;
    /**
     * May be null; in that case confirm only logs an error before dismissing.
     */
    OnConfirmListener listener;
    private CountSpliterNavAdapter navAdapter;
    /**
     * A new presenter is created on each view creation. It holds the split state that both
     * adapters and the count views share.
     */
    private ProduceCountSplitPresenter model;
    @BindView(R.id.count_spliter_nav)
    RecyclerView recyNav;
    @BindView(R.id.count_spliter)
    RecyclerView recySpliter;
    @BindView(R.id.count_spliter_comfirm)
    TextView tvComfirm;
    @BindView(R.id.count_sum)
    TextView tvCountSum;
    @BindView(R.id.count_sum_selected)
    TextView tvCountSumSelected;

    public interface OnConfirmListener {
        void onConfirm(ProduceCountSplitPresenter.SplitResult splitResult);
    }

    public CountSpliterDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // A copy the system recreates has lost its items and listener, so it closes.
        if (this.items == null) {
            // Because the view is null, the fragment framework skips onViewCreated, so
            // setupRecyclers never reaches the unbound fields.
            dismissAllowingStateLoss();
            return null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before any content is added
        // to the window.
        getDialog().requestWindowFeature(1);
        $jacocoInit[1] = true;
        View view = inflater.inflate(R.layout.count_spliter, container);
        $jacocoInit[2] = true;
        ButterKnife.bind(this, view);
        $jacocoInit[3] = true;
        this.model = new CountSplitPresenterImpl();
        $jacocoInit[4] = true;
        // splitItems must run before getNavigations and getNavigationItems, since both read the
        // split it produces.
        this.model.splitItems(this.items);
        $jacocoInit[5] = true;
        this.navAdapter = new CountSpliterNavAdapter(this.model.getNavigations(), this.model);
        $jacocoInit[6] = true;
        // The grid starts on navigation index 0, which matches the first entry in the navigation
        // bar.
        this.spliterAdapter = new CountSpliterAdapter(this.model.getNavigationItems(0), this.model);
        $jacocoInit[7] = true;
        // bindViews runs last because it needs the grid adapter and the bound TextViews to exist
        // already.
        this.model.bindViews(this.spliterAdapter, this.tvCountSum, this.tvCountSumSelected);
        $jacocoInit[8] = true;
        return view;
    }

    @OnClick({R.id.count_spliter_comfirm, R.id.img_back})
    public void onClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (view.getId()) {
            case R.id.count_spliter_comfirm:
                if (this.listener != null) {
                    $jacocoInit[10] = true;
                    // The result comes from the grid adapter's current selection. The dialog is
                    // dismissed whether or not a listener received it.
                    this.listener.onConfirm(this.spliterAdapter.getSelectedItem());
                    $jacocoInit[11] = true;
                } else {
                    Log.e("onClick: ", "callback is null");
                    $jacocoInit[12] = true;
                }
                dismiss();
                $jacocoInit[13] = true;
                break;
            case R.id.img_back:
                dismiss();
                $jacocoInit[14] = true;
                break;
            default:
                $jacocoInit[9] = true;
                break;
        }
        $jacocoInit[15] = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // This runs after onCreateView has returned a view, so the adapters and bound views exist
        // by now.
        super.onViewCreated(view, savedInstanceState);
        $jacocoInit[16] = true;
        setupRecyclers();
        $jacocoInit[17] = true;
        TextView textView = this.tvCountSum;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        // tvCountSum is set here to the truncated total of all item quantities computed by
        // countItems.
        stringBuilder.append(countItems(this.items));
        textView.setText(stringBuilder.toString());
        $jacocoInit[18] = true;
    }

    /**
     * Truncates to int after every addition. For example, quantities 1.5 and 1.5 give (int) 1.5 =
     * 1, then (int) (1 + 1.5) = 2, so the result is 2, not 3. An empty list returns 0; a null list
     * throws.
     */
    private int countItems(List<TradeItemVo> items) {
        boolean[] $jacocoInit = $jacocoInit();
        int sum = 0;
        $jacocoInit[19] = true;
        Iterator<TradeItemVo> iterator = items.iterator();
        $jacocoInit[20] = true;
        while (iterator.hasNext()) {
            TradeItemVo item = iterator.next();
            $jacocoInit[21] = true;
            double d = (double) sum;
            double quantity = item.getQuantity();
            sum = (int) (d + quantity);
            $jacocoInit[22] = true;
        }
        $jacocoInit[23] = true;
        return sum;
    }

    /**
     * Must be called before the dialog's view is created; otherwise onCreateView closes the
     * dialog.
     */
    public void setItems(List<TradeItemVo> items) {
        boolean[] $jacocoInit = $jacocoInit();
        this.items = items;
        $jacocoInit[24] = true;
    }

    /**
     * Can be set at any point before confirm is tapped, since the listener is read only at click
     * time.
     */
    public void setListener(OnConfirmListener listener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.listener = listener;
        $jacocoInit[25] = true;
    }

    private void setupRecyclers() {
        boolean[] $jacocoInit = $jacocoInit();
        this.recyNav.setAdapter(this.navAdapter);
        $jacocoInit[26] = true;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        $jacocoInit[27] = true;
        // Orientation 0 is horizontal, so the navigation entries scroll sideways.
        manager.setOrientation(0);
        $jacocoInit[28] = true;
        this.recyNav.setLayoutManager(manager);
        $jacocoInit[29] = true;
        this.recySpliter.setAdapter(this.spliterAdapter);
        $jacocoInit[30] = true;
        // The split items are shown in a grid with five columns.
        this.recySpliter.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        $jacocoInit[31] = true;
        // The navigation bar is hidden (8 is View.GONE) only when there is exactly one navigation
        // entry; with zero or several it stays visible.
        if (this.model.getNavigations().size() != 1) {
            $jacocoInit[32] = true;
        } else {
            $jacocoInit[33] = true;
            this.recyNav.setVisibility(8);
            $jacocoInit[34] = true;
        }
        $jacocoInit[35] = true;
    }

    /**
     * Caches the 37-entry probe array on first use.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(6348142306165585879L, "com/eldalin/kds/produce/view/CountSpliterDialog", 37);
        $jacocoData = probes;
        return probes;
    }
}
