/*
 * Posted by PinkgreenThemeClickListener to run 850 ms after a click. It puts holderView at triple
 * scale with the bgorange background and collapses dynamicBgView to zero scale for the next
 * selection.
 */
package com.calteto.radiochanderidunia;

class PinkgreenThemeResetTask implements Runnable {
    final PinkgreenThemeClickListener owner;
    PinkgreenThemeResetTask(PinkgreenThemeClickListener owner) {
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
