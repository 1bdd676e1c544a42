/*
 * Checks the main screen: three bottom tabs with the currency tab shown first, and a banner that
 * goes away once premium is stored. It also checks a rating prompt that appears only on the fifth
 * launch when the install date is three days old, and an analytics event when an update result
 * comes back cancelled.
 */
package com.peltarel.exchange.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;
import com.peltarel.exchange.ui.main.matauang.MatauangFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

public class MainActivityTest extends AppTest {

    @Test
    public void showsTheThreeTabsAndABannerUnlessPremium() {
        MainActivity main = launchMain();

        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals(3, tabs.size());
        assertEquals("Mata Uang", tabs.getItem(0).getTitle());
        assertEquals("Bank", tabs.getItem(1).getTitle());
        assertEquals("Pengaturan", tabs.getItem(2).getTitle());
        assertTrue(shownFragment(main) instanceof MatauangFragment);

        View ads = main.findViewById(R.id.ad_container);
        assertTrue(shown(ads));
        // The banner container's first child is the ad view the activity adds.
        assertTrue(((ViewGroup) ads).getChildAt(0) instanceof AdView);

        // Writing premium through the activity's own repository hides the banner while the
        // activity stays open.
        main.appRepository.setPremium(true, "ads_free");
        waitFor(() -> !shown(ads));
    }

    @Test
    public void asksForARatingOnTheFifthLaunchAfterThreeDays() {
        SharedPreferences rating = context().getSharedPreferences("RateThisApp", 0);
        // Moves the install date stored in the RateThisApp preferences three days back, so only
        // the launch count still holds the prompt back.
        rating.edit().putLong("install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)).commit();
        // Launches one to four each build a fresh activity and must leave no dialog.
        for (int launch = 1; launch < 5; launch++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertNull("launch " + launch, ShadowDialog.getLatestDialog());
        }
        // The fifth launch shows the prompt titled "Beri Nilai".
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Beri Nilai", shadowOf(prompt).getTitle().toString());
    }

    @Test
    public void logsAnUpdateTheUserCancelled() {
        MainActivity main = launchMain();
        // A cancelled result for request code 25326, with no data, is what makes the activity log
        // the in_app_update event.
        main.onActivityResult(25326, Activity.RESULT_CANCELED, null);
        // get(0) is the first FirebaseAnalytics log since launch, so no other event may come
        // before this one.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("logEvent in_app_update"));
    }
}
