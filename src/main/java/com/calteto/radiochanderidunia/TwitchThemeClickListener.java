/*
 * Handles a tap on the Twitch theme button in ChangeTheme. It animates the theme buttons, grows
 * the background overlay, recolours the action bar, saves the theme name and starts HomeNew. It
 * then posts a TwitchThemeResetRunnable, built with this listener, to run 850 ms later on the main
 * thread.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class TwitchThemeClickListener implements View.OnClickListener{
    /**
     * The ChangeTheme activity whose views and prefs are changed; the posted runnable is given
     * this listener, through which it can reach this field.
     */
    final ChangeTheme theme;

    TwitchThemeClickListener(ChangeTheme theme){
        this.theme = theme;
    }
    @Override
    public void onClick(final View view) {
        // The picked button drops 20 px and grows to 1.5 over 800 ms, while the buttons listed
        // below return to translationY 0 in 350 ms, so only this one stays lowered.
        theme.twitchButton.animate().translationY(20).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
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
        theme.vineButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();

        // Grows the overlay to scale 3 over 800 ms, which is done before the runnable posted below
        // runs at 850 ms.
        theme.dynamicBgView.animate().scaleX(3).scaleY(3).setDuration(800).start();
        // Color.parseColor reads the six-digit hex string as an opaque colour and throws
        // IllegalArgumentException on a malformed string.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
        // apply() writes the theme name asynchronously, so the click is not held up by storage.
        theme.prefs.edit().putString("", "Twitch").apply();

        // ChangeTheme is not finished here, so its views are still around when the delayed
        // runnable runs.
        Intent intent = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(intent);
        // The no-argument Handler binds to the calling thread's Looper, so the posted runnable
        // runs on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new TwitchThemeResetRunnable(this), 850);

    }
}
