/*
 * Rewarded-ad load callback that holds a HomeNew reference. Its loaded and failed-to-load handlers
 * are both empty, so neither result triggers any action or log entry.
 */
package com.calteto.radiochanderidunia;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class HomeRewardedAdLoadListener extends RewardedAdLoadCallback {
    final HomeNew activity;

    HomeRewardedAdLoadListener(HomeNew homeNew) {
        this.activity = homeNew;
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}
