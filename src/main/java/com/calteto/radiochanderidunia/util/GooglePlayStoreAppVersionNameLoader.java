package com.calteto.radiochanderidunia.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

/**
 * Reads this app's version name from its store page off the main thread. When it differs from the
 * installed one, an update dialog is shown; when the page can't be read, nothing is.
 */
public class GooglePlayStoreAppVersionNameLoader extends AsyncTask<String, Void, String> {
    // The store page, followed by the package name. A run may point it at this machine.
    public static String storePageUrl = "https://play.google.com/store/apps/details?id=";

    final String currentVersion;
    final Activity activity;

    public GooglePlayStoreAppVersionNameLoader(String currentVersion, Activity activity) {
        this.currentVersion = currentVersion;
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... strings) {
        String page = new HttpHandler().makeServiceCall(storePageUrl + activity.getPackageName());
        // The version is the text of the element marked itemprop="softwareVersion".
        String marker = "itemprop=\"softwareVersion\">";
        int start = page == null ? -1 : page.indexOf(marker);
        if (start < 0) {
            return null;
        }
        start += marker.length();
        return page.substring(start, page.indexOf('<', start)).trim();
    }

    @Override
    protected void onPostExecute(String storeVersion) {
        if (storeVersion == null || storeVersion.equals(currentVersion)) {
            return;
        }
        new AlertDialog.Builder(activity)
            .setTitle("Update available")
            .setMessage("A new version " + storeVersion + " is available. Please update.")
            .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(storePageUrl + activity.getPackageName())));
                }
            })
            .setNegativeButton("Later", new UpdateDialogClickListener(this))
            .show();
    }
}
