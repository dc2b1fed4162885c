/*
 * Runs 850 ms after a Rama click, once dynamicBgView has finished growing. It sets holderView to
 * triple scale with the bgorange background and drops dynamicBgView back to zero scale.
 */
package com.calteto.radiochanderidunia;

class RamaThemeResetTask implements Runnable {
    final RamaThemeClickListener owner;
    RamaThemeResetTask(RamaThemeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.theme.holderView.setScaleX(3f);
        owner.theme.holderView.setScaleY(3f);
        owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        owner.theme.dynamicBgView.setScaleX(0f);
        owner.theme.dynamicBgView.setScaleY(0f);
    }
}
