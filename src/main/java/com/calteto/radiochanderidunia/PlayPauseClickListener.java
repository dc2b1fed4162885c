/*
 * On click, vibrates for 70 ms and passes the saved streamurl preference to
 * radioManager.playOrPause; a URL that was never saved arrives as an empty string.
 */
package com.calteto.radiochanderidunia;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

class PlayPauseClickListener implements View.OnClickListener{
    final HomeNew home;

    PlayPauseClickListener(HomeNew home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Vibrator vibe = (Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(70);
        home.radioManager.playOrPause(home.prefs.getString("streamurl", ""));
    }
}
