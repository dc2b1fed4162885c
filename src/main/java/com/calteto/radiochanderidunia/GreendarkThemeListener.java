/*
 * Runs the Greendark pick on the ChangeTheme screen. The chosen button moves down 20 px while the
 * other listed buttons return to 0, all at scale 1.5. The dynamic background grows to 3x, the
 * action bar gets a fixed colour, and the name is stored in preferences. HomeNew is then started.
 * A GreendarkThemeResetTask, handed this listener, is posted for 850 ms later. All views, the
 * action bar and the preferences are read from the ChangeTheme given to the constructor, so they
 * must be set before a click.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

/*
	GreendarkThemeListener — applies the "Greendark" theme, highlights its button and reopens HomeNew.
*/
class GreendarkThemeListener implements View.OnClickListener {

    /**
     * Source of every view and the preferences touched here; package-visible so a task holding
     * this listener can reach ChangeTheme through it.
     */
    final ChangeTheme theme;

    GreendarkThemeListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // The 800 ms move of 20 px is what sets the chosen button apart; its 1.5 scale matches
        // every other button.
        theme.greenToDarkButton.animate().translationY(20).scaleY(1.5f).scaleX(1.5f).setDuration(800).start();

        // 350 ms is shorter than the 800 ms above, so an earlier pick is back at translation 0
        // before the new one lands.
        theme.blueButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.pinkButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.orangeButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.hologreenButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.purpleButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.skyButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.skinButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.ramaButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.skyBlueButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.pinkGreenButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.skyLightGreenButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.yellowButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.darkNightButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.ukraineButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.curiosityBlueButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.portraitButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();

        // These last buttons get the same reset as the ones above; the split changes nothing in
        // order or timing.
        theme.twitchButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();

        // The 800 ms growth to 3x ends 50 ms before the task posted at 850 ms runs.
        theme.dynamicBgView.animate().scaleY(3).scaleX(3).setDuration(800).start();

        // store the chosen theme and reopen the home screen
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
        // apply() commits in memory right away and saves to disk asynchronously, so the value is
        // readable at once.
        theme.prefs.edit().putString("", "Greendark").apply();
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        // Launching returns immediately, so the delayed task below is still queued on the calling
        // thread's looper.
        theme.startActivity(intent);

        // reset the background views once the animation has finished
        new Handler().postDelayed(new GreendarkThemeResetTask(this), 850);
    }
}
