/*
 * Starts HomeNew's shared static chronometer. PlaybackStateRunnable posts this on HomeNew's
 * handler when playback is on.
 */
package com.calteto.radiochanderidunia;

class StartHomeChronometerTask implements Runnable {
    final PlaybackStateRunnable updater;

    StartHomeChronometerTask(PlaybackStateRunnable updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        HomeNew.chronometerhomefrag.start();
    }
}
