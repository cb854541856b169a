/*
 * Robolectric tests for App, the screen that the launcher's btn_app opens. Each contact and store
 * button must start an intent with a given action and URI, and back must finish the screen with
 * the zoom transition.
 */
package com.melnera.slidingexample;

import static com.melnera.slidingexample.MainActivityTest.click;
import static com.melnera.slidingexample.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.aminb.ahkamebadi.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * App is built from the intent that MainActivity actually started, so any extras or flags set
	 * there reach the screen as they do in the app.
	 */
	private static App open() {
		return Robolectric.buildActivity(App.class, click(launch(), R.id.btn_app)).setup().get();
	}

	private static void assertSends(App app, int button, String action, String uri) {
		// click returns null when the button started nothing, and the next line then throws
		// instead of failing an assertion.
		Intent sent = click(app, button);
		assertEquals(action, sent.getAction());
		assertEquals(Uri.parse(uri), sent.getData());
	}

	@Test
	public void contactButtonsOpenDialerSmsAndSite() {
		App app = open();
		assertSends(app, R.id.btn_dial, Intent.ACTION_DIAL, "tel:09000000000");
		assertSends(app, R.id.btn_sms, Intent.ACTION_VIEW, "sms:09000000000");
		assertSends(app, R.id.btn_developer, Intent.ACTION_VIEW, "https://developer.example");
	}

	@Test
	public void storeButtonsOpenTheirPages() {
		App app = open();
		assertSends(app, R.id.btn_yek, "android.intent.action.INSERT",
				"bazaar://details?id=hamrahe.man.demo");
		assertSends(app, R.id.btn_da, "android.intent.action.INSERT",
				"bazaar://details?id=ir.example.heliyatolmotaghin");
	}

	@Test
	public void backClosesWithTheZoom() {
		App app = open();
		app.onBackPressed();
		assertTrue(app.isFinishing());
		// Only the enter animation is checked here.
		assertEquals(R.anim.zoom_enter, shadowOf(app).getPendingTransitionEnterAnimationResourceId());
	}
}
