/*
 * Plays the word-search game through its real screens under Robolectric. Tests reach the Rivers
 * game by clicking from home, read the grid's placedWords, and drag across those words with
 * synthetic touches so that WordSearchView finds them as a player would. The main looper only runs
 * when idle or idleFor is called, so the game clock moves by exact seconds and tests can check
 * times and points as numbers.
 */
package com.selvavex.crossword.wordpuzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.model.SubCategory;
import com.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class GameTest extends AppTest {

	/**
	 * Runs everything due within the given seconds on the main looper, so the game clock moves by
	 * exactly that much.
	 */
	private static void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Opens the game of the sub-category "Rivers" from the home screen, as a player does. */
	private static WordSearchActivity openRivers() {
		// Each idle below lets the new screen fill its list or run the work it posts on start
		// before the next click.
		HomeActivity home = launch();
		home.findViewById(R.id.btn_category).performClick();
		CategoryActivity categories = next(home, CategoryActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		((ViewGroup) categories.findViewById(R.id.lv_category)).getChildAt(0).performClick();
		SubCategoryActivity subs = next(categories, SubCategoryActivity.class);
		// Index 2 of the sub-category list is Rivers, the third row.
		shadowOf(Looper.getMainLooper()).idle();
		((ViewGroup) subs.findViewById(R.id.list_record)).getChildAt(2).performClick();
		WordSearchActivity game = next(subs, WordSearchActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	private static WordSearchView grid(WordSearchActivity game) {
		// The grid is the third child of the layout root inside the content frame, so reordering
		// that layout breaks this lookup.
		ViewGroup root = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		return (WordSearchView) root.getChildAt(2);
	}

	private static void touch(WordSearchView grid, int action, int row, int col) {
		// This matches cellSize because onMeasure makes the view square. Each touch lands on the
		// centre of a cell: with a width of 800 and a dimension of 10, cells are 80 wide, so row
		// 2, column 3 is x 280, y 200.
		float cell = (float) grid.getWidth() / Constants.dimension;
		MotionEvent event = MotionEvent.obtain(0, 0, action, (col + 0.5f) * cell, (row + 0.5f) * cell, 0);
		grid.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Drags over the first letters of a placed word, cell by cell. */
	private static void drag(WordSearchView grid, String word, int letters) {
		// The array holds the row, column, row step and column step of the first letter, so letter
		// k sits at at[0] + k * at[2], at[1] + k * at[3].
		int[] at = grid.placedWords.get(word);
		touch(grid, MotionEvent.ACTION_DOWN, at[0], at[1]);
		for (int k = 1; k < letters; k++) {
			touch(grid, MotionEvent.ACTION_MOVE, at[0] + k * at[2], at[1] + k * at[3]);
		}
		int last = letters - 1;
		// The up event repeats the last cell, so select runs once more and checkSelection judges
		// exactly the first given number of letters.
		touch(grid, MotionEvent.ACTION_UP, at[0] + last * at[2], at[1] + last * at[3]);
	}

	/** Finds every placed word after the given seconds and returns the screen opened next. */
	private static Intent playToTheEnd(WordSearchActivity game, int seconds) {
		// All of the waiting happens before any word is found, so the time the game records equals
		// these seconds. The idle at the end runs pending work without moving the clock.
		idleFor(seconds);
		WordSearchView grid = grid(game);
		for (String word : new ArrayList<String>(grid.placedWords.keySet())) {
			drag(grid, word, word.length());
		}
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(game).getNextStartedActivity();
	}

	private static int savedTime(String subCategory) {
		// Searches only the "Search the Wor(l)d" category. A name not in that category fails the
		// test with the name as its message.
		for (SubCategory item : DatabaseAccessor.getSubCategory("Search the Wor(l)d")) {
			if (item.getSubCategory().equals(subCategory)) {
				return item.getTime();
			}
		}
		throw new AssertionError(subCategory);
	}

	@Test
	public void aWholeGameIsPlayedByDraggingAndEndsInCongratulations() {
		// On a find, checkSelection keeps the selection text, so text_value still shows the whole
		// word after the drag.
		WordSearchActivity game = openRivers();
		WordSearchView grid = grid(game);
		int total = grid.placedWords.size();
		assertTrue(total > 0);
		assertEquals("0/" + total, text(game, R.id.text_found));

		String first = grid.placedWords.keySet().iterator().next();
		drag(grid, first, first.length());
		assertEquals(first, text(game, R.id.text_value));
		assertEquals("1/" + total, text(game, R.id.text_found));

		// playToTheEnd drags the first word again. That counts nothing, because foundWords already
		// holds it, and the game still ends once every other word is found.
		Intent congrats = playToTheEnd(game, 65);
		assertEquals("Game Completed", ShadowToast.getTextOfLatestToast());
		assertEquals(CongratulationActivity.class.getName(), congrats.getComponent().getClassName());
		assertEquals("Rivers", congrats.getStringExtra("key_sub_category"));
		assertEquals("#4FC3F7", congrats.getStringExtra("key_color"));
		assertEquals(65, congrats.getIntExtra("key_time", -1));
		assertEquals(65, savedTime("Rivers"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void pauseStopsTheClockAndResumeCloseAndBackContinueIt() {
		// The clock reads m:ss. The pause screen is left by the resume button, by the close label,
		// and by the back key, which is marked 0 in leave.
		WordSearchActivity game = openRivers();
		idleFor(10);
		assertEquals("0:10", text(game, R.id.game_time));

		int[] leave = { R.id.btn_resume, R.id.tv_close, 0 };
		for (int i = 0; i < leave.length; i++) {
			game.findViewById(R.id.pause_button).performClick();
			PausedActivity paused = next(game, PausedActivity.class);
			assertEquals("Rivers", text(paused, R.id.tv_category_name));
			idleFor(30);
			// The 30 paused seconds add nothing. Each earlier round added 5 seconds after leaving,
			// so rounds read 0:10, 0:15, 0:20 here and 0:15, 0:20, 0:25 after resuming.
			assertEquals("0:" + (10 + 5 * i), text(game, R.id.game_time));
			if (leave[i] != 0) {
				paused.findViewById(leave[i]).performClick();
			} else {
				paused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			}
			assertTrue(paused.isFinishing());
			idleFor(5);
			assertEquals("0:" + (15 + 5 * i), text(game, R.id.game_time));
		}
	}

	@Test
	public void pauseRestartsTheSameWordsAndOpensSettingsAndCategories() {
		// The words are copied before the restart, because a restart must play the same
		// Constants.wordList rather than new words.
		WordSearchActivity game = openRivers();
		String[] words = Constants.wordList.clone();
		game.findViewById(R.id.pause_button).performClick();
		PausedActivity paused = next(game, PausedActivity.class);

		paused.findViewById(R.id.btn_restart).performClick();
		WordSearchActivity restarted = next(paused, WordSearchActivity.class);
		assertArrayEquals(words, Constants.wordList);
		assertFalse(grid(restarted).placedWords.isEmpty());
		assertEquals("#4FC3F7", restarted.getIntent().getStringExtra("key_color"));

		// next only reads the latest started intent and builds that screen, so paused still
		// answers further clicks.
		paused.findViewById(R.id.btn_settings).performClick();
		next(paused, SettingsActivity.class);
		paused.findViewById(R.id.btn_category).performClick();
		next(paused, CategoryActivity.class);
	}

	@Test
	public void congratulationsShowsAndSavesThePointsAndItsButtonsLead() {
		WordSearchActivity game = openRivers();
		Intent intent = playToTheEnd(game, 65);
		CongratulationActivity congrats = Robolectric.buildActivity(CongratulationActivity.class, intent)
				.setup().get();

		assertEquals("Rivers", text(congrats, R.id.tv_category));
		// 65 seconds shows as 1:05 and earns 1000 - 5 * 65 = 675 points. Only the Rivers row
		// stores that score, and the others stay at 0.
		assertEquals("1:05", text(congrats, R.id.tv_points));
		assertEquals("675 Points", text(congrats, R.id.tv_score));
		for (SubCategory item : DatabaseAccessor.getSubCategory("Search the Wor(l)d")) {
			assertEquals("Rivers".equals(item.getSubCategory()) ? 675 : 0, item.getScore());
		}

		// Again, new and close each start the same sub-category with the same colour.
		for (int button : new int[] { R.id.btn_again, R.id.btn_new, R.id.tv_close }) {
			congrats.findViewById(button).performClick();
			Intent again = shadowOf(congrats).getNextStartedActivity();
			assertEquals(WordSearchActivity.class.getName(), again.getComponent().getClassName());
			assertEquals("Rivers", again.getStringExtra("key_sub_category"));
			assertEquals("#4FC3F7", again.getStringExtra("key_color"));
		}
		congrats.findViewById(R.id.btn_lobby).performClick();
		next(congrats, CategoryActivity.class);
		congrats.findViewById(R.id.btn_home).performClick();
		next(congrats, HomeActivity.class);
	}

	@Test
	public void aClosedGameNoLongerReactsToTheNextGame() {
		// The first game is destroyed before a second, 20-second game on the same intent. The
		// second game must start exactly one next screen, so the destroyed game must not react to
		// the shared preference counters, and the stored time becomes 20.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordSearchActivity.class)
				.putExtra("key_sub_category", "Rivers").putExtra("key_color", "#4FC3F7");
		ActivityController<WordSearchActivity> first = Robolectric.buildActivity(WordSearchActivity.class, intent)
				.setup();
		playToTheEnd(first.get(), 65);
		first.pause().stop().destroy();

		WordSearchActivity second = Robolectric.buildActivity(WordSearchActivity.class, intent).setup().get();
		assertEquals(CongratulationActivity.class.getName(),
				playToTheEnd(second, 20).getComponent().getClassName());
		assertNull(shadowOf(second).getNextStartedActivity());
		assertEquals(20, savedTime("Rivers"));
	}

	@Test
	public void aDragOfNoWordOrOfAFoundWordCountsNothing() {
		// A two-letter drag matches no placed word, so release clears the text. Finding the same
		// word twice counts it once, which leaves FOUND_COUNT at 1.
		WordSearchActivity game = openRivers();
		WordSearchView grid = grid(game);
		int total = grid.placedWords.size();
		String word = grid.placedWords.keySet().iterator().next();

		drag(grid, word, 2);
		assertEquals("", text(game, R.id.text_value));
		assertEquals("0/" + total, text(game, R.id.text_found));

		drag(grid, word, word.length());
		drag(grid, word, word.length());
		assertEquals("1/" + total, text(game, R.id.text_found));
		assertEquals(1, Constants.FOUND_COUNT);
	}

	@Test
	public void placedWordsReadStraightAndAWordLongerThanTheGridIsLeftOut() {
		// ELEPHANTS has nine letters, so it never fits an 8 by 8 grid. Placement is random, so 20
		// rounds each read every placed word back from its start and step, which shows that
		// crossings share equal letters.
		Constants.dimension = 8;
		Constants.wordList = new String[] { "ELEPHANTS", "GIRAFFE", "ZEBRA", "HIPPO", "RHINO", "LION",
				"TIGER", "WOLF", "BEAR", "PUMA", "LYNX", "OTTER" };
		for (int round = 0; round < 20; round++) {
			WordSearchView grid = new WordSearchView(RuntimeEnvironment.getApplication(), null);
			assertFalse(grid.placedWords.containsKey("ELEPHANTS"));
			for (String word : grid.placedWords.keySet()) {
				int[] at = grid.placedWords.get(word);
				StringBuilder read = new StringBuilder();
				for (int k = 0; k < word.length(); k++) {
					read.append(grid.letters[at[0] + k * at[2]][at[1] + k * at[3]]);
				}
				assertEquals(word, read.toString());
			}
		}
	}
}
