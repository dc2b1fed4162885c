/*
 * Dialog button handler that opens the system settings page for this app, addressed by a package
 * URI built from getPackageName. It ignores which, so any button it is set on acts the same.
 */
package com.calteto.radiochanderidunia;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/*
	SettingsButtonListener — opens this app's details page in the system settings.
*/
class SettingsButtonListener implements DialogInterface.OnClickListener {
    final HomeNew activity;

    SettingsButtonListener(HomeNew homeNew) {
        this.activity = homeNew;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
