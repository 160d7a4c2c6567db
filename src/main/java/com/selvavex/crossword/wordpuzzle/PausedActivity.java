/*
 * Pause overlay shown over a word search. Resume, close and the Back key all store the current
 * time under key_time_start through Utils.putLong, then finish. Restart, category and settings
 * start other screens without finishing this one.
 */
package com.selvavex.crossword.wordpuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.Utils;

public class PausedActivity extends Activity implements View.OnClickListener {

	private Context context;
	private TextView nameView, closeView;
	private Button resumeButton, restartButton, settingsButton, categoryButton;
	private String subCategory, color;
	private boolean isSound = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paused_layout);
		context = this;

		subCategory = getIntent().getStringExtra("key_sub_category");
		color = getIntent().getStringExtra("key_color");

		
		nameView = (TextView) findViewById(R.id.tv_category_name);
		nameView.setText(subCategory);
		closeView = (TextView) findViewById(R.id.tv_close);
		closeView.setOnClickListener(this);
		resumeButton = (Button) findViewById(R.id.btn_resume);
		resumeButton.setOnClickListener(this);
		restartButton = (Button) findViewById(R.id.btn_restart);
		restartButton.setOnClickListener(this);
		settingsButton = (Button) findViewById(R.id.btn_settings);
		settingsButton.setOnClickListener(this);
		categoryButton = (Button) findViewById(R.id.btn_category);
		categoryButton.setOnClickListener(this);

		// Load ADS
		AdView adView = (AdView) findViewById(R.id.adView);
		Utils.showAd(adView, this);

	}
	
	@Override
	public void onClick(View v) {
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(context, isSound);
		switch (v.getId()) {
		case R.id.tv_close:
		case R.id.btn_resume:
			// Close and resume share this path. It writes the same timestamp as the Back key
			// handler below, so leaving the overlay either way stores the same value.
			Utils.putLong(this, "key_time_start", System.currentTimeMillis());
			finish();
			break;
		case R.id.btn_restart:
			// This screen is not finished here. CLEAR_TOP removes it if a WordSearchActivity is
			// already below it in the task.
			Intent in = new Intent(this, WordSearchActivity.class);
			in.putExtra("key_sub_category", subCategory);
			in.putExtra("key_color", color);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;
		case R.id.btn_category:
			Intent intent = new Intent(this, CategoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.btn_settings:
			// Opened on top of this screen, so returning from settings lands back on the overlay.
			Intent setIntent = new Intent(this, SettingsActivity.class);
			startActivity(setIntent);
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is handled like resume. Returning true stops the default back handling from running
		// as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Utils.putLong(this, "key_time_start", System.currentTimeMillis());
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
