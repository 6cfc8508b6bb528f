/*
 * Shows the about2 layout as a full screen and adds an options menu with a single "Go Back" entry,
 * id 2. Choosing it finishes the activity, so the user returns to the screen that opened it.
 */
package com.example.lgame;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class About2 extends Activity {

	public Button butt1;
	public TextView username;
	public EditText details, filename;

 	public String fl;
 	public String dat;
 	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about2);
	}

	public boolean  onCreateOptionsMenu(Menu menu){
		menu.add(Menu.NONE, 2, Menu.NONE, "Go Back");
	return true;
}


public boolean onOptionsItemSelected(MenuItem item)
{
        // Only id 2 is added to the menu. Ids 1, 4 and 5 are reported as handled without doing
        // anything, and any other id returns false so the framework can handle it.
        switch (item.getItemId()) {
      
        case 2:
        	finish();//close this screen
        	return true;
        case 1:
        case 4:
        case 5:
       
        	return true;
    }
    return false;
}

}
