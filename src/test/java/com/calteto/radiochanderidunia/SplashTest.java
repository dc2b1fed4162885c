package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.calteto.radiochanderidunia.RadioService.PlaybackStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Launch (J1): the splash stores the stream URL from the settings, starts playback and opens the
 * home screen, which plays on. The stream server listens on the port radioURL names.
 */
public class SplashTest extends RadioTestHost {

    @Override
    int port() {
        return Uri.parse(app.getString(R.string.radioURL)).getPort();
    }

    @Test
    public void splashResolvesStreamUrlStartsPlaybackAndOpensHome() throws Exception {
        prefs().edit().remove("streamurl").commit();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        Robolectric.buildActivity(SplashActivity.class).setup();

        // Like a phone, the host opens the started activity at once, before the stream is ready.
        for (int i = 0; i < 2000 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        String radioUrl = app.getString(R.string.radioURL);
        assertEquals(radioUrl, prefs().getString("streamurl", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeNew.class.getName(), next.getComponent().getClassName());
        HomeNew home = Robolectric.buildActivity(HomeNew.class, next).setup().get();
        waitFor(() -> PlaybackStatus.PLAYING.equals(service.getStatus()));
        assertEquals("Playing(((Dolby HD Stereo)))", home.stateText.getText().toString());
        // The splash asked for the stored URL + "stream", the home screen for the stored URL.
        String path = Uri.parse(radioUrl).getPath();
        assertTrue(requests.contains(path + "stream"));
        assertTrue(requests.contains(path));
    }
}
