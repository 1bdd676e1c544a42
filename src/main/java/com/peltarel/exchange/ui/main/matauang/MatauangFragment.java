/*
 * Hosts the currency rate list. It builds the adapter, gets MatauangViewModel through its Factory
 * with the injected AppRepository, and observes getBank to drive the progress bar, a coloured
 * Snackbar and the list contents. A refresh from a swipe or the menu reloads at once by setting
 * the query to "bi". When the remote-config flag is on and an interstitial ad is loaded, it shows
 * the ad first and reloads once the ad is dismissed or fails to show. Ads load only while
 * AppRepository reports the user as not premium, and tapping a row opens MatauangPerBankActivity
 * for that currency.
 */
package com.peltarel.exchange.ui.main.matauang;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltarel.exchange.R;
import com.peltarel.exchange.databinding.FragmentMatauangBinding;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.ui.main.matauang.detail.MatauangPerBankActivity;
import com.peltarel.exchange.utils.DataWrapper;
import com.peltarel.exchange.utils.LogHelper;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class MatauangFragment extends Hilt_MatauangFragment {

    private static final String TAG = "MatauangFragment";
    private MatauangViewModel viewModel;
    private FragmentMatauangBinding binding;
    private MatauangAdapter adapter;
    private LogHelper logHelper;
    /**
     * Read from the Firebase Remote Config key main_bank_reload_inter each time the view is
     * created; when false, refreshes never show an ad.
     */
    private boolean reloadInter;
    int green;
    int red;
    @Inject
    AppRepository appRepository;
    /**
     * Holds a loaded ad that has not been shown yet, else null; both refresh paths check it before
     * calling showInterstitial.
     */
    private InterstitialAd mInterstitialAd = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called and the refresh menu item never appears.
        setHasOptionsMenu(true);
        binding = FragmentMatauangBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logHelper = new LogHelper(getContext());
        red = ContextCompat.getColor(getContext(), R.color.red);
        green = ContextCompat.getColor(getContext(), R.color.green);
        reloadInter = FirebaseRemoteConfig.getInstance().getBoolean("main_bank_reload_inter");
        // Called here, where getViewLifecycleOwner is available, so the premium observer stops
        // with this view.
        loadAds();
        adapter = new MatauangAdapter(requireContext(), item -> {
            Intent intent = new Intent(requireContext(), MatauangPerBankActivity.class);
            // Only the currency code is passed, under the extra key "matauang".
            intent.putExtra("matauang", item.getMatauang());
            startActivity(intent);
        }
        );

        binding.recyclerview.setAdapter(adapter);

        MatauangViewModel.Factory factory = new MatauangViewModel.Factory(
                requireActivity().getApplication(), appRepository);
        // Scoped to this fragment, so the view model and its query outlive a recreated view.
        viewModel = new ViewModelProvider(this, factory).get(MatauangViewModel.class);

        viewModel.getBank().observe(getViewLifecycleOwner(), wrapper -> {
            // Progress shows only in LOADING. LOADING also clears the list, but if that wrapper
            // carries data, the data is submitted right after, so those rows reappear. SUCCESS and
            // FAILURE each show a Snackbar on every emission.
            binding.progress.setVisibility(wrapper.getState() == DataWrapper.State.LOADING ? View.VISIBLE : View.GONE);

            if (wrapper.getState() == DataWrapper.State.FAILURE) {
                showInfoBar("Update gagal!", red);
            } else if (wrapper.getState() == DataWrapper.State.SUCCESS) {
                showInfoBar("Update sukses!", green);
            } else if (wrapper.getState() == DataWrapper.State.LOADING) {
                adapter.submitList(null);
            }

            if (wrapper.getData() != null) {
                adapter.submitList(wrapper.getData().getData());
                // A new slide-in animator is installed each time data arrives, and each added row
                // animates for 400 ms.
                SlideInUpAnimator animator = new SlideInUpAnimator();
                animator.setAddDuration(400);
                binding.recyclerview.setItemAnimator(animator);
            }
        });

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once because the progress view already shows the loading
            // state.
            binding.swipeToRefresh.setRefreshing(false);
            // With an ad ready, the reload waits for the ad's dismiss or fail callback; otherwise
            // the query is set to "bi" now, which the view model's switchMap passes to
            // appRepository.getBank.
            if (reloadInter && mInterstitialAd != null) {
                showInterstitial();
            } else {
                viewModel.setQuery("bi");
            }
            logHelper.logEvent("load_data", "overview_fragment", "swipe", "swipe to refresh");
        });
    }

    private void showInfoBar(String msg, int color) {
        // The Snackbar is anchored to binding.container and its background is tinted red or green
        // by the observer.
        Snackbar snackbar = Snackbar.make(binding.container, msg, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        snackView.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_update) {
            if (reloadInter && mInterstitialAd != null) {
                showInterstitial();
            } else {
                viewModel.setQuery("bi");
            }
            // Returning true marks the update item as handled; other items go to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadAds() {
        // Each false emission starts a new ad load that replaces any ad held. A true value loads
        // nothing but leaves an ad already loaded in place.
        appRepository.isPremium().observe(getViewLifecycleOwner(), isPremium -> {
            if (!isPremium) {
                setupInterstitialAds();
            }
        });
    }

    private void setupInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(), getString(R.string.inter_detail_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the reference makes later refreshes reload directly instead of
                        // waiting on an ad.
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        // Requires mInterstitialAd to be non-null, which both callers check before calling.
        mInterstitialAd.show(requireActivity());
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");

                // The next ad is requested before the reload, so a later refresh can show one
                // again once it loads.
                setupInterstitialAds();
                viewModel.setQuery("bi");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.");
                // The ad is spent, so another is requested; a failed show still reloads, so the
                // refresh is never lost.
                mInterstitialAd = null;
                setupInterstitialAds();
                viewModel.setQuery("bi");
            }

            // Dropping the reference as soon as the ad shows stops a second refresh during the ad
            // from showing it again; the reload waits for dismissal.
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                mInterstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The fragment outlives its view, so the binding is released here and the old view
        // hierarchy is not kept.
        binding = null;
        super.onDestroyView();
    }
}
