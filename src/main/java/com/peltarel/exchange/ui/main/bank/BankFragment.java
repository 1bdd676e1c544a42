/*
 * Shows the bank list from BankViewModel with a progress bar and coloured result snackbars,
 * refreshed by swipe or by a menu item. Each state change of the wrapped response drives the
 * screen. Loading clears the list, failure and success show a red or green bar, and any data
 * present is handed to BankAdapter. For non-premium users an interstitial is loaded in advance.
 * When the remote flag main_matauang_reload_inter is on, a refresh shows that ad first and reloads
 * only once the ad is dismissed or fails to show. Tapping a bank opens BankPerMatauangActivity.
 */
package com.peltarel.exchange.ui.main.bank;

import static com.peltarel.exchange.utils.DataWrapper.State.FAILURE;
import static com.peltarel.exchange.utils.DataWrapper.State.LOADING;
import static com.peltarel.exchange.utils.DataWrapper.State.SUCCESS;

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
import com.peltarel.exchange.databinding.FragmentBankBinding;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.ui.main.bank.detail.BankPerMatauangActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

@AndroidEntryPoint
public class BankFragment extends Hilt_BankFragment {
    private static final String TAG = "BankFragment";
    private FragmentBankBinding binding;
    private BankAdapter adapter;
    private BankViewModel viewModel;
    private int red, green;
    @Inject
    AppRepository appRepository;
    /**
     * Read from remote config once per view creation; a changed flag applies only when the view is
     * created again.
     */
    private boolean reloadInter;

    /**
     * Holds a loaded ad that has not been shown yet. It is set on load and cleared when loading
     * fails or when the ad is shown.
     */
    private InterstitialAd mInterstitialAd = null;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Required for onCreateOptionsMenu to be called, which adds the refresh item.
        setHasOptionsMenu(true);
        binding = FragmentBankBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        red = ContextCompat.getColor(getContext(), R.color.red);
        green = ContextCompat.getColor(getContext(), R.color.green);
        reloadInter = FirebaseRemoteConfig.getInstance().getBoolean("main_matauang_reload_inter");
        loadAds();

        adapter = new BankAdapter(getContext(), item -> {
            Intent intent = new Intent(getContext(), BankPerMatauangActivity.class);
            // The tapped bank's name is passed under the extra key bank.
            intent.putExtra("bank", item.getName());
            startActivity(intent);
        });
        binding.recyclerview.setAdapter(adapter);

        BankViewModel.Factory factory = new BankViewModel.Factory(requireActivity().getApplication(), appRepository);
        // Scoped to this fragment, so the same model and its LiveData survive rotation.
        viewModel = new ViewModelProvider(this, factory).get(BankViewModel.class);
        viewModel.getBank().observe(getViewLifecycleOwner(), bankNameResDataWrapper -> {
            // The progress bar shows only during LOADING. With LOADING the list is cleared first.
            // Any data the wrapper carries, even alongside FAILURE, is then submitted and animated
            // in.
            binding.progress.setVisibility(bankNameResDataWrapper.getState() == LOADING ? View.VISIBLE : View.GONE);
            if (bankNameResDataWrapper.getState() == FAILURE) {
                showInfoBar("Update gagal!", red);
            } else if (bankNameResDataWrapper.getState() == SUCCESS) {
                showInfoBar("Update sukses!", green);
            } else if (bankNameResDataWrapper.getState() == LOADING) {
                adapter.submitList(null);
            }

            if (bankNameResDataWrapper.getData() != null) {
                adapter.submitList(bankNameResDataWrapper.getData().getData());
                // A new animator is set on each delivery that carries data, sliding added rows up
                // over 400 ms.
                SlideInUpAnimator animator = new SlideInUpAnimator();
                animator.setAddDuration(400);
                binding.recyclerview.setItemAnimator(animator);
            }
        });

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once, and the progress bar from the LOADING state shows
            // progress instead.
            binding.swipeToRefresh.setRefreshing(false);
            // With the flag on and an ad ready, the reload waits for the ad callbacks; otherwise
            // it runs now. Example: flag true but the ad still loading gives an immediate reload
            // with no ad.
            if (reloadInter) {
                if (mInterstitialAd != null) {
                    showInterstitial();
                } else {
                    viewModel.reload();
                }
            } else {
                viewModel.reload();
            }

        });

    }

    private void showInfoBar(String msg, int color) {
        // Anchored to binding.container, so it can be shown only while the view exists.
        Snackbar snackbar = Snackbar.make(binding.container, msg, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Same ad-gated refresh as the swipe; the super call's result is returned even when this
        // item was handled.
        if (item.getItemId() == R.id.action_update) {
            if (reloadInter) {
                if (mInterstitialAd != null) {
                    showInterstitial();
                } else {
                    viewModel.reload();
                }
            } else {
                viewModel.reload();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    private void loadAds() {
        // Tied to the view lifecycle. Each non-premium emission requests a new interstitial, and
        // an ad that arrives later replaces any loaded earlier.
        appRepository.isPremium().observe(getViewLifecycleOwner(), aBoolean -> {
            if (!aBoolean) {
                setupInterstitialAds();
            }
        });
    }

    private void setupInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background. Until onAdLoaded runs, the field keeps its previous
        // value, and refreshes fall back to a plain reload while it is null.
        InterstitialAd.load(requireContext(),
                getString(R.string.inter_detail_id), adRequest,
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
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        // Both callers check that mInterstitialAd is non-null before calling. On dismissal a new
        // ad is requested for the next refresh, and the list is reloaded after the ad closes.
        mInterstitialAd.show(requireActivity());
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                setupInterstitialAds();
                viewModel.reload();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.");
                // Requests another ad and reloads even when the ad fails, so the refresh still
                // happens.
                mInterstitialAd = null;
                setupInterstitialAds();
                viewModel.reload();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped because the fragment can outlive its view, so the old view hierarchy is not
        // held.
        binding = null;
    }

}
