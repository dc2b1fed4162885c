/*
 * Runs the main screen of a streaming radio app: a tabbed pager of five fragments, a play/pause
 * control with an elapsed-time chronometer, a music-volume bar, share and sleep-timer buttons,
 * banner and interstitial ads, and dialogs colored by a saved theme name. onCreate must set
 * radioManager, prefs and audioManager before initViews, because initViews calls Chagetheme, which
 * reads the saved theme and, for a known theme, starts the stream from the "streamurl" preference
 * and syncs the volume bar. Playback status then arrives as strings through EventBus while the
 * activity is registered, between onResume and onStop. onEvent turns each status into state text,
 * a chronometer start or stop and a playingflag update through changePlayPauseMain, and a PLAYING
 * status launches SongTitleFetcher to show the current song. The SharedPreferences file "Prefs" is
 * the shared state for the theme name, the stream URL and the "changevolume" marker, while a
 * separate "pref" file holds the sleep-timer flag.
 */
package com.calteto.radiochanderidunia;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.tabs.TabLayout;
import com.calteto.radiochanderidunia.RadioService.RadioManager;
import com.calteto.radiochanderidunia.RadioService.RadioService;
import com.calteto.radiochanderidunia.application.App;
import com.calteto.radiochanderidunia.service.SleepTimer;
import com.calteto.radiochanderidunia.ui.AboutFragment;
import com.calteto.radiochanderidunia.ui.AdsFragment;
import com.calteto.radiochanderidunia.ui.HomeFragment;
import com.calteto.radiochanderidunia.ui.NewsPaperFragment;
import com.calteto.radiochanderidunia.ui.SocialFragment;
import com.calteto.radiochanderidunia.util.GooglePlayStoreAppVersionNameLoader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements three listener interfaces itself. onClick serves the share, WhatsApp, Twitter,
 * Facebook and menu buttons plus every sleep-timer choice view, the three page-change callbacks
 * are left empty, and onChronometerTick posts a task to the static handler on each tick. The other
 * buttons get their own listener objects in initViews, each constructed with this activity.
 */
public class HomeNew extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
        Chronometer.OnChronometerTickListener {



    private TabLayout tabLayout;
    /**
     * Public and static, so it holds the pager of the most recently created instance; initViews
     * points it at the same R.id.view_pager view as pagerTabs.
     */
    public static ViewPager view_pager;
    RadioManager radioManager;
    public RadioService service;
    TextView songText, stateText, timeText;
    SeekBar volumeBar;
    RelativeLayout homeLayout;
    InterstitialAd interstitialAd;
    RewardedAd rewardedAd;

    private RelativeLayout controlLayout;

    AudioManager audioManager;
    private ViewPager pagerTabs;
    public ImageView twitWeb, fbWeb, whatsapp, share, playpause, sleep, more, theme;
    /**
     * Static reference to the current screen's chronometer, set in initViews. startChronometer and
     * stopChronometer go through it, so calling either before any instance has run initViews
     * throws a NullPointerException.
     */
    public static Chronometer chronometerhomefrag;
    /**
     * Last non-empty song title fetched by SongTitleFetcher. Being static, it survives activity
     * recreation within the same process.
     */
    public static String resultText = "";
    /**
     * Written in this class only by changePlayPauseMain: true after a PLAYING status or a themed
     * start in Chagetheme, false after every other status handled in onEvent.
     */
    public static boolean playingflag = false;
    /**
     * Created once when the class is initialized and bound to that thread's Looper;
     * changePlayPauseMain and onChronometerTick post their runnables here, so those runnables run
     * on that thread in posting order.
     */
    static Handler handler = new Handler();
    /**
     * Preference key under which the chosen theme name is stored in "Prefs". A stored name that
     * matches none of the theme checks, or a missing one, leaves the layout's own colors in place
     * and starts no playback from Chagetheme.
     */
    String themeKey = "";
    String themeName;
    /**
     * The sleep-timer branch of onClick cancels this dialog right after scheduling the alarm, so
     * it must refer to the open choice dialog before any sleep choice view is clicked.
     */
    public Dialog alert;
    /**
     * Created in initViews and cancelled in onDestroy; cancel discards any scheduled tasks and
     * ends the Timer's background thread.
     */
    public Timer timer;
    public FragmentAdapter fragmentAdapter;
    /**
     * sleepPrefs, alarmManager and sleepIntent are kept between sleep choices on this instance, so
     * that a new choice can cancel the alarm set by the previous one.
     */
    SharedPreferences sleepPrefs;
    AlarmManager alarmManager;
    PendingIntent sleepIntent;
    int retryCount = 0;
    ImageView optionButton;
    private MediaSessionCompat mediaSession;
    private PhoneCallStateListener phoneCallStateListener;
    private MediaControllerCompat.TransportControls transportControls;
    SharedPreferences prefs;
    /**
     * Set to true in initViews when the music stream volume is 0 at startup. VolumeSeekBarListener
     * is constructed with this activity, which gives it access to this public field.
     */
    public boolean isMute = false;

    /**
     * Finds and wires every view, and must run after onCreate has set radioManager, prefs and
     * audioManager, because Chagetheme, called midway, uses all three. The order inside matters
     * too: every view Chagetheme touches (homeLayout, tabLayout, playpause, stateText, volumeBar)
     * is looked up before that call, and the tick listener is attached to the chronometer before
     * Chagetheme can start it.
     */
    private void initViews() {
        // Completion of ads initialization is reported to AdInitializationListener, which is given
        // this activity.
        MobileAds.initialize(this, new AdInitializationListener(this));
        pagerTabs = findViewById(R.id.view_pager);
        setupViewPager(pagerTabs);
        // ViewPager raises any limit below 1 to its default of 1 and logs a warning, so the tab on
        // each side of the current one stays created.
        pagerTabs.setOffscreenPageLimit(0);

        tabLayout = findViewById(R.id.tabs);
        // Tab labels come from TabPagerAdapter.getPageTitle, in the order the fragments were added
        // in setupViewPager.
        tabLayout.setupWithViewPager(pagerTabs);
        tabLayout.setTabTextColors(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Watching Settings.System with descendants included makes onChange fire for any system
        // setting change, not only volume. A second observer is registered on the activity's
        // resolver inside the try block below, so a single change reaches both, and each writes
        // the marker and resets the bar.
        this.getApplicationContext().getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true,
                new SettingsContentObserver(new Handler()));

        timer = new Timer();
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        view_pager = findViewById(R.id.view_pager);
        view_pager.setOnPageChangeListener(this);
        fbWeb = findViewById(R.id.facebook_logo);
        twitWeb = findViewById(R.id.twitWeb);
        optionButton = findViewById(R.id.option);
        share = findViewById(R.id.share);
        theme = findViewById(R.id.changetheme);
        homeLayout = findViewById(R.id.rl_homescreen);
        whatsapp = findViewById(R.id.whatsapp);
        sleep = findViewById(R.id.sleep);
        playpause = findViewById(R.id.playpause);
        more = findViewById(R.id.more);
        volumeBar = findViewById(R.id.volume);
        // setColorFilter replaces the drawable's previous filter, so only the SRC_ATOP white tint
        // on the next line stays in effect.
        volumeBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        volumeBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        songText = findViewById(R.id.song);
        // A TextView scrolls marquee-ellipsized text only while selected, so this lets a long song
        // title scroll if the layout enables marquee.
        songText.setSelected(true);
        stateText = findViewById(R.id.state);
        timeText = findViewById(R.id.time);
        controlLayout = findViewById(R.id.llControl);
        chronometerhomefrag = findViewById(R.id.chronometer_home);
        // Tick callbacks arrive about once a second while the chronometer runs; see
        // onChronometerTick.
        chronometerhomefrag.setOnChronometerTickListener(this);
        Chagetheme();
        // initViews runs on the UI thread from onCreate, so runOnUiThread executes HomeAdsRunnable
        // at once, before the listeners below are attached.
        runOnUiThread(new HomeAdsRunnable(this));

        // Any exception from the audio setup is printed and swallowed. A failure here can leave
        // the bar without its range or its listener, while the click listeners after the block are
        // still attached.
        try {
            this.getContentResolver().registerContentObserver(
                    android.provider.Settings.System.CONTENT_URI, true,
                    new SettingsContentObserver(new Handler()));
            audioManager = (AudioManager)
                    getSystemService(Context.AUDIO_SERVICE);
            // The bar's range equals the music stream's maximum index, so bar progress and stream
            // volume use the same units.
            volumeBar.setMax(audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            // The bar starts at the current music volume, and a volume of 0 sets isMute.
            volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            // Example: with the music stream at 0 of 15 the bar shows 0 and isMute starts true; at
            // 7 of 15 the bar shows 7 and isMute stays false.
            if (volumeBar.getProgress() == 0) {
                isMute = true;
            }
            volumeBar
                    .setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Sleep, more, play/pause and theme get their own listener objects built with this
        // activity. The remaining five buttons fall through to this class's onClick, which tells
        // them apart by view identity.
        sleep.setOnClickListener(new SleepTimerClickListener(this));
        more.setOnClickListener(new InterstitialClickListener(this));

        playpause.setOnClickListener(new PlayPauseClickListener(this));
        twitWeb.setOnClickListener(this);

        fbWeb.setOnClickListener(this);
        optionButton.setOnClickListener(this);
        whatsapp.setOnClickListener(this);
        theme.setOnClickListener(new ChangeThemeClickListener(this));
        share.setOnClickListener(this);
        // Call-state listening registered here is turned off in onDestroy with LISTEN_NONE.
        listenForPhoneState();
    }

    /**
     * Builds the back-button dialog from custom_logout_dialog, shows it, and only then colors it,
     * which still works because the inflated views stay live after show. Each theme check is an
     * independent if, and because the names are distinct at most one matches; a name matching none
     * keeps the layout's colors. The buttons are bound by view id: exit_hide to
     * PlayDialogConfirmListener, exit_cancel to DialogDismissListener and exit_ok to
     * PauseClickListener, each given the dialog.
     */
    final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_logout_dialog, null);
        builder.setView(dialogLayout);
        Button okbutton = dialogLayout.findViewById(R.id.exit_hide);
        Button cancelbutton = dialogLayout.findViewById(R.id.exit_cancel);
        Button pausebtn = dialogLayout.findViewById(R.id.exit_ok);
        LinearLayout loguotactionbar = dialogLayout.findViewById(R.id.rl_exitactionbar);
        TextView messagetxt = dialogLayout.findViewById(R.id.exitmessage);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // Overwrites the shared themeName field, which Chagetheme, onClick and showInternetDialog
        // also write before their own checks.
        themeName = prefs.getString(themeKey, "");
        if (themeName.equals("Blue")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E4477D")));
            okbutton.setTextColor(Color.parseColor("#E4477D"));
            cancelbutton.setTextColor(Color.parseColor("#E4477D"));
            pausebtn.setTextColor(Color.parseColor("#E4477D"));
            messagetxt.setTextColor(Color.parseColor("#E4477D"));
        }
        if (themeName.equals("Pink")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
            okbutton.setTextColor(Color.parseColor("#E91E63"));
            cancelbutton.setTextColor(Color.parseColor("#E91E63"));
            pausebtn.setTextColor(Color.parseColor("#E91E63"));
            messagetxt.setTextColor(Color.parseColor("#E91E63"));
        }
        if (themeName.equals("Orange")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
            okbutton.setTextColor(Color.parseColor("#FFC87E"));
            cancelbutton.setTextColor(Color.parseColor("#FFC87E"));
            pausebtn.setTextColor(Color.parseColor("#FFC87E"));
            messagetxt.setTextColor(Color.parseColor("#FFC87E"));
        }
        if (themeName.equals("Yellow")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
            okbutton.setTextColor(Color.parseColor("#D74177"));
            cancelbutton.setTextColor(Color.parseColor("#D74177"));
            pausebtn.setTextColor(Color.parseColor("#D74177"));
            messagetxt.setTextColor(Color.parseColor("#D74177"));
        }
        if (themeName.equals("Hologreen")) {
            // Color.parseColor reads an eight-digit value as #AARRGGBB, so this theme's color
            // carries its own alpha byte; the same holds for the Rama entry.
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
            okbutton.setTextColor(Color.parseColor("#D703A9F4"));
            cancelbutton.setTextColor(Color.parseColor("#D703A9F4"));
            pausebtn.setTextColor(Color.parseColor("#D703A9F4"));
            messagetxt.setTextColor(Color.parseColor("#D703A9F4"));
        }
        if (themeName.equals("Purple")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
            okbutton.setTextColor(Color.parseColor("#1EAE98"));
            cancelbutton.setTextColor(Color.parseColor("#1EAE98"));
            pausebtn.setTextColor(Color.parseColor("#1EAE98"));
            messagetxt.setTextColor(Color.parseColor("#1EAE98"));
        }
        if (themeName.equals("Sky")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
            okbutton.setTextColor(Color.parseColor("#9C5192"));
            cancelbutton.setTextColor(Color.parseColor("#9C5192"));
            pausebtn.setTextColor(Color.parseColor("#9C5192"));
            messagetxt.setTextColor(Color.parseColor("#9C5192"));
        }
        if (themeName.equals("Skin")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
            okbutton.setTextColor(Color.parseColor("#8F4C4C"));
            cancelbutton.setTextColor(Color.parseColor("#8F4C4C"));
            pausebtn.setTextColor(Color.parseColor("#8F4C4C"));
            messagetxt.setTextColor(Color.parseColor("#8F4C4C"));
        }
        if (themeName.equals("Rama")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
            okbutton.setTextColor(Color.parseColor("#C1DF2156"));
            cancelbutton.setTextColor(Color.parseColor("#C1DF2156"));
            pausebtn.setTextColor(Color.parseColor("#C1DF2156"));
            messagetxt.setTextColor(Color.parseColor("#C1DF2156"));
        }
        if (themeName.equals("Skyblue")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
            okbutton.setTextColor(Color.parseColor("#004D40"));
            cancelbutton.setTextColor(Color.parseColor("#004D40"));
            pausebtn.setTextColor(Color.parseColor("#004D40"));
            messagetxt.setTextColor(Color.parseColor("#004D40"));
        }
        if (themeName.equals("Pinkgreen")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
            okbutton.setTextColor(Color.parseColor("#880E4F"));
            cancelbutton.setTextColor(Color.parseColor("#880E4F"));
            pausebtn.setTextColor(Color.parseColor("#880E4F"));
            messagetxt.setTextColor(Color.parseColor("#880E4F"));
        }
        if (themeName.equals("Skylightgreen")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
            okbutton.setTextColor(Color.parseColor("#0D47A1"));
            cancelbutton.setTextColor(Color.parseColor("#0D47A1"));
            pausebtn.setTextColor(Color.parseColor("#0D47A1"));
            messagetxt.setTextColor(Color.parseColor("#0D47A1"));
        }
        if (themeName.equals("Darknight")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
            okbutton.setTextColor(Color.parseColor("#BA8B02"));
            cancelbutton.setTextColor(Color.parseColor("#BA8B02"));
            pausebtn.setTextColor(Color.parseColor("#BA8B02"));
            messagetxt.setTextColor(Color.parseColor("#BA8B02"));
        }
        if (themeName.equals("Curiosityblue")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
            okbutton.setTextColor(Color.parseColor("#3d72b4"));
            cancelbutton.setTextColor(Color.parseColor("#3d72b4"));
            pausebtn.setTextColor(Color.parseColor("#3d72b4"));
            messagetxt.setTextColor(Color.parseColor("#3d72b4"));
        }
        if (themeName.equals("Ukraine")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
            okbutton.setTextColor(Color.parseColor("#8BC34A"));
            cancelbutton.setTextColor(Color.parseColor("#8BC34A"));
            pausebtn.setTextColor(Color.parseColor("#8BC34A"));
            messagetxt.setTextColor(Color.parseColor("#8BC34A"));
        }
        if (themeName.equals("Greendark")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
            okbutton.setTextColor(Color.parseColor("#6A9113"));
            cancelbutton.setTextColor(Color.parseColor("#6A9113"));
            pausebtn.setTextColor(Color.parseColor("#6A9113"));
            messagetxt.setTextColor(Color.parseColor("#6A9113"));
        }
        if (themeName.equals("Freshturboscent")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
            okbutton.setTextColor(Color.parseColor("#135058"));
            cancelbutton.setTextColor(Color.parseColor("#135058"));
            pausebtn.setTextColor(Color.parseColor("#135058"));
            messagetxt.setTextColor(Color.parseColor("#135058"));
        }
        if (themeName.equals("Kokocaremel")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
            okbutton.setTextColor(Color.parseColor("#D1913C"));
            cancelbutton.setTextColor(Color.parseColor("#D1913C"));
            pausebtn.setTextColor(Color.parseColor("#D1913C"));
            messagetxt.setTextColor(Color.parseColor("#D1913C"));
        }
        if (themeName.equals("Virginamerica")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
            okbutton.setTextColor(Color.parseColor("#dc2430"));
            cancelbutton.setTextColor(Color.parseColor("#dc2430"));
            pausebtn.setTextColor(Color.parseColor("#dc2430"));
            messagetxt.setTextColor(Color.parseColor("#dc2430"));
        }
        if (themeName.equals("Portrait")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
            okbutton.setTextColor(Color.parseColor("#FEAC5E"));
            cancelbutton.setTextColor(Color.parseColor("#FEAC5E"));
            pausebtn.setTextColor(Color.parseColor("#FEAC5E"));
            messagetxt.setTextColor(Color.parseColor("#FEAC5E"));
        }
        if (themeName.equals("Vine")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
            okbutton.setTextColor(Color.parseColor("#00bf8f"));
            cancelbutton.setTextColor(Color.parseColor("#00bf8f"));
            pausebtn.setTextColor(Color.parseColor("#00bf8f"));
            messagetxt.setTextColor(Color.parseColor("#00bf8f"));
        }
        if (themeName.equals("Flickr")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
            okbutton.setTextColor(Color.parseColor("#ff0084"));
            cancelbutton.setTextColor(Color.parseColor("#ff0084"));
            pausebtn.setTextColor(Color.parseColor("#ff0084"));
            messagetxt.setTextColor(Color.parseColor("#ff0084"));
        }
        if (themeName.equals("Twitch")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
            okbutton.setTextColor(Color.parseColor("#2a0845"));
            cancelbutton.setTextColor(Color.parseColor("#2a0845"));
            pausebtn.setTextColor(Color.parseColor("#2a0845"));
            messagetxt.setTextColor(Color.parseColor("#2a0845"));
        }
        if (themeName.equals("Predawn")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
            okbutton.setTextColor(Color.parseColor("#093D68"));
            cancelbutton.setTextColor(Color.parseColor("#093D68"));
            pausebtn.setTextColor(Color.parseColor("#093D68"));
            messagetxt.setTextColor(Color.parseColor("#093D68"));
        }
        if (themeName.equals("Purplebliss")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
            okbutton.setTextColor(Color.parseColor("#0b8793"));
            cancelbutton.setTextColor(Color.parseColor("#0b8793"));
            pausebtn.setTextColor(Color.parseColor("#0b8793"));
            messagetxt.setTextColor(Color.parseColor("#0b8793"));
        }
        if (themeName.equals("Hersheys")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
            okbutton.setTextColor(Color.parseColor("#1e130c"));
            cancelbutton.setTextColor(Color.parseColor("#1e130c"));
            pausebtn.setTextColor(Color.parseColor("#1e130c"));
            messagetxt.setTextColor(Color.parseColor("#1e130c"));
        }
        if (themeName.equals("Ash")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
            okbutton.setTextColor(Color.parseColor("#649173"));
            cancelbutton.setTextColor(Color.parseColor("#649173"));
            pausebtn.setTextColor(Color.parseColor("#649173"));
            messagetxt.setTextColor(Color.parseColor("#649173"));
        }
        if (themeName.equals("Strain")) {
            loguotactionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
            okbutton.setTextColor(Color.parseColor("#870000"));
            cancelbutton.setTextColor(Color.parseColor("#870000"));
            pausebtn.setTextColor(Color.parseColor("#870000"));
            messagetxt.setTextColor(Color.parseColor("#870000"));
        }


        // Each listener receives the dialog along with this activity, so it can act on both the
        // dialog and the screen.
        okbutton.setOnClickListener(new PlayDialogConfirmListener(this, dialog));
        cancelbutton.setOnClickListener(new DialogDismissListener(this, dialog));
        pausebtn.setOnClickListener(new PauseClickListener(this, dialog));
    }

    /**
     * Static so outside code can start the clock without an instance; it acts on whichever
     * chronometer initViews stored last.
     */
    public static void startChronometer() {
        chronometerhomefrag.start();
    }

    /**
     * Stopping only halts display updates and ticks. The base time is left unchanged, so a later
     * start shows the time elapsed since that original base.
     */
    public static void stopChronometer() {
        chronometerhomefrag.stop();
    }

    /**
     * Applies the saved theme and, for any recognised theme, also begins playback. It sets the
     * background drawable and tab color, calls radioManager.playOrPause with the "streamurl"
     * preference, switches to the pause icon, starts the chronometer, sets the playing text,
     * records playing through changePlayPauseMain, starts a SongTitleFetcher and resyncs the
     * volume bar. Every theme branch repeats these steps with only the two colors changed, so a
     * change to the playback part must be made in each branch. A missing or unknown name does
     * nothing. It always returns null.
     */
    public Void Chagetheme() {
        themeName = prefs.getString(themeKey, "");
        if (themeName.equals("Blue")) {
            homeLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E4477D")));
            // A missing stream URL is passed on as an empty string; how playOrPause treats it is
            // decided inside RadioManager.
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            // Sets playingflag to true immediately and posts the icon and state update to the
            // static handler.
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            // STREAM_MUSIC is the same stream whose maximum sets the volume bar's range.
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);
        }
        if (themeName.equals("Pink")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Orange")) {
            homeLayout.setBackgroundResource(R.drawable.bgorange);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Yellow")) {
            homeLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Hologreen")) {
            homeLayout.setBackgroundResource(R.drawable.bgblue);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Purple")) {
            homeLayout.setBackgroundResource(R.drawable.bgpurple_green);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Sky")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink_sky);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Skin")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink_purple);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Rama")) {
            homeLayout.setBackgroundResource(R.drawable.bgrama_pink);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Skyblue")) {
            homeLayout.setBackgroundResource(R.drawable.bgskyblue);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Pinkgreen")) {
            homeLayout.setBackgroundResource(R.drawable.bggreen_pink);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Skylightgreen")) {
            homeLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Darknight")) {
            homeLayout.setBackgroundResource(R.drawable.bgdarknight);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Curiosityblue")) {
            homeLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Ukraine")) {
            homeLayout.setBackgroundResource(R.drawable.bgukraine);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Greendark")) {
            homeLayout.setBackgroundResource(R.drawable.bggreentodark);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Freshturboscent")) {
            homeLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Kokocaremel")) {
            homeLayout.setBackgroundResource(R.drawable.bgkokocaremel);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Virginamerica")) {
            homeLayout.setBackgroundResource(R.drawable.bgvirginamerica);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Portrait")) {
            homeLayout.setBackgroundResource(R.drawable.bgportrait);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Vine")) {
            homeLayout.setBackgroundResource(R.drawable.bgvine);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Flickr")) {
            homeLayout.setBackgroundResource(R.drawable.bgflickr);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Twitch")) {
            homeLayout.setBackgroundResource(R.drawable.bgtwitch);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Predawn")) {
            homeLayout.setBackgroundResource(R.drawable.bgpredawn);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Purplebliss")) {
            homeLayout.setBackgroundResource(R.drawable.bgpurplebliss);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Hersheys")) {
            homeLayout.setBackgroundResource(R.drawable.bghersheys);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Ash")) {
            homeLayout.setBackgroundResource(R.drawable.bgash);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }
        if (themeName.equals("Strain")) {
            homeLayout.setBackgroundResource(R.drawable.bgstrain);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            startChronometer();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            (new HomeNew.SongTitleFetcher()).execute();
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);

        }

        return null;
    }

    /**
     * Order matters here: radioManager, prefs and audioManager must exist before initViews, since
     * its Chagetheme call uses all three, and volumeBar must exist before the "changevolume" check
     * further down reads it.
     */
    @SuppressLint("ServiceCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        radioManager = RadioManager.with(this);
        // "Prefs" holds the theme name, the stream URL and the "changevolume" marker used
        // throughout this class; the sleep flag lives in the separate "pref" file.
        prefs = this.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        initViews();
        // Starts the installed-version comparison right after the views exist; see forceUpdate.
        forceUpdate();


        // The interstitial starts loading with the unit id from R.string.interstitial.
        // MoreAppsAdListener is attached at the end of onCreate.
        interstitialAd = new InterstitialAd(HomeNew.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Hands the saved stream URL to RadioManager.playOrPause on every launch, independent of
        // whether Chagetheme found a theme.
        radioManager.playOrPause(prefs.getString("streamurl", ""));
        // The session is tagged with this class's simple name and released in onDestroy.
        mediaSession = new MediaSessionCompat(this, HomeNew.class.getSimpleName());
        transportControls = mediaSession.getController().getTransportControls();


        // SettingsContentObserver writes "changevolume" as "yes" on any system settings change,
        // and nothing in this class resets it. Once any setting has changed, every later launch
        // starts the bar from the current music volume.
        if (prefs.getString("changevolume", "").equals("yes")) {
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volumeBar.setProgress(volume);
        }

        interstitialAd.setAdListener(new MoreAppsAdListener(this));
    }

    /**
     * Each call adds another banner AdView to ads_layout, so repeated calls stack banners. It also
     * replaces rewardedAd with a new one loading under HomeRewardedAdLoadListener.
     */
    public void ExaptionAds() {
        // The banner uses the R.string.banner unit at AdSize.BANNER and starts loading as soon as
        // it is attached to ads_layout.
        Log.e("Exaption", "Exaption ADS");
        AdView adView = new AdView(this);
        final RelativeLayout adContainer = this.findViewById(R.id.ads_layout);
        adView.setAdSize(AdSize.BANNER);
        String adUnitId = getResources().getString(R.string.banner);
        adView.setAdUnitId(adUnitId);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Log.e("hdishuh", "vlickled");

        // Replacing the field drops this activity's reference to any earlier rewarded ad, whether
        // or not it had loaded.
        rewardedAd = new RewardedAd(this, getResources().getString(R.string.rewarded));
        HomeRewardedAdLoadListener adLoadCallback = new HomeRewardedAdLoadListener(this);
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Same sequence as ExaptionAds, but the banner goes into ads_layout1 and the rewarded ad
     * reports to HomeRewardedAdLoadCallback rather than HomeRewardedAdLoadListener; repeated calls
     * stack banners in this container too.
     */
    public void ExaptionAdsTop() {
        Log.e("Exaption", "Exaption ADS");
        AdView adView = new AdView(this);
        final RelativeLayout adContainer = this.findViewById(R.id.ads_layout1);
        adView.setAdSize(AdSize.BANNER);
        String adUnitId = getResources().getString(R.string.banner);
        adView.setAdUnitId(adUnitId);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Log.e("hdishuh", "vlickled");

        rewardedAd = new RewardedAd(this, getResources().getString(R.string.rewarded));
        HomeRewardedAdLoadCallback adLoadCallback = new HomeRewardedAdLoadCallback(this);
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * true means playing. The PLAYING status passes true and every stop, pause, error or reconnect
     * passes false.
     */
    public void changePlayPauseMain(Boolean playing) {
        // Written at once on the caller's thread, so readers see the new value before the posted
        // UI update has run.
        playingflag = playing;
        // The Thread is never started: handler.post only calls its run method, which forwards to
        // PlaybackStateRunnable on the handler's Looper thread. Example: a PAUSED status sets
        // playingflag to false now, and the runnable runs on a later pass of that Looper.
        Thread t = new Thread(new PlaybackStateRunnable(this, playing));
        handler.post(t);
    }

    /**
     * Ends more than this activity. On Lollipop and later it finishes and removes the whole task,
     * and on every version System.exit(0) then stops the process, taking every component running
     * in it down too.
     */
    @Override
    public void finish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.finishAndRemoveTask();
            finishAndRemoveTask();
            System.exit(0);
        } else {
            super.finish();
            System.exit(0);
        }
    }

    /**
     * Reads the installed versionName from the package manager and hands it, with this activity,
     * to GooglePlayStoreAppVersionNameLoader, started with execute(). Any comparison with the
     * store version, and any reaction to it, happens in that class.
     */
    public void forceUpdate() {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String currentVersion = packageInfo.versionName;
        new GooglePlayStoreAppVersionNameLoader(currentVersion, this).execute();
    }

    /**
     * True only when an active network exists and reports itself both available and connected;
     * with no active network (null) it returns false without further checks.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }

    /**
     * Answers whether a GET to res returns status 200. It checks the active network first, so
     * offline it returns false without sending a request. Only the connect phase is bounded, at
     * 3000 ms. Android throws NetworkOnMainThreadException for network I/O on the main thread, so
     * callers must run this elsewhere. Example: a null res becomes the text "null", URL rejects it
     * with MalformedURLException, which is an IOException, and the result is false; a 404 or 500
     * also gives false.
     */
    public boolean isServerReachable(Context context, String res) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {

            try {
                HttpURLConnection urlc = (HttpURLConnection) (
                        new URL("" + res)
                ).openConnection();
                urlc.setConnectTimeout(3000);
                urlc.connect();
                if (urlc.getResponseCode() == 200) {
                    return true;
                }
            } catch (IOException e) {
                // a failed request counts as unreachable
            }

        }
        return false;

    }

    /**
     * super.onBackPressed is never called, so Back never closes the screen directly; the exit
     * dialog's buttons decide what happens next.
     */
    @Override
    public void onBackPressed() {

        showExitDialog();

    }

    /**
     * App.isOnline is checked on every tick. Offline, a ResetChronometerTask is posted to the
     * static handler; online, a StartPlaybackTimerTask. Both get this activity and the ticking
     * chronometer, and a new task object is created each second.
     */
    @Override
    public void onChronometerTick(Chronometer chronometer) {
        if (!App.isOnline(getApplicationContext())) {
            ResetChronometerTask resetTimerTask = new ResetChronometerTask(this, chronometer);
            handler.post(resetTimerTask);
        } else {
            StartPlaybackTimerTask startPlaybackTimerTask = new StartPlaybackTimerTask(
                    this, chronometer);
            handler.post(startPlaybackTimerTask);
        }
    }

    /**
     * Dispatches by view identity in a fixed order: WhatsApp, share, option menu, Twitter,
     * Facebook. Any other view that reaches this method is treated as a sleep-timer choice.
     */
    @Override
    public void onClick(View v) {

        // findViewById returns the same view object that initViews stored in the whatsapp field,
        // so this identity comparison matches the WhatsApp button.
        if (v == findViewById(R.id.whatsapp)) {
            // Without the storage permission this click only starts the permission request. The
            // share does not resume after permission is granted, so the user has to tap again.
            if (hasStoragePermission()) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
                // The splash drawable is written as a quality-100 JPEG to a fixed name in the
                // public Pictures directory, so each share overwrites the previous file.
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/LatestShare.jpg";
                File file = new File(filePath);
                // A write failure is only printed; the code carries on and shares whatever the
                // path holds, possibly nothing.
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    icon.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String file_Path = file.getPath();
                Uri uri;
                // From Marshmallow on, the file is exposed through a FileProvider content URI. The
                // authority string must match the provider declared in the manifest, and that
                // provider's path configuration must cover the Pictures directory, or
                // getUriForFile throws IllegalArgumentException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                    uri = FileProvider.getUriForFile(
                            HomeNew.this,
                            "com.calteto.radiochanderidunia.provider",
                            new File(file.getPath().toString()));

                } else {
                    uri = Uri.parse("file://" + file_Path);

                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Wow, I am So Amazed!  \nDownload this Amazing " + getString(R.string.app_name) + " (DOLBY HD) App from the Google Play, that is Rocking Millions!  \nExperience, The Worlds Best Digital Radio in True Dolby HD Stereo Sound! \nat: https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.setType("image/*");
                // setPackage limits the intent to WhatsApp; the chooser on the next line wraps
                // this same intent.
                sendIntent.setPackage("com.whatsapp");
                // Two activities are launched: the chooser first, then the intent itself. Only the
                // direct start sits inside the try, so an ActivityNotFoundException from it is
                // what shows the toast.
                startActivity(Intent.createChooser(sendIntent, "send"));
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            } else {
                requestStoragePermission();
            }


        } else if (v == findViewById(R.id.share)) {
            // An untargeted text share: the system chooses the receiver, and no
            // ActivityNotFoundException handling surrounds the start.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (v == optionButton) {
            int x, y;
            int[] location = new int[2];
            // getLocationOnScreen fills the array with the button's absolute x and y in pixels.
            optionButton.getLocationOnScreen(location);
            x = location[0];
            y = location[1];

            View layout = getLayoutInflater().inflate(R.layout.dialog_menu, null);
            LinearLayout layout2 = layout.findViewById(R.id.menu);
            PopupWindow popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(true);
            // Focusable together with outside-touchable makes a tap outside the popup dismiss it,
            // and lets the menu receive key events such as Back.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // The popup's top-left corner goes at the button's x and 80 pixels below the button's
            // top. Example: a button at (900, 120) puts the popup at (900, 200).
            popupWindow.showAtLocation(layout, Gravity.NO_GRAVITY, x, y + 80);

            // Only the menu's background is themed; an unmatched name keeps the layout's own
            // background.
            themeName = prefs.getString(themeKey, "");
            if (themeName.equals("Blue")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E4477D")));
            }
            if (themeName.equals("Pink")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
            }
            if (themeName.equals("Orange")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
            }
            if (themeName.equals("Yellow")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
            }
            if (themeName.equals("Hologreen")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
            }
            if (themeName.equals("Purple")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
            }
            if (themeName.equals("Sky")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
            }
            if (themeName.equals("Skin")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
            }
            if (themeName.equals("Rama")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
            }
            if (themeName.equals("Skyblue")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
            }
            if (themeName.equals("Pinkgreen")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
            }
            if (themeName.equals("Skylightgreen")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
            }
            if (themeName.equals("Darknight")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
            }
            if (themeName.equals("Curiosityblue")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
            }
            if (themeName.equals("Ukraine")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
            }
            if (themeName.equals("Greendark")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
            }
            if (themeName.equals("Freshturboscent")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
            }
            if (themeName.equals("Kokocaremel")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
            }
            if (themeName.equals("Virginamerica")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
            }
            if (themeName.equals("Portrait")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
            }
            if (themeName.equals("Vine")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
            }
            if (themeName.equals("Flickr")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
            }
            if (themeName.equals("Twitch")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
            }
            if (themeName.equals("Predawn")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
            }
            if (themeName.equals("Purplebliss")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
            }
            if (themeName.equals("Hersheys")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
            }
            if (themeName.equals("Ash")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
            }
            if (themeName.equals("Strain")) {
                layout2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
            }

            // The exit, rate and share items receive the popup along with this activity, while the
            // privacy policy item receives only the activity.
            LinearLayout exit = layout.findViewById(R.id.exit);
            exit.setOnClickListener(new PopupPlayListener(this, popupWindow));
            LinearLayout privacy_policy = layout.findViewById(R.id.privacy_policy);
            privacy_policy.setOnClickListener(new PrivacyPolicyListener(this));
            LinearLayout rate = layout.findViewById(R.id.rate);
            rate.setOnClickListener(new RateMenuListener(this, popupWindow));
            LinearLayout share = layout.findViewById(R.id.share);
            share.setOnClickListener(new ShareMenuListener(this, popupWindow));

        } else if (v == twitWeb) {
            // Targeted at the Twitter app's package; when that package is absent, startActivity
            // throws ActivityNotFoundException and a toast reports it.
            Intent twitterIntent = new Intent(Intent.ACTION_SEND);
            twitterIntent.setType("text/plain");
            twitterIntent.setPackage("com.twitter.android");
            twitterIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());

            try {
                startActivity(twitterIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Twitter have not been installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (v == fbWeb) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.facebook.katana");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            // When the Facebook app is absent, the fallback opens the R.string.face_tag address
            // with ACTION_VIEW and then shows the toast; that fallback start has no handler of its
            // own.
            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException ex) {

                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getResources().getString(R.string.face_tag)));
                startActivity(viewIntent);
                Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Sleep timer choice: the view's tag holds the number of hours
            sleepPrefs = getSharedPreferences("pref", Context.MODE_PRIVATE);
            // Every clicked view that matches none of the branches above lands here, so it must
            // carry a tag that Integer.parseInt accepts. A running timer is first cancelled
            // through the AlarmManager and PendingIntent kept from the previous choice, and its
            // isSleep flag in the "pref" file is cleared. A new activity instance holds neither;
            // there FLAG_CANCEL_CURRENT below drops the earlier PendingIntent.
            if (sleepPrefs.getBoolean("isSleep", false) && alarmManager != null) {
                alarmManager.cancel(sleepIntent);
                sleepPrefs.edit().putBoolean("isSleep", false).commit();
            }
            // Fetched again on each choice. The PendingIntent below targets SleepTimer as a
            // broadcast with request code 0.
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(getApplicationContext(), SleepTimer.class);
            sleepIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
            // ELAPSED_REALTIME_WAKEUP counts from boot, including deep sleep, and wakes the device
            // when due; from API 19 on, set() lets the system defer delivery slightly. Example:
            // tag "2" gives 2*60*60*1000 = 7,200,000 ms from now. The product is int arithmetic,
            // so it overflows above 596 hours (597 hours would be 2,149,200,000 ms). A tag that is
            // not a whole number throws NumberFormatException.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime()
                            + Integer.parseInt(v.getTag().toString()) * 60 * 60 * 1000,
                    sleepIntent);
            alert.cancel();
            // commit writes synchronously, so the flag is stored before onClick returns and the
            // next choice sees it.
            sleepPrefs.edit().putBoolean("isSleep", true).commit();

        }
    }

    /**
     * Releases what onCreate and initViews acquired: the RadioManager binding, the Timer, the
     * media session and the call-state listener, all before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        try {
            // An exception from unbind is caught and printed so that the remaining cleanup still
            // runs.
            radioManager.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        timer.cancel();
        mediaSession.release();
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneCallStateListener,
                PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    /**
     * EventBus's default posting mode runs this on the thread that posted the status, and it
     * updates views, so statuses must be posted from the main thread. A string matching none of
     * the six cases is ignored. LOADING shows the reconnecting text without stopping the
     * chronometer, while IDLE shows the same text and stops it. Only PLAYING starts the clock and
     * fetches the song title, and only ERROR opens a dialog.
     */
    @Subscribe
    public void onEvent(String status) {
        Log.e("STATUSSSS+++++++++", status);
        switch (status) {
            case "PlaybackStatus_LOADING":
                stateText.setText("Reconnecting...");

                changePlayPauseMain(false);
                break;
            case "PlaybackStatus_ERROR":
                stopChronometer();
                Log.e("connectionnn", String.valueOf(ConnectionHelper.isOnline));
                // The dialog variant depends on ConnectionHelper.isOnline as read at this moment;
                // the status text below is set whichever variant appears.
                showInternetDialog(ConnectionHelper.isOnline);
                stateText.setText("Reconnecting...(internet connection loss)");
                changePlayPauseMain(false);

                break;
            case "PlaybackStatus_STOPPED":
                stopChronometer();
                stateText.setText("Stopped..");
                changePlayPauseMain(false);
                break;
            case "PlaybackStatus_PAUSED":
                stopChronometer();
                stateText.setText("Paused..");
                changePlayPauseMain(false);
                break;
            case "PlaybackStatus_PLAYING":
                startChronometer();
                stateText.setText("Playing(((Dolby HD Stereo)))");
                changePlayPauseMain(true);
                (new SongTitleFetcher()).execute();

                break;
            case "PlaybackStatus_IDLE":
                stopChronometer();
                stateText.setText("Reconnecting...");

                changePlayPauseMain(false);
                break;
        }
    }

    /**
     * Handles only request code 101, the code requestStoragePermission uses. An empty
     * grantResults, which Android delivers when the request is interrupted, counts as denied.
     * After a denial, shouldShowRequestPermissionRationale returning false means the system will
     * not show its own prompt again, for example after "don't ask again", so the settings dialog
     * is offered instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(HomeNew.this, "Permission granted successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HomeNew.this, "Permission is denied!", Toast.LENGTH_SHORT).show();
                    boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!showRationale) {
                        showPermissionSettingsDialog();
                    }
                }
                break;
        }
    }

    /**
     * Registration happens in onResume but removal in onStop. A pause followed by a resume without
     * a stop therefore registers again while still registered; EventBus throws for the duplicate
     * subscriber, the catch prints it, and the single existing registration stays. Statuses are
     * still delivered between onPause and onStop.
     */
    @Override
    protected void onResume() {
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The boolean "state" goes into the bundle before super saves the view hierarchy.
        outState.putBoolean("state", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Connection_service is started on every onStart. From Oreo on it goes through
     * startForegroundService, which obliges the service to call startForeground within a few
     * seconds of starting, or the system stops the app.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(getApplicationContext(), Connection_service.class));
        } else {
            startService(new Intent(getApplicationContext(), Connection_service.class));
        }
    }

    @Override
    protected void onStop() {
        // Stops status delivery once the screen is no longer visible; any exception from
        // unregistering is printed.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Offered by onRequestPermissionsResult after a denial the system will not ask about again.
     * "Take Me To SETTINGS" goes to SettingsButtonListener and "Cancel" to DialogCancelListener,
     * both built with this activity.
     */
    private void showPermissionSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Required Permissions");
        builder.setMessage("This app require permission to use awesome feature. Grant them in app settings.");
        builder.setPositiveButton("Take Me To SETTINGS", new SettingsButtonListener(this));
        builder.setNegativeButton("Cancel", new DialogCancelListener(this));
        builder.show();
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, the permission the WhatsApp image share depends on.
     */
    private boolean hasStoragePermission() {
        if (ContextCompat.checkSelfPermission(HomeNew.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registers a PhoneCallStateListener, built with this activity, with the TelephonyManager. The
     * instance is kept in a field because unregistering in onDestroy needs that same object.
     */
    private void listenForPhoneState() {
        TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Only call-state changes are delivered to PhoneCallStateListener, until onDestroy.
        phoneCallStateListener = new PhoneCallStateListener(this);
        telManager.listen(phoneCallStateListener,
                PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * The rationale check's result is discarded, so the request is always made; code 101 routes
     * the answer to onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        ActivityCompat.shouldShowRequestPermissionRationale(HomeNew.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(HomeNew.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
    }

    /**
     * Builds the five tabs in display order: Radio at index 0, then Social, About, News and
     * MoreApps at index 4. The titles here become the tab labels, and inserting a fragment shifts
     * every later index.
     */
    private void setupViewPager(ViewPager viewPager) {

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFragment(), "Radio");
        adapter.addFragment(new SocialFragment(), "Social");
        adapter.addFragment(new AboutFragment(), "About");
        adapter.addFragment(new NewsPaperFragment(), "News");
        adapter.addFragment(new AdsFragment(), "MoreApps");


        viewPager.setAdapter(adapter);

    }

    /**
     * Required by OnPageChangeListener; the three page callbacks are left empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * An inner class, so onChange writes through the activity's prefs and volumeBar. Both Handlers
     * passed in initViews are created on the UI thread, so onChange runs there and may touch the
     * bar.
     */
    public class SettingsContentObserver extends ContentObserver {
        private AudioManager audioManager;

        public SettingsContentObserver(Handler handler) {
            super(handler);
            // Keeps its own AudioManager, fetched through the enclosing activity's context.
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Declines notifications caused by this observer's own changes.
            return false;
        }

        /**
         * Fires for any Settings.System change, not only a volume change. Each call marks
         * "changevolume" as "yes" with an asynchronous apply and moves the bar to the music
         * stream's current level. Example: if the music volume is 6 of 15 when any setting
         * changes, the bar is set to 6.
         */
        @Override
        public void onChange(boolean selfChange) {
            prefs.edit().putString("changevolume", "yes").apply();
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumeBar.setProgress(volume);
        }
    }

    /**
     * A pager adapter backed by two parallel lists: position i maps to the i-th fragment and the
     * i-th title, so addFrag is what keeps them aligned. Asking for a position beyond those added
     * throws IndexOutOfBoundsException. initViews creates one, but the pager here is given a
     * TabPagerAdapter instead.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Both getters return the live backing lists, not copies; adding through them directly can
         * leave titles and fragments out of step.
         */
        public List<Fragment> getmFragmentList() {
            return mFragmentList;
        }

        public List<String> getmFragmentTitleList() {
            return mFragmentTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * The adapter that setupViewPager sets on the pager. As a FragmentPagerAdapter it keeps every
     * fragment it creates. getItem is called only when the FragmentManager has no fragment for
     * that position yet, so after recreation the restored fragments are used rather than the new
     * list entries.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> titleList = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Appends to both lists together, so a fragment's position and its title's position always
         * agree.
         */
        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            titleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Each call builds and shows a new dialog, so repeated ERROR statuses stack several. retry
     * true gives the themed dialog with InternetErrorDialogOkListener. false gives an unthemed
     * dialog whose button uses ConnectionLostDialogOkListener.
     */
    private void showInternetDialog(boolean retry) {
        Log.e("CCCCCC==", String.valueOf(retry));
        // Both variants inflate custom_check_internet__dialog; they differ in the message text, in
        // the theming and in the OK button's listener.
        if (retry) {


            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.custom_check_internet__dialog, null);
            dialog.setView(dialogLayout);
            LinearLayout actionbar = dialogLayout.findViewById(R.id.networkactionbar);
            Button okbutton = dialogLayout.findViewById(R.id.internet_connection_ok);
            TextView messagetxt = dialogLayout.findViewById(R.id.msgtxt);
            // The message text is set before show, the colors after it.
            messagetxt.setText(R.string.internet_error_msg);
            final AlertDialog alertDialog = dialog.create();
            alertDialog.show();

            // The same theme table as showExitDialog, applied to the bar, the message and the OK
            // button; an unmatched name keeps the layout's colors.
            themeName = prefs.getString(themeKey, "");
            if (themeName.equals("Blue")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E4477D")));
                okbutton.setTextColor(Color.parseColor("#E4477D"));
                messagetxt.setTextColor(Color.parseColor("#E4477D"));
            }
            if (themeName.equals("Pink")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
                messagetxt.setTextColor(Color.parseColor("#E91E63"));
                okbutton.setTextColor(Color.parseColor("#E91E63"));
            }
            if (themeName.equals("Orange")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
                messagetxt.setTextColor(Color.parseColor("#FFC87E"));
                okbutton.setTextColor(Color.parseColor("#FFC87E"));
            }
            if (themeName.equals("Yellow")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
                messagetxt.setTextColor(Color.parseColor("#D74177"));
                okbutton.setTextColor(Color.parseColor("#D74177"));
            }
            if (themeName.equals("Hologreen")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
                messagetxt.setTextColor(Color.parseColor("#D703A9F4"));
                okbutton.setTextColor(Color.parseColor("#D703A9F4"));
            }
            if (themeName.equals("Purple")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
                messagetxt.setTextColor(Color.parseColor("#1EAE98"));
                okbutton.setTextColor(Color.parseColor("#1EAE98"));
            }
            if (themeName.equals("Sky")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
                messagetxt.setTextColor(Color.parseColor("#9C5192"));
                okbutton.setTextColor(Color.parseColor("#9C5192"));
            }
            if (themeName.equals("Skin")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
                messagetxt.setTextColor(Color.parseColor("#8F4C4C"));
                okbutton.setTextColor(Color.parseColor("#8F4C4C"));
            }
            if (themeName.equals("Rama")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
                messagetxt.setTextColor(Color.parseColor("#C1DF2156"));
                okbutton.setTextColor(Color.parseColor("#C1DF2156"));
            }
            if (themeName.equals("Skyblue")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
                messagetxt.setTextColor(Color.parseColor("#004D40"));
                okbutton.setTextColor(Color.parseColor("#004D40"));
            }
            if (themeName.equals("Pinkgreen")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
                messagetxt.setTextColor(Color.parseColor("#880E4F"));
                okbutton.setTextColor(Color.parseColor("#880E4F"));
            }
            if (themeName.equals("Skylightgreen")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
                messagetxt.setTextColor(Color.parseColor("#0D47A1"));
                okbutton.setTextColor(Color.parseColor("#0D47A1"));
            }
            if (themeName.equals("Darknight")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
                messagetxt.setTextColor(Color.parseColor("#BA8B02"));
                okbutton.setTextColor(Color.parseColor("#BA8B02"));
            }
            if (themeName.equals("Curiosityblue")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
                messagetxt.setTextColor(Color.parseColor("#3d72b4"));
                okbutton.setTextColor(Color.parseColor("#3d72b4"));
            }
            if (themeName.equals("Ukraine")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
                messagetxt.setTextColor(Color.parseColor("#8BC34A"));
                okbutton.setTextColor(Color.parseColor("#8BC34A"));
            }
            if (themeName.equals("Greendark")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
                messagetxt.setTextColor(Color.parseColor("#6A9113"));
                okbutton.setTextColor(Color.parseColor("#6A9113"));
            }
            if (themeName.equals("Freshturboscent")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
                messagetxt.setTextColor(Color.parseColor("#135058"));
                okbutton.setTextColor(Color.parseColor("#135058"));
            }
            if (themeName.equals("Kokocaremel")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
                messagetxt.setTextColor(Color.parseColor("#D1913C"));
                okbutton.setTextColor(Color.parseColor("#D1913C"));
            }
            if (themeName.equals("Virginamerica")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
                messagetxt.setTextColor(Color.parseColor("#dc2430"));
                okbutton.setTextColor(Color.parseColor("#dc2430"));
            }
            if (themeName.equals("Portrait")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
                messagetxt.setTextColor(Color.parseColor("#FEAC5E"));
                okbutton.setTextColor(Color.parseColor("#FEAC5E"));
            }
            if (themeName.equals("Vine")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
                messagetxt.setTextColor(Color.parseColor("#00bf8f"));
                okbutton.setTextColor(Color.parseColor("#00bf8f"));
            }
            if (themeName.equals("Flickr")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
                messagetxt.setTextColor(Color.parseColor("#ff0084"));
                okbutton.setTextColor(Color.parseColor("#ff0084"));
            }
            if (themeName.equals("Twitch")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
                messagetxt.setTextColor(Color.parseColor("#2a0845"));
                okbutton.setTextColor(Color.parseColor("#2a0845"));
            }
            if (themeName.equals("Predawn")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
                messagetxt.setTextColor(Color.parseColor("#093D68"));
                okbutton.setTextColor(Color.parseColor("#093D68"));
            }
            if (themeName.equals("Purplebliss")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
                messagetxt.setTextColor(Color.parseColor("#0b8793"));
                okbutton.setTextColor(Color.parseColor("#0b8793"));
            }
            if (themeName.equals("Hersheys")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
                messagetxt.setTextColor(Color.parseColor("#1e130c"));
                okbutton.setTextColor(Color.parseColor("#1e130c"));
            }
            if (themeName.equals("Ash")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
                messagetxt.setTextColor(Color.parseColor("#649173"));
                okbutton.setTextColor(Color.parseColor("#649173"));
            }
            if (themeName.equals("Strain")) {
                actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
                messagetxt.setTextColor(Color.parseColor("#870000"));
                okbutton.setTextColor(Color.parseColor("#870000"));
            }
            okbutton.setOnClickListener(new InternetErrorDialogOkListener(this, alertDialog));
        } else {


            // The plain variant: the same layout with the connection-lost text and no theme
            // colors.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.custom_check_internet__dialog, null);
            dialog.setView(dialogLayout);
            final Button okbutton = dialogLayout.findViewById(R.id.internet_connection_ok);
            TextView messagetxt = dialogLayout.findViewById(R.id.msgtxt);
            messagetxt.setText(R.string.connectionlost);

            final AlertDialog alertDialog = dialog.create();
            alertDialog.show();
            okbutton.setOnClickListener(new ConnectionLostDialogOkListener(this, alertDialog));
        }

    }

    /**
     * Fetches the now-playing title. doInBackground runs on an AsyncTask worker thread and returns
     * null when offline, an empty string on a non-200 response or an I/O failure, or else the body
     * text; onPostExecute runs on the UI thread and updates songText. Each PLAYING status and each
     * themed start in Chagetheme launches a new instance.
     */
    class SongTitleFetcher extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {

            // Checked on the worker thread; when offline, returning null makes onPostExecute keep
            // the old title.
            if (App.isOnline(getApplicationContext())) {
                Log.i("Calling_Method", "CURRENT");
                URL url;
                String result = "";
                // The now-playing endpoint sits beside the stream URL, minus its last 6 characters
                String currentSong_url = prefs.getString("streamurl", "");
                // For a stream URL ending in "/stream", the six letters "stream" are cut and the
                // slash stays, so the request goes to ".../currentsong?sid=#". A shorter URL is
                // cut to nothing, and the request fails as malformed.
                String currentSong_StreamUrl = currentSong_url.substring(0, Math.max(0, currentSong_url.length() - 6));
                // URL parses the trailing '#' as an empty fragment, which HttpURLConnection does
                // not send, so the request carries only "currentsong?sid=" with an empty sid
                // value.
                HttpURLConnection conn = null;
                try {
                    url = new URL(currentSong_StreamUrl + "currentsong?sid=#");
                    conn = (HttpURLConnection) url.openConnection();
                    // getResponseCode sends the GET and waits for the status line; no connect or
                    // read timeout is set here.
                    int response = conn.getResponseCode();
                    Log.e("url get data", String.valueOf(url));
                    Log.e("Calling_Method", "RESPONSE =" + response);

                    // Only a 200 body is read; any other status leaves result empty. Lines are
                    // joined without separators, so a body of "Artist" and "Title" on two lines
                    // becomes "ArtistTitle". InputStreamReader uses the platform default charset,
                    // which is UTF-8 on Android.
                    if (response == 200) {
                        String line;
                        BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(in));
                        while ((line = reader.readLine()) != null)
                            result += line;

                        in.close();
                    }
                    Log.e("Calling_Method", "RESULT = " + result);
                } catch (IOException e) {

                    Log.i("Calling_Method", "EX = " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    // The connection is released on every path, including after an exception.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return result;

            }
            return null;
        }

        /**
         * Runs on the UI thread. A null result (offline) or an empty one (failed or blank) leaves
         * songText as it is. Any non-empty result is stored in resultText and shown whether or not
         * it equals the previous title; the two branches differ only in their log lines.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.e("IN_POST_EXECUTE", "TRUE");
            Log.e("Song_Name0", " = " + result);
            if (result != null) {
                Log.e("Song_Name1", " = " + result);
                if ((!result.isEmpty()) && (!resultText.equals(result))) {
                    resultText = result;
                    songText.setText(resultText);
                } else if ((!result.isEmpty())) {
                    Log.e("song", "dgauhdhj");
                    resultText = result;
                    songText.setText(resultText);

                }
            }
        }
    }

}
