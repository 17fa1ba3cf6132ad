package com.eldalin.kds.widget;

import com.eldalin.kds.R;
import com.eldalin.kds.sync.SyncUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * Reports a sync outcome on syncView by setting the result text and colour, clearing the static
 * isSyncing flag and dismissing the view.
 */
class SyncViewListener implements SyncUtil.SyncListener{
    final SyncView syncView ;
    SyncViewListener(SyncView syncView){
        this.syncView = syncView;
    }


    @Override
    public void onSuccess() {
        showSyncResult(R.string.record_success, syncView.getResources().getColor(R.color.dining_table_serve_color));
    }

    @Override
    public void onError(Throwable t) {
        showSyncResult(R.string.record_defeat, syncView.getResources().getColor(R.color.refresh_defeat));
    }
    private void showSyncResult(int syncResultRecourse, int color) {
        // Emits one placeholder item so that the view updates run on the scheduler of the main thread
        // rather than on the calling thread.
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            syncView.syncResult.setText(syncResultRecourse);
            syncView.syncResult.setTextColor(color);
            SyncView.syncing = false;
            syncView.updateStatus();
        });
    }
}
