/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
 * here. With no server to fetch from, the fetch settings have nothing to govern.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
