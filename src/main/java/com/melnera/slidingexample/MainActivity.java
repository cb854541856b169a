package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.aminb.ahkamebadi.R;

/**
 * The launcher screen: opens the list (Chahar) and the contact and other-apps screen (App). It
 * shows the start dialog when created and the exit dialog on back.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.btn_list).setOnClickListener(this);
		findViewById(R.id.btn_app).setOnClickListener(this);
		new CDC(this, false).show();
	}

	@Override
	public void onBackPressed() {
		new CDC(this, true).show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_list:
			startActivity(new Intent(this, Chahar.class));
			break;
		case R.id.btn_app:
			startActivity(new Intent(this, App.class));
			break;
		default:
			break;
		}
	}
}
