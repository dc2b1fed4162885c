/*
 * Runs after a pink theme tap's animations. It fixes the holder view at triple scale with the pink
 * backdrop and collapses the dynamic background view to zero, ready to grow again.
 */
package com.calteto.radiochanderidunia;

class PinkThemeUiTask implements Runnable {
    final PinkThemeClickListener owner;

    PinkThemeUiTask(PinkThemeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.theme.holderView.setScaleX(3.0f);
        owner.theme.holderView.setScaleY(3.0f);
        owner.theme.holderView.setBackgroundResource(R.drawable.bgpink);
        owner.theme.dynamicBgView.setScaleX(0.0f);
        owner.theme.dynamicBgView.setScaleY(0.0f);
    }
}
