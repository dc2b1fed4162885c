/*
 * Posted 850 ms after PurpleThemeClickListener.onClick: restores holderView to 3x scale on the
 * bgorange background and collapses dynamicBgView to zero scale, so the next theme tap can expand
 * it again.
 */
package com.calteto.radiochanderidunia;

 class PurpleResetRunnable implements Runnable {
     final PurpleThemeClickListener listener;

     PurpleResetRunnable(PurpleThemeClickListener purpleThemeClickListener) {
         this.listener = purpleThemeClickListener;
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
