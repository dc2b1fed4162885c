/*
 * Stops HomeNew's shared static chronometer. PlaybackStateRunnable posts this on HomeNew's handler
 * when playback is off.
 */
package com.calteto.radiochanderidunia;

class StopHomeChronometerTask implements Runnable {
    final PlaybackStateRunnable updater;

    StopHomeChronometerTask(PlaybackStateRunnable updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        HomeNew.chronometerhomefrag.stop();
    }
}
