/*
 * Opens the detail activity for one news row, passing its item's link as the "link" extra and
 * starting it through the adapter's fragment.
 */
package com.calteto.radiochanderidunia.news;

import android.content.Intent;
import android.view.View;

class NewsItemClickListener implements View.OnClickListener {
    final RssFeedNewsFragment.AdapterNews adapter;
    /**
     * Fixed at construction and looked up in adapter.items on click, so it must stay a valid index
     * into that list.
     */
    private final int position;

    NewsItemClickListener(RssFeedNewsFragment.AdapterNews adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, RssFeedDetailActivity.class);
        intent.putExtra("link", adapter.items.get(position).getLink());
        adapter.fragment.startActivity(intent);
    }
}
