/*
 * Wires the views of an AreaRoomAdapter.AreaRoomHolder row to its fields, and later clears them.
 * The constructor uses the ButterKnife Finder to look up four views by resource id in the given
 * source and stores each one in the holder. unbind nulls those same fields and drops the target,
 * so it can succeed only once. Each step also marks a slot in a shared JaCoCo probe array that
 * $jacocoInit fetches lazily.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AreaRoomHolderBinding<T extends AreaRoomAdapter.AreaRoomHolder> implements Unbinder {

    /**
     * Coverage probes shared by all instances, one slot per recorded step; null until $jacocoInit
     * first fetches them.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    protected T target;

    public AreaRoomHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the
        // quoted field name goes into that error.
        target.mRoomNameTxt = finder.findRequiredViewAsType(source, R.id.txt_room_name, "field 'mRoomNameTxt'", TextView.class);
        $jacocoInit[1] = true;
        target.mRoomSelectIndexTxt = finder.findRequiredViewAsType(source, R.id.txt_room_select_index, "field 'mRoomSelectIndexTxt'", TextView.class);
        $jacocoInit[2] = true;
        // Both background lines are stored as plain View, so no type is checked.
        target.mSelectedBg = finder.findRequiredView(source, R.id.bg_selected_line, "field 'mSelectedBg'");
        $jacocoInit[3] = true;
        target.mNormalBg = finder.findRequiredView(source, R.id.bg_normal_line, "field 'mNormalBg'");
        $jacocoInit[4] = true;
    }

    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[5] = true;
        // A null target means unbind already ran, so a repeat call throws instead of passing
        // silently.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[6] = true;
            throw illegalStateException;
        }
        target.mRoomNameTxt = null;
        target.mRoomSelectIndexTxt = null;
        target.mSelectedBg = null;
        target.mNormalBg = null;
        this.target = null;
        $jacocoInit[7] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // First use fetches 8 slots from the JaCoCo runtime, matching indices 0 to 7 above, and
        // caches them.
        boolean[] probes = Offline.getProbes(-792967380115015797L, "com/eldalin/kds/settings/adapter/AreaRoomAdapter$AreaRoomHolder_ViewBinding", 8);
        $jacocoData = probes;
        return probes;
    }
}
