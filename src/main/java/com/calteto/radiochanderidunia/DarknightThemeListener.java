/*
 * Runs when the Darknight choice is tapped on the ChangeTheme screen. The chosen button is pushed
 * down and enlarged while the rest of the row is lifted back to its resting line, the shared
 * background view swells, the action bar takes a fixed color and the theme name is saved in the
 * screen's preferences. HomeNew is then started over the theme screen, and a
 * DarknightThemeResetTask is queued for 850 ms later to restore the holder and background views.
 * Every view it touches lives on the ChangeTheme object it was built with.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class DarknightThemeListener implements View.OnClickListener {
    /**
     * DarknightThemeResetTask reaches the same screen's views through this field.
     */
    final ChangeTheme theme;

    DarknightThemeListener(ChangeTheme changeTheme) {
        this.theme = changeTheme;
    }

    @Override
    public void onClick(View view) {
        // Only darkNightButton keeps a 20 px offset. If it were also animated in the list below,
        // the later animate() call would cancel this drop.
        this.theme.darkNightButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // The remaining buttons return to translationY 0 within 350 ms, so a button lowered by a
        // previous choice rises back while keeping the 1.5x scale.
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
        this.theme.curiosityBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.ukraineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.greenToDarkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.freshTurboScentButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.kokoCaremelButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.virginAmericaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.portraitButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.vineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.flickrButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.twitchButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.predawnButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.purpleBlissButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.hersheysButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.ashButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.strainButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        // The 3x growth takes 800 ms, and the reset task sets this view back to scale 0 once it is
        // done.
        this.theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        this.theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
        // apply() commits asynchronously; the in-memory value is visible at once, even before the
        // disk write ends.
        this.theme.prefs.edit().putString("", "Darknight").apply();

        Intent intent = new Intent(this.theme.getApplicationContext(), HomeNew.class);
        // This screen stays on the back stack, since nothing here finishes it.
        this.theme.startActivity(intent);

        // The 850 ms delay clears the 800 ms animations by 50 ms, so a still-running animation
        // does not overwrite the scales the reset sets.
        new Handler().postDelayed(new DarknightThemeResetTask(this), 850);
    }
}
