/*
 * Forwards a debounced click on the common pass mode wrapper to the header's click(view), the
 * handler all header listeners share.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PassKDSListHeaderCommonPassModeClick extends DebouncingOnClickListener {
  final PassKDSListHeader target;

  PassKDSListHeaderCommonPassModeClick(MyViewHolderUnbinder outer, PassKDSListHeader header) {
    this.target = header;
  }

  @Override
  public void doClick(View view) {
    target.click(view);
  }
}
