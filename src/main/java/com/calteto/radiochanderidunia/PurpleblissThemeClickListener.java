/*
 * Handles a tap on the Purplebliss theme button in ChangeTheme. The theme buttons are animated,
 * the background overlay grows, the action bar is recoloured, the theme name is saved and HomeNew
 * is started. A PurpleblissThemeResetTask, posted for 850 ms later, reads the same ChangeTheme
 * views back through this listener, so they must outlive that delay.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class PurpleblissThemeClickListener implements View.OnClickListener{
    /**
     * The ChangeTheme activity being changed; the reset task reads its views through this field.
     */
    final ChangeTheme theme;
    PurpleblissThemeClickListener(ChangeTheme theme){
        this.theme = theme;
    }

    @Override
    public void onClick(final View view) {
        // This button drops 20 px and scales to 1.5 over 800 ms, while the buttons listed below
        // return to translationY 0 within 350 ms, so only the picked one stays lowered.
        theme.purpleBlissButton.animate().translationY(20).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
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
        theme.portraitButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();

        // The overlay grows to scale 3 in 800 ms, finishing before the reset at 850 ms sets it
        // back to 0.
        theme.dynamicBgView.animate().scaleX(3).scaleY(3).setDuration(800).start();
        // Color.parseColor gives an opaque colour for a six-digit hex string and throws
        // IllegalArgumentException for a malformed one.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
        // apply() commits the theme name asynchronously, so the click returns without waiting for
        // storage.
        theme.prefs.edit().putString("", "Purplebliss").apply();

        // ChangeTheme is left running, so its views still exist when the reset fires.
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(intent);
        // A Handler with no argument is bound to this thread's Looper, so the reset runs on the
        // main thread.
        Handler handler = new Handler();
        handler.postDelayed(new PurpleblissThemeResetTask(this), 850);

    }
}
