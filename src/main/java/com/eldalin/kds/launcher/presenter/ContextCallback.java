/*
 * A callback that hands an implementer a Context for its setup.
 */
package com.eldalin.kds.launcher.presenter;

import android.content.Context;

public interface ContextCallback {
    void init(Context context);
}
