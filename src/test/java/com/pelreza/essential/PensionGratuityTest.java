package com.pelreza.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PensionGratuityTest {

    private static final int[] PENSION_IDS = {R.id.start_day, R.id.start_month, R.id.service_duration,
            R.id.end_day, R.id.end_month, R.id.deducted, R.id.birth_day, R.id.birth_month, R.id.birth_year,
            R.id.base_salary, R.id.base_percent, R.id.bonus_percent};
    private static final int[] GRATUITY_IDS = {R.id.u_join_days_edittext, R.id.u_join_months_edittext,
            R.id.unpaid_years_of_service_edittext, R.id.u_leave_days_edittext, R.id.u_leave_months_edittext,
            R.id.unpaid_years_of_leave_edittext, R.id.last_day_of_month_edittext, R.id.last_month_of_year_edittext,
            R.id.last_year_edittext, R.id.monthly_salary_edittext, R.id.service_percent_adjust_edittext};
    // born 15/6/1964, joined 1/7/1990, retiring 30/6/2024, basic 50000, DA 46, commutation 30
    private static final String[] RETIRING = {"15", "6", "1964", "1", "7", "1990", "30", "6", "2024", "50000", "46", "30"};

    private static void fill(Activity a, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(i < values.length ? values[i] : "");
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PensionActivity pension(String... values) {
        PensionActivity a = Robolectric.buildActivity(PensionActivity.class).setup().get();
        fill(a, PENSION_IDS, values);
        a.findViewById(R.id.calculateButton).performClick();
        return a;
    }

    private static GratuityActivity gratuity(String... values) {
        GratuityActivity a = Robolectric.buildActivity(GratuityActivity.class).setup().get();
        fill(a, GRATUITY_IDS, values);
        a.findViewById(R.id.calculate_gratuity_button).performClick();
        return a;
    }

    private static String startedClass(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static String startedData(Activity a) {
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    @Test
    public void pensionCalculateRetirement() {
        PensionActivity a = pension(RETIRING);
        assertEquals(View.VISIBLE, a.findViewById(R.id.result).getVisibility());
        assertEquals("₹ 25000.0", text(a, R.id.total));
        assertEquals("Commuted (30%)  :", text(a, R.id.label));
        assertEquals("₹ 7500.0", text(a, R.id.pensionDate));
        assertEquals("₹ 17500.0", text(a, R.id.servicePeriod));
        assertEquals("₹ 15000.0", text(a, R.id.serviceMonths));
        assertEquals("₹ 737460.0", text(a, R.id.age));
        assertEquals("₹ 29500.0", text(a, R.id.ageMonths));
        assertEquals("₹ 27000.0", text(a, R.id.ageDays));
        assertEquals("Retiring Gratuity", text(a, R.id.textHint));
        assertEquals("₹ 1200000", text(a, R.id.grantSelect));
    }

    @Test
    public void pensionDeathCaseAndProration() {
        PensionActivity a = pension("10", "3", "1980", "1", "8", "2010", "20", "5", "2024", "40000", "46", "40");
        assertEquals("Death Gratuity", text(a, R.id.textHint));
        assertEquals("₹ 1168000.0", text(a, R.id.grantSelect));
        assertEquals("₹ 0.0", text(a, R.id.total));
        assertEquals("₹ 12000.0", text(a, R.id.serviceMonths));
        // joined 1/7/2010: 13 years 11 months count as 14, so 14/20 of half the basic pay
        a = pension("15", "6", "1964", "1", "7", "2010", "30", "6", "2024", "50000", "46", "30");
        assertEquals("₹ 17500.0", text(a, R.id.total));
        assertEquals("₹ 511000.0", text(a, R.id.grantSelect));
        // a small pension is shown at the floor of 8500, the reduced pension uses the figure itself
        a = pension("15", "6", "1964", "1", "7", "1990", "30", "6", "2024", "10000", "0", "0");
        assertEquals("₹ 8500", text(a, R.id.total));
        assertEquals("₹ 5000.0", text(a, R.id.servicePeriod));
    }

    @Test
    public void pensionFirstEmptyFieldGetsTheErrorOnly() {
        String[] values = RETIRING.clone();
        values[9] = "";
        PensionActivity a = pension(values);
        assertEquals("Enter valid basic pay ", ((EditText) a.findViewById(R.id.base_salary)).getError().toString());
        assertNull(((EditText) a.findViewById(R.id.base_percent)).getError());
        assertEquals(View.GONE, a.findViewById(R.id.result).getVisibility());
        // the month filter refuses 13
        ((EditText) a.findViewById(R.id.start_month)).setText("13");
        assertEquals("", text(a, R.id.start_month));
    }

    @Test
    public void pensionClear() {
        PensionActivity a = pension(RETIRING);
        a.findViewById(R.id.clearButton).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.result).getVisibility());
        for (int id : PENSION_IDS) {
            assertEquals("", text(a, id));
        }
    }

    private static AlertDialog exitDialog(Activity a, int itemId) {
        shadowOf(a).clickMenuItem(itemId);
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return (AlertDialog) d;
    }

    private static void checkExit(Activity a, int itemId) {
        AlertDialog d = exitDialog(a, itemId);
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        exitDialog(a, itemId).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        // Yes runs the plain back handling: Home is not started
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static void checkShare(Activity a, int itemId) {
        shadowOf(a).clickMenuItem(itemId);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.pelreza.essential\n"));
    }

    @Test
    public void pensionMenu() {
        PensionActivity a = Robolectric.buildActivity(PensionActivity.class).setup().get();
        checkShare(a, R.id.action_share);
        shadowOf(a).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=com.pelreza.essential", startedData(a));
        shadowOf(a).clickMenuItem(R.id.action_more_apps);
        assertEquals("market://details?id=com.pelreza.essential", startedData(a));
        shadowOf(a).clickMenuItem(R.id.action_publisher_apps);
        assertTrue(startedData(a).startsWith("market://search?q=pub:"));
        checkExit(a, R.id.action_exit);

        a = Robolectric.buildActivity(PensionActivity.class).setup().get();
        shadowOf(a).clickMenuItem(R.id.action_Pension_help);
        assertEquals(PensionHelpActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
        a = Robolectric.buildActivity(PensionActivity.class).setup().get();
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(HomeActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void gratuityCalculate() {
        GratuityActivity a = gratuity("1", "6", "1963", "1", "1", "2014", "30", "6", "2024", "20000", "10");
        assertEquals(View.VISIBLE, a.findViewById(R.id.gratuity_result_layout).getVisibility());
        assertEquals("Retiring Gratuity", text(a, R.id.gratuity_result_amount_textview));
        assertEquals("₹ 115500.0", text(a, R.id.gratuiy_result_textview));
        a = gratuity("15", "6", "1964", "1", "7", "1990", "30", "6", "2024", "50000", "46");
        assertEquals("₹ 1200000", text(a, R.id.gratuiy_result_textview));
        a = gratuity("10", "3", "1980", "1", "8", "2010", "20", "5", "2024", "40000", "46");
        assertEquals("Death Gratuity", text(a, R.id.gratuity_result_amount_textview));
        assertEquals("₹ 1168000.0", text(a, R.id.gratuiy_result_textview));
    }

    @Test
    public void gratuityFirstEmptyFieldAndClear() {
        GratuityActivity a = gratuity("1", "6", "1963", "1", "", "2014", "30", "", "2024", "20000", "10");
        assertEquals("Enter a month 1 to 21 ", ((EditText) a.findViewById(R.id.u_leave_months_edittext)).getError().toString());
        assertNull(((EditText) a.findViewById(R.id.last_month_of_year_edittext)).getError());
        assertEquals(View.GONE, a.findViewById(R.id.gratuity_result_layout).getVisibility());

        a = gratuity("1", "6", "1963", "1", "1", "2014", "30", "6", "2024", "20000", "10");
        a.findViewById(R.id.gratuity_help_button).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.gratuity_result_layout).getVisibility());
        for (int id : GRATUITY_IDS) {
            assertEquals("", text(a, id));
        }
    }

    @Test
    public void gratuityMenu() {
        GratuityActivity a = Robolectric.buildActivity(GratuityActivity.class).setup().get();
        checkShare(a, R.id.share_menu_item);
        shadowOf(a).clickMenuItem(R.id.rate_this_menu_item);
        assertEquals("market://details?id=com.pelreza.essential", startedData(a));
        shadowOf(a).clickMenuItem(R.id.more_apps_menu_item);
        assertEquals("market://details?id=com.pelreza.essential", startedData(a));
        shadowOf(a).clickMenuItem(R.id.visit_store_menu);
        assertTrue(startedData(a).startsWith("market://search?q=pub:"));
        checkExit(a, R.id.exit_menu_item);

        a = Robolectric.buildActivity(GratuityActivity.class).setup().get();
        shadowOf(a).clickMenuItem(R.id.gratuity_on_help_menu);
        assertEquals(GratuityHelpActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
        a = Robolectric.buildActivity(GratuityActivity.class).setup().get();
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(HomeActivity.class.getName(), startedClass(a));
    }

    private static void checkHelp(Class<? extends Activity> help, int textId, String words, Class<?> back) {
        Activity a = Robolectric.buildActivity(help).setup().get();
        TextView page = (TextView) ((android.view.ViewGroup) a.findViewById(textId)).getChildAt(0);
        assertTrue(page.getText().toString().contains(words));
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(back.getName(), startedClass(a));
        a = Robolectric.buildActivity(help).setup().get();
        a.onBackPressed();
        assertEquals(back.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void helpScreens() {
        checkHelp(PensionHelpActivity.class, R.id.pen_help, "Commuted pension", PensionActivity.class);
        checkHelp(GratuityHelpActivity.class, R.id.gratuityhelpParent, "Death gratuity", GratuityActivity.class);
    }
}
