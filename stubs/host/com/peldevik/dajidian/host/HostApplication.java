package com.peldevik.dajidian.host;

import android.arch.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.dajidian.app.AdApplication;
import com.peldevik.dajidian.global.GlobalRecordingFiles;
import com.peldevik.dajidian.global.GlobalUserData;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.AppContext;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/**
 * Host stand-in: the app's Application as Robolectric runs it (robolectric.properties names it).
 * Robolectric makes a new Application for every test but keeps static state, so ARouter would
 * stay bound to the first test's Application; its init flags are cleared here so that
 * AdApplication's ARouter.init binds it to this one. The view-model factory singleton, which
 * hands its Application to every AndroidViewModel, is cleared for the same reason, and so are
 * the other statics that a new process would start without.
 * It also sets up, for each test, the device parts Robolectric lacks: the shared storage, media
 * decoding (HostMediaInfo) and the media store (HostMediaStore).
 */
public class HostApplication extends AdApplication {
    /**
     * The device's shared storage. Robolectric gives each test a new directory, but the app keeps
     * the path in a static (GlobalConfig.PATH_OUTPUT_DIR), so here it is one directory for the
     * whole run, emptied for each test.
     */
    private static File storage;

    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageDirectory(emptyStorage().toPath());
        HostMediaInfo.install();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // What a new process would start without: the app's and the adcommon stand-in's statics.
        AppContext.init(this);
        ((Map<?, ?>) ReflectionHelpers.getField(LiveDataBus.get(), "channels")).clear();
        GlobalUserData.userData = null;
        GlobalRecordingFiles.listRecordingFiles = null;
        super.onCreate();
        HostMediaStore.install();
    }

    private static synchronized File emptyStorage() {
        try {
            if (storage == null) {
                storage = Files.createTempDirectory("host-storage").toFile();
                Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        deleteTree(storage);
                    }
                }));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        File[] files = storage.listFiles();
        for (File file : files != null ? files : new File[0]) {
            deleteTree(file);
        }
        return storage;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
