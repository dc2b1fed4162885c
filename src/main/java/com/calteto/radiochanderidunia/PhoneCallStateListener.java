package com.calteto.radiochanderidunia;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Pauses the stream for a call and toggles it back when the line goes idle after that call.
 */
class PhoneCallStateListener extends PhoneStateListener {
    final HomeNew activity;
    /**
     * Whether the next idle state toggles playback back on: true for the state reported at
     * registration, then only after this listener paused the stream for a call.
     */
    boolean resumeOnIdle = true;

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // The flag is cleared before toggling, so a later ringing or off-hook event for the same
        // call doesn't toggle again.
        if (state == TelephonyManager.CALL_STATE_RINGING && HomeNew.playingflag) {
            HomeNew.playingflag = false;
            resumeOnIdle = true;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
        if (state == TelephonyManager.CALL_STATE_OFFHOOK && HomeNew.playingflag) {
            HomeNew.playingflag = false;
            resumeOnIdle = true;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
        // Idle toggles playback back on after a call paused it, not after the user's own pause.
        if (state == TelephonyManager.CALL_STATE_IDLE && !HomeNew.playingflag && resumeOnIdle) {
            HomeNew.playingflag = true;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
        if (state == 0) {
            resumeOnIdle = false;
        }
    }

    PhoneCallStateListener(HomeNew homeNew) {
        this.activity = homeNew;
    }
}
