/*
 * Static helpers shared by the screens. They read and write the default shared preferences, play
 * short tones through one shared ToneGenerator, load banner ads, check connectivity, open links
 * and alert dialogs, and set up the database. initDatabaseIfNotInit builds the database file from
 * its script when the file is missing and then hands it to DatabaseAccessor, and it does neither
 * once DatabaseAccessor already holds a helper.
 */
package com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.db.DataBaseHelper;
import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Helpers shared by the screens: preferences, sounds, ads, network and dialogs.
 */
public class Utils {

	/**
	 * Shared by every playTone call. It is created on the first tone that sounds, so while sound
	 * is off no generator is made.
	 */
	private static ToneGenerator toneGenerator;

	public static void showAd(AdView adView, Context context) {
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Sound is on until the player turns it off.
	 */
	public static boolean getSoundValue(Context context, String key) {
		// The default of true means a player who never touched the sound toggle hears sounds.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
	}

	public static void putSoundValue(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
	}

	/**
	 * WordSearchView bumps its counters through this. apply makes the new value visible to later
	 * reads at once, while the write to disk happens in the background.
	 */
	public static void putLong(Context context, String key, long value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
	}

	public static void playButtonSound(Context context, boolean isSound) {
		playTone(isSound, ToneGenerator.TONE_PROP_BEEP, 40);
	}

	public static void playLevelSound(Context context, boolean isSound) {
		playTone(isSound, ToneGenerator.TONE_PROP_ACK, 200);
	}

	/**
	 * When isSound is false this does nothing at all. startTone returns at once, and the tone
	 * stops on its own after durationMs.
	 */
	private static void playTone(boolean isSound, int toneType, int durationMs) {
		if (isSound) {
			if (toneGenerator == null) {
				toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
			}
			toneGenerator.startTone(toneType, durationMs);
		}
	}

	/**
	 * Gives false both when no network is active, because getActiveNetworkInfo returns null, and
	 * when the active one is not connected.
	 */
	public static boolean isDeviceOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void loadSiteURL(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void showAlertMessage(Context context, String title, int icon, String message) {
		new AlertDialog.Builder(context).setTitle(title).setIcon(icon).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/**
	 * A non-null helper marks the setup as done, so later calls return at once. manageDatabase
	 * runs first so the file exists before DatabaseAccessor opens it. Any exception is printed and
	 * does not reach the caller.
	 */
	public static void initDatabaseIfNotInit(Context context) {
		if (DatabaseAccessor.getDatabaseHelper() == null) {
			try {
				DataBaseHelper.manageDatabase(context);
				DatabaseAccessor.initDB(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A rounded rectangle filled with the given colour, such as "#81C784".
	 */
	public static Drawable getDrawable(String color) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(color));
		// setCornerRadius takes pixels, not dp. Color.parseColor throws on a string it cannot
		// parse.
		drawable.setCornerRadius(16);
		return drawable;
	}

	/**
	 * Points for a game finished in the given seconds: 1000 less 5 a second, never below 100.
	 */
	public static int getPont(int seconds) {
		// For example, 65 seconds gives 1000 - 325 = 675. From 180 seconds on the result stays at
		// the floor of 100.
		return Math.max(100, 1000 - 5 * seconds);
	}
}
