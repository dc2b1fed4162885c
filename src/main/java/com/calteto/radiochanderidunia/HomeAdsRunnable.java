/*
 * Runnable that calls HomeNew's ExaptionAds and then ExaptionAdsTop, in that order.
 */
package com.calteto.radiochanderidunia;

class HomeAdsRunnable implements Runnable{
    final HomeNew home;

    HomeAdsRunnable(HomeNew home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.ExaptionAds();
        home.ExaptionAdsTop();
    }
}
