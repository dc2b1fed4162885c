/*
 * Switches to the Ukraine theme when its button is tapped on the ChangeTheme screen. The tapped
 * button sinks and grows while each other theme button is raised back to offset 0, the shared
 * background view is expanded, the action bar gets a fixed color and the theme name goes into the
 * screen's preferences. Control then passes to HomeNew through startActivity, and an
 * UkraineThemeResetTask scheduled for 850 ms later resets the holder and background view scales.
 * No state is kept apart from the ChangeTheme reference.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class UkraineThemeListener implements View.OnClickListener {
    /**
     * UkraineThemeResetTask uses this same reference, through its owner field, to reach the
     * screen.
     */
    final ChangeTheme theme;

    UkraineThemeListener(ChangeTheme changeTheme) {
        this.theme = changeTheme;
    }

    @Override
    public void onClick(View view) {
        // Over 800 ms this button sinks 20 px and scales to 1.5x. Listing it again below would let
        // the second animate() call replace the drop.
        this.theme.ukraineButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // The other buttons take 350 ms to return to translationY 0 at 1.5x, so only the Ukraine
        // button ends up lowered.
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
        this.theme.curiosityBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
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
        // Expanding to 3x takes 800 ms, matching the selected button's animation.
        this.theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        this.theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
        // apply() is asynchronous: the value is in memory at once, and the file is written later.
        this.theme.prefs.edit().putString("", "Ukraine").apply();
        Intent intent = new Intent(this.theme.getApplicationContext(), HomeNew.class);
        // Nothing here finishes this screen, so it stays under HomeNew on the back stack.
        this.theme.startActivity(intent);

        // The 850 ms delay leaves a 50 ms margin after the 800 ms animations, so the reset is not
        // overwritten by them.
        new Handler().postDelayed(new UkraineThemeResetTask(this), 850);
    }
}
