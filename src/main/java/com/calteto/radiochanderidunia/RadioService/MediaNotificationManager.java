/*
 * Builds the media-style notification for RadioService and puts the service in the foreground with
 * it. The constructor caches resources and two strings, and registers itself as the static
 * instance returned by getInstance. getNotification chooses a play or pause action from the state
 * string and wires play/pause, stop and open-app PendingIntents. It then clears any earlier
 * notification under the same id and calls startForeground. cancelNotify leaves the foreground and
 * removes the notification.
 */
package com.calteto.radiochanderidunia.RadioService;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.calteto.radiochanderidunia.HomeNew;
import com.calteto.radiochanderidunia.R;

public class MediaNotificationManager {
    /**
     * One fixed id is used both for startForeground and for the cancel call, so each rebuild
     * replaces the same notification.
     */
    public static final int NOTIFICATION_ID = 961;
    /**
     * Overwritten by each constructor call, so it refers to the newest manager and stays null
     * until one is created.
     */
    private static MediaNotificationManager instance;
    private RadioService service;
    private Resources resources;
    private String appName;
    private String scrollText;

    public MediaNotificationManager(RadioService service) {
        this.service = service;
        instance = this;
        resources = service.getResources();
        appName = resources.getString(R.string.app_name);
        scrollText = resources.getString(R.string.scroll);

    }

    /**
     * Called only on API 26 and above. It runs again on every rebuild, and the system keeps the
     * existing channel registered under the same id. Low importance makes the channel silent.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @NonNull
    private synchronized String createNotificationChannel() {

        NotificationManager notificationManager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "snap map channels";
        NotificationChannel mChannel = new NotificationChannel(channelId,
                "snap map fake locations ", NotificationManager.IMPORTANCE_LOW);

        mChannel.enableLights(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.setLightColor(Color.BLUE);

        // getSystemService may return null, so registration is skipped then; the channel id is
        // returned either way.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(mChannel);
        }


        return channelId;

    }


    public static MediaNotificationManager getInstance() {
        return instance;
    }

    public void cancelNotify() {
        service.stopForeground(true);

    }

    public Notification getNotification(String state) {
        String NOTIFICATION_CHANNEL_ID = "";
        // Notification channels exist only from Android 8.0 (API 26), so older versions skip
        // creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = createNotificationChannel();
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID).setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle("snap map fake location");


        // The large icon bitmap is decoded from resources anew on each rebuild.
        Bitmap largeIcon = BitmapFactory.decodeResource(resources, R.drawable.splash);


        // The defaults describe the playing state: a pause icon whose intent carries ACTION_PAUSE
        // with request code 11.
        int icon = R.drawable.ic_pause_white;
        Intent playPauseIntent = new Intent(service, RadioService.class);
        playPauseIntent.setAction("com.example.radio.player.ACTION_PAUSE");
        PendingIntent piPlay = PendingIntent.getService(service, 11, playPauseIntent, 0);
        // state must not be null. Only PAUSED switches to the play icon and ACTION_PLAY with
        // request code 22, which keeps the two PendingIntents distinct. Every other state, such as
        // LOADING or ERROR, keeps the pause action.
        if (state.equals(PlaybackStatus.PAUSED)) {
            icon = R.drawable.ic_play_white;
            playPauseIntent.setAction("com.example.radio.player.ACTION_PLAY");
            piPlay = PendingIntent.getService(service, 22, playPauseIntent, 0);
        }
        Intent stopIntent = new Intent(service, RadioService.class);
        stopIntent.setAction("com.example.radio.player.ACTION_STOP");
        // The stop intent serves both the stop action and the MediaStyle cancel button.
        PendingIntent piClose = PendingIntent.getService(service, 95, stopIntent, 0);

        Intent launchIntent = new Intent(service, HomeNew.class);
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(service, 10, launchIntent, 0);
        // Removes any notification already shown under this id before a new one is posted.
        NotificationManagerCompat.from(service).cancel(NOTIFICATION_ID);
        // setShowActionsInCompactView(0, 1) shows the first two actions added, play/pause then
        // stop, in the collapsed view. The service's media session must exist for its token to be
        // read here.
        Notification notification = builder.setContentTitle(scrollText)
                .setContentText(appName).setLargeIcon(largeIcon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentIntent(contentPendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.splash)
                .addAction(icon, "pause", piPlay)
                .addAction(R.drawable.ic_stop_white, "stop", piClose)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setColor(service.getResources().getColor(R.color.colorPrimary))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(service.getMediaSession().getSessionToken())
                        .setShowActionsInCompactView(0, 1)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(piClose)
                ).build();
        // Builds again from the same fully configured builder, so the foreground notification
        // carries the same settings as the returned object.
        service.startForeground(NOTIFICATION_ID, builder.build());

        return notification;
    }

    /**
     * The built Notification is discarded here. Its effect is the startForeground call inside
     * getNotification.
     */
    public void startNotify(String state) {

        getNotification(state);

    }


}
