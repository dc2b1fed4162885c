/*
 * Display callback for the rewarded ad shown during the pause flow. Opening the ad closes the
 * pause dialog, and both closing the ad and failing to show it end HomeNew through finish().
 * Earning a reward has no effect.
 */
package com.calteto.radiochanderidunia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class PauseAdCloseCallback extends RewardedAdCallback {
    final PauseClickListener owner;

    PauseAdCloseCallback(PauseClickListener pauseClickListener) {
        this.owner = pauseClickListener;
    }

    @Override
    public void onRewardedAdOpened() {
        this.owner.dialog.dismiss();
    }

    @Override
    public void onRewardedAdClosed() {
        // The activity ends only once the ad is closed, so the ad is watched before HomeNew goes
        // away.
        this.owner.home.finish();
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        // With no ad to watch, the exit goes on as it does with no ad loaded.
        this.owner.dialog.dismiss();
        this.owner.home.finish();
    }
}
