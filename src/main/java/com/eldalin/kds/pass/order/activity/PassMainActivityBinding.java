/*
 * Looks up the pass screen's views in a source through a ButterKnife Finder, stores them in the
 * activity's fields, and attaches debounced listeners that send every tap to the activity's
 * onTypeBtnClick. The views that get a listener are also kept here, so that unbind can later
 * detach those listeners and clear both the activity's fields and its own. The constructor does
 * all the binding, and unbind may run only once after it. A second call throws.
 */
package com.eldalin.kds.pass.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import com.eldalin.kds.pass.widget.DishSearchView;
import com.eldalin.kds.pass.widget.DragImageButton;
import com.eldalin.kds.widget.BetterRecyclerView;
import com.eldalin.kds.widget.GradientShaderTextView;

public class PassMainActivityBinding<T extends PassMainActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind, so null means the bindings are
     * already gone.
     */
    protected T target;

    /**
     * These private view fields exist only so unbind can remove the click listeners it attached.
     */
    private View dinnerAllView;

    private View dinnerEatView;

    private View dinnerTakeOutView;

    private View lastView;

    private View textNavView;

    private View orderCountSettingView;

    private View pickUpView;

    /**
     * These four views have a click handler but no matching field in the activity, so they are
     * held only here.
     */
    private View actionView1;
    private View actionView2;
    private View actionView3;
    private View actionView4;

    /**
     * Each findRequiredView call throws if the id is not found in source, and uses the quoted
     * description in its message. One missing id from the layout therefore fails the whole bind.
     */
    public PassMainActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused scratch reference for each clickable view between its lookup, its cast and its
        // listener setup.
        View view;
        target.recylcerview_order = finder.findRequiredViewAsType(source, R.id.recylcerview_pass_main_order, "field 'recylcerview_order'", BetterRecyclerView.class);
        target.recylcerview_table = finder.findRequiredViewAsType(source, R.id.recylcerview_pass_main_table, "field 'recylcerview_table'", RecyclerView.class);
        target.layout_table = finder.findRequiredViewAsType(source, R.id.layout_pass_main_table, "field 'layout_table'", RelativeLayout.class);
        target.layout_navigation = finder.findRequiredViewAsType(source, R.id.layout_pass_main_navigation, "field 'layout_navigation'", RelativeLayout.class);
        target.text_title = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'text_title'", TextView.class);
        target.mTvCurrentPage = finder.findRequiredViewAsType(source, R.id.tv_current_page, "field 'mTvCurrentPage'", TextView.class);
        // Clickable fields use a three-step pattern. The view is found as a plain View, castView
        // then checks and converts it to the field's type (and throws on a mismatch), and the same
        // instance gets the listener.
        view = finder.findRequiredView(source, R.id.btn_dinner_all, "field 'btn_dinner_all' and method 'onTypeBtnClick'");
        target.btn_dinner_all = finder.castView(view, R.id.btn_dinner_all, "field 'btn_dinner_all'", Button.class);
        dinnerAllView = view;
        // Passing target lets the listener call onTypeBtnClick directly. For example, a tap on
        // btn_dinner_all reaches onTypeBtnClick with that button as its argument.
        view.setOnClickListener(new DinnerAllClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_dinner_eat, "field 'mBtnDinnerEat' and method 'onTypeBtnClick'");
        target.mBtnDinnerEat = finder.castView(view, R.id.btn_dinner_eat, "field 'mBtnDinnerEat'", Button.class);
        dinnerEatView = view;
        view.setOnClickListener(new DinnerEatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_dinner_take_out, "field 'mBtnDinnerTakeOut' and method 'onTypeBtnClick'");
        target.mBtnDinnerTakeOut = finder.castView(view, R.id.btn_dinner_take_out, "field 'mBtnDinnerTakeOut'", Button.class);
        dinnerTakeOutView = view;
        view.setOnClickListener(new DinnerTakeOutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_last, "field 'mBtnLast' and method 'onTypeBtnClick'");
        target.mBtnLast = finder.castView(view, R.id.btn_last, "field 'mBtnLast'", Button.class);
        lastView = view;
        view.setOnClickListener(new LastClickListener(this, target));
        target.linear_title_bar = finder.findRequiredViewAsType(source, R.id.linear_title_bar, "field 'linear_title_bar'", RelativeLayout.class);
        target.liner_empty = finder.findRequiredViewAsType(source, R.id.liner_empty, "field 'liner_empty'", LinearLayout.class);
        target.text_empty_info = finder.findRequiredViewAsType(source, R.id.text_empty_info, "field 'text_empty_info'", TextView.class);
        target.liner_loading_data = finder.findRequiredViewAsType(source, R.id.liner_loading_data, "field 'liner_loading_data'", LinearLayout.class);
        target.text_loading_info = finder.findRequiredViewAsType(source, R.id.text_loading_info, "field 'text_loading_info'", GradientShaderTextView.class);
        // Stored as a plain View with no cast, so any widget type under this id is accepted.
        target.view_table_select_area = finder.findRequiredView(source, R.id.view_table_select_area, "field 'view_table_select_area'");
        view = finder.findRequiredView(source, R.id.text_nav, "field 'mTextNav' and method 'onTypeBtnClick'");
        target.mTextNav = finder.castView(view, R.id.text_nav, "field 'mTextNav'", TextView.class);
        textNavView = view;
        view.setOnClickListener(new TextNavClickListener(this, target));
        view = finder.findRequiredView(source, R.id.image_pass_main_order_count_setting, "field 'image_order_count_setting' and method 'onTypeBtnClick'");
        target.image_order_count_setting = finder.castView(view, R.id.image_pass_main_order_count_setting, "field 'image_order_count_setting'", ImageView.class);
        orderCountSettingView = view;
        view.setOnClickListener(new OrderCountSettingClickListener(this, target));
        target.text_dish_count = finder.findRequiredViewAsType(source, R.id.text_pass_main_dish_count, "field 'text_dish_count'", TextView.class);
        target.dishSearchView = finder.findRequiredViewAsType(source, R.id.searchview_pass_order_main, "field 'dishSearchView'", DishSearchView.class);
        view = finder.findRequiredView(source, R.id.btn_pick_up, "field 'btn_pick_up' and method 'onTypeBtnClick'");
        target.btn_pick_up = finder.castView(view, R.id.btn_pick_up, "field 'btn_pick_up'", DragImageButton.class);
        pickUpView = view;
        view.setOnClickListener(new PickUpClickListener(this, target));
        // From here on only a listener is attached and no activity field is set, which is why the
        // description names just the method.
        view = finder.findRequiredView(source, R.id.layout_pass_main_dish_count, "method 'onTypeBtnClick'");
        actionView1 = view;
        view.setOnClickListener(new DishCountClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_first, "method 'onTypeBtnClick'");
        actionView2 = view;
        view.setOnClickListener(new FirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_previous, "method 'onTypeBtnClick'");
        actionView3 = view;
        view.setOnClickListener(new PreviousClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onTypeBtnClick'");
        actionView4 = view;
        // All eleven listeners route to the same activity method, so the activity tells them apart
        // only by the view it receives.
        view.setOnClickListener(new NextClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null check makes unbind single-use, and a repeated call fails loudly instead of
        // being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields leaves the activity without references to these views. Any activity
        // code that reads them after unbind sees null.
        target.recylcerview_order = null;
        target.recylcerview_table = null;
        target.layout_table = null;
        target.layout_navigation = null;
        target.text_title = null;
        target.mTvCurrentPage = null;
        target.btn_dinner_all = null;
        target.mBtnDinnerEat = null;
        target.mBtnDinnerTakeOut = null;
        target.mBtnLast = null;
        target.linear_title_bar = null;
        target.liner_empty = null;
        target.text_empty_info = null;
        target.liner_loading_data = null;
        target.text_loading_info = null;
        target.view_table_select_area = null;
        target.mTextNav = null;
        target.image_order_count_setting = null;
        target.text_dish_count = null;
        target.dishSearchView = null;
        target.btn_pick_up = null;

        // Each listener holds the activity, so clearing it removes the view's path back to the
        // target. Each view is then nulled so the binding holds no views either.
        dinnerAllView.setOnClickListener(null);
        dinnerAllView = null;
        dinnerEatView.setOnClickListener(null);
        dinnerEatView = null;
        dinnerTakeOutView.setOnClickListener(null);
        dinnerTakeOutView = null;
        lastView.setOnClickListener(null);
        lastView = null;
        textNavView.setOnClickListener(null);
        textNavView = null;
        orderCountSettingView.setOnClickListener(null);
        orderCountSettingView = null;
        pickUpView.setOnClickListener(null);
        pickUpView = null;
        actionView1.setOnClickListener(null);
        actionView1 = null;
        actionView2.setOnClickListener(null);
        actionView2 = null;
        actionView3.setOnClickListener(null);
        actionView3 = null;
        actionView4.setOnClickListener(null);
        actionView4 = null;

        // Cleared last so the guard above rejects any later unbind call.
        this.target = null;
    }
}
