/*
 * Tests the home ad pager, the newspaper tab and the news pages against one MockWebServer on port
 * 8765. The http.proxyHost and http.proxyPort properties point at that server, so plain-http
 * requests to outside feed sites reach it too, and their request line carries the full URL. Each
 * test puts prefix-to-body entries in routes before it shows a fragment or activity. The
 * dispatcher serves the first matching prefix and answers 404 to anything else. Callbacks land on
 * the main looper, so await pumps it; next reads recorded requests in arrival order to check the
 * exact URLs sent. tearDown cancels calls still running on the API client, clears the proxy
 * properties and stops the server.
 */
package com.calteto.radiochanderidunia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calteto.radiochanderidunia.Retrofit.ApiClient;
import com.calteto.radiochanderidunia.news.NewsDetailPage;
import com.calteto.radiochanderidunia.news.RssFeedDetailActivity;
import com.calteto.radiochanderidunia.ui.HomeFragment;
import com.calteto.radiochanderidunia.ui.NewsPaperFragment;
import com.google.android.material.tabs.TabLayout;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's server (ads, newspapers) and the news feeds, served by one MockWebServer on the API's
 * port that also acts as the JVM's http proxy for the news sites, as the stand-in server does.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAndNewsTest {

    /**
     * Four ads, one per layout case. The first has an image, no title and an https link. The
     * second has an image, a title and a link with no scheme. The third has no image and an http
     * link. The fourth has an image but no title and no link.
     */
    private static final String ADS = "[{\"images\":\"http://localhost:8765/img/a.png\",\"title\":\"\",\"description\":\"\",\"adLink\":\"https://ads.example/a\"},"
            + "{\"images\":\"http://localhost:8765/img/b.png\",\"title\":\"App B\",\"description\":\"Desc B\",\"adLink\":\"www.ads.example/b\"},"
            + "{\"images\":\"\",\"title\":\"Text C\",\"description\":\"Desc C\",\"adLink\":\"http://ads.example/c\"},"
            + "{\"images\":\"http://localhost:8765/img/d.png\",\"title\":\"\",\"description\":\"\"}]";
    /**
     * Two papers, so the grid has two rows and row 1 is Paper B.
     */
    private static final String PAPERS = "[{\"newTitle\":\"Paper A\",\"newURL\":\"https://a.example/\",\"newImage\":\"\"},"
            + "{\"newTitle\":\"Paper B\",\"newURL\":\"https://b.example/\",\"newImage\":\"\"}]";
    /**
     * Two stories. Only the first has an enclosure, which the /img/ route can serve, so only its
     * row can show a loaded image.
     */
    private static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>T</title>"
            + "<item><title>Story one</title><link>https://www.indiatoday.in/s1</link><pubDate>Mon, 01 Jun 2026</pubDate>"
            + "<description>d</description><guid>1</guid><enclosure url=\"http://localhost:8765/img/s1.png\" type=\"image/png\" length=\"0\"/></item>"
            + "<item><title>Story two</title><link>https://www.indiatoday.in/s2</link><pubDate>Tue, 02 Jun 2026</pubDate></item>"
            + "</channel></rss>";

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and route
     * table.
     */
    private final MockWebServer server = new MockWebServer();
    /** Start of the request target (the full URL for proxied requests) to body; anything else 404. */
    private final Map<String, byte[]> routes = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // The dispatcher runs on the server's own threads. Prefixes are tried in HashMap order, so
        // two keys that both match one target would make the reply depend on that order; the tests
        // keep them apart.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (Map.Entry<String, byte[]> route : routes.entrySet()) {
                    // Proxied feed requests carry the full URL here, which is why feed routes are
                    // keyed by full URL while API routes are keyed by path.
                    if (target(request).startsWith(route.getKey())) {
                        return new MockResponse().setBody(new Buffer().write(route.getValue()));
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // A fixed port, since the image URLs in ADS and FEED name 8765.
        server.start(8765);
        // These properties apply only to plain http, which the feed URLs use.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8765");
    }

    @After
    public void tearDown() throws Exception {
        ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().cancelAll();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    @Test
    public void homeFillsAdPagerFromServerInItsThreeLayouts() throws Exception {
        // The route must exist before show, because the fragment sends its request as soon as it
        // is created.
        routes.put("/api/admobs", ADS.getBytes());
        View root = show(new HomeFragment());
        ViewPager pager = root.findViewById(R.id.viewPagerr);
        await(() -> pager.getAdapter() != null);

        // The date is the local date as yyyy-MM-dd and admin_id is fixed at 45; next skips any
        // request sent earlier, such as an image fetch.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("/api/admobs?date=" + today + "&admin_id=45", next("/api/admobs"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rlAdMobsView).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.image_home_fragment).getVisibility());
        // Every entry becomes a page, including the last one, which has no link.
        assertEquals(4, pager.getAdapter().getCount());

        // Image without title: banner (Know More only with a link); image with title: card; no
        // image: text.
        View banner = page(pager, 0), card = page(pager, 1), text = page(pager, 2), unlinked = page(pager, 3);
        // The fourth entry has an image and no title, so it gets the banner layout, but with no
        // link its button stays hidden.
        assertShown(unlinked, R.id.rlImageView);
        assertGone(unlinked, R.id.btnKnowMore);
        assertShown(banner, R.id.rlImageView, R.id.btnKnowMore);
        assertGone(banner, R.id.rlCommercialAdds, R.id.rlNormalAdds);
        assertShown(card, R.id.rlCommercialAdds, R.id.btnAction);
        assertGone(card, R.id.rlImageView, R.id.rlNormalAdds);
        assertEquals("App B", ((TextView) card.findViewById(R.id.tvAppName)).getText().toString());
        assertShown(text, R.id.rlNormalAdds, R.id.btnVisit);
        assertGone(text, R.id.rlImageView, R.id.rlCommercialAdds);
        assertEquals("Desc C", ((TextView) text.findViewById(R.id.tvDescription)).getText().toString());
    }

    @Test
    public void adButtonsOpenOnlyHttpAndHttpsLinks() {
        routes.put("/api/admobs", ADS.getBytes());
        ViewPager pager = show(new HomeFragment()).findViewById(R.id.viewPagerr);
        await(() -> pager.getAdapter() != null);

        // Each button that opens something starts an ACTION_VIEW intent carrying the ad's link as
        // its data.
        page(pager, 0).findViewById(R.id.btnKnowMore).performClick();
        assertView("https://ads.example/a", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        page(pager, 1).findViewById(R.id.btnAction).performClick();
        // The card's link has no scheme, so its button starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        page(pager, 2).findViewById(R.id.btnVisit).performClick();
        assertView("http://ads.example/c", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeShowsItsImageForAnEmptyListAndOffline() {
        routes.put("/api/admobs", "[]".getBytes());
        View root = show(new HomeFragment());
        // Right after show the image is still hidden; it appears only once the empty list arrives.
        assertEquals(View.GONE, root.findViewById(R.id.image_home_fragment).getVisibility());
        await(() -> root.findViewById(R.id.image_home_fragment).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.rlAdMobsView).getVisibility());

        // Offline the image shows at once, with no request and no callback.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline. The checks below run with no await, so the
        // fragment must decide at once.
        shadowOf(cm).setActiveNetworkInfo(null);
        View offline = show(new HomeFragment());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.image_home_fragment).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.rlAdMobsView).getVisibility());
    }

    @Test
    public void newsTabListsServerPapersThatOpenTheNewsPage() throws Exception {
        routes.put("/api/newspapers", PAPERS.getBytes());
        View root = show(new NewsPaperFragment());
        RecyclerView grid = root.findViewById(R.id.rvNewsPapers);
        await(() -> grid.getAdapter() != null);

        // The newspaper request carries only admin_id=45, with no date.
        assertEquals("/api/newspapers?admin_id=45", next("/api/newspapers"));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertShown(root, R.id.rvNewsPapers);
        assertGone(root, R.id.tvEmptyView, R.id.progress);
        // The RecyclerView creates no row views until it is measured and laid out, so getChildAt
        // would return null without this.
        layout(grid);
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailPage.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://b.example/", intent.getStringExtra("link"));
        assertEquals("Paper B", intent.getStringExtra("paper"));
    }

    @Test
    public void newsTabShowsEmptyStateForAnEmptyList() {
        routes.put("/api/newspapers", "[]".getBytes());
        View root = show(new NewsPaperFragment());
        await(() -> root.findViewById(R.id.tvEmptyView).getVisibility() == View.VISIBLE);
        assertGone(root, R.id.rvNewsPapers, R.id.progress);
    }

    @Test
    public void paperCardOpensNewsPageListingTheFirstTabsFeedWithImages() throws Exception {
        // A full-URL key, since this feed request goes through the proxy; the /img/ route answers
        // the enclosure's image fetch with a small PNG.
        routes.put("http://www.indiatoday.in/rss/home", FEED.getBytes());
        routes.put("/img/", png());
        show(new NewsPaperFragment()).findViewById(R.id.cardIndiaToday).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds the news page from the intent the card started, as the system would.
        Activity page = Robolectric.buildActivity(NewsDetailPage.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rvNews);
        await(() -> list.getAdapter() != null);

        assertEquals("India Today", page.getTitle().toString());
        assertEquals("India Today", NewsDetailPage.newsPaper);
        // This paper's page has 12 feed tabs, and the list shows the first tab's feed.
        assertEquals(12, ((TabLayout) page.findViewById(R.id.feedTabs)).getTabCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertShown(page.getWindow().getDecorView(), R.id.rvNews);
        assertGone(page.getWindow().getDecorView(), R.id.newsProgress, R.id.tvNewsError);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("Story one", ((TextView) row.findViewById(R.id.tvNewsTitle)).getText().toString());
        assertEquals("Mon, 01 Jun 2026", ((TextView) row.findViewById(R.id.tvNewsDate)).getText().toString());
        // The image loads later than the row is bound, so the test waits for it.
        await(() -> row.findViewById(R.id.ivNewsImage).getVisibility() == View.VISIBLE);
        assertGone(row, R.id.ivNewsDefault);
    }

    @Test
    public void newsItemOpensDetailPageWithItsLink() {
        routes.put("http://www.indiatoday.in/rss/home", FEED.getBytes());
        RecyclerView list = openNewsPage("India Today").findViewById(R.id.rvNews);
        await(() -> list.getAdapter() != null);
        layout(list);
        // Row 1 is the second story, so the detail page must load that story's link.
        list.getChildAt(1).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RssFeedDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(RssFeedDetailActivity.class, intent).setup().get();
        WebView webView = detail.findViewById(R.id.newsWebView);
        assertEquals("https://www.indiatoday.in/s2", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void feedTabsFollowThePapersTable() throws Exception {
        // No routes are set, so every feed request gets a 404, but the server still records it for
        // next.
        TabLayout tabs = openNewsPage("Times Of India").findViewById(R.id.feedTabs);
        tabs.getTabAt(1).select();
        // next returns matching requests in the order the server recorded them, so the two feed
        // URLs must arrive in this order.
        assertEquals("http://timesofindia.indiatimes.com/rssfeeds/1221656.cms", next("http://"));
        assertEquals("http://timesofindia.indiatimes.com/rssfeedstopstories.cms", next("http://"));

        // NDTV has no feeds of its own: tabs 0 to 4 load nothing, tab 5 the fixed India Today feed.
        tabs = openNewsPage("NDTV").findViewById(R.id.feedTabs);
        // next would return any http request sent here, so the assertion below also proves tab 3
        // sent none.
        tabs.getTabAt(3).select();
        tabs.getTabAt(5).select();
        assertEquals("http://www.indiatoday.in/rss/1206514", next("http://"));
    }

    /** The target of the next request starting with prefix, skipping others. */
    private String next(String prefix) throws InterruptedException {
        // Each wait lasts up to 10 seconds, and a timeout returns null, which ends the loop. Every
        // request taken is used up, so a later next call never sees the skipped ones.
        for (RecordedRequest request; (request = server.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
            if (target(request).startsWith(prefix)) {
                return target(request);
            }
        }
        throw new AssertionError("no request for " + prefix);
    }

    /** The request line's target: the path, or the full URL of a proxied request. */
    private static String target(RecordedRequest request) {
        // A request line such as GET /api/newspapers HTTP/1.1 splits into three tokens; token 1 is
        // the target.
        return request.getRequestLine().split(" ")[1];
    }

    private View show(Fragment fragment) {
        // A plain AppCompatActivity hosts the fragment; commitNow makes its view exist before this
        // method returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private Activity openNewsPage(String paper) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailPage.class).putExtra("paper", paper);
        // Opens the news page straight from a paper name in the paper extra, with no card click.
        return Robolectric.buildActivity(NewsDetailPage.class, intent).setup().get();
    }

    /** Callbacks arrive on the main looper: run it, with short real waits, until done. */
    private static void await(BooleanSupplier done) {
        // Up to 200 rounds of 25 ms, about 5 seconds of real time. The sleep gives the HTTP
        // threads time to post their callbacks before the looper is idled.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View page(ViewPager pager, int position) {
        PagerAdapter adapter = pager.getAdapter();
        // instantiateItem into a throwaway FrameLayout builds a page view without laying out the
        // pager; each call builds a new view.
        return (View) adapter.instantiateItem(new FrameLayout(pager.getContext()), position);
    }

    private static void layout(RecyclerView list) {
        // An exact 1080 by 1920 size gives the list room to bind its visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void assertView(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    private static void assertShown(View root, int... ids) {
        for (int id : ids) {
            assertEquals(View.VISIBLE, root.findViewById(id).getVisibility());
        }
    }

    private static void assertGone(View root, int... ids) {
        for (int id : ids) {
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        }
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 image written as PNG, so the image loader gets a real image to decode.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
