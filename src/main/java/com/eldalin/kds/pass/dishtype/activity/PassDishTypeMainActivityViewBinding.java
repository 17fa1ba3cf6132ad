/*
 * Binds the views of PassDishTypeMainActivity's layout into the activity's fields and wires clicks
 * on eighteen of them to the activity's onClick. The constructor looks each view up by resource id
 * through a Butter Knife Finder, assigns it to a target field, and for clickable views stores the
 * view in a private field and attaches one of this package's listener classes. unbind reverses
 * this: it nulls the target's fields, clears each stored view's listener and drops its own
 * references, after which the binding cannot be unbound again. Each step also sets a JaCoCo
 * coverage probe in one static array.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.pass.widget.DishSearchView;
import com.eldalin.kds.pass.widget.DragImageButton;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Typed on T so a subclass of PassDishTypeMainActivity can be bound with the same code; the fields
 * written are those reachable through PassDishTypeMainActivity.
 */
public class PassDishTypeMainActivityViewBinding<T extends PassDishTypeMainActivity> implements Unbinder {

	/**
	 * Probe array for this class, filled lazily by $jacocoInit and shared by the constructor and
	 * unbind; indices 0 to 73 belong to the constructor and 74 to 94 to unbind.
	 */
	private static transient boolean[] $jacocoData;

	/**
	 * Non-null from construction until the end of unbind; unbind reads it first and throws if it
	 * is already null, which is how a second unbind is detected.
	 */
	protected T target;

	/**
	 * Each clickable view is kept here as well as, for most, on the target, because unbind nulls
	 * the target's fields before it clears listeners and needs its own handle to call
	 * setOnClickListener(null).
	 */
	private View batchView;
	private View singleView;
	private View mutilView;
	private View dinnerAllView;
	private View dinnerEatView;
	private View dinnerTakeOutView;
	private View sortOrderTimeView;
	private View sortTimeOutView;
	private View sortOrderView;
	private View sortDishView;
	private View passDishView;
	private View layoutCountView;
	private View pickUpView;
	/**
	 * The five extra views have no field on the target at all, so these references are the only
	 * way unbind can reach them.
	 */
	private View extraView1;
	private View extraView2;
	private View extraView3;
	private View extraView4;
	private View extraView5;

	/**
	 * Lookups run in order and each can throw; if one does, the fields assigned before it stay set
	 * on the target and no binding object is returned to call unbind on.
	 */
	public PassDishTypeMainActivityViewBinding(T target, Finder finder, Object source) {
		// Probes are fetched before any step so each probes[n] = true records that the step just
		// before it completed; a probe stays false if its step threw.
		boolean[] probes = $jacocoInit();
		this.target = target;
		probes[0] = true;
		// findRequiredViewAsType finds the view by id in source and casts it to the given class;
		// on a missing id or wrong type Butter Knife throws an IllegalStateException whose message
		// includes the quoted description, such as field 'mRecyclerView_list1'.
		target.mRecyclerView_list1 = finder.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerView_list1'", BaseEmptyRecyclerView.class);
		probes[1] = true;
		target.mRecyclerView_list2 = finder.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView_list2'", BaseEmptyRecyclerView.class);
		probes[2] = true;
		target.mTextNav = finder.findRequiredViewAsType(source, R.id.text_nav, "field 'mTextNav'", TextView.class);
		probes[3] = true;
		// Clickable views take two steps: findRequiredView fetches the untyped view, which is kept
		// for the listener, and castView then checks and casts it for the target field; the
		// description names both the field and onClick so a failure message shows both uses.
		View batchButton = finder.findRequiredView(source, R.id.btn_batch, "field 'mBtnBatch' and method 'onClick'");
		probes[4] = true;
		target.mBtnBatch = finder.castView(batchButton, R.id.btn_batch, "field 'mBtnBatch'", Button.class);
		// Stored before the listener is attached so unbind has the view to detach from, even
		// though the target field holds the same object.
		this.batchView = batchButton;
		probes[5] = true;
		// Each listener keeps its own reference to target, so until unbind clears it the view
		// holds the activity through the listener.
		batchButton.setOnClickListener(new BatchClickListener(this, target));
		probes[6] = true;
		target.mLinearBatch = finder.findRequiredViewAsType(source, R.id.linear_batch, "field 'mLinearBatch'", LinearLayout.class);
		probes[7] = true;
		target.mLinearSingleOrBatch = finder.findRequiredViewAsType(source, R.id.linear_single_or_batch, "field 'mLinearSingleOrBatch'", LinearLayout.class);
		probes[8] = true;
		target.mRelatDiscardOrTimeOut = finder.findRequiredViewAsType(source, R.id.relat_discar_or_time_out, "field 'mRelatDiscardOrTimeOut'", RelativeLayout.class);
		probes[9] = true;
		target.mTextDiscardOrTimerOut = finder.findRequiredViewAsType(source, R.id.text_discard_or_time_out, "field 'mTextDiscardOrTimerOut'", TextView.class);
		probes[10] = true;
		target.mTextDiscaardOrTimeOutFlag = finder.findRequiredViewAsType(source, R.id.text_discard_or_time_out_flag, "field 'mTextDiscaardOrTimeOutFlag'", TextView.class);
		probes[11] = true;
		target.mTextDiscardOrTimeOutAmount = finder.findRequiredViewAsType(source, R.id.text_discard_or_time_out_number, "field 'mTextDiscardOrTimeOutAmount'", TextView.class);
		probes[12] = true;
		View singleButton = finder.findRequiredView(source, R.id.btn_single, "field 'mBtnSingle' and method 'onClick'");
		probes[13] = true;
		target.mBtnSingle = finder.castView(singleButton, R.id.btn_single, "field 'mBtnSingle'", Button.class);
		this.singleView = singleButton;
		probes[14] = true;
		singleButton.setOnClickListener(new SingleClickListener(this, target));
		probes[15] = true;
		View mutilButton = finder.findRequiredView(source, R.id.btn_multil, "field 'mBtnMutil' and method 'onClick'");
		probes[16] = true;
		target.mBtnMutil = finder.castView(mutilButton, R.id.btn_multil, "field 'mBtnMutil'", Button.class);
		this.mutilView = mutilButton;
		probes[17] = true;
		mutilButton.setOnClickListener(new MutilClickListener(this, target));
		probes[18] = true;
		target.text_title = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'text_title'", TextView.class);
		probes[19] = true;
		View dinnerAllButton = finder.findRequiredView(source, R.id.btn_dinner_all, "field 'btn_dinner_all' and method 'onClick'");
		probes[20] = true;
		target.btn_dinner_all = finder.castView(dinnerAllButton, R.id.btn_dinner_all, "field 'btn_dinner_all'", Button.class);
		this.dinnerAllView = dinnerAllButton;
		probes[21] = true;
		dinnerAllButton.setOnClickListener(new DinnerAllClickListener(this, target));
		probes[22] = true;
		View dinnerEatButton = finder.findRequiredView(source, R.id.btn_dinner_eat, "field 'btn_dinner_eat' and method 'onClick'");
		probes[23] = true;
		target.btn_dinner_eat = finder.castView(dinnerEatButton, R.id.btn_dinner_eat, "field 'btn_dinner_eat'", Button.class);
		this.dinnerEatView = dinnerEatButton;
		probes[24] = true;
		dinnerEatButton.setOnClickListener(new DinnerEatClickListener(this, target));
		probes[25] = true;
		View dinnerTakeOutButton = finder.findRequiredView(source, R.id.btn_dinner_take_out, "field 'btn_dinner_take_out' and method 'onClick'");
		probes[26] = true;
		target.btn_dinner_take_out = finder.castView(dinnerTakeOutButton, R.id.btn_dinner_take_out, "field 'btn_dinner_take_out'", Button.class);
		this.dinnerTakeOutView = dinnerTakeOutButton;
		probes[27] = true;
		dinnerTakeOutButton.setOnClickListener(new DinnerTakeOutClickListener(this, target));
		probes[28] = true;
		target.mLinearSort = finder.findRequiredViewAsType(source, R.id.linear_sort, "field 'mLinearSort'", LinearLayout.class);
		probes[29] = true;
		View sortOrderTimeButton = finder.findRequiredView(source, R.id.btn_sort_order_time, "field 'mBtnSortOrderTime' and method 'onClick'");
		probes[30] = true;
		target.mBtnSortOrderTime = finder.castView(sortOrderTimeButton, R.id.btn_sort_order_time, "field 'mBtnSortOrderTime'", Button.class);
		this.sortOrderTimeView = sortOrderTimeButton;
		probes[31] = true;
		sortOrderTimeButton.setOnClickListener(new SortOrderTimeClickListener(this, target));
		probes[32] = true;
		View sortTimeOutButton = finder.findRequiredView(source, R.id.btn_sort_time_out, "field 'mBtnSortTimeOut' and method 'onClick'");
		probes[33] = true;
		target.mBtnSortTimeOut = finder.castView(sortTimeOutButton, R.id.btn_sort_time_out, "field 'mBtnSortTimeOut'", Button.class);
		this.sortTimeOutView = sortTimeOutButton;
		probes[34] = true;
		sortTimeOutButton.setOnClickListener(new SortTimeOutClickListener(this, target));
		probes[35] = true;
		View sortOrderButton = finder.findRequiredView(source, R.id.btn_sort_order, "field 'mBtnSortOrder' and method 'onClick'");
		probes[36] = true;
		target.mBtnSortOrder = finder.castView(sortOrderButton, R.id.btn_sort_order, "field 'mBtnSortOrder'", Button.class);
		this.sortOrderView = sortOrderButton;
		probes[37] = true;
		sortOrderButton.setOnClickListener(new SortOrderClickListener(this, target));
		probes[38] = true;
		View sortDishButton = finder.findRequiredView(source, R.id.btn_sort_dish, "field 'mBtnSortDish' and method 'onClick'");
		probes[39] = true;
		target.mBtnSortDish = finder.castView(sortDishButton, R.id.btn_sort_dish, "field 'mBtnSortDish'", Button.class);
		this.sortDishView = sortDishButton;
		probes[40] = true;
		sortDishButton.setOnClickListener(new SortDishClickListener(this, target));
		probes[41] = true;
		target.mLinearPassStatusNum = finder.findRequiredViewAsType(source, R.id.liner_pass_status_number, "field 'mLinearPassStatusNum'", LinearLayout.class);
		probes[42] = true;
		target.mTextPassedAmount = finder.findRequiredViewAsType(source, R.id.text_passed_amount, "field 'mTextPassedAmount'", TextView.class);
		probes[43] = true;
		target.mTextUnPassAmount = finder.findRequiredViewAsType(source, R.id.text_unpass_amout, "field 'mTextUnPassAmount'", TextView.class);
		probes[44] = true;
		target.mTextTotalAmount = finder.findRequiredViewAsType(source, R.id.text_total_count, "field 'mTextTotalAmount'", TextView.class);
		probes[45] = true;
		target.mTextChooseAmount = finder.findRequiredViewAsType(source, R.id.text_choose_total_count, "field 'mTextChooseAmount'", TextView.class);
		probes[46] = true;
		target.mLinearLoading = finder.findRequiredViewAsType(source, R.id.liner_loading_data, "field 'mLinearLoading'", LinearLayout.class);
		probes[47] = true;
		target.mTextProduceNav = finder.findRequiredViewAsType(source, R.id.text_produce_nav, "field 'mTextProduceNav'", TextView.class);
		probes[48] = true;
		// llPassDish is cast to RelativeLayout; castView checks the type at runtime, so a layout
		// that declares another container type for this id fails here.
		View passDishLayout = finder.findRequiredView(source, R.id.ll_pass_dish, "field 'llPassDish' and method 'onClick'");
		probes[49] = true;
		target.llPassDish = finder.castView(passDishLayout, R.id.ll_pass_dish, "field 'llPassDish'", RelativeLayout.class);
		this.passDishView = passDishLayout;
		probes[50] = true;
		passDishLayout.setOnClickListener(new PassDishClickListener(this, target));
		probes[51] = true;
		target.image_setting = finder.findRequiredViewAsType(source, R.id.image_pass_main_dish_setting, "field 'image_setting'", ImageView.class);
		probes[52] = true;
		View countLayout = finder.findRequiredView(source, R.id.linear_count, "field 'layout_count' and method 'onClick'");
		probes[53] = true;
		target.layout_count = finder.castView(countLayout, R.id.linear_count, "field 'layout_count'", LinearLayout.class);
		this.layoutCountView = countLayout;
		probes[54] = true;
		countLayout.setOnClickListener(new CountClickListener(this, target));
		probes[55] = true;
		target.text_count = finder.findRequiredViewAsType(source, R.id.text_count, "field 'text_count'", TextView.class);
		probes[56] = true;
		target.dishSearchView = finder.findRequiredViewAsType(source, R.id.searchview_pass_dish_main, "field 'dishSearchView'", DishSearchView.class);
		probes[57] = true;
		View pickUpButton = finder.findRequiredView(source, R.id.imagebtn_pass_dish_main_pick_up, "field 'btn_pick_up' and method 'onClick'");
		probes[58] = true;
		// The cast succeeds only if the layout declares a DragImageButton for this id.
		target.btn_pick_up = finder.castView(pickUpButton, R.id.imagebtn_pass_dish_main_pick_up, "field 'btn_pick_up'", DragImageButton.class);
		this.pickUpView = pickUpButton;
		probes[59] = true;
		pickUpButton.setOnClickListener(new PickUpClickListener(this, target));
		probes[60] = true;
		target.layout_recyclerView = finder.findRequiredViewAsType(source, R.id.layout_recyclerView, "field 'layout_recyclerView'", LinearLayout.class);
		probes[61] = true;
		target.text_select_dish_type_1 = finder.findRequiredViewAsType(source, R.id.text_pass_by_dish_type_select1, "field 'text_select_dish_type_1'", TextView.class);
		probes[62] = true;
		target.text_select_dish_type_2 = finder.findRequiredViewAsType(source, R.id.text_pass_by_dish_type_select2, "field 'text_select_dish_type_2'", TextView.class);
		probes[63] = true;
		// From here on the views are looked up only to attach listeners; their descriptions
		// mention just method 'onClick', and no target field is written.
		View extraClickView1 = finder.findRequiredView(source, R.id.linear_op, "method 'onClick'");
		this.extraView1 = extraClickView1;
		probes[64] = true;
		extraClickView1.setOnClickListener(new OpClickListener(this, target));
		probes[65] = true;
		View extraClickView2 = finder.findRequiredView(source, R.id.linear_produce_op, "method 'onClick'");
		this.extraView2 = extraClickView2;
		probes[66] = true;
		extraClickView2.setOnClickListener(new ProduceOpClickListener(this, target));
		probes[67] = true;
		View extraClickView3 = finder.findRequiredView(source, R.id.layout_pass_main_dish_setting, "method 'onClick'");
		this.extraView3 = extraClickView3;
		probes[68] = true;
		extraClickView3.setOnClickListener(new DishSettingClickListener(this, target));
		probes[69] = true;
		View extraClickView4 = finder.findRequiredView(source, R.id.layout_pass_by_dish_type_select1, "method 'onClick'");
		this.extraView4 = extraClickView4;
		probes[70] = true;
		extraClickView4.setOnClickListener(new DishTypeSelect1ClickListener(this, target));
		probes[71] = true;
		View extraClickView5 = finder.findRequiredView(source, R.id.layout_pass_by_dish_type_select2, "method 'onClick'");
		this.extraView5 = extraClickView5;
		probes[72] = true;
		extraClickView5.setOnClickListener(new DishTypeSelect2ClickListener(this, target));
		probes[73] = true;
	}

	/**
	 * Undoes the constructor in two phases: first every view field on the target is set to null,
	 * then each stored clickable view loses its listener and its reference here, and target is
	 * cleared last.
	 */
	@Override
	public void unbind() {
		boolean[] probes = $jacocoInit();
		T t = this.target;
		probes[74] = true;
		// Checking target first makes a repeated unbind fail with Bindings already cleared instead
		// of a NullPointerException on the stored views, which are already null after the first
		// call; probe 75 is set before the throw so that path is recorded.
		if (t == null) {
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			probes[75] = true;
			throw illegalStateException;
		}
		// Clearing the target's fields releases the activity's references to these views; any
		// later use of these fields in the activity sees null.
		t.mRecyclerView_list1 = null;
		t.mRecyclerView_list2 = null;
		t.mTextNav = null;
		t.mBtnBatch = null;
		t.mLinearBatch = null;
		t.mLinearSingleOrBatch = null;
		t.mRelatDiscardOrTimeOut = null;
		t.mTextDiscardOrTimerOut = null;
		t.mTextDiscaardOrTimeOutFlag = null;
		t.mTextDiscardOrTimeOutAmount = null;
		t.mBtnSingle = null;
		t.mBtnMutil = null;
		t.text_title = null;
		t.btn_dinner_all = null;
		t.btn_dinner_eat = null;
		t.btn_dinner_take_out = null;
		t.mLinearSort = null;
		t.mBtnSortOrderTime = null;
		t.mBtnSortTimeOut = null;
		t.mBtnSortOrder = null;
		t.mBtnSortDish = null;
		t.mLinearPassStatusNum = null;
		t.mTextPassedAmount = null;
		t.mTextUnPassAmount = null;
		t.mTextTotalAmount = null;
		t.mTextChooseAmount = null;
		t.mLinearLoading = null;
		t.mTextProduceNav = null;
		t.llPassDish = null;
		t.image_setting = null;
		t.layout_count = null;
		t.text_count = null;
		t.dishSearchView = null;
		t.btn_pick_up = null;
		t.layout_recyclerView = null;
		t.text_select_dish_type_1 = null;
		t.text_select_dish_type_2 = null;
		probes[76] = true;
		// Passing null detaches the listener, which otherwise keeps a reference to the activity
		// from the view; the view field is then nulled so this binding releases the view too.
		this.batchView.setOnClickListener(null);
		this.batchView = null;
		probes[77] = true;
		this.singleView.setOnClickListener(null);
		this.singleView = null;
		probes[78] = true;
		this.mutilView.setOnClickListener(null);
		this.mutilView = null;
		probes[79] = true;
		this.dinnerAllView.setOnClickListener(null);
		this.dinnerAllView = null;
		probes[80] = true;
		this.dinnerEatView.setOnClickListener(null);
		this.dinnerEatView = null;
		probes[81] = true;
		this.dinnerTakeOutView.setOnClickListener(null);
		this.dinnerTakeOutView = null;
		probes[82] = true;
		this.sortOrderTimeView.setOnClickListener(null);
		this.sortOrderTimeView = null;
		probes[83] = true;
		this.sortTimeOutView.setOnClickListener(null);
		this.sortTimeOutView = null;
		probes[84] = true;
		this.sortOrderView.setOnClickListener(null);
		this.sortOrderView = null;
		probes[85] = true;
		this.sortDishView.setOnClickListener(null);
		this.sortDishView = null;
		probes[86] = true;
		this.passDishView.setOnClickListener(null);
		this.passDishView = null;
		probes[87] = true;
		this.layoutCountView.setOnClickListener(null);
		this.layoutCountView = null;
		probes[88] = true;
		this.pickUpView.setOnClickListener(null);
		this.pickUpView = null;
		probes[89] = true;
		this.extraView1.setOnClickListener(null);
		this.extraView1 = null;
		probes[90] = true;
		this.extraView2.setOnClickListener(null);
		this.extraView2 = null;
		probes[91] = true;
		this.extraView3.setOnClickListener(null);
		this.extraView3 = null;
		probes[92] = true;
		this.extraView4.setOnClickListener(null);
		this.extraView4 = null;
		probes[93] = true;
		this.extraView5.setOnClickListener(null);
		this.extraView5 = null;
		// Set last; from here on any further unbind call hits the null check and throws.
		this.target = null;
		probes[94] = true;
	}

	/**
	 * Returns the cached probe array, or on first call asks Offline for it and caches it in the
	 * static field; every method here calls this before setting probes.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] data = PassDishTypeMainActivityViewBinding.$jacocoData;
		if (data != null) {
			return data;
		}
		// The third argument is the probe count: indices used run 0 to 94, so the array needs 95
		// slots, and any new probe index must come with a larger count here.
		boolean[] probes = Offline.getProbes(4793712543702741171L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding", 95);
		$jacocoData = probes;
		return probes;
	}
}
