/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
 * here: a plain replacement that lets the app run. It serves no ads; it only shows placeholders.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The stand-in's banners are this many dp high at any width. */
    private static final int BANNER_HEIGHT = 50;
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(BANNER_HEIGHT);
    }

    public int getHeight() {
        return height;
    }
}
