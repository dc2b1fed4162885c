package com.calteto.radiochanderidunia;

import android.view.View;
import android.widget.PopupWindow;

/*
	PopupPlayListener — resumes playback from the popup and closes it.
*/
class PopupPlayListener implements View.OnClickListener {
    final HomeNew home;
    final PopupWindow popup;

    PopupPlayListener(HomeNew home, PopupWindow popup) {
        this.home = home;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Chronometer, status text and play/pause state are set before playback starts. The popup
        // closes only after the exit dialog is shown.
        HomeNew.startChronometer();
        home.stateText.setText("Playing(((Dolby HD Stereo)))");
        home.changePlayPauseMain(true);
        // Each click creates a new SongTitleFetcher bound to this HomeNew.
        home.new SongTitleFetcher().execute();
        home.showExitDialog();
        popup.dismiss();
    }
}
