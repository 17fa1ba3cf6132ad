/*
 * Extends the shared produce-holder binding with five more views of a right-hand dish list row.
 * The superclass constructor runs first and binds its own fields. This constructor then looks up
 * the dish-time layout, table number, dish time, group-meal layout and seat number. unbind()
 * clears the superclass fields first and then these five on the same holder.
 */
package com.eldalin.kds.produce.dish.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.produce.adapter.ProduceHolderBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceDishHolderBinding<T extends ProduceRightDishListAdapter.ProduceDishHolder> extends ProduceHolderBinding<T> {
  private static transient boolean[] $jacocoData;

  /**
   * Each lookup throws if its id is missing from source. layout_group_meal uses findRequiredView,
   * so it accepts any View type.
   */
  public ProduceDishHolderBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    target.lyDishTime = finder.findRequiredViewAsType(source, R.id.layout_item_produce_right_dish_time, "field 'lyDishTime'", LinearLayout.class);
    $jacocoInit[1] = true;
    target.txtTableNo = finder.findRequiredViewAsType(source, R.id.text_table_no, "field 'txtTableNo'", TextView.class);
    $jacocoInit[2] = true;
    target.txtDishTime = finder.findRequiredViewAsType(source, R.id.text_item_produce_right_dish_time, "field 'txtDishTime'", TextView.class);
    $jacocoInit[3] = true;
    target.layout_group_meal = finder.findRequiredView(source, R.id.layout_item_produce_right_group_meal, "field 'layout_group_meal'");
    $jacocoInit[4] = true;
    target.seatNumber = finder.findRequiredViewAsType(source, R.id.text_seat_number, "field 'seatNumber'", TextView.class);
    $jacocoInit[5] = true;
  }

  @Override // com.eldalin.kds.produce.adapter.ProduceHolderBinding, butterknife.Unbinder
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    // holder is read into a local before super.unbind(), so the fields below are cleared on this
    // holder whatever the superclass does to the field.
    T target = this.holder;
    $jacocoInit[6] = true;
    // Superclass unbinding runs first. If it throws, the five fields below stay set.
    super.unbind();
    target.lyDishTime = null;
    target.txtTableNo = null;
    target.txtDishTime = null;
    target.layout_group_meal = null;
    target.seatNumber = null;
    $jacocoInit[7] = true;
  }

  /**
   * Fetches the 8-entry probe array once from JaCoCo's Offline runtime and caches it in the static
   * field.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(-9031477843110478656L, "com/eldalin/kds/produce/dish/adapter/ProduceRightDishListAdapter$ProduceDishHolder_ViewBinding", 8);
    $jacocoData = probes;
    return probes;
  }
}
