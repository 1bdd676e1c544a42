/*
 * Shows, for the currency code passed in the launching intent's "matauang" extra, a refreshable
 * list of per-bank buy and sell values, with banner and interstitial ads for users who are not
 * premium. The view model's query is set to that code, and each DataWrapper it emits toggles the
 * progress bar, shows a coloured snackbar on success or failure, and feeds its rows to the
 * adapter. Refresh by swipe or menu either reloads at once or, when the remote-config flag is on
 * and an interstitial is ready, shows the ad first and reloads after it closes or fails to show.
 * Back waits for the premium flag and may show an interstitial before finishing; mInterstitialAd
 * is shared by the load callbacks, refresh and back handling.
 */
package com.peltarel.exchange.ui.main.matauang.detail;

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
import com.peltarel.exchange.databinding.ActivityMatauangDetailBinding;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.utils.CurrencyUtil;
import com.peltarel.exchange.utils.DataWrapper;
import com.peltarel.exchange.utils.ScreenUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

@AndroidEntryPoint
public class MatauangPerBankActivity extends Hilt_MatauangPerBankActivity {
    private static final String TAG = "MatauangPerBankActivity";
    private ActivityMatauangDetailBinding binding;
    private MatauangPerBankAdapter adapter;
    private MatauangPerBankViewModel viewModel;
    /**
     * Currency code taken from the intent; it is the query handed to the view model on every
     * reload.
     */
    private String matauang;
    /**
     * Resolved once in onCreate and used only as snackbar backgrounds: red for a failed update,
     * green for a successful one.
     */
    private int red, green;

    /**
     * Read once in onCreate, so a remote-config change takes effect only when the activity is
     * created again; Firebase returns false for a key it has no value for.
     */
    private boolean reloadInter;
    @Inject
    AppRepository appRepository;

    /**
     * Null whenever no interstitial is ready: set by a successful load, cleared on load failure,
     * on show and on failure to show, so the refresh paths test it before calling
     * showInterstitial.
     */
    InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMatauangDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        red = ContextCompat.getColor(this, R.color.red);
        green = ContextCompat.getColor(this, R.color.green);

        reloadInter = FirebaseRemoteConfig.getInstance().getBoolean("main_matauang_detail_reload_inter");

        loadAds();

        adapter = new MatauangPerBankAdapter(getApplicationContext());
        binding.recyclerview.setAdapter(adapter);

        // Without the currency extra there is nothing to query, so the activity closes instead of
        // building the view model.
        if(getIntent().hasExtra("matauang")) {
            matauang = getIntent().getStringExtra("matauang");

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(matauang + " / " + CurrencyUtil.getFullName(matauang));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            MatauangPerBankViewModel.Factory factory = new MatauangPerBankViewModel.Factory(appRepository);
            viewModel = new ViewModelProvider(this, factory).get(MatauangPerBankViewModel.class);
            // Setting the query starts the first fetch through the view model's switchMap.
            viewModel.setQuery(matauang);

            viewModel.getData().observe(this, bankResDataWrapper -> {
                if (bankResDataWrapper.getState() == DataWrapper.State.FAILURE) {
                    binding.progress.setVisibility(View.GONE);
                    showInfoBar("Update gagal!", red);
                } else if (bankResDataWrapper.getState() == DataWrapper.State.SUCCESS) {
                    binding.progress.setVisibility(View.GONE);
                    showInfoBar("Update sukses!", green);
                } else if (bankResDataWrapper.getState() == DataWrapper.State.LOADING) {
                    // Loading clears the old rows first, so a refresh never shows stale rates
                    // under the spinner.
                    adapter.submitList(null);
                    binding.progress.setVisibility(View.VISIBLE);
                }

                // Checked apart from the state, so any wrapper that carries data, including a
                // loading or failed one, still fills the list after the clear above.
                if (bankResDataWrapper.getData() != null) {
                    adapter.submitList(bankResDataWrapper.getData().getData());
                    // A new animator with a 400 ms add duration is set on every emission, so rows
                    // slide up as they are inserted.
                    SlideInUpAnimator slideInUpAnimator = new SlideInUpAnimator();
                    slideInUpAnimator.setAddDuration(400);
                    binding.recyclerview.setItemAnimator(slideInUpAnimator);
                }
            });
        }
        else {
            finish();
        }

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the loading state's progress bar shows the
            // reload instead.
            binding.swipeToRefresh.setRefreshing(false);

            // When the ad is shown, the reload is deferred to its dismiss or show-failure
            // callback.
            if(reloadInter && mInterstitialAd != null)
                showInterstitial();
            else
                viewModel.setQuery(matauang);
        });
    }

    /**
     * Long snackbar on the container whose background is replaced by the given colour.
     */
    private void showInfoBar(String msg, int color) {
        Snackbar snackbar = Snackbar.make(binding.container, msg, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes through onBackPressed so it gets the same premium check and optional
        // interstitial as the back key.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        else if(item.getItemId() == R.id.action_update) {
            if(reloadInter && mInterstitialAd != null)
                showInterstitial();
            else
                viewModel.setQuery(matauang);
        }
        // Reached for both handled items too, so the superclass result is always what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void loadAds() {
        // This observer runs each time the premium flag is emitted; every non-premium emission
        // replaces the banner view and starts one more interstitial load.
        appRepository.isPremium().observe(this, isPremium -> {
            if(isPremium)
                binding.adContainer.setVisibility(View.GONE);
            else {
                // Clearing the container first keeps repeated non-premium emissions from stacking
                // several banners.
                binding.adContainer.removeAllViews();
                binding.adContainer.setVisibility(View.VISIBLE);

                // Create a new ad view.
                AdView adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_main_id));
                binding.adContainer.addView(adView);

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Get ad size
                adView.setAdSize(ScreenUtil.getAdSize(this));

                // Start loading the ad.
                adView.loadAd(adRequest);
                setupInterstitialAds();
            }
        });
    }

    /**
     * Loads asynchronously; the field is updated only when a callback fires, so a show attempted
     * before then finds it null and reloads directly.
     */
    private void setupInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.inter_detail_id), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
        });
    }

    /**
     * Precondition: mInterstitialAd is non-null, which both callers check. The callback is
     * attached right after show(), while the field still holds the ad.
     */
    private void showInterstitial() {
        mInterstitialAd.show(this);

        //setting up event listener
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                // Queues the next interstitial before reloading, so a later refresh can show one
                // again.
                setupInterstitialAds(); //setup new ad for next reload
                viewModel.setQuery(matauang);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.");
                // The failed ad is dropped so no path tries to show it again.
                mInterstitialAd = null;
                setupInterstitialAds();
                viewModel.setQuery(matauang);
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

    @Override
    public void onBackPressed() {
        // Back is not handled right away: it waits for the first premium value, then stops
        // observing.
        LiveData<Boolean> premium = appRepository.isPremium();
        premium.observe(this, isPremium -> {
            premium.removeObservers(this);
            // An ad is shown on back only when the user is not premium, an ad is ready and the
            // "back_inter" remote flag is true; otherwise normal back handling runs.
            if(!isPremium && mInterstitialAd != null && FirebaseRemoteConfig.getInstance().getBoolean("back_inter")) {
                mInterstitialAd.show(this);

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        // The activity closes after the ad whether it was dismissed or failed to
                        // show.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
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
            } else
                super.onBackPressed();
        });
    }
}
