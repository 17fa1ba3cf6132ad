package com.eldalin.kds.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.eldalin.kds.MainApplication;

/**
 * Hands downloads to the system DownloadManager and finds earlier downloads of a URL.
 */
public class Downloader {
    private static Downloader instance;

    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    private DownloadManager manager() {
        return (DownloadManager) MainApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * The id of the newest download of this URL, or -1 when there is none.
     */
    public Long getFileId(String url) {
        long id = -1L;
        Cursor cursor = manager().query(new DownloadManager.Query());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (url != null && url.equals(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))) {
                    id = Math.max(id, cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
                }
            }
            cursor.close();
        }
        return id;
    }

    /**
     * DownloadManager.STATUS_* of the download, or -1 when it is unknown.
     */
    public int getStatus(Long fileId) {
        int status = -1;
        if (fileId == null || fileId < 0) {
            return status;
        }
        Cursor cursor = manager().query(new DownloadManager.Query().setFilterById(fileId));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
            cursor.close();
        }
        return status;
    }

    public void download(String url, DownloadListener listener, DownloadParams params) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(params.getDirectory(), params.getFileName());
        long id = manager().enqueue(request);
        MainApplication.getInstance().registerReceiver(new DownLoadCompleteReceiver(listener),
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        listener.onDownloadStart(id);
    }
}
