package com.eldalin.kds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.eldalin.kds.launcher.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): starts the stand-in cloud, print server and printer from stubs/,
 * runs the real MainApplication and SplashActivity in Robolectric,
 * opens each activity that the app starts, lets the main looper run, then prints the activity on top and
 * saves a screenshot of it to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartApp {

    /**
     * The stand-ins the app talks to: the cloud (and its push server), and what the printer row of
     * stubs/cloud/shop.json points at: a SERVER printer at 127.0.0.1, so the print server there
     * (port 8080), and the printer itself (port 9100) for tickets printed directly. Answers the print
     * server, or null where its port is taken.
     */
    public static printer.StandInPrintServer standIns() throws Exception {
        cloud.CloudServer.shared();
        printer.StandInPrintServer server = null;
        try {
            server = new printer.StandInPrintServer(8080, 0);
            server.setVerbose(true);
        } catch (java.io.IOException e) {
            System.out.println("Port 8080 is taken; no stand-in print server: " + e);
        }
        try {
            new printer.StandInPrinter(9100, printer.StandInPrinter.READY)
                    .setOnJob(job -> System.out.println("Printed:\n" + printer.StandInPrinter.text(job)));
        } catch (java.io.IOException e) {
            System.out.println("Port 9100 is taken; no stand-in printer: " + e);
        }
        return server;
    }

    @Test
    public void start() throws Exception {
        standIns();
        SplashActivity splash = AppStartTest.launch().get();
        Activity top = splash;
        Intent next = AppStartTest.playSplash(splash);
        for (int i = 0; i < 10 && next != null; i++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(type, next).setup().get();
            for (int j = 0; j < 20; j++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            next = shadowOf(top).getNextStartedActivity();
        }
        System.out.println("Activity on top: " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
