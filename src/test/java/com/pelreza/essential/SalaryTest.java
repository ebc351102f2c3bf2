package com.pelreza.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.pelreza.essential.salary.DeductionActivity;
import com.pelreza.essential.salary.SalaryActivity;
import com.pelreza.essential.salary.StatementActivity;
import com.pelreza.essential.tax.TaxActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SalaryTest {

    private static final String[] MONTH_KEYS = {"march", "april", "may", "june", "july", "aug", "sept", "oct", "nov",
            "dec", "jan", "feb"};

    private static void putPrefs(String... keyValues) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("myData", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        editor.commit();
    }

    private static SalaryActivity form(String year, String basic) {
        SalaryActivity a = Robolectric.buildActivity(SalaryActivity.class).setup().get();
        a.yearField.setText(year);
        a.basicSalaryField.setText(basic);
        return a;
    }

    /** Clicks Calculate and hands back the statement intent it started (null if none). */
    private static Intent calculate(SalaryActivity a) {
        a.calculateButton.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The worked example: FY 2024, basic 30000, July increment, DA 14 % and PF 3000 every month, MA 500. */
    private static StatementActivity exampleStatement() {
        putPrefs("officeKey", "Block Office", "nameKey", "Asha Roy", "idKey", "E42", "degKey", "Clerk",
                "panKey", "ABCDE1234F");
        SalaryActivity a = form("2024", "30000");
        for (EditText da : new EditText[]{a.marchDaRateField, a.aprilDaRateField, a.mayDaRateField, a.juneDaRateField,
                a.julyDaRateField, a.augustDaRateField, a.septemberDaRateField, a.octoberDaRateField,
                a.novemberDaRateField, a.decemberDaRateField, a.januaryDaRateField, a.februaryDaRateField}) {
            da.setText("14");
        }
        a.gpfAllCheck.performClick();
        a.gpfAllField.setText("3000");
        Intent intent = calculate(a);
        return Robolectric.buildActivity(StatementActivity.class, intent).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void formOpensRestoresAndWiresItsFields() {
        putPrefs("yearKey", "2024", "basicKey", "30000");
        ActivityController<SalaryActivity> controller = Robolectric.buildActivity(SalaryActivity.class).setup();
        SalaryActivity a = controller.get();
        assertEquals(14, a.payLevelSpinner.getCount());
        assertEquals("15", a.payLevelSpinner.getSelectedItem());
        assertEquals("2024", text(a.yearField));
        assertEquals("30000", text(a.basicSalaryField));
        assertEquals("2025", text(a.nextYearLabel));
        a.yearField.setText("");
        assertEquals("1", text(a.nextYearLabel));

        assertFalse(a.firstDayField.isEnabled());
        a.firstDateYesRadio.performClick();
        assertTrue(a.firstDayField.isEnabled() && a.firstMonthField.isEnabled() && a.firstYearField.isEnabled());
        assertFalse(a.secondDateYesRadio.isEnabled());
        a.firstDayField.setText("10");
        assertTrue(a.firstMonthField.hasFocus());
        a.firstMonthField.setText("13");
        assertEquals("", text(a.firstMonthField));
        a.firstDateNoRadio.performClick();
        assertEquals("", text(a.firstDayField));
        assertFalse(a.firstDayField.isEnabled() || a.firstYearField.isEnabled());
        assertTrue(a.secondDateYesRadio.isEnabled());

        a.gpfAllCheck.performClick();
        assertTrue(a.gpfAllField.isEnabled());
        a.gpfAllField.setText("3000");
        assertEquals("3000", text(a.marchPfField));
        assertEquals("3000", text(a.februaryPfField));
        assertEquals("0", text(a.marchAddField));
        a.gpfAllCheck.performClick();
        assertFalse(a.gpfAllField.isEnabled());
        assertEquals("0", text(a.januaryPfField));

        a.basicSalaryField.setText("144301");
        assertEquals("", text(a.basicSalaryField));
        a.yearField.setText("2025");
        controller.pause();
        assertEquals("2025", RuntimeEnvironment.getApplication().getSharedPreferences("myData", Context.MODE_PRIVATE)
                .getString("yearKey", null));
    }

    @Test
    public void calculateChecksYearAndBasicThenOpensTheStatement() {
        SalaryActivity a = form("", "");
        assertNull(calculate(a));
        assertEquals("Enter F.Y.", a.yearField.getError().toString());
        assertEquals("Please enter F.Y.", ShadowToast.getTextOfLatestToast());
        a.yearField.setText("2024");
        assertNull(calculate(a));
        assertEquals("Enter Basic Pay", a.basicSalaryField.getError().toString());

        a.basicSalaryField.setText("30000");
        Intent intent = calculate(a);
        assertEquals(StatementActivity.class.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < 12; i++) {
            assertEquals(MONTH_KEYS[i], i < 4 ? "30000.0" : "30900.0", intent.getStringExtra("basic_pay_" + MONTH_KEYS[i]));
        }
        assertEquals("2024", intent.getStringExtra("edtYear"));
        assertEquals("2025", intent.getStringExtra("f_Year"));
        assertEquals("500", intent.getStringExtra("ma"));
        assertEquals("0", intent.getStringExtra("bonus"));
        assertEquals("0", intent.getStringExtra("pf_june"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUntickedMonthlyBoxLeavesItsColumnAtZero() {
        SalaryActivity a = form("2026", "39900");
        a.gpfAllCheck.performClick();
        a.gpfAllField.setText("2200");
        a.taxAllCheck.performClick();
        a.taxAllField.setText("1500");
        a.taxAllCheck.performClick();
        StatementActivity s = Robolectric.buildActivity(StatementActivity.class, calculate(a)).setup().get();
        assertEquals("0.0", text(s.totalItax));
        assertEquals("26400.0", text(s.totalPf));
    }

    @Test
    public void raiseOnAFirstDateNeedsTheDateAndSplitsItsMonth() {
        SalaryActivity a = form("2024", "30000");
        a.firstDateYesRadio.performClick();
        a.firstDayField.setText("10");
        assertNull(calculate(a));
        assertEquals("Enter a month 1 to 12 ", a.firstMonthField.getError().toString());
        a.firstMonthField.setText("8");
        assertNull(calculate(a));
        assertEquals("Enter a year 19 to 30 ", a.firstYearField.getError().toString());
        a.firstYearField.setText("24");
        Intent intent = calculate(a);
        assertEquals("30000.0", intent.getStringExtra("basic_pay_june"));
        assertEquals("30900.0", intent.getStringExtra("basic_pay_july"));
        assertEquals("31539.0", intent.getStringExtra("basic_pay_aug"));
        assertEquals("31800.0", intent.getStringExtra("basic_pay_sept"));
        assertEquals("31800.0", intent.getStringExtra("basic_pay_feb"));
    }

    /** A promotion on the second date (day, month), with the first table picked. */
    private static Intent promotion(String basic, String day, String month) {
        SalaryActivity a = form("2024", basic);
        a.payLevelSpinner.setSelection(0);
        a.secondDateYesRadio.performClick();
        assertFalse(a.firstDateYesRadio.isEnabled());
        a.secondDayField.setText(day);
        a.secondMonthField.setText(month);
        return calculate(a);
    }

    @Test
    public void promotionOnASecondDateSplitsTheSecondDatesMonth() {
        Intent intent = promotion("30800", "11", "3");
        assertEquals("32087.0", intent.getStringExtra("basic_pay_march"));
        assertEquals("32700.0", intent.getStringExtra("basic_pay_april"));
        assertEquals("32700.0", intent.getStringExtra("basic_pay_feb"));

        // in June the days from the date on take the new slab too
        intent = promotion("30800", "11", "6");
        assertEquals("30800.0", intent.getStringExtra("basic_pay_may"));
        assertEquals("32067.0", intent.getStringExtra("basic_pay_june"));

        // raised past the table's last entry, the basic stops at that entry
        intent = promotion("44000", "11", "3");
        assertEquals("45200.0", intent.getStringExtra("basic_pay_april"));
        intent = promotion("43000", "11", "8");
        assertEquals("45200.0", intent.getStringExtra("basic_pay_sept"));
    }

    @Test
    public void statementShowsMonthsAndYearlyTotals() {
        StatementActivity s = exampleStatement();
        assertEquals("Asha Roy", s.employeeName);
        assertEquals("4200.0", text(s.daMarch));
        assertEquals("3600", text(s.hraMarch));
        assertEquals("38300.0", text(s.totalEarningsMarch));
        assertEquals("150", text(s.slabMarch));
        assertEquals("3150.0", text(s.totalDeductionsMarch));
        assertEquals("35150.0", text(s.netMarch));
        assertEquals("39434.0", text(s.totalEarningsJuly));
        assertEquals("367200.0", text(s.totalBasicPay));
        assertEquals("6000", text(s.totalMa));
        assertEquals("0.0", text(s.arrear));
        assertEquals("468672.0", text(s.totalEarnings));
        assertEquals("1800", text(s.totalSlab));
        assertEquals("37800.0", text(s.totalDeductions));
        assertEquals("430872.0", text(s.netTotal));
    }

    @Test
    public void spouseHraCapsHraArrearRuleAndTopPTaxBand() {
        SalaryActivity a = form("2024", "30000");
        a.aprilDaRateField.setText("10");
        a.mayDaRateField.setText("14");
        a.spouseHraMarchField.setText("10000");
        StatementActivity s = Robolectric.buildActivity(StatementActivity.class, calculate(a)).setup().get();
        assertEquals("2000.0", text(s.hraMarch));
        assertEquals("2000.0", text(s.hraJune));
        assertEquals("3708", text(s.hraJuly));
        assertEquals("1200.0", text(s.arrear));

        a = form("2023", "40000");
        a.arrearField.setText("500");
        s = Robolectric.buildActivity(StatementActivity.class, calculate(a)).setup().get();
        assertEquals("500", text(s.arrear));
        assertEquals("45300.0", text(s.totalEarningsMarch));
        assertEquals("200", text(s.slabMarch));
    }

    private static File downloaded() {
        // as on a device, Download sits inside the external storage that the provider's paths name
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps each authority's paths in a static map, which outlives a test's storage folder
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, "Asha Roy,2024-2025 salary.pdf");
    }

    private static String pdfText(File file) throws Exception {
        try (PDDocument doc = Loader.loadPDF(file)) {
            assertEquals(1, doc.getNumberOfPages());
            return new PDFTextStripper().getText(doc);
        }
    }

    @Test
    public void savePdfWritesTheStatementToDownloads() throws Exception {
        StatementActivity s = exampleStatement();
        File file = downloaded();
        s.savePdfButton.performClick();
        assertTrue(file.exists());
        String pdf = pdfText(file);
        assertTrue(pdf.contains("SALARY STATEMENT FOR THE F.Y."));
        assertTrue(pdf.contains("2024-2025"));
        assertTrue(pdf.contains("Asha Roy") && pdf.contains("ABCDE1234F"));
        assertTrue(pdf.contains("38300.0") && pdf.contains("430872.0"));
        assertEquals("F.Y.:2024-2025 is downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSaveIsNotReportedAsDownloaded() {
        StatementActivity s = exampleStatement();
        File file = downloaded();
        file.delete();
        // a folder in the file's place makes the write fail
        assertTrue(file.mkdirs());
        s.savePdfButton.performClick();
        assertFalse("F.Y.:2024-2025 is downloaded".equals(ShadowToast.getTextOfLatestToast()));
        file.delete();
    }

    @Test
    public void sharePdfSavesItAndOffersItThroughTheProvider() throws Exception {
        StatementActivity s = exampleStatement();
        File file = downloaded();
        shadowOf(s).clearNextStartedActivities();
        s.sharePdfButton.performClick();
        assertTrue(pdfText(file).contains("35150.0"));
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.pelreza.essential.provider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void toTaxCarriesTheSixTotals() {
        StatementActivity s = exampleStatement();
        s.goToTaxButton.performClick();
        Intent intent = shadowOf(s).getNextStartedActivity();
        assertEquals(TaxActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("468672.0", intent.getStringExtra("gross_salary_for_tax"));
        assertEquals("1800", intent.getStringExtra("gross_pTax_for_tax"));
        assertEquals("36000.0", intent.getStringExtra("gross_gpf_for_tax"));
        assertEquals("367200.0", intent.getStringExtra("gross_basic_for_tax"));
        assertEquals("51408.0", intent.getStringExtra("gross_da_for_tax"));
        assertEquals("44064.0", intent.getStringExtra("gross_hra_for_tax"));
        assertTrue(s.isFinishing());
    }

    @Test
    public void deductionScreenOpensItsLayout() {
        DeductionActivity d = Robolectric.buildActivity(DeductionActivity.class).setup().get();
        assertTrue(d.findViewById(R.id.rvToolbar) != null);
    }
}
