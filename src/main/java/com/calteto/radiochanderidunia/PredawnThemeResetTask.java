/*
 * Runs 850 ms after a Predawn pick and returns the ChangeTheme views to their rest state:
 * holderView at scale 3 on bgorange, and dynamicBgView at scale 0.
 */
package com.calteto.radiochanderidunia;

class PredawnThemeResetTask implements Runnable{
    final PredawnThemeClickListener owner;

    PredawnThemeResetTask(PredawnThemeClickListener owner) {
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
