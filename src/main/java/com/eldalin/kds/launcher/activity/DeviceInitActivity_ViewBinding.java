/*
 * Butter Knife binding for DeviceInitActivity. The constructor finds the QR-code ImageView and two
 * buttons in source, stores the image in the activity, and gives each button a debouncing listener
 * that forwards to the activity's onClick. unbind reverses this work and may run only once.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DeviceInitActivity_ViewBinding<T extends DeviceInitActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * These views are held only so unbind can detach the listeners from bt_reload_qr_code and
     * bt_set_existed_device.
     */
    private View firstClickView;
    private View secondClickView;


    public DeviceInitActivity_ViewBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // findRequiredViewAsType casts the view to ImageView, and it throws when the id is missing
        // or the type differs. The description string names the field in that error.
        target.image_qr_code = finder.findRequiredViewAsType(source, R.id.image_qr_code, "field 'image_qr_code'", ImageView.class);
        probes[1] = true;
        View view = finder.findRequiredView(source, R.id.bt_reload_qr_code, "method 'onClick'");
        this.firstClickView = view;
        probes[2] = true;
        view.setOnClickListener(new DeviceInitFirstClickListener(this, target));
        probes[3] = true;
        View view2 = finder.findRequiredView(source, R.id.bt_set_existed_device, "method 'onClick'");
        this.secondClickView = view2;
        probes[4] = true;
        view2.setOnClickListener(new DeviceInitSecondClickListener(this, target));
        probes[5] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[6] = true;
        // A null target means unbind already ran, because target is nulled last. A second call
        // fails here instead of dereferencing views that were already cleared.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[7] = true;
            throw illegalStateException;
        }
        target.image_qr_code = null;
        probes[8] = true;
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        probes[9] = true;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
        this.target = null;
        probes[10] = true;
    }

    /**
     * Loads this class's probe array from the JaCoCo offline runtime on first use and caches it
     * statically. The count 11 covers probe indices 0 to 10 set above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = DeviceInitActivity_ViewBinding.$jacocoData;
        if (data != null) {
            return data;
        }
        data = Offline.getProbes(4735644328345718564L, "com/eldalin/kds/launcher/activity/DeviceInitActivity_ViewBinding", 11);
        DeviceInitActivity_ViewBinding.$jacocoData = data;
        return data;
    }
}
