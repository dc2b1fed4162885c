/*
 * Handles a tap on the purple theme button of ChangeTheme. The purple button drops 20 px over 800
 * ms while the other listed buttons go back to translationY 0, all at 1.5x scale, and
 * dynamicBgView expands to 3x. It then recolours the action bar, saves "Purple" in ChangeTheme's
 * preferences, starts HomeNew, and schedules a PurpleResetRunnable 850 ms later to restore the
 * background views.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class PurpleThemeClickListener implements View.OnClickListener {
    final ChangeTheme changeTheme;

    PurpleThemeClickListener(ChangeTheme changeTheme) {
        this.changeTheme = changeTheme;
    }

    @Override
    public void onClick(View v) {
        // The selected button is the only one offset downward, which marks it as the current
        // choice; the 800 ms duration matches the dynamicBgView expansion.
        this.changeTheme.purpleButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // Every other button is reset to translationY 0 at 1.5x in 350 ms, undoing any offset left
        // by a previous selection; the list has to be kept in step with the other theme listeners.
        this.changeTheme.blueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.pinkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.orangeButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.yellowButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.hologreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skyButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skinButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.ramaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skyBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.pinkGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skyLightGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.darkNightButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.curiosityBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.ukraineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.greenToDarkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.freshTurboScentButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.kokoCaremelButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.virginAmericaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.portraitButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.vineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.flickrButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.twitchButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.predawnButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.purpleBlissButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.hersheysButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.ashButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.strainButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        // dynamicBgView starts this animation from the zero scale set by the reset runnable.
        this.changeTheme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // A six-digit #RRGGBB value, which Color.parseColor treats as fully opaque.
        this.changeTheme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
        // Saved with apply(), so the in-memory value is visible immediately; "Purple" is one of
        // the names SplashActivity.Chagetheme recognises.
        this.changeTheme.prefs.edit().putString("", "Purple").apply();
        this.changeTheme.startActivity(new Intent(this.changeTheme.getApplicationContext(), HomeNew.class));
        // The Handler posts to the main thread's Looper; 850 ms falls just after the 800 ms
        // animations finish, so the reset does not cut them short.
        new Handler().postDelayed(new PurpleResetRunnable(this), 850);
    }
}
