/*
 * Opens the bank tab from the main screen and checks that banks are listed with 1-based numbers
 * and a success snackbar. Tapping a row must start the bank detail screen with that bank's name.
 */
package com.peltarel.exchange.ui.main.bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;
import com.peltarel.exchange.ui.main.bank.detail.BankPerMatauangActivity;

import org.junit.Test;

import java.util.List;

public class BankFragmentTest extends AppTest {

    @Test
    public void numbersEveryBankAndOpensOne() {
        Activity main = launchMain();
        main.findViewById(R.id.navigation_bank).performClick();
        // Navigation to the tab runs on the main looper, so the fragment and then its view are
        // awaited before the list is looked up.
        waitFor(() -> shownFragment(main) instanceof BankFragment && shownFragment(main).getView() != null);
        RecyclerView list = shownFragment(main).getView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(List.of("1. BI", "2. BCA", "3. MANDIRI"), rows(list, R.id.bank_name));
        assertEquals("Update sukses!", snackbarText(main));

        // The second row is BCA. Its name goes to the detail screen as the bank extra, in upper
        // case as listed.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BankPerMatauangActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("BCA", detail.getStringExtra("bank"));
    }
}
