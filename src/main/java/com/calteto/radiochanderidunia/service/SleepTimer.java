/*
 * Broadcast receiver that, on any broadcast it receives, reads the saved stream base from the
 * "Prefs" file and calls RadioManager's playOrPause with "stream" appended to it.
 */
package com.calteto.radiochanderidunia.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.calteto.radiochanderidunia.RadioService.RadioManager;

public class SleepTimer extends BroadcastReceiver {
    SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        preferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        RadioManager.with(context).playOrPause(preferences.getString("streamurl", "") +  "stream");
    }
}
