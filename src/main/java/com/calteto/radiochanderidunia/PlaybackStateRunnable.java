/*
 * Sets HomeNew's play/pause icon for a playback state, then posts a task on HomeNew's shared
 * static handler that starts or stops its static chronometer.
 */
package com.calteto.radiochanderidunia;

class PlaybackStateRunnable implements Runnable {
    final HomeNew home;
    final Boolean playing;

    PlaybackStateRunnable(HomeNew home, Boolean playing) {
        this.home = home;
        this.playing = playing;
    }

    @Override
    public void run() {
        // playing is unboxed here, so it must not be null.
        if (playing) {
            home.playpause.setImageResource(R.drawable.pause);
            StartHomeChronometerTask startTask = new StartHomeChronometerTask(this);
            HomeNew.handler.post(startTask);
        } else {
            home.playpause.setImageResource(R.drawable.play);
            StopHomeChronometerTask stopTask = new StopHomeChronometerTask(this);
            HomeNew.handler.post(stopTask);
        }
    }
}
