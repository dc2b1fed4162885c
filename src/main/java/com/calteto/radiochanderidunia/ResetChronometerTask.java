/*
 * Stops the chronometer, rebases it to the current elapsed realtime so a restart counts from zero,
 * and clears HomeNew's time label.
 */
package com.calteto.radiochanderidunia;

import android.os.SystemClock;
import android.widget.Chronometer;

class ResetChronometerTask implements Runnable {
    final HomeNew home;
    final Chronometer chronometer;

    ResetChronometerTask(HomeNew home, Chronometer chronometer) {
        this.home = home;
        this.chronometer = chronometer;
    }

    @Override
    public void run() {
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        home.timeText.setText("");
    }
}
