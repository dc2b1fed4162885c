package com.calteto.radiochanderidunia;

/**
 * Runs 850 ms after a pink click.
 */
class PinkThemeUiTask implements Runnable {
    final PinkThemeClickListener holder;

    PinkThemeUiTask(PinkThemeClickListener h) {
        holder = h;
    }

    @Override
    public void run() {
        // holderView takes the pink background at 3x, and dynamicBgView collapses to 0 so the next
        // reveal can grow it again.
        holder.theme.holderView.setScaleX(3.0f);
        holder.theme.holderView.setScaleY(3.0f);
        holder.theme.holderView.setBackgroundResource(R.drawable.bgpink);
        holder.theme.dynamicBgView.setScaleX(0.0f);
        holder.theme.dynamicBgView.setScaleY(0.0f);
    }
}
