/*
 * Reacts to a tap on one button in the ChangeTheme screen's row of theme buttons. It animates
 * every button so the tapped one alone stays lowered, grows the shared background view, paints the
 * action bar with a fixed color, records the theme name in the screen's preferences and opens
 * HomeNew. All views and the preferences belong to the ChangeTheme instance passed in, and the
 * listener keeps no state of its own. A CuriosityblueThemeResetTask posted 850 ms later sets the
 * holder and background views back to fixed scales.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class CuriosityblueThemeListener implements View.OnClickListener {
    /**
     * CuriosityblueThemeResetTask reads this field through its owner field, so both classes reach
     * the same views; every button, view and prefs field on it must already be set before the
     * first tap.
     */
    final ChangeTheme theme;

    CuriosityblueThemeListener(ChangeTheme changeTheme) {
        this.theme = changeTheme;
    }

    @Override
    public void onClick(View view) {
        // The tapped button moves down 20 px and grows to 1.5x over 800 ms. It is left out of the
        // list below because a second animate() call on the same view would replace its 20 px
        // drop.
        this.theme.curiosityBlueButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // Each other button goes back to translationY 0 at the same 1.5x scale over 350 ms,
        // undoing the drop left on it by an earlier theme tap.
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
        // Grows to 3x over 800 ms, the longest animation in this handler.
        this.theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        this.theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the save never blocks the click.
        this.theme.prefs.edit().putString("", "Curiosityblue").apply();
        Intent intent = new Intent(this.theme.getApplicationContext(), HomeNew.class);
        this.theme.startActivity(intent);

        // The 850 ms delay is 50 ms past the 800 ms animations, so the reset lands after they
        // finish. Handler() with no looper argument posts to the current thread's looper, here the
        // UI thread.
        new Handler().postDelayed(new CuriosityblueThemeResetTask(this), 850);
    }
}
