/*
 * Shows the pension help layout under an edge-to-edge window with an up button, and returns to
 * PensionActivity both from the back key and from the up arrow.
 */
package com.pelreza.essential;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;


public class PensionHelpActivity extends AppCompatActivity {


	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pension_help);
		EdgeToEdge.enable(this);
		Window window = getWindow();
		View decorView = getWindow().getDecorView();
		// Pick the insets controller that fits the running API level
		WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);
		View rootView = findViewById(R.id.pen_help);
		InsetsListener insetsCallback = new InsetsListener(13);
		// The root view gets its own InsetsListener; its integer argument differs from the one
		// PensionActivity passes.
		ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsCallback);


		getSupportActionBar().show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	@Override
	public final void onBackPressed() {
		// After default back handling, PensionActivity is started again and this screen is
		// finished, so the calculator comes back as a fresh instance.
		super.onBackPressed();

		startActivity(new Intent(PensionHelpActivity.this, PensionActivity.class));
		finish();

	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The up arrow repeats the back-key route instead of relying on a declared parent
				// activity.
				startActivity(new Intent(this, PensionActivity.class));
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

}
