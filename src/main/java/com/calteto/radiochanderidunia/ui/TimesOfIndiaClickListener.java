/*
 * Tapping this card opens one fixed news site URL and its display name in the app's news detail
 * page.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

class TimesOfIndiaClickListener implements View.OnClickListener {
    final NewsPaperFragment fragment;

    TimesOfIndiaClickListener(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.openNewsLink("https://timesofindia.indiatimes.com/", "Times Of India");
    }
}
