/*
 * Steps the main looper by hand to pin the splash timing. At 5900 ms there is no dialog yet, and
 * at 6000 ms the interstitial dialog is showing while MainActivity has not been started. Only
 * after the dialog is dismissed and the looper runs the stub's posted callback does the splash
 * start MainActivity and finish.
 */
package com.peltarel.exchange.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SplashActivityTest extends AppTest {

    @Test
    public void afterSixSecondsShowsTheInterstitialThenOpensMain() {
        SplashActivity splash = start(new Intent(context(), SplashActivity.class));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(ShadowDialog.getLatestDialog());
        // Another 100 ms brings the total to exactly 6000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // MainActivity must wait until the ad is closed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
