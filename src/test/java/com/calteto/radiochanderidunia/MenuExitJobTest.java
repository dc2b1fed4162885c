/*
 * Each test builds home through HomeHost. A menu item is reached by tapping the option button and
 * taking Robolectric's latest popup window, and each link opened is read with started(). Every
 * item click dismisses the popup, so openMenu is called again before each item.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

/** J9 and J10: the option popup and the exit dialog that Back opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuExitJobTest extends HomeHost {

    @Test
    public void optionPopupOffersExitPrivacyRateAndShareInTheThemeColour() {
        prefs().edit().putString("", "Pink").apply();
        HomeNew home = home();
        PopupWindow popup = openMenu(home);
        // The menu background must be this exact ARGB colour once the Pink theme is stored.
        assertEquals(0xFFE91E63, ((ColorDrawable) popup.getContentView().findViewById(R.id.menu).getBackground()).getColor());
        popup.getContentView().findViewById(R.id.exit).performClick();
        // Exit closes the popup first, then shows the exit dialog with its OK button visible.
        assertFalse(popup.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.exit_ok).isShown());

        openMenu(home).getContentView().findViewById(R.id.privacy_policy).performClick();
        // The privacy item opens the URL held in the privacy_policy string.
        assertEquals(home.getString(R.string.privacy_policy), started().getDataString());

        popup = openMenu(home);
        popup.getContentView().findViewById(R.id.rate).performClick();
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        assertFalse(popup.isShowing());

        popup = openMenu(home);
        popup.getContentView().findViewById(R.id.share).performClick();
        Intent share = started();
        assertEquals("text/plain", share.getType());
        // The share text must match ShareJobTest.TEXT, so both share paths send the same text.
        assertEquals(ShareJobTest.TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(popup.isShowing());
    }

    @Test
    public void exitDialogCancelOnlyClosesAndHideKeepsPlayingInTheBackground() {
        HomeNew home = home();
        // Back opens the exit dialog rather than finishing the screen.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        // HomeHost binds no service, so cancel leaves no bound connection.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_hide).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(home).isTaskMovedToBack());
        // Hide moves the task back and binds the radio service once. The screen keeps its playing
        // text and is not finishing.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals("Playing(((Dolby HD Stereo)))", home.stateText.getText().toString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitWithoutLoadedRewardedAdPausesAndEndsTheAppAtOnce() {
        HomeNew home = home();
        home.onBackPressed();
        // The trap is installed only around the OK click. checkExit throws, so System.exit(0)
        // surfaces as a SecurityException carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.exit_ok).performClick();
            fail("the process should have exited");
        } catch (SecurityException trapped) {
            assertEquals("exit 0", trapped.getMessage());
        } finally {
            // Removed in the finally so no other test runs with the trap.
            System.setSecurityManager(null);
        }
        // Before exiting, the app has paused playback and is finishing home.
        assertEquals("Paused..", home.stateText.getText().toString());
        assertTrue(home.isFinishing());
    }

    private PopupWindow openMenu(HomeNew home) {
        home.findViewById(R.id.option).performClick();
        return shadowOf(app).getLatestPopupWindow();
    }
}
