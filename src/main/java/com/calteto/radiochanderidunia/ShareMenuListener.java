package com.calteto.radiochanderidunia;

import android.content.Intent;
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
        // The same text as HomeNew's share button.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + home.getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + home.getPackageName());
        sendIntent.setType("text/plain");
        home.startActivity(sendIntent);
        popup.dismiss();
    }
}
