/*
 * Shows the version name of the build, prefixed with "Versi ", and closes itself when the up arrow
 * is tapped.
 */
package com.peltarel.exchange.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltarel.exchange.BuildConfig;
import com.peltarel.exchange.R;

/**
 * Shows the app's name and version; opened from the settings' version entry.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView version = findViewById(R.id.version);
        version.setText("Versi " + BuildConfig.VERSION_NAME);

        // Themes without an action bar return null here, so the up arrow is enabled only when one
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes this screen; returning true marks the event as handled.
        finish();
        return true;
    }
}
