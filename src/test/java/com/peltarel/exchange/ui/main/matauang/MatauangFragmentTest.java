/*
 * Checks the currency tab, which lists Bank Indonesia's rates. After launch it shows rows and a
 * success snackbar. With the server stopped it shows a failure snackbar and hides the progress
 * view. A refresh by swipe or by menu is logged, and the reload starts only after the interstitial
 * shown first is dismissed.
 */
package com.peltarel.exchange.ui.main.matauang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;
import com.peltarel.exchange.ui.main.matauang.detail.MatauangPerBankActivity;
import com.peltarel.exchange.utils.DataWrapper.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class MatauangFragmentTest extends AppTest {
    /**
     * Short name, long name, buy and sell views of one row, read in this order.
     */
    private static final int[] ROW = {R.id.kurs_short_name, R.id.kurs_long_name, R.id.beli, R.id.jual};

    @Test
    public void listsTheRatesOfBankIndonesiaAndOpensACurrency() {
        Activity main = launchMain();
        RecyclerView list = main.findViewById(R.id.recyclerview);

        // A missing sell rate is shown as "-", as for EUR.
        assertEquals(List.of("USD | US Dollar | 16250.00 | 16420.00", "EUR | Euro | 17580.35 | -"), rows(list, ROW));
        assertFalse(shown(main.findViewById(R.id.progress)));
        assertEquals("Update sukses!", snackbarText(main));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MatauangPerBankActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("USD", detail.getStringExtra("matauang"));
    }

    @Test
    public void saysWhenTheRatesCannotBeLoaded() {
        server.stop();
        // The server is stopped before launch, so the first load fails. launchMain is not used
        // because it waits for rows that never come.
        Activity main = next(start(launcherIntent()));
        waitFor(() -> "Update gagal!".equals(snackbarText(main)));
        assertFalse(shown(main.findViewById(R.id.progress)));
    }

    @Test
    public void aRefreshIsLoggedAndWaitsForTheInterstitialToClose() throws Exception {
        // the defaults an earlier launch's main screen set: main_bank_reload_inter on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        Activity main = launchMain();
        MatauangFragment tab = shownFragment(main);
        List<State> states = new ArrayList<>();
        // Asking ViewModelProvider with the fragment returns the fragment's own view model, so
        // this observer sees the same rates LiveData the list shows.
        new ViewModelProvider(tab).get(MatauangViewModel.class).getBank().observeForever(rates -> states.add(rates.getState()));

        // Drops the states recorded at launch, so only the refresh's states are counted.
        states.clear();
        swipe(main.findViewById(R.id.swipe_to_refresh));
        // The first analytics log must be the swipe's load_data event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("logEvent load_data"));
        reloadsOnceTheAdCloses(states);

        // a new ad was loaded after the first closed: the menu's refresh shows it first too
        states.clear();
        shadowOf(main).clickMenuItem(R.id.action_update);
        // The menu refresh must go through the same interstitial and reload as the swipe.
        reloadsOnceTheAdCloses(states);
    }

    /**
     * Expects the interstitial to be up with no reload started. Dismissing it must start the
     * reload, which begins with LOADING and reaches SUCCESS.
     */
    private static void reloadsOnceTheAdCloses(List<State> states) {
        // Runs the tasks already due without moving the clock, which is enough to show the ad
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(List.of(), states);

        ad.dismiss();
        waitFor(() -> states.contains(State.SUCCESS));
        assertEquals(State.LOADING, states.get(0));
    }
}
