/*
 * Shows a styled title, then on a background thread waits 1.5 seconds and prepares the database
 * through DataBaseHelper.manageDatabase and then DatabaseAccessor.initDB. When that finishes, the
 * UI thread opens HomeActivity with a slide transition and finishes the splash, so Back does not
 * return to it.
 */
package com.selvavex.crossword.wordpuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.db.DataBaseHelper;
import com.db.DatabaseAccessor;

public class SplashActivity extends Activity {
	
private TextView titleView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
		    setContentView(R.layout.activity_splash);
		    
		    titleView = (TextView) findViewById(R.id.text_title);
		    titleView.setText(Html.fromHtml("<font color=#EF1CD1>Word</font> <font color=#B30000>Search</font> <font color=#0041b2>Game</font>"));
		    
		    new AsyncTask<String, String, String>() {
		    	
		        @Override
		        protected String doInBackground(String... params) {
		        	// Any exception from the wait or from database setup is caught here, so
		        	// onPostExecute still runs and the home screen opens even if setup failed.
		        	try {
			            Thread.sleep(1500);
			            DataBaseHelper.manageDatabase(SplashActivity.this);
			            DatabaseAccessor.initDB(SplashActivity.this);
		            } catch (Exception e) {
		                  e.printStackTrace();
		            }
		            return null;
		        }

		        @Override
		        protected void onPostExecute(String result) {
		            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
		            startActivity(i);
		            overridePendingTransition(R.anim.pull_in_from_right, R.anim.push_out_to_left);
		            finish();
		        }

		    }.execute();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
