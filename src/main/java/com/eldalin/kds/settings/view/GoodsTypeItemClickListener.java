/*
 * Forwards an item tap in the goods types list to the target's areaClick with only the tapped
 * position; the adapter view, row view and id are not passed on.
 */
package com.eldalin.kds.settings.view;

import android.view.View;
import android.widget.AdapterView;

class GoodsTypeItemClickListener implements AdapterView.OnItemClickListener {
    final DocumentTablesView target;

    GoodsTypeItemClickListener(DocumentTablesViewBinding binding, DocumentTablesView documentTablesView) {
        this.target = documentTablesView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.target.areaClick(position);
    }
}
