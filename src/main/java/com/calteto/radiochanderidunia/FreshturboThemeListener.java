/*
 * Runs the Freshturboscent pick on the ChangeTheme screen. The chosen button drops 20 px while the
 * other listed buttons return to 0, all at scale 1.5. The dynamic background grows to 3x, the
 * action bar gets a fixed colour, and the name is saved to preferences. HomeNew is then started. A
 * FreshturboResetRunnable posted 850 ms later restores the background views. Every view, the
 * action bar and the preferences come from the ChangeTheme passed in, so they must be set up
 * before the first click.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

/*
	FreshturboThemeListener — applies the "Freshturboscent" theme, highlights its button and reopens HomeNew.
*/
class FreshturboThemeListener implements View.OnClickListener {

    /**
     * Owner of every view and the preferences used here; kept package-visible because
     * FreshturboResetRunnable reads the same views through owner.theme.
     */
    final ChangeTheme theme;

    FreshturboThemeListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // Only the 20 px translation marks the pick, since every button ends at scale 1.5 and a
        // repeat click just reruns the same target.
        theme.freshTurboScentButton.animate().translationY(20).scaleY(1.5f).scaleX(1.5f).setDuration(800).start();

        // The others use 350 ms, so a button offset by an earlier pick is back at 0 well before
        // the chosen one finishes its 800 ms move.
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
        theme.greenToDarkButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.portraitButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();

        // Same 800 ms as the chosen button; the reset at 850 ms fires 50 ms after this ends and
        // sets the view back to scale 0.
        theme.dynamicBgView.animate().scaleY(3).scaleX(3).setDuration(800).start();

        // store the chosen theme and reopen the home screen
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees Freshturboscent.
        theme.prefs.edit().putString("", "Freshturboscent").apply();
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        // startActivity returns immediately, so the delayed reset below is still posted on this
        // thread's looper after HomeNew is launched.
        theme.startActivity(intent);

        // reset the background views once the animation has finished
        new Handler().postDelayed(new FreshturboResetRunnable(this), 850);
    }
}
