/*
 * Runs 850 ms after HologreenThemeClickListener.onClick, once its 800 ms dynamicBgView expansion
 * has ended: sets holderView to 3x scale on the bgorange background and shrinks dynamicBgView back
 * to zero scale.
 */
package com.calteto.radiochanderidunia;

class HologreenResetRunnable implements Runnable {
    final HologreenThemeClickListener listener;

    HologreenResetRunnable(HologreenThemeClickListener hologreenThemeClickListener) {
        this.listener = hologreenThemeClickListener;
    }

    @Override
    public void run() {
        this.listener.changeTheme.holderView.setScaleX(3.0f);
        this.listener.changeTheme.holderView.setScaleY(3.0f);
        this.listener.changeTheme.holderView.setBackgroundResource(R.drawable.bgorange);
        this.listener.changeTheme.dynamicBgView.setScaleX(0.0f);
        this.listener.changeTheme.dynamicBgView.setScaleY(0.0f);
    }
}
