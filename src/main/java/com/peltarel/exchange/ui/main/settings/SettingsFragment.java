/*
 * Shows the app's settings screen from the pref_main preference XML and wires each entry to an
 * action. Hilt fills in appRepository before the view exists. In onViewCreated an AppUtil is built
 * and used by the share, rate and feedback entries. The repository's premium flag is observed to
 * show or hide the general and premium entries. Other entries open the subscription screen, a
 * disclaimer dialog or the about screen, and the version entry shows the installed version name.
 */
package com.peltarel.exchange.ui.main.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import com.peltarel.exchange.R;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.ui.about.AboutActivity;
import com.peltarel.exchange.ui.dialogs.DisclaimerDialog;
import com.peltarel.exchange.ui.subscription.SubscriptionActivity;
import com.peltarel.exchange.utils.AppUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SettingsFragment extends Hilt_SettingsFragment {

    /**
     * Built in onViewCreated, so it is only non-null once the view exists; the click listeners
     * below rely on that.
     */
    private AppUtil appUtil;

    @Inject
    AppRepository appRepository;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Every key looked up later must exist in this XML; a missing key makes findPreference
        // return null and the guarded blocks skip that entry.
        addPreferencesFromResource(R.xml.pref_main);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appUtil = new AppUtil(getContext());

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. It
        // reruns on every premium value; for example, true hides both entries and false shows them
        // again. Each run sets a new click listener, replacing the previous one.
        appRepository.isPremium().observe(getViewLifecycleOwner(), premium -> {

            Preference general = findPreference("general");
            if (general != null) {
                general.setVisible(!premium);
            }

            Preference premiumPref = findPreference("premium");
            if (premiumPref != null) {
                premiumPref.setVisible(!premium);
                premiumPref.setOnPreferenceClickListener(preference -> {
                    startActivity(new Intent(getContext(), SubscriptionActivity.class));
                    // Returning false lets the preference's normal click handling run after the
                    // listener.
                    return false;
                });
            }

        });

        Preference share = findPreference("share");
        if (share != null) {
            share.setOnPreferenceClickListener(preference -> {
                appUtil.share();
                return false;
            });
        }

        Preference rate = findPreference("rate");
        if (rate != null) {
            rate.setOnPreferenceClickListener(preference -> {
                appUtil.rate(requireActivity());
                return false;
            });
        }

        Preference feedback = findPreference("feedback");
        if (feedback != null) {
            feedback.setOnPreferenceClickListener(preference -> {
                appUtil.reportBug();
                return false;
            });
        }

        Preference disclaimer = findPreference("disclaimer");
        if (disclaimer != null) {
            disclaimer.setOnPreferenceClickListener(preference -> {
                new DisclaimerDialog().show(getChildFragmentManager(), "Disclaimer");
                return false;
            });
        }

        Preference version = findPreference("version");
        // If the package lookup below fails, the summary stays as just this prefix.
        String versionName = "Versi ";
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionName += pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (version != null) {
            version.setSummary(versionName);
            version.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(getContext(), AboutActivity.class));
                return false;
            });
        }

    }
}
