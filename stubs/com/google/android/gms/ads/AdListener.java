/*
 * Stand-in for the ad service's AdListener: the app overrides onAdClosed to go on once an
 * interstitial is dismissed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
