/*
 * Handles a click on the Skin theme button of ChangeTheme. The Skin button sinks 20 pixels and
 * grows to 1.5 over 800 ms, while the other listed buttons return to translation 0 over 350 ms,
 * clearing any earlier selection. dynamicBgView expands to triple scale over the same 800 ms and
 * the action bar takes the Skin colour. The Skin name is then stored in the preferences, HomeNew
 * is started, and SkinThemeResetTask is posted to collapse dynamicBgView after the growth.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class SkinThemeClickListener implements View.OnClickListener {
    /**
     * The ChangeTheme activity supplying the views and preferences; the reset task reaches them
     * through this field.
     */
    final ChangeTheme theme;
    SkinThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // The 800 ms duration matches the dynamicBgView growth, so both finish together before the
        // 850 ms reset.
        theme.skinButton.animate().translationY(20f).scaleX(1.5f).scaleY(1.5f).setDuration(800L).start();

        theme.blueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.pinkButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.orangeButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.hologreenButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.purpleButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skyButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.yellowButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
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

        // The growth starts from the zero scale that a previous reset left, so it plays 0 to 3
        // each time.
        theme.dynamicBgView.animate().scaleX(3f).scaleY(3f).setDuration(800L).start();
        // The action bar is recoloured immediately on the click, not after the restart.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));

        // apply() makes the value visible in memory at once while the disk write happens in the
        // background.
        theme.prefs.edit().putString("", "Skin").apply();

        Intent restart = new Intent(theme.getApplicationContext(), HomeNew.class);
        // This activity is not finished here, so its views are still there when the reset task
        // runs.
        theme.startActivity(restart);


        // The 850 ms delay is 50 ms past the 800 ms animations. The task runs on the main-thread
        // looper that delivered the click.
        new Handler().postDelayed(new SkinThemeResetTask(this), 850L);

    }
}
