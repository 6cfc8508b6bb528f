/*
 * Checks the two information screens with Robolectric. Each one's first content view holds its
 * expected text, and its menu has a single Go Back item that finishes it. Ids 1, 4 and 5 are
 * consumed while 3 is not.
 */
package com.example.lgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** About2 and Helpp: each shows its layout, and its menu's "Go Back" closes it. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * The layout root is taken as the first child of android.R.id.content and cast to TextView, so
	 * the check breaks if the layout gains a wrapping container.
	 */
	private void showsTextAndGoesBack(Class<? extends Activity> screen, String text) {
		Activity activity = Robolectric.setupActivity(screen);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains(text));
		RoboMenu menu = new RoboMenu();
		activity.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		assertEquals("Go Back", menu.getItem(0).getTitle());
		assertTrue(activity.onOptionsItemSelected(menu.getItem(0)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutShowsItsTextAndGoesBack() {
		showsTextAndGoesBack(About2.class, "Letter Game: a small game");
	}

	@Test
	public void helpShowsItsTextAndGoesBack() {
		showsTextAndGoesBack(Helpp.class, "High Scores lists the five fastest");
	}

	@Test
	public void ids1And4And5AreConsumedAndOthersAreNot() {
		for (Class<? extends Activity> screen : new Class[] {About2.class, Helpp.class}) {
			Activity activity = Robolectric.setupActivity(screen);
			for (int id : new int[] {1, 4, 5}) {
				assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(id)));
			}
			// Ids 1, 4 and 5 return true yet leave the screen open, and 3 returns false, so Go
			// Back must carry an id other than these four.
			assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(3)));
			assertFalse(activity.isFinishing());
		}
	}
}
