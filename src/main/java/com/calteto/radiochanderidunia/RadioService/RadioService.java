/*
 * A service that is both bound and started, owning one ExoPlayer and one media session; both are
 * built in onCreate and released in onDestroy. Clients bind, take the instance through LocalBinder
 * and call playOrPause, while intents carrying one of the three action strings drive play, pause
 * or stop. The status field is the shared state: player callbacks and stop write it, and isPlaying
 * and getStatus read it. As a result, playOrPause decides from the last reported state rather than
 * by asking the player.
 */
package com.calteto.radiochanderidunia.RadioService;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays the stream with ExoPlayer. Every player state change is posted on EventBus as its
 * PlaybackStatus string and refreshes the notification. The notification's actions come back
 * through onStartCommand.
 */
public class RadioService extends Service implements Player.EventListener {

    /**
     * onStartCommand compares these with equals, so an intent with any other action, or none, does
     * nothing.
     */
    private static final String ACTION_PLAY = "com.example.radio.player.ACTION_PLAY";
    private static final String ACTION_PAUSE = "com.example.radio.player.ACTION_PAUSE";
    private static final String ACTION_STOP = "com.example.radio.player.ACTION_STOP";

    private final IBinder binder = new LocalBinder();
    private SimpleExoPlayer exoPlayer;
    private MediaSessionCompat mediaSession;
    private MediaNotificationManager notificationManager;
    /**
     * Starting at IDLE makes isPlaying false before any callback, so the first playOrPause plays.
     */
    private String status = PlaybackStatus.IDLE;
    /**
     * The last URL played; the notification's play action resumes it.
     */
    private String streamUrl;

    public class LocalBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, getClass().getSimpleName());
        notificationManager = new MediaNotificationManager(this);
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        exoPlayer.addListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (ACTION_PLAY.equals(action)) {
            // This prepares the stored URL again instead of only setting playWhenReady, so the
            // stream restarts from its source.
            play(streamUrl);
        } else if (ACTION_PAUSE.equals(action)) {
            pause();
        } else if (ACTION_STOP.equals(action)) {
            stop();
        }
        // The system will not recreate this service on its own after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        exoPlayer.release();
        mediaSession.release();
        super.onDestroy();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                status = PlaybackStatus.LOADING;
                break;
            case Player.STATE_READY:
                // READY is split by playWhenReady. Calling pause() while ready gives the callback
                // (false, READY), which sets PAUSED; calling play gives PLAYING.
                status = playWhenReady ? PlaybackStatus.PLAYING : PlaybackStatus.PAUSED;
                break;
            case Player.STATE_ENDED:
                status = PlaybackStatus.STOPPED;
                break;
            // Also covers STATE_IDLE, which the player enters after stop().
            default:
                status = PlaybackStatus.IDLE;
                break;
        }
        // Every change updates the notification first and then posts the same string.
        notificationManager.startNotify(status);
        EventBus.getDefault().post(status);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only the status changes here; the player itself is not stopped.
        status = PlaybackStatus.ERROR;
        notificationManager.startNotify(status);
        EventBus.getDefault().post(status);
    }

    private void play(String url) {
        streamUrl = url;
        // The media item is replaced on every play, so playing the same URL again restarts it.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    private void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    private void stop() {
        exoPlayer.stop();
        // Set here directly, so getStatus reads STOPPED as soon as this returns.
        status = PlaybackStatus.STOPPED;
        EventBus.getDefault().post(status);
        notificationManager.cancelNotify();
    }

    /**
     * Pauses while playing; otherwise plays url.
     */
    public void playOrPause(String url) {
        // Only PLAYING counts as playing. A tap while LOADING or PAUSED calls play(url) and
        // prepares the stream again.
        if (isPlaying())
            pause();
        else
            play(url);
    }

    public boolean isPlaying() {
        return status.equals(PlaybackStatus.PLAYING);
    }

    public String getStatus() {
        return status;
    }

    public MediaSessionCompat getMediaSession() {
        return mediaSession;
    }
}
