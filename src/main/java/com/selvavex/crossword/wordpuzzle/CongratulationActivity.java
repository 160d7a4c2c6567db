/*
 * Shows the result after a puzzle. It reads the subcategory, colour and elapsed seconds from the
 * launching intent, plays the level sound, displays points and time, and saves the score. Every
 * button finishes this screen and starts its target with FLAG_ACTIVITY_CLEAR_TOP. Close, again and
 * new restart the word search with the same subcategory and colour; lobby opens the category list
 * and home opens the home screen.
 */
package com.selvavex.crossword.wordpuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdView;
import com.utils.Utils;

public class CongratulationActivity extends Activity implements View.OnClickListener {

	private Context context;
	private TextView timeView, pointView, closeView, subView, youView;
	private Button againButton, newButton, lobbyButton;
	private String subCategory, color;
	private Typeface font1, font2;
	private int timeSec;
	private boolean isSound = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.congratulations_layout);
		context = this;

		font1 = Typeface.createFromAsset(getAssets(), "font/AppleGaramond.ttf");
		font2 = Typeface.createFromAsset(getAssets(),
				"font/American Captain.ttf");

		subCategory = getIntent().getStringExtra("key_sub_category");
		color = getIntent().getStringExtra("key_color");
		// Defaults to 0 when the extra is missing. The value -1 is treated specially below.
		timeSec = getIntent().getIntExtra("key_time", 0);

		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playLevelSound(this, isSound);

		closeView = (TextView) findViewById(R.id.tv_close);
		closeView.setOnClickListener(this);
		timeView = (TextView) findViewById(R.id.tv_points);
		pointView = (TextView) findViewById(R.id.tv_score);
		subView = (TextView) findViewById(R.id.tv_category);
		youView = (TextView) findViewById(R.id.tv_you);

		subView.setText(subCategory);

		againButton = (Button) findViewById(R.id.btn_again);
		againButton.setOnClickListener(this);
		newButton = (Button) findViewById(R.id.btn_new);
		newButton.setOnClickListener(this);
		lobbyButton = (Button) findViewById(R.id.btn_lobby);
		lobbyButton.setOnClickListener(this);

		findViewById(R.id.btn_home).setOnClickListener(this);

		// The points text is set even when timeSec is -1, but the score is saved only in the
		// branch below.
		pointView.setText(Utils.getPont(timeSec) + " Points");
		// When timeSec is -1, no score is stored and the time view keeps its layout text.
		if (timeSec != -1) {
			DatabaseAccessor.updateScore(subCategory, Utils.getPont(timeSec));
			// With 125 seconds this gives 2 and 5, shown as "2:05". Java division truncates toward
			// zero, so -125 gives -2 and -5, and abs turns them into 2 and 5.
			int mins = Math.abs(timeSec / 60);
			int secs = Math.abs(timeSec % 60);
			timeView.setText(mins + ":" + String.format("%02d", secs));
		}

		// Load ADS
		AdView adView = (AdView) findViewById(R.id.adView);
		Utils.showAd(adView, this);

	}

	@Override
	public void onClick(View v) {
		// The sound setting is reread on each click, so a change made in settings takes effect
		// here.
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(context, isSound);
		switch (v.getId()) {
		// Passing the subcategory and colour lets WordSearchActivity restart the same puzzle.
		// CLEAR_TOP removes any activities stacked above an existing instance of it in the task.
		case R.id.tv_close:
			finish();
			Intent closeIntent = new Intent(this, WordSearchActivity.class);
			closeIntent.putExtra("key_sub_category", subCategory);
			closeIntent.putExtra("key_color", color);
			closeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(closeIntent);
			break;
		case R.id.btn_again:
		case R.id.btn_new:
			finish();
			Intent in = new Intent(this, WordSearchActivity.class);
			in.putExtra("key_sub_category", subCategory);
			in.putExtra("key_color", color);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;
		case R.id.btn_lobby:
			finish();
			Intent intent = new Intent(this, CategoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.btn_home:
			finish();
			Intent mainIntent = new Intent(this, HomeActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mainIntent);
			break;

		default:
			break;
		}
	}
}
