/*
 * Shows the about screen edge to edge under a dark status bar style, with an action bar whose up
 * arrow, like the back key, leads to HomeActivity. onCreate must set the content view before it
 * looks up aboutParent for the insets listener.
 */
package com.pelreza.essential;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;


public class AboutActivity extends AppCompatActivity {


    @Override
    public final void onBackPressed() {
        // Default back handling runs first, then HomeActivity is started and this activity
        // finished, so back always opens the home screen.
        super.onBackPressed();
        this.startActivity(new Intent(AboutActivity.this, HomeActivity.class));
        this.finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        EdgeToEdge.enable(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        // Insets controller matching the running API level
        WindowCompat.getInsetsController(w, decorView).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.aboutParent);
        InsetsListener insetsHandler = new InsetsListener(3);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.startActivity(new Intent(AboutActivity.this, HomeActivity.class));
                this.finish();
                break;

        }
        // Returned for every item, including home, after the switch has already started
        // HomeActivity.
        return super.onOptionsItemSelected(item);
    }
}
