/*
 * Shows a vertical list of dish types and a four-column grid of dishes, each with its own previous
 * and next buttons, and lets the user change a dish's clear status or enter an amount through
 * dialogs. The presenter built in initViews sends data back through the DishView methods
 * showDishTypes, showDishes, showMessage and onDishLoadFinished. The fragment passes type
 * selections and dish edits to that presenter. After each data update and each scroll, the
 * update...Buttons methods read the layout managers' visible positions to set the paging buttons.
 * Every method here relies on initViews having created the presenter, adapters and layout managers
 * first.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.settings.callback.DishView;
import com.eldalin.kds.settings.view2.ClearView;
import com.eldalin.kds.settings.presenter.impl.OutStoreSettingsPresenterImpl;
import com.eldalin.kds.pass.order.adapter.WrapContentLinearLayoutManager;
import com.eldalin.kds.pass.widget.adapter.DishTypeSelectDiffCallback;
import com.eldalin.kds.settings.adapter.OutStoreDishAdapter;
import com.eldalin.kds.settings.adapter.OutStoreDishDiffCallback;
import com.eldalin.kds.settings.adapter.OutStoreDishTypeAdapter;
import com.eldalin.kds.settings.view.OutStoreCountSelectDlg;
import com.eldalin.kds.settings.view.OutStoreDialogFragment;
import com.eldalin.kds.util.RecyclerViewUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;

import java.util.List;

public class OutStoreSettingsFragment extends BaseFragment implements DishView {

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;
    @BindView(R.id.btn_back)
    ImageButton mBackBtn;

    @BindView(R.id.btn_last)
    Button btn_dish_type_pre;
    @BindView(R.id.btn_next)
    Button btn_dish_type_next;
    @BindView(R.id.recycler_dish_type_list)
    RecyclerView recyclerView_dish_type;
    @BindView(R.id.btn_pre_page)
    Button btn_dish_pre;
    @BindView(R.id.btn_next_page)
    Button btn_dish_next;
    @BindView(R.id.recycler_dish_list)
    RecyclerView recyclerView_dish;
    /**
     * A single dialog instance reused for every dish click; its texts and buttons are reassigned
     * on each click before it is shown.
     */
    private OutStoreDialogFragment outStoreDialog;

    private OutStoreDishTypeAdapter dishTypeAdapter;
    private OutStoreDishAdapter dishAdapter;
    /**
     * Declared as ClearView but assigned an OutStoreSettingsPresenterImpl in initViews; it stays
     * null until then.
     */
    private ClearView presenter;
    private WrapContentLinearLayoutManager typeLayoutManager;
    private GridLayoutManager dishLayoutManager;

    @Override
    public void onDestroy() {
        // The presenter is told to clearAll before the base class finishes destroying the
        // fragment.
        presenter.clearAll();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_out_store_setting;
    }

    @Override
    protected void initViews() {
        // The presenter is created first because the click listeners below and the closing
        // onRefreshDone call all use it.
        presenter = new OutStoreSettingsPresenterImpl(this, getActivity());
        outStoreDialog = new OutStoreDialogFragment(getActivity());
        mBackBtn.setVisibility(View.GONE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(getString(R.string.menu_text1));
        mSaveBtn.setVisibility(View.GONE);

        //dish type
        typeLayoutManager = new WrapContentLinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        recyclerView_dish_type.setLayoutManager(typeLayoutManager);
        dishTypeAdapter = new OutStoreDishTypeAdapter(getActivity());
        recyclerView_dish_type.setAdapter(dishTypeAdapter);
        // Tapping a type marks its id as selected in the adapter, then passes the same id to
        // presenter.clearById.
        dishTypeAdapter.setOnItemClickListener((pos, item) -> {
            dishTypeAdapter.setSelectedDishTypeId(item.getId());
            presenter.clearById(item.getId());
        });
        recyclerView_dish_type.addOnScrollListener(new DishTypeScrollListener(this));

        //dish
        dishAdapter = new OutStoreDishAdapter(getActivity());
        dishLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView_dish.setLayoutManager(dishLayoutManager);
        recyclerView_dish.setAdapter(dishAdapter);
        dishAdapter.setOnItemClickListener((position, item) -> {
            // The dialog wording depends on the dish's current status: SALE gets one pair of texts
            // and every other status gets the other pair.
            if (ClearStatus.SALE.equals(item.getClearStatus())) { // 在售
                outStoreDialog.setAllText(getString(R.string.txt_pass_set_clear_dish_dlg_mode_for_out));
                outStoreDialog.setByQuantityText(getString(R.string.txt_pass_part_dish_for_clear));
            }else {
                outStoreDialog.setAllText(getString(R.string.txt_pass_set_clear_dish_dlg_mode_for_use));
                outStoreDialog.setByQuantityText(getString(R.string.txt_pass_part_dish_for_use));
            }
            outStoreDialog.setIconResId(R.drawable.dialog_icon_warm);
            outStoreDialog.setPositiveButton(R.string.ok_strid, (dialog, which) -> {
                // mode 1 toggles the whole dish; otherwise a quantity is asked for
                if(outStoreDialog.getSelectedMode() == 1) {
                    // Mode 1 flips the status keyed by dishShopId, so SALE becomes CLEAR and any
                    // other status becomes SALE.
                    presenter.updateClearStatus(item.getDishShopId(), ClearStatus.SALE.equals(item.getClearStatus()) ?
                            ClearStatus.CLEAR : ClearStatus.SALE);
                }else {
                    // The quantity path is keyed by the dish uuid, not dishShopId, and hands the
                    // confirmed count to presenter.setAmount as a Double.
                    OutStoreCountSelectDlg.CountConfirmListener onSurePartPassListener = count ->
                            presenter.setAmount(item.getUuid(), Double.valueOf(count));

                    // A fresh count dialog is built on each confirm, with Integer.MAX_VALUE as its
                    // second argument, and shown through the parent fragment manager.
                    OutStoreCountSelectDlg storeView = new OutStoreCountSelectDlg(onSurePartPassListener, Integer.MAX_VALUE);
                    storeView.show(getParentFragmentManager(), "OutStoreSettingsFragment");
                }
                // Both branches reset the shared dialog to its all mode before dismissing it, so
                // the mode chosen for this dish does not carry over to the next one.
                outStoreDialog.resetToAllMode();
                dialog.dismiss();
            });
            outStoreDialog.setNegativeButton(R.string.cancel_strid, (dialog, which) -> dialog.dismiss());
            outStoreDialog.show();
        });
        recyclerView_dish.addOnScrollListener(new DishScrollListener(this));

        // Starts the first load once all views, adapters and listeners exist.
        onRefreshDone();
    }

    @Override
    public void showDishTypes(List<DishType> dishTypes) {
        // An existing selection (id of 0 or more) is kept. With no selection and an empty list
        // nothing is chosen. Otherwise the first type is auto-selected: for types with ids [7, 3],
        // clearById(7) runs and 7 becomes the selected id.
        if (dishTypeAdapter.getSelectedDishTypeId() >= 0) {
        } else if (dishTypes.isEmpty()) {
        } else {
            presenter.clearById(dishTypes.get(0).getId());
            dishTypeAdapter.setSelectedDishTypeId(dishTypes.get(0).getId());
        }
        // The old list must be read before setDishTypes replaces it, so the diff compares the
        // previous contents with the new ones.
        List<DishType> oldList = dishTypeAdapter.getDishTypes();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DishTypeSelectDiffCallback(dishTypes, oldList));
        dishTypeAdapter.setDishTypes(dishTypes);
        // The computed diff is dispatched only after the adapter holds the new list, so it
        // notifies just the changed rows and does not rebind everything.
        diffResult.dispatchUpdatesTo(dishTypeAdapter);
        // Button state is recomputed here because a change in item count can enable or disable
        // paging without any scroll.
        updateDishTypeButtons();
    }

    @Override
    public void showDishes(List<Dish> dishes) {
        // Same diff-then-swap order as for dish types: the old dishes are read inside the
        // calculateDiff call, before setDishes replaces them.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new OutStoreDishDiffCallback(dishes, dishAdapter.getDishes()));
        dishAdapter.setDishes(dishes);
        diffResult.dispatchUpdatesTo(dishAdapter);
        updateDishButtons();
    }

    @Override
    public void showMessage(String string) {
        ToastUtil.showShortText(getActivity(), string);
    }

    @Override
    public void onRefreshDone() {
        presenter.refreshList();
    }

    @Override
    public void onDishLoadFinished() {
        // When dish loading finishes, the currently selected type id is passed to clearById again.
        presenter.clearById(dishTypeAdapter.getSelectedDishTypeId());
    }

    @OnClick({R.id.btn_last, R.id.btn_next, R.id.btn_pre_page, R.id.btn_next_page})
    public void onClick(View view) {
        // Each button passes its list, that list's layout manager and a direction of -1 for back
        // or 1 for forward to scrollByPages. The resulting scroll then fires the matching scroll
        // listener, which updates the buttons.
        switch (view.getId()) {
            case R.id.btn_last:
                RecyclerViewUtil.scrollByPages(recyclerView_dish_type, recyclerView_dish_type.getLayoutManager(), -1);
                break;
            case R.id.btn_next:
                RecyclerViewUtil.scrollByPages(recyclerView_dish_type, recyclerView_dish_type.getLayoutManager(), 1);
                break;
            case R.id.btn_pre_page:
                RecyclerViewUtil.scrollByPages(recyclerView_dish, recyclerView_dish.getLayoutManager(), -1);
                break;
            case R.id.btn_next_page:
                RecyclerViewUtil.scrollByPages(recyclerView_dish, recyclerView_dish.getLayoutManager(), 1);
                break;
            default:
                break;
        }
    }

    final void updateDishTypeButtons() {
        // With no types, both buttons are disabled.
        if (dishTypeAdapter.getDishTypes().size() == 0) {
            btn_dish_type_next.setEnabled(false);
            btn_dish_type_pre.setEnabled(false);
            return;
        }

        // A -1 position means no item is laid out yet, for example before the first layout pass.
        // The buttons are disabled, and findViewByPosition below is not reached.
        if (typeLayoutManager.findLastVisibleItemPosition() == -1
                || typeLayoutManager.findFirstVisibleItemPosition() == -1) {
            btn_dish_type_next.setEnabled(false);
            btn_dish_type_pre.setEnabled(false);
            return;
        }

        int itemMargin = SupportMultipleScreensUtil.scalePixels(0);

        // Next is enabled when items remain below the last visible one. For 10 types with position
        // 7 last visible, 7 < 9 enables it. If position 9 is last visible but its bottom of 620
        // exceeds a list height of 600, it is partly hidden and next stays enabled.
        if (typeLayoutManager.findLastVisibleItemPosition() < dishTypeAdapter.getDishTypes().size() - 1) {
            btn_dish_type_next.setEnabled(true);
        } else if (typeLayoutManager.findViewByPosition(typeLayoutManager.findLastVisibleItemPosition()).getBottom()
                > recyclerView_dish_type.getHeight()) {
            btn_dish_type_next.setEnabled(true);
        } else {
            btn_dish_type_next.setEnabled(false);
        }

        // Previous is enabled when the first visible position is past 0. When it is 0, previous is
        // enabled only if that item's top, less the margin, is negative, meaning it is scrolled
        // partway out of view.
        if (typeLayoutManager.findFirstVisibleItemPosition() > 0) {
            btn_dish_type_pre.setEnabled(true);
        } else if (typeLayoutManager.findViewByPosition(typeLayoutManager.findFirstVisibleItemPosition()).getTop()
                - itemMargin < 0) {
            btn_dish_type_pre.setEnabled(true);
        } else {
            btn_dish_type_pre.setEnabled(false);
        }
    }

    final void updateDishButtons() {
        // Mirrors updateDishTypeButtons but also recolours each button: text_color_second when
        // disabled and btn_text when enabled. Every branch sets both the state and the colour.
        if (dishAdapter.getDishes().size() == 0) {
            btn_dish_next.setEnabled(false);
            btn_dish_next.setTextColor(getResources().getColor(R.color.text_color_second));
            btn_dish_pre.setEnabled(false);
            btn_dish_pre.setTextColor(getResources().getColor(R.color.text_color_second));
            return;
        }

        if (dishLayoutManager.findLastVisibleItemPosition() == -1
                || dishLayoutManager.findFirstVisibleItemPosition() == -1) {
            btn_dish_next.setEnabled(false);
            btn_dish_next.setTextColor(getResources().getColor(R.color.text_color_second));
            btn_dish_pre.setEnabled(false);
            btn_dish_pre.setTextColor(getResources().getColor(R.color.text_color_second));
            return;
        }

        // The grid uses a scaled margin of 15 for the top check, where the type list passes 0.
        int itemMargin = SupportMultipleScreensUtil.scalePixels(15);

        // For 20 dishes in the four-column grid with position 15 last visible, 15 < 19 enables
        // next. The bottom check covers a final row that is only partly shown.
        if (dishLayoutManager.findLastVisibleItemPosition() < dishAdapter.getDishes().size() - 1) {
            btn_dish_next.setEnabled(true);
            btn_dish_next.setTextColor(getResources().getColor(R.color.btn_text));
        } else if (dishLayoutManager.findViewByPosition(dishLayoutManager.findLastVisibleItemPosition()).getBottom()
                > recyclerView_dish.getHeight()) {
            btn_dish_next.setEnabled(true);
            btn_dish_next.setTextColor(getResources().getColor(R.color.btn_text));
        } else {
            btn_dish_next.setEnabled(false);
            btn_dish_next.setTextColor(getResources().getColor(R.color.text_color_second));
        }

        // Previous is enabled when the grid's first item lies past position 0, or when its top
        // minus the margin is below zero.
        if (dishLayoutManager.findFirstVisibleItemPosition() > 0) {
            btn_dish_pre.setEnabled(true);
            btn_dish_pre.setTextColor(getResources().getColor(R.color.btn_text));
        } else if (dishLayoutManager.findViewByPosition(dishLayoutManager.findFirstVisibleItemPosition()).getTop()
                - itemMargin < 0) {
            btn_dish_pre.setEnabled(true);
            btn_dish_pre.setTextColor(getResources().getColor(R.color.btn_text));
        } else {
            btn_dish_pre.setEnabled(false);
            btn_dish_pre.setTextColor(getResources().getColor(R.color.text_color_second));
        }
    }

}
