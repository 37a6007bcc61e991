package com.peldevik.dajidian.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application: keeps the instance for code without a Context and sets up ARouter.
 */
public class AdApplication extends Application {
    private static AdApplication instance;

    public static AdApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
