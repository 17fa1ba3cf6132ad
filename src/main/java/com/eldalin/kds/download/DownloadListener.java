package com.eldalin.kds.download;

/**
 * Events of a download handed to the system DownloadManager, keyed by its download id.
 */
public interface DownloadListener {
    void onDownloadStart(Long fileId);

    void onDownloadComplete(Long fileId);

    void onDownloadFailed(String url);
}
