/*
 * Runnable that restores the theme screen reached through its owner: holderView is set to scale 3
 * with the bgorange background, and dynamicBgView shrinks to scale 0.
 */
package com.calteto.radiochanderidunia;

class AshThemeResetTask implements Runnable{

    final AshThemeClickListener owner;

    AshThemeResetTask(AshThemeClickListener owner) {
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
