/*
 * Handles a click on ChangeTheme's Vine button. It moves that button into the selected pose,
 * settles the other 27 theme buttons and grows the dynamic overlay to 3x over 800 ms. It then
 * recolors the action bar, saves "Vine" through the activity's prefs and starts HomeNew. Finally
 * it posts a VineThemeResetTask 850 ms later, once the animations have finished. The listener has
 * no state of its own: it reads and writes ChangeTheme's fields, so those must already be set by
 * onCreate when a click arrives.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class VineThemeClickListener implements View.OnClickListener {
    /**
     * The picker activity whose buttons, overlay, action bar and prefs this listener changes;
     * VineThemeResetTask receives this listener and can reach the activity through it.
     */
    final ChangeTheme theme;

    @Override
    public void onClick(View view) {
        // Chosen button: shifted 20 px down and scaled to 1.5x over 800 ms; the animator starts
        // from the current values, so a repeat click ends in the same pose.
        this.theme.vineButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // Every button but Vine is animated to translationY 0 in 350 ms, undoing an earlier
        // selection's 20 px drop, and ends at the same 1.5x scale as the chosen one.
        this.theme.blueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.pinkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.orangeButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.hologreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.purpleButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.skyButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.skinButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.ramaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.skyBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.pinkGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.skyLightGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.yellowButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.darkNightButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.ukraineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.curiosityBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.freshTurboScentButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.kokoCaremelButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.virginAmericaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.greenToDarkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.portraitButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.flickrButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.twitchButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.predawnButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.purpleBlissButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.hersheysButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.ashButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.strainButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        // Overlay growth runs for the same 800 ms as the chosen button's animation, starting from
        // the scale the last reset left, which is 0.
        this.theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // Set immediately rather than animated, so the new action bar color shows while the
        // buttons are still moving.
        this.theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
        // apply() changes the in-memory "Prefs" at once and saves to disk in the background, so
        // code reading "Prefs" in this process sees "Vine" without waiting.
        this.theme.prefs.edit().putString("", "Vine").apply();
        // No intent flags are set and ChangeTheme is not finished here, so the picker remains in
        // the back stack under HomeNew.
        this.theme.startActivity(new Intent(this.theme.getApplicationContext(), HomeNew.class));
        // Handler() uses the calling thread's looper, the main thread for onClick; the 850 ms
        // delay is 50 ms longer than the 800 ms animations.
        new Handler().postDelayed(new VineThemeResetTask(this), 850);
    }

    VineThemeClickListener(ChangeTheme changeTheme) {
        this.theme = changeTheme;
    }
}
