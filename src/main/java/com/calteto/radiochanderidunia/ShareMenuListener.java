package com.calteto.radiochanderidunia;

import android.view.View;
import android.widget.PopupWindow;

/*
	ShareMenuListener — shares the app's link as plain text from the popup and closes it.
*/
class ShareMenuListener implements View.OnClickListener {
    final HomeNew home;
    final PopupWindow popup;

    ShareMenuListener(HomeNew home, PopupWindow popup) {
        this.home = home;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The same share as HomeNew's share button.
        home.onClick(home.share);
        popup.dismiss();
    }
}
