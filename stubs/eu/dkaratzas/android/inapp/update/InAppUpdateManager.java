/*
 * Stand-in for eu.dkaratzas:android-inapp-update, which is not served here. The in-app update
 * check asks the app store, and there is none here, so no update is ever found.
 */
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

public class InAppUpdateManager {
    private InAppUpdateManager() {
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager();
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        return this;
    }

    public void checkForAppUpdate() {
        // no app store to ask: nothing to update to
    }
}
