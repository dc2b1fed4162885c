package com.calteto.radiochanderidunia;

/**
 * Runs 850 ms after a portrait click.
 */
class PortraitThemeUiTask implements Runnable {
    final PortraitThemeClickListener holder;

    PortraitThemeUiTask(PortraitThemeClickListener h) {
        holder = h;
    }

    @Override
    public void run() {
        // holderView takes the orange background at 3x, and dynamicBgView collapses to 0 for the
        // next reveal.
        holder.theme.holderView.setScaleX(3.0f);
        holder.theme.holderView.setScaleY(3.0f);
        holder.theme.holderView.setBackgroundResource(R.drawable.bgorange);
        holder.theme.dynamicBgView.setScaleX(0.0f);
        holder.theme.dynamicBgView.setScaleY(0.0f);
    }
}
