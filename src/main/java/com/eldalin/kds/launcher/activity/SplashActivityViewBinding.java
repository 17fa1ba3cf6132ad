/*
 * Binds SplashActivity's surfaceView field to the surfaceview_splash view found through a Finder,
 * and clears it again in unbind.
 */
package com.eldalin.kds.launcher.activity;

import android.view.SurfaceView;

import com.eldalin.kds.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * SplashActivity ViewBinding
 */
@SuppressWarnings("unused")
public class SplashActivityViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivityViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.surfaceView = finder.findRequiredViewAsType(source, R.id.surfaceview_splash, "field 'surfaceView'", SurfaceView.class);
  }

  @Override 
  public void unbind() {
    T target = this.target;
    // Clearing target makes unbind single-use, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surfaceView = null;

    this.target = null;
  }
}
