/*
 * Builds a pension calculator screen: onCreate binds three day/month/year dates, basic pay, a DA
 * percentage and a commutation percentage, puts range filters on them, and hands the calculate and
 * clear buttons to PensionClickListener. The calculation methods keep no cached results and reread
 * the fields on every call, so they only work after onCreate has assigned the views. Month and
 * year getters feed calculateRemainderMonths and calculateServiceYears, which
 * calculateQualifyingService combines. calculatePension, calculateCommutedAmount and
 * calculateGratuity build on that, with age from calculateAgeNextBirthday acting as a gate. The
 * options menu handles navigation, store links, sharing and an exit dialog.
 */
package com.pelreza.essential;

import androidx.appcompat.app.AlertDialog;

import util.AmountDrawer;

import listeners.DialogActionListener;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import androidx.appcompat.app.ActionBar;

import app.birthday.PensionClickListener;

import filters.RangeInputFilter;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;


public class PensionActivity extends AppCompatActivity {


    /**
     * Public so that code handed this activity, such as the PensionClickListener instances built
     * in onCreate, can read and write these views directly.
     */
    public EditText basicPayInput, retirementDayInput, retirementMonthInput, retirementYearInput,
            birthMonthInput, birthYearInput, birthDayInput, joiningDayInput, joiningMonthInput, joiningYearInput,
            daPercentInput, commutationPercentInput;
    public TextView pensionText, commutedPensionText, reducedPensionText, commutedValueText,
            reducedPensionWithReliefText, familyPensionText, familyPensionWithReliefText, gratuityLabelText, gratuityText, commutedLabelText;
    public Button calculateButton, clearButton;
    public LinearLayout resultLayout;
    /**
     * Substituted for any date or percentage field that AmountDrawer.isEmpty reports as empty.
     */
    public static final int ZERO_VALUE = 0;

    // Lets listeners run the default back handling without this activity's override.
    public static void callSuperBackPressed(PensionActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pension);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Pick the insets controller that fits the running API level
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.pen);
        InsetsListener insetsCallback = new InsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsCallback);

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException at once if the theme supplies no action bar, rather than
        // failing later at show().
        Objects.requireNonNull(actionBar);
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get references to views
        birthDayInput = findViewById(R.id.start_day);
        birthMonthInput = findViewById(R.id.start_month);
        birthYearInput = findViewById(R.id.service_duration);

        joiningDayInput = findViewById(R.id.end_day);
        joiningMonthInput = findViewById(R.id.end_month);
        joiningYearInput = findViewById(R.id.deducted);

        retirementDayInput = findViewById(R.id.birth_day);
        retirementMonthInput = findViewById(R.id.birth_month);
        retirementYearInput = findViewById(R.id.birth_year);

        basicPayInput = findViewById(R.id.base_salary);
        daPercentInput = findViewById(R.id.base_percent);
        commutationPercentInput = findViewById(R.id.bonus_percent);

        pensionText = findViewById(R.id.total);
        commutedPensionText = findViewById(R.id.pensionDate);
        reducedPensionText = findViewById(R.id.servicePeriod);
        familyPensionText = findViewById(R.id.serviceMonths);
        reducedPensionWithReliefText = findViewById(R.id.ageMonths);
        familyPensionWithReliefText = findViewById(R.id.ageDays);
        commutedValueText = findViewById(R.id.age);
        commutedLabelText = findViewById(R.id.label);
        gratuityLabelText = findViewById(R.id.textHint);
        gratuityText = findViewById(R.id.grantSelect);
        calculateButton = findViewById(R.id.calculateButton);
        clearButton = findViewById(R.id.clearButton);

        resultLayout = findViewById(R.id.result);

        // The day and month fields of all three dates get the same 1-31 and 1-12 bounds; none of
        // the year fields gets a filter.
        birthDayInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        birthMonthInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        joiningDayInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        joiningMonthInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        retirementDayInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        retirementMonthInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        commutationPercentInput.setFilters(new InputFilter[]{new RangeInputFilter("0", "40")});
        // Each filter bounds what its field accepts. The calculations rely on months staying
        // within 1-12 and the commutation within 0-40.
        basicPayInput.setFilters(new InputFilter[]{new RangeInputFilter("1", "144300")});

        // DA is bounded to 0-100 percent before calculateEmoluments uses it.
        daPercentInput.setFilters(new InputFilter[]{new RangeInputFilter("0", "100")});
        // Both buttons share one listener class and differ only in the integer passed to its
        // constructor.
        calculateButton.setOnClickListener(new PensionClickListener(this, 0));
        clearButton.setOnClickListener(new PensionClickListener(this, 1));
    }



    @Override
    public final void onBackPressed() {
        // Default back handling runs first; HomeActivity is then started explicitly and this
        // activity is finished, so back leads to the home screen and not to whatever was below.
        super.onBackPressed();

        startActivity(new Intent(PensionActivity.this, HomeActivity.class));
        finish();

    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            // More apps by the same publisher
            case R.id.action_publisher_apps:
                try {
                    // The market: scheme opens the store app; if no activity can handle it, the
                    // catch falls back to the web page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:ExamplePublisher")));
                } catch (ActivityNotFoundException anfe1) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher")));
                }
                break;
            case R.id.action_share:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareText = "\nLet me recommend you this application\n\n";
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // Any failure while building or launching the chooser is swallowed, so the
                    // share item just does nothing.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (final Exception ignored) {
                }

                break;
            case R.id.action_exit:
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                alertDialogBuilder.setMessage("Are you sure,You want to exit?");
                alertDialogBuilder.setIcon(R.drawable.logout);
                alertDialogBuilder.setTitle("Confirm Exit?");
                // With cancelable off, back or an outside touch won't close the dialog; only the
                // two buttons do.
                alertDialogBuilder.setCancelable(false);
                Spanned positiveText = Html.fromHtml("<font color='#FF7F27'>Yes</font>");
                DialogActionListener positiveListener = new DialogActionListener(this, 5);
                alertDialogBuilder.setPositiveButton(positiveText, positiveListener);
                DialogInterface.OnClickListener negativeListener = (dialog, which) -> dialog.cancel();
                alertDialogBuilder.setNegativeButton("NO", negativeListener);

                // create alert dialog
                alertDialogBuilder.create()
                        // show it
                        .show();
                // Returns directly so the exit case skips the super call that every other case
                // reaches after its break.
                return true;
            }
            case R.id.action_Pension_help:
                startActivity(new Intent(this, PensionHelpActivity.class));
                finish();
                break;
            case R.id.action_more_apps:
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (final ActivityNotFoundException ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.action_rate:
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (final ActivityNotFoundException ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }




    public final int getRetirementMonth() {
        // The month and year getters below share one pattern: an empty field yields 0 instead of
        // being parsed.
        return AmountDrawer.isEmpty(retirementMonthInput) ? ZERO_VALUE : AmountDrawer.getInt(retirementMonthInput);
    }



    public final int getRetirementYear() {
        return AmountDrawer.isEmpty(retirementYearInput) ? ZERO_VALUE : AmountDrawer.getInt(retirementYearInput);
    }

    public final int getJoiningMonth() {
        return AmountDrawer.isEmpty(joiningMonthInput) ? ZERO_VALUE : AmountDrawer.getInt(joiningMonthInput);
    }
    /**
     * Basic pay plus DA percent of it, rounded. A pay of 40000 with DA 50 gives 40000 + 20000 =
     * 60000.
     */
    public final double calculateEmoluments() {
        double salary = AmountDrawer.parseAmount(basicPayInput);
        int daPercent =  AmountDrawer.getInt(daPercentInput);
        return Math.round(salary + ((salary * daPercent) / 100 ));
    }

    /**
     * Age next birthday on the last date: retirement year minus birth year plus 1, less one more
     * when the retirement month is before the birth month. Empty fields read as 0. Retirement
     * year 90, birth year 30, retirement month 5 and birth month 3 give 61.
     */
    public final int calculateAgeNextBirthday() {
        int ageNextBirthday;
        if(getRetirementMonth() >= (AmountDrawer.isEmpty(birthMonthInput) ? ZERO_VALUE: AmountDrawer.getInt(birthMonthInput))) {
            ageNextBirthday = (getRetirementYear() - (AmountDrawer.isEmpty(birthYearInput) ? ZERO_VALUE : AmountDrawer.getInt(birthYearInput)) ) + 1;
        }
        else
            ageNextBirthday = ((getRetirementYear() -1) - (AmountDrawer.isEmpty(birthYearInput) ? ZERO_VALUE: AmountDrawer.getInt(birthYearInput))) + 1;
        // Values above 81 are capped, values below 20 count as 1
        if (ageNextBirthday > 81)
            return 81;
        else if (ageNextBirthday < 20)
            return 1;
        else
            return ageNextBirthday;
    }

    /**
     * Month gap that wraps past December. Retirement month 3 and joining month 8 give 3 + 12 - 8 = 7. With
     * both months filled within 1-12, the result stays between 0 and 11.
     */
    public final int calculateRemainderMonths() {
        // A retirement month equal to the joining month gives 0, not 12; the whole year is counted
        // by calculateServiceYears.
        int remainderMonths;
        if(getRetirementMonth() >= getJoiningMonth()) {
            remainderMonths = getRetirementMonth() - getJoiningMonth();
        }
        else
            remainderMonths = (getRetirementMonth() + 12) - getJoiningMonth() ;
        return remainderMonths;
    }

    /**
     * Takes one more off the year difference when the joining month is later than the retirement month,
     * matching the wrap in calculateRemainderMonths.
     */
    public final int calculateServiceYears() {
        int serviceYears;

        // Uses the same month comparison as calculateRemainderMonths, so years and leftover months
        // describe one span. Retirement 3/2020 and joining 8/1990 give 2019 - 1990 = 29 years plus
        // 7 months.
        if(getRetirementMonth() >= getJoiningMonth()) {
            serviceYears = getRetirementYear() - (AmountDrawer.isEmpty(joiningYearInput) ? ZERO_VALUE : AmountDrawer.getInt(joiningYearInput));
        }
        else
            serviceYears = (getRetirementYear() - 1) - (AmountDrawer.isEmpty(joiningYearInput) ? ZERO_VALUE : AmountDrawer.getInt(joiningYearInput));
        return serviceYears;
    }

    public final float calculateQualifyingService() {
        float factor;

        // Leftover months round the service to half years: 10-11 add a whole year, 4-9 add 0.5,
        // and 0-3 add nothing. With 29 years and 7 months this gives 29.5.
        if(calculateRemainderMonths() > 9)
        {
            factor = calculateServiceYears() + 1;
        }
        else if(calculateRemainderMonths() > 3)
        {
            factor = (float) (calculateServiceYears() + 0.5);
        }else
        {

            factor = calculateServiceYears();
        }

        return factor;
    }

    /**
     * No grant unless calculateAgeNextBirthday reaches 61 and service years reach 10.
     */
    public final double calculatePension() {
        // Uses basic pay alone; DA is not added here as it is in calculateEmoluments.
        double salary = AmountDrawer.parseAmount(basicPayInput);

        if(calculateAgeNextBirthday() < 61) {
            return 0.0;
        }
        if(calculateServiceYears() < 10) {
            return 0.0;
        }
        else if(calculateQualifyingService() < 20) {
            // Half of basic pay, scaled by qualifying service out of 20. Pay 40000 with 15.5
            // qualifying years gives 20000 × 0.775 = 15500. From 20 qualifying years on, the full
            // half is paid.
            return Math.round((salary / 2.0) * (calculateQualifyingService() / 20.0F));
        }
        else
            return Math.round(salary / 2);
    }

    /**
     * The result of calculateAgeNextBirthday picks the scheme. Below 61, a fixed multiple of the
     * base pension is paid, chosen by service-year band.
     */
    public static double calculateGratuity(PensionActivity activity){
        if(activity.calculateAgeNextBirthday() >= 61) {
            // Qualifying service is doubled and truncated to an int, which counts half years, then
            // a quarter of emoluments is paid for each one. 20.5 years gives 41, so emoluments
            // 60000 yield 60000 × 41 / 4 = 615000.
            return  Math.round((activity.calculateEmoluments() * (int) ((activity.calculateQualifyingService()*2)) / 4.0));
        }
        else if(activity.calculateServiceYears() < 1) {
            // The bands check service years in rising order, so the first bound reached decides:
            // under 1 year gives 2, under 5 gives 6, under 11 gives 12, and under 20 gives 20
            // times emoluments. With 7 years and emoluments 60000 the result is 720000.
            return  Math.round(activity.calculateEmoluments() * 2.0);
        }
        else if(activity.calculateServiceYears() < 5) {
            return  Math.round(activity.calculateEmoluments() * 6.0);
        }
        else if(activity.calculateServiceYears() < 11) {
            return  Math.round(activity.calculateEmoluments() * 12.0);
        }
        else if(activity.calculateServiceYears() < 20) {
            return  Math.round(activity.calculateEmoluments() * 20.0);
        }
        else
            return  Math.round(activity.calculateEmoluments() * activity.calculateQualifyingService());
    }

    public static double calculateCommutedAmount(PensionActivity activity) {
        // Builds on calculatePension, so it is 0 whenever the age or service gate there fails.
        double pension = activity.calculatePension();
        int percentage = AmountDrawer.isEmpty(activity.commutationPercentInput) ? ZERO_VALUE : AmountDrawer.getInt(activity.commutationPercentInput);
        // Pension times the commutation percent over 100, rounded; the filter keeps the percent
        // within 0-40. Pension 15500 at 40 percent gives 6200, and an empty field gives 0.
        return Math.round(pension * percentage / 100);
    }

    private void superOnBackPressed() {
        // A super call can't be made from another class, so callSuperBackPressed reaches it
        // through this private method.
        super.onBackPressed();
    }
}
