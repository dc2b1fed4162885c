/*
 * Tests the home screen's share buttons on the screen built by home(). Each test clicks a button
 * and reads the activity intents it started, one per started() call, which returns null when none
 * is left. The permission flow is driven by calling onRequestPermissionsResult directly with
 * request code 101. The last test makes the package manager check activities, so an intent aimed
 * at an app that is not installed no longer starts.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J8: the home screen's share buttons. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest extends HomeHost {
    /**
     * The exact text the plain share and the fbWeb share must send.
     */
    static final String TEXT = "Hey check out Live Radio app at: " + STORE;

    @Test
    public void whatsAppShareAsksForStorageAndLeadsToSettingsWhenDenied() {
        HomeNew home = home();
        home.whatsapp.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
        // Consumes the prompt's intent so the next started() returns what the dialog's button
        // starts.
        started(); // the permission prompt

        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission is denied!", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's pending work before the settings intent is read.
        idle();
        Intent settings = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is opened for this app's own package.
        assertEquals(Uri.parse("package:com.calteto.radiochanderidunia"), settings.getData());
    }

    @Test
    public void grantedPermissionIsOnlyAcknowledged() {
        HomeNew home = home();
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted successfully", ShadowToast.getTextOfLatestToast());
        // A granted result shows only the toast and no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void whatsAppShareSendsTheSplashImageThroughFileProvider() {
        // With the permission already granted the click shares at once and shows no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a phone, the public folders lie in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        HomeNew home = home();
        home.whatsapp.performClick();
        Intent send = started(); // the direct start to WhatsApp comes after the chooser
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Intent has no value equality, so the chooser's wrapped intent is compared with the
        // direct one through toUri(0).
        assertEquals(send.toUri(0), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).toUri(0));
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("at: " + STORE));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI under the app's provider, and the file it names must
        // be written and non-empty.
        assertEquals("content://com.calteto.radiochanderidunia.provider/external_files/Pictures/LatestShare.jpg", image.toString());
        assertTrue(new File(pictures, "LatestShare.jpg").length() > 0);
    }

    @Test
    public void plainShareSendsTheAppLink() {
        HomeNew home = home();
        home.share.performClick();
        Intent send = started();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // No package is set, so the system lets the user pick any app.
        assertNull(send.getPackage());
        assertEquals(TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void twitterAndFacebookGoToTheirAppsOrFallBack() {
        HomeNew home = home();
        // Until checkActivities is on, an intent aimed at an app's package starts even though no
        // such app is installed.
        home.twitWeb.performClick();
        assertEquals("com.twitter.android", started().getPackage());
        home.fbWeb.performClick();
        Intent facebook = started();
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(TEXT, facebook.getStringExtra(Intent.EXTRA_TEXT));

        // Neither app installed: Twitter only tells so, Facebook opens its page in a browser.
        shadowOf(app).checkActivities(true);
        installBrowser(home.getString(R.string.face_tag));
        home.twitWeb.performClick();
        // twitWeb has no fallback, so nothing starts and only the toast appears.
        assertNull(started());
        assertEquals("Twitter have not been installed.", ShadowToast.getTextOfLatestToast());
        home.fbWeb.performClick();
        assertEquals(Uri.parse(home.getString(R.string.face_tag)), started().getData());
        assertEquals("Facebook have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    void installBrowser(String url) {
        // A made-up browser entry that resolves only ACTION_VIEW of this exact URI.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }
}
