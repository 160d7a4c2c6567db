/*
 * Home menu. Each navigating button stores its destination in the intent field, then either shows
 * the preloaded interstitial or starts that destination at once. When the ad closes, its listener
 * starts whatever the field last held, so the field carries the choice across the ad. A new
 * interstitial is requested at creation and after every close. The shared Constants.isAdLoaded
 * flag is also tested before each show.
 */
package com.selvavex.crossword.wordpuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.model.SubCategory;
import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Random;

public class HomeActivity extends Activity implements View.OnClickListener {

	/**
	 * The pending destination, written by onClick and read by onAdClosed.
	 */
	private Intent intent;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);

		findViewById(R.id.btn_category).setOnClickListener(this);
		findViewById(R.id.iv_more).setOnClickListener(this);
		findViewById(R.id.btn_settings).setOnClickListener(this);
		findViewById(R.id.iv_daily_play).setOnClickListener(this);

		// Load ADS
		AdView adView = (AdView) findViewById(R.id.adView);
		Utils.showAd(adView, this);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id_int));
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdClosed() {
				// Once this is false, the checks in onClick fail, and later taps navigate directly
				// until the flag is set true again.
				Constants.isAdLoaded = false;
				requestNewInterstitial();
				navigateToDetails(intent);
			}
		});

		requestNewInterstitial();
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	@Override
	public void onClick(View v) {
		boolean isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(this, isSound);
		// Every navigating case overwrites this default. The iv_more case never uses it.
		intent = new Intent(this, CategoryActivity.class);
		switch (v.getId()) {
		case R.id.btn_category:
			intent = new Intent(this, CategoryActivity.class);
			if (interstitial.isLoaded() && Constants.isAdLoaded) {
				interstitial.show();
			} else {
				navigateToDetails(intent);
			}
			break;

		case R.id.iv_daily_play:
			// The literal must equal the category column exactly. An empty result makes the tap do
			// nothing.
			ArrayList<SubCategory> items = DatabaseAccessor
					.getSubCategory("Search the Wor(l)d");

			if (items.size() > 0) {

				Random rand = new Random();
				// nextInt(n) returns 0 to n-1, so with 4 rows the pick is one of positions 0 to 3.
				int position = rand.nextInt(items.size());
				SubCategory item = items.get(position);

				intent = new Intent(this, WordSearchActivity.class);
				intent.putExtra("key_sub_category", item.getSubCategory());
				// A fixed colour is sent here, not the category's stored colour.
				intent.putExtra("key_color", "#FFA500");

				if (interstitial.isLoaded() && Constants.isAdLoaded) {
					interstitial.show();
				} else {
					navigateToDetails(intent);
				}
			}
			break;

		case R.id.btn_settings:
			intent = new Intent(this, SettingsActivity.class);
			if (interstitial.isLoaded() && Constants.isAdLoaded) {
				interstitial.show();
			} else {
				navigateToDetails(intent);
			}
			break;

		case R.id.iv_more:
			// The app's store page opens only when the device is online. Otherwise an alert shows
			// text taken from resources.
			if (Utils.isDeviceOnline(this))
				Utils.loadSiteURL(
						this,
						"https://play.google.com/store/apps/details?id=com.selvavex.crossword.wordpuzzle");
			else
				Utils.showAlertMessage(this,
						getResources().getString(R.string.internet_error),
						android.R.drawable.ic_dialog_alert,
						getResources().getString(R.string.internet_error_msg));
			break;

		default:
			break;
		}
	}

	/**
	 * Navigate to details screen
	 * 
	 */
	private void navigateToDetails(Intent intent) {
		startActivity(intent);
		// The transition is set right after startActivity so it applies to that launch.
		overridePendingTransition(R.anim.right_slide_out, R.anim.fade_out);
	}
}
