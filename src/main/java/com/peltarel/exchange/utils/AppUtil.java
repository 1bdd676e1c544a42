/*
 * Builds the intents for sharing the app, opening its store page and sending feedback by mail,
 * using a store link made from the running package name.
 */
package com.peltarel.exchange.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltarel.exchange.BuildConfig;
import com.peltarel.exchange.R;

import javax.inject.Inject;

/**
 * Share, rate and feedback actions of the settings screen.
 */
public class AppUtil {
    private final Context context;

    @Inject
    public AppUtil(Context context) {
        this.context = context;
    }

    private String storeLink() {
        // Fills the store_link string's placeholder with this package's name, so the link follows
        // whichever package is installed.
        return context.getString(R.string.store_link, context.getPackageName());
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT,
                        context.getString(R.string.share_text, context.getString(R.string.app_name), storeLink()));
        // Wrapped in a chooser titled with the share preference's label, so the user picks the app
        // that gets the text.
        context.startActivity(Intent.createChooser(send, context.getString(R.string.pref_share)));
    }

    public void rate(Activity activity) {
        // Started from the caller's activity rather than the injected context.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
    }

    public void reportBug() {
        // The mailto URI carries only the feedback address; the subject names the app and this
        // build's version name.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", context.getString(R.string.feedback_email), null))
                .putExtra(Intent.EXTRA_SUBJECT,
                        context.getString(R.string.feedback_subject, context.getString(R.string.app_name), BuildConfig.VERSION_NAME));
        context.startActivity(email);
    }
}
