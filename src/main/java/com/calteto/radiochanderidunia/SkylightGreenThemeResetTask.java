/*
 * Reaches the ChangeTheme views through its owner listener's theme field. It sets holderView to
 * triple scale with the bgorange background and collapses dynamicBgView to zero scale, so that
 * view's next scale animation grows from nothing.
 */
package com.calteto.radiochanderidunia;

class SkylightGreenThemeResetTask implements Runnable {
    final SkylightGreenThemeListener owner;
    SkylightGreenThemeResetTask(SkylightGreenThemeListener owner) {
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
