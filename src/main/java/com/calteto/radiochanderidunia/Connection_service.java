/*
 * Runs a started service in the foreground with a notification that brings HomeNew forward, and
 * listens for network connectivity broadcasts through a ConnectionStateReceiver. onCreate posts
 * the notification once, the first onStartCommand registers the receiver, and onDestroy
 * unregisters it, so the receiver lives as long as the service. Audio focus changes are received
 * but ignored.
 */
package com.calteto.radiochanderidunia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.Player;

public class Connection_service extends Service implements Player.EventListener, AudioManager.OnAudioFocusChangeListener {
    public static final String CHANNEL_ID = "ForegroundServiceChannel";
    BroadcastReceiver receiver;
    /**
     * Guards startForegroundNotification so the channel and notification are set up at most once
     * per service instance.
     */
    private boolean foregroundStarted = false;
    int counter = 0;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Null means no client can bind to an interface; the service works only through start
        // commands.
        return null;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }

    private void startForegroundNotification() {
        if (!this.foregroundStarted) {
            createNotificationChannel();
            Intent intent = new Intent(this, HomeNew.class);
            // Tapping the notification brings an existing HomeNew forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // startForeground needs a non-zero id, here 1; title and text are empty. The
            // PendingIntent uses request code 0 and no flags.
            startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID).setContentTitle("").setContentText("").setSmallIcon(R.drawable.splash).setContentIntent(PendingIntent.getActivity(getBaseContext(), 0, intent, 0)).build());
            this.foregroundStarted = true;
        }
    }

    @Override
    public void onCreate() {
        // Going to the foreground during creation puts the notification up before the first start
        // command is handled.
        startForegroundNotification();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One ConnectionStateReceiver is registered on the first start command and kept until
        // onDestroy; later start commands reuse it.
        if (this.receiver != null) {
            return START_STICKY;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.receiver = new ConnectionStateReceiver(this);
        registerReceiver(this.receiver, intentFilter);
        // START_STICKY: the system restarts the service after killing it, possibly with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Null when onStartCommand never ran; unregisterReceiver throws IllegalArgumentException
        // for a receiver that was never registered.
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }
}
