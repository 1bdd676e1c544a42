/*
 * Holds the single Billing instance for the process and lets Hilt initialise the application
 * through its generated base class. Activities reach the billing object via
 * get(activity).getBilling(), and onCreate registers a store listener that only writes a debug
 * log.
 */
package com.peltarel.exchange.base;

import android.app.Activity;
import android.util.Log;

import dagger.hilt.android.HiltAndroidApp;

import javax.annotation.Nonnull;

import org.solovyev.android.checkout.Billing;

@HiltAndroidApp
public class App extends Hilt_App {

	private static final String TAG = "BaseApplication";

	@Nonnull
	private final Billing mBilling = new Billing(this, new Billing.DefaultConfiguration() {
		@Nonnull
		@Override
		public String getPublicKey() {
			// The key is decrypted from the embedded string on every call the billing library
			// makes to this method, so it is never kept as a plain field.
			return Encryption.decrypt("PywtISAYIiInBhsBGysOKlgeXGwiPig0JCUsKjMyVCQsOTkxAwAmIig9ayIDNF0qVSctQUwVCxICNBsKLQkJKzpsVykiHTIHIg8aMg00UiBJAxYmPg8dJ2sEGxlLDFVWChMQHBEPBCEfNUgEEgsnfAEcXyU9BiIfNCEnChECHikyPyENJSh0VlwpGygcLiE7BiZOJSBAGigWOTEoPF86Wy9GUjFQLgEaCwAMGzcLNVA5MjlVaDlEDzYoNSgdFxo1DSMnFEcpUV0vWl95Dz4CGAI1IgpHBR8nVz9BRBY2ARIMCVgKPi8IKio1BSo7NE4zBRoVOiIABw42TTsYGlkqAwI+OgsgAUojWzgOTA8nAAhAUTsnPCsoFFkgIC0dUj1FCRoGNzM7BQEiBigGHCElOxAKLQQbKTUrc1EdEA0iYC0sO0VKATFfP1UrNQwJGzR0NA8EDx4BGSojGTBdNg0lJwoxCElEHSUTVCReJAUEJjwAETMCRgcpPR8HMQAKcwJbOx4laiI+LDA=", "vendor@mail.example");
		}
	});

	public static App get(Activity activity) {
		// The cast succeeds only when the activity's application object is an App; any other
		// application class throws ClassCastException here.
		return (App) activity.getApplication();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mBilling.addPlayStoreListener(() -> Log.d(TAG, "onPurchasesChanged: "));
	}

	@Nonnull
	public Billing getBilling() {
		return mBilling;
	}
}
