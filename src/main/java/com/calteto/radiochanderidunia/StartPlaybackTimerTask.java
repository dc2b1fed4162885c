/*
 * Starts the given chronometer, copies its text at that moment into HomeNew's time label, and
 * switches HomeNew's main play/pause control to playing.
 */
package com.calteto.radiochanderidunia;

import android.widget.Chronometer;

class StartPlaybackTimerTask implements Runnable {
    final HomeNew home;
    final Chronometer chronometer;

    StartPlaybackTimerTask(HomeNew home, Chronometer chronometer) {
        this.home = home;
        this.chronometer = chronometer;
    }

    @Override
    public void run() {
        chronometer.start();
        home.timeText.setText(chronometer.getText());
        home.changePlayPauseMain(true);
    }
}
