/*
 * Robolectric tests for MainActivity, which also provide the launch and click helpers that the
 * other tests use to reach every screen. launch resolves the manifest's launcher activity and
 * builds it. click performs a view click and returns the intent that resulted. The tests cover the
 * two navigation buttons, the start dialog's text, its timed image swap and store button, and the
 * exit dialog shown on back.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ir.aminb.ahkamebadi.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER activity. */
	static MainActivity launch() {
		// Setting the package limits resolution to this app's own activities.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launcher, 0);
		// The test fails here if the manifest's MAIN/LAUNCHER activity is anything other than
		// MainActivity.
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	/** Clicks the button with id on the activity and returns the intent that it started. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	static int drawableOf(CDC dialog) {
		// getCreatedFromResId reports which drawable resource the background was loaded from, so
		// the dialog's image can be compared by id.
		return shadowOf(dialog.findViewById(R.id.pic_dialog).getBackground()).getCreatedFromResId();
	}

	@Test
	public void buttonsOpenTheListAndTheAppScreen() {
		MainActivity main = launch();
		assertEquals("List", ((Button) main.findViewById(R.id.btn_list)).getText().toString());
		assertEquals(Chahar.class.getName(), click(main, R.id.btn_list).getComponent().getClassName());
		assertEquals(App.class.getName(), click(main, R.id.btn_app).getComponent().getClassName());
	}

	@Test
	public void startDialogShowsALineAndSwapsItsImageAfterThreeSeconds() {
		MainActivity main = launch();
		// The latest dialog is the start dialog that MainActivity.onCreate showed.
		CDC start = (CDC) ShadowDialog.getLatestDialog();
		assertTrue(start.isShowing());
		assertEquals(R.drawable.start, drawableOf(start));
		String line = ((TextView) start.findViewById(R.id.randomtext)).getText().toString();
		// Only membership in the hadis array is checked, because the line shown varies between
		// runs.
		assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.hadis)).contains(line));

		// After 2900 ms the swap has not happened yet, and a further 100 ms reaches 3000 ms, when
		// it must.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(R.drawable.start, drawableOf(start));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(R.drawable.ic_launcher, drawableOf(start));
		assertTrue(start.anim.hasStarted());

		start.findViewById(R.id.btn_yes).performClick();
		assertFalse(start.isShowing());
		// On the start dialog, yes only dismisses it; on the exit dialog the same button finishes
		// the activity.
		assertFalse(main.isFinishing());
	}

	@Test
	public void storeButtonOpensItsPageAndClosesTheDialog() {
		MainActivity main = launch();
		CDC start = (CDC) ShadowDialog.getLatestDialog();
		start.findViewById(R.id.btn_yek).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals("android.intent.action.INSERT", store.getAction());
		assertEquals(Uri.parse("bazaar://details?id=ir.example.sargarmi"), store.getData());
		// Following the store link also dismisses the dialog.
		assertFalse(start.isShowing());
	}

	@Test
	public void backShowsTheExitDialogWhoseYesClosesTheApp() {
		MainActivity main = launch();
		main.onBackPressed();
		CDC bye = (CDC) ShadowDialog.getLatestDialog();
		assertEquals(R.drawable.bye, drawableOf(bye));
		// Back on its own only shows the dialog; the activity finishes only after yes is clicked.
		assertFalse(main.isFinishing());
		bye.findViewById(R.id.btn_yes).performClick();
		assertTrue(main.isFinishing());
		assertFalse(bye.isShowing());
		assertEquals(R.anim.zoom_enter, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
	}
}
