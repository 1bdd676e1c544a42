/*
 * Subscription screen for the ad-free plan, backed by a Checkout billing instance from the App. On
 * create it shows a promo image, starts the checkout and loads purchases of type "subs". The
 * inventory result writes the premium state to AppRepository. The button starts a purchase flow
 * whose result arrives through onActivityResult and is reported with a coloured Snackbar.
 */
package com.peltarel.exchange.ui.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.peltarel.exchange.R;
import com.peltarel.exchange.base.App;
import com.peltarel.exchange.databinding.ActivitySubscriptionBinding;
import com.peltarel.exchange.repo.AppRepository;
import com.squareup.picasso.Picasso;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubscriptionActivity extends Hilt_SubscriptionActivity {

    private ActivitySubscriptionBinding binding;

    /**
     * Product id of the ad-free subscription, used for purchase and to check ownership.
     */
    private static final String AD_FREE = "ads_free";
    private ActivityCheckout mCheckout;
    /**
     * Resolved once in onCreate and reused by showMessage for backgrounds and action text.
     */
    private int red, green, white;

    @Inject
    AppRepository appRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        red = ContextCompat.getColor(this, R.color.red);
        green = ContextCompat.getColor(this, R.color.green);
        white = ContextCompat.getColor(this, R.color.white);

        Picasso.get()
                .load(R.drawable.promo)
                .into(binding.imageView);

        // The listener reads mCheckout only when clicked, after onCreate has already assigned it a
        // few lines below.
        binding.button.setOnClickListener(view -> {

            mCheckout.startPurchaseFlow("subs", AD_FREE, null, new PurchaseListener());
        });

        mCheckout = Checkout.forActivity(this, App.get(this).getBilling());
        // start must come before loadInventory and any purchase flow on this checkout.
        mCheckout.start();
        mCheckout.loadInventory(Inventory.Request.create().loadPurchases("subs"), new InventoryCallback());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Passes the billing flow's result to the checkout so PurchaseListener is called.
        mCheckout.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class PurchaseListener implements RequestListener<Purchase> {
        @Override
        public void onSuccess(@Nonnull Purchase result) {
            showMessage("Selamat anda telah menjadi pengguna Premium!", green);
            // Hides the button after a successful purchase so it cannot be bought twice from this
            // screen.
            binding.button.setVisibility(View.GONE);
        }

        @Override
        public void onError(int response, @Nonnull Exception e) {
            showMessage("Terjadi kesalahan, Silahkan coba lagi!", red);
        }
    }

    /**
     * Maps the loaded "subs" product to a premium flag and stores it, so the repository tracks the
     * current store state each time this screen loads.
     */
    private class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(@Nonnull Inventory.Products products) {
            Inventory.Product product = products.get("subs");
            if (!product.supported) {
                // billing is not supported, user can't purchase anything
                setPremium(false, AD_FREE);
                return;
            }

            // Owned AD_FREE gives true; supported but not owned gives false.
            if (product.isPurchased(AD_FREE)) {
                setPremium(true, AD_FREE);
            } else {
                setPremium(false, AD_FREE);
            }
        }
    }

    private void setPremium(boolean premium, String type) {
        appRepository.setPremium(premium, type);
    }

    private void showMessage(String msg, int color) {

        // LENGTH_INDEFINITE keeps the message up until the user taps the close action.
        final Snackbar snackbar = Snackbar.make(binding.container, msg, Snackbar.LENGTH_INDEFINITE);
        // Set an action on it, and a handler
        snackbar.setAction("Tutup", view -> snackbar.dismiss());
        snackbar.setActionTextColor(white);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Treats the action bar up arrow as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
