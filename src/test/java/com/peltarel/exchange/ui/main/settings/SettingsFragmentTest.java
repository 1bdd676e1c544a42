/*
 * Reaches the settings fragment through the main activity's bottom navigation and checks each
 * preference by clicking it. For most entries it then reads the intent the click started: the
 * subscription screen, a share chooser, the store page, the feedback address and the about screen.
 * The disclaimer entry starts no activity and instead shows a dialog fragment. The second test
 * turns premium on through the fragment's repository and expects the general and premium entries
 * to hide while version stays.
 */
package com.peltarel.exchange.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;

import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;
import com.peltarel.exchange.ui.about.AboutActivity;
import com.peltarel.exchange.ui.subscription.SubscriptionActivity;

import org.junit.Test;

public class SettingsFragmentTest extends AppTest {
    /**
     * Kept in a field so that click can read started intents from the same activity that hosts the
     * fragment.
     */
    private Activity main;

    private SettingsFragment openSettings() {
        main = launchMain();
        main.findViewById(R.id.navigation_settings).performClick();
        waitFor(() -> shownFragment(main) instanceof SettingsFragment && shownFragment(main).getView() != null);
        SettingsFragment settings = shownFragment(main);
        // Both tests start from the premium entry visible; the wait covers its visibility being
        // set after the view exists.
        waitFor(() -> settings.findPreference("premium").isVisible());
        return settings;
    }

    private Intent click(SettingsFragment settings, String key) {
        Preference preference = settings.findPreference(key);
        // The key is the failure message, so a hidden entry fails by name instead of through a
        // click that does nothing.
        assertTrue(key, preference.isVisible());
        preference.performClick();
        // Robolectric removes the intent it returns, so each click sees only its own intent, or
        // null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachEntryDoesItsJob() {
        SettingsFragment settings = openSettings();
        assertTrue(settings.findPreference("general").isVisible());

        assertEquals(SubscriptionActivity.class.getName(), click(settings, "premium").getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, click(settings, "share").getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.peltarel.exchange",
                click(settings, "rate").getDataString());
        assertEquals("feedback@mail.example", click(settings, "feedback").getData().getSchemeSpecificPart());

        // The disclaimer click starts no activity; the dialog is found by its "Disclaimer" tag in
        // the child fragment manager.
        assertEquals(null, click(settings, "disclaimer"));
        waitFor(() -> settings.getChildFragmentManager().findFragmentByTag("Disclaimer") != null);
        DialogFragment disclaimer = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("Disclaimer");
        assertTrue(disclaimer.getDialog().isShowing());

        assertEquals("Versi 5.0.1", settings.findPreference("version").getSummary());
        // The version entry's intent is started for real, so the about screen can be checked to
        // show the same text as the summary.
        AboutActivity about = start(click(settings, "version"));
        assertEquals("Versi 5.0.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void premiumUsersDoNotSeeTheGeneralAndPremiumEntries() {
        SettingsFragment settings = openSettings();
        // The entries hide asynchronously after this call, hence the wait below.
        settings.appRepository.setPremium(true, "ads_free");
        waitFor(() -> !settings.findPreference("premium").isVisible());
        assertFalse(settings.findPreference("general").isVisible());
        assertTrue(settings.findPreference("version").isVisible());
    }
}
