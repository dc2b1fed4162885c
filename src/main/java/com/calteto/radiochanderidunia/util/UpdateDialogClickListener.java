package com.calteto.radiochanderidunia.util;

import android.content.DialogInterface;

/**
 * Dialog button listener that takes no action.
 */

class UpdateDialogClickListener implements DialogInterface.OnClickListener {
  final GooglePlayStoreAppVersionNameLoader loader;

  UpdateDialogClickListener(GooglePlayStoreAppVersionNameLoader loaderStoreAppVersionNameLoader) {
    this.loader = loaderStoreAppVersionNameLoader;
  }

  /**
   * Empty body, so a button press triggers no action from this listener.
   */
  @Override
  public void onClick(DialogInterface aDialog, int aWitch) {

  }
}
