/*
 * Load callback for a rewarded ad on HomeNew. Both outcomes are handled with empty bodies, so a
 * finished or failed load changes nothing here and is not logged.
 */
package com.calteto.radiochanderidunia;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class HomeRewardedAdLoadCallback extends RewardedAdLoadCallback {
    final HomeNew activity;

    HomeRewardedAdLoadCallback(HomeNew homeNew) {
        this.activity = homeNew;
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}
