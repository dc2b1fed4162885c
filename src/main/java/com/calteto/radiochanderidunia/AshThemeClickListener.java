/*
 * Handles a tap on the Ash swatch in the ChangeTheme activity by animating the swatch row so the
 * Ash button drops while the others settle, growing the dynamic background view, tinting the
 * action bar, saving "Ash" to the shared preferences and opening HomeNew. All state it changes
 * lives on the ChangeTheme instance held in its field. A follow-up task is handed this listener
 * and posted to run 850 ms later, after the 800 ms animations have ended.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class AshThemeClickListener implements View.OnClickListener {

    /**
     * The ChangeTheme activity whose swatches, views, action bar and preferences the click
     * changes; the delayed task also receives it indirectly through this listener.
     */
    final ChangeTheme theme;

    AshThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // The tapped Ash swatch moves down 20 px and scales to 1.5x over 800 ms, which marks it as
        // the current choice; its duration matches the background growth below.
        theme.ashButton.animate().translationY(20).scaleX(1.50f).scaleY(1.50f).setDuration(800).start();
        // Each other swatch listed here returns to translationY 0 at the same 1.5x scale in 350
        // ms, so one lowered by an earlier tap is lifted again; a new swatch left out of these
        // lists stays lowered.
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
        theme.vineButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();


        // Grows the dynamic background view to 3x over 800 ms; the task posted at the end is timed
        // to run after this animation has finished.
        theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // parseColor turns "#649173" into the opaque colour 0xFF649173; a malformed string would
        // throw IllegalArgumentException here, before the preference is saved.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read of the same preferences in this process already sees "Ash".
        theme.prefs.edit().putString("", "Ash").apply();
        // Starts HomeNew from the application context; this method does not finish ChangeTheme, so
        // the views used by the delayed task are still held.
        Intent homeActivity = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(homeActivity);
        // The no-argument Handler binds to the calling thread's Looper, here the UI thread, so the
        // task runs there; 850 ms leaves 50 ms after the 800 ms animations.
        new Handler().postDelayed(new AshThemeResetTask(this), 850);

    }

}
