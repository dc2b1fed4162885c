/*
 * When tapped, shows the ads fragment's interstitial only if it has finished loading, and
 * otherwise just logs that it wasn't ready yet.
 */
package com.calteto.radiochanderidunia.ui;

import android.util.Log;
import android.view.View;

class InterstitialClickListener implements View.OnClickListener {
    final AdsFragment fragment;

    InterstitialClickListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        if (fragment.interstitialAd.isLoaded()) {
            fragment.interstitialAd.show();
        } else {
            Log.e("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
