package com.pelreza.essential;

import insets.InsetsControllerApi20;
import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsListeners;
import insets.ViewRegistry;

import callbacks.WindowInsetsHandler;

import app.birthday.BirthdayDateSetListener;
import app.birthday.DatePickerOpener;

import dates.DateFormatter;

import app.overlay.ClickHandler;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;

import com.bumptech.glide.c_2;

import ui.BaseActivity;

import java.util.Calendar;
import java.util.WeakHashMap;

import support.DecorViewWrapper;

/**
 * Age calculator screen. Today's date is shown, the birth date comes from a picker opened by
 * tapping the date row, and the button runs the calculation.
 */
public class AgeActivity extends BaseActivity {
        public static final int DEFAULT_ZERO =0;

    public TextView tvTodayDate, tvYears, tvMonths;
    public LinearLayout dateLayout;
    public Button calculateData;

    public BirthdayDateSetListener datePicker;
    public String todayDate;
    public String dateSelected;


    /**
     * Like the Up arrow, back returns to HomeActivity and finishes this screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.startActivity(new Intent(AgeActivity.this, HomeActivity.class));
        this.finish();

    }
    /**
     * setContentView must come before every findViewById here, including the ageParent root that
     * the insets listener is attached to.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        o_2.a(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);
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
        View rootView = findViewById(R.id.ageParent);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(4);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        InsetsListeners.setInsetsListener(rootView, insetsHandler);

        getSupportBar().prepare();
        getSupportBar().setDisplayHomeAsUpEnabled(true);

        tvTodayDate = (TextView) findViewById(R.id.tvTodayDate);
        tvYears = (TextView) findViewById(R.id.tvYears);
        tvMonths = (TextView) findViewById(R.id.tvMonths);
        dateLayout = (LinearLayout) findViewById(R.id.llDOB);
        calculateData = (Button) findViewById(R.id.button);

        // Today's date is split into fields to seed the picker. Calendar.MONTH is zero-based, so
        // mMonth runs from 0 (January) to 11.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // The text is formatted from a fresh Calendar instance, not from c, and is kept in
        // todayDate as a string.
        todayDate = DateFormatter.getDateFormat().format(Calendar.getInstance().getTime());
        tvTodayDate.setText("Today: "+todayDate);


        // Every tap on the date row gets the same initial year, month and day, taken once when the
        // activity was created.
        dateLayout.setOnClickListener(new DatePickerOpener(this,mYear,mMonth,mDay));
        datePicker = new BirthdayDateSetListener(this);

        calculateData.setOnClickListener(new ClickHandler(this, 1));

    }

    /**
     * The Up arrow goes to HomeActivity, as back does. The superclass result is still returned.
     */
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
