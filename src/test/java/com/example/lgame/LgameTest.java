/*
 * Drives the start screen's menu with Robolectric. The first three items must launch About2, Helpp
 * and Scoresshow in that order, and the fourth, Quit, must finish the screen.
 */
package com.example.lgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The start screen: its layout shows, and its menu opens each screen or quits. */
@RunWith(RobolectricTestRunner.class)
public class LgameTest {

	@Test
	public void menuOpensEachScreenAndQuitFinishes() {
		Lgame lgame = Robolectric.setupActivity(Lgame.class);
		ViewGroup content = lgame.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Open the menu"));
		RoboMenu menu = new RoboMenu();
		lgame.onCreateOptionsMenu(menu);
		assertEquals(4, menu.size());
		Class<?>[] opened = {About2.class, Helpp.class, Scoresshow.class};
		// Each selection's intent is popped with getNextStartedActivity, so every item is matched
		// one at a time against the entry at the same index in opened.
		for (int i = 0; i < opened.length; i++) {
			assertTrue(lgame.onOptionsItemSelected(menu.getItem(i)));
			assertEquals(opened[i].getName(),
					shadowOf(lgame).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals("Quit", menu.getItem(3).getTitle());
		// Only the finishing state is checked here; the value Quit returns is not asserted.
		lgame.onOptionsItemSelected(menu.getItem(3));
		assertTrue(lgame.isFinishing());
	}
}
