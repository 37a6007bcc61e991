/*
 * Starts whatever activity the manifest marks as launcher and reports what it shows. The launch
 * intent comes from the package manager, and its component class is loaded by name and taken
 * through create, start and resume by setup. After the main looper runs the work posted meanwhile,
 * collectTexts walks the decor view tree and writes each visible non-empty text. The whole decor
 * view is then drawn into a bitmap.
 */
package com.peldevik.dajidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of README.md (not part of the test run): launches the manifest's launcher
 * activity in Robolectric, prints the texts the screen shows and writes a picture of it to
 * target/start-screen.png (the texts also to target/start-screen.txt).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next line would then throw.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks posted during setup, so the texts and the picture show the screen after them.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        StringWriter texts = new StringWriter();
        PrintWriter out = new PrintWriter(texts);
        out.println("Screen: " + launcher.getSimpleName());
        collectTexts(root, out);
        out.flush();
        System.out.print(texts);
        // UTF-8 is named explicitly because screen texts may be non-ASCII and the platform default
        // charset might not encode them.
        try (OutputStream file = new FileOutputStream("target/start-screen.txt")) {
            file.write(texts.toString().getBytes("UTF-8"));
        }

        // The decor view has a size only after layout; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream file = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("Picture: target/start-screen.png");
    }

    private static void collectTexts(View view, PrintWriter out) {
        // Views off the screen, such as a pager's next page, are not shown.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews, such as blank inputs, print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
