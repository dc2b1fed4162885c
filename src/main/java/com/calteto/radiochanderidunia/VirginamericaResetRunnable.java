/*
 * Posted with a delay by VirginamericaThemeListener; it reaches the ChangeTheme views through that
 * listener's theme field and sets fixed values after the transition.
 */
package com.calteto.radiochanderidunia;

/*
	VirginamericaResetRunnable — restores the background views after the theme transition.
*/
class VirginamericaResetRunnable implements Runnable {
    final VirginamericaThemeListener owner;

    VirginamericaResetRunnable(VirginamericaThemeListener owner) { this.owner = owner; }

    @Override
    public void run() {
        // The holder view goes to scale 3 with the bgorange drawable, and the dynamic background
        // collapses to scale 0.
        owner.theme.holderView.setScaleX(3.0f);
        owner.theme.holderView.setScaleY(3.0f);
        owner.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        owner.theme.dynamicBgView.setScaleX(0);
        owner.theme.dynamicBgView.setScaleY(0);
    }
}
