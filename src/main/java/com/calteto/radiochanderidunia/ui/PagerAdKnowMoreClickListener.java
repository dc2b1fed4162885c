package com.calteto.radiochanderidunia.ui;

import android.view.View;

/**
 * Tap handler for a pager ad's Know more button. It keeps the adapter and the item position
 * given at construction.
 */
class PagerAdKnowMoreClickListener implements View.OnClickListener {
    final HomeFragment.CustomPagerAdapter adapter;
    final int position;

    PagerAdKnowMoreClickListener(HomeFragment.CustomPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Passes the link to openLink only when it is non-null, non-empty and has an http or https
     * scheme. Otherwise it does nothing.
     */
    public void onClick(View view) {
        if (this.adapter.ads.get(this.position).getAdLink() != null && !this.adapter.ads.get(this.position).getAdLink().equals("") && (this.adapter.ads.get(this.position).getAdLink().startsWith("http://") || this.adapter.ads.get(this.position).getAdLink().startsWith("https://"))) {
            this.adapter.openLink(this.adapter.ads.get(this.position).getAdLink());
        }
    }
}
