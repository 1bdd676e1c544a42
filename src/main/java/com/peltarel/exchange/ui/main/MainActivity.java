/*
 * Hosts the bottom-navigation screens and the banner ad, and works out whether the ad-free
 * subscription is owned. onCreate starts a flexible in-app update check, the rating prompt and a
 * remote config fetch, and links the navigation bar to the nav host. It then asks the billing
 * checkout for subscription purchases, and InventoryCallback turns the answer into the
 * repository's premium flag. onResume observes that flag to hide the banner or build a new one.
 * onActivityResult passes results to the checkout and logs cancelled updates.
 */
package com.peltarel.exchange.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.kobakei.ratethisapp.RateThisApp;
import com.peltarel.exchange.R;
import com.peltarel.exchange.base.App;
import com.peltarel.exchange.databinding.ActivityMainBinding;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.utils.LogHelper;
import com.peltarel.exchange.utils.ScreenUtil;

import dagger.hilt.android.AndroidEntryPoint;
import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    private static final String TAG = "MainActivity";
    /**
     * Handed to the update manager and matched in onActivityResult to detect an update the user
     * cancelled.
     */
    private final static int REQ_CODE_VERSION_UPDATE = 25326;
    /**
     * Product id of the ad-free subscription, also passed to the repository as the sku on every
     * setPremium call.
     */
    private static final String AD_FREE = "ads_free";
    private ActivityMainBinding binding;
    private ActivityCheckout mCheckout;
    @Inject
    AppRepository appRepository;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private LogHelper logHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logHelper = new LogHelper(this);
        initInAppUpdate();
        initRating();

        FirebaseAnalytics.getInstance(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetched values count as fresh for 3600 s (one hour). fetchAndActivate is not awaited, so
        // reads made before it completes see the XML defaults or an earlier activation.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate();


        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);

        // The checkout is started before the inventory request. That request covers only purchases
        // of the subs product type, and its answer arrives in InventoryCallback.
        mCheckout = Checkout.forActivity(this, App.get(this).getBilling());
        mCheckout.start();
        mCheckout.loadInventory(Inventory.Request.create()
                .loadPurchases("subs"), new InventoryCallback());

    }

    private void initInAppUpdate() {
        InAppUpdateManager inAppUpdateManager = InAppUpdateManager.Builder(this, REQ_CODE_VERSION_UPDATE)
                .resumeUpdates(true)
                .mode(Constants.UpdateMode.FLEXIBLE);
        inAppUpdateManager.checkForAppUpdate();
    }

    /**
     * The single route by which the subscription result reaches the repository, whose isPremium
     * LiveData the launcher, this banner and the bank screen observe.
     */
    private void setPremium(boolean val, String sku) {
        Log.d("XXXX%$#-", "setPremium: " + Calendar.getInstance().getTimeInMillis());
        appRepository.setPremium(val, sku);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The checkout sees every result first, so billing flows are completed whatever the
        // request code.
        mCheckout.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode == RESULT_CANCELED) {
            logHelper.logEvent("in_app_update", "main_activity", "update", "cancel by user");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on every resume. A premium value hides the container. A non-premium value first removes
     * any earlier banner and then adds one new AdView, so the container holds at most one.
     */
    private void loadAds() {
        appRepository.isPremium().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.adContainer.setVisibility(View.GONE);
            } else {
                binding.adContainer.removeAllViews();
                binding.adContainer.setVisibility(View.VISIBLE);
                // The unit id is set before the view is attached and the size before loadAd,
                // because the ads library needs both set before loading.
                AdView mAdView = new AdView(getApplicationContext());
                mAdView.setAdUnitId(getString(R.string.banner_main_id));
                binding.adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdSize(ScreenUtil.getAdSize(this));
                mAdView.loadAd(adRequest);
            }
        });
    }


    private void initRating() {
        RateThisApp.onCreate(this);
        // Thresholds are 3 days since install and 5 launches. RateThisApp.onCreate above counts
        // this launch before showRateDialogIfNeeded checks them.
        RateThisApp.Config config = new RateThisApp.Config(3, 5);

        config.setTitle(R.string.rate_title);
        config.setMessage(R.string.rate_msg);
        config.setYesButtonText(R.string.rate_yes);
        config.setNoButtonText(R.string.rate_no);
        config.setCancelButtonText(R.string.rate_cancel);

        RateThisApp.init(config);
        RateThisApp.showRateDialogIfNeeded(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAds();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Maps the loaded inventory to the premium flag, calling setPremium once on every path.
     * Unsupported billing or no ad_free purchase gives false, and an owned ad_free gives true.
     */
    private class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(@Nonnull Inventory.Products products) {
            // The key subs picks the subscription product type requested in onCreate.
            final Inventory.Product product = products.get("subs");
            if (!product.supported) {
                // billing is not supported, user can't purchase anything
                setPremium(false, AD_FREE);
                return;
            }

            if (product.isPurchased(AD_FREE)) {
                // ad free is already purchased
                setPremium(true, AD_FREE);
            } else {
                setPremium(false, AD_FREE);
            }
        }
    }

}
