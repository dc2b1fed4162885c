/*
 * Tapping this card opens one fixed news site URL, with its display name, in the app's detail
 * page.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

class NdtvClickListener implements View.OnClickListener {
    final NewsPaperFragment fragment;

    NdtvClickListener(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.openNewsLink("https://www.ndtv.com/", "NDTV");
    }
}
