package com.pelreza.essential;

import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;
import insets.InsetsViewHelper;

import callbacks.InsetsCallback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import com.bumptech.glide.c_2;

import compat.CompatActivity;

import keyboard.KeyboardController;

public class PensionHelpActivity extends CompatActivity {

	public static final int ZERO_VALUE = 0;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pension_help);
		EdgeToEdge.enable(this);
		Window window = getWindow();
		View decorView = getWindow().getDecorView();
		KeyboardController keyboardController = new KeyboardController(decorView);
		int sdk = Build.VERSION.SDK_INT;
		// Pick the insets controller that fits the running API level
		c_2 controller;
		if (sdk >= 30) {
			// getInsetsController exists only from API 30, so lower levels use controllers built
			// from the window itself.
			InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
			controller = api30Controller;
			api30Controller.window = window;
		} else {
			controller = sdk >= 26 ? new InsetsControllerApi26(window, keyboardController)
					: sdk >= 23 ? new InsetsControllerApi23(window, keyboardController)
					: new InsetsControllerLegacy(window, keyboardController);
		}
		controller.y(false);
		View statusbar = findViewById(R.id.pen_help);
		InsetsCallback insetsCallback = new InsetsCallback(13);
		InsetsViewHelper.setOnApplyInsetsListener(statusbar, insetsCallback);


		getSupportBar().show();
		getSupportBar().setHomeAsUpEnabled(true);

	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();

		// PensionActivity finished itself when opening help, so a new instance is started
		// explicitly and this screen is closed.
		startActivity(new Intent(PensionHelpActivity.this, PensionActivity.class));
		finish();

	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The home button takes the same route as back: it starts a new PensionActivity
				// and closes this screen.
				startActivity(new Intent(this, PensionActivity.class));
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

}
