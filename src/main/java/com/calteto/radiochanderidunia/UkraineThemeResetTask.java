/*
 * Fired 850 ms after a Ukraine tap, it leaves the holder view at 3x scale with the bgorange
 * background and shrinks the background view to 0, so the next theme tap grows it from nothing.
 */
package com.calteto.radiochanderidunia;

class UkraineThemeResetTask implements Runnable {
    final UkraineThemeListener owner;

    UkraineThemeResetTask(UkraineThemeListener ukraineThemeListener) {
        this.owner = ukraineThemeListener;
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
