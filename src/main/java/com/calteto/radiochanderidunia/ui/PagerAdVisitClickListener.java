package com.calteto.radiochanderidunia.ui;

import android.view.View;

/**
 * Tap handler for a pager ad's Visit button. The position is fixed when the handler is created
 * and indexes adapter.ads.
 */
class PagerAdVisitClickListener implements View.OnClickListener {
    final HomeFragment.CustomPagerAdapter adapter;
    final int position;

    PagerAdVisitClickListener(HomeFragment.CustomPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (this.adapter.ads.get(this.position).getAdLink() != null && !this.adapter.ads.get(this.position).getAdLink().equals("") && (this.adapter.ads.get(this.position).getAdLink().startsWith("http://") || this.adapter.ads.get(this.position).getAdLink().startsWith("https://"))) {
            this.adapter.openLink(this.adapter.ads.get(this.position).getAdLink());
        }
    }
}
