package com.calteto.radiochanderidunia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Display callback for the ad the pause handler creates and shows itself. Only closing the ad has
 * an effect, which is to end HomeNew. Unlike PauseAdCloseCallback, it leaves the pause dialog open
 * when the ad opens and does nothing when showing fails.
 */
class PauseAdRewardCallback extends RewardedAdCallback {
    final PauseClickListener owner;

    PauseAdRewardCallback(PauseClickListener pauseClickListener) {
        this.owner = pauseClickListener;
    }

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onRewardedAdClosed() {
        this.owner.home.finish();
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
    }
}
