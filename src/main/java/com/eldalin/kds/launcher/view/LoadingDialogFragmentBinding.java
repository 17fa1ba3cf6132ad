/*
 * Binds a LoadingDialogFragment's image and text views from its layout and clears them on unbind;
 * no click listeners are involved, so no views are kept besides the target.
 */
package com.eldalin.kds.launcher.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LoadingDialogFragmentBinding<T extends LoadingDialogFragment> implements Unbinder {
  /**
   * Coverage slots indexed 0 to 5, matching the 6 requested in initProbes.
   */
  private static transient boolean[] probes;

  protected T target;

  public LoadingDialogFragmentBinding(T target, Finder finder, Object source) {
    boolean[] hits = initProbes();
    this.target = target;
    hits[0] = true;
    target.imageView = finder.findRequiredViewAsType(source, R.id.image_loading_dialog_img, "field 'imageView'", ImageView.class);
    hits[1] = true;
    target.textView = finder.findRequiredViewAsType(source, R.id.text_loading_dialog_text, "field 'textView'", TextView.class);
    hits[2] = true;
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    boolean[] hits = initProbes();
    T t = this.target;
    hits[3] = true;
    // After a first unbind the target is null, so another call throws rather than clearing again.
    if (t == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      hits[4] = true;
      throw illegalStateException;
    }
    t.imageView = null;
    t.textView = null;
    this.target = null;
    hits[5] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      // The slot count passed here must cover the highest hits index used in this class.
      cached = Offline.getProbes(-1271849427120260801L,
          "com/eldalin/kds/launcher/view/LoadingDialogFragment_ViewBinding", 6);
      probes = cached;
    }
    return cached;
  }
}
