/*
 * Starts the bank detail screen straight from an intent with a bank extra. It checks the title,
 * the currency rows and the success snackbar, a reload from the menu, and leaving by the up
 * button. Without the extra, the screen finishes at once.
 */
package com.peltarel.exchange.ui.main.bank.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;

import org.junit.Test;

import java.util.List;

public class BankPerMatauangActivityTest extends AppTest {

    @Test
    public void listsEveryCurrencyAtTheBankAndReloads() {
        BankPerMatauangActivity detail = start(new Intent(context(), BankPerMatauangActivity.class)
                .putExtra("bank", "BCA"));
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);

        assertEquals("BCA", detail.getSupportActionBar().getTitle());
        // A zero buy rate is shown as "-", as for JPY here.
        List<String> bca = List.of("USD | US Dollar | 16285.00 | 16385.00", "JPY | Japanese Yen | - | 110.20");
        int[] row = {R.id.kurs_short_name, R.id.kurs_long_name, R.id.beli, R.id.jual};
        assertEquals(bca, rows(list, row));
        assertEquals("Update sukses!", snackbarText(detail));

        shadowOf(detail).clickMenuItem(R.id.action_update);
        // The progress view shows as soon as update is clicked, before the reload's result reaches
        // the main looper.
        assertTrue(shown(detail.findViewById(R.id.progress)));
        waitFor(() -> !shown(detail.findViewById(R.id.progress)));
        // The reload yields the same rows, and the list is not left empty.
        assertEquals(bca, rows(list, row));

        // The up button finishes the activity.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        waitFor(detail::isFinishing);
    }

    @Test
    public void finishesWithoutABank() {
        // With no bank extra, the activity is already finishing when setup returns.
        assertTrue(start(new Intent(context(), BankPerMatauangActivity.class)).isFinishing());
    }
}
