/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
 * here: a plain replacement that lets the app run. It serves no ads; it only shows placeholders.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: empty until loadAd, then a solid grey bar of the ad size.
 */
public class AdView extends TextView {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setAdUnitId(String adUnitId) {
        // every unit is served alike
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        float density = getResources().getDisplayMetrics().density;
        setText("Iklan");
        setBackgroundColor(Color.DKGRAY);
        setHeight(Math.round(adSize.getHeight() * density));
    }
}
