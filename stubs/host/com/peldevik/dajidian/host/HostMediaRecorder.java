package com.peldevik.dajidian.host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Host stand-in for the microphone (robolectric.properties names it): Robolectric's MediaRecorder
 * only keeps its settings. Here prepare() creates the (empty) output file, as a device opens it,
 * and a started recorder, when stopped, fills it with silence as long as the recording ran: AAC in
 * ADTS frames for OutputFormat.AAC_ADTS (at the set sampling rate and channels), a PCM WAV for any
 * other format.
 */
@Implements(MediaRecorder.class)
public class HostMediaRecorder extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void prepare() {
        if (getOutputPath() != null) {
            try {
                new FileOutputStream(getOutputPath()).close();
            } catch (IOException e) {
                throw new IllegalStateException("cannot open " + getOutputPath(), e);
            }
        }
        super.prepare();
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        if (getState() == STATE_RECORDING && getOutputPath() != null) {
            long millis = SystemClock.uptimeMillis() - startedAt;
            byte[] audio = getOutputFormat() == MediaRecorder.OutputFormat.AAC_ADTS
                    ? HostAudio.silentAdts(millis, getAudioSamplingRate(), getAudioChannels())
                    : HostAudio.silentWav(millis);
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(audio);
            } catch (IOException e) {
                // A device reports a failed stop with a RuntimeException.
                throw new RuntimeException("stop failed", e);
            }
        }
        super.stop();
    }
}
