package com.calteto.radiochanderidunia;

import android.telephony.PhoneStateListener;

/**
 * Pauses the stream for a call and toggles it back when the line goes idle after that call. The
 * state values follow TelephonyManager: 0 idle, 1 ringing, 2 off-hook.
 */
class PhoneCallStateListener extends PhoneStateListener {
    final HomeNew activity;
    /**
     * Whether the next idle state toggles playback back on: true for the state reported at
     * registration, then only after this listener paused the stream for a call.
     */
    boolean resumeOnIdle = true;

    @Override // android.telephony.PhoneStateListener
    public void onCallStateChanged(int state, String phoneNumber) {
        // The flag is cleared before toggling, so a later ringing or off-hook event for the same
        // call doesn't toggle again.
        if (state == 1 && HomeNew.playingflag) {
            HomeNew.playingflag = false;
            resumeOnIdle = true;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
        if (state == 2 && HomeNew.playingflag) {
            HomeNew.playingflag = false;
            resumeOnIdle = true;
            this.activity.radioManager.playOrPause(this.activity.prefs.getString("streamurl", ""));
        }
        // Idle toggles playback back on after a call paused it, not after the user's own pause.
        if (state == 0 && !HomeNew.playingflag && resumeOnIdle) {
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
