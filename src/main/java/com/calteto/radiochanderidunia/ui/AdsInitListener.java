/*
 * Receives the ads SDK's initialization-complete callback for the ads screen. It keeps that
 * fragment but takes no action when called.
 */
package com.calteto.radiochanderidunia.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdsInitListener implements OnInitializationCompleteListener {
    final AdsFragment fragment;

    AdsInitListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
