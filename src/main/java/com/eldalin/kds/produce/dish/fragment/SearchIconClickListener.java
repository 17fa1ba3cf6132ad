/*
 * Delivers one layout view's debounced clicks to the fragment's onClick, together with the view.
 * The left-fragment binder creates it and clears it on unbind.
 */
package com.eldalin.kds.produce.dish.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SearchIconClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ProduceLeftFragment target;
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * The first argument is ignored; the fragment is kept as the click target.
     */
    SearchIconClickListener(ProduceLeftFragmentViewBinder producer, ProduceLeftFragment producer2) {
        boolean[] $jacocoInit = SearchIconClickListener.$jacocoInit();
        this.target = producer2;
        $jacocoInit[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Runs only when the base class's debounce allows it, and then calls onClick once with the
        // tapped view.
        boolean[] $jacocoInit = SearchIconClickListener.$jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * The two-slot probe array is looked up on the first call and then returned from the static
     * cache.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-7732965697861051378L, "com/eldalin/kds/produce/dish/fragment/ProduceLeftFragment_ViewBinding$8", 2);
        $jacocoData = probes;
        return probes;
    }
}
