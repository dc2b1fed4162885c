/*
 * Posted by SkinThemeClickListener 850 ms after a click. It sets holderView to triple scale with
 * the bgorange background and resets dynamicBgView to zero scale for the next growth.
 */
package com.calteto.radiochanderidunia;

class SkinThemeResetTask implements Runnable {
    final SkinThemeClickListener owner;
    SkinThemeResetTask(SkinThemeClickListener owner) {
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
