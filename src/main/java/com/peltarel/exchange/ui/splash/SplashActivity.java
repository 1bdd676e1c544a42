/*
 * Launch screen that starts loading an interstitial ad and then waits a fixed 6000 ms before
 * leaving. When the delay ends, a loaded ad is shown and MainActivity is opened once the ad is
 * dismissed or fails to show. If no ad has loaded by then, MainActivity opens at once. The load
 * callback and the delayed runnable share mInterstitialAd. onDestroy removes the pending runnable
 * so it does not fire after the activity is gone.
 */
package com.peltarel.exchange.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.peltarel.exchange.R;
import com.peltarel.exchange.databinding.ActivitySplashBinding;
import com.peltarel.exchange.ui.main.MainActivity;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    private ActivitySplashBinding binding;
    /**
     * Set only by the load callback, so it stays null if loading fails or has not finished within
     * the delay.
     */
    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.inter_splash_id), adRequest,
                new InterstitialAdLoadCallback() {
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

        // A no-argument Handler uses the current thread's looper, so the runnable runs on the main
        // thread, the same thread as the ad callbacks.
        handler = new Handler();
        handler.postDelayed(mainRunnable, 6000);
    }

    /**
     * Field initializers run when the activity is constructed, so this is already non-null when
     * onCreate posts it.
     */
    Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {

            if (mInterstitialAd != null) {

                mInterstitialAd.show(SplashActivity.this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        toMain();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        toMain();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clears the reference once shown so the same ad object is not reused.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });

            } else {

                toMain();
            }

        }
    };

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(mainRunnable);
        }
    }
}
