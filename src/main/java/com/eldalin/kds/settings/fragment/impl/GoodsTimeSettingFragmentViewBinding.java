/*
 * Binds a GoodsTimeSettingFragment's views into the fragment's fields, and wires five of them to
 * listeners that forward clicks to the fragment's onClick. The constructor first runs the toolbar
 * base binding, then looks up each view by resource id and casts it to the field's type. The
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind runs the superclass cleanup, then nulls the fragment's fields and removes those
 * listeners.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.base.ToolBarBaseFragmentViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GoodsTimeSettingFragmentViewBinding<T extends GoodsTimeSettingFragment>
  extends ToolBarBaseFragmentViewBinding<T>
{
  private static transient boolean[] $jacocoData;
  /**
   * Kept only so unbind can remove the listener. After castView, the fragment's own field holds
   * this same view object.
   */
  private View addTimeoutWarnView;
  private View cancelTimeoutView;
  private View deleteView;
  private View editTimeoutWarnView;
  private View singleBoxView;
  
  public GoodsTimeSettingFragmentViewBinding(T target, Finder finder, Object source)
  {
    super(target, finder, source);
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error message.
    target.mTimeoutWarnListRv = finder.findRequiredViewAsType(source, R.id.timeout_warn_list_rv, "field 'mTimeoutWarnListRv'", RecyclerView.class);
    probes[1] = true;
    target.mAddedTimeoutWarnTv = finder.findRequiredViewAsType(source, R.id.added_timeout_warn_list_tv, "field 'mAddedTimeoutWarnTv'", TextView.class);
    probes[2] = true;
    // Lookup and cast are split for clickable views so the raw View can be stored and given a
    // listener. If any required lookup fails, the constructor stops, and listeners attached
    // earlier stay on their views.
    View view = finder.findRequiredView(source, R.id.add_timeout_warn_tv, "field 'mAddTimeoutWarnTv' and method 'onClick'");
    probes[3] = true;
    target.mAddTimeoutWarnTv = finder.castView(view, R.id.add_timeout_warn_tv, "field 'mAddTimeoutWarnTv'", TextView.class);
    this.addTimeoutWarnView = view;
    probes[4] = true;
    view.setOnClickListener(new AddTimeoutWarnClickListener(this, target));
    probes[5] = true;
    view = finder.findRequiredView(source, R.id.edit_timeout_warn_tv, "field 'mEditTimeoutWarnTv' and method 'onClick'");
    probes[6] = true;
    target.mEditTimeoutWarnTv = finder.castView(view, R.id.edit_timeout_warn_tv, "field 'mEditTimeoutWarnTv'", TextView.class);
    this.editTimeoutWarnView = view;
    probes[7] = true;
    view.setOnClickListener(new EditTimeoutWarnClickListener(this, target));
    probes[8] = true;
    view = finder.findRequiredView(source, R.id.cancel_timeout_warn_tv, "field 'mCancelTimeoutTv' and method 'onClick'");
    probes[9] = true;
    target.mCancelTimeoutTv = finder.castView(view, R.id.cancel_timeout_warn_tv, "field 'mCancelTimeoutTv'", TextView.class);
    this.cancelTimeoutView = view;
    probes[10] = true;
    view.setOnClickListener(new CancelTimeoutClickListener(this, target));
    probes[11] = true;
    // The check box goes through the same listener path as the text views, so a click on it also
    // reaches target.onClick.
    view = finder.findRequiredView(source, R.id.goods_timeout_warn_cb, "field 'singleBox' and method 'onClick'");
    probes[12] = true;
    target.singleBox = finder.castView(view, R.id.goods_timeout_warn_cb, "field 'singleBox'", CheckBox.class);
    this.singleBoxView = view;
    probes[13] = true;
    view.setOnClickListener(new SingleBoxClickListener(this, target));
    probes[14] = true;
    view = finder.findRequiredView(source, R.id.delete_timeout_warn_bt, "field 'mDeleteBtn' and method 'onClick'");
    probes[15] = true;
    target.mDeleteBtn = finder.castView(view, R.id.delete_timeout_warn_bt, "field 'mDeleteBtn'", Button.class);
    this.deleteView = view;
    probes[16] = true;
    view.setOnClickListener(new DeleteClickListener(this, target));
    probes[17] = true;
    // These two views take no listener, so they use the combined find-and-cast call and are not
    // stored here.
    target.mEmptyHintTv = finder.findRequiredViewAsType(source, R.id.empty_timeout_warn_hint_tv, "field 'mEmptyHintTv'", TextView.class);
    probes[18] = true;
    target.mTimeoutListLL = finder.findRequiredViewAsType(source, R.id.timeout_list_ll, "field 'mTimeoutListLL'", LinearLayout.class);
    probes[19] = true;
  }
  
  @Override
  public void unbind()
  {
    boolean[] probes = $jacocoInit();
    // The target is read into a local before super.unbind(), so clearing the fields below does not
    // depend on what the superclass does to this.target.
    GoodsTimeSettingFragment fragment = (GoodsTimeSettingFragment)this.target;
    probes[20] = true;
    super.unbind();
    fragment.mTimeoutWarnListRv = null;
    fragment.mAddedTimeoutWarnTv = null;
    fragment.mAddTimeoutWarnTv = null;
    fragment.mEditTimeoutWarnTv = null;
    fragment.mCancelTimeoutTv = null;
    fragment.singleBox = null;
    fragment.mDeleteBtn = null;
    fragment.mEmptyHintTv = null;
    fragment.mTimeoutListLL = null;
    probes[21] = true;
    // Each stored view drops its listener, so the view no longer reaches the fragment through that
    // listener's target field.
    this.addTimeoutWarnView.setOnClickListener(null);
    this.addTimeoutWarnView = null;
    probes[22] = true;
    this.editTimeoutWarnView.setOnClickListener(null);
    this.editTimeoutWarnView = null;
    probes[23] = true;
    this.cancelTimeoutView.setOnClickListener(null);
    this.cancelTimeoutView = null;
    probes[24] = true;
    this.singleBoxView.setOnClickListener(null);
    this.singleBoxView = null;
    probes[25] = true;
    this.deleteView.setOnClickListener(null);
    this.deleteView = null;
    probes[26] = true;
  }
  
  // Coverage probes of the offline JaCoCo instrumentation
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Registers 27 probes, indices 0 to 26, which matches the highest index set at the end of
      // unbind.
      probes = Offline.getProbes(-1621788102218032312L, "com/eldalin/kds/settings/fragment/impl/GoodsTimeSettingFragment_ViewBinding", 27);
      $jacocoData = probes;
    }
    return probes;
  }
}
