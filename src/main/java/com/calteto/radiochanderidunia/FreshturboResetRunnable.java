/*
 * Posted with a delay by FreshturboThemeListener; it reaches the ChangeTheme views through that
 * listener's theme field and sets them to fixed values after the transition.
 */
package com.calteto.radiochanderidunia;

/*
	FreshturboResetRunnable — restores the background views after the theme transition.
*/
class FreshturboResetRunnable implements Runnable {
    final FreshturboThemeListener owner;

    FreshturboResetRunnable(FreshturboThemeListener owner) { this.owner = owner; }

    @Override
    public void run() {
        // The holder view always goes to scale 3 with the bgorange drawable, and the dynamic view
        // collapses to 0.
        owner.theme.holderView.setScaleX(3.0f);
        owner.theme.holderView.setScaleY(3.0f);
        owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        owner.theme.dynamicBgView.setScaleX(0);
        owner.theme.dynamicBgView.setScaleY(0);
    }
}
