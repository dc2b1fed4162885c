/*
 * Dialog button handler that cancels the clicked dialog, dismissing it and firing its cancel
 * listener if one is set; the HomeNew reference is only stored.
 */
package com.calteto.radiochanderidunia;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final HomeNew activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    DialogCancelListener(HomeNew homeNew) {
        this.activity = homeNew;
    }
}
