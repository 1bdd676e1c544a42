/*
 * Decides which screen the app opens on. On first run it stores a deadline under the new_user key.
 * It then waits for the repository's premium flag and starts either the splash screen or the main
 * screen, finishing itself on both paths.
 */
package com.peltarel.exchange.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;


import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.ui.main.MainActivity;
import com.peltarel.exchange.ui.splash.SplashActivity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LauncherActivity extends Hilt_LauncherActivity {
    public static final String NEW_USER = "new_user";
    private static final String TAG = "XXXX%$#";
    /**
     * Captured once when the object is built, so the stored deadline and the later comparison use
     * the same instant.
     */
    long currentTime = Calendar.getInstance().getTimeInMillis();
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    AppRepository appRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this);
        // A stored 0, the default for a missing key, means first launch, and the deadline is
        // written only then. Example: opened first at time T, the key holds T + 1,296,000,000 ms
        // (15 days), so until that time the splash screen is skipped.
        if (sharedPreferences.getLong(NEW_USER, 0) == 0) {
            sharedPreferences.edit().putLong(NEW_USER, currentTime + TimeUnit.DAYS.toMillis(15)).apply();
        }

        // The observer is attached only while the premium LiveData has no active observer.
        if (!appRepository.isPremium().hasActiveObservers()) {
            appRepository.isPremium().observe(this, aBoolean -> {
                if (!aBoolean) {
                    // Splash is shown only to non-premium users whose deadline has passed while
                    // the remote flag splash_screen_inter is true; every other case opens the main
                    // screen.
                    if (sharedPreferences.getLong(NEW_USER, 0) <= currentTime && FirebaseRemoteConfig.getInstance().getBoolean("splash_screen_inter")) {
                        startActivity(new Intent(this, SplashActivity.class));
                        finish();
                    } else {
                        Log.d(TAG, "onCreate: " + Calendar.getInstance().getTimeInMillis());
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                } else {
                    Log.d(TAG, "onCreate: " + Calendar.getInstance().getTimeInMillis());
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            });
        }
    }
}
