/*
 * Restores the theme screen after a blue theme switch: holderView goes back to 3x scale with the
 * accueil_bg_gradient background, and dynamicBgView collapses to zero scale.
 */
package com.calteto.radiochanderidunia;

 class BlueResetRunnable implements Runnable {
     final BlueThemeClickListener listener;

     BlueResetRunnable(BlueThemeClickListener blueThemeClickListener) {
         this.listener = blueThemeClickListener;
     }

     @Override
     public void run() {
         this.listener.theme.holderView.setScaleX(3.0f);
         this.listener.theme.holderView.setScaleY(3.0f);
         this.listener.theme.holderView.setBackgroundResource(R.drawable.accueil_bg_gradient);
         this.listener.theme.dynamicBgView.setScaleX(0.0f);
         this.listener.theme.dynamicBgView.setScaleY(0.0f);
     }
}
