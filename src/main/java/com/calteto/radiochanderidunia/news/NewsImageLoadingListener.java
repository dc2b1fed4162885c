/*
 * Toggles a news row between its placeholder image and the loaded news image as an image load
 * progresses. The holder is fixed at construction, so each listener updates only the row it was
 * made for; each callback first runs the base implementation, then makes exactly one of the two
 * views visible.
 */
package com.calteto.radiochanderidunia.news;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class NewsImageLoadingListener extends SimpleImageLoadingListener {
    final RssFeedNewsFragment.AdapterNews adapter;
    final RssFeedNewsFragment.AdapterNews.ViewHolder holder;

    NewsImageLoadingListener(RssFeedNewsFragment.AdapterNews adapter, RssFeedNewsFragment.AdapterNews.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The placeholder shows while loading, so the row displays it instead of an empty image area.
     */
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        holder.defaultImageView.setVisibility(View.VISIBLE);
        holder.newsImageView.setVisibility(View.GONE);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        holder.defaultImageView.setVisibility(View.VISIBLE);
        holder.newsImageView.setVisibility(View.GONE);
    }

    /**
     * Only a completed load reveals the news image.
     */
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        holder.defaultImageView.setVisibility(View.GONE);
        holder.newsImageView.setVisibility(View.VISIBLE);
    }
}
