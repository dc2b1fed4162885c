package com.calteto.radiochanderidunia;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitializationListener implements OnInitializationCompleteListener {
    final HomeNew activity;

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }

    AdInitializationListener(HomeNew homeNew) {
        this.activity = homeNew;
    }
}
