// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.util;

import android.content.Context;

/**
 * The application context for the static helpers. BaseActivity and BaseViewModel set it (the
 * latest one wins); before that, it is taken from the running process.
 */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context get() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                init((Context) app);
            } catch (Exception e) {
                throw new IllegalStateException("No application context yet", e);
            }
        }
        return context;
    }
}
