/*
 * Attaches the name text, the check image and the divider line of a printer choice row to its
 * holder and later detaches them through the ButterKnife Unbinder contract. The constructor writes
 * the three found views into the holder, and unbind nulls the same three fields before dropping
 * the target. Only the first unbind succeeds; any later one throws.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * View binding for PrinterDeviceListAdapter.ViewHolder.
 */
public class PrinterDeviceViewHolderBinding<T extends PrinterDeviceListAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

	/**
	 * Null once unbind has run, which marks the binding as spent.
	 */
	protected T target;

    public PrinterDeviceViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = PrinterDeviceViewHolderBinding.$jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
		target.text_name = finder.findRequiredViewAsType(source, R.id.text_item_choose_printer_name, "field 'text_name'", TextView.class);
        $jacocoInit[1] = true;
		// Typed lookup: a missing id throws an exception naming the image_check field.
		target.image_check = finder.findRequiredViewAsType(source, R.id.image_item_choose_printer_check, "field 'image_check'", ImageView.class);
        $jacocoInit[2] = true;
		// The line separator needs no cast, so the untyped required lookup is used.
		target.view_line = finder.findRequiredView(source, R.id.view_item_choose_printer_line, "field 'view_line'");
        $jacocoInit[3] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = PrinterDeviceViewHolderBinding.$jacocoInit();
        T target = this.target;
        $jacocoInit[4] = true;
        // Guards against a second unbind, which would otherwise null fields on a holder that may
        // already be rebound.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[5] = true;
            throw illegalStateException;
        }
        target.text_name = null;
        target.image_check = null;
        target.view_line = null;
        this.target = null;
        $jacocoInit[6] = true;
    }

    /**
     * Lazily fetches the seven-slot probe array, for indices 0 to 6, and caches it in the static
     * field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-3564527777216585076L, "com/eldalin/kds/settings/adapter/PrinterDeviceListAdapter$ViewHolder_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
