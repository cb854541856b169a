/*
 * Shows one numbered entry at a time from a local SQLite table that is filled from two
 * string-array resources the first time the database is created. onCreate reads the starting
 * position and upper bound from the launching intent, opens the database through the nested helper
 * and renders it. Each prev or next click moves the position within 1..all and queries again, and
 * onDestroy closes the database.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.aminb.ahkamebadi.R;

/**
 * Item screen. Shows the title and text of item "now", read from the app's own database, and
 * steps to the next and previous item, never below 1 nor past "all".
 */
public class ChaharSQLite extends Activity implements View.OnClickListener {
	/**
	 * now is the 1-based _id of the row on screen; all is the highest _id the next button may
	 * reach, taken from the intent rather than counted from the table.
	 */
	int now, all;
	TextView title, text;
	SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chahar_sqlite);
		// Both default to 1, so an intent without extras shows row 1 and neither button moves.
		now = getIntent().getIntExtra("now", 1);
		all = getIntent().getIntExtra("all", 1);
		title = (TextView) findViewById(R.id.txt_title);
		text = (TextView) findViewById(R.id.txt_body);
		findViewById(R.id.btn_prev).setOnClickListener(this);
		findViewById(R.id.btn_next).setOnClickListener(this);
		// The database stays open until onDestroy because every show() call queries it.
		db = new Items(this).getReadableDatabase();
		show();
	}

	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}

	/**
	 * If no row has _id now, moveToFirst returns false and both views keep their previous text.
	 */
	private void show() {
		Cursor c = db.rawQuery("SELECT title, body FROM items WHERE _id = ?",
				new String[] { String.valueOf(now) });
		if (c.moveToFirst()) {
			title.setText(c.getString(0));
			text.setText(c.getString(1));
		}
		c.close();
	}

	@Override
	public void onClick(View v) {
		// Example: with all 3 and now 3, next leaves now at 3, and show() still queries and
		// redraws the same row.
		if (v.getId() == R.id.btn_next && now < all) {
			now++;
		} else if (v.getId() == R.id.btn_prev && now > 1) {
			now--;
		}
		show();
	}

	/** Creates the items table with one row for each entry of list_chahar, numbered from 1. */
	static class Items extends SQLiteOpenHelper {
		private final Context context;

		Items(Context context) {
			// Version 1 with an empty onUpgrade means the table is filled only once, so later
			// changes to the arrays do not reach an existing database.
			super(context, "chahar.db", null, 1);
			this.context = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY, title TEXT, body TEXT)");
			String[] titles = context.getResources().getStringArray(R.array.list_chahar);
			String[] texts = context.getResources().getStringArray(R.array.chahar_texts);
			// Rows are numbered i + 1 to match the 1-based now; chahar_texts needs at least as
			// many entries as list_chahar or texts[i] throws.
			for (int i = 0; i < titles.length; i++) {
				db.execSQL("INSERT INTO items VALUES (?, ?, ?)",
						new Object[] { i + 1, titles[i], texts[i] });
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
