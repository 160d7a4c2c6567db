package com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the game's database, which is built from the SQL script in the assets on first run.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "wordsearch.db";
	private static final String DB_SCRIPT = "wordsearch.sql";
	private static final int DB_VERSION = 1;

	private final Context context;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	/**
	 * Builds the database from the script when its file does not exist yet; an existing database
	 * keeps its scores.
	 */
	public static void manageDatabase(Context context) {
		// Only a missing file triggers the build, so an existing database and its scores are never
		// rebuilt from the script.
		if (!context.getDatabasePath(DB_NAME).exists()) {
			DataBaseHelper helper = new DataBaseHelper(context);
			// Opening the database is what makes SQLiteOpenHelper create the file and run
			// onCreate. The helper is closed right after, since only that side effect is wanted.
			helper.getWritableDatabase();
			helper.close();
		}
	}

	public SQLiteDatabase openDataBase() {
		return getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			InputStream in = context.getAssets().open(DB_SCRIPT);
			// The whole script is read before splitting, because one statement can span two buffer
			// reads.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			// Statements end with a semicolon at the end of a line.
			for (String statement : out.toString("UTF-8").split(";\\s*\n")) {
				// Blank pieces are skipped, such as the whitespace left after the last statement.
				if (statement.trim().length() > 0) {
					db.execSQL(statement);
				}
			}
		} catch (IOException e) {
			// onCreate cannot throw IOException, so a missing or unreadable script is rethrown
			// unchecked.
			throw new RuntimeException("Cannot read " + DB_SCRIPT, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
