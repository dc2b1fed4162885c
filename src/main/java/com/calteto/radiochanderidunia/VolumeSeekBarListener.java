package com.calteto.radiochanderidunia;

import android.media.AudioManager;
import android.util.Log;
import android.widget.SeekBar;

/**
 * Sets the stream volume from the volume bar and refreshes the playing state while it plays.
 */
class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener{
    final HomeNew home;

    VolumeSeekBarListener(HomeNew home) {
        this.home = home;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The playing state is only refreshed while the stream plays; a volume change while paused
        // or stopped leaves the state that the statuses set.
        if (HomeNew.playingflag) {
            home.playpause.setImageResource(R.drawable.pause);
            HomeNew.startChronometer();
            home.stateText.setText("Playing(((Dolby HD Stereo)))");
            home.changePlayPauseMain(true);
            home.new SongTitleFetcher().execute();
        }
        // Progress is used directly as the volume index, so the bar's maximum must match the music
        // stream's maximum.
        home.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        Log.e("dfgvdfgvdgvd", String.valueOf(home.volumeBar.getProgress()));
        // Only progress 0 counts as muted.
        if (progress == 0){
            home.isMute = true;
        }
        else {
            home.isMute = false;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
