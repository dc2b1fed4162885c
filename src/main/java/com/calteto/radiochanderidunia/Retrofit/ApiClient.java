package com.calteto.radiochanderidunia.Retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Retrofit client on the app's server. The RSS feeds go through the same client by absolute URL.
 */
public class ApiClient {

    /**
     * The app's server; here the stand-in server on this machine.
     */
    public static final String BASE_URL = "http://localhost:8765/api/";

    private static Retrofit retrofit = null;

    /**
     * The XML converter comes first: it only takes plain classes (RssResponse), so the JSON lists
     * (List of AdMob, List of NewsPaper) fall through to Gson. Callbacks run on the main thread,
     * as Retrofit does on a device, also where it does not detect Android (a JVM host).
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
