package com.peldevik.dajidian.host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.dajidian.app.AdApplication;

import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in: the app's Application as Robolectric runs it (robolectric.properties names it).
 * Robolectric makes a new Application for every test but keeps static state, so ARouter would
 * stay bound to the first test's Application; its init flags are cleared here so that
 * AdApplication's ARouter.init binds it to this one.
 */
public class HostApplication extends AdApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        super.onCreate();
    }
}
