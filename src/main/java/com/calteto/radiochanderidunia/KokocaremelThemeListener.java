/*
 * Runs the Kokocaremel pick on the ChangeTheme screen. The chosen button drops 20 px while the
 * other listed buttons return to 0, all at scale 1.5. The dynamic background grows to 3x, the
 * action bar is filled with a fixed colour, and the name is written to preferences. HomeNew is
 * then started. A KokocaremelResetRunnable posted 850 ms later restores the background views.
 * Every view, the action bar and the preferences come from the ChangeTheme passed in, which must
 * have them ready before the first click.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

/*
	KokocaremelThemeListener — applies the "Kokocaremel" theme, highlights its button and reopens HomeNew.
*/
class KokocaremelThemeListener implements View.OnClickListener {

    /**
     * Holds every view and the preferences used here; package-visible because
     * KokocaremelResetRunnable reads the same views through owner.theme.
     */
    final ChangeTheme theme;

    KokocaremelThemeListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        // Since every button ends at scale 1.5, only this 20 px offset, reached over 800 ms, marks
        // the pick.
        theme.kokoCaremelButton.animate().translationY(20).scaleY(1.5f).scaleX(1.5f).setDuration(800).start();
        // The others take 350 ms, so any button left offset by an earlier pick is back at 0 long
        // before this one finishes.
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

        // Same reset as above; the gaps around the Kokocaremel button's own line change no timing.
        theme.curiosityBlueButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleY(1.5f).scaleX(1.5f).setDuration(350).start();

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

        // Ends at 800 ms; the runnable posted at 850 ms then sets the view back to 0, a 50 ms
        // margin.
        theme.dynamicBgView.animate().scaleY(3).scaleX(3).setDuration(800).start();

        // store the chosen theme and reopen the home screen
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
        // apply() changes the in-memory preferences at once and persists them in the background.
        theme.prefs.edit().putString("", "Kokocaremel").apply();
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        // startActivity does not block, so the delayed reset is posted right after on this
        // thread's looper.
        theme.startActivity(intent);

        // reset the background views once the animation has finished
        new Handler().postDelayed(new KokocaremelResetRunnable(this), 850);
    }
}
