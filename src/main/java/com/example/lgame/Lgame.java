/*
 * Creates the score table on every launch and routes four menu ids to other screens or to finish.
 * The ids added in onCreateOptionsMenu are the cases onOptionsItemSelected switches on, so
 * changing one side means changing the other.
 */
package com.example.lgame;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Start screen: shows the activity_lgame layout, makes sure table friends2 exists for Scoresshow,
 * and opens the other screens from its menu.
 */
public class Lgame extends Activity {

	private final String SAMPLE_DB_NAME = "myFriends.db";
	private final String SAMPLE_TABLE_NAME = "friends2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lgame);
		SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);
		// IF NOT EXISTS leaves an existing table and its rows untouched on later launches, so
		// saved scores survive restarts.
		sampleDB.execSQL("CREATE TABLE IF NOT EXISTS " + SAMPLE_TABLE_NAME
				+ " (FirstName VARCHAR, Tim INT, level INT)");
		sampleDB.close();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 1, Menu.NONE, "About");
		menu.add(Menu.NONE, 2, Menu.NONE, "Help");
		menu.add(Menu.NONE, 3, Menu.NONE, "High Scores");
		menu.add(Menu.NONE, 4, Menu.NONE, "Quit");
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this, About2.class));
			return true;
		case 2:
			startActivity(new Intent(this, Helpp.class));
			return true;
		case 3:
			startActivity(new Intent(this, Scoresshow.class));
			return true;
		case 4:
			// Quit only finishes this activity; the process itself is not ended here.
			finish();
			return true;
		}
		// Ids outside 1 to 4 return false so the framework can handle them.
		return false;
	}
}
