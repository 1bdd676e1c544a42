/*
 * Computes an anchored adaptive banner size spanning the display's full width in the current
 * orientation.
 */
package com.peltarel.exchange.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

public class ScreenUtil {

    /**
     * The adaptive banner size for the screen's full width.
     */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Converts pixels to density-independent units, which the banner size expects: 1080 px at
        // density 2.625 gives 411 after truncation.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
