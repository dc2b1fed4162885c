/*
 * Delayed step of a Flickr theme click: reaching ChangeTheme through its listener, it gives
 * holderView the bgorange drawable at 3x scale and collapses dynamicBgView to scale 0.
 */
package com.calteto.radiochanderidunia;

class FlickrThemeResetRunnable implements Runnable {
    final FlickrThemeClickListener owner;

    @Override
    public void run() {
        this.owner.theme.holderView.setScaleX(3.0f);
        this.owner.theme.holderView.setScaleY(3.0f);
        this.owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        // Scale 0 hides the overlay without removing it, so the next theme click can grow it to 3x
        // again.
        this.owner.theme.dynamicBgView.setScaleX(0.0f);
        this.owner.theme.dynamicBgView.setScaleY(0.0f);
    }

    FlickrThemeResetRunnable(FlickrThemeClickListener flickrThemeClickListener) {
        this.owner = flickrThemeClickListener;
    }
}
