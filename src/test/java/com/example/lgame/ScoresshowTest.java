/*
 * Seeds friends2 through the start screen, then checks what Scoresshow lists and how its menu
 * clears the table or closes the screen. Rows are inserted before every test. The handle db is
 * kept so assertions can count rows directly, and the dialog and toast are read through
 * Robolectric shadows.
 */
package com.example.lgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** High scores as reached from the start screen, which creates table friends2. */
@RunWith(RobolectricTestRunner.class)
public class ScoresshowTest {

	/**
	 * Points at the same database file the screens open, so row counts reflect what a screen did.
	 */
	private SQLiteDatabase db;

	@Before
	public void putScores() {
		// Starting Lgame first runs its onCreate, which creates friends2, so the inserts below
		// have a table to write to.
		db = Robolectric.setupActivity(Lgame.class).openOrCreateDatabase("myFriends.db", Context.MODE_PRIVATE, null);
		// Pairs are {level, time}, and each name is P plus the time. Level 3 has six rows so that
		// one gets cut, and the time-0 row on level 1 is there to be left out.
		int[][] levelAndTime = {{1, 12}, {1, 30}, {1, 7}, {1, 0}, {2, 40},
				{3, 9}, {3, 3}, {3, 8}, {3, 5}, {3, 2}, {3, 6}};
		for (int[] row : levelAndTime) {
			ContentValues values = new ContentValues();
			values.put("FirstName", "P" + row[1]);
			values.put("Tim", row[1]);
			values.put("level", row[0]);
			db.insert("friends2", null, values);
		}
	}

	private static List<String> shown(Scoresshow screen) {
		ListAdapter adapter = screen.getListAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add((String) adapter.getItem(i));
		}
		return rows;
	}

	private static AlertDialog clearList(Scoresshow screen) {
		assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(1)));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Are you sure?", shadowOf(dialog).getMessage());
		return dialog;
	}

	@Test
	public void listsFiveFastestPositiveTimesPerLevel() {
		// Traced from the seed, level 1 keeps 7, 12 and 30 and drops 0. Level 3 keeps 2, 3, 5, 6
		// and 8 and drops 9, its sixth. All rows follow a header line.
		assertEquals(Arrays.asList("High Scores Time in seconds",
				"Level 1 : P7  7", "Level 1 : P12  12", "Level 1 : P30  30",
				"Level 2 : P40  40",
				"Level 3 : P2  2", "Level 3 : P3  3", "Level 3 : P5  5", "Level 3 : P6  6",
				"Level 3 : P8  8"),
				shown(Robolectric.setupActivity(Scoresshow.class)));
	}

	@Test
	public void clearListNoKeepsRowsAndYesDeletesThemAndRelaunches() {
		Scoresshow screen = Robolectric.setupActivity(Scoresshow.class);
		clearList(screen).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets anything the click posted run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(11, DatabaseUtils.queryNumEntries(db, "friends2"));
		assertFalse(screen.isFinishing());

		clearList(screen).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "friends2"));
		assertEquals(" List Cleared!! ", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		// The relaunch intent is fed to a fresh Scoresshow, which now shows only the header
		// because the table is empty.
		Intent relaunch = shadowOf(screen).getNextStartedActivity();
		assertEquals(Arrays.asList("High Scores Time in seconds"),
				shown(Robolectric.buildActivity(Scoresshow.class, relaunch).setup().get()));
	}

	@Test
	public void goBackFinishes() {
		Scoresshow screen = Robolectric.setupActivity(Scoresshow.class);
		assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(2)));
		assertTrue(screen.isFinishing());
	}
}
