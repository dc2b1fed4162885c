/*
 * Drives Connection_service through ConnectivityManager broadcasts and reads ConnectionHelper's
 * static flags directly. The second test adds the radio service from RadioTestHost with the host's
 * server closed, so playback fails after the loss.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.calteto.radiochanderidunia.RadioService.PlaybackStatus;
import com.calteto.radiochanderidunia.RadioService.RadioManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Connectivity (J12): Connection_service's receiver tracks the online flag, and a playback error
 * shows the internet dialog that the flag picks.
 */
public class ConnectivityTest extends RadioTestHost {

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The phone's network changes: the new active network, then the connectivity broadcast. */
    private void network(NetworkInfo active) {
        // The active network is set before the broadcast so the receiver reads the new state.
        // Idling then runs the receiver.
        shadowOf(connectivity()).setActiveNetworkInfo(active);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void startService(Intent intent) {
        // Each call builds a new service instance and delivers one start command, with flags 0 and
        // start id 1.
        Robolectric.buildService(Connection_service.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void lossesWithinASecondOfTheLastRecordedOneAreIgnored() throws Exception {
        // Saves the network Robolectric reports as active at first, so the online state can be
        // restored.
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        startService(new Intent(app, Connection_service.class));

        network(null);
        assertFalse(ConnectionHelper.isOnline);
        long firstLoss = ConnectionHelper.lastNoConnectionTs;
        network(online);
        assertTrue(ConnectionHelper.isOnline);

        // This loss comes within a second of firstLoss, so the flag and the timestamp both stay as
        // they were.
        network(null);
        assertTrue(ConnectionHelper.isOnline);
        assertEquals(firstLoss, ConnectionHelper.lastNoConnectionTs);

        // 1001 ms puts the next loss past the one-second window.
        Thread.sleep(1001);
        network(null);
        assertFalse(ConnectionHelper.isOnline);
    }

    @Test
    public void lostConnectionAndPlaybackErrorShowConnectionLostDialog() throws Exception {
        server.close();
        RadioManager.with(app).bind();
        waitFor(() -> RadioManager.getService() == service);
        HomeNew home = Robolectric.buildActivity(HomeNew.class).setup().get();
        // HomeNew's request to start Connection_service is only recorded, so it is run here by
        // hand.
        startService(shadowOf(app).getNextStartedService());

        network(null);
        waitFor(() -> statuses.contains(PlaybackStatus.ERROR));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msgtxt);
        assertEquals(app.getString(R.string.connectionlost), message.getText().toString());
        assertTrue(home.stateText.getText().toString().startsWith("Reconnecting..."));
    }
}
