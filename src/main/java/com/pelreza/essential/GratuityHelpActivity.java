/*
 * Help page for the gratuity calculator, drawn edge to edge under a dark status bar style. Back
 * and the action bar up arrow both start a new GratuityActivity and finish this one, rather than
 * returning to HomeActivity like the other screens.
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



public class GratuityHelpActivity extends AppCompatActivity
{


    @Override
    public final void onBackPressed() {
        // Default back handling runs first; the new GratuityActivity then starts with no values
        // passed in the intent.
        super.onBackPressed();
        this.startActivity(new Intent(GratuityHelpActivity.this, GratuityActivity.class));
        this.finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gratuity_help);
        EdgeToEdge.enable(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        // Insets controller matching the running API level
        WindowCompat.getInsetsController(w, decorView).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.gratuityhelpParent);
        InsetsListener insetsHandler = new InsetsListener(8);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.startActivity(new Intent(GratuityHelpActivity.this, GratuityActivity.class));
                this.finish();
                break;
        }
        // Returned for every item, including home, after GratuityActivity has been started.
        return super.onOptionsItemSelected(item);
    }
}
