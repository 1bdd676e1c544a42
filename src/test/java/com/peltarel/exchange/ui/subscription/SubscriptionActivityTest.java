/*
 * Starts the subscription screen with premium set on and waits for the promo image and for
 * isPremium to read false. It then taps the purchase button and expects the error snackbar, with
 * the button still shown so the user can retry.
 */
package com.peltarel.exchange.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.R;

import org.junit.Test;

public class SubscriptionActivityTest extends AppTest {

    @Test
    public void withNoStoreThePurchaseFailsAndPremiumIsOff() throws Exception {
        setPremium(true);
        SubscriptionActivity subscription = start(new Intent(context(), SubscriptionActivity.class));
        ImageView promo = subscription.findViewById(R.id.image_view);
        waitFor(() -> promo.getDrawable() != null);

        LiveData<Boolean> premium = subscription.appRepository.isPremium();
        // An active observer lets this LiveData receive updates, so getValue below can change;
        // without it the wait could hang on a stale value.
        premium.observeForever(value -> { });
        waitFor(() -> Boolean.FALSE.equals(premium.getValue()));

        subscription.findViewById(R.id.button).performClick();
        waitFor(() -> snackbarText(subscription) != null);
        assertEquals("Terjadi kesalahan, Silahkan coba lagi!", snackbarText(subscription));
        assertTrue(shown(subscription.findViewById(R.id.button)));
    }
}
