package com.pelreza.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static AgeActivity ageWithBirthday(int year, int month, int day) {
        AgeActivity a = Robolectric.buildActivity(AgeActivity.class).setup().get();
        a.findViewById(R.id.llDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static String emi(String amount, String rate, String months) {
        EMIActivity a = Robolectric.buildActivity(EMIActivity.class).setup().get();
        type(a, R.id.etLoanAmount, amount);
        type(a, R.id.etLoanInterestRate, rate);
        type(a, R.id.etLoanMonths, months);
        // the one Button of the layout, bound by android:onClick="showLoanPayments"
        View button = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.emiParent)).getChildAt(0)).getChildAt(3);
        button.performClick();
        return text(a, R.id.tvEMI) + " / " + text(a, R.id.tvTotalPayment) + " / "
                + a.etLoanAmount.getError() + " / " + a.etLoanInterestRate.getError() + " / " + a.etLoanMonths.getError();
    }

    private static HraActivity hra(String basic, String da, String hra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HraActivity.class)
                .putExtra("gross_basic_for_tax", basic)
                .putExtra("gross_da_for_tax", da)
                .putExtra("gross_hra_for_tax", hra);
        return Robolectric.buildActivity(HraActivity.class, intent).setup().get();
    }

    private static String hraResult(HraActivity a, String rent, int city) {
        type(a, R.id.rent_paid, rent);
        ((Spinner) a.findViewById(R.id.city_spinner)).setSelection(city);
        a.findViewById(R.id.calculate_button).performClick();
        return text(a, R.id.result_text);
    }

    /** Home card -> Age; today shown, picker capped at today, birthday and age shown. */
    @Test
    public void ageShowsTodayThePickedBirthdayAndTheAge() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.age).performClick();
        assertEquals(AgeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        AgeActivity a = Robolectric.buildActivity(AgeActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        assertEquals("Today: " + now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1) + "/"
                + now.get(Calendar.YEAR), text(a, R.id.tvTodayDate));
        a.findViewById(R.id.llDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(now.get(Calendar.YEAR), picker.getDatePicker().getYear());
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());

        a = ageWithBirthday(1990, Calendar.MARCH, 5);
        assertEquals("Birthday: 5/3/1990", text(a, R.id.tvYears));
        a.todayDate = "16/12/2025"; // a fixed today
        a.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvMonths).getVisibility());
        assertEquals("Your Age\n 35 Years | 9 Months | 11 Days", text(a, R.id.tvMonths));
    }

    /** Age: no weeks in the period, month borrow; no birth date gives the toast and no age. */
    @Test
    public void ageBorrowsAMonthAndNeedsABirthDate() {
        AgeActivity a = ageWithBirthday(1990, Calendar.DECEMBER, 20);
        a.todayDate = "16/12/2025";
        a.findViewById(R.id.button).performClick();
        assertEquals("Your Age\n 34 Years | 11 Months | 26 Days", text(a, R.id.tvMonths));

        AgeActivity empty = Robolectric.buildActivity(AgeActivity.class).setup().get();
        empty.findViewById(R.id.button).performClick();
        assertEquals("Please Enter Your DOB", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(empty, R.id.tvMonths));
    }

    /** EMI of 100000 at 12 % for 12 months. */
    @Test
    public void emiAndTotalPaymentOfALoan() {
        assertEquals("₹ 8884.88 / ₹ 106618.55 / null / null / null", emi("100000", "12", "12"));
    }

    /** EMI: the first empty field gets its error and nothing is computed. */
    @Test
    public void emiEmptyFields() {
        assertEquals(" /  / Enter Loan Amount / null / null", emi("", "12", "12"));
        assertEquals(" /  / null / Enter Loan interest Rate / null", emi("100000", "", "12"));
        assertEquals(" /  / null / null / Enter No of Months", emi("100000", "12", ""));
    }

    /** EMI: with no interest the loan is paid in equal parts; no months asks for them. */
    @Test
    public void emiWithoutInterestOrMonths() {
        assertEquals("₹ 10000 / ₹ 120000 / null / null / null", emi("120000", "0", "12"));
        assertEquals(" /  / null / null / Enter No of Months", emi("100000", "12", "0"));
    }

    /** Pre-filled HRA screen, metro and non-metro exemption. */
    @Test
    public void hraIsPrefilledWithMetroAndNonMetroExemptions() {
        HraActivity a = hra("15000", "5000", "12000");
        assertEquals("20000.0", text(a, R.id.basicPlusDa));
        assertEquals("12000.0", text(a, R.id.hra));
        Spinner spinner = a.findViewById(R.id.city_spinner);
        assertEquals(2, spinner.getCount());
        assertEquals("Metro", spinner.getItemAtPosition(0));
        assertEquals("Non Metro", spinner.getItemAtPosition(1));
        assertEquals("Your H.R.A. exemption = 10000.0", hraResult(a, "15000", 0));
        assertEquals("Your H.R.A. exemption = 8000.0", hraResult(a, "15000", 1));
    }

    /** HRA: rent under 10 % of pay gives 0; zero extras leave fields empty and calculate toasts. */
    @Test
    public void hraZeroAndEmpty() {
        assertEquals("Your H.R.A. exemption = 0", hraResult(hra("15000", "5000", "12000"), "1500", 0));

        HraActivity a = hra("0", "0", "0");
        assertEquals("", text(a, R.id.basicPlusDa));
        assertEquals("", text(a, R.id.hra));
        hraResult(a, "15000", 0);
        assertEquals("Some fields are empty", ShadowToast.getTextOfLatestToast());
    }

    /** Back and Up: Age and EMI go to Home, HRA only finishes. */
    @Test
    public void backAndUp() {
        AgeActivity age = Robolectric.buildActivity(AgeActivity.class).setup().get();
        age.onBackPressed();
        assertTrue(age.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(age).getNextStartedActivity().getComponent().getClassName());

        EMIActivity emi = Robolectric.buildActivity(EMIActivity.class).setup().get();
        emi.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(emi.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(emi).getNextStartedActivity().getComponent().getClassName());

        HraActivity h = hra("1", "1", "1");
        h.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(h.isFinishing());
        assertNull(shadowOf(h).getNextStartedActivity());
        HraActivity h2 = hra("1", "1", "1");
        h2.onBackPressed();
        assertTrue(h2.isFinishing());
        assertNull(shadowOf(h2).getNextStartedActivity());
    }
}
