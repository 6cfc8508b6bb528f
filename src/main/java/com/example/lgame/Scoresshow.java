/*
 * Builds a high-score list from the friends2 table in the app's private myFriends.db file and
 * offers to empty that table. onCreate runs one query for each of levels 1 to 3 and appends one
 * text row per score under a heading row. It then binds those strings to the ListActivity's list.
 * The menu's Clear List item opens a Yes/No dialog. Yes deletes every row through clearlist, then
 * restarts the activity so onCreate reads the now-empty table again.
 */
package com.example.lgame;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;

public class Scoresshow extends ListActivity {


	/**
	 * onCreate and clearlist both use this name and the table name below, so the list shows and
	 * clears the same data.
	 */
	private final String SAMPLE_DB_NAME = "myFriends.db";
	private final String SAMPLE_TABLE_NAME = "friends2";

	
	@Override
    public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);			
		this.getWindow().setTitle("Letter Game   High scores");
		// The heading goes in first. If the queries succeed, the list therefore shows at least
		// this row, even when no scores are stored.
		ArrayList<String> results = new ArrayList<String>();
		results.add("High Scores Time in seconds");
		int time;
		
		try{	
				// openOrCreateDatabase creates the file if it is absent. If friends2 does not
				// exist, rawQuery throws SQLiteException and the catch below only logs it, so no
				// adapter is set.
				SQLiteDatabase sampleDB =  openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);
		
				// A lower time ranks higher. Rows with Tim of 0 or less are dropped, the rest are
				// sorted ascending and at most five are kept. For example, level-1 times 12, 0 and
				// 8 yield 8 and then 12.
				Cursor c = sampleDB.rawQuery("SELECT  FirstName, Tim , level FROM " +  SAMPLE_TABLE_NAME + 
						" where Tim > 0 and level=1 order by Tim  LIMIT 5 " , null);
				
					if (c != null ) {	
					
				if  (c.moveToFirst()) {
					do{
							
						     String firstName = c.getString(c.getColumnIndex("FirstName"));
						     time = c.getInt(c.getColumnIndex("Tim"));
						     int level = c.getInt(c.getColumnIndex("level"));
						     
						     // For example, level 1, name Sam and time 8 produce the row "Level 1
						     // : Sam  8".
						     results.add( "Level " + level + " : " + firstName + "  " + time);
					  }while (c.moveToNext() );						
				}
			}else{
				Toast.makeText(
		                 getApplicationContext(),
		              " Age: " ,
		              Toast.LENGTH_LONG).show();
					
			}
			
				
		
			// This is the same query for level 2. Its rows are appended after the level-1 rows, so
			// the list is grouped by level and then ordered by time.
			Cursor c2 = sampleDB.rawQuery("SELECT  FirstName, Tim , level FROM " +  SAMPLE_TABLE_NAME + 
					" where Tim > 0  and level=2 order by Tim  LIMIT 5 " , null);
				if (c2 != null ) {	
			
			if  (c2.moveToFirst()) {
				do{
					
				     
				     String firstName = c2.getString(c.getColumnIndex("FirstName"));
				     time = c2.getInt(c2.getColumnIndex("Tim"));
				     int level = c2.getInt(c2.getColumnIndex("level"));
				     
				     results.add( "Level " + level + " : " + firstName + "  " + time);
			  }while (c2.moveToNext() );						
			}
		}else{
			Toast.makeText(
	                 getApplicationContext(),
	              " Age: " ,
	              Toast.LENGTH_LONG).show();
				
		}
		
		
		// Level 3 rows come last and follow the same five-row limit.
		Cursor c3 = sampleDB.rawQuery("SELECT  FirstName, Tim , level FROM " +  SAMPLE_TABLE_NAME + 
				" where Tim > 0 and level=3 order by Tim  LIMIT 5 " , null);
			if (c3 != null ) {	
		
		if  (c3.moveToFirst()) {
			do{
					
				     String firstName = c3.getString(c.getColumnIndex("FirstName"));
				     time = c3.getInt(c3.getColumnIndex("Tim"));
				     int level = c3.getInt(c3.getColumnIndex("level"));
				     
				     results.add( "Level " + level + " : " + firstName + "  " + time);
			  }while (c3.moveToNext() );						
		}
	}else{
		Toast.makeText(
                 getApplicationContext(),
              " Age: " ,
              Toast.LENGTH_LONG).show();
			
	}
		// The rows have already been copied into results as strings, so the cursors and the
		// database can be closed before the adapter is built.
		c.close();
		c2.close();
		c3.close();
		sampleDB.close();
	
		// simple_list_item_1 shows each string as one text row, in the order it was added.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>( this,
				  android.R.layout.simple_list_item_1, results );
		          setListAdapter( adapter );
		    
		}catch(SQLiteException se ){
			Log.e(getClass().getSimpleName(), "Could not create or Open the database");
		} 	
	
		
	}
	
	public boolean  onCreateOptionsMenu(Menu menu){
		menu.add(Menu.NONE, 1, Menu.NONE, "Clear List");
		menu.add(Menu.NONE, 2, Menu.NONE, "Go Back");
		return true;
	}
	/**
	 * Clear List only opens a confirmation dialog; the actual deletion happens in the dialog's Yes
	 * handler.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
	        switch (item.getItemId()) {
	        case 1:
	        msgbox2("Clear List","Are you sure?");
	        	
	        	return true;
	        case 2:
	        	finish();
	        	
	        return true;
	    case 4:

	    	return true;
	        
	        case 5:

	    	return true;
	    }
	    return false;
	}

 


	/**
	 * Deletes the rows of every level at once. An SQLiteException, such as a missing table, is
	 * swallowed, so the caller's toast and restart still run.
	 */
	public   void clearlist(){
		
					
		// The database closes on leaving the try, also when the delete fails.
		try (SQLiteDatabase sampleDB =  openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null)) {
				sampleDB.execSQL("DELETE FROM " +  SAMPLE_TABLE_NAME);


			} 	catch(SQLiteException se ){					
			} 	
				
			
		
		 
		}
	/**
	 * Only the Yes button acts. No has an empty listener, so the dialog just closes and the table
	 * is left unchanged.
	 */
	public void msgbox2(String title, String message) {
		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
		myAlertDialog.setTitle(title);
		myAlertDialog.setMessage(message);

		myAlertDialog.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
																	
				 // The delete runs synchronously on the UI thread, so the table is already empty
				 // before the restarted activity queries it.
				 clearlist();
					Toast.makeText(getApplicationContext(), " List Cleared!! ", Toast.LENGTH_LONG).show();	
					
					// restart this screen so the emptied list is shown
		        	Intent intent = getIntent();	
		        	// Relaunching with the intent returned by getIntent() repeats the original
		        	// launch. Because finish() is called first, only the new instance remains.
		        	finish();
		     		startActivity(intent);	
		        	
					}
				});
		myAlertDialog.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {


					}
				});
		myAlertDialog.show();

	}

	}
