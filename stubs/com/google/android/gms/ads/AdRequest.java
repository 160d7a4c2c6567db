/*
 * Stand-in for the ad service's AdRequest: the real ad SDK is not available here, so a request
 * carries nothing and only lets the app's code run.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
