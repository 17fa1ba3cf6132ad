package com.eldalin.kds.download;

/**
 * Where a download is stored: a directory under the public storage root and a file name.
 */
public class DownloadParams {
    private String directory;
    private String fileName;

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
