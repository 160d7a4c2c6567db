/*
 * Runs one word search round for the sub-category and color given in the intent: it loads the word
 * list into Constants, picks a grid dimension from screen width, starts a clock that counts up,
 * and shows found words against the total. Progress arrives as SharedPreferences writes made
 * elsewhere under "key_found", "key_game_completed" and "key_time_start", which the registered
 * listener turns into sounds, label updates, completion handling and a restarted clock. On
 * completion the elapsed time is saved, this screen finishes, and CongratulationActivity opens,
 * after an interstitial ad if one is loaded.
 */
package com.selvavex.crossword.wordpuzzle;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.utils.Constants;
import com.utils.Utils;

public class WordSearchActivity extends FragmentActivity implements View.OnClickListener{

	private static int found=0;
	/**
	 * Static so enteredText can be called without an instance; it points at the view of the most
	 * recently created instance until that instance is destroyed.
	 */
	private static EditText enteredEdit;
	private static int size;
	private CountDownTimer timer;
	private String color,subcategory;

	private int secs,mins;
	/**
	 * Milliseconds left on a countdown that starts at Long.MAX_VALUE; each tick stores the
	 * remainder, so a new timer built by showTimer continues from the same point instead of
	 * restarting at 0:00.
	 */
	private long total = Long.MAX_VALUE;
	private TextView timerView;
	private ImageView pauseButton;
	private RelativeLayout titleLayout;
	private DisplayMetrics metrics;
	private TextView foundView;
	private float density;
	private int pixelWidth;
	private int dpWidth;
	/**
	 * Set when the game completes and kept in a field so the ad listener can navigate after the
	 * interstitial is closed.
	 */
	private Intent intent;
	private int gameTime = 0;
	private boolean isSound=true;
	
	private InterstitialAd interstitial;
	private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
	private SharedPreferences sp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.initDatabaseIfNotInit(this);
		initVariables();
		setContentView(R.layout.activity_word_search);
		// Reset before the views and label are set up, so the label starts at 0 for this round.
		Constants.FOUND_COUNT = 0;
		initViews();
		showFoundValue();
	}

	public static void enteredText(String enteredText){
		// Needs a live instance: enteredEdit is null before the first initViews and after the
		// owning instance is destroyed.
		enteredEdit.setText(enteredText);
	    enteredEdit.setTextColor(Constants.selectedColor);
	}
	
	private void initVariables() {
		found = 0;
		metrics = getResources().getDisplayMetrics();
		density = metrics.density;
		pixelWidth = getWindowManager().getDefaultDisplay().getWidth();
		dpWidth = (int) (pixelWidth / density);
		// Width in dp decides the grid dimension, e.g. 1080 px at density 2.625 is 411 dp, giving
		// 9, while 720 px at density 2.0 is 360 dp, giving 8.
		if (dpWidth >= 370) {
			Constants.dimension = 9;
		} else {
			Constants.dimension = 8;
		}
		color = getIntent().getStringExtra("key_color");
		subcategory = getIntent().getStringExtra("key_sub_category");
		Constants.selectedColor = Color.parseColor(color);
		Constants.wordList = DatabaseAccessor.getWordList(subcategory);
		
		/** Create the interstitial */
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		
		interstitial.setAdListener(new AdListener(){
		
			// Loads the next ad before leaving so a later completion can show one, then continues
			// to the intent prepared in gameCompleted.
			public void onAdClosed() {
				requestNewInterstitial();
				/** Go to other activity after showing ad */
				navigateToOtherActivity(intent);
			}
		});
		requestNewInterstitial();
	}
	
	
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	
	private void navigateToOtherActivity(Intent intent) {
		startActivity(intent);
		overridePendingTransition(R.anim.pull_in_from_right, R.anim.push_out_to_left);
	}

	private void initViews() {
		titleLayout=(RelativeLayout)findViewById(R.id.title_layout);
		titleLayout.setBackgroundColor(Color.parseColor(color));
		timerView=(TextView)findViewById(R.id.game_time);
		showTimer();
		pauseButton=(ImageView)findViewById(R.id.pause_button);
		pauseButton.setOnClickListener(this);
		enteredEdit=(EditText)findViewById(R.id.text_value);
		foundView= (TextView)findViewById(R.id.text_found);  
	}
	
	
	private void showFoundValue() {
		// Posted to the UI thread's queue, so the label is filled after onCreate returns and reads
		// FOUND_COUNT and size at that later point.
		foundView.post(new Runnable() {
			public void run() {
				foundView.setText(Constants.FOUND_COUNT+"/"+getSize());
			}
		});
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			public void onSharedPreferenceChanged(SharedPreferences prefs,
					String key) {
				if ("key_found".equals(key)) {
					isSound=Utils.getSoundValue(WordSearchActivity.this, "key_sound");
					Utils.playLevelSound(WordSearchActivity.this, isSound);
					Log.i("DREG", "Found Before=" + found);
					// The label below is built from Constants.FOUND_COUNT and size, not from this
					// counter.
					found++;
					Log.i("DREG", "Found After=" + found);
					foundView.setText(Constants.FOUND_COUNT+"/"+getSize());
				}
				if ("key_game_completed".equals(key)) {
					Toast.makeText(WordSearchActivity.this, "Game Completed",Toast.LENGTH_SHORT).show();
					gameCompleted();
				}
				if ("key_time_start".equals(key)) {
					// Builds a fresh timer from the saved total, resuming the clock from where the
					// last tick left it.
					showTimer();
				}
			}
		};
		// Unregistered in onDestroy, so a closed game no longer reacts to a later game's writes.
		sp.registerOnSharedPreferenceChangeListener(preferenceListener);
	}
	
	private void gameCompleted() {
		new AsyncTask<String, String, String>() {
			String timeStr;
			int time;
			
			protected void onPreExecute() {
				// Runs on the UI thread: stopping the clock first and reading its text makes the
				// saved time exactly what was shown.
				timer.cancel();
				timeStr = timerView.getText().toString();
			}

			protected String doInBackground(String... value) {
				String timeS[] = timeStr.split(":");
				// Parses the shown "m:ss", e.g. "1:05" gives 1*60+5 = 65 seconds, and saves it off
				// the UI thread.
				time = Integer.parseInt(timeS[0]) * 60+ Integer.parseInt(timeS[1]);
				DatabaseAccessor.updateTime(subcategory, time);
				return null;
			}
			
			protected void onPostExecute(String value) {
				// The activity finishes before the next screen starts, so Back from the
				// congratulations screen does not return to the finished grid.
				WordSearchActivity.this.finish();
				intent= new Intent(WordSearchActivity.this,CongratulationActivity.class);
				intent.putExtra("key_sub_category", subcategory);
				intent.putExtra("key_color", color);
				intent.putExtra("key_time", time);
				intent.putExtra("key_game_time", gameTime);
				// If an ad is ready, navigation waits for onAdClosed; otherwise it happens at
				// once.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}else{
					navigateToOtherActivity(intent); 
				}
			}
		}.execute();
	}

	
	 public static void setFound(int f){
		  found=f;
	   }

	 public static void setSize(int sz){
		 Log.i("DREG", " sz ="+sz);
		  size=sz;
	   }
	 
	 private int getSize(){
		  return size;
	   }

	private void showTimer() {
		timer=new CountDownTimer(total, 1000) {
			public void onTick(long millisUntilFinished) {
				total=millisUntilFinished;
				// The int cast keeps the low bits of the count down from Long.MAX_VALUE, which are
				// -1 less the elapsed milliseconds, so with Math.abs the clock counts up from 0:00.
				secs = (int) millisUntilFinished / 1000;
				// For example, after about 65 s the cast value is -65001, so secs and gameTime are
				// -65; mins becomes 1 and secs 5, shown as "1:05".
				gameTime = secs;
				mins = Math.abs(secs / 60);
				secs = Math.abs(secs % 60);
				timerView.setText(mins + ":" + String.format("%02d", secs));
			}
			public void onFinish() {
			}
		}.start();
	}

	@Override
	public void onClick(View view) {
		isSound=Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(this, isSound);
		switch (view.getId()) {
		case R.id.pause_button:
			// Cancelling stops ticks but keeps total, so the clock can resume from it when
			// "key_time_start" is written.
			timer.cancel();
			Intent in=new Intent(this,PausedActivity.class);
			in.putExtra("key_sub_category", subcategory);
			in.putExtra("key_color", color);
			startActivity(in);
			overridePendingTransition(R.anim.pull_in_from_right, R.anim.push_out_to_left);
			break;
		}
	}
	
	
	@Override
	public void onResume(){
		super.onResume();
	}
	@Override
	public void onPause(){
		super.onPause();
	}
	@Override
	public void onDestroy(){
		if(timer!=null){
			timer.cancel();
		}
		sp.unregisterOnSharedPreferenceChangeListener(preferenceListener);
		if(enteredEdit==findViewById(R.id.text_value)){
			enteredEdit=null;
		}
		super.onDestroy();
	}
}
