/*
 * Lists the titles from list_chahar, dropping any whose per-index flag in the default preferences
 * is false, and opens ChaharSQLite for a clicked title. onCreate's order matters: setParameter
 * finds the views and fills the adapter, setClickListener needs back, and setlistviewClick needs
 * dolmelist. The "lite" flag in the "settings" preferences file decides the click behavior. With
 * it on, any shown title opens with its place in the full array. With it off, only the first three
 * list positions open, and the rest show a DEMO dialog.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import ir.aminb.ahkamebadi.R;

public class Chahar extends Activity implements View.OnClickListener {
	View back;
	TextView backtxt;
	private ListView dolmelist;
	String[] itemNames;
	public static String filename = "settings";
	public static String dolmeNum = "dolmeNum";
	/**
	 * Opened in setlistviewClick and read again on each click, so the current "lite" value is used
	 * every time.
	 */
	SharedPreferences data;

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.slide_in_back,
				R.anim.oslide_in_activity);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.yek);
		setParameter();
		setClickListener();
		setlistviewClick();

	}

	private void setlistviewClick() {
		data = getSharedPreferences(filename, Context.MODE_PRIVATE);
		dolmelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> list, View view,
					int position, long id) {
				if (data.getBoolean("lite", false)) {
					Intent i = new Intent(Chahar.this, ChaharSQLite.class);
					// The list may hide items, so the item number is the clicked title's place in
					// list_chahar. It is carried in the extra's key, not its value: the first item
					// gives key "j1". "now" is 1-based as well.
					int item = Arrays.asList(itemNames).indexOf(list.getItemAtPosition(position)) + 1;
					i.putExtra("j" + item, "sss");
					// "all" counts the whole list_chahar array, including titles hidden from the
					// list.
					i.putExtra("all", itemNames.length);
					i.putExtra("now", item);
					i.putExtra("title", itemNames[item - 1]);
					startActivity(i);
				}

				else {
					// Without lite, the adapter position is used directly. For example, position 1
					// gives key "j2", "now" 2 and "all" 3. Position 3 or higher builds a DEMO
					// instead.
					if (position > 2) {
						DEMO d = new DEMO(Chahar.this);
						d.show();
					} else {
						Intent i = new Intent(Chahar.this, ChaharSQLite.class);
						i.putExtra("j" + (position + 1), "sss");
						i.putExtra("all", 3);
						i.putExtra("now", (position + 1));
						i.putExtra("title", itemNames[position]);
						startActivity(i);
					}
				}
			}
		});
		// Checked once at creation, so a change to "lite" shows here only when the activity is
		// created again.
		if (data.getBoolean("lite", false)) {
			findViewById(R.id.adad1).setVisibility(View.GONE);
		}
	}

	private void setClickListener() {
		back.setOnClickListener(this);
	}

	private void setParameter() {
		back = findViewById(R.id.back);
		// createFromAsset throws if the font file is missing from assets.
		Typeface tm = Typeface.createFromAsset(getAssets(),
				"fonts/byekan.TTF");
		backtxt = (TextView) findViewById(R.id.txtback);
		backtxt.setText(PersianReshape.reshape("برگشتن"));
		backtxt.setTypeface(tm);
		dolmelist = (ListView) findViewById(R.id.listView1);
		dolmelist.setCacheColorHint(Color.TRANSPARENT);
		dolmelist.requestFocus(0);
		// The visibility flags live in the default preferences, not in "settings". They default to
		// true, so a title shows unless its "itemKey[i]" is false. For example, itemKey[2]=false
		// drops the third title.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(
				getBaseContext(), R.layout.list_row);
		itemNames = getResources().getStringArray(R.array.list_chahar);
		for (int i = 0; i < itemNames.length; i++) {
			if (prefs.getBoolean("itemKey[" + i + "]", true))
				itemsAdapter.add(itemNames[i]);
		}
		dolmelist.setAdapter(itemsAdapter);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
			// activities above it are removed. finish() then closes this one, and the transition
			// applies to that close.
			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.slide_in_back,
					R.anim.oslide_in_activity);
		default:
			break;
		}

	}
}
