/*
 * Applies the Skylightgreen theme from the ChangeTheme screen. A tap lowers and enlarges that
 * theme's button, brings every other theme button back to its resting offset, expands the shared
 * background view, sets a fixed action-bar color and stores the theme name in the screen's
 * preferences. It then starts HomeNew and, 850 ms later, runs a SkylightGreenThemeResetTask that
 * returns the holder and background views to set scales. The listener holds only its ChangeTheme
 * reference.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class SkylightGreenThemeListener implements View.OnClickListener {
    /**
     * SkylightGreenThemeResetTask reads the same screen through this field, so the views it resets
     * are the ones animated here.
     */
    final ChangeTheme theme;

    SkylightGreenThemeListener(ChangeTheme changeTheme) {
        this.theme = changeTheme;
    }

    @Override
    public void onClick(View view) {
        // A 20 px drop with 1.5x growth over 800 ms. This button is absent from the list below,
        // because a later animate() call on it would cancel the drop.
        this.theme.skyLightGreenButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // Each of the other buttons settles at translationY 0 and 1.5x scale within 350 ms, which
        // clears any offset a previous theme choice left on it.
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
        this.theme.yellowButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.theme.darkNightButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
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
        // The background view reaches 3x after 800 ms, the longest of these animations.
        this.theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        this.theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
        // apply() stores the name in memory right away and finishes the disk write off the UI
        // thread.
        this.theme.prefs.edit().putString("", "Skylightgreen").apply();

        Intent intent = new Intent(this.theme.getApplicationContext(), HomeNew.class);
        // HomeNew opens on top of this screen, which is not finished here.
        this.theme.startActivity(intent);

        // Waiting 850 ms lets the 800 ms animations end first. The no-argument Handler posts to
        // the looper of the thread that runs onClick, here the UI thread.
        new Handler().postDelayed(new SkylightGreenThemeResetTask(this), 850);
    }
}
