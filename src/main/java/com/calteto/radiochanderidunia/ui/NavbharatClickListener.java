/*
 * Click handler that asks the fragment it was built with to open one fixed news site URL, passing
 * its display title.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

// Opens the Navbharat Times site
class NavbharatClickListener implements View.OnClickListener {
    final NewsPaperFragment fragment;
    
    NavbharatClickListener(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        fragment.openNewsLink("https://navbharattimes.indiatimes.com/", "Navbharat Times");
    }
}
