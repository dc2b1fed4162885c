/*
 * Everything runs on the test thread. After the host state is set up, one loop advances the main
 * looper, moves the activity stack, starts pending services, prints the screen and taps, while the
 * helpers below only read or act on the screen passed to them. The services map is the one piece
 * of shared state; it is filled before the first activity, so a later start command reaches the
 * instance that is already bound. The server, the proxy properties and the exit trap are set
 * before the try, and the finally removes the trap and ends the server whatever the loop throws.
 */
package com.calteto.radiochanderidunia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calteto.radiochanderidunia.util.GooglePlayStoreAppVersionNameLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.security.Permission;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command's host part (README, "Start"): starts the stand-in server from stubs/, runs the
 * app from its launcher activity in Robolectric and plays the phone around it — it advances the
 * main looper in real time, builds each activity the app starts, creates the services it binds or
 * starts and hands their binders over, gives the splash sound media info, points the JVM's http
 * proxy at the stand-in for the news feeds and traps System.exit. It prints the current screen
 * each second and writes target/home.png once the home screen is up. A person's taps may be given
 * as -Drun.taps=a,b,... (ids, shown texts or "back"), one every 3 s once the home screen is up, each
 * screen before the next tap written to target/tap-N.png, the last to target/last.png. Not part
 * of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PacedAudioTrack.class)
public class AppRun {

    /**
     * Keyed by service class name. Holding the bound instance here keeps startService from
     * building a second instance of a service the app is already bound to.
     */
    private final Map<String, Service> services = new HashMap<>();

    @Test
    public void run() throws Exception {
        // This also sets when the home screenshot may be taken: the loop waits until the run's
        // midpoint.
        int seconds = Integer.getInteger("run.seconds", 20);
        // The server listens on port 8765, and its stderr is merged into stdout so one reader sees
        // both.
        Process server = new ProcessBuilder("python3", "-u", "stubs/server/server.py", "8765").redirectErrorStream(true).start();
        Thread serverLog = new Thread(() -> new BufferedReader(new InputStreamReader(server.getInputStream()))
                .lines().forEach(line -> System.out.println("[server] " + line)));
        // As a daemon thread, the log reader cannot keep the JVM alive after the test ends.
        serverLog.setDaemon(true);
        serverLog.start();
        // These standard JVM proxy properties send plain-http URL connections through the local
        // server on port 8765.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8765");
        GooglePlayStoreAppVersionNameLoader.storePageUrl = "http://localhost:8765/store/apps/details?id=";
        // The empty checkPermission lets every other action through. Only exit is refused, so an
        // app call to System.exit throws here instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("System.exit(" + status + ") trapped"); }
        });
        try {
            // Gives the server process half a second before the app makes its first request.
            Thread.sleep(500);
            // Every media source reports a 1500 ms duration and no preparation delay.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
            Application app = RuntimeEnvironment.getApplication();
            // Each listed service is created before any activity, and its onBind binder is
            // registered for its component, so bindService hands that binder back.
            for (Class<? extends Service> type : new Class[]{com.calteto.radiochanderidunia.RadioService.RadioService.class}) {
                Service service = Robolectric.buildService(type).create().get();
                services.put(type.getName(), service);
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(new Intent(app, type)));
            }
            // The top of the stack is the current screen; popping it resumes the one below.
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
            Activity current = stack.peek().get();
            // Splitting an empty property gives one empty string; remove("") drops the first empty
            // entry, so an unset property means no taps.
            List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("run.taps", "").split(",")));
            taps.remove("");
            int tapped = 0;
            boolean shot = false;
            long end = System.currentTimeMillis() + seconds * 1000L;
            long nextPrint = 0, nextTap = 0;
            long last = System.currentTimeMillis();
            // Each pass idles the main looper by the wall time since the last pass, so delays
            // posted by the app elapse at real pace. For example, a 10 ms sleep gives about 10 ms
            // of looper time.
            while (last < end) {
                Thread.sleep(10);
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
                last = now;
                // The next started activity is read before the finishing check, so an activity
                // started by a finishing screen is pushed after the pop.
                Intent next = shadowOf(app).getNextStartedActivity();
                // The bottom controller is never popped, so a finishing last screen stays current.
                if (current.isFinishing() && stack.size() > 1) {
                    stack.pop().pause().stop().destroy();
                    current = stack.peek().restart().resume().get();
                }
                if (next != null && next.getComponent() != null) {
                    // A screen that is already finishing is not paused or stopped again; it stays
                    // below the new one.
                    if (!current.isFinishing()) {
                        stack.peek().pause().stop();
                    }
                    // The class is looked up from the intent's component name and built with that
                    // intent, so the new activity's getIntent sees its extras.
                    stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                    current = stack.peek().get();
                } else if (next != null) {
                    System.out.println("[screen] the app asked the phone to open: " + next);
                }
                Intent started;
                // Drains every service start recorded since the last pass.
                while ((started = shadowOf(app).getNextStartedService()) != null) {
                    startService(started);
                }
                // The screen is printed at most once per second.
                if (now >= nextPrint) {
                    nextPrint = now + 1000;
                    System.out.println("[screen] " + describe(current));
                    // end - seconds * 500 is the run's midpoint. With 20 s, home.png is written at
                    // the first print on HomeNew after 10 s.
                    if (!shot && current instanceof HomeNew && now > end - seconds * 500L) {
                        screenshot(current, new File("target/home.png"));
                        shot = true;
                    }
                }
                // nextTap stays 0 until HomeNew is first current. The first tap comes 5 s later
                // and each following tap 3 s after the one before. With taps a,b: a is tapped, 3 s
                // later tap-1.png shows the result and b is tapped, and last.png shows the result
                // of b.
                if (nextTap == 0 && current instanceof HomeNew) {
                    nextTap = now + 5000;
                } else if (nextTap > 0 && now >= nextTap && tapped < taps.size()) {
                    nextTap = now + 3000;
                    if (tapped > 0) {
                        screenshot(current, new File("target/tap-" + tapped + ".png"));
                    }
                    tap(current, taps.get(tapped++));
                }
            }
            // Covers a run where home was current at the end but was never shot in the second
            // half.
            if (!shot && current instanceof HomeNew) {
                screenshot(current, new File("target/home.png"));
            }
            screenshot(current, new File("target/last.png"));
        } finally {
            // System.setSecurityManager(null) puts back the default.
            System.setSecurityManager(null);
            server.destroy();
        }
    }

    /**
     * Reuses a service that was bound or started before. Otherwise it builds one with the intent
     * and remembers it. Each start command passes flags 0 and start id 1.
     */
    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        Service service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
            services.put(name, service);
        }
        service.onStartCommand(intent, 0, 1);
    }

    /**
     * A person's tap: "back", or a view named by its id or by the text it shows, in the dialog on
     * top if one is showing, else in the current screen.
     */
    private static void tap(Activity activity, String target) {
        System.out.println("[screen] tap: " + target);
        if (target.equals("back")) {
            activity.onBackPressed();
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's window is searched only while that dialog is showing.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // getIdentifier returns 0 when the app has no id by that name, and the search then falls
        // back to shown text.
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            ArrayList<View> found = new ArrayList<>();
            // The first text match in tree order is used.
            root.findViewsWithText(found, target, View.FIND_VIEWS_WITH_TEXT);
            view = found.isEmpty() ? null : found.get(0);
        }
        // Climbs to the nearest clickable ancestor, for example from a label to the clickable row
        // around it. The climb stops at the root, whose parent is not a View.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick returns false when the view has no click listener, and that is reported the
        // same way as no view.
        if (view == null || !view.performClick()) {
            System.out.println("[screen] nothing to tap: " + target);
        }
    }

    private static String describe(Activity activity) {
        String name = activity.getClass().getSimpleName();
        // Home gets a richer line: its state, song and time fields, then the title and texts of
        // the ViewPager's current tab.
        if (activity instanceof HomeNew) {
            name += " | state: " + text(activity, R.id.state) + " | song: " + text(activity, R.id.song)
                    + " | time: " + text(activity, R.id.chronometer_home);
            ViewPager pager = activity.findViewById(R.id.view_pager);
            // Asks the adapter for the current page's fragment. Its view is null until the
            // fragment has been created, which gives an empty tab text.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
            name += " | tab " + pager.getAdapter().getPageTitle(pager.getCurrentItem()) + ": " + (page == null ? "" : shown(page));
        } else {
            name += " | " + shown(activity.getWindow().getDecorView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            name += " | dialog: " + shown(dialog.getWindow().getDecorView());
        }
        return name;
    }

    /**
     * The texts a person sees in a view tree, and the size of each list shown.
     */
    private static String shown(View view) {
        // A hidden view contributes nothing, and neither do its children.
        if (!view.isShown()) {
            return "";
        }
        // A list is reported by its adapter's item count only; its rows are not walked.
        if (view instanceof RecyclerView) {
            return "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + "] ";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Each non-empty text ends with " / ". For example, texts "Play" and "Live" give "Play
            // / Live / ".
            return text.length() == 0 ? "" : text + " / ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * Gives "-" when the id is missing or names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "-";
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] screenshot written to " + file);
    }
}
