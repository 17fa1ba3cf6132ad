package com.eldalin.kds.download.listener;

/**
 * Progress of a FileDownloader transfer: the length once known, the bytes so far, a failure.
 */
public interface ProgressListener {
    void onStart(long contentLength);

    void onProgress(long totalBytes, boolean done);

    void onFailure(Exception e);
}
