/*
 * Tapping the matching card opens a fixed news URL, with its display name, in the app's news
 * detail page.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

class GoogleNewsClickListener implements View.OnClickListener {
    final NewsPaperFragment fragment;

    GoogleNewsClickListener(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.openNewsLink("https://news.google.com/?hl=en-IN&gl=IN&ceid=IN:en", "Google News");
    }
}
