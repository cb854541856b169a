/*
 * Inflates custom_dialog, looks up a fixed set of buttons and one image, and registers the dialog
 * itself as every button's listener, so all clicks go through the one onClick switch. The start
 * mode also runs a CountDownTimer that swaps the image to the launcher icon with a zoom animation,
 * and it fills randomtext from the hadis string array. onClick picks an action by view id and
 * dismisses the dialog afterwards, whatever was clicked. Store pages are opened through the host
 * activity c. Dialog.show() triggers onCreate the first time, so the views exist only after that.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.aminb.ahkamebadi.R;

import java.util.Random;

/**
 * Dialog with two modes chosen by bye. When it is true this is the exit dialog, and "yes"
 * finishes the host activity. When it is false this is the start dialog, which swaps its image
 * after a delay and shows a random line of text.
 */
public class CDC extends Dialog implements android.view.View.OnClickListener {

	/**
	 * The host activity. Finishing, transitions, resources and startActivity for store pages all
	 * go through it rather than the dialog's own context.
	 */
	public Activity c;
	public Dialog d;
	public Button yes, yek, doo, se, chahar, panj, shish, haft, hasht, no, da,
			yazda, davazda;
	ImageView pic;
	/**
	 * Set once in the constructor. It is read in onCreate to pick the image and in onClick to
	 * decide what "yes" does.
	 */
	public boolean bye;
	/**
	 * Loaded in onCreate and used only by the timer callback.
	 */
	Animation anim;
	int start;
	/**
	 * super(a) binds the dialog to the activity's context. Nothing is inflated here, so the button
	 * and image fields stay null until onCreate runs.
	 */
	public CDC(Activity a, boolean bye) {
		super(a);
		this.c = a;
		this.bye=bye;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The animation is loaded before the branch so it already exists when the timer's onFinish
		// uses it.
		anim = AnimationUtils.loadAnimation(c,
				R.anim.zoom_enter);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.custom_dialog);
		yes = (Button) findViewById(R.id.btn_yes);
		yek = (Button) findViewById(R.id.btn_yek);
		doo = (Button) findViewById(R.id.btn_do);
		se = (Button) findViewById(R.id.btn_se);
		chahar = (Button) findViewById(R.id.btn_chahar);
		panj = (Button) findViewById(R.id.btn_panj);
		shish = (Button) findViewById(R.id.btn_shish);
		haft = (Button) findViewById(R.id.btn_haft);
		hasht = (Button) findViewById(R.id.btn_hasht);
		no = (Button) findViewById(R.id.btn_no);
		da = (Button) findViewById(R.id.btn_da);
		yazda = (Button) findViewById(R.id.btn_yazda);
		davazda = (Button) findViewById(R.id.btn_davazda);
		this.pic = (ImageView) findViewById(R.id.pic_dialog);
		 // Only the start mode runs the timer and RandomText. In exit mode, randomtext keeps
		 // whatever the layout sets.
		 if(this.bye){
		pic.setBackgroundDrawable(c.getResources().getDrawable(
				R.drawable.bye));}
		 else {
			 pic.setBackgroundDrawable(c.getResources().getDrawable(
						R.drawable.start));
			 // The total is 3000 ms and the tick interval is 5000 ms. Because the interval exceeds
			 // the total, onFinish runs once about three seconds after start(), and the empty
			 // onTick does nothing. The callbacks arrive on the thread that created the timer,
			 // here the UI thread, so they may touch views.
			 new CountDownTimer(3000, 5000) {

					@Override
					public void onTick(long arg0) {}
					@Override
					public void onFinish() {
						// The animation runs on the view itself, so the new background is the one
						// seen zooming in.
						pic.startAnimation(anim);
						pic.setBackgroundDrawable(c.getResources().getDrawable(
								R.drawable.ic_launcher));
					}
			 }.start();
			 RandomText();
		 }
		yek.setOnClickListener(this);
		doo.setOnClickListener(this);
		se.setOnClickListener(this);
		chahar.setOnClickListener(this);
		panj.setOnClickListener(this);
		shish.setOnClickListener(this);
		haft.setOnClickListener(this);
		hasht.setOnClickListener(this);
		no.setOnClickListener(this);
		da.setOnClickListener(this);
		yazda.setOnClickListener(this);
		davazda.setOnClickListener(this);
		yes.setOnClickListener(this);
		// Setting the label in code overrides the layout text in both modes.
		yes.setText("متشکرم !");
	}

	/**
	 * nextInt(n) returns a value from 0 to n-1. For example, five strings give an index from 0 to
	 * 4. An empty array makes nextInt(0) throw an IllegalArgumentException.
	 */
	private void RandomText() {
		String[] texts = c.getResources().getStringArray(R.array.hadis);
		Random rand = new Random();
		int value = rand.nextInt(texts.length);
		TextView tv = (TextView) this.findViewById(R.id.randomtext);
		tv.setText(texts[value]);

	}

	@Override
	public void onClick(View v) {
		// Switching on R.id values needs them to be compile-time constants, which holds in an app
		// module.
		switch (v.getId()) {
		// In exit mode, the host activity is finished with its own transition. The dismiss after
		// the switch still runs.
		case R.id.btn_yes:
			if (bye){
			  c.finish();
			  c.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			}else{
			dismiss();
			}
			break;
		// A Dialog has no startActivity of its own, so each store case launches through c.
		case R.id.btn_no:
			c.startActivity( new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.dastaneolam")));
			break;
		case R.id.btn_davazda:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.hamrahe.hayatolqolub")));
			break;
		case R.id.btn_yazda:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.hamrahe.man")));
			break;
		case R.id.btn_da:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.tafsir.nemone")));
			break;
		case R.id.btn_hasht:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.darokhanemanavi")));
			break;
		case R.id.btn_haft:
			c.startActivity( new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.foroughfarokhzad")));
			break;
		case R.id.btn_shish:
			c.startActivity( new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.drhamrah")));
			break;
		case R.id.btn_panj:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.moadshenasi")));
			break;
		case R.id.btn_chahar:
			c.startActivity( new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.heliyatolmotaghin")));
			break;
		case R.id.btn_se:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.tanasobandam")));
			break;
		case R.id.btn_do:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.ezdevajbehtar")));
			break;
		case R.id.btn_yek:
			c.startActivity(new Intent(
					"android.intent.action.INSERT",
					Uri.parse("bazaar://details?id=" + "ir.example.sargarmi")));
			break;
		default:
			break;
		}
		// Runs after every case, including default, so any button closes the dialog.
		dismiss();
	}
}
