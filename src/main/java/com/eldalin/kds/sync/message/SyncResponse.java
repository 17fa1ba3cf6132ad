/*
 * Holds a decoded sync reply: status code, message, last-sync status, count and a SyncContent
 * payload, with Gson mapping the JSON key "status" onto the status field.
 */
package com.eldalin.kds.sync.message;

import com.google.gson.annotations.SerializedName;

public class SyncResponse {
    public static final int OK = 1000;
    public static final int VALIDATE_ERROR = 1001;

    @SerializedName("status")
    private int status;
    private String message;
    private int lastSyncStatus;
    private int syncCount;
    private SyncContent content;


    public int getStatus() {return status;}

    public void setStatus(int statusCode) {status = statusCode;}

    public String getMessage() {return message;}

    public void setMessage(String message) {this.message = message;}

    public int getLastSyncStatus() {return lastSyncStatus;}

    public void setLastSyncStatus(int lastSyncStatus) {this.lastSyncStatus = lastSyncStatus;}

    public int getSyncCount() {return syncCount;}

    public void setSyncCount(int syncCount) {this.syncCount = syncCount;}

    public SyncContent getContent() {return content;}

    public void setContent(SyncContent content) {this.content = content;}

    /**
     * Returns true only when status equals exactly 0. obj is dereferenced without a check, so null
     * throws NullPointerException.
     */
    public static boolean isOk(SyncResponse obj) {
        return obj.getStatus() == 0;
    }
}
