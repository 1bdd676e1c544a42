/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
 * here. There is no server to fetch from, so the values in force are the app's defaults; a key
 * with no value reads false.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.firebase.provider.FirebaseInitProvider;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // nothing is fetched, so there is no fetch interval to keep
    }

    /**
     * Reads a defaults XML: {@code <defaultsMap><entry><key/><value/></entry>...</defaultsMap>}.
     */
    public void setDefaultsAsync(int resourceId) {
        XmlResourceParser parser = FirebaseInitProvider.getApplicationContext().getResources().getXml(resourceId);
        try {
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (parser.getName().equals("value")) {
                    values.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("unreadable defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    public void fetchAndActivate() {
        // no server to fetch from: the defaults stay in force
    }

    public boolean getBoolean(String key) {
        String value = values.get(key);
        return value != null && TRUE.matcher(value).matches();
    }
}
