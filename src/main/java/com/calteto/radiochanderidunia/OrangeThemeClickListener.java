/*
 * Handles a tap on the Orange swatch by lowering that swatch, settling the others, growing the
 * dynamic background view, tinting the action bar, saving "Orange" to the shared preferences and
 * opening HomeNew. Every change goes through the ChangeTheme instance kept in the field. Then
 * OrangeThemeResetRunnable, given this listener, is posted for 850 ms later, when it swaps the
 * holder background and hides the dynamic view again.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

class OrangeThemeClickListener implements View.OnClickListener {

    /**
     * The ChangeTheme activity that owns every view touched here; OrangeThemeResetRunnable reaches
     * the same views through this field.
     */
    final ChangeTheme theme;

    OrangeThemeClickListener(ChangeTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {

        // The Orange swatch drops 20 px and grows to 1.5x over 800 ms to show it is selected, in
        // step with the 800 ms background growth.
        theme.orangeButton.animate().translationY(20).scaleX(1.50f).scaleY(1.50f).setDuration(800).start();
        // Every other swatch listed goes back to translationY 0 at 1.5x in 350 ms, undoing the
        // drop left by any earlier selection; a swatch missing from this list keeps its old
        // offset.
        theme.blueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.pinkButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.yellowButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.hologreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.purpleButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skinButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ramaButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyBlueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.pinkGreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.skyLightGreenButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.darkNightButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.curiosityBlueButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ukraineButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.greenToDarkButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.freshTurboScentButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.kokoCaremelButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.virginAmericaButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.portraitButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.vineButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.flickrButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.twitchButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.predawnButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.purpleBlissButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.hersheysButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.ashButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();
        theme.strainButton.animate().translationY(0).scaleX(1.50f).scaleY(1.50f).setDuration(350).start();

        // Expands the dynamic background view to 3x over 800 ms; OrangeThemeResetRunnable later
        // sets it back to 0 scale once the holder view carries the new background.
        theme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
        // "#FFC87E" parses to the opaque colour 0xFFFFC87E; a badly formed string would throw
        // IllegalArgumentException and stop the steps below.
        theme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
        // apply() changes the in-memory preferences immediately and saves to disk asynchronously,
        // so a read of the same preferences right after this already returns "Orange".
        theme.prefs.edit().putString("", "Orange").apply();
        // Launches HomeNew from the application context; ChangeTheme is not finished here, so its
        // views remain for the delayed reset.
        Intent homeActivity = new Intent(theme.getApplicationContext(), HomeNew.class);
        theme.startActivity(homeActivity);

        // A Handler made without a Looper uses the current thread's, the UI thread in a click
        // callback, so the reset touches views on the right thread; 850 ms is 50 ms past the 800
        // ms animations.
        new Handler().postDelayed(new OrangeThemeResetRunnable(this), 850);

    }

}
