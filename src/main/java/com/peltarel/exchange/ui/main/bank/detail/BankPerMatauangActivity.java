/*
 * Shows the rates one bank quotes for each currency, for the bank name passed in the "bank" intent
 * extra. The name becomes the view model's query, and the view model's LiveData drives a progress
 * view, a coloured Snackbar and the list adapter. A refresh from the swipe gesture or the update
 * menu item either sets the query again at once, or, when the remote-config flag is on and an
 * interstitial is loaded, shows the interstitial first and sets the query from its callbacks. Ads
 * follow the repository's premium LiveData. Back checks premium and a second remote flag before it
 * can show the interstitial and finish.
 */
package com.peltarel.exchange.ui.main.bank.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltarel.exchange.R;
import com.peltarel.exchange.databinding.ActivityBankDetailBinding;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.utils.DataWrapper;
import com.peltarel.exchange.utils.ScreenUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

@AndroidEntryPoint
public class BankPerMatauangActivity extends Hilt_BankPerMatauangActivity {
    private static final String TAG = "BankPerMatauangActivity";
    @Inject
    AppRepository appRepository;
    private BankPerMatauangViewModel viewModel;
    private BankPerMatauangAdapter adapter;
    private ActivityBankDetailBinding binding;
    private String bankName;
    /**
     * Resolved once in onCreate and passed to showInfoBar as the Snackbar background, red for a
     * failed update and green for a successful one.
     */
    private int red, green;
    /**
     * Read once here, so the value fetched at creation holds for the life of this activity; both
     * refresh paths check it together with a loaded interstitial.
     */
    private boolean reloadInter;
    /**
     * Non-null only between a successful load and the moment the ad is shown or a load fails;
     * every show path tests it first.
     */
    InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        red = ContextCompat.getColor(this, R.color.red);
        green = ContextCompat.getColor(this, R.color.green);

        reloadInter = FirebaseRemoteConfig.getInstance().getBoolean("main_bank_detail_reload_inter");

        // The premium observer is registered before the list exists, but it only touches the ad
        // container and the interstitial field.
        loadAds();

        adapter = new BankPerMatauangAdapter(getApplicationContext(), item -> {

        });
        binding.recyclerview.setAdapter(adapter);

        // Without the extra, the activity finishes and no view model or title is set up.
        if (getIntent().hasExtra("bank")) {
            bankName = getIntent().getStringExtra("bank");

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(bankName);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            BankPerMatauangViewModel.Factory factory = new BankPerMatauangViewModel.Factory(appRepository);
            viewModel = new ViewModelProvider(this, factory).get(BankPerMatauangViewModel.class);
            // Setting the query is what starts the first fetch, through the view model's switchMap
            // on this value.
            viewModel.setQuery(bankName);
            viewModel.getData().observe(this, uangResDataWrapper -> {

                // FAILURE and SUCCESS both hide the progress view and report with a Snackbar.
                // LOADING empties the list so old rows are not shown while the new load runs.
                if (uangResDataWrapper.getState() == DataWrapper.State.FAILURE) {
                    binding.progress.setVisibility(View.GONE);
                    showInfoBar("Update gagal!", red);
                } else if (uangResDataWrapper.getState() == DataWrapper.State.SUCCESS) {
                    binding.progress.setVisibility(View.GONE);
                    showInfoBar("Update sukses!", green);
                } else if (uangResDataWrapper.getState() == DataWrapper.State.LOADING) {
                    adapter.submitList(null);
                    binding.progress.setVisibility(View.VISIBLE);
                }

                // This is checked after the state branch, so a LOADING emission that carries data
                // replaces the null list submitted just above.
                if (uangResDataWrapper.getData() != null) {
                    adapter.submitList(uangResDataWrapper.getData().getData());
                    // A fresh animator is installed on each emission, with 400 ms add animations
                    // so rows slide in as the list fills.
                    SlideInUpAnimator slideInUpAnimator = new SlideInUpAnimator();
                    slideInUpAnimator.setAddDuration(400);
                    binding.recyclerview.setItemAnimator(slideInUpAnimator);
                }
            });
        } else {
            finish();
        }


        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; load progress is shown by the progress view
            // when LOADING arrives.
            binding.swipeToRefresh.setRefreshing(false);
            // When an ad is shown, the reload is deferred to the ad's dismiss or failure callback
            // in showInterstitial.
            if (reloadInter && mInterstitialAd != null) {
                showInterstitial();
            } else {
                viewModel.setQuery(bankName);
            }
        });
    }

    /**
     * Anchored on the container view with LENGTH_LONG; only the Snackbar's background is
     * recoloured, not its text.
     */
    private void showInfoBar(String msg, int color) {
        Snackbar snackbar = Snackbar.make(binding.container, msg, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //add menu
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes through onBackPressed, so it passes the same premium and interstitial
        // check as the system Back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Same choice as the swipe listener: show the interstitial first when allowed and loaded,
        // otherwise reload straight away.
        if (item.getItemId() == R.id.action_update) {
            if (reloadInter && mInterstitialAd != null) {
                showInterstitial();
            } else {
                viewModel.setQuery(bankName);
            }
        }

        // The result of super is always returned, whichever item was handled here.
        return super.onOptionsItemSelected(item);
    }

    private void loadAds() {

        // Observed for the activity's lifetime. Each non-premium emission replaces the AdView in
        // the container and starts another interstitial load.
        appRepository.isPremium().observe(this, aBoolean -> {
            // Premium users only have the container hidden; any AdView already added stays inside
            // it.
            if (aBoolean) {
                binding.adContainer.setVisibility(View.GONE);
            } else {
                // The container is cleared first so that repeated non-premium emissions leave one
                // banner, not a stack of them.
                binding.adContainer.removeAllViews();
                binding.adContainer.setVisibility(View.VISIBLE);

                AdView adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_main_id));
                binding.adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                // The size comes from ScreenUtil for this activity and is set before loadAd, as
                // the ads SDK requires a size before loading.
                adView.setAdSize(ScreenUtil.getAdSize(this));
                adView.loadAd(adRequest);
                setupInterstitialAds();
            }
        });

    }

    /**
     * Each call starts a new asynchronous load. Success stores the ad in mInterstitialAd and
     * failure clears it, so a show is possible only after onAdLoaded.
     */
    private void setupInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.inter_detail_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Callers must check that mInterstitialAd is non-null; the reference is cleared in
     * onAdShowedFullScreenContent.
     */
    private void showInterstitial() {
        mInterstitialAd.show(BankPerMatauangActivity.this);

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                // After the user closes the ad, the next interstitial is requested and the
                // postponed refresh finally runs.
                setupInterstitialAds();
                viewModel.setQuery(bankName);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.");
                // A failed show still reloads both the ad and the data, so the refresh the user
                // asked for is not lost.
                mInterstitialAd = null;
                setupInterstitialAds();
                viewModel.setQuery(bankName);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                mInterstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        });
    }

    /**
     * Back goes through the premium LiveData's first value; the observer is then removed.
     */
    @Override
    public void onBackPressed() {
        // The first emission is used as a one-off answer; removing the observers inside the
        // callback stops later premium changes from triggering another back action.
        LiveData<Boolean> premium = appRepository.isPremium();
        premium.observe(this, aBoolean -> {
            premium.removeObservers(this);
            // All three must hold: not premium, an ad loaded, and the remote "back_inter" flag on;
            // otherwise normal back handling runs.
            if (!aBoolean && mInterstitialAd != null && FirebaseRemoteConfig.getInstance().getBoolean("back_inter")) {
                mInterstitialAd.show(BankPerMatauangActivity.this);

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        // The activity is finished directly after the ad, in place of the default
                        // back behaviour.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        // A show failure also finishes, so Back never leaves the user stuck on
                        // this screen.
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            } else {
                // Runs inside the observer callback, so the default back action waits for the
                // first premium value to arrive.
                super.onBackPressed();
            }
        });


    }
}
