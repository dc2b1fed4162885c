/*
 * Delayed step of the Orange theme change, posted by OrangeThemeClickListener 850 ms after the
 * tap.
 */
package com.calteto.radiochanderidunia;

class OrangeThemeResetRunnable implements Runnable {
    final OrangeThemeClickListener owner;
    OrangeThemeResetRunnable(OrangeThemeClickListener owner) {
        this.owner = owner;
    }

    // Restores the background views once the theme transition has played
    @Override
    public void run() {
        owner.theme.holderView.setScaleX(3.0f);
        owner.theme.holderView.setScaleY(3.0f);
        owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        // Scale 0 hides the view grown to 3x.
        owner.theme.dynamicBgView.setScaleX(0.0f);
        owner.theme.dynamicBgView.setScaleY(0.0f);
    }
}
