/*
 * Handles a tap on the yellow theme button of ChangeTheme. The yellow button drops 20 px over 800
 * ms while the other listed buttons return to translationY 0, all at 1.5x scale, and dynamicBgView
 * expands to 3x. It then recolours the action bar, stores "Yellow" in ChangeTheme's preferences,
 * starts HomeNew, and posts a YellowResetRunnable 850 ms later to restore the background views.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class YellowThemeClickListener implements View.OnClickListener {
    final ChangeTheme changeTheme;

    YellowThemeClickListener(ChangeTheme changeTheme) {
        this.changeTheme = changeTheme;
    }

    @Override
    public void onClick(View v) {
        // The only button given a downward offset, marking it as selected; its 800 ms duration
        // lines up with the dynamicBgView expansion.
        this.changeTheme.yellowButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // Each other button goes back to translationY 0 at 1.5x in 350 ms, clearing the offset
        // from an earlier selection; this list mirrors the other theme listeners.
        this.changeTheme.blueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.pinkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.orangeButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.hologreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.purpleButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skyButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skinButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.ramaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skyBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.pinkGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.skyLightGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.darkNightButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.curiosityBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.ukraineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.greenToDarkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.freshTurboScentButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.kokoCaremelButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.virginAmericaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.portraitButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.vineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.flickrButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.twitchButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.predawnButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.purpleBlissButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.hersheysButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.ashButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        this.changeTheme.strainButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        // Grows dynamicBgView from the zero scale the reset runnable left it at.
        this.changeTheme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // Six-digit #RRGGBB value, which Color.parseColor treats as fully opaque.
        this.changeTheme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
        // apply() makes the value visible in memory immediately; "Yellow" is one of the names
        // SplashActivity.Chagetheme recognises.
        this.changeTheme.prefs.edit().putString("", "Yellow").apply();
        this.changeTheme.startActivity(new Intent(this.changeTheme.getApplicationContext(), HomeNew.class));
        // Posted on the main thread's Looper; 850 ms is just past the 800 ms animations, so the
        // reset runs after they finish.
        new Handler().postDelayed(new YellowResetRunnable(this), 850);
    }
}
