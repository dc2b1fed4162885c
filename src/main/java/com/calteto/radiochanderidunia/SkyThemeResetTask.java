/*
 * Reset step for the sky theme listener's screen: sets holderView to 3x scale on the bgorange
 * background and shrinks dynamicBgView to zero scale, hiding it until the next expansion.
 */
package com.calteto.radiochanderidunia;

 class SkyThemeResetTask implements Runnable {
     final SkyThemeClickListener listener;

     SkyThemeResetTask(SkyThemeClickListener skyThemeClickListener) {
         this.listener = skyThemeClickListener;
     }

     @Override
     public void run() {
         this.listener.theme.holderView.setScaleX(3.0f);
         this.listener.theme.holderView.setScaleY(3.0f);
         this.listener.theme.holderView.setBackgroundResource(R.drawable.bgorange);
         this.listener.theme.dynamicBgView.setScaleX(0.0f);
         this.listener.theme.dynamicBgView.setScaleY(0.0f);
     }
}
