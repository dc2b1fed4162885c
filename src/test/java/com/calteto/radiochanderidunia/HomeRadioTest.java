/*
 * Every test starts from startHome. It binds through RadioManager, waits until the manager holds
 * the host's service, builds HomeNew and waits for PLAYING. After each control is used, the test
 * waits for the service status before it checks text or icon, because status changes arrive
 * asynchronously.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.calteto.radiochanderidunia.RadioService.PlaybackStatus;
import com.calteto.radiochanderidunia.RadioService.RadioManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The home screen's radio jobs, each from its own control: play/pause (J2), the song title (J3),
 * the volume bar (J5), the sleep timer (J6) and phone calls (J11).
 */
public class HomeRadioTest extends RadioTestHost {
    /**
     * The exact state text while playing.
     */
    static final String PLAYING = "Playing(((Dolby HD Stereo)))";

    /** The home screen as the splash leaves it: the service bound, then HomeNew asking to play. */
    private HomeNew startHome() throws Exception {
        // The bind comes before HomeNew is built, so the activity finds the service already bound.
        RadioManager.with(app).bind();
        waitFor(() -> RadioManager.getService() == service);
        HomeNew home = Robolectric.buildActivity(HomeNew.class).setup().get();
        waitFor(() -> PlaybackStatus.PLAYING.equals(service.getStatus()));
        return home;
    }

    /**
     * Polls until the service's status string equals the given one.
     */
    private void waitForStatus(String status) throws Exception {
        waitFor(() -> status.equals(service.getStatus()));
    }

    private static int icon(HomeNew home) {
        // The icon is identified by the resource id its drawable was created from, so it can be
        // compared with R.drawable values.
        return shadowOf(home.playpause.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseButtonDrivesStateTextAndIconFromTheStatuses() throws Exception {
        HomeNew home = startHome();
        assertEquals(PLAYING, home.stateText.getText().toString());
        assertEquals(R.drawable.pause, icon(home));

        // The first click pauses and the second resumes; text and icon are checked only after each
        // status arrives.
        home.playpause.performClick();
        waitForStatus(PlaybackStatus.PAUSED);
        assertEquals("Paused..", home.stateText.getText().toString());
        assertEquals(R.drawable.play, icon(home));

        home.playpause.performClick();
        waitForStatus(PlaybackStatus.PLAYING);
        assertEquals(PLAYING, home.stateText.getText().toString());
        assertEquals(R.drawable.pause, icon(home));
    }

    @Test
    public void songTitleComesFromTheStreamServer() throws Exception {
        HomeNew home = startHome();
        waitFor(() -> TITLE.contentEquals(home.songText.getText()));
        assertEquals(TITLE, home.songText.getText().toString());
        // The stream server recorded a current-song request.
        assertTrue(requests.contains("/currentsong?sid="));

        // A stored URL too short to cut gives an empty title instead of failing.
        prefs().edit().putString("streamurl", "x").commit();
        // doInBackground is called directly on a new fetcher, which as an inner class needs the
        // home instance.
        assertEquals("", home.new SongTitleFetcher().doInBackground());
    }

    @Test
    public void volumeBarSetsMusicVolumeAndASettingsChangeMovesTheBar() throws Exception {
        HomeNew home = startHome();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        // Setting progress calls the bar's listener, which sets the music stream volume to the
        // same value, 4.
        home.volumeBar.setProgress(4);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // While paused, the bar changes only the volume, not the shown state.
        home.playpause.performClick();
        waitForStatus(PlaybackStatus.PAUSED);
        home.volumeBar.setProgress(6);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Paused..", home.stateText.getText().toString());
        assertEquals(R.drawable.play, icon(home));

        // The volume changes outside the bar, and a change is then announced on the speaker music
        // volume setting's URI. The bar follows it to 9.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        waitFor(() -> home.volumeBar.getProgress() == 9);
        assertEquals(9, home.volumeBar.getProgress());
    }

    @Test
    public void sleepAlarmStopsPlayback() throws Exception {
        HomeNew home = startHome();
        home.sleep.performClick();
        // Clicking sleep shows the time picker as the latest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // An hour ago, so a time already past today: the alarm goes to tomorrow, not at once.
        Calendar now = Calendar.getInstance(), earlier = (Calendar) now.clone();
        earlier.add(Calendar.HOUR_OF_DAY, -1);
        picker.updateTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // A trigger later than now shows the chosen past time moved forward rather than fired at
        // once.
        assertTrue(alarm.triggerAtTime > now.getTimeInMillis());
        // The alarm's pending intent is fired by hand, which should pause playback.
        alarm.operation.send();
        waitForStatus(PlaybackStatus.PAUSED);
        assertEquals("Paused..", home.stateText.getText().toString());
    }

    @Test
    public void callPausesAndIdleResumes() throws Exception {
        HomeNew home = startHome();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // Ringing pauses the stream, and going back to idle resumes it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        waitForStatus(PlaybackStatus.PAUSED);
        assertEquals("Paused..", home.stateText.getText().toString());

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitForStatus(PlaybackStatus.PLAYING);
        assertEquals(PLAYING, home.stateText.getText().toString());

        // A call that ends after the user's own pause leaves the stream paused.
        home.playpause.performClick();
        waitForStatus(PlaybackStatus.PAUSED);
        // Ringing then idle in quick succession. runFor gives any resume a second to happen before
        // the status is checked as still paused.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        runFor(1000);
        assertEquals(PlaybackStatus.PAUSED, service.getStatus());
        assertEquals("Paused..", home.stateText.getText().toString());
    }
}
