/*
 * Stand-in for com.kobakei:ratethisapp, which is not served here: a small working replacement.
 * It counts launches and keeps the first-launch date, and asks for a rating once both the days
 * and the launches of its Config are reached, until the user rates or declines.
 */
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

/**
 * Tracks launches in the private "RateThisApp" SharedPreferences: onCreate stores the first launch
 * time once and increments the launch count. showRateDialogIfNeeded shows the dialog only when
 * there is no opt-out and both the Config's days (7 unless init replaces the Config) and launch
 * count are reached. Rating or declining sets the opt-out, and the neutral button restarts both
 * counts.
 */
public class RateThisApp {
    private static final String PREFS = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static Config config = new Config(7, 10);

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    /** Called at each launch. */
    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(KEY_INSTALL_DATE, 0) == 0) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply();
    }

    public static void showRateDialogIfNeeded(Context context) {
        SharedPreferences prefs = prefs(context);
        long installedFor = System.currentTimeMillis() - prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        if (!prefs.getBoolean(KEY_OPT_OUT, false)
                && installedFor >= TimeUnit.DAYS.toMillis(config.installDays)
                && prefs.getInt(KEY_LAUNCH_TIMES, 0) >= config.launchTimes) {
            showRateDialog(context, prefs);
        }
    }

    private static void showRateDialog(Context context, SharedPreferences prefs) {
        new AlertDialog.Builder(context)
                .setTitle(config.titleId)
                .setMessage(config.messageId)
                .setPositiveButton(config.yesButtonId, (dialog, which) -> {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                    prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                })
                .setNegativeButton(config.noButtonId, (dialog, which) ->
                        prefs.edit().putBoolean(KEY_OPT_OUT, true).apply())
                // later: both counts start again
                .setNeutralButton(config.cancelButtonId, (dialog, which) -> prefs.edit()
                        .putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
                        .putInt(KEY_LAUNCH_TIMES, 0).apply())
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Config {
        private final int installDays;
        private final int launchTimes;
        private int titleId;
        private int messageId;
        private int yesButtonId;
        private int noButtonId;
        private int cancelButtonId;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        public void setTitle(int titleId) {
            this.titleId = titleId;
        }

        public void setMessage(int messageId) {
            this.messageId = messageId;
        }

        public void setYesButtonText(int yesButtonId) {
            this.yesButtonId = yesButtonId;
        }

        public void setNoButtonText(int noButtonId) {
            this.noButtonId = noButtonId;
        }

        public void setCancelButtonText(int cancelButtonId) {
            this.cancelButtonId = cancelButtonId;
        }
    }
}
