/*
 * Runs on the UI thread 850 ms after a Darknight tap. It sets the theme screen's holder view to 3x
 * scale with the bgorange background and collapses its background view to scale 0.
 */
package com.calteto.radiochanderidunia;

class DarknightThemeResetTask implements Runnable {
    final DarknightThemeListener owner;

    DarknightThemeResetTask(DarknightThemeListener darknightThemeListener) {
        this.owner = darknightThemeListener;
    }

    @Override
    public void run() {
        this.owner.theme.holderView.setScaleX(3.0f);
        this.owner.theme.holderView.setScaleY(3.0f);
        this.owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        this.owner.theme.dynamicBgView.setScaleX(0.0f);
        this.owner.theme.dynamicBgView.setScaleY(0.0f);
    }
}
