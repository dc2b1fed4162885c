/*
 * Dialog button callback that holds the loader passed at construction. Its click handler ignores
 * both the dialog and which button was pressed.
 */
package com.calteto.radiochanderidunia.util;

import android.content.DialogInterface;

/**
 * Dialog button listener that takes no action.
 */

class UpdateDialogClickListener implements DialogInterface.OnClickListener {
  final GooglePlayStoreAppVersionNameLoader loader;

  UpdateDialogClickListener(GooglePlayStoreAppVersionNameLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
