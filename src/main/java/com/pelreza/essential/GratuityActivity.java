/*
 * Gratuity calculator screen. onCreate binds the birth, joining and end date fields plus the
 * salary and D.A. inputs, sets range filters on them, and hands the calculate button and the
 * second button to GratuityClickListener instances with codes 0 and 1. The getters re-read the
 * fields on every call and treat an empty field as 0, and calculateGratuity combines them into an
 * amount from the age next birthday, completed years and years of service. The options menu adds
 * help, exit confirmation, store, rating and sharing entries.
 */
package com.pelreza.essential;

import androidx.appcompat.app.AlertDialog;

import util.AmountDrawer;

import handlers.ActivityDialogListener;
import handlers.DialogListener;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import app.birthday.GratuityClickListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import androidx.core.view.WindowCompat;

import filters.RangeInputFilter;

import androidx.appcompat.app.AppCompatActivity;



/**
 * Gratuity calculator. Joining and end-date fields give the service span, and the monthly
 * salary plus the D.A. percent gives the base amount.
 */
public class GratuityActivity extends AppCompatActivity
{

    //DateEdittext
    public EditText birthDayInput, birthMonthInput, birthYearInput;
    /**
     * Joining date parts; the joining month and year drive the month difference and the completed
     * years.
     */
    public EditText joiningDayInput, joiningMonthInput, joiningYearInput;
    /**
     * End date parts; every span is measured up to this date.
     */
    public EditText endDayInput, endMonthInput, endYearInput;
    //Salary
    public EditText salaryInput, daPercentInput;
    public TextView resultTextView, gratuityLabelTextView;
    public Button calculateButton, clearButton;
    public LinearLayout resultLayout;


    @Override
    public final void onBackPressed() {
        // Back runs the default handling, then opens HomeActivity and finishes this one;
        // callSuperOnBackPressed offers the default handling alone.
        super.onBackPressed();
        this.startActivity(new Intent(GratuityActivity.this, HomeActivity.class));
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gratuity);
        EdgeToEdge.enable(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        // Insets controller matching the running API level
        WindowCompat.getInsetsController(w, decorView).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.gratuityParent);
        InsetsListener insetsHandler = new InsetsListener(7);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        birthDayInput = findViewById(R.id.u_join_days_edittext);
        birthMonthInput = findViewById(R.id.u_join_months_edittext);
        birthYearInput = findViewById(R.id.unpaid_years_of_service_edittext);

        joiningDayInput = findViewById(R.id.u_leave_days_edittext);
        joiningMonthInput = findViewById(R.id.u_leave_months_edittext);
        joiningYearInput = findViewById(R.id.unpaid_years_of_leave_edittext);

        endDayInput = findViewById(R.id.last_day_of_month_edittext);
        endMonthInput = findViewById(R.id.last_month_of_year_edittext);
        endYearInput = findViewById(R.id.last_year_edittext);
        salaryInput = findViewById(R.id.monthly_salary_edittext);
        daPercentInput = findViewById(R.id.service_percent_adjust_edittext);
        gratuityLabelTextView = findViewById(R.id.gratuity_result_amount_textview);
        resultTextView = findViewById(R.id.gratuiy_result_textview);
        calculateButton = findViewById(R.id.calculate_gratuity_button);
        clearButton = findViewById(R.id.gratuity_help_button);
        resultLayout = findViewById(R.id.gratuity_result_layout);


        // setFilters replaces any filters the field already had, such as a length limit from the
        // layout. Day fields get 1 to 31 and month fields 1 to 12; the year fields are left
        // unfiltered.
        birthDayInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        birthMonthInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        joiningDayInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        joiningMonthInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        endDayInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        endMonthInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        salaryInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "144300")});
        daPercentInput.setFilters(new InputFilter[]{new RangeInputFilter("0", "100")});

        //Onclick functionality
        calculateButton.setOnClickListener(new GratuityClickListener(this, 0));
        clearButton.setOnClickListener(new GratuityClickListener(this, 1));


    }


    /**
     * Salary plus D.A. as a percent of salary, rounded to the nearest whole unit; an empty field
     * counts as 0. Example: salary 20000 with 15 percent gives 3000 + 20000 = 23000, and salary
     * 333 with 15 gives 382.95, rounded to 383.
     */
    public final double getMonthlySalary() {
        double salary = (AmountDrawer.isEmpty(this.salaryInput)) ? 0.0d : AmountDrawer.getInt(this.salaryInput);
        int daPercent = AmountDrawer.isEmpty(this.daPercentInput) ? 0 : AmountDrawer.getInt(this.daPercentInput);
        return Math.round((daPercent * salary) / 100.0d + salary);
    }


    /**
     * Age next birthday on the end date: end year minus birth year plus one, one less when the end
     * month is before the birth month. Example: end year 30, birth year 2, end month 3 and birth
     * month 5 gives 29 - 2 + 1 = 28.
     */
    public final int getAgeNextBirthday() {
        return getEndMonth() >= (AmountDrawer.isEmpty(this.birthMonthInput) ? 0 : AmountDrawer.getInt(this.birthMonthInput)) ? (getEndYear() - (AmountDrawer.isEmpty(this.birthYearInput) ? 0 : AmountDrawer.getInt(this.birthYearInput))) + 1 : ((getEndYear() - 1) - (AmountDrawer.isEmpty(this.birthYearInput) ? 0 : AmountDrawer.getInt(this.birthYearInput))) + 1;
    }

    /**
     * An empty end year reads as 0, which makes the year spans negative rather than failing.
     */
    public final int getEndYear() {
        if (AmountDrawer.isEmpty(this.endYearInput)) {
            return 0;
        }
        return AmountDrawer.getInt(this.endYearInput);

    }


    /**
     * An empty end month reads as 0, so it sorts before any filtered joining or birth month and
     * takes the wrap branch in the month and year calculations.
     */
    public final int getEndMonth() {
        if (AmountDrawer.isEmpty(this.endMonthInput)) {
            return 0;
        }
        return AmountDrawer.getInt(this.endMonthInput);
    }

    /**
     * An empty joining month reads as 0, so for filtered input the end month is never below it and
     * no wrap occurs.
     */
    public final int getJoiningMonth() {
        if (AmountDrawer.isEmpty(this.joiningMonthInput)) {
            return 0;
        }
        return AmountDrawer.getInt(this.joiningMonthInput);
    }


    /**
     * Months from the joining month to the end month, wrapping around the year, so always 0 to 11
     * for filtered input. Example: end 3, joining 10 gives 3 + 12 - 10 = 5.
     */
    public final int getMonthDifference() {
        return getEndMonth() >= getJoiningMonth() ? getEndMonth() - getJoiningMonth() : (getEndMonth() + 12) - getJoiningMonth();
    }

    /**
     * End year minus joining year. It is one less when the end month comes before the joining
     * month, which matches the wrap in getMonthDifference.
     */
    public final int getCompletedYears() {
        return getEndMonth() >= getJoiningMonth() ? getEndYear() - (AmountDrawer.isEmpty(this.joiningYearInput) ? 0 : AmountDrawer.getInt(this.joiningYearInput)) : ((getEndYear() - 1) - (AmountDrawer.isEmpty(this.joiningYearInput) ? 0 : AmountDrawer.getInt(this.joiningYearInput)));
    }


    /**
     * Rounds the leftover months: more than 9 counts as a full extra year, 4 to 9 as half a year,
     * and 0 to 3 are dropped. Example: 7 completed years with 6 months over gives 7.5, with 10
     * over gives 8, with 3 over gives 7.
     */
    public final float getYearsOfService() {
        if (getMonthDifference() > 9) {
            return getCompletedYears() + 1;
        }
        return getMonthDifference() > 3 ? (float) (getCompletedYears() + 0.5d) : getCompletedYears();
    }

    /**
     * Below 61 years of age next birthday, a flat multiple of the monthly salary applies by completed years:
     * under 1 gives 2×, under 5 gives 6×, under 11 gives 12×, under 20 gives 20×. From 20 years on
     * it is salary × years of service.
     */
    public static double calculateGratuity(GratuityActivity gratuityActivity) {
        if (gratuityActivity.getAgeNextBirthday() < 61) {
            // Example: salary 23000 with 12 completed years falls in the under-20 tier, giving
            // 23000 × 20 = 460000.
            return gratuityActivity.getCompletedYears() < 1 ? Math.round(gratuityActivity.getMonthlySalary() * 2.0d) : gratuityActivity.getCompletedYears() < 5 ? Math.round(gratuityActivity.getMonthlySalary() * 6.0d) : gratuityActivity.getCompletedYears() < 11 ? Math.round(gratuityActivity.getMonthlySalary() * 12.0d) : gratuityActivity.getCompletedYears() < 20 ? Math.round(gratuityActivity.getMonthlySalary() * 20.0d) : Math.round(gratuityActivity.getMonthlySalary() * gratuityActivity.getYearsOfService());
        }
        // Age next birthday 61 or more: years of service are doubled to count half-years, then
        // multiplied by salary and divided by 4, a quarter of salary per half-year. Example:
        // salary 20000 and 10.5 years gives 21 × 20000 / 4 = 105000.
        return Math.round((gratuityActivity.getMonthlySalary() * (int) (gratuityActivity.getYearsOfService() * 2.0d)) / 4.0d);
    }

    /**
     * Static route to the inherited back handling for code that holds a GratuityActivity, without
     * the redirect to HomeActivity that onBackPressed adds.
     */
    public static void callSuperOnBackPressed(GratuityActivity gratuityActivity) {
        gratuityActivity.superOnBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu_app_item, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This activity is finished before help opens, so returning from help starts a new
            // GratuityActivity and the typed inputs are not carried over.
            case R.id.gratuity_on_help_menu:
                this.startActivity(new Intent(GratuityActivity.this, GratuityHelpActivity.class));
                this.finish();
                break;
            case android.R.id.home:
                this.startActivity(new Intent(GratuityActivity.this, HomeActivity.class));
                this.finish();
                break;
            // The dialog cannot be dismissed by back or an outside touch, only by its buttons.
            // Returning true marks the item handled and skips the super call.
            case R.id.exit_menu_item: {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage("Are you sure,You want to exit? ");
                alertBuilder.setIcon(R.drawable.question_icon);
                alertBuilder.setTitle("Confirm Exit?");
                alertBuilder.setCancelable(false);
                // Html.fromHtml turns the font tag into a colored span, so only the positive
                // button label is tinted.
                Spanned yesText = Html.fromHtml("<font color='#FF7F27'>Yes</font>");
                ActivityDialogListener yesListener = new ActivityDialogListener(this, 3);
                alertBuilder.setPositiveButton(yesText, yesListener);
                DialogListener noListener = new DialogListener(1);
                alertBuilder.setNegativeButton("NO", noListener);
                alertBuilder.create().show();
                return true;
            }
            case R.id.visit_store_menu:
                try {
                    // Tries the store app's market scheme first; if no app handles it,
                    // ActivityNotFoundException leads to the same search on the web.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "SamplePublisher")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "SamplePublisher")));
                }
                break;
            case R.id.rate_this_menu_item:
                try {
                    // The rating and more-apps items both open this package's own store listing,
                    // by app link with a web fallback.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.share_menu_item:
                // Any exception from building or launching the share chooser is caught and
                // ignored, so the menu stays usable.
                try {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("text/plain");
                    send.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    send.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(send, "choose one"));
                } catch (Exception e2) {
                }
                break;
            case R.id.more_apps_menu_item:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

        }
        // Reached by every item except exit, so the up and help cases also return the default
        // result after finishing.
        return super.onOptionsItemSelected(item);
    }

    // Lets static callers reach the inherited back handling, skipping this class's override
    private void superOnBackPressed() {
        super.onBackPressed();
    }


}
