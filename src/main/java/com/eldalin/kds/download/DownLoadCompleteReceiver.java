package com.eldalin.kds.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

/**
 * Receives DownloadManager's completion broadcast and tells the listener whether the download
 * succeeded.
 */
public class DownLoadCompleteReceiver extends BroadcastReceiver {
    private final DownloadListener listener;

    public DownLoadCompleteReceiver(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id < 0 || listener == null) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        int status = DownloadManager.STATUS_FAILED;
        String url = null;
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                url = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI));
            }
            cursor.close();
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            listener.onDownloadComplete(id);
        } else {
            listener.onDownloadFailed(url);
        }
    }
}
