/*
 * Runs a salary form screen. onCreate binds dozens of views to public fields, disables the date
 * and fill-all fields, sets range filters, and attaches form listeners and text watchers that each
 * receive this activity and an integer code. The twelve computeBasicPay methods, one per month,
 * choose from the first-period month among plain basic, basic after one 3% step, basic after two
 * steps, or a day-prorated mix. They reread the fields through getFirstMonth, getFirstDay and the
 * rounding helpers on every call, so they depend on onCreate having bound the views first. The two
 * slab methods apply the same 3% steps, then look up a value in one of fourteen ascending tables
 * picked by the pay-level spinner position. onPause saves the year and basic text to shared
 * preferences, and onResume writes them back.
 */
package com.pelreza.essential.salary;

import com.pelreza.essential.R;
import util.AmountDrawer;

import androidx.core.view.ViewCompat;

import insets.InsetsListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import app.salary.statement.SalaryFormListener;
import listeners.SalaryDayWatcher;
import listeners.SalaryTextWatcher;

import com.pelreza.essential.HomeActivity;

import filters.RangeInputFilter;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.WindowCompat;

/**
 * Every view is a public field, which lets any code handed this activity, such as the listeners
 * built in onCreate, reach it. The compute methods reread those views on each call and cache
 * nothing.
 */
public class SalaryActivity extends AppCompatActivity {

    /**
     * Its selected position, not its text, picks the slab table in the two lookup methods.
     */
    public Spinner payLevelSpinner;

    /**
     * Loaded from a string array resource in onCreate and shown in the spinner. The default
     * selection is the entry whose text is "15".
     */
    public String[] payLevelNames;

    /**
     * All of these are bound in onCreate. The day, month and year fields of both periods start
     * disabled, and the day and month fields carry range filters and SalaryDayWatcher instances.
     */
    public EditText yearField, basicSalaryField, spouseHraMarchField, spouseHraJulyField, bonusField, arrearField,
            firstDayField, firstMonthField, firstYearField, secondDayField, secondMonthField, secondYearField;

    /**
     * Bound in onCreate, but this class never sets its text itself.
     */
    public TextView nextYearLabel;

    // One row of fields per month, March to February.
    public EditText marchDaRateField, aprilDaRateField, mayDaRateField, juneDaRateField, julyDaRateField,
            augustDaRateField, septemberDaRateField, octoberDaRateField, novemberDaRateField,
            decemberDaRateField, januaryDaRateField, februaryDaRateField,
            marchAddField, aprilAddField, mayAddField, juneAddField, julyAddField,
            augustAddField, septemberAddField, octoberAddField, novemberAddField,
            decemberAddField, januaryAddField, februaryAddField,
            marchPfField, aprilPfField, mayPfField, junePfField, julyPfField,
            augustPfField, septemberPfField, octoberPfField, novemberPfField,
            decemberPfField, januaryPfField, februaryPfField,
            marchItaxField, aprilItaxField, mayItaxField, juneItaxField, julyItaxField,
            augustItaxField, septemberItaxField, octoberItaxField, novemberItaxField,
            decemberItaxField, januaryItaxField, februaryItaxField;

    /**
     * The two date pairs get SalaryFormListener codes 0 to 3. The increment pair and maNoRadio are
     * bound but get no listener in this class.
     */
    public RadioButton incrementYesRadio, incrementNoRadio, firstDateYesRadio, firstDateNoRadio, secondDateYesRadio,
            secondDateNoRadio, maNoRadio;

    /**
     * Clicking it runs the SalaryFormListener with code 7, the last listener wired in onCreate.
     */
    public Button calculateButton;

    /**
     * The three fill-all fields start disabled, and each gets a SalaryTextWatcher (codes 1, 2 and
     * 3) and a matching check box.
     */
    public EditText addAllField, gpfAllField, taxAllField;

    /**
     * Wired to SalaryFormListener codes 4, 5 and 6, in the same order as the fields above.
     */
    public CheckBox addAllCheck, gpfAllCheck, taxAllCheck;

    /**
     * Values kept as strings: one per month from March to February for DA rate, basic pay,
     * addition, PF and income tax, plus bonus, arrear and MA allowance. This class assigns none of
     * them, and being public they are open to any code that holds this activity.
     */
    public String daRateMarch, daRateApril, daRateMay, daRateJune, daRateJuly, daRateAugust, daRateSeptember,
            daRateOctober, daRateNovember, daRateDecember, daRateJanuary, daRateFebruary, basicPayMarch, basicPayApril,
            basicPayMay, basicPayJune, basicPayJuly, basicPayAugust, basicPaySeptember, basicPayOctober, basicPayNovember,
            basicPayDecember, basicPayJanuary, basicPayFebruary, addMarch, addApril, addMay, addJune, addJuly, addAugust,
            addSeptember, addOctober, addNovember, addDecember, addJanuary, addFebruary, pfMarch, pfApril, pfMay, pfJune,
            pfJuly, pfAugust, pfSeptember, pfOctober, pfNovember, pfDecember, pfJanuary, pfFebruary, itaxMarch,
            itaxApril, itaxMay, itaxJune, itaxJuly, itaxAugust, itaxSeptember, itaxOctober, itaxNovember, itaxDecember,
            itaxJanuary, itaxFebruary, bonus, arrear, maAllowance;

    /**
     * Slab table for spinner position 0. It has 33 ascending entries, where each step is about 3%
     * rounded to a hundred, as 17600 to 18100 and 18100 to 18600. The lookups scan it from the
     * start and rely on that order.
     */
    public final int payLevel2Slabs[] = {
            17600, 18100, 18600, 19200, 19800, 20400, 21000, 21600, 22200, 22900,
            23600, 24300, 25000, 25800, 26600, 27400, 28200, 29000, 29900, 30800, 31700,
            32700, 33700, 34700, 35700, 36800, 37900, 39000, 40200, 41400, 42600, 43900, 45200
    };

    /**
     * Table for spinner position 1, with the same ascending layout.
     */
    public final int payLevel3Slabs[] = {
            18800, 19400, 20000, 20600, 21200, 21800, 22500, 23200, 23900, 24600,
            25300, 26100, 26900, 27700, 28500, 29400, 30300, 31200, 32100, 33100, 34100,
            35100, 36200, 37300, 38400, 39600, 40800, 42000, 43300, 44600, 45900, 47300, 48700
    };

    /**
     * Table for spinner position 2.
     */
    public final int payLevel4Slabs[] = {
            19700, 20300, 20900, 21500, 22100, 22800, 23500, 24200, 24900, 25600,
            26400, 27200, 28000, 28800, 29700, 30600, 31500, 32400, 33400, 34400, 35400,
            36500, 37600, 38700, 39900, 41100, 42300, 43600, 44900, 46200, 47600, 49000, 50500
    };

    /**
     * Table for spinner position 3.
     */
    public final int payLevel5Slabs[] = {
            21000, 21600, 22200, 22900, 23600, 24300, 25000, 25800, 26600, 27400,
            28200, 29000, 29900, 30800, 31700, 32700, 33700, 34700, 35700, 36800, 37900,
            39000, 40200, 41400, 42600, 43900, 45200, 46600, 48000, 49400, 50900, 52400, 54000
    };

    /**
     * Table for spinner position 4. A one-step raise from 22700 gives 23400, its second entry.
     */
    public final int payLevel6Slabs[] = {
            22700, 23400, 24100, 24800, 25500, 26300, 27100, 27900, 28700, 29600,
            30500, 31400, 32300, 33300, 34300, 35300, 36400, 37500, 38600, 39800, 41000,
            42200, 43500, 44800, 46100, 47500, 48900, 50400, 51900, 53500, 55100, 56800, 58500
    };

    /**
     * Table for spinner position 5.
     */
    public final int payLevel7Slabs[] = {
            24700, 25400, 26200, 27000, 27800, 28600, 29500, 30400, 31300, 32200,
            33200, 34200, 35200, 36300, 37400, 38500, 39700, 40900, 42100, 43400, 44700,
            46000, 47400, 48800, 50300, 51800, 53400, 55000, 56700, 58400, 60200, 62000, 63900
    };

    /**
     * Table for spinner position 6.
     */
    public final int payLevel8Slabs[] = {
            27000, 27800, 28600, 29500, 30400, 31300, 32200, 33200, 34200, 35200,
            36300, 37400, 38500, 39700, 40900, 42100, 43400, 44700, 46000, 47400, 48800,
            50300, 51800, 53400, 55000, 56700, 58400, 60200, 62000, 63900, 65800, 67800, 69800
    };

    /**
     * Table for spinner position 7.
     */
    public final int payLevel9Slabs[] = {
            28900, 29800, 30700, 31600, 32500, 33500, 34500, 35500, 36600, 37700,
            38800, 40000, 41200, 42400, 43700, 45000, 46400, 47800, 49200, 50700, 52200,
            53800, 55400, 57100, 58800, 60600, 62400, 64300, 66200, 68200, 70200, 72300, 74500
    };

    /**
     * Table for spinner position 8. A one-step raise from 32100 gives 33100, its second entry.
     */
    public final int payLevel10Slabs[] = {
            32100, 33100, 34100, 35100, 36200, 37300, 38400, 39600, 40800, 42000,
            43300, 44600, 45900, 47300, 48700, 50200, 51700, 53300, 54900, 56500, 58200,
            59900, 61700, 63600, 65500, 67500, 69500, 71600, 73700, 75900, 78200, 80500, 82900
    };

    /**
     * Table for spinner position 9.
     */
    public final int payLevel11Slabs[] = {
            33400, 34400, 35400, 36500, 37600, 38700, 39900, 41100, 42300, 43600,
            44900, 46200, 47600, 49000, 50500, 52000, 53600, 55200, 56900, 58600, 60400,
            62200, 64100, 66000, 68000, 70000, 72100, 74300, 76500, 78800, 81200, 83600, 86100
    };

    /**
     * Table for spinner position 10.
     */
    public final int payLevel12Slabs[] = {
            35800, 36900, 38000, 39100, 40300, 41500, 42700, 44000, 45300, 46700,
            48100, 49500, 51000, 52500, 54100, 55700, 57400, 59100, 60900, 62700, 64600,
            66500, 68500, 70600, 72700, 74900, 77100, 79400, 81800, 84300, 86800, 89400, 92100
    };

    /**
     * Table for spinner position 11.
     */
    public final int payLevel13Slabs[] = {
            39900, 41100, 42300, 43600, 44900, 46200, 47600, 49000, 50500, 52000,
            53600, 55200, 56900, 58600, 60400, 62200, 64100, 66000, 68000, 70000, 72100,
            74300, 76500, 78800, 81200, 83600, 86100, 88700, 91400, 94100, 96900, 99800, 102800
    };

    /**
     * Table for spinner position 12.
     */
    public final int payLevel14Slabs[] = {
            42600, 43900, 45200, 46600, 48000, 49400, 50900, 52400, 54000, 55600,
            57300, 59000, 60800, 62600, 64500, 66400, 68400, 70500, 72600, 74800, 77000,
            79300, 81700, 84200, 86700, 89300, 92000, 94800, 97600, 100500, 103500, 106600, 109800
    };

    /**
     * Table for spinner position 13. Its top entry doubles as the upper bound of the basic field
     * filter, and one step from 56100 gives 57800, its second entry.
     */
    public final int payLevel15Slabs[] = {
            56100, 57800, 59500, 61300, 63100, 65000, 67000, 69000, 71100, 73200,
            75400, 77700, 80000, 82400, 84900, 87400, 90000, 92700, 95500, 98400, 101400,
            104400, 107500, 110700, 114000, 117400, 120900, 124500, 128200, 132000, 136000, 140100, 144300
    };

    /**
     * Month of the first period: 1 to 12 by its filter, or 0 when the field is empty. A 0 matches
     * no branch in the computeBasicPay methods, so each of them returns the plain rounded basic.
     */
    public final int getFirstMonth() {
        int month;
        if (AmountDrawer.isEmpty(firstMonthField)) {
            month = 0;
        } else {
            month = AmountDrawer.getInt(firstMonthField);
        }
        return month;
    }

    /**
     * Second-period counterpart of getFirstMonth, also 0 when empty. In this class only
     * getDaysLeftInSecondMonth reads it.
     */
    public final int getSecondMonth() {
        int month;
        if (AmountDrawer.isEmpty(secondMonthField)) {
            month = 0;
        } else {
            month = AmountDrawer.getInt(secondMonthField);
        }
        return month;
    }

    /**
     * Returns basic from the field rounded half up to a whole number, as a string with a ".0"
     * suffix. For example, 17600.5 gives "17601.0", and an empty field gives "0.0".
     */
    public final String getBasicRounded() {
        double basic;

        // Either an empty text or zero length selects 0, so parseAmount is reached only when the
        // field holds some text.
        if (AmountDrawer.textEquals(basicSalaryField, "") || basicSalaryField.length() <= 0) {
            basic = 0;
        } else {
            basic = AmountDrawer.parseAmount(basicSalaryField);
        }
        // The cast to double is what adds the ".0" suffix that callers parse back with
        // Double.parseDouble.
        return String.valueOf((double) Math.round(basic));
    }

    // Days left in the first month, counting the first day.
    public final int getDaysLeftInFirstMonth() {
        int result;
        // getFirstMonth is reread for every comparison. 31-day months subtract from 32 so the
        // first day itself is counted: day 10 gives 22, and 9 days before plus 22 makes 31.
        if (getFirstMonth() == 1 || getFirstMonth() == 3 || getFirstMonth() == 5 || getFirstMonth() == 7
                || getFirstMonth() == 8 || getFirstMonth() == 10 || getFirstMonth() == 12) {
            result = 32 - getFirstDay();
        } else if (getFirstMonth() == 2) {
            // February is fixed at 28 days. Day 29 gives 0 and day 30 gives -1, since the day
            // filter accepts up to 31.
            result = 29 - getFirstDay();
        } else {
            // April, June, September, November and an empty month 0 land here, and day 31 gives 0
            // days left.
            result = 31 - getFirstDay();
        }
        return result;
    }

    // Days left in the second month, counting the second day.
    public final int getDaysLeftInSecondMonth() {
        int result;
        // The same month rules as getDaysLeftInFirstMonth apply, read from the second period's fields.
        if (getSecondMonth() == 1 || getSecondMonth() == 3 || getSecondMonth() == 5 || getSecondMonth() == 7
                || getSecondMonth() == 8 || getSecondMonth() == 10 || getSecondMonth() == 12) {
            result = 32 - getSecondDay();

        } else if (getSecondMonth() == 2) {
            result = 29 - getSecondDay();
        } else {
            result = 31 - getSecondDay();
        }
        return result;
    }

    // April: raised basic after a March date, prorated for an April date, else basic.
    public final String computeBasicPayApril() {
        double amount;
        // Only a March date gives April the one-step basic. Months 5 through 2 come after April in
        // the form's March-to-February order, and they and an empty month fall to the plain basic.
        if (getFirstMonth() == 3) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 4) {
            // Days before the first day are paid at the old basic, and the rest at the
            // AmountDrawer.perDayAmount value. For a day that fits the month, the two counts add up to the
            // month length; day 10 of April gives 9 + 21 = 30.
            double beforeDate = Double.parseDouble(getBasicRounded()) / 30 * (getFirstDay() - 1);
            double fromDate = AmountDrawer.perDayAmount(SalaryActivity.this, 30) * getDaysLeftInFirstMonth();
            // The two parts are summed and rounded once at the end, so the fractional per-day
            // amounts are never rounded one by one.
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        // Like every computeBasicPay method, it returns a whole number with a ".0" suffix, such as
        // "18100.0". That text parses with Double.parseDouble but not with Integer.parseInt.
        return String.valueOf((double) Math.round(amount));
    }

    // August, with the second raise prorated for an August date.
    public final String computeBasicPayAugust() {
        double amount;
        // Every first month except 7 and 8 gives the one-step basic, dates after August included.
        // A July date gives the two-step basic, and an empty month gives the plain basic.
        if (getFirstMonth() == 3 || getFirstMonth() == 4 || getFirstMonth() == 5 || getFirstMonth() == 6
                || getFirstMonth() == 9 || getFirstMonth() == 10 || getFirstMonth() == 11 || getFirstMonth() == 12
                || getFirstMonth() == 1 || getFirstMonth() == 2) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7) {
            amount = Double.parseDouble(computeBasicAfterTwoIncrements());
        } else if (getFirstMonth() == 8) {
            // In the second-half months the split is mirrored. The days before the date take the
            // AmountDrawer.perDayAmount value, and the days from the date on take the double-step amount
            // divided by the month length.
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 31) * (getFirstDay() - 1);
            // Day 1 gives 0 days before and 31 from the date, so the whole month becomes the
            // two-step basic divided by 31 times 31.
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 31 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // December, with the second raise prorated for a December date.
    public final String computeBasicPayDecember() {
        double amount;
        // Dates from March to June and in January or February give one step, July to November give
        // two steps, and a December date prorates over 31 days.
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5 || getFirstMonth() == 6 || getFirstMonth() == 1 || getFirstMonth() == 2) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7 || getFirstMonth() == 8
                || getFirstMonth() == 9 || getFirstMonth() == 10 || getFirstMonth() == 11) {
            amount = Double.parseDouble(computeBasicAfterTwoIncrements());
        } else if (getFirstMonth() == 12) {
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 31) * (getFirstDay() - 1);
            // Day 20 gives 19 days before at the per-day value and 32 - 20 = 12 days at the
            // two-step rate, 31 in all.
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 31 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }

        return String.valueOf((double) Math.round(amount));
    }

    // February, with the second raise prorated over 28 days for a February date.
    public final String computeBasicPayFebruary() {
        double amount;

        // January joins the two-step group here, so every date from July to January has already
        // raised February twice.
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5 || getFirstMonth() == 6) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7 || getFirstMonth() == 8 || getFirstMonth() == 9
                || getFirstMonth() == 10 || getFirstMonth() == 11 || getFirstMonth() == 12
                || getFirstMonth() == 1) {
            // February is the last month of the form year, so only March to June dates stay at one
            // step.
            amount = Double.parseDouble(computeBasicAfterTwoIncrements());
        } else if (getFirstMonth() == 2) {
            // February is divided by 28 here, matching the 28-day count in getDaysLeftInFirstMonth.
            // Day 10 gives 9 + 19 = 28 days.
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 28) * (getFirstDay() - 1);
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 28 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // January, with the second raise prorated for a January date.
    public final String computeBasicPayJanuary() {
        double amount;
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5 || getFirstMonth() == 6 || getFirstMonth() == 2) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7 || getFirstMonth() == 8 || getFirstMonth() == 9
                || getFirstMonth() == 10 || getFirstMonth() == 11 || getFirstMonth() == 12) {
            amount = Double.parseDouble(computeBasicAfterTwoIncrements());
        } else if (getFirstMonth() == 1) {
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 31) * (getFirstDay() - 1);
            // Day 5 gives 4 days at the per-day value and 27 days at the two-step amount divided
            // by 31.
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 31 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // July, with the second raise prorated for a July date.
    public final String computeBasicPayJuly() {
        double amount;
        // Every month except July gives one step, including dates after it. A July date is the
        // only one that prorates July with the two-step basic, and no branch gives July the full
        // two-step amount.
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5 || getFirstMonth() == 6 || getFirstMonth() == 8
                || getFirstMonth() == 9 || getFirstMonth() == 10 || getFirstMonth() == 11
                || getFirstMonth() == 12 || getFirstMonth() == 1 || getFirstMonth() == 2) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7) {
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 31) * (getFirstDay() - 1);
            // Day 31 gives 30 days before and 32 - 31 = 1 day at the two-step rate.
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 31 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // June: raised basic after an earlier date, prorated for a June date.
    public final String computeBasicPayJune() {
        double amount;
        // Only a March, April or May date raises June by one step. Dates from July on, and an
        // empty month, leave June at the plain basic.
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 6) {
            // June splits over 30 days, with the days before the date paid at the plain basic
            // rather than at the AmountDrawer.perDayAmount value.
            double beforeDate = Double.parseDouble(getBasicRounded()) / 30 * (getFirstDay() - 1);
            // Day 16 of June gives 15 days at basic divided by 30 and 31 - 16 = 15 days at the
            // per-day value.
            double fromDate = AmountDrawer.perDayAmount(SalaryActivity.this, 30) * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // March: prorated for a March date, else basic.
    public final String computeBasicPayMarch() {
        double amount;
        // Month 3 is the only one that changes March. Day 1 puts the whole month at the
        // AmountDrawer.perDayAmount value, since 0 days fall before it and 32 - 1 = 31 follow.
        if (getFirstMonth() == 3) {
            // Day 15 of March gives 14 days at basic divided by 31 and 32 - 15 = 17 days at the
            // per-day value, 31 in all.
            double beforeDate = Double.parseDouble(getBasicRounded()) / 31 * (getFirstDay() - 1);
            double fromDate = AmountDrawer.perDayAmount(SalaryActivity.this, 31) * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // May: raised basic after an earlier date, prorated for a May date.
    public final String computeBasicPayMay() {
        double amount;
        // Only a March or April date gives May the one-step basic.
        if (getFirstMonth() == 3 || getFirstMonth() == 4) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 5) {
            // Like March, the old basic covers the days before the date and the per-day value
            // covers the rest, over 31 days.
            double beforeDate = Double.parseDouble(getBasicRounded()) / 31 * (getFirstDay() - 1);
            double fromDate = AmountDrawer.perDayAmount(SalaryActivity.this, 31) * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // November, with the second raise prorated for a November date.
    public final String computeBasicPayNovember() {
        double amount;
        // A December, January or February date comes after November, yet November still gets the
        // one-step basic, like the March-to-June group.
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5 || getFirstMonth() == 6 || getFirstMonth() == 12
                || getFirstMonth() == 1 || getFirstMonth() == 2) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7 || getFirstMonth() == 8
                || getFirstMonth() == 9 || getFirstMonth() == 10) {
            amount = Double.parseDouble(computeBasicAfterTwoIncrements());
        } else if (getFirstMonth() == 11) {
            // November and September split over 30 days. Day 10 gives 9 days at the AmountDrawer.perDayAmount
            // value and 21 at the double-step rate.
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 30) * (getFirstDay() - 1);
            // Day 30 gives 29 days at the per-day value and 31 - 30 = 1 day at the two-step amount
            // divided by 30.
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 30 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // October, with the second raise prorated for an October date.
    public final String computeBasicPayOctober() {
        double amount;
        // The one-step group is March to June plus November to February; July to September give
        // two steps.
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5 || getFirstMonth() == 6 || getFirstMonth() == 11
                || getFirstMonth() == 12 || getFirstMonth() == 1 || getFirstMonth() == 2) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7 || getFirstMonth() == 8
                || getFirstMonth() == 9) {
            amount = Double.parseDouble(computeBasicAfterTwoIncrements());
        } else if (getFirstMonth() == 10) {
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 31) * (getFirstDay() - 1);
            // Day 10 of October gives 9 days at the per-day value and 22 days at the two-step
            // amount divided by 31.
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 31 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // September, with the second raise prorated for a September date.
    public final String computeBasicPaySeptember() {
        double amount;
        // Only a July or August date gives September the two-step basic. Every other month from 3
        // through 2 gives one step, and an empty month gives the plain basic.
        if (getFirstMonth() == 3 || getFirstMonth() == 4
                || getFirstMonth() == 5 || getFirstMonth() == 6 || getFirstMonth() == 10
                || getFirstMonth() == 11 || getFirstMonth() == 12 || getFirstMonth() == 1
                || getFirstMonth() == 2) {
            amount = Double.parseDouble(computeBasicAfterOneIncrement());
        } else if (getFirstMonth() == 7 || getFirstMonth() == 8) {
            amount = Double.parseDouble(computeBasicAfterTwoIncrements());
        } else if (getFirstMonth() == 9) {
            double beforeDate = AmountDrawer.perDayAmount(SalaryActivity.this, 30) * (getFirstDay() - 1);
            // 30 days split as before: day 20 gives 19 days before and 31 - 20 = 11 days at the
            // two-step amount divided by 30.
            double fromDate = Double.parseDouble(computeBasicAfterTwoIncrements()) / 30 * getDaysLeftInFirstMonth();
            amount = beforeDate + fromDate;
        } else {
            amount = Double.parseDouble(getBasicRounded());
        }
        return String.valueOf((double) Math.round(amount));
    }

    // Raised basic plus another 3%, with the 3% rounded to the nearest hundred.
    public final String computeBasicAfterTwoIncrements() {
        // This is a second step on top of computeBasicAfterOneIncrement, so basic 17600 goes to 18100
        // and then to 18600.
        double firstRaise = Double.parseDouble(computeBasicAfterOneIncrement());
        // Example: 56100 raises to 57800, 3% of that is 1734, the remainder 34 rounds down to
        // 1700, and the result is 59500.
        double secondIncrement = firstRaise * 0.03;
        double secondRemainder = secondIncrement % 100;
        double roundedSecondIncrement;
        // A remainder of 50 or more adds a hundred after dropping it, and anything below 50 just
        // drops it.
        if (secondRemainder >= 50) {
            roundedSecondIncrement = secondIncrement - secondRemainder + 100;
        } else {
            roundedSecondIncrement = secondIncrement - secondRemainder;
        }
        // The result carries the same ".0" suffix as computeBasicAfterOneIncrement, and every amount
        // method parses it as a double.
        return String.valueOf((double) Math.round(firstRaise + roundedSecondIncrement));
    }

    //Fetch Next Year Value.
    public final String getNextYear() {
        int startYear;
        // Any non-empty text is read through AmountDrawer.getInt. An empty field leaves startYear
        // at 0, so the method returns "1".
        if(yearField.getText().toString() != ""  && yearField.length() > 0){
            startYear = AmountDrawer.getInt(yearField);
        }
        else{
            startYear = 0;
        }
        // Integer.toString gives a plain integer string with no ".0" suffix, unlike the amount
        // methods.
        return Integer.toString(startYear + 1);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, HomeActivity is started and this screen is finished, so
        // back always leads to the home screen.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_salary);

        // Content can now draw behind the system bars. The listener set on the root view below
        // receives the window insets through ViewCompat.
        EdgeToEdge.enable(this);

        // Pick the window insets controller for this API level.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // WindowCompat does the picking; false gives light status bar icons.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        View rootView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(17);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        // The action bar can be absent under some themes, hence the null check. When it is
        // present, its title is hidden and the up arrow it shows is handled in
        // onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        payLevelSpinner = findViewById(R.id.level_spinner);
        // This array also drives the slab table choice, because its positions 0 to 13 map to
        // payLevel2Slabs to payLevel15Slabs.
        payLevelNames = getResources().getStringArray(R.array.salary_pay_levels);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, payLevelNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        payLevelSpinner.setAdapter(adapter);
        // The default is found by text, so the array resource needs an entry reading exactly "15".
        // ArrayAdapter.getPosition returns -1 when none matches.
        int position = adapter.getPosition("15");
        payLevelSpinner.setSelection(position);

        yearField = findViewById(R.id.edt_year);

        nextYearLabel = findViewById(R.id.next_year);

        // Each id must exist in activity_salary and name a view of the field's type, or the
        // assignment fails at run time.
        basicSalaryField = findViewById(R.id.edt_basic);
        spouseHraMarchField = findViewById(R.id.spouse_hra_march);
        spouseHraJulyField = findViewById(R.id.spouse_hra_july);
        bonusField = findViewById(R.id.edt_bonus);
        arrearField = findViewById(R.id.edt_arrear);
        firstDayField = findViewById(R.id.first_day);
        firstMonthField = findViewById(R.id.first_month);
        firstYearField = findViewById(R.id.first_year);
        secondDayField = findViewById(R.id.second_day);
        secondMonthField = findViewById(R.id.second_month);
        secondYearField = findViewById(R.id.second_year);

        // These radios only become live through the listeners attached further down.
        incrementYesRadio = findViewById(R.id.increment_yes);
        incrementNoRadio = findViewById(R.id.increment_no);
        firstDateYesRadio = findViewById(R.id.first_date_yes);
        firstDateNoRadio = findViewById(R.id.first_date_no);
        secondDateYesRadio = findViewById(R.id.second_date_yes);
        secondDateNoRadio = findViewById(R.id.second_date_no);
        maNoRadio = findViewById(R.id.ma_no);

        calculateButton = findViewById(R.id.calculate_salary);

        // The month rows are bound in the same March-to-February order as the field declarations.
        marchDaRateField = findViewById(R.id.march_da);
        aprilDaRateField = findViewById(R.id.april_da);
        mayDaRateField = findViewById(R.id.may_da);
        juneDaRateField = findViewById(R.id.june_da);
        julyDaRateField = findViewById(R.id.july_da);
        augustDaRateField = findViewById(R.id.august_da);
        septemberDaRateField = findViewById(R.id.september_da);
        octoberDaRateField = findViewById(R.id.october_da);
        novemberDaRateField = findViewById(R.id.november_da);
        decemberDaRateField = findViewById(R.id.december_da);
        januaryDaRateField = findViewById(R.id.january_da);
        februaryDaRateField = findViewById(R.id.february_da);

        marchAddField = findViewById(R.id.march_add);
        aprilAddField = findViewById(R.id.april_add);
        mayAddField = findViewById(R.id.may_add);
        juneAddField = findViewById(R.id.june_add);
        julyAddField = findViewById(R.id.july_add);
        augustAddField = findViewById(R.id.august_add);
        septemberAddField = findViewById(R.id.september_add);
        octoberAddField = findViewById(R.id.october_add);
        novemberAddField = findViewById(R.id.november_add);
        decemberAddField = findViewById(R.id.december_add);
        januaryAddField = findViewById(R.id.january_add);
        februaryAddField = findViewById(R.id.february_add);

        marchPfField = findViewById(R.id.march_pf);
        aprilPfField = findViewById(R.id.april_pf);
        mayPfField = findViewById(R.id.may_pf);
        junePfField = findViewById(R.id.june_pf);
        julyPfField = findViewById(R.id.july_pf);
        augustPfField = findViewById(R.id.august_pf);
        septemberPfField = findViewById(R.id.september_pf);
        octoberPfField = findViewById(R.id.october_pf);
        novemberPfField = findViewById(R.id.november_pf);
        decemberPfField = findViewById(R.id.december_pf);
        januaryPfField = findViewById(R.id.january_pf);
        februaryPfField = findViewById(R.id.february_pf);

        marchItaxField = findViewById(R.id.march_itax);
        aprilItaxField = findViewById(R.id.april_itax);
        mayItaxField = findViewById(R.id.may_itax);
        juneItaxField = findViewById(R.id.june_itax);
        julyItaxField = findViewById(R.id.july_itax);
        augustItaxField = findViewById(R.id.august_itax);
        septemberItaxField = findViewById(R.id.september_itax);
        octoberItaxField = findViewById(R.id.october_itax);
        novemberItaxField = findViewById(R.id.november_itax);
        decemberItaxField = findViewById(R.id.december_itax);
        januaryItaxField = findViewById(R.id.january_itax);
        februaryItaxField = findViewById(R.id.february_itax);

        addAllField = findViewById(R.id.add_all);
        gpfAllField = findViewById(R.id.gpf_all);
        taxAllField = findViewById(R.id.tax_all);

        addAllCheck = findViewById(R.id.add_all_check);
        gpfAllCheck = findViewById(R.id.gpf_all_check);
        taxAllCheck = findViewById(R.id.tax_all_check);

        // First Period
        firstDayField.setEnabled(false);
        // The three date fields are disabled together, and this class never enables them again.
        firstMonthField.setEnabled(false);
        firstYearField.setEnabled(false);

        // Both radios share the SalaryFormListener class, and the codes 0 and 1 are the only thing
        // that tells the two instances apart.
        firstDateYesRadio.setOnClickListener(new SalaryFormListener(this, 0));
        firstDateNoRadio.setOnClickListener(new SalaryFormListener(this, 1));

        // Second Period
        secondDayField.setEnabled(false);
        secondMonthField.setEnabled(false);
        secondYearField.setEnabled(false);

        // Codes 2 and 3 continue the same numbering for the second period's radios.
        secondDateYesRadio.setOnClickListener(new SalaryFormListener(this, 2));
        secondDateNoRadio.setOnClickListener(new SalaryFormListener(this, 3));

        // The fill-all fields start disabled like the date fields, and nothing in this class
        // enables them.
        gpfAllField.setEnabled(false);
        addAllField.setEnabled(false);
        taxAllField.setEnabled(false);

        // Codes 4, 5 and 6 pair addAllCheck, gpfAllCheck and taxAllCheck with the fill-all fields
        // in that order.
        addAllCheck.setOnClickListener(new SalaryFormListener(this, 4));
        gpfAllCheck.setOnClickListener(new SalaryFormListener(this, 5));
        taxAllCheck.setOnClickListener(new SalaryFormListener(this, 6));

        //*********Day-MonthRange Input Filter****************#
        firstDayField.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        // Months are limited to 1 to 12 and days to 1 to 31 whatever the month. So day 31 can be
        // entered with month 2, and getDaysLeftInFirstMonth then gives 29 - 31 = -2.
        firstMonthField.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});
        secondDayField.setFilters(new InputFilter[]{new RangeInputFilter("1", "31")});
        secondMonthField.setFilters(new InputFilter[]{new RangeInputFilter("1", "12")});
        // The upper limit 144300 is the top entry of payLevel15Slabs, the highest table.
        basicSalaryField.setFilters(new InputFilter[]{new RangeInputFilter("1", "144300")});

        // Watchers added here fire on every text change, including the setText calls in onResume,
        // which runs after onCreate.
        yearField.addTextChangedListener(new SalaryTextWatcher(this, 0));
        // Each day or month watcher gets its own new StringBuilder, so none shares a buffer. Their
        // codes 0 to 3 follow first day, first month, second day and second month.
        firstDayField.addTextChangedListener(new SalaryDayWatcher(this, new StringBuilder(), 0));

        firstMonthField.addTextChangedListener(new SalaryDayWatcher(this, new StringBuilder(), 1));

        secondDayField.addTextChangedListener(new SalaryDayWatcher(this, new StringBuilder(), 2));
        secondMonthField.addTextChangedListener(new SalaryDayWatcher(this, new StringBuilder(), 3));
        // SalaryTextWatcher codes run 0 for the year field, then 1, 2 and 3 for the add, GPF and
        // tax fill-all fields.
        addAllField.addTextChangedListener(new SalaryTextWatcher(this, 1));

        gpfAllField.addTextChangedListener(new SalaryTextWatcher(this, 2));
        taxAllField.addTextChangedListener(new SalaryTextWatcher(this, 3));
        // The calculate button is wired last, after every field, filter and watcher is in place.
        calculateButton.setOnClickListener(new SalaryFormListener(this, 7));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // For the up arrow, this mirrors onBackPressed. super still runs and its result is
        // returned for every item, the home item included.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The raw text is saved, an empty string included, so an empty field is stored and
        // restored as empty.
        String year = yearField.getText().toString();
        String basic = basicSalaryField.getText().toString();

        // The file name and keys must match those read in onResume. commit writes synchronously
        // before super.onPause runs.
        SharedPreferences.Editor editor = getSharedPreferences("myData", MODE_PRIVATE).edit();
        editor.putString("yearKey", year);
        editor.putString("basicKey", basic);
        editor.commit();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // onResume also runs right after onCreate, so the saved year and basic refill the fields
        // on every start.
        SharedPreferences sharedPreferences = getSharedPreferences("myData", MODE_PRIVATE);
        if (sharedPreferences.contains("yearKey")) {
            // The default text is not reached here, because contains has just confirmed the key.
            String year = sharedPreferences.getString("yearKey", "Financial Year not found");
            yearField.setText(year);
        } else {
            // Each missing key shows its own toast, so a first start with nothing saved shows two.
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        }
        if (sharedPreferences.contains("basicKey")) {
            String basic = sharedPreferences.getString("basicKey", "Basic not found");
            basicSalaryField.setText(basic);
        } else {
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        }
        super.onResume();
    }

    // Basic plus 3%, with the 3% rounded to the nearest hundred.
    public final String computeBasicAfterOneIncrement() {
        // Basic goes through getBasicRoundedString, so any fraction is rounded off before the 3%
        // is taken: 17600.4 counts as 17600.
        double basic = Double.parseDouble(getBasicRoundedString());
        double increment = basic * 0.03;
        // Example: basic 56100 gives 1683. The remainder 83 is 50 or more, so the increment
        // becomes 1700 and the result is "57800.0", the next entry in payLevel15Slabs.
        double remainder = increment % 100;
        double roundedIncrement;
        if (remainder >= 50) {
            roundedIncrement = increment - remainder + 100;
        } else {
            roundedIncrement = increment - remainder;
        }
        // An empty field gives basic 0, an increment of 0 and "0.0".
        return String.valueOf((double) Math.round(basic + roundedIncrement));
    }

    /**
     * Same test as getBasicRounded, written as one expression: non-empty text is parsed and
     * rounded half up, and an empty field gives "0.0".
     */
    public final String getBasicRoundedString() {
        return String.valueOf((double) Math.round(!AmountDrawer.textEquals(basicSalaryField, "") && basicSalaryField.length() > 0
                ? AmountDrawer.parseAmount(basicSalaryField) : 0.0));
    }

    /**
     * Day of the first period, 1 to 31 by its filter, or 0 when empty. With day 0 the proration
     * counts -1 days before the date and, in a 31-day month, 32 days from it.
     */
    public final int getFirstDay() {
        int result;
        if (AmountDrawer.isEmpty(firstDayField)) {
            result = 0;
        } else {
            result = AmountDrawer.getInt(firstDayField);
        }
        return result;
    }

    /**
     * Second-period day, 0 when empty. In this class only getDaysLeftInSecondMonth reads it.
     */
    public final int getSecondDay() {
        int result;
        if (AmountDrawer.isEmpty(secondDayField)) {
            result = 0;
        } else {
            result = AmountDrawer.getInt(secondDayField);
        }
        return result;
    }

    // Slab value of the selected table for basic after two 3% steps: the first entry
    // if it already covers the amount, else the first entry above it.
    public final String computeSlabAmountAfterTwoIncrements() {
        // This applies two successive 3% steps, each rounded to the nearest hundred as in
        // computeBasicAfterOneIncrement. Basic 17600 gives 18100 after the first step and 18600 after
        // the second. The lookup below turns that into 19200 for the first table.
        double basic = AmountDrawer.parseAmount(basicSalaryField);
        double increment = basic * 0.03;
        double remainder = increment % 100.0;
        // For a whole-number basic, firstRaise equals what computeBasicAfterOneIncrement returns.
        double firstRaise = Math.round(basic + (remainder >= 50.0 ? increment - remainder + 100.0 : increment - remainder));
        double secondIncrement = 0.03 * firstRaise;
        double secondRemainder = secondIncrement % 100.0;
        double slabAmount = Math.round(firstRaise
                + (secondRemainder >= 50.0 ? secondIncrement - secondRemainder + 100.0 : secondIncrement - secondRemainder));
        // Read at call time, so a new spinner choice changes the next result with no other update.
        int selectedPosition = payLevelSpinner.getSelectedItemPosition();
        int index = 0;
        int slabValue;
        // The spinner position picks the table, 0 for payLevel2Slabs up to 13 for payLevel15Slabs. The
        // order of the string array bound to payLevelSpinner must therefore match the table order.
        // Any other position throws.
        switch (selectedPosition) {
            case 0: {
                int[] table = payLevel2Slabs;
                slabValue = table[0];
                // When the first entry already reaches the amount it is returned as is. Basic 100
                // stays 100 after both steps, so every table returns its first entry.
                if (slabValue >= slabAmount) {
                    break;
                }
                // Reset before the scan. The loop always runs at least once here because table[0]
                // is below the amount, so slabValue is overwritten before any break.
                slabValue = 0;
                // The loop stops at the first entry strictly above slabAmount, so an exact match
                // moves on to the next entry. With payLevel2Slabs and an amount of 18600, the entries
                // 17600, 18100 and 18600 are all passed and 19200 is returned. The table must stay
                // in ascending order for this to hold.
                // An amount at or past the last entry keeps that last entry.
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 1: {
                int[] table = payLevel3Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 2: {
                int[] table = payLevel4Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 3: {
                int[] table = payLevel5Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 4: {
                int[] table = payLevel6Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 5: {
                int[] table = payLevel7Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 6: {
                int[] table = payLevel8Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                // With payLevel8Slabs, basic 27000 goes to 27800 and then 28600, an exact entry,
                // so the scan returns 29500.
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 7: {
                int[] table = payLevel9Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 8: {
                int[] table = payLevel10Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 9: {
                int[] table = payLevel11Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 10: {
                int[] table = payLevel12Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 11: {
                int[] table = payLevel13Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 12: {
                int[] table = payLevel14Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 13: {
                int[] table = payLevel15Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                // With payLevel15Slabs, basic 56100 goes to 57800 and then 59500. Since 59500 is
                // itself an entry, the scan passes it and returns 61300.
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            default:
                // Reached only for a position outside 0 to 13, such as -1 when nothing is
                // selected. The exception then propagates to whoever called this method.
                throw new IllegalStateException("Unexpected value: " + selectedPosition);
        }
        // The int slab value becomes a plain string such as "19200", with no ".0" suffix, unlike
        // the computeBasic methods.
        return String.valueOf(slabValue);
    }

    // Same slab lookup for basic after a single 3% step.
    public final String computeSlabAmountAfterOneIncrement() {
        // This is one 3% step rounded to the nearest hundred. Basic 17600 gives 18100, and the
        // lookup in payLevel2Slabs then returns 18600 because an exact match moves on to the next
        // entry.
        double basic = AmountDrawer.parseAmount(basicSalaryField);
        double increment = 0.03 * basic;
        double remainder = increment % 100.0;
        // For a whole-number basic, this one-step amount equals what computeBasicAfterOneIncrement
        // returns.
        double slabAmount = Math.round(basic + (remainder >= 50.0 ? increment - remainder + 100.0 : increment - remainder));
        int selectedPosition = payLevelSpinner.getSelectedItemPosition();
        int index = 0;
        int slabValue;
        switch (selectedPosition) {
            case 0: {
                int[] table = payLevel2Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 1: {
                int[] table = payLevel3Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 2: {
                int[] table = payLevel4Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 3: {
                int[] table = payLevel5Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 4: {
                int[] table = payLevel6Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                // With payLevel6Slabs, basic 22700 steps to 23400, an exact entry, so the scan
                // returns 24100.
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 5: {
                int[] table = payLevel7Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 6: {
                int[] table = payLevel8Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                // An amount between entries returns the next one up. With payLevel8Slabs, basic
                // 30000 steps to 30900, which falls between 30400 and 31300, so the result is
                // 31300.
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 7: {
                int[] table = payLevel9Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 8: {
                int[] table = payLevel10Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                // With payLevel10Slabs, basic 32100 steps to 33100 and the scan returns 34100.
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 9: {
                int[] table = payLevel11Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 10: {
                int[] table = payLevel12Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 11: {
                int[] table = payLevel13Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 12: {
                int[] table = payLevel14Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            case 13: {
                int[] table = payLevel15Slabs;
                slabValue = table[0];
                if (slabValue >= slabAmount) {
                    break;
                }
                slabValue = 0;
                // With payLevel15Slabs, basic 144300 steps to 148600, above every entry. The scan
                // stops at the last index and returns 144300.
                while (table[index] <= slabAmount) {
                    if (index == table.length - 1) {
                        break;
                    }
                    index++;
                    slabValue = table[index];
                }
                break;
            }
            default:
                // Same guard as in computeSlabAmountAfterTwoIncrements: any position outside 0 to
                // 13 throws instead of returning a value.
                throw new IllegalStateException("Unexpected value: " + selectedPosition);
        }
        // The result is always an entry of the chosen table, never the raised amount itself.
        return String.valueOf(slabValue);
    }
}
