/*
 * Handles a click on the Skyblue theme button of ChangeTheme. The Skyblue button is lowered 20
 * pixels at scale 1.5 over 800 ms, and the other listed buttons go back to translation 0 over 350
 * ms, so any earlier choice is undone. dynamicBgView expands to triple scale alongside it and the
 * action bar is recoloured. The Skyblue name is then saved to the preferences and HomeNew is
 * started. Last, SkyblueThemeResetTask is posted; it shrinks dynamicBgView back to zero scale once
 * the growth has finished.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class SkyblueThemeClickListener implements View.OnClickListener {

    /**
     * The ChangeTheme activity holding the buttons, views, action bar and preferences;
     * SkyblueThemeResetTask reads the views through this field.
     */
    final ChangeTheme theme;
    SkyblueThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // Lowering only the chosen button marks it as selected; every button shares the 1.5 scale.
        theme.skyBlueButton.animate().translationY(20f).scaleX(1.5f).scaleY(1.5f).setDuration(800L).start();

        theme.blueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.pinkButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.orangeButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.hologreenButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.purpleButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skyButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skinButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.ramaButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.yellowButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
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

        // The growth starts from the zero scale the reset task leaves behind, which gives the full
        // 0-to-3 expansion on each click.
        theme.dynamicBgView.animate().scaleX(3f).scaleY(3f).setDuration(800L).start();
        // The recolour is applied directly, without waiting for the restart.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));

        // apply() changes the in-memory value at once and writes to disk in the background.
        theme.prefs.edit().putString("", "Skyblue").apply();

        Intent restart = new Intent(theme.getApplicationContext(), HomeNew.class);
        // The current activity is not finished, so its views remain for the delayed reset.
        theme.startActivity(restart);


        // The 850 ms delay follows the 800 ms animations by 50 ms. The task runs on the
        // main-thread looper of the click.
        new Handler().postDelayed(new SkyblueThemeResetTask(this), 850L);

    }
}
