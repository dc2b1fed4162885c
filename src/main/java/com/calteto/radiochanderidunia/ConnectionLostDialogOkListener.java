/*
 * Closes the AlertDialog it was built with when its view is clicked; the HomeNew reference is kept
 * but not read here.
 */
package com.calteto.radiochanderidunia;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/*
	ConnectionLostDialogOkListener — dismisses the given dialog.
*/
class ConnectionLostDialogOkListener implements View.OnClickListener {

    final HomeNew home;
    final AlertDialog dialog;

    ConnectionLostDialogOkListener(HomeNew home, AlertDialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the dialog, so no retry or other action follows the tap.
        dialog.dismiss();
    }
}
