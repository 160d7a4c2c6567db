/*
 * Checks first and later launches. The splash screen must build the database from its script and
 * open home. A second launch, after the database handles are dropped, must reuse the existing
 * file, so saved scores survive.
 */
package com.selvavex.crossword.wordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.model.SubCategory;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

	@Test
	public void splashBuildsTheDatabaseAndOpensHome() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals("Word Search Game",
				((TextView) splash.findViewById(R.id.text_title)).getText().toString());

		shadowOf(Looper.getMainLooper()).idle();
		HomeActivity home = next(splash, HomeActivity.class);

		assertTrue(splash.isFinishing());
		assertTrue(home.findViewById(R.id.btn_category).isShown());
		// The script yields four categories, three of them sub-categories of "Search the Wor(l)d".
		assertEquals(4, DatabaseAccessor.getCategory().size());
		assertEquals(3, DatabaseAccessor.getSubCategory("Search the Wor(l)d").size());
	}

	@Test
	public void secondLaunchKeepsSavedScores() {
		launch();
		DatabaseAccessor.updateScore("Rivers", 640);
		// Dropping the handles makes the next launch reopen the database from its file.
		closeDatabase();

		launch();

		for (SubCategory item : DatabaseAccessor.getSubCategory("Search the Wor(l)d")) {
			assertEquals("Rivers".equals(item.getSubCategory()) ? 640 : 0, item.getScore());
		}
	}
}
