/*
 * Drives the menu screens under Robolectric and checks what each click opens, shows or stores. It
 * covers categories and sub-categories read from the database, daily play, the store link,
 * settings with sound, help, email and reset, and the offline alert and toast. Each test begins
 * with launch, so the database starts from its script. Most started screens are checked only
 * through their intents unless next builds them.
 */
package com.selvavex.crossword.wordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.model.Category;
import com.model.SubCategory;
import com.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

public class ScreensTest extends AppTest {

	/**
	 * List rows appear only once the main looper has run, so this idles before the lookup.
	 */
	private static ListView shownList(android.app.Activity activity, int listId) {
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) activity.findViewById(listId);
	}

	private static String text(android.view.View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static SettingsActivity openSettings(HomeActivity home) {
		home.findViewById(R.id.btn_settings).performClick();
		return next(home, SettingsActivity.class);
	}

	/**
	 * A null active network makes Utils.isDeviceOnline return false.
	 */
	private static void goOffline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	@Test
	public void categoriesOpensThroughTheAdFirstThenDirectly() {
		// The first click clears isAdLoaded, and the second click must still open the categories.
		// AppTest sets isAdLoaded back to true after each test.
		HomeActivity home = launch();
		home.findViewById(R.id.btn_category).performClick();
		next(home, CategoryActivity.class);
		assertFalse(Constants.isAdLoaded);

		home.findViewById(R.id.btn_category).performClick();
		next(home, CategoryActivity.class);
	}

	@Test
	public void dailyPlayOpensASubCategoryOfSearchTheWorldInOrange() {
		// The sub-category only has to belong to "Search the Wor(l)d", so the check holds
		// whichever one is chosen.
		HomeActivity home = launch();
		home.findViewById(R.id.iv_daily_play).performClick();

		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(WordSearchActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("#FFA500", intent.getStringExtra("key_color"));
		boolean ofTheCategory = false;
		for (SubCategory item : DatabaseAccessor.getSubCategory("Search the Wor(l)d")) {
			ofTheCategory |= item.getSubCategory().equals(intent.getStringExtra("key_sub_category"));
		}
		assertTrue(ofTheCategory);
	}

	@Test
	public void moreOpensTheStorePageOnline() {
		HomeActivity home = launch();
		home.findViewById(R.id.iv_more).performClick();

		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The link must end with the app's own package id.
		assertTrue(intent.getDataString().endsWith("id=com.selvavex.crossword.wordpuzzle"));
	}

	@Test
	public void offlineMoreAlertsAndOfflineEmailToasts() {
		HomeActivity home = launch();
		goOffline(home);
		home.findViewById(R.id.iv_more).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.internet_error), shadowOf(alert).getTitle());
		assertEquals(home.getString(R.string.internet_error_msg), shadowOf(alert).getMessage());
		// No screen is started: offline, the alert replaces the link.
		assertEquals(null, shadowOf(home).getNextStartedActivity());

		SettingsActivity settings = openSettings(home);
		settings.findViewById(R.id.iv_email).performClick();
		assertEquals("Please Go online for email support", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void categoriesListsEachInItsColourAndOpensItsSubCategories() {
		HomeActivity home = launch();
		home.findViewById(R.id.btn_category).performClick();
		CategoryActivity categories = next(home, CategoryActivity.class);

		ListView list = shownList(categories, R.id.lv_category);
		// The rows follow the table order. The Kid's Corner background is a GradientDrawable, like
		// the one Utils.getDrawable builds, in that category's colour.
		assertEquals(4, list.getChildCount());
		String[] names = { "Search the Wor(l)d", "Kid's Corner", "Animals", "Food" };
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], text(list.getChildAt(i), R.id.tv_category_name));
		}
		GradientDrawable kids = (GradientDrawable) list.getChildAt(1).findViewById(R.id.rl_category)
				.getBackground();
		assertEquals(Color.parseColor("#F48FB1"), kids.getColor().getDefaultColor());

		list.getChildAt(1).performClick();
		SubCategoryActivity subs = next(categories, SubCategoryActivity.class);
		// The category reaches the next screen as a Serializable extra.
		Category category = (Category) subs.getIntent().getSerializableExtra("key_category");
		assertEquals("Kid's Corner", category.getCategory());
		ListView subList = shownList(subs, R.id.list_record);
		assertEquals(2, subList.getChildCount());
		assertEquals("Toys", text(subList.getChildAt(0), R.id.text_name));
	}

	@Test
	public void subCategoriesShowTimeAndScoreOrADashAndOpenTheGame() {
		HomeActivity home = launch();
		// The time and score are set before the list is built so the Rivers row shows them.
		DatabaseAccessor.updateTime("Rivers", 125);
		DatabaseAccessor.updateScore("Rivers", 375);
		home.findViewById(R.id.btn_category).performClick();
		CategoryActivity categories = next(home, CategoryActivity.class);
		shownList(categories, R.id.lv_category).getChildAt(0).performClick();
		SubCategoryActivity subs = next(categories, SubCategoryActivity.class);

		assertEquals("Search the Wor(l)d", text(subs.getWindow().getDecorView(), R.id.text_title));
		ListView list = shownList(subs, R.id.list_record);
		android.view.View capitals = list.getChildAt(0);
		android.view.View rivers = list.getChildAt(2);
		assertEquals("Capitals", text(capitals, R.id.text_name));
		// Unplayed rows show "-". In Rivers, tv_scroe holds the time as m:ss, with 125 seconds
		// shown as 2:05, and tv_time holds the score 375.
		assertEquals("-", text(capitals, R.id.tv_scroe));
		assertEquals("-", text(capitals, R.id.tv_time));
		assertEquals("Rivers", text(rivers, R.id.text_name));
		assertEquals("2:05", text(rivers, R.id.tv_scroe));
		assertEquals("375", text(rivers, R.id.tv_time));

		rivers.performClick();
		Intent intent = shadowOf(subs).getNextStartedActivity();
		assertEquals(WordSearchActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Rivers", intent.getStringExtra("key_sub_category"));
		assertEquals("#4FC3F7", intent.getStringExtra("key_color"));
	}

	@Test
	public void soundToggleIsStoredFlipsTheIconAndSilencesClicks() {
		SettingsActivity settings = openSettings(launch());
		ImageView icon = (ImageView) settings.findViewById(R.id.iv_sound);
		assertEquals(R.drawable.on_btn, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Clears the recorded tones so only this test's clicks are counted.
		ShadowToneGenerator.reset();

		settings.findViewById(R.id.rl_sound).performClick();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("key_sound", true));
		assertEquals(R.drawable.off_btn, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// The toggle click records exactly one tone. The help click afterwards adds none while
		// sound is off.
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());

		settings.findViewById(R.id.iv_help).performClick();
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());

		settings.findViewById(R.id.rl_sound).performClick();
		// A default of false makes this check the stored value rather than the default.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("key_sound", false));
		assertEquals(R.drawable.on_btn, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void emailOpensASendChooserOnline() {
		SettingsActivity settings = openSettings(launch());
		settings.findViewById(R.id.iv_email).performClick();

		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
	}

	@Test
	public void howToPlayShowsTheRules() {
		SettingsActivity settings = openSettings(launch());
		settings.findViewById(R.id.iv_help).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(settings.getString(R.string.how_to_play), shadowOf(dialog).getMessage());
	}

	@Test
	public void resetScoreZeroesEveryScoreAndTime() {
		// Values set on Toys and Pets must read zero afterwards, checked across every row of Kid's
		// Corner and Animals.
		HomeActivity home = launch();
		DatabaseAccessor.updateTime("Toys", 90);
		DatabaseAccessor.updateScore("Pets", 550);
		SettingsActivity settings = openSettings(home);
		settings.findViewById(R.id.rl_reset).performClick();

		assertEquals("Score Reset successfully", ShadowToast.getTextOfLatestToast());
		for (String category : new String[] { "Kid's Corner", "Animals" }) {
			for (SubCategory item : DatabaseAccessor.getSubCategory(category)) {
				assertEquals(0, item.getTime());
				assertEquals(0, item.getScore());
			}
		}
	}

	@Test
	public void closeLeavesSettings() {
		SettingsActivity settings = openSettings(launch());
		settings.findViewById(R.id.tv_close).performClick();
		assertTrue(settings.isFinishing());
	}
}
