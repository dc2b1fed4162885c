/*
 * Closes the AlertDialog it was built with when the bound view is clicked; the HomeNew reference
 * is stored but not used.
 */
package com.calteto.radiochanderidunia;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/*
	InternetErrorDialogOkListener — dismisses the given dialog.
*/
class InternetErrorDialogOkListener implements View.OnClickListener {

    final HomeNew home;
    final AlertDialog dialog;

    InternetErrorDialogOkListener(HomeNew home, AlertDialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing is the only effect, so the tap does not retry or navigate.
        dialog.dismiss();
    }
}
