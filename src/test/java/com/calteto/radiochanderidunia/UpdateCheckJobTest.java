/*
 * Tests HomeNew.forceUpdate against a MockWebServer serving the store page, with async tasks run
 * inline so each check is finished when forceUpdate returns. A version newer than the installed
 * 1.0 must show a dialog whose positive button opens the store page; the same version, a 404 or a
 * page without a version must show none.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.calteto.radiochanderidunia.util.GooglePlayStoreAppVersionNameLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** J13: HomeNew.forceUpdate compares the store page's version with the installed 1.0. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckJobTest extends HomeHost {
    /**
     * A new server for each test, shut down in closeStore.
     */
    final MockWebServer store = new MockWebServer();

    @Before
    public void checkInForeground() {
        // The loader's page read runs at once, so each check is over when forceUpdate returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void closeStore() throws Exception {
        store.shutdown();
    }

    @Test
    public void newerStoreVersionOffersTheStorePage() throws Exception {
        HomeNew home = home();
        check(home, page("2.0"));
        // The request path is /details?id= followed by the package name, so the loader appends the
        // package to storePageUrl.
        assertEquals("/details?id=com.calteto.radiochanderidunia", store.takeRequest().getPath());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(GooglePlayStoreAppVersionNameLoader.storePageUrl + "com.calteto.radiochanderidunia", started().getDataString());
    }

    @Test
    public void sameVersionOrNoReadableVersionShowsNothing() {
        HomeNew home = home();
        // The test expects the spaces around 1.0 not to make it count as a different version.
        check(home, page(" 1.0 "));
        check(home, new MockResponse().setResponseCode(404));
        check(home, new MockResponse().setBody("<html>no version here</html>"));
        // Three requests prove every check reached the server, so no dialog does not come from a
        // request that was skipped.
        assertEquals(3, store.getRequestCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void check(HomeNew home, MockResponse page) {
        store.enqueue(page);
        // storePageUrl is static, so each check points it at this test's server before calling
        // forceUpdate.
        GooglePlayStoreAppVersionNameLoader.storePageUrl = store.url("/details?id=").toString();
        home.forceUpdate();
        idle();
    }

    private static MockResponse page(String version) {
        return new MockResponse().setBody("<html><div itemprop=\"softwareVersion\">" + version + "</div></html>");
    }
}
