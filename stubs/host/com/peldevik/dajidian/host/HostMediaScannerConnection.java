package com.peldevik.dajidian.host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Host stand-in for the media scanner (robolectric.properties names it): Robolectric's only
 * records the paths and never answers. Here each scanned path is reported done, on the main
 * looper, with its content Uri in the media store (HostMediaStore), or null when the file is gone
 * (as a device reports a deleted file).
 */
@Implements(MediaScannerConnection.class)
public class HostMediaScannerConnection extends ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, final String[] paths, String[] mimeTypes,
                                   final OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
        if (paths == null || callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    callback.onScanCompleted(path, HostMediaStore.uriOf(path));
                }
            }
        });
    }
}
