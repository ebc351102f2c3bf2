package com.pelreza.essential;

import insets.InsetsControllerApi20;
import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsListeners;
import insets.ViewRegistry;

import callbacks.WindowInsetsHandler;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.o_2;

import com.bumptech.glide.c_2;

import ui.BaseActivity;

import java.util.WeakHashMap;

import support.DecorViewWrapper;

/**
 * Screen opened from HomeActivity. Both back and the Up arrow return there by starting
 * HomeActivity and finishing this activity.
 */
public class AboutActivity extends BaseActivity {
    public static final int DEFAULT_ZERO =0;


    /**
     * The inherited back handling runs first. HomeActivity is then started, and finish() keeps
     * this screen from staying behind it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.startActivity(new Intent(AboutActivity.this, HomeActivity.class));
        this.finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        o_2.a(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);
        // The thresholds are checked from highest down: 30 and up, 26 to 29, 23 to 25, and below
        // 23 the Api20 variant. Only the API 30 controller gets the window assigned after it is
        // constructed.
        int i = Build.VERSION.SDK_INT;
        // Insets controller matching the running API level
        c_2 controller;
        if (i >= 30) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(w.getInsetsController(), decorWrapper);
            controller = api30Controller;
            api30Controller.window = w;
        } else {
            controller = i >= 26 ? new InsetsControllerApi26(w, decorWrapper) : i >= 23 ? new InsetsControllerApi23(w, decorWrapper) : new InsetsControllerApi20(w, decorWrapper);
        }
        controller.y(false);
        View rootView = findViewById(R.id.aboutParent);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(3);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        InsetsListeners.setInsetsListener(rootView, insetsHandler);

        getSupportBar().prepare();
        getSupportBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only the Up arrow is handled here. Every item, this one included, still returns the
     * superclass result.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.startActivity(new Intent(AboutActivity.this, HomeActivity.class));
                this.finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
