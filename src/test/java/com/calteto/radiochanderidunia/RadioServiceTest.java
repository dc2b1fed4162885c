/*
 * Drives the radio service through RadioManager, bound in-process to the service the host creates,
 * and checks the statuses it reports. Each test binds with boundManager, then calls playOrPause or
 * taps notification actions, and pumps the main looper with waitFor or runFor until the expected
 * state shows. Statuses posted on the event bus build up in the host's statuses list and are
 * compared in order. A tapped notification action only records a service start, so deliver reads
 * that intent back and hands it to the service through the service controller.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.calteto.radiochanderidunia.RadioService.PlaybackStatus;
import com.calteto.radiochanderidunia.RadioService.RadioManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The radio service through RadioManager and its notification: the rules playOrPause and the
 * status mapping follow, and the notification's actions reaching the service (J2, J4).
 */
public class RadioServiceTest extends RadioTestHost {

    /**
     * Binding finishes on the main looper, so waitFor pumps it until RadioManager's static service
     * is the host's instance; after that every manager call reaches the service the tests inspect.
     */
    private RadioManager boundManager() throws Exception {
        RadioManager manager = RadioManager.with(app);
        manager.bind();
        waitFor(() -> RadioManager.getService() == service);
        return manager;
    }

    @Test
    public void playOrPausePlaysWhenNotPlayingAndPausesWhilePlaying() throws Exception {
        RadioManager manager = boundManager();
        manager.playOrPause(streamUrl);
        waitFor(manager::isPlaying);
        assertEquals(PlaybackStatus.PLAYING, service.getStatus());
        // Two seconds of fake time on the endless paced stream: the status must still be PLAYING,
        // so the player keeps playing and does not fall back to loading.
        runFor(2000);
        assertEquals(PlaybackStatus.PLAYING, service.getStatus());

        manager.playOrPause(streamUrl);
        waitFor(() -> !manager.isPlaying());
        // Lets any late status settle before PAUSED is checked.
        runFor(1000);
        assertEquals(PlaybackStatus.PAUSED, service.getStatus());

        manager.playOrPause(streamUrl);
        waitFor(manager::isPlaying);
        assertEquals(PlaybackStatus.PLAYING, service.getStatus());
    }

    @Test
    public void eachPlayerStateIsPostedAsItsStatus() throws Exception {
        RadioManager manager = boundManager();
        // A one-second WAV: buffering, ready and playing, then ended.
        manager.playOrPause(streamUrl.replace("/stream", "/short"));
        // STOPPED is posted when the one-second clip ends, so playback has finished before the
        // next URL is played.
        waitFor(() -> statuses.contains(PlaybackStatus.STOPPED));
        // A missing stream: an error, after which the player is idle.
        manager.playOrPause(streamUrl.replace("/stream", "/missing"));
        waitFor(() -> statuses.contains(PlaybackStatus.IDLE));
        // The expected order holds only after dedup: each play starts with LOADING, and repeated
        // posts of one status collapse to one.
        assertEquals(Arrays.asList(PlaybackStatus.LOADING, PlaybackStatus.PLAYING, PlaybackStatus.STOPPED,
                PlaybackStatus.LOADING, PlaybackStatus.ERROR, PlaybackStatus.IDLE), dedup());
    }

    @Test
    public void notificationActionsPauseResumeAndStopTheService() throws Exception {
        RadioManager manager = boundManager();
        manager.playOrPause(streamUrl);
        waitFor(manager::isPlaying);

        // Slot 0 carries pause while playing and play once paused; deliver also asserts which
        // action the tap sent.
        deliver(action(0), "com.example.radio.player.ACTION_PAUSE");
        waitFor(() -> PlaybackStatus.PAUSED.equals(service.getStatus()));
        assertEquals(PlaybackStatus.PAUSED, service.getStatus());

        deliver(action(0), "com.example.radio.player.ACTION_PLAY");
        waitFor(manager::isPlaying);
        assertEquals(PlaybackStatus.PLAYING, service.getStatus());

        // STOPPED is checked with no waitFor, so the stop must take effect within startCommand
        // itself.
        deliver(action(1), "com.example.radio.player.ACTION_STOP");
        assertEquals(PlaybackStatus.STOPPED, service.getStatus());
        assertEquals(PlaybackStatus.STOPPED, statuses.get(statuses.size() - 1));
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
    }

    /** The action the service's current foreground notification shows at the given index. */
    private Notification.Action action(int index) {
        // Reads the last notification passed to startForeground, so the index follows the order of
        // that notification's current actions.
        return shadowOf(service).getLastForegroundNotification().actions[index];
    }

    /** Taps the action; the host hands the service intent it starts to the service. */
    private void deliver(Notification.Action action, String expected) throws Exception {
        // Clearing first makes getNextStartedService return the start from this tap and not an
        // earlier one.
        shadowOf(app).clearStartedServices();
        action.actionIntent.send();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(expected, intent.getAction());
        // Runs onStartCommand with this intent, flags 0 and start id 1, as the system would.
        serviceController.withIntent(intent).startCommand(0, 1);
    }

    /** The posted statuses without immediate repeats. */
    private List<String> dedup() {
        // Only adjacent repeats are dropped: LOADING, LOADING, PLAYING, STOPPED, LOADING gives
        // LOADING, PLAYING, STOPPED, LOADING.
        List<String> out = new ArrayList<>();
        for (String s : statuses)
            if (out.isEmpty() || !out.get(out.size() - 1).equals(s))
                out.add(s);
        return out;
    }
}
