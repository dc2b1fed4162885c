/*
 * Receives the Mobile Ads initialization-complete callback on behalf of HomeNew; the handler body
 * is empty, so finishing initialization triggers nothing and the stored activity is never read
 * here.
 */
package com.calteto.radiochanderidunia;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitializationListener implements OnInitializationCompleteListener {
    final HomeNew activity;

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }

    AdInitializationListener(HomeNew homeNew) {
        this.activity = homeNew;
    }
}
