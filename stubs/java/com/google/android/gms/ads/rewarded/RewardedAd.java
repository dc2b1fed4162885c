/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. No ad ever loads or shows.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Never loaded.
 */
public class RewardedAd {

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * The request never completes, so the callback is never called.
     */
    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
