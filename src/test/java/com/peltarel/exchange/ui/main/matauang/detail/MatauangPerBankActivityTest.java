/*
 * Opens the per-bank detail screen with a "matauang" extra and checks what it shows. The checks
 * cover the action-bar title, one "bank | beli | jual" row per bank, a success snackbar, and a
 * reload from the update menu item that shows and then hides the progress view and yields the same
 * rows. They also cover how back behaves: it finishes directly in the first test, and in the
 * second, once the remote-config defaults are loaded, it first shows a full-screen ad. The last
 * test checks that the activity finishes when no currency is given.
 */
package com.peltarel.exchange.ui.main.matauang.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class MatauangPerBankActivityTest extends AppTest {

    private static MatauangPerBankActivity open(String matauang) {
        MatauangPerBankActivity detail = start(new Intent(context(), MatauangPerBankActivity.class)
                .putExtra("matauang", matauang));
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        // open returns only once the list has at least one child, so callers can read rows
        // straight away.
        waitFor(() -> list.getChildCount() > 0);
        return detail;
    }

    private static List<String> rows(MatauangPerBankActivity detail) {
        return rows(detail.findViewById(R.id.recyclerview), R.id.bank_name, R.id.beli, R.id.jual);
    }

    @Test
    public void listsTheCurrencyAtEveryBankAndReloads() {
        MatauangPerBankActivity detail = open("USD");

        assertEquals("USD / US Dollar", detail.getSupportActionBar().getTitle());
        List<String> usd = List.of("BI | 16250.00 | 16420.00", "BCA | 16285.00 | 16385.00", "MANDIRI | 16270.00 | 16400.00");
        assertEquals(usd, rows(detail));
        assertEquals("Update sukses!", snackbarText(detail));

        shadowOf(detail).clickMenuItem(R.id.action_update);
        // This is checked before any waiting, so the progress view must already be shown when the
        // menu click returns.
        assertTrue(shown(detail.findViewById(R.id.progress)));
        waitFor(() -> !shown(detail.findViewById(R.id.progress)));
        assertEquals(usd, rows(detail));

        detail.onBackPressed();
        waitFor(detail::isFinishing);
    }

    @Test
    public void backShowsTheLoadedInterstitialFirstWhenTheFlagIsOn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        MatauangPerBankActivity detail = open("EUR");
        assertEquals(List.of("BI | 17580.35 | -"), rows(detail));

        detail.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad dialog is up, the activity must not finish yet.
        assertFalse(detail.isFinishing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void finishesWithoutACurrency() {
        // With no "matauang" extra, the activity finishes during start.
        MatauangPerBankActivity detail = start(new Intent(context(), MatauangPerBankActivity.class));
        assertTrue(detail.isFinishing());
    }
}
