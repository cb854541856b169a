package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import ir.aminb.ahkamebadi.R;

public class App extends Activity {
	/**
	 * super.onBackPressed finishes the activity by default. overridePendingTransition has to
	 * follow that finish so this pair of animations applies to this exit.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();

		overridePendingTransition(R.anim.zoom_enter, R.anim.activity_open_exit);

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before content is added. Calling
		// requestWindowFeature after setContentView throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.app);
		// Each lookup is cast to Button. An id missing from R.layout.app gives null, and the
		// setOnClickListener call on it below then throws a NullPointerException.
		Button bt1 = (Button) findViewById(R.id.btn_dial);
		Button bt2 = (Button) findViewById(R.id.btn_sms);
		Button bt3 = (Button) findViewById(R.id.btn_developer);
		Button yek = (Button) findViewById(R.id.btn_yek);
		Button doo = (Button) findViewById(R.id.btn_do);
		Button se = (Button) findViewById(R.id.btn_se);
		Button chahar = (Button) findViewById(R.id.btn_chahar);
		Button panj = (Button) findViewById(R.id.btn_panj);
		Button shish = (Button) findViewById(R.id.btn_shish);
		Button haft = (Button) findViewById(R.id.btn_haft);
		Button hasht = (Button) findViewById(R.id.btn_hasht);
		Button no = (Button) findViewById(R.id.btn_no);
		Button da = (Button) findViewById(R.id.btn_da);
		Button yazda = (Button) findViewById(R.id.btn_yazda);
		Button davazda = (Button) findViewById(R.id.btn_davazda);
		Button sizda = (Button) findViewById(R.id.btn_sizda);
		Button chaharda = (Button) findViewById(R.id.btn_chaharda);
		Button panzda = (Button) findViewById(R.id.btn_panzda);
		Button shanzda = (Button) findViewById(R.id.btn_shanzda);
		Button hefda = (Button) findViewById(R.id.btn_hefda);
		Button hejda = (Button) findViewById(R.id.btn_hejda);
		Button nozda = (Button) findViewById(R.id.btn_nozda);
		Button bist = (Button) findViewById(R.id.btn_bist);
		Button bistyek = (Button) findViewById(R.id.btn_bistyek);
		Button bistdo= (Button) findViewById(R.id.btn_bistdo);
		bt1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Goes through dial, which trims and URI-encodes the number before the dialer sees
				// it.
				dial("09000000000");
			}
		});
		// Uri.fromParts("sms", number, null) builds an opaque "sms:" URI with the number as its
		// scheme-specific part. VIEW on that URI opens a messaging app with the recipient filled
		// in and no message body.
		bt2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String number = "09000000000"; // The number on which you want to
												// send SMS
				startActivity(new Intent(
						Intent.ACTION_VIEW, Uri
								.fromParts("sms", number, null)));
			}
		});
		bt3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The action string equals Intent.ACTION_VIEW, so a browser or any app handling
				// the https URI receives it.
				Intent i = new Intent(
						"android.intent.action.VIEW",
						Uri.parse("https://developer.example"));
				startActivity(i);
			}
		});
		yek.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "hamrahe.man.demo"));
				startActivity(i);
			}
		});
		
		doo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.hamrahe.man"));
				startActivity(i);
			}
		});
		
		se.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.tafsir.nemone"));
				startActivity(i);
			}
		});
		
		// The same button ids in CDC's dialog layout lead to different packages (CDC sends
		// btn_chahar to heliyatolmotaghin), so an id alone doesn't tell which page a button opens.
		chahar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.dastaneolam"));
				startActivity(i);
			}
		});
		
		panj.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.darokhanemanavi"));
				startActivity(i);
			}
		});
		
		shish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.foroughfarokhzad"));
				startActivity(i);
			}
		});
		
		haft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.drhamrah"));
				startActivity(i);
			}
		});
		
		hasht.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.moadshenasii"));
				startActivity(i);
			}
		});
		
		no.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.sargarmi"));
				startActivity(i);
			}
		});
		
		da.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.heliyatolmotaghin"));
				startActivity(i);
			}
		});

		yazda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.ezdevajbehtar"));
				startActivity(i);
			}
		});
		
		davazda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.tanasobandam"));
				startActivity(i);
			}
		});
		
		sizda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.hayatolqolub"));
				startActivity(i);
			}
		});
		
		chaharda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.montahiolamal"));
				startActivity(i);
			}
		});
		
		panzda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.eynalhayat"));
				startActivity(i);
			}
		});
		
		shanzda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.mahdaviat"));
				startActivity(i);
			}
		});
		
		hefda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.metafizik"));
				startActivity(i);
			}
		});
		
		
		// The listeners are independent. Adding a store button means a new findViewById above and
		// one more block like this, with its own id string.
		hejda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.bekhanidvabedanid"));
				startActivity(i);
			}
		});
		nozda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.ganjinemazhabi"));
				startActivity(i);
			}
		});
		bist.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.ezdevajvakhanevade"));
				startActivity(i);
			}
		});
		bistyek.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.maharathayezendegi"));
				startActivity(i);
			}
		});
		// This is the last of the 22 store listeners. No listener keeps a reference to its button
		// or changes any field.
		bistdo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent("android.intent.action.INSERT",
						Uri.parse("bazaar://details?id=" + "ir.example.ganjinequrani"));
				startActivity(i);
			}
		});		
	}

	/**
	 * Trims n and percent-encodes it with Uri.encode, then prefixes "tel:". For example, " 12 34 "
	 * becomes "12 34" and then "tel:12%2034". A null n throws at trim. ACTION_DIAL only opens the
	 * dialer with the number entered and does not place the call. FLAG_ACTIVITY_NEW_TASK lets the
	 * dialer start in its own task.
	 */
	public void dial(String n) {
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:" + Uri.encode(n.trim())));
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(callIntent);
	}
}
