package com.peldevik.dajidian.host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Host stand-in helper for audio, which Robolectric neither decodes nor records: reads the length
 * of WAV and AAC (ADTS) bytes, and makes the silent files a host recording leaves.
 */
final class HostAudio {
    /** ADTS sampling frequency index to rate. */
    private static final int[] ADTS_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350, 0, 0, 0};
    /** AAC LC raw data blocks of 1024 silent samples: one channel (SCE + END), two (CPE + END). */
    private static final byte[] SILENT_MONO = {0x01, 0x40, 0x20, 0x07};
    private static final byte[] SILENT_STEREO = {0x20, (byte) 0xA0, 0x10, 0x02, (byte) 0x80, 0x40, 0x0E};
    /** How much of a file descriptor source is read: a WAV header sits at its start. */
    private static final int FD_HEAD = 64 * 1024;

    private HostAudio() {
    }

    /** Length in milliseconds of WAV (or any format javax.sound.sampled reads) or ADTS bytes, or -1. */
    static long durationMillis(byte[] bytes) {
        try {
            AudioFileFormat file = AudioSystem.getAudioFileFormat(new ByteArrayInputStream(bytes));
            float frameRate = file.getFormat().getFrameRate();
            if (file.getFrameLength() > 0 && frameRate > 0) {
                return (long) (file.getFrameLength() * 1000L / frameRate);
            }
        } catch (UnsupportedAudioFileException | IOException e) {
        }
        long samples = 0;
        int rate = 0;
        int pos = 0;
        while (pos + 7 <= bytes.length && (bytes[pos] & 0xFF) == 0xFF && (bytes[pos + 1] & 0xF6) == 0xF0) {
            int frameLength = ((bytes[pos + 3] & 0x03) << 11) | ((bytes[pos + 4] & 0xFF) << 3) | ((bytes[pos + 5] & 0xE0) >> 5);
            if (frameLength < 7) {
                break;
            }
            rate = ADTS_RATES[(bytes[pos + 2] >> 2) & 0x0F];
            samples += 1024L * ((bytes[pos + 6] & 0x03) + 1);
            pos += frameLength;
        }
        return rate > 0 && samples > 0 ? samples * 1000 / rate : -1;
    }

    /** The first bytes of a file descriptor from offset on, read without moving its position. */
    static byte[] read(FileDescriptor fd, long offset) throws IOException {
        // Not closed: that would close the caller's descriptor.
        FileChannel channel = new FileInputStream(fd).getChannel();
        ByteBuffer buffer = ByteBuffer.allocate(FD_HEAD);
        while (buffer.hasRemaining() && channel.read(buffer, offset + buffer.position()) > 0) {
        }
        return Arrays.copyOf(buffer.array(), buffer.position());
    }

    /** AAC LC in ADTS frames: silence of at least the given length. */
    static byte[] silentAdts(long millis, int sampleRate, int channels) {
        int index = 4;
        for (int i = 0; i < ADTS_RATES.length; i++) {
            if (ADTS_RATES[i] == sampleRate) {
                index = i;
            }
        }
        int rate = ADTS_RATES[index];
        byte[] block = channels >= 2 ? SILENT_STEREO : SILENT_MONO;
        int config = channels >= 2 ? 2 : 1;
        int length = 7 + block.length;
        long frames = Math.max(1, (millis * rate + 1024000 - 1) / 1024000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long i = 0; i < frames; i++) {
            out.write(0xFF);
            out.write(0xF1);
            out.write((1 << 6) | (index << 2) | (config >> 2));
            out.write(((config & 3) << 6) | (length >> 11));
            out.write((length >> 3) & 0xFF);
            out.write(((length & 7) << 5) | 0x1F);
            out.write(0xFC);
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }

    /** 16-bit mono 8 kHz PCM WAV: silence of the given length. */
    static byte[] silentWav(long millis) {
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        int frames = (int) Math.max(1, millis * 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[frames * 2]), format, frames),
                    AudioFileFormat.Type.WAVE, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
