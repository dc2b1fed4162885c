/*
 * Ad event listener for the ads screen that acts only when an ad is closed. After the user
 * dismisses the ad, it opens the URL held in the moreapps string resource with a view intent.
 */
package com.calteto.radiochanderidunia.ui;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calteto.radiochanderidunia.R;

class MoreAppsAdListener extends AdListener {
    final AdsFragment fragment;

    MoreAppsAdListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
        // Concatenating with the empty string just turns the resource text into the String that
        // gets parsed.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + this.fragment.getResources().getString(R.string.moreapps))));
    }
}
