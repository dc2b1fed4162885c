package com.calteto.radiochanderidunia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.calteto.radiochanderidunia.RadioService.RadioManager;
import com.calteto.radiochanderidunia.RadioService.RadioService;
import com.calteto.radiochanderidunia.util.GooglePlayStoreAppVersionNameLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Host part shared by the radio tests: a local stand-in of the stream server (serve()), a
 * RadioService that the host creates and hands to bindService the way the phone would, fresh
 * static state, and the main looper advanced in fake time while the player works.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class)
public abstract class RadioTestHost {
    static final String TITLE = "Artist - Current Song";

    final Application app = RuntimeEnvironment.getApplication();
    final List<String> statuses = new ArrayList<>();
    final List<String> requests = new CopyOnWriteArrayList<>();
    ServerSocket server;
    ServiceController<RadioService> serviceController;
    RadioService service;
    String streamUrl;

    @Before
    public void setUpHost() throws Exception {
        setStatic(RadioManager.class, "instance", null);
        setStatic(RadioManager.class, "service", null);
        setStatic(EventBus.class, "defaultInstance", null);
        ConnectionHelper.isOnline = true;
        ConnectionHelper.lastNoConnectionTs = -1;
        HomeNew.playingflag = false;

        server = new ServerSocket(port(), 50, InetAddress.getByName("127.0.0.1"));
        new Thread(this::serve).start();
        String base = "http://127.0.0.1:" + server.getLocalPort();
        streamUrl = base + "/stream";
        GooglePlayStoreAppVersionNameLoader.storePageUrl = base + "/store?id=";
        prefs().edit().putString("streamurl", streamUrl).commit();

        serviceController = Robolectric.buildService(RadioService.class).create();
        service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioService.class), service.onBind(null));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDownHost() throws Exception {
        serviceController.destroy();
        server.close();
    }

    @Subscribe
    public void onEvent(String status) {
        statuses.add(status);
    }

    /** The stream server's port; any free one unless a test needs the one the settings name. */
    int port() {
        return 0;
    }

    android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /** Advances the main looper in small fake-time steps until the condition holds (max ~20 s real). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper for about the given fake time. */
    static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * The stand-in stream server: an endless WAV at any path starting with /stream, written as fast
     * as the player reads; a one-second WAV at /short; the title at /currentsong; 404 otherwise.
     */
    private void serve() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                new Thread(() -> answer(socket)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
            String path = in.readLine().split(" ")[1];
            while (!in.readLine().isEmpty()) { }
            requests.add(path);
            OutputStream out = s.getOutputStream();
            if (path.startsWith("/currentsong")) {
                out.write(("HTTP/1.0 200 OK\r\nContent-Length: " + TITLE.length() + "\r\n\r\n" + TITLE).getBytes());
            } else if (path.startsWith("/short")) {
                out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\nContent-Length: " + (44 + TONE.length) + "\r\n\r\n").getBytes());
                out.write(wavHeader(TONE.length));
                out.write(TONE);
            } else if (path.startsWith("/stream")) {
                out.write("HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\n\r\n".getBytes());
                out.write(wavHeader(0x7FFFFFDB));
                while (!server.isClosed())
                    out.write(TONE);
            } else {
                out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes());
            }
        } catch (IOException e) {
            // the player closed the stream
        }
    }

    /** One second of a 440 Hz tone, mono 16-bit PCM at 22050 Hz. */
    static final byte[] TONE = tone();

    private static byte[] tone() {
        ByteBuffer b = ByteBuffer.allocate(44100).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 22050; i++)
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 22050)));
        return b.array();
    }

    private static byte[] wavHeader(int dataSize) {
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(22050).putInt(44100)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataSize).array();
    }
}
