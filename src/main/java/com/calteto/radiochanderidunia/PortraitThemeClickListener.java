/*
 * Handles a tap on the portrait theme swatch in ChangeTheme. The tapped button is lifted and
 * enlarged, every other swatch is returned to rest at the same scale, and the dynamic background
 * view grows. The action bar is recolored, "Portrait" is saved to the screen's preferences, and
 * HomeNew is opened. A PortraitThemeUiTask runs 850 ms later to swap the backdrop to its orange
 * drawable and reset the growing view.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

/**
 * Keeps the ChangeTheme activity, whose swatches, background views, action bar and preferences are
 * all driven from onClick.
 */
class PortraitThemeClickListener implements View.OnClickListener {
    final ChangeTheme theme;

    PortraitThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        // The chosen swatch moves down 20 pixels over 800 ms, matching the background animation's
        // length so both finish at the same moment.
        theme.portraitButton.animate().translationY(20).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // Every other swatch goes back to translationY 0 in 350 ms. All swatches share scale 1.5,
        // so the offset alone shows the selection, and whichever swatch an earlier tap lifted is
        // lowered again.
        theme.blueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.pinkButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.orangeButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hologreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skinButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ramaButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyBlueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.pinkGreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyLightGreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.yellowButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.darkNightButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ukraineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.curiosityBlueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        // This expansion covers the screen before PortraitThemeUiTask fixes the holder view at the
        // same 3.0 scale and shrinks this view back to zero.
        theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
        // apply() saves in the background so the click is not blocked. The stored value is the
        // theme name "Portrait".
        theme.prefs.edit().putString("", "Portrait").apply();
        // HomeNew is launched immediately. This activity stays alive long enough for its
        // animations and the delayed task to complete.
        Intent i = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(i);
        // 850 ms leaves 50 ms after the 800 ms animations. The Handler uses the click thread's
        // looper, the main thread, so the task may touch views.
        new Handler().postDelayed(new PortraitThemeUiTask(this), 850);
    }
}
