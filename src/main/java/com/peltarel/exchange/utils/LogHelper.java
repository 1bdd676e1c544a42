/*
 * Sends analytics events to Firebase Analytics, attaching location, action and tag as string
 * parameters under the caller's event name.
 */
package com.peltarel.exchange.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LogHelper {

    private final FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public LogHelper(Context context) {
        // The analytics instance is fetched once here and reused for every event.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String key, String location, String action, String tag) {

        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("action", action);
        bundle.putString("tag", tag);

        // key becomes the event name.
        mFirebaseAnalytics.logEvent(key, bundle);
    }
}
