/*
 * Builds the home screen: it inflates the layout, applies the saved theme background, requests a
 * native ad for a template view and, when a network is up, asks the server for a dated list of
 * promotions. onCreateView opens the "Prefs" preferences before initViews. initViews looks up
 * every view first, then runs setupViewPager, which needs homeImage, and Chagetheme, which needs
 * prefs and homeLayout. The server reply goes to AdMobCallback, and CustomPagerAdapter turns a
 * list of AdMob records into pages, choosing one of three card layouts per record and opening
 * links through the fragment. Several fields are static, so every instance shares them and they
 * keep their references beyond any one view.
 */
package com.calteto.radiochanderidunia.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.calteto.radiochanderidunia.R;
import com.calteto.radiochanderidunia.Retrofit.AdMob;
import com.calteto.radiochanderidunia.Retrofit.ApiClient;
import com.calteto.radiochanderidunia.Retrofit.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Static and public, so each view creation overwrites it with that view's text view and any
     * class can reach it without a fragment reference.
     */
    public static TextView scroll;

    public static String resultText = "";

    public static boolean playingflag = false;

    LinearLayout homeLayout;

    View rootView;

    /**
     * Sent as the second argument of getAdMobs with every request.
     */
    public static final String AD_MOB_ADMIN_ID = "45";

    int counter = 0;

    CardView adMobsCard;


    LinearLayout adMobsLayout;

    TemplateView nativeTemplate;

    SharedPreferences prefs;

    /**
     * Same key and "Prefs" file as AdsFragment, so both screens follow one saved theme name.
     */
    String themeKey = "";


    String themeName;

    ImageView homeImage;


    /**
     * Created once when the class loads and shared by every instance.
     */
    static Handler handler = new Handler();

    /**
     * Looked up in setupViewPager, whether or not a network is available.
     */
    AutoScrollViewPager autoScrollPager;

    public static ImageView songimage;

    public HomeFragment() {

    }


    @Nullable
    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent. prefs must be opened before initViews, because
        // Chagetheme inside it reads them.
        rootView = inflater.inflate(R.layout.main_center_new, null);
        prefs = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        initViews();
        return rootView;
    }

    /**
     * Builds the API interface from the shared client and sends today's date plus AD_MOB_ADMIN_ID.
     * enqueue returns at once, and the reply or failure arrives later at AdMobCallback, which is
     * given this fragment. It is only called when isConnected returns true.
     */
    private void loadAdMobs() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getAdMobs(getCurrentDate(), AD_MOB_ADMIN_ID).enqueue(new AdMobCallback(this));
    }

    /**
     * Returns the device's current local date as yyyy-MM-dd, with single-digit months and days
     * zero-padded, so a four-digit year gives a ten-character string. The same Date is formatted
     * for the error-level log under tag currentTime and for the return value, so both strings
     * match.
     */
    private String getCurrentDate() {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Log.e("currentTime", "getCurrentTime: " + simpleDateFormat.format(currentTime));
        return simpleDateFormat.format(currentTime);
    }

    /**
     * Order matters here: every findViewById runs before setupViewPager and Chagetheme, which use
     * homeImage and homeLayout.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initViews() {
        homeImage = rootView.findViewById(R.id.image_home_fragment);
        adMobsLayout = rootView.findViewById(R.id.llAdMobsView);
        adMobsCard = rootView.findViewById(R.id.rlAdMobsView);
        scroll = rootView.findViewById(R.id.scroll);
        homeLayout = rootView.findViewById(R.id.rl_frehome);
        nativeTemplate = rootView.findViewById(R.id.my_template);

        // If the layout gives this view marquee ellipsizing, the text scrolls only while the view
        // is selected, so it is selected here without needing focus.
        scroll.setSelected(true);

        setupViewPager(rootView);
        Chagetheme();

        // The native ad unit comes from the string resource nativeads, and a loaded ad goes to
        // NativeAdLoadedListener, which gets this fragment. This request is sent whatever the
        // connectivity, unlike the server call.
        AdLoader adLoader = new AdLoader.Builder(getActivity(), getResources().getString(R.string.nativeads))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Offline, homeImage is made visible in place of server promotions; online, its visibility is
     * left as the layout sets it.
     */
    private void setupViewPager(View v) {
        autoScrollPager = v.findViewById(R.id.viewPagerr);
        if (isConnected()) {
            loadAdMobs();
        } else {
            homeImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns each AdMob record into one page, reading the list by position and holding the caller's
     * list by reference. As with any PagerAdapter, a change to that list must be followed by
     * notifyDataSetChanged.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context context;

        List<AdMob> ads;

        public CustomPagerAdapter(Context context, List<AdMob> ads) {
            this.context = context;
            this.ads = ads;
        }

        /**
         * Displays an image with rounded corners. The placeholder is shown while loading, for an
         * empty URI and on failure, disk caching is on, and the corner radius is 10 px. The shared
         * ImageLoader singleton is initialised with the library's default configuration only on
         * first use, and later calls reuse it.
         */
        public void ImageLoadWithRoundedCorners(String url, ImageView imageview) {
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.placeholder)
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .cacheOnDisk(true)
                    .displayer(new RoundedBitmapDisplayer(10))
                    .build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(defaultOptions)
                    .memoryCache(new WeakMemoryCache())
                    .threadPoolSize(3)
                    .discCacheSize(100 * 1024 * 1024)
                    .build();
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            }
            imageLoader.displayImage(url, imageview, defaultOptions);
        }

        /**
         * Removes the page built by instantiateItem; the object passed in is that page's root
         * view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return ads.size();
        }

        /**
         * Pages are keyed by their own root view, which instantiateItem both adds and returns.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Chooses one of three layouts per record. A non-empty image with an empty title gives a
         * bare banner with an optional know-more button, and an image with a title gives an app
         * card with logo, name and description. No image gives a text card with title and
         * description. For example, images "a.png" with title "" gives the banner. In each case
         * only the shown layout's button becomes visible, and only when adLink is non-null and
         * non-empty.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_ad_slider, container, false);
            TextView tvAppName = layout.findViewById(R.id.tvAppName);
            TextView tvAppDescription = layout.findViewById(R.id.tvAppDescription);
            TextView tvTitle = layout.findViewById(R.id.tvTitle);
            TextView tvDescription = layout.findViewById(R.id.tvDescription);
            ImageView ivLogo = layout.findViewById(R.id.ivLogo);
            Button btnAction = layout.findViewById(R.id.btnAction);
            Button btnVisit = layout.findViewById(R.id.btnVisit);
            Button btnKnowMore = layout.findViewById(R.id.btnKnowMore);
            RelativeLayout rlBackground = layout.findViewById(R.id.rlBackground);
            RelativeLayout rlNormalAdds = layout.findViewById(R.id.rlNormalAdds);
            RelativeLayout rlImageView = layout.findViewById(R.id.rlImageView);
            ImageView ivBannerImage = layout.findViewById(R.id.ivBannerImage);
            LinearLayout rlCommercialAdds = layout.findViewById(R.id.rlCommercialAdds);
            if (ads.get(position).getImages() != null && !ads.get(position).getImages().equals("")) {
                if (ads.get(position).getTitle().equals("")) {
                    rlImageView.setVisibility(View.VISIBLE);
                    rlCommercialAdds.setVisibility(View.GONE);
                    rlNormalAdds.setVisibility(View.GONE);
                    ImageLoadWithRoundedCorners(ads.get(position).getImages(), ivBannerImage);
                    if (ads.get(position).getAdLink() != null && !ads.get(position).getAdLink().equals("")) {
                        btnKnowMore.setVisibility(View.VISIBLE);
                    } else {
                        btnKnowMore.setVisibility(View.GONE);
                    }
                } else {
                    rlCommercialAdds.setVisibility(View.VISIBLE);
                    rlImageView.setVisibility(View.GONE);
                    rlNormalAdds.setVisibility(View.GONE);
                    tvAppName.setText(ads.get(position).getTitle());
                    tvAppDescription.setText(ads.get(position).getDescription());
                    ImageLoadWithRoundedCorners(ads.get(position).getImages(), ivLogo);
                    if (ads.get(position).getAdLink() != null && !ads.get(position).getAdLink().equals("")) {
                        btnAction.setVisibility(View.VISIBLE);
                    } else {
                        btnAction.setVisibility(View.GONE);
                    }
                }
            } else {
                rlNormalAdds.setVisibility(View.VISIBLE);
                rlCommercialAdds.setVisibility(View.GONE);
                rlImageView.setVisibility(View.GONE);
                tvTitle.setText(ads.get(position).getTitle());
                tvDescription.setText(ads.get(position).getDescription());
                if (ads.get(position).getAdLink() != null && !ads.get(position).getAdLink().equals("")) {
                    btnVisit.setVisibility(View.VISIBLE);
                } else {
                    btnVisit.setVisibility(View.GONE);
                }
            }
            // Listeners are attached to all three buttons whatever layout was chosen; each gets
            // this adapter and the page position.
            btnVisit.setOnClickListener(new PagerAdVisitClickListener(this, position));
            btnAction.setOnClickListener(new PagerAdActionClickListener(this, position));
            btnKnowMore.setOnClickListener(new PagerAdKnowMoreClickListener(this, position));
            // The page must be added to the container here; the pager does not add it itself.
            container.addView(layout);
            return layout;
        }

        /**
         * Starts an ACTION_VIEW intent for the parsed link through the enclosing fragment's
         * startActivity.
         */
        public void openLink(String link) {
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browseIntent);
        }
    }

    /**
     * Returns true only when there is an active network that reports both available and connected;
     * with no active network the result is false.
     */
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Applies the same name-to-drawable mapping as AdsFragment, but to homeLayout. Matching is
     * exact and case-sensitive, and an unmatched name leaves the layout background unchanged. The
     * return type is boxed Void, so the result is always null.
     */
    public Void Chagetheme() {

        themeName = prefs.getString(themeKey, "");

        if (themeName.equals("Blue")) {

            homeLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
        }

        if (themeName.equals("Pink")) {

            homeLayout.setBackgroundResource(R.drawable.bgpink);
        }
        if (themeName.equals("Orange")) {

            homeLayout.setBackgroundResource(R.drawable.bgorange);
        }
        if (themeName.equals("Yellow")) {

            homeLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
        }
        if (themeName.equals("Hologreen")) {

            homeLayout.setBackgroundResource(R.drawable.bgblue);
        }
        if (themeName.equals("Purple")) {

            homeLayout.setBackgroundResource(R.drawable.bgpurple_green);
        }
        if (themeName.equals("Sky")) {

            homeLayout.setBackgroundResource(R.drawable.bgpink_sky);
        }
        if (themeName.equals("Skin")) {

            homeLayout.setBackgroundResource(R.drawable.bgpink_purple);
        }

        if (themeName.equals("Rama")) {

            homeLayout.setBackgroundResource(R.drawable.bgrama_pink);
        }
        if (themeName.equals("Skyblue")) {

            homeLayout.setBackgroundResource(R.drawable.bgskyblue);
        }
        if (themeName.equals("Pinkgreen")) {

            homeLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }
        if (themeName.equals("Skylightgreen")) {

            homeLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
        }

        if (themeName.equals("Darknight")) {

            homeLayout.setBackgroundResource(R.drawable.bgdarknight);
        }
        if (themeName.equals("Curiosityblue")) {

            homeLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
        }
        if (themeName.equals("Ukraine")) {

            homeLayout.setBackgroundResource(R.drawable.bgukraine);
        }

        if (themeName.equals("Greendark")) {

            homeLayout.setBackgroundResource(R.drawable.bggreentodark);
        }
        if (themeName.equals("Freshturboscent")) {

            homeLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
        }
        if (themeName.equals("Kokocaremel")) {

            homeLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }
        if (themeName.equals("Virginamerica")) {

            homeLayout.setBackgroundResource(R.drawable.bgvirginamerica);
        }

        if (themeName.equals("Portrait")) {

            homeLayout.setBackgroundResource(R.drawable.bgportrait);
        }
        if (themeName.equals("Vine")) {

            homeLayout.setBackgroundResource(R.drawable.bgvine);
        }
        if (themeName.equals("Flickr")) {

            homeLayout.setBackgroundResource(R.drawable.bgflickr);
        }
        if (themeName.equals("Twitch")) {

            homeLayout.setBackgroundResource(R.drawable.bgtwitch);
        }

        if (themeName.equals("Predawn")) {

            homeLayout.setBackgroundResource(R.drawable.bgpredawn);
        }
        if (themeName.equals("Purplebliss")) {

            homeLayout.setBackgroundResource(R.drawable.bgpurplebliss);
        }
        if (themeName.equals("Hersheys")) {

            homeLayout.setBackgroundResource(R.drawable.bghersheys);
        }
        if (themeName.equals("Ash")) {

            homeLayout.setBackgroundResource(R.drawable.bgash);
        }

        if (themeName.equals("Strain")) {

            homeLayout.setBackgroundResource(R.drawable.bgstrain);
        }


        return null;
    }


}
