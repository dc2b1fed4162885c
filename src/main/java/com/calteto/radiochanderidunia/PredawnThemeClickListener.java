/*
 * Handles a tap on the Predawn theme button in ChangeTheme. It animates the theme buttons, grows
 * the background overlay, recolours the action bar, stores the theme name and starts HomeNew. A
 * PredawnThemeResetTask posted for 850 ms later reads the same ChangeTheme views through this
 * listener, so they must still be alive when it runs.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class PredawnThemeClickListener implements View.OnClickListener{
    /**
     * The ChangeTheme activity whose buttons, overlay and prefs are changed; the reset task
     * reaches them through this field.
     */
    final ChangeTheme theme;
    PredawnThemeClickListener(ChangeTheme theme){
        this.theme = theme;
    }

    @Override
    public void onClick(final View view) {
        // The picked button moves down 20 px and scales to 1.5 over 800 ms; the buttons listed
        // below go back to translationY 0 in 350 ms, leaving only this one lowered.
        theme.predawnButton.animate().translationY(20).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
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
        theme.vineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();

        // The overlay reaches scale 3 after 800 ms, 50 ms before the reset below collapses it to 0
        // again.
        theme.dynamicBgView.animate().scaleX(3).scaleY(3).setDuration(800).start();
        // Color.parseColor reads the six-digit hex string as an opaque colour and throws
        // IllegalArgumentException if the string is malformed.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
        // apply() saves the theme name in the background instead of blocking the click.
        theme.prefs.edit().putString("", "Predawn").apply();

        // ChangeTheme stays open here, so its views still exist for the delayed reset.
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(intent);
        // The no-argument Handler uses the current thread's Looper, so the reset runs on the main
        // thread with the click.
        Handler handler = new Handler();
        handler.postDelayed(new PredawnThemeResetTask(this), 850);
    }
}
