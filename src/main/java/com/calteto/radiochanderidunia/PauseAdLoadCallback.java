package com.calteto.radiochanderidunia;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback paired with the pause flow's own ad request. It ignores both outcomes, so a failed
 * load leaves the ad unloaded and logs nothing.
 */
class PauseAdLoadCallback extends RewardedAdLoadCallback {
    final PauseClickListener owner;

    PauseAdLoadCallback(PauseClickListener pauseClickListener) {
        this.owner = pauseClickListener;
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}
