package com.calteto.radiochanderidunia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.calteto.radiochanderidunia.RadioService.RadioManager;
import com.calteto.radiochanderidunia.util.GooglePlayStoreAppVersionNameLoader;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Host part shared by the home screen tests: the phone state a launch leaves behind (the splash
 * has stored a stream URL), no radio service bound, and a store page nobody serves.
 */
abstract class HomeHost {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.calteto.radiochanderidunia";
    Application app;

    @Before
    public void host() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Statics outlive a test in one sandbox: RadioManager would keep an earlier test's context.
        set(RadioManager.class, null, "instance", null);
        set(RadioManager.class, null, "service", null);
        GooglePlayStoreAppVersionNameLoader.storePageUrl = "http://127.0.0.1:9/";
        prefs().edit().putString("streamurl", "http://127.0.0.1:9/stream").apply();
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("Prefs", 0);
    }

    HomeNew home() {
        HomeNew home = Robolectric.buildActivity(HomeNew.class).setup().get();
        idle();
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    static Object get(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void set(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }
}
