/*
 * Handles the Retrofit reply for the home screen's ad list. A 200 reply with ads shows the ad card
 * and starts the auto-scrolling pager, and a 200 reply with no ads shows the home image instead.
 * Non-200 replies and failures leave the screen unchanged.
 */
package com.calteto.radiochanderidunia.ui;

import android.util.Log;
import android.view.View;

import com.calteto.radiochanderidunia.Retrofit.AdMob;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdMobCallback implements Callback<List<AdMob>> {
    final HomeFragment fragment;

    AdMobCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Call<List<AdMob>> call, Response<List<AdMob>> response) {
        if (response.code() == 200) {
            List<AdMob> ads = response.body();
            Log.e("listtt", String.valueOf(ads.size()));

            if (!ads.isEmpty()) {
                this.fragment.adMobsCard.setVisibility(View.VISIBLE);
                this.fragment.homeImage.setVisibility(View.GONE);
                // Each slide takes twice the default scroll time and advances every 3000 ms, and a
                // touch stops the auto-scroll.
                this.fragment.autoScrollPager.setScrollDurationFactor(2.0d);
                // The adapter is an inner class of the fragment, so it is created with the
                // fragment.new form over the fetched list.
                this.fragment.autoScrollPager.setAdapter(this.fragment.new CustomPagerAdapter(this.fragment.getActivity(), ads));
                this.fragment.autoScrollPager.setInterval(3000);
                this.fragment.autoScrollPager.startAutoScroll();
                this.fragment.autoScrollPager.setStopScrollWhenTouch(true);
                return;
            }
            this.fragment.homeImage.setVisibility(View.VISIBLE);
            this.fragment.adMobsCard.setVisibility(View.GONE);
        }
    }

    public void onFailure(Call<List<AdMob>> call, Throwable t) {
    }
}
