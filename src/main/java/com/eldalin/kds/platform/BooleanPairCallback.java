package com.eldalin.kds.platform;

/**
 * A simple two boolean result callback interface
 * 
 */
public interface BooleanPairCallback {

    /**
     * Notify the result success or not
     * 
     * @param success notify
     * @param exist
     * @param what extra object
     */
    void onResult(boolean success, boolean exist, Object what);

}
