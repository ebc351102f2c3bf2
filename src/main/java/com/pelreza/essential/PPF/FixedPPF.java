/*
 * Activity that shows a toolbar and three swipeable tabs: a yearly calculator, a monthly page and
 * an information page. onCreate builds a TabPagerAdapter by filling its fragments and titles lists
 * in matching order, so the title at index i labels the fragment at index i. It then attaches the
 * adapter to the ViewPager and binds the TabLayout to that pager. Both the back key and the
 * toolbar Up arrow start HomeActivity and finish this activity.
 */
package com.pelreza.essential.PPF;

import androidx.fragment.app.FragmentPagerAdapter;
import tabs.TabSelectedListener;

import pager.TabPagerAdapter;

import app.deposit.FixedDepositFragment;
import app.deposit.MenuFragment;
import app.deposit.PlaceholderFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelreza.essential.HomeActivity;
import com.pelreza.essential.R;

import androidx.appcompat.app.AppCompatActivity;

import support.ViewHelper;

import java.util.ArrayList;

public class FixedPPF extends AppCompatActivity {
     public Toolbar toolbar;
     public TabLayout tabLayout;
     public ViewPager viewPager;

    public TabPagerAdapter adapter;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() runs first and may already finish the activity; HomeActivity is
        // started afterwards, so back lands on the home screen rather than whatever was below.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fixed_ppf);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Fixed Amount PPF");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.color_primary_dark));

        adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The adapter's two lists are assigned here rather than in its constructor, so they must
        // exist before any add call below.
        adapter.fragments = new ArrayList<>();
        adapter.titles = new ArrayList<>();

        FixedDepositFragment interestCalculatorFragment = new FixedDepositFragment();
        adapter.fragments.add(interestCalculatorFragment);
        adapter.titles.add("Fixed Yearly");


        PlaceholderFragment placeholderFragment = new PlaceholderFragment();
        adapter.fragments.add(placeholderFragment);
        adapter.titles.add("Fixed Monthly");


        MenuFragment menuFragment = new MenuFragment();
        adapter.fragments.add(menuFragment);
        adapter.titles.add("Information");




        // The false argument keeps the normal page drawing order; the transformer is set before
        // the adapter is attached.
        viewPager.setPageTransformer(false, new ViewHelper(29));
        viewPager.setAdapter(adapter);

        // One tab is created per adapter page, so the tab order follows the order of the add calls
        // above.
        tabLayout.setupWithViewPager(viewPager);


        // This listener is added on top of the one setupWithViewPager installs, so both react to
        // tab changes.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 1));



    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate arrives here; the item is still passed to super after
        // HomeActivity is started.
        if (id == android.R.id.home) {

            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }



}
