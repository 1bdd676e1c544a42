/*
 * Checks where the launcher sends the user. A first launch stores a deadline fifteen days ahead
 * and opens the main screen. Once that deadline has passed, a user who is not premium sees the
 * splash screen only when the remote splash flag is on.
 */
package com.peltarel.exchange.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;
import com.peltarel.exchange.ui.main.MainActivity;
import com.peltarel.exchange.ui.splash.SplashActivity;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class LauncherActivityTest extends AppTest {

    /**
     * Waits until the launcher finishes, by which time it has started its one destination, and
     * returns that activity's class name.
     */
    private static String opened(LauncherActivity launcher) {
        waitFor(launcher::isFinishing);
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresTheGracePeriodAndOpensMain() {
        LauncherActivity launcher = start(launcherIntent());

        long newUser = launcher.sharedPreferences.getLong(LauncherActivity.NEW_USER, 0);
        // The stored deadline is the launcher's own currentTime plus 15 days, that is plus
        // 1,296,000,000 ms.
        assertEquals(launcher.currentTime + TimeUnit.DAYS.toMillis(15), newUser);
        assertEquals(MainActivity.class.getName(), opened(launcher));
    }

    @Test
    public void afterTheGracePeriodTheSplashFlagDecidesForUsersWhoAreNotPremium() throws Exception {
        // A deadline of 1 ms after the epoch has long passed, so the grace period is over.
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putLong(LauncherActivity.NEW_USER, 1).commit();
        // With no remote defaults set, the flag reads as off.
        assertEquals("flag off", MainActivity.class.getName(), opened(start(launcherIntent())));

        // the defaults an earlier launch's main screen set: splash_screen_inter on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        assertEquals(SplashActivity.class.getName(), opened(start(launcherIntent())));

        // Premium wins over the splash flag, which is still on from the defaults.
        setPremium(true);
        assertEquals("premium", MainActivity.class.getName(), opened(start(launcherIntent())));
    }
}
