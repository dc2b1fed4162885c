/*
 * Runs the Virginamerica pick on the ChangeTheme screen. The chosen button drops 20 px while the
 * other listed buttons return to 0, all at scale 1.5. The dynamic background grows to 3x, the
 * action bar is set to a fixed colour, and the name is stored in preferences. HomeNew is then
 * started. A VirginamericaResetRunnable posted 850 ms later restores the background views. All
 * views, the action bar and the preferences come from the ChangeTheme passed in, so they must be
 * set up before any click.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

/*
	VirginamericaThemeListener — applies the "Virginamerica" theme, highlights its button and reopens HomeNew.
*/
class VirginamericaThemeListener implements View.OnClickListener {

    /**
     * Owner of all views and the preferences used here; package-visible so
     * VirginamericaResetRunnable can reach the same views through owner.theme.
     */
    final ChangeTheme theme;

    VirginamericaThemeListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        // Every button ends at scale 1.5, so only this 20 px offset, animated over 800 ms, shows
        // which theme is chosen.
        theme.virginAmericaButton.animate().translationY(20).scaleY(1.5f).scaleX(1.5f).setDuration(800).start();
        // At 350 ms these finish first, so a button offset by an earlier choice is back at 0
        // before this pick settles.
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

        // Same reset as the lines above; the grouping changes neither order nor timing.
        theme.curiosityBlueButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();

        theme.portraitButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();

        // Finishes at 800 ms, 50 ms before the runnable posted at 850 ms sets it back to 0.
        theme.dynamicBgView.animate().scaleY(3).scaleX(3).setDuration(800).start();

        // store the chosen theme and reopen the home screen
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
        // apply() updates the preferences in memory immediately and writes them to disk in the
        // background.
        theme.prefs.edit().putString("", "Virginamerica").apply();
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        // Starting HomeNew returns at once, so the delayed reset below is still queued on this
        // thread's looper.
        theme.startActivity(intent);

        // reset the background views once the animation has finished
        new Handler().postDelayed(new VirginamericaResetRunnable(this), 850);
    }
}
