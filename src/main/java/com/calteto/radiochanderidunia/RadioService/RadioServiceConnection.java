/*
 * Stores the bound service in RadioManager's static service field and the manager's serviceBound
 * flag, setting both on connect and clearing both on disconnect so the two agree.
 */
package com.calteto.radiochanderidunia.RadioService;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Hands the bound RadioService to RadioManager and takes it back when the service goes.
 */
class RadioServiceConnection implements ServiceConnection {
    final RadioManager manager;

    RadioServiceConnection(RadioManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds because RadioService.onBind returns its LocalBinder.
        RadioManager.service = ((RadioService.LocalBinder) binder).getService();
        manager.serviceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        RadioManager.service = null;
        manager.serviceBound = false;
    }
}
