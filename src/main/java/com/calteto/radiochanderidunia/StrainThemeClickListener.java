/*
 * Handles a tap on the Strain swatch by lowering it, settling the other swatches, growing the
 * dynamic background view, colouring the action bar, storing "Strain" in the shared preferences
 * and opening HomeNew. All of this works on the ChangeTheme instance held in the field.
 * StrainThemeResetRunnable receives this listener and is posted for 850 ms later, when it resets
 * the holder and dynamic views after the 800 ms animations.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class StrainThemeClickListener implements View.OnClickListener {

    /**
     * The ChangeTheme activity whose views are animated here; StrainThemeResetRunnable reads the
     * same instance through this field.
     */
    final ChangeTheme theme;

    StrainThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // The Strain swatch moves down 20 px and grows to 1.5x over 800 ms to mark it chosen,
        // finishing together with the background growth.
        theme.strainButton.animate().translationY(20).scaleX(1.50f).scaleY(1.50f).setDuration(800).start();
        // Other swatches in this list return to translationY 0 at 1.5x in 350 ms, clearing the
        // offset of a previously chosen one; a swatch not listed would keep a stale offset.
        theme.blueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.pinkButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.orangeButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.hologreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.purpleButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skinButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ramaButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyBlueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.pinkGreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyLightGreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.yellowButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.darkNightButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ukraineButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.curiosityBlueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.portraitButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();

        // Grows the dynamic background view to 3x over 800 ms; StrainThemeResetRunnable shrinks it
        // to 0 afterwards, once the holder view has taken its place.
        theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // "#870000" becomes the opaque colour 0xFF870000; parseColor throws
        // IllegalArgumentException on a malformed value, which would stop the save and launch.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
        // apply() updates the in-memory preferences at once and writes them out in the background,
        // so an immediate read of the same preferences returns "Strain".
        theme.prefs.edit().putString("", "Strain").apply();
        // Opens HomeNew from the application context; this method does not finish ChangeTheme, so
        // the views the reset uses are still held.
        Intent homeActivity = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(homeActivity);
        // The no-argument Handler posts to the current thread's Looper, the UI thread inside
        // onClick; 850 ms lands 50 ms after the 800 ms animations finish.
        new Handler().postDelayed(new StrainThemeResetRunnable(this), 850);

    }

}
