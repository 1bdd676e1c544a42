/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
 * here: a plain replacement that lets the app run. It serves no ads; it only shows placeholders.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen placeholder ad. Loading always succeeds; show() opens the placeholder, which a tap
 * or back closes. The callbacks come on the main thread after show() returns, as the SDK's do.
 */
public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        ad.mainHandler.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Iklan");
        placeholder.setTextSize(32);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> mainHandler.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }));
        dialog.show();
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
    }
}
