/*
 * Restores the theme screen reached through its GreendarkThemeListener owner. The holder view goes
 * to 3x scale with the bgorange background, and the background view is collapsed to 0 scale.
 */
package com.calteto.radiochanderidunia;

class GreendarkThemeResetTask implements Runnable {
    final GreendarkThemeListener owner;

    GreendarkThemeResetTask(GreendarkThemeListener greendarkThemeListener) {
        this.owner = greendarkThemeListener;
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
