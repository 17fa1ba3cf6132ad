/*
 * Binds OperationFragment's views and clicks, and later undoes the binding. The constructor puts
 * two text views into fragment fields. It then finds four clickable layouts, keeps each one in a
 * private field, and attaches a listener that forwards the click to the fragment's onClick. unbind
 * runs after the constructor and works only once: it nulls the fragment fields, detaches each
 * listener, and then drops the target.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OperationFragmentViewBinding<T extends OperationFragment> implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * Null once unbind has finished, and that null is the only thing that rejects a second unbind.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach this view's listener; the other three clickable fields do
   * the same for their layouts.
   */
  private View clickableView1;

  private View clickableView2;

  private View clickableView3;

  private View clickableView4;

  public OperationFragmentViewBinding(final T target, Finder finder, Object source) {
    boolean[] probed  = $jacocoInit();
    this.target = target;
    probed[0] = true;

    View view;
    // If the id is missing from source, or the view has another type, this lookup throws, and the
    // error message uses the quoted text to name the member.
    target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
    probed[1] = true;
    target.textTakeoutShowTime = finder.findRequiredViewAsType(source, R.id.text_take_out_show_time, "field 'textTakeoutShowTime'", TextView.class);
    probed[2] = true;
    view = finder.findRequiredView(source, R.id.time_configure_layout, "method 'onClick'");
    this.clickableView1 = view;
    probed[3] = true;
    // All four listeners get the same fragment and all call its single onClick with the view that
    // was clicked.
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OperationTimeConfigureClickListener(this, target));
    probed[4] = true;
    view = finder.findRequiredView(source, R.id.goods_time_configure_rl, "method 'onClick'");
    this.clickableView2 = view;
    probed[5] = true;
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OperationGoodsTimeConfigureClickListener(this, target));
    probed[6] = true;
    view = finder.findRequiredView(source, R.id.special_operation_layout, "method 'onClick'");
    this.clickableView3 = view;
    probed[7] = true;
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OperationSpecialOperationClickListener(this, target));
    probed[8] = true;
    view = finder.findRequiredView(source, R.id.layout_take_out_show_time, "method 'onClick'");
    this.clickableView4 = view;
    probed[9] = true;
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OperationTakeOutShowTimeClickListener(this, target));
    probed[10] = true;
  }

  @Override
  public void unbind() {
    boolean[] probed  = $jacocoInit();
    T target = this.target;
    probed[11] = true;
    // On a second call, target was nulled at the end of the first call, so this throws instead of
    // touching views that are already cleared.
    if (target == null) {
      IllegalStateException exception;
      exception = new IllegalStateException("Bindings already cleared.");
      probed[12] = true;
      throw exception;
    }
    target.mTitleTxt = null;
    target.textTakeoutShowTime = null;
    probed[13] = true;

    // Removing the listener breaks the reference from the view to the listener and, through it, to
    // the fragment.
    clickableView1.setOnClickListener(null);
    clickableView1 = null;
    probed[14] = true;
    clickableView2.setOnClickListener(null);
    clickableView2 = null;
    probed[15] = true;
    clickableView3.setOnClickListener(null);
    clickableView3 = null;
    probed[16] = true;
    clickableView4.setOnClickListener(null);
    clickableView4 = null;

    this.target = null;
    probed[17] = true;
  }
  /**
   * Fetches 18 probe flags once and caches them: the constructor sets indexes 0 to 10 and unbind
   * sets 11 to 17.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = Offline.getProbes(-4050154286289551957L, "com/eldalin/kds/settings/fragment/impl/OperationFragment_ViewBinding", 18);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
