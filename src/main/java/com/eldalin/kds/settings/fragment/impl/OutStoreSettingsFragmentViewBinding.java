/*
 * Binds OutStoreSettingsFragment's views and click handlers, and later undoes the binding. The
 * constructor fills five fragment fields by typed lookup. It then handles four buttons: it finds
 * each view once, casts it into a fragment field, keeps it for unbind, and attaches a listener
 * that forwards the click to the fragment's onClick. unbind must follow the constructor and works
 * only once: it nulls all nine fragment fields, detaches each listener, and then drops the target.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OutStoreSettingsFragmentViewBinding<T extends OutStoreSettingsFragment> implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * Null after unbind; that null is the only guard against unbinding twice.
   */
  protected T target;

  private View clickableView1;

  private View clickableView2;

  private View clickableView3;

  private View clickableView4;

  public OutStoreSettingsFragmentViewBinding(final T target, Finder finder, Object source) {
    boolean[] probed  = $jacocoInit();
    this.target = target;
    probed[0] = true;

    View view;
    target.mBackBtn = finder.findRequiredViewAsType(source, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
    probed[1] = true;
    target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
    probed[2] = true;
    target.mSaveBtn = finder.findRequiredViewAsType(source, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
    probed[3] = true;
    target.recyclerView_dish_type = finder.findRequiredViewAsType(source, R.id.recycler_dish_type_list, "field 'recyclerView_dish_type'", RecyclerView.class);
    probed[4] = true;
    target.recyclerView_dish = finder.findRequiredViewAsType(source, R.id.recycler_dish_list, "field 'recyclerView_dish'", RecyclerView.class);
    probed[5] = true;
    // The description covers both uses of this view, so a missing-id error names the field and the
    // click method together.
    view = finder.findRequiredView(source, R.id.btn_last, "field 'btn_dish_type_pre' and method 'onClick'");
    probed[6] = true;
    // castView reuses the view that was just found and throws if it is not a Button, before this
    // view gets a listener.
    target.btn_dish_type_pre = finder.castView(view, R.id.btn_last, "field 'btn_dish_type_pre'", Button.class);
    // Kept apart from btn_dish_type_pre because unbind nulls that fragment field before it
    // detaches listeners, so unbind needs this reference of its own.
    clickableView1 = view;
    probed[7] = true;
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OutStoreSettingsDishTypePreClickListener(this, target));
    probed[8] = true;
    // This lookup uses a numeric id written directly rather than through R, and castView below
    // must be given the same number.
    view = finder.findRequiredView(source, 2131165324, "field 'btn_dish_type_next' and method 'onClick'");
    probed[9] = true;
    target.btn_dish_type_next = finder.castView(view, 2131165324, "field 'btn_dish_type_next'", Button.class);
    clickableView2 = view;
    probed[10] = true;
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OutStoreSettingsDishTypeNextClickListener(this, target));
    probed[11] = true;
    view = finder.findRequiredView(source, R.id.btn_pre_page, "field 'btn_dish_pre' and method 'onClick'");
    probed[12] = true;
    target.btn_dish_pre = finder.castView(view, R.id.btn_pre_page, "field 'btn_dish_pre'", Button.class);
    clickableView3 = view;
    probed[13] = true;
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OutStoreSettingsDishPreClickListener(this, target));
    probed[14] = true;
    view = finder.findRequiredView(source, R.id.btn_next_page, "field 'btn_dish_next' and method 'onClick'");
    probed[15] = true;
    target.btn_dish_next = finder.castView(view, R.id.btn_next_page, "field 'btn_dish_next'", Button.class);
    clickableView4 = view;
    probed[16] = true;
    view.setOnClickListener(new com.eldalin.kds.settings.fragment.impl.OutStoreSettingsDishNextClickListener(this, target));
    probed[17] = true;
  }

  @Override
  public void unbind() {
    boolean[] probed  = $jacocoInit();
    T target = this.target;
    probed[18] = true;
    // A second unbind finds target null and throws IllegalStateException without touching any
    // field.
    if (target == null) {
      IllegalStateException exception;
      exception = new IllegalStateException("Bindings already cleared.");
      probed[19] = true;
      throw exception;
    }
    // Only the fragment's references are cleared here; the four clickable views stay reachable
    // through this binding's own fields until they are detached below.
    target.mBackBtn = null;
    target.mTitleTxt = null;
    target.mSaveBtn = null;
    target.recyclerView_dish_type = null;
    target.recyclerView_dish = null;
    target.btn_dish_type_pre = null;
    target.btn_dish_type_next = null;
    target.btn_dish_pre = null;
    target.btn_dish_next = null;
    probed[20] = true;

    // Setting a null listener breaks the link from each button to the listener and, through it, to
    // the fragment.
    clickableView1.setOnClickListener(null);
    clickableView1 = null;
    probed[21] = true;
    clickableView2.setOnClickListener(null);
    clickableView2 = null;
    probed[22] = true;
    clickableView3.setOnClickListener(null);
    clickableView3 = null;
    probed[23] = true;
    clickableView4.setOnClickListener(null);
    clickableView4 = null;

    // Cleared last, so any later call to unbind is rejected by the null check above.
    this.target = null;
    probed[24] = true;
  }
  /**
   * Fetches 25 probe flags once and caches them: the constructor sets indexes 0 to 17 and unbind
   * sets 18 to 24.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = Offline.getProbes(6541212748883668598L, "com/eldalin/kds/settings/fragment/impl/OutStoreSettingsFragment_ViewBinding", 25);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
