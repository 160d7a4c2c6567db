package com.selvavex.crossword.wordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.db.DatabaseAccessor;
import com.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a person does and resets the state it keeps in statics between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void runTasksInPlace() {
		// AsyncTasks run on the calling thread, so background work such as the database setup ends
		// before the assertions.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void resetStatics() {
		// Statics outlive each test's activities; without this reset the next test would inherit
		// the database and counts.
		closeDatabase();
		Constants.FOUND_COUNT = 0;
		// Reset so the first category click in each test takes the ad path again.
		Constants.isAdLoaded = true;
	}

	/** Drops the app's database handles, as when its process ends. */
	static void closeDatabase() {
		if (DatabaseAccessor.myDbHelper != null) {
			DatabaseAccessor.myDbHelper.close();
		}
		// Nulling the helper lets initDatabaseIfNotInit open the database anew.
		DatabaseAccessor.myDbHelper = null;
		DatabaseAccessor.rdb = null;
		DatabaseAccessor.wdb = null;
	}

	/** Starts SplashActivity and follows it to the home screen. */
	static HomeActivity launch() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Runs the splash's posted work, so home has been started.
		shadowOf(Looper.getMainLooper()).idle();
		return next(splash, HomeActivity.class);
	}

	/** Checks that the screen opened from the given one is of the given class, and starts it. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
