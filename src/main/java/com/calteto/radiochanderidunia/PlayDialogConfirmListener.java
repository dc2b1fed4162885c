package com.calteto.radiochanderidunia;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm button of the play dialog: closes the dialog, backgrounds the app and starts playback.
 */
class PlayDialogConfirmListener implements View.OnClickListener {
    final HomeNew home;
    final AlertDialog dialog;

    PlayDialogConfirmListener(HomeNew homeNew, AlertDialog alertDialog) {
        this.home = homeNew;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // true lets the whole task go to the background even when HomeNew isn't its root activity.
        this.home.moveTaskToBack(true);
        this.home.radioManager.bind();
        HomeNew.startChronometer();
        this.home.stateText.setText("Playing(((Dolby HD Stereo)))");
        this.home.changePlayPauseMain(true);
        // SongTitleFetcher is an inner class of HomeNew, so it has to be created through a HomeNew
        // instance.
        this.home.new SongTitleFetcher().execute();
    }
}
