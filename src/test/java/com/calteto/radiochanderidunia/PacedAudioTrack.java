package com.calteto.radiochanderidunia;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

/**
 * Host part: an AudioTrack that plays like a device, in Robolectric's clock. Robolectric's own
 * shadow counts every written frame as played at once, so ExoPlayer reads a live stream as fast
 * as the network gives it and soon stops, "stuck buffering". Here the play head moves at the
 * track's sample rate while the track is playing, and a write takes only what fits in the
 * track's buffer.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    AudioTrack track;
    private long writtenFrames;
    private long playedFrames;
    private long lastMs;
    private boolean playing;

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing)
            playedFrames = Math.min(writtenFrames, playedFrames + (now - lastMs) * track.getSampleRate() / 1000);
        lastMs = now;
        playing = track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    private int frameSize() {
        int encoding = track.getAudioFormat();
        int bytes = encoding == AudioFormat.ENCODING_PCM_8BIT ? 1 : encoding == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        return bytes * track.getChannelCount();
    }

    /** The part of size that fits in the buffer, in whole frames. */
    private int fit(int size) {
        advance();
        int frameSize = frameSize();
        long free = (track.getBufferSizeInFrames() - (writtenFrames - playedFrames)) * frameSize;
        return (int) Math.max(0, Math.min(size, free - free % frameSize));
    }

    private int written(int bytes) {
        writtenFrames += bytes / frameSize();
        return bytes;
    }

    @Implementation
    @Override
    protected int native_write_byte(byte[] audioData, int offsetInBytes, int sizeInBytes, int format, boolean isBlocking) {
        return written(super.native_write_byte(audioData, offsetInBytes, fit(sizeInBytes), format, isBlocking));
    }

    @Implementation(minSdk = 29)
    @Override
    protected int native_write_native_bytes(ByteBuffer audioData, int positionInBytes, int sizeInBytes, int format, boolean isBlocking) {
        return written(super.native_write_native_bytes(audioData, positionInBytes, fit(sizeInBytes), format, isBlocking));
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        advance();
        return (int) playedFrames;
    }

    @Implementation
    @Override
    protected void play() {
        advance();
        super.play();
        playing = true;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        writtenFrames = 0;
        playedFrames = 0;
    }
}
