/*
 * Tapping this card opens one fixed news URL and its display name in the app's detail page.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

class IndiaTodayClickListener implements View.OnClickListener {
    final NewsPaperFragment fragment;

    IndiaTodayClickListener(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.openNewsLink("https://www.indiatoday.in/india", "India Today");
    }
}
