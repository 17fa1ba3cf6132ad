/*
 * Reports connectivity from ConnectivityManager's active network info: one method gives the
 * network type constant or -1, the other a boolean from isAvailable.
 */
package com.eldalin.kds.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * Returns -1 for a null context, no active network, or one neither connected nor connecting;
     * otherwise a type constant such as ConnectivityManager.TYPE_WIFI.
     */
    public static int getActiveNetworkType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo == null) {
            return -1;
        } else if(mNetworkInfo.isConnectedOrConnecting()) {
            return mNetworkInfo.getType();
        } else {
            return -1;
        }
    }

    /**
     * Context must be non-null here, since it is dereferenced without a check.
     */
    public static boolean isNetworkAvailable(Context context){
        int netState = -1;
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if(null != networkInfo){
            netState = networkInfo.getType();
            if(ConnectivityManager.TYPE_WIFI == netState){
                //WIFI
            }else if(ConnectivityManager.TYPE_MOBILE == netState){
                //数据网络
            }
        }else{
            return false;
        }
        // Result comes from isAvailable, which can be true for a network that is not yet
        // connected.
        return connManager.getActiveNetworkInfo().isAvailable() ;
    }
}
