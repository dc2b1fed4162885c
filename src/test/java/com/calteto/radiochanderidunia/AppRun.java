package com.calteto.radiochanderidunia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calteto.radiochanderidunia.util.GooglePlayStoreAppVersionNameLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

/**
 * The start command's host part (README, "Start"): starts the stand-in server from stubs/, runs the
 * app from its launcher activity in Robolectric and plays the phone around it — it advances the
 * main looper in real time, builds each activity the app starts, creates the services it binds or
 * starts and hands their binders over, gives the splash sound media info, points the JVM's http
 * proxy at the stand-in for the news feeds and traps System.exit. It prints the current screen
 * each second and writes target/home.png once the home screen is up. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PacedAudioTrack.class)
public class AppRun {

    private final Map<String, Service> services = new HashMap<>();

    @Test
    public void run() throws Exception {
        int seconds = Integer.getInteger("run.seconds", 20);
        Process server = new ProcessBuilder("python3", "-u", "stubs/server/server.py", "8765").redirectErrorStream(true).start();
        Thread serverLog = new Thread(() -> new BufferedReader(new InputStreamReader(server.getInputStream()))
                .lines().forEach(line -> System.out.println("[server] " + line)));
        serverLog.setDaemon(true);
        serverLog.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8765");
        GooglePlayStoreAppVersionNameLoader.storePageUrl = "http://localhost:8765/store/apps/details?id=";
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("System.exit(" + status + ") trapped"); }
        });
        try {
            Thread.sleep(500);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
            Application app = RuntimeEnvironment.getApplication();
            for (Class<? extends Service> type : new Class[]{com.calteto.radiochanderidunia.RadioService.RadioService.class}) {
                Service service = Robolectric.buildService(type).create().get();
                services.put(type.getName(), service);
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(new Intent(app, type)));
            }
            Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
            boolean shot = false;
            long end = System.currentTimeMillis() + seconds * 1000L;
            long nextPrint = 0;
            long last = System.currentTimeMillis();
            while (last < end) {
                Thread.sleep(10);
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
                last = now;
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
                Intent started;
                while ((started = shadowOf(app).getNextStartedService()) != null) {
                    startService(started);
                }
                if (System.currentTimeMillis() >= nextPrint) {
                    nextPrint = System.currentTimeMillis() + 1000;
                    System.out.println("[screen] " + describe(current));
                    if (!shot && current instanceof HomeNew && System.currentTimeMillis() > end - seconds * 500L) {
                        screenshot(current, new File("target/home.png"));
                        shot = true;
                    }
                }
            }
            if (!shot && current instanceof HomeNew) {
                screenshot(current, new File("target/home.png"));
            }
        } finally {
            System.setSecurityManager(null);
            server.destroy();
        }
    }

    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        Service service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
            services.put(name, service);
        }
        service.onStartCommand(intent, 0, 1);
    }

    private static String describe(Activity activity) {
        String name = activity.getClass().getSimpleName();
        if (activity instanceof HomeNew) {
            return name + " | state: " + text(activity, R.id.state) + " | song: " + text(activity, R.id.song)
                    + " | time: " + text(activity, R.id.chronometer_home);
        }
        return name;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "-";
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] screenshot written to " + file);
    }
}
