/*
 * Delayed step holding a TwitchThemeClickListener: through that listener's ChangeTheme it sets
 * holderView to bgorange at 3x scale and shrinks dynamicBgView to zero.
 */
package com.calteto.radiochanderidunia;

class TwitchThemeResetRunnable implements Runnable {
    final TwitchThemeClickListener owner ;
    TwitchThemeResetRunnable(TwitchThemeClickListener owner){
        this.owner = owner;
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
