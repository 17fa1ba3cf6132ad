/*
 * Wires the WebView with id webview into a KitchenReportActivity's mWebView on construction and
 * nulls it on unbind. After unbind the target is cleared, so a second call throws
 * IllegalStateException. Coverage probes are set in a cached static array.
 */
package com.eldalin.kds.launcher.activity;

import com.eldalin.kds.R;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class KitchenReportActivityViewBinding<T extends KitchenReportActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public KitchenReportActivityViewBinding(T t, Finder finder, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = t;
        $jacocoInit[0] = true;
        // A layout lacking this id fails here instead of leaving mWebView null.
        t.mWebView = finder.findRequiredViewAsType(obj, R.id.webview, "field 'mWebView'", WebView.class);
        $jacocoInit[1] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[2] = true;
        // Null here means an earlier unbind already cleared the target.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        t.mWebView = null;
        this.target = null;
        $jacocoInit[4] = true;
    }

    /**
     * The 5 probe slots match indices 0 to 4 set in the two methods above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(4142060453079933519L, "com/eldalin/kds/launcher/activity/KitchenReportActivity_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
