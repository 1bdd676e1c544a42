package com.peltarel.exchange;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a user does, from the manifest's launcher intent, against the rates stand-in
 * already running on this machine (rates.url, by default http://localhost:8080/). Prints the rows
 * the main screen lists and draws it to target/main-screen.png. Not one of the tests: the README's
 * start command runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTest.installProviders();
        Activity main = AppTest.launchMain();
        System.out.println(main.getTitle() + ":");
        AppTest.rows(main.findViewById(R.id.recyclerview),
                R.id.kurs_short_name, R.id.kurs_long_name, R.id.beli, R.id.jual).forEach(System.out::println);

        View screen = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (OutputStream png = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("main screen drawn to target/main-screen.png");
    }
}
