/*
 * Manual walk-through of app start. It starts each requested screen itself, lets it run, prints
 * it, then waits for the next explicit startActivity, for at most five screens. The last screen
 * started is drawn into a bitmap and written as a PNG, and the server stops in a finally block
 * whatever happens.
 */
package com.yq008.partyschool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.SchoolServer;

/**
 * "Start" the app under Robolectric: start the server stand-in with the sample data, launch the
 * manifest's MAIN/LAUNCHER activity, run the app (its services, the main looper, its background
 * work), follow its startActivity() hops (launch screen -> guide -> ...), print each screen's class
 * and visible texts, and save a PNG of the last one.
 * Not matched by surefire's default includes, so it only runs on request:
 *   mvn -q test -Dtest=StartApp
 * Options: -Dstart.waitSeconds (per screen, default 8), -Dstart.png, -Dstandin.data (data folder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolServer server = new SchoolServer().start();
        try {
            Intent intent = AppDriver.launchIntent();
            System.out.println("START launcher: " + intent.getComponent().getClassName());
            // start.waitSeconds is in seconds: the default 8 gives each screen 8000 ms to ask for
            // the next one.
            long waitMs = Long.getLong("start.waitSeconds", 8) * 1000;

            Activity current = null;
            // At most five screens are started. The loop also ends when a screen asks for no
            // activity within waitMs.
            for (int hop = 0; hop < 5 && intent != null; hop++) {
                current = AppDriver.start(intent);
                // let the screen settle, then print it
                AppDriver.runUntil(() -> false, 300);
                printScreen(current);
                intent = AppDriver.runUntilNextActivity(waitMs);
                // An intent without a component names no activity class to build, so the walk
                // stops there and current keeps the screen last started.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("START (not followed) implicit intent: " + intent);
                    intent = null;
                }
                if (intent != null) {
                    System.out.println("START hop: " + current.getClass().getName() + " -> " + intent.getComponent().getClassName());
                }
            }

            View root = current.getWindow().getDecorView();
            // Native graphics mode draws real pixels; the bitmap takes the decor view's laid-out
            // size.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File png = new File(System.getProperty("start.png", "target/start/screen.png")).getAbsoluteFile();
            // Creates target/start, or the folder of the start.png path, when it is missing.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    private static void printScreen(Activity activity) {
        System.out.println("SCREEN: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View v) {
        // Skips a view and its whole subtree when it is not shown or no part of it lies on screen,
        // so only visible texts print.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return; // hidden or off screen
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println("TEXT: " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
