package com.calteto.radiochanderidunia;

import android.telephony.PhoneStateListener;

/**
 * Pauses the stream for a call and toggles it back when the line goes idle. The state values
 * follow TelephonyManager: 0 idle, 1 ringing, 2 off-hook.
 */
class PhoneCallStateListener extends PhoneStateListener {
    final HomeNew activity;

    @Override // android.telephony.PhoneStateListener
    public void onCallStateChanged(int i, String str) {
        // The flag is cleared before toggling, so a later ringing or off-hook event for the same
        // call doesn't toggle again.
        if (i == 1 && HomeNew.playingflag) {
            HomeNew.playingflag = false;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
        if (i == 2 && HomeNew.playingflag) {
            HomeNew.playingflag = false;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
        // Idle with the flag cleared always toggles playback back on, whatever cleared the flag.
        if (i == 0 && !HomeNew.playingflag) {
            HomeNew.playingflag = true;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
    }

    PhoneCallStateListener(HomeNew homeNew) {
        this.activity = homeNew;
    }
}
