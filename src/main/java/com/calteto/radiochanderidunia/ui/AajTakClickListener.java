/*
 * Tapping this card opens one fixed news site URL, with its display name, in the app's news detail
 * page.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

class AajTakClickListener implements View.OnClickListener {
    final NewsPaperFragment fragment;

    AajTakClickListener(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.openNewsLink("https://aajtak.intoday.in/", "Aaj Tak");
    }
}
