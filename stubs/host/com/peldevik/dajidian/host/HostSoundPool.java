package com.peldevik.dajidian.host;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.InputStream;

/**
 * Host stand-in for SoundPool's sample loading (robolectric.properties names it): Robolectric's
 * SoundPool never finishes loading. Here each load(...) is reported to the OnLoadCompleteListener
 * on the main looper, as a device reports it after decoding: status 0 for a raw resource or file
 * that exists, 1 for a missing one. Playback is still Robolectric's (recorded, silent).
 */
@Implements(SoundPool.class)
public class HostSoundPool extends ShadowSoundPool {
    @RealObject
    private SoundPool soundPool;
    private SoundPool.OnLoadCompleteListener listener;

    @Implementation
    @Override
    protected void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener) {
        super.setOnLoadCompleteListener(listener);
        this.listener = listener;
    }

    @Implementation
    @Override
    protected int load(String path, int priority) {
        int soundId = super.load(path, priority);
        reportLoaded(soundId, new File(path).isFile());
        return soundId;
    }

    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int soundId = super.load(context, resId, priority);
        boolean exists;
        try (InputStream in = context.getResources().openRawResource(resId)) {
            exists = in != null;
        } catch (Exception e) {
            exists = false;
        }
        reportLoaded(soundId, exists);
        return soundId;
    }

    private void reportLoaded(final int soundId, final boolean loaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadComplete(soundPool, soundId, loaded ? 0 : 1);
                }
            }
        });
    }
}
