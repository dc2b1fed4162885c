/*
 * Handles a tap on the hologreen theme button of the ChangeTheme screen. The tapped button drops
 * 20 px while the other theme buttons listed here return to their resting offset, all ending at
 * 1.5x scale, and dynamicBgView grows to 3x. The action bar is recoloured, the theme name is saved
 * to ChangeTheme's preferences and HomeNew is started. A HologreenResetRunnable posted 850 ms
 * later puts the background views back for the next switch.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

 class HologreenThemeClickListener implements View.OnClickListener {
     final ChangeTheme changeTheme;

     HologreenThemeClickListener(ChangeTheme changeTheme) {
         this.changeTheme = changeTheme;
     }

     @Override
     public void onClick(View v) {
         // Only the selected button is moved off its resting position (20 px down), and it uses
         // the slower 800 ms duration that matches the background expansion below.
         this.changeTheme.hologreenButton.animate().translationY(20.0f).scaleX(1.5f).scaleY(1.5f).setDuration(800).start();
         // Each remaining button returns to translationY 0 at the same 1.5x scale in 350 ms, so a
         // button lowered by an earlier selection is raised again; a new theme button needs a line
         // here and in the other theme listeners.
         this.changeTheme.blueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.pinkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.orangeButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.yellowButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.purpleButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.skyButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.skinButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.ramaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.skyBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.pinkGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.skyLightGreenButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.darkNightButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.curiosityBlueButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.ukraineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.greenToDarkButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.freshTurboScentButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.kokoCaremelButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.virginAmericaButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.portraitButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.vineButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.flickrButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.twitchButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.predawnButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.purpleBlissButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.hersheysButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.ashButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         this.changeTheme.strainButton.animate().translationY(0.0f).scaleX(1.5f).scaleY(1.5f).setDuration(350).start();
         // Expands dynamicBgView from the zero scale the reset runnable leaves it at to 3x over
         // 800 ms.
         this.changeTheme.dynamicBgView.animate().scaleX(3.0f).scaleY(3.0f).setDuration(800).start();
         // Color.parseColor reads this eight-digit value as #AARRGGBB, so its first two digits set
         // the bar's alpha.
         this.changeTheme.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
         // apply() updates the in-memory preferences at once and writes to disk in the background;
         // "Hologreen" is one of the names SplashActivity.Chagetheme maps to a background
         // drawable.
         this.changeTheme.prefs.edit().putString("", "Hologreen").apply();
         this.changeTheme.startActivity(new Intent(this.changeTheme.getApplicationContext(), HomeNew.class));
         // new Handler() uses the calling thread's Looper, the main thread in a click callback;
         // 850 ms is just past the 800 ms animations, so the reset runs after they end.
         new Handler().postDelayed(new HologreenResetRunnable(this), 850);
     }
}
