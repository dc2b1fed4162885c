/*
 * Handles a click on the Sky theme button of ChangeTheme. It moves the Sky button down 20 pixels
 * at scale 1.5 over 800 ms and sends the other listed buttons back to translation 0 over 350 ms,
 * so only one button stays lowered. It then grows dynamicBgView to triple scale, recolours the
 * action bar, saves the Sky name to ChangeTheme's preferences and starts HomeNew.
 * SkyThemeResetTask is posted to run 850 ms later and shrink the background view back down. That
 * task is referenced but not defined here.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class SkyThemeClickListener implements View.OnClickListener {

    /**
     * The ChangeTheme activity whose public views and preferences every step reads; it is passed
     * on to the reset task through this listener.
     */
    final ChangeTheme theme;
    SkyThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

            // The Sky button alone gets the 20-pixel drop and the 800 ms duration; the calls below
            // give all other buttons 350 ms and no offset.
            theme.skyButton.animate().translationY(20f).scaleX(1.5f).scaleY(1.5f).setDuration(800L).start();

            theme.blueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.pinkButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.orangeButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.hologreenButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.purpleButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.yellowButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.skinButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.ramaButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.skyBlueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.pinkGreenButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.skyLightGreenButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.darkNightButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.curiosityBlueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.ukraineButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.greenToDarkButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.freshTurboScentButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.kokoCaremelButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.virginAmericaButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.portraitButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.vineButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.flickrButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();

            theme.twitchButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.predawnButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.purpleBlissButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.hersheysButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.ashButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
            theme.strainButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();

            // The animation runs from the current scale to 3; a zero scale left by a previous
            // reset turns it into a full expansion.
            theme.dynamicBgView.animate().scaleX(3f).scaleY(3f).setDuration(800L).start();
            // The action bar colour changes at once, ahead of the new activity.
            theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));

            // apply() updates the preferences in memory immediately, so HomeNew sees the Sky name
            // even before the background disk write completes.
            theme.prefs.edit().putString("", "Sky").apply();

            Intent restart = new Intent(theme.getApplicationContext(), HomeNew.class);
            // This activity keeps running, so the delayed reset still finds its views.
            theme.startActivity(restart);


            // 850 ms exceeds the 800 ms animations by 50 ms, so the reset acts on a fully grown
            // view. It runs on the main-thread looper that delivered the click.
            new Handler().postDelayed(new SkyThemeResetTask(this), 850L);

    }
}
