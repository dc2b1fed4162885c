/*
 * Tapping this card opens one fixed news site URL, with its display name, in the app's detail
 * page.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

class SakalClickListener implements View.OnClickListener {
    final NewsPaperFragment fragment;

    SakalClickListener(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.openNewsLink("https://www.esakal.com/", "Sakal");
    }
}
