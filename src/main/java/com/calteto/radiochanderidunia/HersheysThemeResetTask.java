/*
 * Posted 850 ms after a Hersheys pick, this puts the ChangeTheme views back: holderView at scale 3
 * on bgorange, and dynamicBgView collapsed to scale 0.
 */
package com.calteto.radiochanderidunia;

class HersheysThemeResetTask implements  Runnable{

    final HersheysThemeClickListener owner;

    HersheysThemeResetTask(HersheysThemeClickListener owner) {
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
