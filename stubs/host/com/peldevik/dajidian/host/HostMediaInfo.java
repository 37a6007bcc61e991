package com.peldevik.dajidian.host;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for media decoding (HostApplication installs it for each test): Robolectric's
 * MediaPlayer decodes nothing and must be told the length of each data source. Here every source
 * gets one: read from the file for a path, from the bytes at the offset for a file descriptor (a
 * raw resource), and Robolectric's default (1 s) where no WAV or ADTS length can be read.
 */
final class HostMediaInfo implements ShadowMediaPlayer.MediaInfoProvider, DataSource.FileDescriptorTransform {
    /** Length read for each file descriptor source, by the name DataSource gives it. */
    private final Map<String, Long> fdDurations = new ConcurrentHashMap<>();

    static void install() {
        HostMediaInfo info = new HostMediaInfo();
        DataSource.setFileDescriptorTransform(info);
        ShadowMediaPlayer.setMediaInfoProvider(info);
    }

    @Override
    public String toString(FileDescriptor fd, long offset) {
        // Robolectric's own name for the source; the length is read now, while the fd is open.
        String source = fd.toString() + offset;
        try {
            fdDurations.put(source, HostAudio.durationMillis(HostAudio.read(fd, offset)));
        } catch (IOException e) {
        }
        return source;
    }

    @Override
    public MediaInfo get(DataSource dataSource) {
        String source = ReflectionHelpers.getField(dataSource, "dataSource");
        Long millis = fdDurations.get(source);
        if (millis == null && source != null && new File(source).isFile()) {
            try {
                millis = HostAudio.durationMillis(Files.readAllBytes(new File(source).toPath()));
            } catch (IOException e) {
            }
        }
        return millis != null && millis > 0 ? new MediaInfo(millis.intValue(), 0) : new MediaInfo();
    }
}
