/*
 * Builds an ad screen whose background follows a saved theme and which prepares a full-screen
 * interstitial ad. onCreateView inflates the layout, starts the Mobile Ads SDK and opens the
 * private "Prefs" preferences before calling initAds. That order matters because initAds looks up
 * the views and then calls Chagetheme, which needs both prefs and adsLayout. The SDK init
 * listener, the tap listener on the image and the interstitial's ad listener are each given this
 * fragment.
 */
package com.calteto.radiochanderidunia.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.calteto.radiochanderidunia.R;

public class AdsFragment extends Fragment {

    View rootView;

    /**
     * Built, given its unit id and requested each time initAds runs, that is, on every view
     * creation.
     */
    InterstitialAd interstitialAd;
    RelativeLayout adsLayout;
    /**
     * Preference key for the theme name; HomeFragment declares the same key and reads the same
     * "Prefs" file, so one saved name drives both screens.
     */
    String themeKey = "";
    /**
     * Last value read by Chagetheme; getString falls back to an empty string when nothing is
     * stored, so it is not null there.
     */
    String themeName;
    SharedPreferences prefs;
    ImageView adImage;

    public AdsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fre_ad, null);

        // Starts the Mobile Ads SDK and reports completion to AdsInitListener, which gets this
        // fragment; the interstitial below is built and requested without waiting for that
        // callback.
        MobileAds.initialize(getActivity(), new AdsInitListener(this));

        // Must be set before initAds, since Chagetheme reads it; MODE_PRIVATE limits the file to
        // this app.
        prefs = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);


        initAds();

        return rootView;
    }


    private void initAds() {
        // Both lookups must happen before Chagetheme, which sets the background of adsLayout.
        adsLayout = rootView.findViewById(R.id.rl_freads);
        adImage = rootView.findViewById(R.id.image);

        Chagetheme();

        // A new InterstitialAd is built on every view creation, so one loaded earlier is replaced
        // rather than reused.
        interstitialAd = new InterstitialAd(getActivity());

        // The ad unit id comes from the string resource interstitial.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading starts at once with a default request; the ad listener is attached after this
        // call.
        interstitialAd.loadAd(adRequest);

        // Taps on the image go to InterstitialClickListener, which is given this fragment.
        adImage.setOnClickListener(new InterstitialClickListener(this));


        interstitialAd.setAdListener(new MoreAppsAdListener(this));


    }


    /**
     * Maps the saved theme name to a background drawable for adsLayout. Matching is exact and
     * case-sensitive, so "Blue" selects accueil_bg_gradient while "blue" matches nothing. The
     * checks are separate ifs, but the literals all differ, so at most one can match; a name with
     * no match leaves the layout's own background in place. Several names map to drawables named
     * differently, for example "Hologreen" uses bgblue.
     */
    private void Chagetheme() {

        themeName = prefs.getString(themeKey, "");

        if (themeName.equals("Blue")) {

            adsLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
        }

        if (themeName.equals("Pink")) {

            adsLayout.setBackgroundResource(R.drawable.bgpink);
        }
        if (themeName.equals("Orange")) {

            adsLayout.setBackgroundResource(R.drawable.bgorange);
        }
        if (themeName.equals("Yellow")) {

            adsLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
        }
        if (themeName.equals("Hologreen")) {

            adsLayout.setBackgroundResource(R.drawable.bgblue);
        }
        if (themeName.equals("Purple")) {

            adsLayout.setBackgroundResource(R.drawable.bgpurple_green);
        }
        if (themeName.equals("Sky")) {

            adsLayout.setBackgroundResource(R.drawable.bgpink_sky);
        }
        if (themeName.equals("Skin")) {

            adsLayout.setBackgroundResource(R.drawable.bgpink_purple);
        }

        if (themeName.equals("Rama")) {

            adsLayout.setBackgroundResource(R.drawable.bgrama_pink);
        }
        if (themeName.equals("Skyblue")) {

            adsLayout.setBackgroundResource(R.drawable.bgskyblue);
        }
        if (themeName.equals("Pinkgreen")) {

            adsLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }
        if (themeName.equals("Skylightgreen")) {

            adsLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
        }

        if (themeName.equals("Darknight")) {

            adsLayout.setBackgroundResource(R.drawable.bgdarknight);
        }
        if (themeName.equals("Curiosityblue")) {

            adsLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
        }
        if (themeName.equals("Ukraine")) {

            adsLayout.setBackgroundResource(R.drawable.bgukraine);
        }

        if (themeName.equals("Greendark")) {

            adsLayout.setBackgroundResource(R.drawable.bggreentodark);
        }
        if (themeName.equals("Freshturboscent")) {

            adsLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
        }
        if (themeName.equals("Kokocaremel")) {

            adsLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }
        if (themeName.equals("Virginamerica")) {

            adsLayout.setBackgroundResource(R.drawable.bgvirginamerica);
        }

        if (themeName.equals("Portrait")) {

            adsLayout.setBackgroundResource(R.drawable.bgportrait);
        }
        if (themeName.equals("Vine")) {

            adsLayout.setBackgroundResource(R.drawable.bgvine);
        }
        if (themeName.equals("Flickr")) {

            adsLayout.setBackgroundResource(R.drawable.bgflickr);
        }
        if (themeName.equals("Twitch")) {

            adsLayout.setBackgroundResource(R.drawable.bgtwitch);
        }

        if (themeName.equals("Predawn")) {

            adsLayout.setBackgroundResource(R.drawable.bgpredawn);
        }
        if (themeName.equals("Purplebliss")) {

            adsLayout.setBackgroundResource(R.drawable.bgpurplebliss);
        }
        if (themeName.equals("Hersheys")) {

            adsLayout.setBackgroundResource(R.drawable.bghersheys);
        }
        if (themeName.equals("Ash")) {

            adsLayout.setBackgroundResource(R.drawable.bgash);
        }

        if (themeName.equals("Strain")) {

            adsLayout.setBackgroundResource(R.drawable.bgstrain);
        }


    }


}
