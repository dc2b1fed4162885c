/*
 * Handles the pause tap on a dialog over HomeNew. It stops playback by unbinding the radio
 * manager, stops the static chronometer, marks the screen as paused and then closes HomeNew. When
 * a rewarded ad is ready, HomeNew is closed only after that ad is shown.
 */
package com.calteto.radiochanderidunia;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

class PauseClickListener implements View.OnClickListener {
    final HomeNew home;
    final AlertDialog dialog;

    PauseClickListener(HomeNew homeNew, AlertDialog alertDialog) {
        this.home = homeNew;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // A failure in unbind() is only printed, so the UI still switches to paused even if
        // unbinding throws.
        try {
            this.home.radioManager.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // stopChronometer() is static, so it acts on a timer held by the class rather than by this
        // activity instance.
        HomeNew.stopChronometer();
        this.home.stateText.setText("Paused..");
        this.home.changePlayPauseMain(false);
        // With no ad ready the activity just finishes. With one ready, PauseAdCloseCallback
        // dismisses the dialog when the ad opens and finishes the activity when it closes or fails
        // to show.
        if (!this.home.rewardedAd.isLoaded()) {
            this.home.finish();
        } else if (this.home.rewardedAd.isLoaded()) {
            PauseAdCloseCallback adCallback = new PauseAdCloseCallback(this);
            this.home.rewardedAd.show(this.home, adCallback);
        } else {
            Log.e("TAG", "The rewarded ad wasn't loaded yet.");
            this.home.rewardedAd = new RewardedAd(this.home, this.home.getResources().getString(R.string.rewarded));
            PauseAdLoadCallback adLoadCallback = new PauseAdLoadCallback(this);
            this.home.rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
            PauseAdRewardCallback adCallback = new PauseAdRewardCallback(this);
            this.home.rewardedAd.show(this.home, adCallback);
        }
    }
}
