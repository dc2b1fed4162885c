/*
 * Waits for the ad it is attached to to close, then opens the more-apps link held in string
 * resources with an ACTION_VIEW intent.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/*
	MoreAppsAdListener — opens the "more apps" link once the ad is closed.
*/
class MoreAppsAdListener extends AdListener {

    final HomeNew home;

    MoreAppsAdListener(HomeNew home) {
        this.home = home;
    }

    @Override
    public void onAdClosed() {
        // Only closing leads here, so if the ad fails to load or is never shown, the link is not
        // opened through this listener.
        home.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("" + home.getResources().getString(R.string.moreapps))));
    }
    @Override public void onAdFailedToLoad(LoadAdError error) {}
    @Override public void onAdLeftApplication() {}
    @Override public void onAdOpened() {}
    @Override public void onAdLoaded() {}
    @Override public void onAdClicked() {}
}
