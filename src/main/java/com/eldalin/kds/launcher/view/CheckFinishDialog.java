/*
 * Shows the outcome of a self-check as a dialog that lists failed items and passed items, each
 * group under its own header. The caller must pass results to setCheckResults before the dialog's
 * view is created, since initViews reads the row list and error list it fills. Tapping the network
 * row either opens Wi-Fi settings or shows network details. When errors exist, the fix button
 * hands over to SelfCheckDialog.
 */
package com.eldalin.kds.launcher.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.launcher.adapter.CheckFinishListAdapter;
import com.eldalin.kds.launcher.adapter.SelfCheckItem;

import java.util.ArrayList;
import java.util.List;

public class CheckFinishDialog extends DialogFragment {

    @BindView(R.id.checking_list)
    RecyclerView mCheckingListView;
    @BindView(R.id.layout_toop)
    RelativeLayout layoutToopView;
    @BindView(R.id.textview_content)
    TextView textTitle;
    @BindView(R.id.tv_info)
    TextView textInfo;
    @BindView(R.id.ll_btn_fix)
    TextView textFixBtn;

    /**
     * Rows handed to the adapter as this same list instance; setCheckResults rebuilds them in
     * place.
     */
    private List<SelfCheckItem> items = new ArrayList<>();
    /**
     * Null until setCheckResults runs; a non-empty value switches the dialog into its error look.
     */
    private List<SelfCheckItem> errorItems;

    public CheckFinishDialog() {
        // Required empty public constructor
    }

    /**
     * Builds rows as error header, errors, normal header, normals; an empty or null group gets no
     * header. For example, 2 errors and 3 normals give 7 rows, and the first header's title
     * carries the count 2.
     */
    public void setCheckResults(List<SelfCheckItem> nomal, List<SelfCheckItem> error) {
        errorItems = error;
        items.clear();
        //error
        if (error != null && !error.isEmpty()) {
            // Headers use id 0, so the click handler, which reacts only to id 1, ignores them.
            SelfCheckItem errorHeader = new SelfCheckItem(0, R.drawable.kds_launcher_ic_error,
                    MainApplication.getInstance().getString(R.string.kds_self_checking_err, error.size()),
                    false, true);
            items.add(errorHeader);
            items.addAll(error);
        }

        //nomal
        if (nomal != null && !nomal.isEmpty()) {
            SelfCheckItem nomalHeader = new SelfCheckItem(0, R.drawable.kds_launcher_ic_success,
                    MainApplication.getInstance().getString(R.string.kds_self_checking_normal),
                    false, true);
            items.add(nomalHeader);
            items.addAll(nomal);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed and the window background made transparent, so only the
        // inflated layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_checkfinish_layout, container);
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Sizes the window to 424 by 600 pixels; any failure, such as a missing dialog window,
            // is only logged.
            getDialog().getWindow().setLayout(424, 600);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {

        // Without errors, the banner, title, info text and button keep the layout's defaults.
        if (errorItems != null && !errorItems.isEmpty()) {
            layoutToopView.setBackgroundResource(R.drawable.kds_launcher_self_check_error);
            textTitle.setText(getString(R.string.kds_self_checking_err, errorItems.size()));
            textInfo.setText("");
            textFixBtn.setText(getString(R.string.kds_self_checking_fixing));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCheckingListView.setLayoutManager(layoutManager);

        CheckFinishListAdapter mCheckedAdapter = new CheckFinishListAdapter(getActivity(), items);
        mCheckingListView.setAdapter(mCheckedAdapter);

        mCheckingListView.setItemAnimator(new DefaultItemAnimator());
        mCheckingListView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        //修复
        mCheckedAdapter.setOnItemClickListener((v, position) -> {
            SelfCheckItem item = items.get(position);
            // Only the row with id 1 acts: a failed one opens the system Wi-Fi settings, and a
            // passed one shows its status in a non-cancelable CheckNetInfoDialog.
            if (item.getId() == 1) {

                if (item.isError()) {
                    //检测网络
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivityForResult(intent, 0);
                } else {
                    CheckNetInfoDialog dialog = CheckNetInfoDialog.newInstance(item.getStatus());
                    dialog.setCancelable(false);
                    dialog.show(getParentFragmentManager(), "CheckNetInfoDialog");
                }

            }
        });
    }

    @OnClick({R.id.checkdlg_cancel_img, R.id.ll_btn_fix})
    public void onClick(View v) {
        // Both the close icon and the fix button dismiss first; only the fix button, and only when
        // errors are present, then opens SelfCheckDialog.
        dismiss();

        if (v.getId() == R.id.ll_btn_fix) {
            //修复
            if (errorItems == null || errorItems.isEmpty()) {
                return;
            }
            SelfCheckDialog selfCheckDialog = new SelfCheckDialog();
            selfCheckDialog.show(getParentFragmentManager(), "");
        }
    }
}
