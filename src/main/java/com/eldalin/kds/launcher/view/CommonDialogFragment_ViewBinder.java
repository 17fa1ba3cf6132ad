/*
 * Gives ButterKnife a binder for CommonDialogFragment: each bind builds a
 * CommonDialogFragmentBinding over the target, finder and source, and returns it as the Unbinder.
 */
package com.eldalin.kds.launcher.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * @Package com.eldalin.kds.launcher.view
 */
public final class CommonDialogFragment_ViewBinder implements ViewBinder<CommonDialogFragment> {
	@Override public Unbinder bind(Finder finder, CommonDialogFragment target, Object source) {
		return new CommonDialogFragmentBinding<CommonDialogFragment>(target, finder, source);
	}
}
