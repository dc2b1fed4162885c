/*
 * Posted 850 ms after a Purplebliss pick, this restores the ChangeTheme views: holderView at scale
 * 3 with the bgorange background, and dynamicBgView collapsed to scale 0.
 */
package com.calteto.radiochanderidunia;

class PurpleblissThemeResetTask implements  Runnable{
    final PurpleblissThemeClickListener owner;

    PurpleblissThemeResetTask(PurpleblissThemeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.theme.holderView.setScaleX(3);
        owner.theme.holderView.setScaleY(3);
        owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);

        owner.theme.dynamicBgView.setScaleX(0);
        owner.theme.dynamicBgView.setScaleY(0);
    }
}
