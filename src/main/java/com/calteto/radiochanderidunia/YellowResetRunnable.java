/*
 * Posted 850 ms after YellowThemeClickListener.onClick: puts holderView back at 3x scale on the
 * bgorange background and collapses dynamicBgView to zero scale for the next theme switch.
 */
package com.calteto.radiochanderidunia;

class YellowResetRunnable implements Runnable {
    final YellowThemeClickListener listener;

    YellowResetRunnable(YellowThemeClickListener yellowThemeClickListener) {
        this.listener = yellowThemeClickListener;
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
