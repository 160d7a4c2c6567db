/*
 * Settings screen. It toggles the key_sound preference, opens an email chooser for feedback, shows
 * a how-to-play dialog, and resets scores and times. At creation the icon is set from the stored
 * sound value, and every tap rereads that value instead of trusting the field. Reset clears the
 * database columns and, only on success, stores the current time under key_reset and shows a
 * toast.
 */
package com.selvavex.crossword.wordpuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdView;
import com.utils.Utils;

public class SettingsActivity extends Activity {

	private ImageView soundView;
	private static Context context;
	private boolean isSound = true;
	private String emailAddress = "feedback@mail.example";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);
		context = this;
		soundView = (ImageView) findViewById(R.id.iv_sound);

		isSound = Utils.getSoundValue(this, "key_sound");
		if (isSound)
			soundView.setImageResource(R.drawable.on_btn);
		else
			soundView.setImageResource(R.drawable.off_btn);

		findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The close click sound plays only when sound is on.
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				if (isSound)
					Utils.playButtonSound(SettingsActivity.this, isSound);
				finish();
			}
		});

		findViewById(R.id.rl_sound).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				// The click sound is passed the value from before the toggle. The stored value and
				// the icon are then flipped together.
				Utils.playButtonSound(SettingsActivity.this, isSound);
				if (isSound) {
					Utils.putSoundValue(SettingsActivity.this, "key_sound", false);
					soundView.setImageResource(R.drawable.off_btn);
				} else {
					Utils.putSoundValue(SettingsActivity.this, "key_sound", true);
					soundView.setImageResource(R.drawable.on_btn);
				}

			}
		});

		findViewById(R.id.iv_email).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				Utils.playButtonSound(SettingsActivity.this, isSound);
				// Email is offered only when the device is online. Otherwise a short toast asks
				// the user to go online.
				if (Utils.isDeviceOnline(SettingsActivity.this))
					sendEmail();
				else
					Toast.makeText(SettingsActivity.this,
							"Please Go online for email support",
							Toast.LENGTH_SHORT).show();
			}
		});

		findViewById(R.id.iv_help).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				Utils.playButtonSound(SettingsActivity.this, isSound);
				Utils.showAlertMessage(
						SettingsActivity.this,
						"How To Play ?",
						android.R.drawable.ic_dialog_info,
						getResources().getString(
								R.string.how_to_play)
								);
						
			}
		});

		findViewById(R.id.rl_reset).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				Utils.playButtonSound(SettingsActivity.this, isSound);
				// resetTime sets time and score to 0 on every subcategory row. The timestamp and
				// toast follow only when it returns true.
				boolean isReset = DatabaseAccessor.resetTime();
				if (isReset) {
					Utils.putLong(SettingsActivity.this, "key_reset",
							System.currentTimeMillis());
					Toast.makeText(SettingsActivity.this, "Score Reset successfully",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		AdView adView = (AdView) findViewById(R.id.adView);
		Utils.showAd(adView, this);
	}

	public void sendEmail() {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);

		sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { emailAddress });

		// NEW_TASK starts the chosen app in its own task.
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Word Search Game Feedback");

		// setType sets the MIME type the system matches handling apps against.
		sendIntent.setType("vnd.android.cursor.dir/email");

		// createChooser shows the system picker titled "Email:" instead of launching one handler
		// directly.
		startActivity(Intent.createChooser(sendIntent, "Email:"));
	}

}
