package com.calteto.radiochanderidunia;

import android.widget.Chronometer;

class StartPlaybackTimerTask implements Runnable {
    final HomeNew home;
    final Chronometer chronometer;

    StartPlaybackTimerTask(HomeNew h, Chronometer c) {
        this.home = h;
        this.chronometer = c;
    }

    @Override
    public void run() {
        chronometer.start();
        // Copies the chronometer's text once. timeText does not follow later ticks from this task.
        home.timeText.setText(chronometer.getText());
        home.changePlayPauseMain(true);
    }
}
