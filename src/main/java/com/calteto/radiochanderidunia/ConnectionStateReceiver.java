/*
 * Tracks network connectivity from connectivity-change broadcasts. It sets
 * ConnectionHelper.isOnline from ConnectionHelper.isConnectedOrConnecting and logs each change
 * under the NETWORK123 tag. A lost connection is throttled through the shared static
 * ConnectionHelper.lastNoConnectionTs, so the flag and the log change only when more than a second
 * has passed since the last recorded loss.
 */
package com.calteto.radiochanderidunia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

class ConnectionStateReceiver extends BroadcastReceiver {
    final Connection_service service;
    ConnectionStateReceiver(Connection_service service) { super(); this.service = service; }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other broadcast action is ignored and changes no state.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            boolean connected = ConnectionHelper.isConnectedOrConnecting(context);
            boolean allowLog;

            if (!connected) {
                // With a null context, a loss changes neither the timestamp nor the flag.
                if (context != null) {
                    // Only report a lost connection once per second
                    if (ConnectionHelper.lastNoConnectionTs == -1) {
                        allowLog = true; ConnectionHelper.lastNoConnectionTs = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - ConnectionHelper.lastNoConnectionTs > 1000) {
                        allowLog = true;
                        ConnectionHelper.lastNoConnectionTs = System.currentTimeMillis();
                    } else {
                        allowLog = false;
                    }
                    // A suppressed loss leaves isOnline as it was, and a loss while already
                    // offline only refreshes the timestamp.
                    if (allowLog && ConnectionHelper.isOnline) {
                        ConnectionHelper.isOnline = false;

                        Log.e("NETWORK123","Connection lost");
                    }
                }
            } else {
                // Every connected broadcast sets the flag and logs, with no throttling.
                ConnectionHelper.isOnline = true;

                Log.e("NETWORK123","Connected");
            }
        }
    }
}
