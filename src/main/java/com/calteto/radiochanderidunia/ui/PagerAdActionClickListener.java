package com.calteto.radiochanderidunia.ui;

import android.view.View;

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
        if (this.adapter.ads.get(this.position).getAdLink() != null && !this.adapter.ads.get(this.position).getAdLink().equals("") && (this.adapter.ads.get(this.position).getAdLink().startsWith("http://") || this.adapter.ads.get(this.position).getAdLink().startsWith("https://"))) {
            this.adapter.openLink(this.adapter.ads.get(this.position).getAdLink());
        }
    }
}
