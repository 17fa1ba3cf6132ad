/*
 * Sets up a RecyclerView in one call as a vertical list, with the default item animator, an
 * optional divider decoration and the given adapter.
 */
package com.eldalin.kds.util;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.launcher.view.DividerItemDecoration;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RecyclerViewHelper {
    private static transient boolean[] $jacocoData;

    public static void setupRecyclerView(Context context, RecyclerView recyclerView, boolean divided, RecyclerView.Adapter adapter) {
        boolean[] $jacocoInit = getProbes();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        $jacocoInit[2] = true;
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        mLayoutManager.setOrientation(1);
        $jacocoInit[3] = true;
        recyclerView.setLayoutManager(mLayoutManager);
        $jacocoInit[4] = true;
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // When divided is false no decoration is added. Each call with divided true adds one more
        // decoration, so calling this twice on the same view stacks two.
        if (!divided) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
            $jacocoInit[7] = true;
        }
        // The adapter is attached last, so the first layout already uses the manager, animator and
        // decoration set above.
        recyclerView.setAdapter(adapter);
        $jacocoInit[8] = true;
    }

    // Coverage probes of the offline JaCoCo instrumentation
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3439606116103255900L, "com/eldalin/kds/util/RecyclerViewHelper", 25);
            $jacocoData = probes;
        }
        return probes;
    }
}
