/*
 * Runs after a portrait theme tap's animations. It fixes the holder view at triple scale with the
 * orange backdrop and collapses the dynamic background view to zero scale.
 */
package com.calteto.radiochanderidunia;

class PortraitThemeUiTask implements Runnable {
    final PortraitThemeClickListener owner;

    PortraitThemeUiTask(PortraitThemeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.theme.holderView.setScaleX(3.0f);
        owner.theme.holderView.setScaleY(3.0f);
        owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        owner.theme.dynamicBgView.setScaleX(0.0f);
        owner.theme.dynamicBgView.setScaleY(0.0f);
    }
}
