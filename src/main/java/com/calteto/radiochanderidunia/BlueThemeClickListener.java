/*
 * Handles a tap on one theme swatch in the ChangeTheme screen. The tapped button is lifted and
 * enlarged while every other swatch is sent back to rest at the same enlarged scale, and the
 * dynamic background view grows over the screen. The action bar is recolored, the theme choice is
 * saved to the screen's preferences, and HomeNew is opened. A BlueResetRunnable holding this
 * listener runs 850 ms later on the main thread.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

/**
 * Holds only the ChangeTheme activity, whose views, action bar and preferences every step of
 * onClick reads directly.
 */
class BlueThemeClickListener implements View.OnClickListener {
    final ChangeTheme theme;

    BlueThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        // The selected swatch drops 20 pixels over 800 ms, the same duration as the background
        // growth below, so the two animations end together.
        theme.blueButton.animate().translationY(20).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
        // Each other swatch returns to translationY 0 in a faster 350 ms. Scale is 1.5 for all of
        // them, so only the vertical offset marks which theme is selected, and a swatch lifted by
        // an earlier tap is pushed back.
        theme.orangeButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.pinkButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.yellowButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hologreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skinButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ramaButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyBlueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.pinkGreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.skyLightGreenButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.darkNightButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.curiosityBlueButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ukraineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.portraitButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        // Growing to 3.0 over 800 ms finishes 50 ms before the delayed task posted below runs, so
        // that task sees the animation already complete.
        theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // The action bar gets a fixed solid color straight away, before the new screen opens.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E4477D")));
        // apply() queues the write without blocking the click. The stored value is the theme name
        // "Blue".
        theme.prefs.edit().putString("", "Blue").apply();
        // HomeNew starts at once, while this activity keeps running its animations and still
        // receives the delayed task.
        Intent i = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(i);
        // 850 ms is the 800 ms animations plus a 50 ms margin. A new Handler binds to the calling
        // thread's looper, which for a click callback is the main thread.
        new Handler().postDelayed(new BlueResetRunnable(this), 850);
    }
}
