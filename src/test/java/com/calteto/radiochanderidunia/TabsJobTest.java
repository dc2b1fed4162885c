/*
 * Tests the home screen's Social, About and More-apps tabs and its ads by selecting a tab on the
 * static pager, searching that fragment's view and checking the Intents its buttons start. Since
 * the InterstitialAd stub never loads, the tests fire onAdClosed by hand on the listener it keeps
 * and expect nothing to open before that.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15, J16, J19 and J20: the Social, About and More-apps tabs and the home screen's ads. */
@RunWith(RobolectricTestRunner.class)
public class TabsJobTest extends HomeHost {

    @Test
    public void socialTabButtonsOpenTheirTargets() {
        View social = tab(home(), 1);
        // One slot per entry of buttons, in the same order, so opened[i] holds what button i
        // started and the indices below follow that order.
        Intent[] opened = new Intent[8];
        int[] buttons = {R.id.fb, R.id.instagram, R.id.youtube, R.id.message, R.id.web, R.id.whatsapp, R.id.twitter, R.id.email};
        for (int i = 0; i < buttons.length; i++) {
            social.findViewById(buttons[i]).performClick();
            opened[i] = started();
        }
        // Targets with a web or app link are matched by their data URI; SMS and WhatsApp are
        // matched by type, action and package instead.
        assertEquals(app.getString(R.string.face_tag), opened[0].getDataString());
        assertEquals(app.getString(R.string.instagram_tag), opened[1].getDataString());
        assertEquals("com.instagram.android", opened[1].getPackage());
        assertEquals(app.getString(R.string.ui_youtube_tag), opened[2].getDataString());
        assertEquals("vnd.android-dir/mms-sms", opened[3].getType());
        assertEquals(STORE, opened[3].getStringExtra("sms_body"));
        assertEquals(app.getString(R.string.ui_web_tag), opened[4].getDataString());
        assertEquals(Intent.ACTION_SEND, opened[5].getAction());
        assertEquals("com.whatsapp", opened[5].getPackage());
        assertEquals(app.getString(R.string.ui_twitter_tag), opened[6].getDataString());
        // The mailto address and subject are written out here rather than read from resources.
        assertEquals("mailto:feedback@example.com?subject=Feedback", opened[7].getDataString());
    }

    @Test
    public void socialTabWithoutInstagramOrWhatsAppFallsBack() {
        View social = tab(home(), 1);
        // With checkActivities on, Robolectric lets an Intent start only if the package manager
        // resolves it, so only the plain Instagram view intent registered below can open.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        String instagram = app.getString(R.string.instagram_tag);
        // The registered intent has no package, so an Instagram-package intent does not resolve
        // and the test expects the same URI opened without a package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(instagram)), browser);

        social.findViewById(R.id.instagram).performClick();
        Intent opened = started();
        assertEquals(instagram, opened.getDataString());
        assertNull(opened.getPackage());
        social.findViewById(R.id.whatsapp).performClick();
        // No WhatsApp intent is registered, so the test expects nothing to start and a toast
        // instead.
        assertNull(started());
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutTabShowsTheAboutPage() {
        View about = tab(home(), 2);
        assertTrue(hasText(about, app.getString(R.string.ui_about_text)));
    }

    @Test
    public void moreAppsTabTakesTheThemeAndOpensMoreAppsAfterItsInterstitial() throws Exception {
        // The theme name goes under the same preference key that ThemeJobTest reads after a swatch
        // is picked.
        prefs().edit().putString("", "Skyblue").apply();
        HomeNew home = home();
        View moreApps = tab(home, 4);
        assertEquals(R.drawable.bgskyblue, shadowOf(moreApps.findViewById(R.id.rl_freads).getBackground()).getCreatedFromResId());
        moreApps.findViewById(R.id.image).performClick();
        // The click alone starts nothing; More-apps opens only after the interstitial reports
        // onAdClosed two lines down.
        assertNull(started());
        // The fragment's private interstitialAd field is read by name, because the test must reach
        // its listener.
        Fragment fragment = ((FragmentPagerAdapter) HomeNew.view_pager.getAdapter()).getItem(4);
        ((InterstitialAd) get(fragment, "interstitialAd")).getAdListener().onAdClosed();
        assertEquals(app.getString(R.string.moreapps), started().getDataString());
    }

    @Test
    public void homeRequestsBannersAndInterstitialOnStart() {
        HomeNew home = home();
        // Each banner slot must hold exactly one AdView; the stub measures it at 0 by 0, but it is
        // still a child.
        for (int slot : new int[]{R.id.ads_layout, R.id.ads_layout1}) {
            ViewGroup ads = home.findViewById(slot);
            assertEquals(1, ads.getChildCount());
            assertTrue(ads.getChildAt(0) instanceof AdView);
        }
        assertTrue(home.rewardedAd != null);
        home.more.performClick();
        assertNull(started());
        home.interstitialAd.getAdListener().onAdClosed();
        assertEquals(app.getString(R.string.moreapps), started().getDataString());
    }

    /**
     * Selects position on the static HomeNew.view_pager and idles the looper so the page's
     * fragment has a view before it is read.
     */
    private static View tab(HomeNew home, int position) {
        HomeNew.view_pager.setCurrentItem(position);
        idle();
        return ((FragmentPagerAdapter) HomeNew.view_pager.getAdapter()).getItem(position).getView();
    }

    /**
     * Depth-first search that is true at the first TextView whose whole text equals text; a
     * partial match does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
