/*
 * Looks up the menu popup's title text, three item texts, three item images, three item layouts
 * and background by resource id inside a source object, stores them in the target popup's fields,
 * and clears those fields again on unbind. The constructor does all the binding, and unbind
 * releases it once; a second unbind throws. Every step also sets a flag in one static boolean
 * array, which $jacocoInit fetches lazily from the JaCoCo runtime and shares across all instances.
 */
package com.eldalin.kds.pass.widget;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PassMenuSelectPopupwindowBinding<T extends PassMenuSelectPopupwindow> implements Unbinder {
    /**
     * Coverage flags shared by every instance of this binding; null until $jacocoInit first fills
     * it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set by the constructor and nulled by unbind, so null here means the views have already been
     * released.
     */
    protected T target;

    /**
     * Each lookup searches source for one id, and the quoted text names the field if the view is
     * missing. If a lookup fails, the fields assigned before it stay set.
     */
    public PassMenuSelectPopupwindowBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        int typedId = R.id.text_menu_select_title;
        $jacocoInit[0] = true;
        target.text_title = finder.findRequiredViewAsType(source, typedId, "field 'text_title'", TextView.class);
        typedId = R.id.text_menu_select_item1;
        $jacocoInit[1] = true;
        target.text_item1 = finder.findRequiredViewAsType(source, typedId, "field 'text_item1'", TextView.class);
        typedId = R.id.text_menu_select_item2;
        $jacocoInit[2] = true;
        target.text_item2 = finder.findRequiredViewAsType(source, typedId, "field 'text_item2'", TextView.class);
        typedId = R.id.text_menu_select_item3;
        $jacocoInit[3] = true;
        target.text_item3 = finder.findRequiredViewAsType(source, typedId, "field 'text_item3'", TextView.class);
        typedId = R.id.image_menu_select_item1;
        $jacocoInit[4] = true;
        target.image_item1 = finder.findRequiredViewAsType(source, typedId, "field 'image_item1'", ImageView.class);
        typedId = R.id.image_menu_select_item2;
        $jacocoInit[5] = true;
        target.image_item2 = finder.findRequiredViewAsType(source, typedId, "field 'image_item2'", ImageView.class);
        typedId = R.id.image_menu_select_item3;
        $jacocoInit[6] = true;
        target.image_item3 = finder.findRequiredViewAsType(source, typedId, "field 'image_item3'", ImageView.class);
        // The three item layouts are fetched without a type argument, so they are kept as plain
        // views rather than a specific layout class.
        int viewId = R.id.layout_menu_select_item1;
        $jacocoInit[7] = true;
        target.layout_item1 = finder.findRequiredView(source, viewId, "field 'layout_item1'");
        viewId = R.id.layout_menu_select_item2;
        $jacocoInit[8] = true;
        target.layout_item2 = finder.findRequiredView(source, viewId, "field 'layout_item2'");
        viewId = R.id.layout_menu_select_item3;
        $jacocoInit[9] = true;
        target.layout_item3 = finder.findRequiredView(source, viewId, "field 'layout_item3'");
        viewId = R.id.background;
        $jacocoInit[10] = true;
        target.background = finder.findRequiredViewAsType(source, viewId, "field 'background'", RelativeLayout.class);
        $jacocoInit[11] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[12] = true;
        // Copying the field to a local and testing it makes a repeated unbind fail loudly instead
        // of nulling fields a second time.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[13] = true;
            throw illegalStateException;
        }
        target.text_title = null;
        target.text_item1 = null;
        target.text_item2 = null;
        target.text_item3 = null;
        target.image_item1 = null;
        target.image_item2 = null;
        target.image_item3 = null;
        target.layout_item1 = null;
        target.layout_item2 = null;
        target.layout_item3 = null;
        target.background = null;
        // Clearing target last arms the null check above for any later call.
        this.target = null;
        $jacocoInit[14] = true;
    }

    /**
     * Returns the cached array when present; otherwise it asks Offline for 15 flags, keyed by the
     * number and class path, and caches them.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-7018759993722684L, "com/eldalin/kds/pass/widget/PassMenuSelectPopupwindow_ViewBinding", 15);
        $jacocoData = probes;
        return probes;
    }
}
