package com.pelreza.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GpfTest {

    private static final int[] RATES = {R.id.et_rate_april, R.id.et_rate_may, R.id.et_rate_june, R.id.et_rate_july,
            R.id.et_rate_aug, R.id.et_rate_sept, R.id.et_rate_oct, R.id.et_rate_nov, R.id.et_rate_dec,
            R.id.et_rate_jan, R.id.et_rate_feb, R.id.et_rate_march};
    private static final int[] WITHIN = {R.id.et_deadstock_april, R.id.et_deadstock_may, R.id.et_deadstock_june,
            R.id.et_deadstock_july, R.id.et_deadstock_aug, R.id.et_deadstock_sept, R.id.et_deadstock_oct,
            R.id.et_deadstock_nov, R.id.et_deadstock_dec, R.id.et_deadstock_jan, R.id.et_deadstock_feb,
            R.id.et_deadstock_march};

    private static String text(GPFActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(GPFActivity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** 2017, opening 250000, 10000 up to the 15th monthly, 5000 after it in June, 50000 out in October. */
    private static GPFActivity exampleA() {
        GPFActivity a = Robolectric.buildActivity(GPFActivity.class).setup().get();
        type(a, R.id.et_name_gpc, "Ravi Kumar");
        type(a, R.id.et_year_gpf, "2017");
        type(a, R.id.et_open_balance_gpf, "250000");
        for (int id : WITHIN) {
            type(a, id, "10000");
        }
        type(a, R.id.et_subscription_june, "5000");
        type(a, R.id.et_recovery_oct, "50000");
        a.findViewById(R.id.btn_save).performClick();
        return a;
    }

    private static String pdfText(File file) throws Exception {
        try (PDDocument doc = Loader.loadPDF(file)) {
            assertEquals(1, doc.getNumberOfPages());
            assertTrue(doc.getPage(0).getMediaBox().getWidth() > doc.getPage(0).getMediaBox().getHeight());
            return new PDFTextStripper().getText(doc);
        }
    }

    @Test
    public void opensWithLedgerUpArrowAndPermissionRequest() {
        GPFActivity a = Robolectric.buildActivity(GPFActivity.class).setup().get();
        ActionBar bar = a.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        for (int id : RATES) {
            assertEquals("0.0", text(a, id));
        }
        assertEquals(View.GONE, a.findViewById(R.id.layout_gpf_result).getVisibility());
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yearFillsNextYearAndTheQuarterRates() {
        GPFActivity a = Robolectric.buildActivity(GPFActivity.class).setup().get();
        type(a, R.id.et_year_gpf, "2017");
        assertEquals("2018", text(a, R.id.tv_account_gpf_calc));
        String[] expected = {"7.9", "7.9", "7.9", "7.8", "7.8", "7.8", "7.8", "7.8", "7.8", "7.6", "7.6", "7.6"};
        for (int i = 0; i < 12; i++) {
            assertEquals("month " + (i + 1), expected[i], text(a, RATES[i]));
        }
    }

    @Test
    public void openingBalanceFillsAprilOpening() {
        GPFActivity a = Robolectric.buildActivity(GPFActivity.class).setup().get();
        type(a, R.id.et_open_balance_gpf, "250000");
        assertEquals("250000.00", text(a, R.id.tv_opening_april));
    }

    @Test
    public void partlyTypedInputsReadAsZero() {
        GPFActivity a = Robolectric.buildActivity(GPFActivity.class).setup().get();
        type(a, R.id.et_open_balance_gpf, ".");
        assertEquals("0.00", text(a, R.id.tv_opening_april));
        // a later year keeps the rates typed; an emptied March rate reads 0.0
        type(a, R.id.et_year_gpf, "2026");
        type(a, R.id.et_rate_march, "");
        type(a, R.id.et_year_gpf, "2025");
        assertEquals("0.0", text(a, R.id.et_rate_march));
    }

    @Test
    public void calculateChainsTheMonthsAndFillsTheSummary() {
        GPFActivity a = exampleA();
        assertEquals("260000.0", text(a, R.id.tv_total_subscription_april));
        assertEquals("1711.67", text(a, R.id.tv_total_deadstock_april));
        assertEquals("285000.00", text(a, R.id.tv_closing_june));
        assertEquals("285000.00", text(a, R.id.tv_opening_july));
        assertEquals("325000.00", text(a, R.id.tv_closing_march));
        assertEquals("₹ 250000.00", text(a, R.id.tv_total_percent_march));
        assertEquals("₹ 125000.00", text(a, R.id.tv_total_deposit_march));
        assertEquals("₹ 22822.50", text(a, R.id.tv_total_interest_march));
        assertEquals("₹ 397822.50", text(a, R.id.tv_total_april_march));
        assertEquals("₹ 50000.00", text(a, R.id.tv_total_withdraw_march));
        assertEquals("₹ 347823", text(a, R.id.tv_total_tax_march));
        assertEquals("-", text(a, R.id.et_credit_may));
        assertEquals("0", text(a, R.id.et_subscription_may));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_gpf_summary).getVisibility());
    }

    @Test
    public void calculateAsksForYearThenOpeningBalance() {
        GPFActivity a = Robolectric.buildActivity(GPFActivity.class).setup().get();
        TextView year = a.findViewById(R.id.et_year_gpf);
        TextView opening = a.findViewById(R.id.et_open_balance_gpf);
        View calculate = a.findViewById(R.id.btn_save);
        calculate.performClick();
        assertEquals("Enter Financial Year", year.getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.layout_gpf_result).getVisibility());
        year.setText("2017");
        calculate.performClick();
        assertNull(year.getError());
        assertEquals("Enter Opening Balance", opening.getError().toString());
        assertEquals("", text(a, R.id.tv_total_interest_march));
        opening.setText("1000");
        calculate.performClick();
        assertNull(opening.getError());
        assertEquals("₹ 1000.00", text(a, R.id.tv_total_percent_march));
    }

    @Test
    public void clearEmptiesInputsAndResults() {
        GPFActivity a = exampleA();
        a.findViewById(R.id.btn_load).performClick();
        assertEquals("", text(a, R.id.et_year_gpf));
        assertEquals("0", text(a, R.id.et_open_balance_gpf));
        assertEquals("", text(a, R.id.et_deadstock_may));
        assertEquals("", text(a, R.id.et_recovery_oct));
        assertEquals("", text(a, R.id.tv_closing_march));
        assertEquals("0", text(a, R.id.tv_total_tax_march));
        assertEquals(View.GONE, a.findViewById(R.id.layout_gpf_summary).getVisibility());
        assertEquals("", text(a, R.id.tv_account_gpf_calc));
        // the watchers refill what depends on the year and the opening balance
        assertEquals("0.0", text(a, R.id.et_rate_june));
        assertEquals("0.00", text(a, R.id.tv_opening_april));
    }

    @Test
    public void savePdfWritesTheLedgerToDownloads() throws Exception {
        GPFActivity a = exampleA();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Ravi Kumar,2017-2018gpf.pdf");
        file.delete();
        a.findViewById(R.id.btn_new_yearGPF).performClick();
        assertEquals("F.Y.:2017-2018 is downloaded", ShadowToast.getTextOfLatestToast());
        String pdf = pdfText(file);
        assertTrue(pdf.contains("P.F.ACCUMULATION FOR THE YEAR"));
        assertTrue(pdf.contains("2017-2018"));
        assertTrue(pdf.contains("Ravi Kumar"));
        assertTrue(pdf.contains("January"));
        assertTrue(pdf.contains("1711.67"));
        assertTrue(pdf.contains("22822.50"));
        assertTrue(pdf.contains("347823"));
        assertFalse(pdf.contains("Januaru"));
        // each deposit column ends in its own total
        List<String> words = Arrays.asList(pdf.split("\\s+"));
        assertTrue(words.contains("120000.00") && words.contains("5000.00"));
    }

    @Test
    public void aFailedSaveIsNotReportedAsDownloaded() {
        GPFActivity a = exampleA();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Ravi Kumar,2017-2018gpf.pdf");
        file.delete();
        // a folder in the file's place makes the write fail
        assertTrue(file.mkdirs());
        a.findViewById(R.id.btn_new_yearGPF).performClick();
        assertFalse("F.Y.:2017-2018 is downloaded".equals(ShadowToast.getTextOfLatestToast()));
        file.delete();
    }

    @Test
    public void sharePdfOffersTheFileThroughTheProvider() throws Exception {
        // as on a device, Download sits inside the external storage that the provider's paths name
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps each authority's paths in a static map, which outlives a test's storage folder
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        GPFActivity a = exampleA();
        shadowOf(a).clearNextStartedActivities();
        a.findViewById(R.id.btn_merque).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.pelreza.essential.provider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(pdfText(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Ravi Kumar,2017-2018gpf.pdf")).contains("347823"));
    }

    /** Opens the ledger once the start screen has saved the profile keys, which the restore needs. */
    private static ActivityController<GPFActivity> withProfile() {
        RuntimeEnvironment.getApplication().getSharedPreferences("myData", 0).edit()
                .putString("officeKey", "Treasury").putString("nameKey", "Ravi Kumar").commit();
        return Robolectric.buildActivity(GPFActivity.class).setup();
    }

    @Test
    public void entriesAreKeptBetweenVisits() {
        ActivityController<GPFActivity> first = withProfile();
        GPFActivity a = first.get();
        type(a, R.id.et_account_number_gpf, "GPF-42");
        type(a, R.id.et_year_gpf, "2017");
        type(a, R.id.et_open_balance_gpf, "250000");
        type(a, R.id.et_deadstock_may, "10000");
        type(a, R.id.et_subscription_june, "5000");
        first.pause().stop().destroy();

        GPFActivity b = Robolectric.buildActivity(GPFActivity.class).setup().get();
        assertEquals("Treasury", text(b, R.id.et_officeName_gpf));
        assertEquals("Ravi Kumar", text(b, R.id.et_name_gpc));
        assertEquals("GPF-42", text(b, R.id.et_account_number_gpf));
        assertEquals("2017", text(b, R.id.et_year_gpf));
        assertEquals("7.6", text(b, R.id.et_rate_march));
        assertEquals("250000.00", text(b, R.id.tv_opening_april));
        assertEquals("10000", text(b, R.id.et_deadstock_may));
        assertEquals("5000", text(b, R.id.et_subscription_june));
    }

    @Test
    public void aYearWithoutRatesReopensWithItsEntries() {
        ActivityController<GPFActivity> first = withProfile();
        GPFActivity a = first.get();
        type(a, R.id.et_account_number_gpf, "GPF-7");
        type(a, R.id.et_year_gpf, "2026");
        for (int id : RATES) {
            type(a, id, "7.1");
        }
        type(a, R.id.et_open_balance_gpf, "120000");
        type(a, R.id.et_deadstock_april, "4000");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("₹ 132804", text(a, R.id.tv_total_tax_march));
        first.pause().stop().destroy();

        GPFActivity b = Robolectric.buildActivity(GPFActivity.class).setup().get();
        assertEquals("2026", text(b, R.id.et_year_gpf));
        assertEquals("2027", text(b, R.id.tv_account_gpf_calc));
        assertEquals("GPF-7", text(b, R.id.et_account_number_gpf));
        assertEquals("120000.00", text(b, R.id.tv_opening_april));
        assertEquals("4000", text(b, R.id.et_deadstock_april));
    }
}
