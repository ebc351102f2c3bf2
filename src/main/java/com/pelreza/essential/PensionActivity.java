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
import android.os.Build;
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


    public EditText baseSalary, birthDay, birthMonth, birthYear,
            startMonth, serviceYearsInput, startDay, endDay, endMonth, deductedMonths,
            basePercentInput, bonusPercentInput;
    public TextView totalPensionText, pensionDateText, serviceYearsText, ageText,
            ageMonthsText, serviceMonthsText, ageDaysText, helpText, grantText, labelText;
    public Button calculateButton, clearButton;
    public LinearLayout resultLayout;
    public static final int ZERO_VALUE = 0;

    // Lets listeners run the default back handling without this activity's override.
    public static void callSuperBackPressed(PensionActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_pension);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        // Pick the insets controller that fits the running API level
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);
        View statusbar = findViewById(R.id.pen);
        InsetsListener insetsCallback = new InsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(statusbar, insetsCallback);

        ActionBar actionBar = getSupportActionBar();
        // Fails here if there is no support bar, before show() is called.
        Objects.requireNonNull(actionBar);
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get references to views
        startDay = findViewById(R.id.start_day);
        startMonth = findViewById(R.id.start_month);
        serviceYearsInput = findViewById(R.id.service_duration);

        endDay = findViewById(R.id.end_day);
        endMonth = findViewById(R.id.end_month);
        deductedMonths = findViewById(R.id.deducted);

        birthDay = findViewById(R.id.birth_day);
        birthMonth = findViewById(R.id.birth_month);
        birthYear = findViewById(R.id.birth_year);

        baseSalary = findViewById(R.id.base_salary);
        basePercentInput = findViewById(R.id.base_percent);
        bonusPercentInput = findViewById(R.id.bonus_percent);

        totalPensionText = findViewById(R.id.total);
        pensionDateText = findViewById(R.id.pensionDate);
        serviceYearsText = findViewById(R.id.servicePeriod);
        serviceMonthsText = findViewById(R.id.serviceMonths);
        ageMonthsText = findViewById(R.id.ageMonths);
        ageDaysText = findViewById(R.id.ageDays);
        ageText = findViewById(R.id.age);
        labelText = findViewById(R.id.label);
        helpText = findViewById(R.id.textHint);
        grantText = findViewById(R.id.grantSelect);
        calculateButton = findViewById(R.id.calculateButton);
        clearButton = findViewById(R.id.clearButton);

        resultLayout = findViewById(R.id.result);

        startDay.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        startMonth.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        endDay.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        endMonth.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        birthDay.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        birthMonth.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});

        bonusPercentInput.setFilters(new InputFilter[]{new RangeInputFilter("0", "40")});
        // Each filter bounds what its field accepts. The calculations rely on months staying
        // within 1-12 and the bonus within 0-40.
        baseSalary.setFilters(new InputFilter[]{new RangeInputFilter("1", "144300")});

        basePercentInput.setFilters(new InputFilter[]{new RangeInputFilter("0", "100")});
        calculateButton.setOnClickListener(new PensionClickListener(this, 0));
        clearButton.setOnClickListener(new PensionClickListener(this, 1));
    }



    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, the home screen is started explicitly and this one
        // finished, so back leads to HomeActivity.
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
                    // The market scheme needs a store app. When none handles it, the
                    // ActivityNotFoundException switches to the web address.
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:ExamplePublisher")));
                } catch (ActivityNotFoundException anfe1) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher")));
                }
                break;
            case R.id.action_share:
                // Any exception while building or launching the share chooser is swallowed, and
                // nothing is shown to the user.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String app_url = "\nLet me recommend you this application\n\n";
                    app_url = app_url + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, app_url);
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
                // Not cancelable, so the dialog closes only through Yes or NO.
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
                // Returns at once, so the super handler does not also receive the exit item.
                return true;
            }
            case R.id.action_Pension_help:
                startActivity(new Intent(this, PensionHelpActivity.class));
                // This screen is finished, so coming back from help starts a new instance of it.
                finish();
                break;
            case R.id.action_more_apps:
                try {

                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (final ActivityNotFoundException ignored) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.action_rate:
                try {

                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (final ActivityNotFoundException ignored) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }




    public final int getBirthMonth() {
        // Empty fields read as 0 instead of being parsed.
        return AmountDrawer.isEmpty(birthMonth) ? ZERO_VALUE : AmountDrawer.getInt(birthMonth);
    }



    public final int getBirthYear() {
        return AmountDrawer.isEmpty(birthYear) ? ZERO_VALUE : AmountDrawer.getInt(birthYear);
    }

    public final int getEndMonth() {
        return AmountDrawer.isEmpty(endMonth) ? ZERO_VALUE : AmountDrawer.getInt(endMonth);
    }
    /**
     * Salary raised by the percentage, then rounded. 20000 at 12 percent gives 22400. The product
     * is a double, so no integer division occurs.
     */
    public final double calculateBasePension() {
        double salary = AmountDrawer.parseAmount(baseSalary);
        int basePercent =  AmountDrawer.getInt(basePercentInput);
        return Math.round(salary + ((salary * basePercent) / 100 ));
    }

    /**
     * Despite the name, this yields a year count: birth year minus the service-years field plus 1,
     * less one more when the birth month is before the start month. Empty fields read as 0. Birth
     * year 90, field 30, birth month 5 and start month 3 give 61.
     */
    public final int calculateServiceMonths() {
        int sMonths;
        if(getBirthMonth() >= (AmountDrawer.isEmpty(startMonth) ? ZERO_VALUE: AmountDrawer.getInt(startMonth))) {
            sMonths = (getBirthYear() - (AmountDrawer.isEmpty(serviceYearsInput) ? ZERO_VALUE : AmountDrawer.getInt(serviceYearsInput)) ) + 1;
        }
        else
            sMonths = ((getBirthYear() -1) - (AmountDrawer.isEmpty(serviceYearsInput) ? ZERO_VALUE: AmountDrawer.getInt(serviceYearsInput))) + 1;
        // Values above 81 are capped, values below 20 count as 1
        if (sMonths > 81)
            return 81;
        else if (sMonths < 20)
            return 1;
        else
            return sMonths;
    }

    /**
     * Month gap that wraps past December. Birth month 3 and end month 8 give 3 + 12 - 8 = 7. With
     * both months filled within 1-12, the result stays between 0 and 11.
     */
    public final int calculateRemainderMonths() {
        int sMonths;
        if(getBirthMonth() >= getEndMonth()) {
            sMonths = getBirthMonth() - getEndMonth();
        }
        else
            sMonths = (getBirthMonth() + 12) - getEndMonth() ;
        return sMonths;
    }

    /**
     * Takes one more off the year difference when the end month is later than the birth month,
     * matching the wrap in calculateRemainderMonths.
     */
    public final int calculateServiceYears() {
        int year;

        if(getBirthMonth() >= getEndMonth()) {
            year = getBirthYear() - (AmountDrawer.isEmpty(deductedMonths) ? ZERO_VALUE : AmountDrawer.getInt(deductedMonths));
        }
        else
            year = (getBirthYear() - 1) - (AmountDrawer.isEmpty(deductedMonths) ? ZERO_VALUE : AmountDrawer.getInt(deductedMonths));
        return year;
    }

    /**
     * Rounds the leftover months into the year count. More than 9 adds a year, 4 to 9 add half a
     * year, and 0 to 3 add nothing. Service years 24 with 7 leftover months give 24.5.
     */
    public final float calculateFactor() {
        float factor;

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
     * No grant unless calculateServiceMonths reaches 61 and service years reach 10.
     */
    public final double calculateBonus() {
        double salary = AmountDrawer.parseAmount(baseSalary);

        if(calculateServiceMonths() < 61) {
            return 0.0;
        }
        if(calculateServiceYears() < 10) {
            return 0.0;
        }
        else if(calculateFactor() < 20) {
            // Below a factor of 20, the half-salary grant is scaled by factor / 20. Salary 30000
            // with factor 15 gives 15000 * 0.75 = 11250.
            return Math.round((salary / 2.0) * (calculateFactor() / 20.0F));
        }
        else
            return Math.round(salary / 2);
    }

    /**
     * The result of calculateServiceMonths picks the scheme. Below 61, a fixed multiple of the
     * base pension is paid, chosen by service-year band.
     */
    public static double calculatePension(PensionActivity activity){
        if(activity.calculateServiceMonths() >= 61) {
            // With 61 or more, the factor is doubled and truncated, so the base is multiplied in
            // quarter steps. Base 10000 with factor 25.5 gives 10000 * 51 / 4.0 = 127500.
            return  Math.round((activity.calculateBasePension() * (int) ((activity.calculateFactor()*2)) / 4.0));
        }
        else if(activity.calculateServiceYears() < 1) {
            return  Math.round(activity.calculateBasePension() * 2.0);
        }
        else if(activity.calculateServiceYears() < 5) {
            return  Math.round(activity.calculateBasePension() * 6.0);
        }
        else if(activity.calculateServiceYears() < 11) {
            return  Math.round(activity.calculateBasePension() * 12.0);
        }
        else if(activity.calculateServiceYears() < 20) {
            return  Math.round(activity.calculateBasePension() * 20.0);
        }
        else
            return  Math.round(activity.calculateBasePension() * activity.calculateFactor());
    }

    public static double calculateCommutedAmount(PensionActivity activity) {
        double amount = activity.calculateBonus();
        int percentage = AmountDrawer.isEmpty(activity.bonusPercentInput) ? ZERO_VALUE : AmountDrawer.getInt(activity.bonusPercentInput);
        // Percentage of the grant, limited to 0-40 by the input filter, and 0 when the field is
        // empty. A grant of 11250 at 40 percent gives 4500.
        return Math.round(amount * percentage / 100);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
