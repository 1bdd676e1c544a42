/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
 * here: a plain replacement that lets the app run. It serves no ads; it only shows placeholders.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
        // nothing to set up: the stand-in has no ad server to reach
    }
}
