/*
 * Age screen: shows today's date, lets the user pick a birth date from a picker seeded with today,
 * and hands the calculate button to a ClickHandler. onCreate binds every view before it wires the
 * listeners, since the helpers receive this activity. Back and up both return to HomeActivity.
 */
package com.pelreza.essential;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import app.birthday.BirthdayDateSetListener;
import app.birthday.DatePickerOpener;

import date.DateFormatter;

import app.overlay.ClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;


public class AgeActivity extends AppCompatActivity {

    /**
     * Views are bound in onCreate and are null before it runs; tvYears and tvMonths are held as
     * birthdayView and ageView.
     */
    public TextView tvTodayDate, birthdayView, ageView;
    public LinearLayout dateLayout;
    public Button calculateButton;

    public BirthdayDateSetListener dateSetListener;
    /**
     * Text of today's date as formatted by DateFormatter, set once in onCreate and shown after a
     * Today prefix.
     */
    public String todayDate;
    public String selectedDate;


    @Override
    public final void onBackPressed() {
        // As on the other screens, back runs the default handling, then starts HomeActivity and
        // finishes this activity.
        super.onBackPressed();
        this.startActivity(new Intent(AgeActivity.this, HomeActivity.class));
        this.finish();

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        EdgeToEdge.enable(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        // Insets controller matching the running API level
        WindowCompat.getInsetsController(w, decorView).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.ageParent);
        InsetsListener insetsHandler = new InsetsListener(4);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        // The theme must supply an action bar, since getSupportActionBar returns null otherwise
        // and these calls would throw.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvTodayDate = findViewById(R.id.tvTodayDate);
        birthdayView = findViewById(R.id.tvYears);
        ageView = findViewById(R.id.tvMonths);
        dateLayout = findViewById(R.id.llDOB);
        calculateButton = findViewById(R.id.button);

        // Today's date is split into fields to seed the picker. Calendar.MONTH is zero-based, so
        // month runs from 0 (January) to 11.
        final Calendar todayCalendar = Calendar.getInstance();
        int year = todayCalendar.get(Calendar.YEAR);
        int month = todayCalendar.get(Calendar.MONTH);
        int day = todayCalendar.get(Calendar.DAY_OF_MONTH);
        // The text is formatted from a fresh Calendar instance, not from todayCalendar, and is kept in
        // todayDate as a string.
        todayDate = DateFormatter.getDateFormat().format(Calendar.getInstance().getTime());
        tvTodayDate.setText("Today: "+todayDate);


        // Year, month and day are passed as the values read when onCreate ran.
        dateLayout.setOnClickListener(new DatePickerOpener(this,year,month,day));
        // Assigned after the opener is built, so it is still null while the DatePickerOpener
        // constructor runs.
        dateSetListener = new BirthdayDateSetListener(this);

        calculateButton.setOnClickListener(new ClickHandler(this, 1));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.startActivity(new Intent(AgeActivity.this, HomeActivity.class));
                this.finish();
                break;

        }
        return super.onOptionsItemSelected(item);

    }

   }
