package com.calteto.radiochanderidunia.ui;

import android.view.View;

import com.calteto.radiochanderidunia.Retrofit.AdMob;

/**
 * Tap handler for a pager ad's Open button. The position set at construction selects the ad in
 * adapter.ads.
 */
class PagerAdActionClickListener implements View.OnClickListener {
    final HomeFragment.CustomPagerAdapter adapter;
    final int position;

    PagerAdActionClickListener(HomeFragment.CustomPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (((AdMob) this.adapter.ads.get(this.position)).getAdLink() != null && !((AdMob) this.adapter.ads.get(this.position)).getAdLink().equals("") && (((AdMob) this.adapter.ads.get(this.position)).getAdLink().startsWith("http://") || ((AdMob) this.adapter.ads.get(this.position)).getAdLink().startsWith("https://"))) {
            this.adapter.openLink(((AdMob) this.adapter.ads.get(this.position)).getAdLink());
        }
    }
}
