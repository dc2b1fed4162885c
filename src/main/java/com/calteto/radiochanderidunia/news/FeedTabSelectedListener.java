/*
 * Chooses which RSS feed the news fragment loads when the user selects a tab. The selected tab
 * position drives an outer switch: for positions 0 to 4 the feed also depends on the static
 * NewsDetailPage.newsPaper name, which is first turned into an index and then into a feed path.
 * Positions 5 to 11 load a fixed India Today feed whatever paper is chosen. Each chosen path goes
 * to fragment.loadFeed, which does the fetch; an unmatched position or index loads nothing and
 * leaves the list as it was.
 */
package com.calteto.radiochanderidunia.news;

import com.google.android.material.tabs.TabLayout;

/**
 * Reads the fragment's tabLayout only at selection time, so that field must be set before any tab
 * selection reaches this listener.
 */
class FeedTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Fragment whose tabLayout is read and whose loadFeed is called; it is fixed for the
     * listener's lifetime.
     */
    private final RssFeedNewsFragment fragment;

    FeedTabSelectedListener(RssFeedNewsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Picks the feed from the fragment's selected tab position rather than from the tab argument,
     * and calls loadFeed at most once before returning.
     */
    public void onTabSelected(TabLayout.Tab tab) {
        switch (fragment.tabLayout.getSelectedTabPosition()) {
            case 0: {
                // A Java switch on a String throws NullPointerException when the value is null, so
                // newsPaper must be set before tabs 0 to 4 are selected.
                String newsPaper = NewsDetailPage.newsPaper;
                // -1 matches no case in the index switch below, so a paper name missing from this
                // table falls to default and no feed loads.
                int paperIndex = -1;
                // Maps each known paper name to an index; names mapped to 4 through 9 also reach
                // the default branch below and load nothing on this tab.
                switch (newsPaper) {
                    case "Navbharat Times":
                        paperIndex = 8;
                        break;
                    case "India Today":
                        paperIndex = 0;
                        break;
                    case "Lokmat":
                        paperIndex = 4;
                        break;
                    case "Times Of India":
                        paperIndex = 2;
                        break;
                    case "NDTV":
                        paperIndex = 6;
                        break;
                    case "Aaj Tak":
                        paperIndex = 7;
                        break;
                    case "Sakal":
                        paperIndex = 5;
                        break;
                    case "Jansatta":
                        paperIndex = 9;
                        break;
                    case "Google News":
                        paperIndex = 1;
                        break;
                    case "Jagran":
                        paperIndex = 3;
                        break;
                }
                // Indexes 0 and 1 share the India Today path, so "India Today" and "Google News"
                // load the same feed; for example "Jagran" maps to 3 and loads the Jagran national
                // news path.
                switch (paperIndex) {
                    case 0:
                    case 1:
                        fragment.loadFeed("www.indiatoday.in/rss/home");
                        return;
                    case 2:
                        fragment.loadFeed("timesofindia.indiatimes.com/rssfeeds/1221656.cms");
                        return;
                    case 3:
                        fragment.loadFeed("rss.jagran.com/rss/news/national.xml");
                        return;
                    // Reached for indexes 4 to 9 and for -1; the method returns without calling
                    // loadFeed, so nothing in this listener changes the list.
                    default:
                        return;
                }
            }
            // Same two-step lookup as tab 0, with each paper's second feed path; for example
            // "Times Of India" maps to 2 and loads its top-stories path.
            case 1: {
                String newsPaper = NewsDetailPage.newsPaper;
                int paperIndex = -1;
                switch (newsPaper) {
                    case "Navbharat Times":
                        paperIndex = 8;
                        break;
                    case "India Today":
                        paperIndex = 0;
                        break;
                    case "Lokmat":
                        paperIndex = 4;
                        break;
                    case "Times Of India":
                        paperIndex = 2;
                        break;
                    case "NDTV":
                        paperIndex = 6;
                        break;
                    case "Aaj Tak":
                        paperIndex = 7;
                        break;
                    case "Sakal":
                        paperIndex = 5;
                        break;
                    case "Jansatta":
                        paperIndex = 9;
                        break;
                    case "Google News":
                        paperIndex = 1;
                        break;
                    case "Jagran":
                        paperIndex = 3;
                        break;
                }
                switch (paperIndex) {
                    case 0:
                    case 1:
                        fragment.loadFeed("www.indiatoday.in/rss/1206584");
                        return;
                    case 2:
                        fragment.loadFeed("timesofindia.indiatimes.com/rssfeedstopstories.cms");
                        return;
                    case 3:
                        fragment.loadFeed("rss.jagran.com/rss/news/spotlight.xml");
                        return;
                    default:
                        return;
                }
            }
            // Same lookup again with the third set of paths; "Jagran" maps to 3 here and loads its
            // odd-news path.
            case 2: {
                String newsPaper = NewsDetailPage.newsPaper;
                int paperIndex = -1;
                switch (newsPaper) {
                    case "Navbharat Times":
                        paperIndex = 8;
                        break;
                    case "India Today":
                        paperIndex = 0;
                        break;
                    case "Lokmat":
                        paperIndex = 4;
                        break;
                    case "Times Of India":
                        paperIndex = 2;
                        break;
                    case "NDTV":
                        paperIndex = 6;
                        break;
                    case "Aaj Tak":
                        paperIndex = 7;
                        break;
                    case "Sakal":
                        paperIndex = 5;
                        break;
                    case "Jansatta":
                        paperIndex = 9;
                        break;
                    case "Google News":
                        paperIndex = 1;
                        break;
                    case "Jagran":
                        paperIndex = 3;
                        break;
                }
                switch (paperIndex) {
                    case 0:
                    case 1:
                        fragment.loadFeed("www.indiatoday.in/rss/1206614");
                        return;
                    case 2:
                        fragment.loadFeed("timesofindia.indiatimes.com/rssfeedmostread.cms");
                        return;
                    case 3:
                        fragment.loadFeed("rss.jagran.com/rss/news/oddnews.xml");
                        return;
                    default:
                        return;
                }
            }
            // Fourth set of paths; for Jagran this tab moves from a news section to its Bollywood
            // entertainment feed.
            case 3: {
                String newsPaper = NewsDetailPage.newsPaper;
                int paperIndex = -1;
                switch (newsPaper) {
                    case "Navbharat Times":
                        paperIndex = 8;
                        break;
                    case "India Today":
                        paperIndex = 0;
                        break;
                    case "Lokmat":
                        paperIndex = 4;
                        break;
                    case "Times Of India":
                        paperIndex = 2;
                        break;
                    case "NDTV":
                        paperIndex = 6;
                        break;
                    case "Aaj Tak":
                        paperIndex = 7;
                        break;
                    case "Sakal":
                        paperIndex = 5;
                        break;
                    case "Jansatta":
                        paperIndex = 9;
                        break;
                    case "Google News":
                        paperIndex = 1;
                        break;
                    case "Jagran":
                        paperIndex = 3;
                        break;
                }
                switch (paperIndex) {
                    case 0:
                    case 1:
                        fragment.loadFeed("www.indiatoday.in/rss/1206509");
                        return;
                    case 2:
                        fragment.loadFeed("timesofindia.indiatimes.com/rssfeedmostcommented.cms");
                        return;
                    case 3:
                        fragment.loadFeed("rss.jagran.com/rss/entertainment/bollywood.xml");
                        return;
                    default:
                        return;
                }
            }
            // Fifth and last paper-dependent set of paths; for Jagran this is its world news feed.
            case 4: {
                String newsPaper = NewsDetailPage.newsPaper;
                int paperIndex = -1;
                switch (newsPaper) {
                    case "Navbharat Times":
                        paperIndex = 8;
                        break;
                    case "India Today":
                        paperIndex = 0;
                        break;
                    case "Lokmat":
                        paperIndex = 4;
                        break;
                    case "Times Of India":
                        paperIndex = 2;
                        break;
                    case "NDTV":
                        paperIndex = 6;
                        break;
                    case "Aaj Tak":
                        paperIndex = 7;
                        break;
                    case "Sakal":
                        paperIndex = 5;
                        break;
                    case "Jansatta":
                        paperIndex = 9;
                        break;
                    case "Google News":
                        paperIndex = 1;
                        break;
                    case "Jagran":
                        paperIndex = 3;
                        break;
                }
                switch (paperIndex) {
                    case 0:
                    case 1:
                        fragment.loadFeed("www.indiatoday.in/rss/1206577");
                        return;
                    case 2:
                        fragment.loadFeed("timesofindia.indiatimes.com/rssfeeds/296589292.cms");
                        return;
                    case 3:
                        fragment.loadFeed("rss.jagran.com/rss/news/world.xml");
                        return;
                    default:
                        return;
                }
            }
            // From position 5 on, the paper name is not read at all: every paper, including those
            // that load nothing on tabs 0 to 4, gets an India Today path here.
            case 5:
                fragment.loadFeed("www.indiatoday.in/rss/1206514");
                return;
            case 6:
                fragment.loadFeed("www.indiatoday.in/rss/1206500");
                return;
            case 7:
                fragment.loadFeed("www.indiatoday.in/rss/1206550");
                return;
            case 8:
                fragment.loadFeed("www.indiatoday.in/rss/1206551");
                return;
            case 9:
                fragment.loadFeed("www.indiatoday.in/rss/1206513");
                return;
            case 10:
                fragment.loadFeed("www.indiatoday.in/rss/1206613");
                return;
            case 11:
                fragment.loadFeed("www.indiatoday.in/rss/1206504");
                return;
            // Positions past 11, or -1 when no tab is selected, load nothing.
            default:
                return;
        }
    }

    /**
     * Left empty, so tapping the tab that is already selected does not reload its feed.
     */
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Left empty; leaving a tab needs no action because the newly selected tab triggers its own
     * load.
     */
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
