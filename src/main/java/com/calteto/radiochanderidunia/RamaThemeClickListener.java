/*
 * Handles a click on the Rama theme button of ChangeTheme. The Rama button drops 20 pixels and
 * eases to scale 1.5 over 800 ms, while the other listed buttons go back to translation 0 over 350
 * ms, so a button chosen earlier drops back into the row. The listener then grows dynamicBgView,
 * recolours the action bar, stores the Rama name in the preferences and starts HomeNew. Last, it
 * posts RamaThemeResetTask, which collapses the background view once the animations are done.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class RamaThemeClickListener implements View.OnClickListener {
    /**
     * The ChangeTheme activity that owns the buttons, action bar and preferences used here;
     * RamaThemeResetTask reads it through this listener.
     */
    final ChangeTheme theme;
    RamaThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // This is the only button given the downward offset; an earlier selection is undone by the
        // reset calls below.
        theme.ramaButton.animate().translationY(20f).scaleX(1.5f).scaleY(1.5f).setDuration(800L).start();

        theme.blueButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.pinkButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.orangeButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.hologreenButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.purpleButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skyButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.skinButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
        theme.yellowButton.animate().translationY(0f).scaleX(1.5f).scaleY(1.5f).setDuration(350L).start();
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



        // The growth runs from scale 0, which the previous reset left, up to 3 over the same 800
        // ms as the chosen button.
        theme.dynamicBgView.animate().scaleX(3f).scaleY(3f).setDuration(800L).start();
        // parseColor reads this eight-digit value as alpha followed by RGB, so unlike the
        // six-digit colours used by the other listeners it carries its own alpha channel.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));

        // apply() changes the in-memory preferences right away and writes to disk in the
        // background, so HomeNew can read the name at once.
        theme.prefs.edit().putString("", "Rama").apply();

        Intent restart = new Intent(theme.getApplicationContext(), HomeNew.class);
        // HomeNew starts while the animations run, and this activity stays in place for the
        // delayed reset.
        theme.startActivity(restart);


        // The 850 ms delay lands 50 ms after the 800 ms growth ends. Handler() binds to the
        // main-thread looper that delivered the click, so the reset also runs there.
        new Handler().postDelayed(new RamaThemeResetTask(this), 850L);

    }
}
