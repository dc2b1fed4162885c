/*
 * Dismisses the AlertDialog it was built with when the bound view is tapped; onClick does nothing
 * else, so playback on HomeNew is not touched.
 */
package com.calteto.radiochanderidunia;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DialogDismissListener implements View.OnClickListener {
    final HomeNew home;
    final AlertDialog dialog;

    DialogDismissListener(HomeNew homeNew, AlertDialog alertDialog) {
        this.home = homeNew;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
