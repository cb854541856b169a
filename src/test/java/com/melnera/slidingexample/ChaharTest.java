/*
 * Robolectric tests for the list screen Chahar, the item screen ChaharSQLite and PersianReshape.
 * Screens are opened through the same intents the app starts, beginning at the launcher. In demo
 * mode the list opens only the first three items and shows DEMO for the rest. With the "lite" flag
 * set, all items open and a hidden item shifts the positions. The item screen's buttons stop at 1
 * and at all.
 */
package com.melnera.slidingexample;

import static com.melnera.slidingexample.MainActivityTest.click;
import static com.melnera.slidingexample.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.aminb.ahkamebadi.R;

@RunWith(RobolectricTestRunner.class)
public class ChaharTest {

	private static Chahar open() {
		return Robolectric.buildActivity(Chahar.class, click(launch(), R.id.btn_list)).setup().get();
	}

	/** Clicks the list item at position and returns the intent that it started, if any. */
	private static Intent item(Chahar chahar, int position) {
		ListView list = (ListView) chahar.findViewById(R.id.listView1);
		// The row view is passed as null and the row id is set to the position, so the list's item
		// listener must work from these values alone.
		list.performItemClick(null, position, position);
		// The intent is removed from the queue when read, and null means the click started no
		// activity.
		return shadowOf(chahar).getNextStartedActivity();
	}

	private static String text(ChaharSQLite screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsTitlesAndTheReshapedBackLabel() {
		Chahar chahar = open();
		ListView list = (ListView) chahar.findViewById(R.id.listView1);
		String[] titles = chahar.getResources().getStringArray(R.array.list_chahar);
		assertEquals(titles.length, list.getCount());
		assertEquals(titles[4], list.getItemAtPosition(4));
		TextView back = (TextView) chahar.findViewById(R.id.txtback);
		assertEquals(PersianReshape.reshape("برگشتن"), back.getText().toString());
		// A typeface other than the default shows that Chahar set one on the back label.
		assertNotEquals(Typeface.DEFAULT, back.getTypeface());
	}

	@Test
	public void demoOpensTheFirstThreeItemsAndLocksTheRest() {
		Chahar chahar = open();
		assertEquals(View.VISIBLE, chahar.findViewById(R.id.adad1).getVisibility());
		Intent third = item(chahar, 2);
		assertEquals(ChaharSQLite.class.getName(), third.getComponent().getClassName());
		assertTrue(third.hasExtra("j3"));
		assertEquals(3, third.getIntExtra("now", 0));
		// In demo mode the third row carries "all" as 3, which is what caps the item screen's next
		// button.
		assertEquals(3, third.getIntExtra("all", 0));

		// The fourth row starts nothing and opens DEMO instead, which is then found as the latest
		// dialog.
		assertNull(item(chahar, 3));
		DEMO demo = (DEMO) ShadowDialog.getLatestDialog();
		assertTrue(demo.isShowing());
		demo.findViewById(R.id.btn_ok).performClick();
		assertFalse(demo.isShowing());
	}

	@Test
	public void liteOpensEveryItemAndHidesTheDemoBlock() {
		MainActivity main = launch();
		// The "lite" flag lives in the preferences file named by Chahar.filename. Each item's
		// visibility is read from the default preferences.
		main.getSharedPreferences(Chahar.filename, Context.MODE_PRIVATE).edit()
				.putBoolean("lite", true).commit();
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("itemKey[1]", false).commit();
		Chahar chahar = open();
		assertEquals(View.GONE, chahar.findViewById(R.id.adad1).getVisibility());
		// Item 2 is hidden, so the second row opens item 3.
		Intent third = item(chahar, 1);
		assertEquals(3, third.getIntExtra("now", 0));
		assertEquals("درس سوم", third.getStringExtra("title"));
		// Only four rows are visible, yet the last one sends "all" as 5, so "all" follows the item
		// numbers and not the row count.
		Intent last = item(chahar, 3);
		assertEquals(5, last.getIntExtra("now", 0));
		assertEquals(5, last.getIntExtra("all", 0));
		assertEquals("درس پنجم", last.getStringExtra("title"));
	}

	@Test
	public void itemScreenStepsBetweenOneAndAll() {
		// Row 1 in demo mode opens item 2 with "all" 3.
		ChaharSQLite screen = Robolectric.buildActivity(ChaharSQLite.class, item(open(), 1))
				.setup().get();
		assertEquals("درس دوم", text(screen, R.id.txt_title));
		assertEquals("متن درس دوم", text(screen, R.id.txt_body));
		screen.findViewById(R.id.btn_prev).performClick();
		// The second prev is a no-op because now is already 1.
		screen.findViewById(R.id.btn_prev).performClick();
		assertEquals("درس یکم", text(screen, R.id.txt_title));
		// Starting from 1, three nexts reach 2 and then 3, and the third is held by all = 3.
		for (int i = 0; i < 3; i++) {
			screen.findViewById(R.id.btn_next).performClick();
		}
		assertEquals("درس سوم", text(screen, R.id.txt_title));
		assertEquals("متن درس سوم", text(screen, R.id.txt_body));
	}

	@Test
	public void backButtonReturnsToMainAndBackPressSlidesOut() {
		Chahar chahar = open();
		// The back view starts MainActivity with CLEAR_TOP and finishes Chahar, so the list does
		// not remain under it.
		Intent main = click(chahar, R.id.back);
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(chahar.isFinishing());

		Chahar again = open();
		again.onBackPressed();
		assertTrue(again.isFinishing());
		// A plain back press finishes with the slide animation rather than through an intent.
		assertEquals(R.anim.slide_in_back, shadowOf(again).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void reshapeJoinsLettersByTheirNeighbours() {
		// ب initial, ر final, گ initial, ش and ت medial, ن final.
		assertEquals("\uFE91\uFEAE\uFB94\uFEB8\uFE98\uFEE6", PersianReshape.reshape("برگشتن"));
		// د never joins the next letter, so ر after it stands alone; the space and digits pass.
		assertEquals("\uFB58\uFEAA\uFEAD 12 \uFB8E", PersianReshape.reshape("پدر 12 ک"));
	}
}
