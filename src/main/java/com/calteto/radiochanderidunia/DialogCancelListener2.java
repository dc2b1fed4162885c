package com.calteto.radiochanderidunia;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/*
	DialogCancelListener2 — dismisses the given dialog.
*/
class DialogCancelListener2 implements View.OnClickListener {

    final HomeNew home;
    final AlertDialog dialog;

    DialogCancelListener2(HomeNew home, AlertDialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog and does nothing else on this button.
        dialog.dismiss();
    }
}
