/*
 * Retrofit declarations for the server's JSON lists and for RSS feeds. The relative paths resolve
 * against the client's base URL, while getRssFeed's full URL replaces that base.
 */
package com.calteto.radiochanderidunia.Retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET("admobs")
    Call<List<AdMob>> getAdMobs(@Query("date") String date, @Query("admin_id") String adminId);

    @GET("newspapers")
    Call<List<NewsPaper>> getNewsPapers(@Query("admin_id") String adminId);

    /**
     * Loads one RSS feed from its full URL.
     */
    @GET
    Call<RssResponse> getRssFeed(@Url String url);
}
