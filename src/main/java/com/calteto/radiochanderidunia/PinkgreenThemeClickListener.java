/*
 * Handles a click on the Pinkgreen theme button of the ChangeTheme screen. It animates the
 * selection, stores the theme name in ChangeTheme's preferences, starts HomeNew and schedules
 * PinkgreenThemeResetTask to tidy the views. The chosen button drops 20 pixels over 800 ms. The
 * other listed buttons are sent back to translation 0 over 350 ms, so a button chosen earlier
 * returns to the row. dynamicBgView grows to triple scale in step with the chosen button, and the
 * reset task collapses it once that growth has finished.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class PinkgreenThemeClickListener implements View.OnClickListener {
    /**
     * The ChangeTheme activity whose buttons, action bar, views and preferences the click updates;
     * the reset task reaches the views through this field.
     */
    final ChangeTheme theme;
    PinkgreenThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // Every button ends at scale 1.5, so only the 20-pixel drop and the longer 800 ms duration
        // set the chosen one apart.
        theme.pinkGreenButton.animate().translationY(20f).scaleX(1.5f).scaleY(1.5f).setDuration(800L).start();

        theme.blueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.pinkButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.orangeButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.hologreenButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.purpleButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skyButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skinButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.ramaButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skyBlueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.yellowButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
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

        // The animation starts from the view's current scale, which the reset task leaves at 0, so
        // each click plays the full 0-to-3 growth.
        theme.dynamicBgView.animate().scaleX(3f).scaleY(3f).setDuration(800L).start();
        // The action bar is recoloured at once, before HomeNew appears.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));

        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background, so HomeNew can read the new name at once.
        theme.prefs.edit().putString("", "Pinkgreen").apply();

        // HomeNew is started while the animations are still running, and this activity is not
        // finished here.
        Intent restart = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(restart);


        // 850 ms is 50 ms past the 800 ms growth, so the reset runs after the view reaches full
        // scale. Handler() uses the clicking thread's looper, so the task runs on the main thread.
        new Handler().postDelayed(new PinkgreenThemeResetTask(this), 850L);

    }
}
