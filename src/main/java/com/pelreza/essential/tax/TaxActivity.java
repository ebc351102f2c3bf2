package com.pelreza.essential.tax;

import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;
import insets.ViewInsetsHelper;
import insets.ViewInsetsState;

import shared.InsetsListener;

import tabs.TabSelectedListener;

import pager.TabPagerAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.o_2;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.pelreza.essential.HomeActivity;
import com.pelreza.essential.R;

import regime.NewRegimeFragment;
import regime.OldRegimeFragment;

import compat.CompatActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import support.ViewHelper;

/**
 * Tax calculator with two tabs. Both Back and Up start HomeActivity and finish this activity.
 */
public class TaxActivity extends CompatActivity {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public static final int DEFAULT_INDEX = 0;

    public TabPagerAdapter adapter;
    @Override
    public final void onBackPressed() {
        // Back always leads to HomeActivity, and finish() keeps this screen from staying on the
        // stack.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tax);

        o_2.a(this);

        Window currentWindow = getWindow();
        View decorView = getWindow().getDecorView();
        ViewHelper viewHelper = new ViewHelper(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the insets controller implementation for the running platform version
        c_2 insetsController;
        // Checks run from the highest API level down. Window.getInsetsController() exists only
        // from API 30, and the window is assigned after construction.
        if (sdkInt >= 30) {
            InsetsControllerApi30 controllerApi30 = new InsetsControllerApi30(currentWindow.getInsetsController(), viewHelper);
            insetsController = controllerApi30;
            controllerApi30.window = currentWindow;
        } else {
            insetsController = sdkInt >= 26 ? new InsetsControllerApi26(currentWindow, viewHelper) : sdkInt >= 23 ? new InsetsControllerApi23(currentWindow, viewHelper) : new InsetsControllerLegacy(currentWindow, viewHelper);
        }
        insetsController.y(false);

        // Literal ids must equal the generated resource ids of this layout's views. If they drift,
        // findViewById returns null or a different view.
        View insetView = findViewById(2131297204);
        InsetsListener insetListener = new InsetsListener(19);
        WeakHashMap weakHashMap = ViewInsetsState.viewMap;
        ViewInsetsHelper.setOnApplyWindowInsetsListener(insetView, insetListener);

        toolbar = findViewById(2131297231);
        tabLayout = findViewById(2131297163);
        viewPager = findViewById(2131297338);

        // The toolbar must be found before it is installed, and installed before
        // getSupportActionBar() is used.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tax Calculator: F.Y.- 2024-2025");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Window window = getWindow();
        // getWindow() returns the same window as above. These flags are needed for the status bar
        // colour to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.color_primary_dark));

        adapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        adapter.fragments = new ArrayList<>();
        // fragments and titles are parallel lists, so add to them in pairs and in the same order.
        adapter.titles = new ArrayList<>();

        OldRegimeFragment oldRegimeFragment = new OldRegimeFragment();
        adapter.fragments.add(oldRegimeFragment);
        adapter.titles.add("Old Regime");

        // Add order fixes the tab positions: Old Regime is tab 0 and New Regime is tab 1.
        NewRegimeFragment newRegimeFragment = new NewRegimeFragment();
        adapter.fragments.add(newRegimeFragment);
        adapter.titles.add("New Regime");


        viewPager.v(new ViewHelper(29));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);


        // DEFAULT_INDEX + 2 evaluates to 2 here, while FixedPPF passes 1.
        tabLayout.a(new TabSelectedListener(this, DEFAULT_INDEX + 2));



    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            // Up behaves like Back: it opens HomeActivity and finishes, and the item still goes on
            // to super.
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }



}
