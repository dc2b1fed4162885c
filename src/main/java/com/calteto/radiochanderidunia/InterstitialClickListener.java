/*
 * Shows HomeNew's interstitial ad on click only when it reports loaded; otherwise it logs an error
 * and does nothing else.
 */
package com.calteto.radiochanderidunia;

import android.util.Log;
import android.view.View;

class InterstitialClickListener implements View.OnClickListener{
    final HomeNew home;

    InterstitialClickListener(HomeNew home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (home.interstitialAd.isLoaded()) {
            home.interstitialAd.show();
        } else {
            Log.e("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
