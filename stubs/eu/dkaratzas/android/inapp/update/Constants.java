/*
 * Stand-in for eu.dkaratzas:android-inapp-update, which is not served here.
 */
package eu.dkaratzas.android.inapp.update;

public class Constants {
    public enum UpdateMode {
        FLEXIBLE, IMMEDIATE
    }
}
