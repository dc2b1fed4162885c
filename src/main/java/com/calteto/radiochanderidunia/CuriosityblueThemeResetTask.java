/*
 * Posted by CuriosityblueThemeListener to fire 850 ms after a tap, it snaps the holder view to 3x
 * scale with the bgorange background and collapses the background view to 0 scale.
 */
package com.calteto.radiochanderidunia;

class CuriosityblueThemeResetTask implements Runnable {
    final CuriosityblueThemeListener owner;

    CuriosityblueThemeResetTask(CuriosityblueThemeListener curiosityblueThemeListener) {
        this.owner = curiosityblueThemeListener;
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
