/*
 * Builds a store details URL from the running package's name, opens it with a view intent, then
 * dismisses the popup that holds this menu item.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

/*
	RateMenuListener — opens this app's store page from the popup and closes it.
*/
class RateMenuListener implements View.OnClickListener {
    final HomeNew home;
    final PopupWindow popup;

    RateMenuListener(HomeNew home, PopupWindow popup) {
        this.home = home;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName())));
        popup.dismiss();
    }
}
