/*
 * Keeps one shared SQLite connection behind static methods. initDB must run before any query,
 * because every read and write below uses the static wdb handle it opens. Reads turn rows of the
 * category, subcategory and wordlist tables into model objects or an upper-case word array. Writes
 * set the time and score columns of subcategory rows. Each method prints and swallows its own
 * exceptions, so callers get an empty result or false instead of an exception.
 */
package com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.model.Category;
import com.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * It is used to read write on the data base.
 * 
 */
public class DatabaseAccessor {

	/**
	 * Null until initDB runs, and also the flag that turns later initDB calls into no-ops.
	 */
	public static DataBaseHelper myDbHelper = null;
	public static SQLiteDatabase rdb = null;
	public static SQLiteDatabase wdb = null;

	/**
	 * It is used to create and open the database
	 * 
	 * @param context
	 *            context used to open the database
	 */
	public static final synchronized void initDB(Context context)
			throws Exception {
		// With synchronized plus this check, only the first caller opens the database. Later calls
		// keep the existing handles and ignore their context.
		if (myDbHelper == null) // lazy-instantiate the database
		{
			myDbHelper = new DataBaseHelper(context);
			myDbHelper.openDataBase();
			rdb = myDbHelper.getReadableDatabase();
			wdb = myDbHelper.getWritableDatabase();
		}
	}

	/**
	 * It is used to getCategory
	 */
	public static ArrayList<Category> getCategory() {
		ArrayList<Category> ret = new ArrayList<Category>();
		String[] selections = null;
		String qry;
		Cursor cursor = null;
		try {
			qry = "SELECT *from category";
			cursor = wdb.rawQuery(qry, selections);
			while (cursor.moveToNext()) {
				Category item = new Category();
				// Columns are read by position: 0 id, 1 name, 2 colour. A non-numeric id makes
				// parseInt throw, and the catch then returns only the rows read so far.
				item.setId(Integer.parseInt(cursor.getString(0)));
				item.setCategory(cursor.getString(1));
				// The stored colour has no leading '#'. Adding it lets Color.parseColor read the
				// value, so "FFA500" becomes "#FFA500".
				item.setColor("#" + cursor.getString(2));
				ret.add(item);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * It is used to getSubCategory
	 */
	public static ArrayList<SubCategory> getSubCategory(String category) {
		ArrayList<SubCategory> ret = new ArrayList<SubCategory>();
		String[] selections = null;
		String qry;
		Cursor cursor = null;
		try {
			// Doubling each single quote keeps the name inside the SQL literal, so Kid's becomes
			// 'Kid''s'. A null category throws here and yields an empty list.
			qry = "SELECT *from subcategory where category='"
					+ category.replace("'", "''") + "'";
			cursor = wdb.rawQuery(qry, selections);
			while (cursor.moveToNext()) {
				SubCategory item = new SubCategory();
				item.setId(Integer.parseInt(cursor.getString(0)));
				item.setCategory(cursor.getString(1));
				item.setSubCategory(cursor.getString(2));
				// Columns 3 and 4 are the score and time columns that updateScore and updateTime
				// write.
				item.setScore(Integer.parseInt(cursor.getString(3)));
				item.setTime(Integer.parseInt(cursor.getString(4)));
				ret.add(item);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * It is used to getWordList
	 */
	public static String[] getWordList(String subCategory) {
		List<String> ret = new ArrayList<String>();
		String[] selections = null;
		String qry;
		Cursor cursor = null;
		try {
			qry = "Select distinct word from wordlist where subcategory='"
					+ subCategory.replace("'", "''") + "'";
			cursor = wdb.rawQuery(qry, selections);
			while (cursor.moveToNext()) {
				// DISTINCT compares the stored text before upper-casing, so "cat" and "Cat" can
				// both come out as "CAT". A null word throws, and the catch keeps the words
				// gathered so far.
				String word = cursor.getString(0).toUpperCase();
				Log.i("DREG", "Word=" + word);
				// Words shorter than three letters are dropped: "AX" is skipped and "CAT" is kept.
				if (!TextUtils.isEmpty(word) && word.length() >= 3)
					ret.add(word);
			}
			if (cursor != null)
				cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The result is an empty array, never null, when nothing matched or the query failed.
		return ret.toArray(new String[ret.size()]);
	}

	/**
	 * Update time
	 */
	public static boolean updateTime(String subCategory, int time) {
		boolean isSuccess;
		try {
			String whereClause = "subcategory"
					+ " = '" + subCategory.replace("'", "''") + "'";
			ContentValues values = new ContentValues();
			values.put("time", time);
			// Changes every row with this subcategory name. A true result only means no exception
			// was thrown, not that a row matched.
			wdb.update("subcategory", values, whereClause, null);
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * Update score
	 */
	public static boolean updateScore(String subCategory, int score) {
		boolean isSuccess;
		try {
			String whereClause = "subcategory"
					+ " = '" + subCategory.replace("'", "''") + "'";
			ContentValues values = new ContentValues();
			values.put("score", score);
			wdb.update("subcategory", values, whereClause, null);
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * Reset time and score
	 */
	public static boolean resetTime() {
		boolean isSuccess = false;
		try {
			ContentValues values = new ContentValues();
			values.put("time", 0);
			values.put("score", 0);
			// A null where clause means every subcategory row gets time 0 and score 0.
			wdb.update("subcategory", values, null, null);
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Return DatabaseHelper
	 */
	public static DataBaseHelper getDatabaseHelper() {
		// Returns null if initDB has not yet run.
		return myDbHelper;
	}

}
