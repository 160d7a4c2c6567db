package com.selvavex.crossword.wordpuzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The letter grid: hides the words of Constants.wordList in straight lines among random letters,
 * follows the player's drag and marks the words found. It tells WordSearchActivity of each find
 * by writing "key_found", and of the end of the game by writing "key_game_completed".
 */
public class WordSearchView extends View {

	/**
	 * Steps as {row, column}: right, down, down-right, up-right, left, up, up-left, down-left.
	 * Words may therefore read backwards.
	 */
	private static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { -1, 1 },
			{ 0, -1 }, { -1, 0 }, { -1, -1 }, { 1, -1 } };
	/**
	 * After this many failed random starts a word is dropped, so the grid can hold fewer words
	 * than the list.
	 */
	private static final int MAX_TRIES = 200;

	private final Random random = new Random();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int dimension;
	final char[][] letters;
	private final boolean[][] foundCells;
	/** Each placed word with its first cell and step: row, column, row step, column step. */
	final Map<String, int[]> placedWords = new HashMap<String, int[]>();
	private final Set<String> foundWords = new HashSet<String>();

	/**
	 * A startRow of -1 means no drag is running; MOVE and UP are ignored until a DOWN sets it.
	 */
	private int startRow = -1, startCol;
	private final List<int[]> selectedCells = new ArrayList<int[]>();
	private String selection = "";

	public WordSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dimension = Constants.dimension;
		letters = new char[dimension][dimension];
		foundCells = new boolean[dimension][dimension];
		// The list is cloned so that sorting does not reorder Constants.wordList, which a restart
		// reuses.
		String[] words = Constants.wordList.clone();
		// Longer words go first, while the grid still has room for them.
		Arrays.sort(words, (a, b) -> b.length() - a.length());
		for (String word : words) {
			// A word longer than the grid can never fit, and a repeated word is placed once.
			if (word.length() <= dimension && !placedWords.containsKey(word)) {
				placeWord(word);
			}
		}
		for (int row = 0; row < dimension; row++) {
			for (int col = 0; col < dimension; col++) {
				if (letters[row][col] == 0) {
					// Only cells that no word used are still 0; they get a random letter from A to
					// Z.
					letters[row][col] = (char) ('A' + random.nextInt(26));
				}
			}
		}
		// This counts only the words actually placed, leaving out those too long or without room.
		WordSearchActivity.setSize(placedWords.size());
	}

	/**
	 * Tries random lines until the word fits, crossing other words only on equal letters; a word
	 * that finds no place is left out.
	 */
	private void placeWord(String word) {
		for (int i = 0; i < MAX_TRIES; i++) {
			int[] step = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
			int row = random.nextInt(dimension);
			int col = random.nextInt(dimension);
			if (fits(word, row, col, step)) {
				for (int k = 0; k < word.length(); k++) {
					letters[row + k * step[0]][col + k * step[1]] = word.charAt(k);
				}
				placedWords.put(word, new int[] { row, col, step[0], step[1] });
				return;
			}
		}
	}

	private boolean fits(String word, int row, int col, int[] step) {
		for (int k = 0; k < word.length(); k++) {
			int r = row + k * step[0];
			int c = col + k * step[1];
			// A cell may be shared only when it already holds the same letter, so a crossing never
			// alters a placed word.
			if (!inGrid(r, c) || (letters[r][c] != 0 && letters[r][c] != word.charAt(k))) {
				return false;
			}
		}
		return true;
	}

	private boolean inGrid(int row, int col) {
		return row >= 0 && row < dimension && col >= 0 && col < dimension;
	}

	private float cellSize() {
		// Cells are square and sized from the shorter side; for example, 480 px at dimension 8
		// gives 60 px a cell.
		return (float) Math.min(getWidth(), getHeight()) / dimension;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = MeasureSpec.getSize(widthMeasureSpec);
		// With UNSPECIFIED the height size sets no limit, so the width alone sets the square.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(size, size);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float cell = cellSize();
		// A touch past the border is clamped to the edge cell, so dragging off the grid keeps the
		// line.
		int row = Math.max(0, Math.min(dimension - 1, (int) (event.getY() / cell)));
		int col = Math.max(0, Math.min(dimension - 1, (int) (event.getX() / cell)));
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startRow = row;
			startCol = col;
			select(row, col);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (startRow >= 0) {
				select(row, col);
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (startRow >= 0) {
				select(row, col);
				checkSelection();
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			clearSelection();
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}

	/**
	 * Selects the straight line from the first cell toward the given cell, snapped to the nearest
	 * of the eight directions and cut at the edge of the grid.
	 */
	private void select(int row, int col) {
		int dRow = row - startRow;
		int dCol = col - startCol;
		int length = Math.max(Math.abs(dRow), Math.abs(dCol));
		int stepRow = 0, stepCol = 0;
		if (length > 0) {
			// The angle is rounded to a multiple of 45 degrees, with rows growing downward. With
			// dRow 1 and dCol 3 the angle is 18.4 degrees, which rounds to 0, giving step (0,1)
			// and length 3. With dRow 2 and dCol 3 it is 33.7 degrees, which rounds to 45, giving
			// step (1,1).
			double octant = Math.round(Math.atan2(dRow, dCol) / (Math.PI / 4)) * (Math.PI / 4);
			stepRow = (int) Math.round(Math.sin(octant));
			stepCol = (int) Math.round(Math.cos(octant));
			// The length comes from the longer distance, so a diagonal can overshoot the edge. The
			// loop always ends because the start cell is inside the grid.
			while (!inGrid(startRow + length * stepRow, startCol + length * stepCol)) {
				length--;
			}
		}
		selectedCells.clear();
		StringBuilder text = new StringBuilder();
		for (int k = 0; k <= length; k++) {
			int r = startRow + k * stepRow;
			int c = startCol + k * stepCol;
			selectedCells.add(new int[] { r, c });
			text.append(letters[r][c]);
		}
		// The activity hears only changes of the text, not every move event.
		if (!text.toString().equals(selection)) {
			selection = text.toString();
			WordSearchActivity.enteredText(selection);
		}
		invalidate();
	}

	private void checkSelection() {
		// add returns false for a word already found, so dragging over it again counts nothing and
		// clears.
		if (placedWords.containsKey(selection) && foundWords.add(selection)) {
			for (int[] cell : selectedCells) {
				foundCells[cell[0]][cell[1]] = true;
			}
			Constants.FOUND_COUNT++;
			WordSearchActivity.setFound(Constants.FOUND_COUNT);
			writeChange("key_found");
			if (foundWords.size() == placedWords.size()) {
				writeChange("key_game_completed");
			}
			// The selection text is kept so the found word stays on display; only the drag ends.
			startRow = -1;
			selectedCells.clear();
			invalidate();
		} else {
			clearSelection();
		}
	}

	private void clearSelection() {
		startRow = -1;
		selectedCells.clear();
		selection = "";
		WordSearchActivity.enteredText(selection);
		invalidate();
	}

	/**
	 * The activity listens for changes of the key, so each write must differ from the last.
	 */
	private void writeChange(String key) {
		// Writing the last value plus one always stores a new value, so even a repeated event
		// reaches the listener.
		long last = PreferenceManager.getDefaultSharedPreferences(getContext()).getLong(key, 0);
		Utils.putLong(getContext(), key, last + 1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cell = cellSize();
		boolean[][] selected = new boolean[dimension][dimension];
		for (int[] c : selectedCells) {
			selected[c[0]][c[1]] = true;
		}
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(cell * 0.6f);
		for (int row = 0; row < dimension; row++) {
			for (int col = 0; col < dimension; col++) {
				if (foundCells[row][col] || selected[row][col]) {
					paint.setColor(Constants.selectedColor);
					// The running selection is a lighter shade of the found colour.
					paint.setAlpha(selected[row][col] ? 110 : 255);
					canvas.drawRect(col * cell, row * cell, (col + 1) * cell, (row + 1) * cell, paint);
				}
				paint.setColor(Color.BLACK);
				// Subtracting half of descent plus ascent (ascent is negative) centres the letter
				// vertically in its cell.
				canvas.drawText(String.valueOf(letters[row][col]), (col + 0.5f) * cell,
						(row + 0.5f) * cell - (paint.descent() + paint.ascent()) / 2, paint);
			}
		}
	}
}
