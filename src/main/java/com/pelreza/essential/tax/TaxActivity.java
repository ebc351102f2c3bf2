/*
 * Activity for the tax calculator, with two tabs comparing the old and new regimes. onCreate first
 * makes the window edge to edge and routes insets to the tax_main view, then sets up the toolbar
 * and the status bar colour. Next it fills a TabPagerAdapter's fragments and titles lists in
 * matching order, attaches the adapter to the ViewPager and binds the TabLayout to it. The back
 * key and the Up arrow both start HomeActivity and finish this activity, so leaving the screen
 * returns home.
 */
package com.pelreza.essential.tax;

import androidx.fragment.app.FragmentPagerAdapter;
import insets.InsetsListener;

import tabs.TabSelectedListener;

import pager.TabPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelreza.essential.HomeActivity;
import com.pelreza.essential.R;

import tax.HraFragment;
import tax.SalaryTaxFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import support.ViewHelper;

public class TaxActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public TabPagerAdapter adapter;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tax);

        // Edge-to-edge is enabled after setContentView; the status bar colour below is applied
        // later, so it is set on top of this configuration.
        EdgeToEdge.enable(this);

        Window currentWindow = getWindow();
        View decorView = getWindow().getDecorView();
        // Picks the insets controller implementation for the running platform version
        WindowCompat.getInsetsController(currentWindow, decorView).setAppearanceLightStatusBars(false);

        // tax_main gets the insets, so its padding, rather than the toolbar's, reacts to the
        // system bars.
        View insetView = findViewById(R.id.tax_main);
        InsetsListener insetListener = new InsetsListener(19);
        ViewCompat.setOnApplyWindowInsetsListener(insetView, insetListener);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tax Calculator: F.Y.- 2024-2025");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This is the same window as currentWindow above; the flags make the window draw the bar
        // background in the colour set here.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.color_primary_dark));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; pages
        // kept off screen stay at STARTED.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.fragments = new ArrayList<>();
        adapter.titles = new ArrayList<>();

        // Titles pair with fragments by position: index 0 is Old Regime and index 1 is New Regime,
        // so both lists must stay the same length and order.
        HraFragment oldRegimeFragment = new HraFragment();
        adapter.fragments.add(oldRegimeFragment);
        adapter.titles.add("Old Regime");

        SalaryTaxFragment newRegimeFragment = new SalaryTaxFragment();
        adapter.fragments.add(newRegimeFragment);
        adapter.titles.add("New Regime");


        viewPager.setPageTransformer(false, new ViewHelper(29));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);


        // This is an extra listener besides the one setupWithViewPager adds; both run on each tab
        // change.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 2));



    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow follows the same path as the back key, and the item is still handed to
        // super afterwards.
        if (id == android.R.id.home) {

            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }



}
