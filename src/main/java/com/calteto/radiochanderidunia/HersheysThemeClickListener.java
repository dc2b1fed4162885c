/*
 * Handles a tap on the Hersheys theme button in ChangeTheme. It animates the row of theme buttons,
 * grows the background overlay, recolours the action bar, saves the theme name and starts HomeNew.
 * A HersheysThemeResetTask runs 850 ms later on the main thread and reads the same ChangeTheme
 * views through this listener, so those views must still exist then.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class HersheysThemeClickListener implements View.OnClickListener{

    /**
     * The ChangeTheme activity whose views and prefs are changed; the delayed reset task reads it
     * through this field.
     */
    final ChangeTheme theme;
    HersheysThemeClickListener(ChangeTheme theme){
        this.theme = theme;
    }

    @Override
    public void onClick(final View view) {
        // The picked button drops 20 px and grows to 1.5 times over 800 ms, while the buttons
        // listed below return to translationY 0 in 350 ms, so only this one stays lowered.
        theme.hersheysButton.animate().translationY(20).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        theme.blueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.pinkButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.orangeButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hologreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skinButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ramaButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyBlueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.pinkGreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyLightGreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.yellowButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.darkNightButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ukraineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.curiosityBlueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.portraitButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();

        // Grows the overlay to scale 3 over 800 ms, which ends 50 ms before the reset below sets
        // it back to 0.
        theme.dynamicBgView.animate().scaleX(3).scaleY(3).setDuration(800).start();
        // Color.parseColor turns the six-digit hex string into an opaque colour int and throws
        // IllegalArgumentException if the string is malformed.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
        // apply() stores the theme name asynchronously, so the click handler does not wait on
        // disk.
        theme.prefs.edit().putString("", "Hersheys").apply();

        // ChangeTheme is not finished here, so the delayed reset still finds its views.
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(intent);
        // A Handler built with no argument binds to the calling thread's Looper, which is the main
        // thread for a click.
        Handler handler = new Handler();
        handler.postDelayed(new HersheysThemeResetTask(this), 850);

    }
}
