package com.calteto.radiochanderidunia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity state shared by ConnectionStateReceiver and HomeNew.
 */
public class ConnectionHelper {
    /**
     * The last known state; online until a loss is recorded.
     */
    public static boolean isOnline = true;
    /**
     * Time of the last recorded loss in ms, -1 until one is recorded.
     */
    public static long lastNoConnectionTs = -1;

    public static boolean isConnectedOrConnecting(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
