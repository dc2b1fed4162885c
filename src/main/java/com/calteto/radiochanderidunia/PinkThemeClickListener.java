/*
 * Handles a tap on the Pink swatch by moving it down while the other swatches settle, growing the
 * dynamic background view, tinting the action bar, storing "Pink" in the shared preferences and
 * starting HomeNew. The listener reads and changes only the ChangeTheme instance passed to its
 * constructor. Last, PinkThemeUiTask is handed this listener and posted to run 850 ms later, once
 * the 800 ms animations have finished.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class PinkThemeClickListener implements View.OnClickListener {

    /**
     * The ChangeTheme activity providing the swatches, background views, action bar and
     * preferences; PinkThemeUiTask gets to it through this listener.
     */
    final ChangeTheme theme;

    PinkThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // The Pink swatch lowers 20 px and scales to 1.5x over 800 ms, which marks it selected;
        // the duration lines up with the background growth below.
        theme.pinkButton.animate().translationY(20).scaleX(1.50f).scaleY(1.50f).setDuration(800).start();
        // Each remaining swatch in this list returns to translationY 0 at 1.5x in 350 ms, so a
        // swatch lowered by a previous tap rises again; swatches absent from the list are left
        // where they are.
        theme.blueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.orangeButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.yellowButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.hologreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.purpleButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skinButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ramaButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyBlueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.pinkGreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyLightGreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.darkNightButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.curiosityBlueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ukraineButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.portraitButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();

        // Scales the dynamic background view up to 3x over 800 ms, the same span as the selected
        // swatch's drop, so both animations end together.
        theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // "#E91E63" parses to the opaque colour 0xFFE91E63 for the action bar; parseColor throws
        // IllegalArgumentException on a malformed string, which would skip the save and launch.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
        // apply() commits to the in-memory preferences straight away and persists asynchronously,
        // so later reads of the same preferences in this process see "Pink".
        theme.prefs.edit().putString("", "Pink").apply();
        // Starts HomeNew from the application context; ChangeTheme is not finished by this method,
        // so the delayed task still finds its views.
        Intent homeActivity = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(homeActivity);

        // The plain Handler runs the task on the Looper of the thread that built it, the UI thread
        // for a click; the 850 ms delay ends 50 ms after the 800 ms animations.
        new Handler().postDelayed(new PinkThemeUiTask(this), 850);

    }

}
