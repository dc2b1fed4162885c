/*
 * Posted by SkyblueThemeClickListener to run 850 ms after a click. It sets holderView to triple
 * scale with the bgorange background and returns dynamicBgView to zero scale for the next
 * expansion.
 */
package com.calteto.radiochanderidunia;

class SkyblueThemeResetTask implements Runnable {
    final SkyblueThemeClickListener owner;
    SkyblueThemeResetTask(SkyblueThemeClickListener owner) {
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
