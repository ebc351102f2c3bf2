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
 * Help page for the gratuity screen. Back and Up both return to GratuityActivity, not
 * HomeActivity.
 */
public class GratuityHelpActivity extends BaseActivity
{

    public static final int DEFAULT_ZERO=0;

    /**
     * After the inherited back handling, a new GratuityActivity is started and this screen is
     * finished. Values typed there before opening help are not restored.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.startActivity(new Intent(GratuityHelpActivity.this, GratuityActivity.class));
        this.finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gratuity_help);
        o_2.a(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);
        // Controller chosen by API level: 30 and up, then 26, 23, and the Api20 variant below
        // that.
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
        View rootView = findViewById(R.id.gratuityhelpParent);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(8);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        InsetsListeners.setInsetsListener(rootView, insetsHandler);

        getSupportBar().prepare();
        getSupportBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * The Up arrow mirrors back and returns to GratuityActivity. The superclass result is still
     * returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.startActivity(new Intent(GratuityHelpActivity.this, GratuityActivity.class));
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
