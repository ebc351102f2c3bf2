package com.pelreza.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelreza.essential.PPF.FixedPPF;
import com.pelreza.essential.PPF.VariablePPF;
import com.pelreza.essential.tax.TaxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import model.ExpandableEntry;

@RunWith(RobolectricTestRunner.class)
public class TaxPpfTest {

    private static TaxActivity tax(String grossSalary) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("gross_basic_for_tax", "15000")
                .putExtra("gross_da_for_tax", "5000").putExtra("gross_hra_for_tax", "12000");
        if (grossSalary != null) {
            intent.putExtra("gross_salary_for_tax", grossSalary);
        }
        TaxActivity a = Robolectric.buildActivity(TaxActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static FixedPPF ppf() {
        FixedPPF a = Robolectric.buildActivity(FixedPPF.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertHome(Activity a) {
        assertEquals(HomeActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    private static String tabs(TabLayout tabLayout) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.append(tabLayout.getTabAt(i).getText()).append('|');
        }
        return titles.toString();
    }

    @Test
    public void taxScreenHasTwoRegimeTabsAndBackAndUpGoHome() {
        TaxActivity a = tax(null);
        assertEquals("Old Regime|New Regime|", tabs(a.tabLayout));
        assertEquals("Tax Calculator: F.Y.- 2024-2025", a.getSupportActionBar().getTitle().toString());
        a.onBackPressed();
        assertHome(a);

        TaxActivity b = tax(null);
        shadowOf(b).clickMenuItem(android.R.id.home);
        assertHome(b);
    }

    @Test
    public void newRegimeCalculatesWithMarginalReliefAndRebateAndResets() {
        TaxActivity a = tax("1000000");
        assertEquals("1000000", text(a, R.id.s_basic));
        type(a, R.id.s_da, "210000");
        type(a, R.id.s_hra, "75000");
        a.findViewById(R.id.s_calculate).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.s_result_card).getVisibility());
        assertEquals("1210000.00", text(a, R.id.s_taxable_income));
        assertEquals("61500.00", text(a, R.id.s_gross_tax));
        assertEquals("0.00", text(a, R.id.s_rebote_87a));
        assertEquals("51500.00", text(a, R.id.s_marginal_reliefs));
        assertEquals("400.00", text(a, R.id.s_edu_ces));
        assertEquals("10400", text(a, R.id.s_total_tax));
        assertEquals("0", text(a, R.id.s_other_allow));

        type(a, R.id.s_basic, "1275000");
        type(a, R.id.s_da, "");
        type(a, R.id.s_hra, "");
        a.findViewById(R.id.s_calculate).performClick();
        assertEquals("1200000.00", text(a, R.id.s_taxable_income));
        assertEquals("60000.00", text(a, R.id.s_rebote_87a));
        assertEquals("0", text(a, R.id.s_total_tax));

        // the deduction typed is the one taken off
        type(a, R.id.s_deduction, "50000");
        a.findViewById(R.id.s_calculate).performClick();
        assertEquals("1225000.00", text(a, R.id.s_taxable_income));

        a.findViewById(R.id.s_reset).performClick();
        assertEquals("", text(a, R.id.s_basic));
        assertEquals(View.GONE, a.findViewById(R.id.s_result_card).getVisibility());
    }

    @Test
    public void newRegimeSurchargeBandAndEmptyForm() {
        TaxActivity a = tax(null);
        assertEquals("", text(a, R.id.s_basic));
        a.findViewById(R.id.s_calculate).performClick();
        assertEquals("0.00", text(a, R.id.s_taxable_income));
        assertEquals("0", text(a, R.id.s_total_tax));

        // taxable 6000000: slabs 300000 + 1080000, 10 % surcharge, 4 % cess
        type(a, R.id.s_basic, "6075000");
        a.findViewById(R.id.s_calculate).performClick();
        assertEquals("1380000.00", text(a, R.id.s_gross_tax));
        assertEquals("0.00", text(a, R.id.s_marginal_reliefs));
        assertEquals("138000.00", text(a, R.id.s_surcharie));
        assertEquals("60720.00", text(a, R.id.s_edu_ces));
        assertEquals("1578720", text(a, R.id.s_total_tax));
    }

    @Test
    public void oldRegimeCalculatesClearsAndOpensHra() {
        TaxActivity a = tax(null);
        type(a, R.id.o_rent_paid, "900000");
        type(a, R.id.o_da1, "100000");
        type(a, R.id.o_standard_deduction, "50000");
        type(a, R.id.o_go1, "150000");
        type(a, R.id.o_super_anu1, "25000");
        a.findViewById(R.id.o_calculate).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.o_result).getVisibility());
        assertEquals("₹ 775000.00", text(a, R.id.o_gross_salary));
        assertEquals("₹ 0.00", text(a, R.id.o_rebate));
        assertEquals("₹ 67500.00", text(a, R.id.o_tax_after_rebate));
        assertEquals("₹ 0.00", text(a, R.id.o_surcharge));
        assertEquals("₹ 2700.00", text(a, R.id.o_cess));
        assertEquals("₹ 70200", text(a, R.id.o_total_tax));
        assertEquals("0", text(a, R.id.o_lh4));

        a.findViewById(R.id.o_reset).performClick();
        assertEquals("", text(a, R.id.o_rent_paid));
        assertEquals("", text(a, R.id.o_lh4));

        a.findViewById(R.id.o_hra).performClick();
        Intent hra = shadowOf(a).getNextStartedActivity();
        assertEquals(HraActivity.class.getName(), hra.getComponent().getClassName());
        assertEquals("15000", hra.getStringExtra("gross_basic_for_tax"));
        assertEquals("5000", hra.getStringExtra("gross_da_for_tax"));
        assertEquals("12000", hra.getStringExtra("gross_hra_for_tax"));
    }

    @Test
    public void oldRegimeCapsDeductionsAndRebatesUpToFiveLakh() {
        TaxActivity a = tax(null);
        // standard deduction 80000 counts 50000; 80C items 100000 + 80000 count 150000 together
        type(a, R.id.o_rent_paid, "700000");
        type(a, R.id.o_standard_deduction, "80000");
        type(a, R.id.o_go1, "100000");
        type(a, R.id.o_saving1, "80000");
        a.findViewById(R.id.o_calculate).performClick();
        assertEquals("₹ 500000.00", text(a, R.id.o_gross_salary));
        assertEquals("₹ 12500.00", text(a, R.id.o_rebate));
        assertEquals("₹ 0.00", text(a, R.id.o_tax_after_rebate));
        assertEquals("₹ 0", text(a, R.id.o_total_tax));

        // one rupee more: no rebate, 12500.20 tax
        type(a, R.id.o_rent_paid, "700001");
        a.findViewById(R.id.o_calculate).performClick();
        assertEquals("₹ 0.00", text(a, R.id.o_rebate));
        assertEquals("₹ 12500.20", text(a, R.id.o_tax_after_rebate));
        assertEquals("₹ 13000", text(a, R.id.o_total_tax));
    }

    @Test
    public void ppfScreenHasThreeTabsAndBackAndUpGoHome() {
        FixedPPF a = ppf();
        assertEquals("Fixed Yearly|Fixed Monthly|Information|", tabs(a.tabLayout));
        assertEquals("Fixed Amount PPF", a.getSupportActionBar().getTitle().toString());
        a.onBackPressed();
        assertHome(a);

        FixedPPF b = ppf();
        shadowOf(b).clickMenuItem(android.R.id.home);
        assertHome(b);
    }

    @Test
    public void fixedYearlyCalculatesFifteenYearsAndResets() {
        FixedPPF a = ppf();
        Spinner years = a.findViewById(R.id.yearSpinner);
        assertEquals(36, years.getCount());
        years.setSelection(29);
        assertEquals("2015-2016", years.getSelectedItem());
        a.findViewById(R.id.calculateButton).performClick();
        assertEquals(" Please enter deposit amount", ((EditText) a.findViewById(R.id.amountInput)).getError().toString());

        type(a, R.id.amountInput, "100000");
        a.findViewById(R.id.calculateButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.resultCard).getVisibility());
        assertEquals("₹ 2742366.66", text(a, R.id.maturityAmountView));
        assertEquals("₹ 1500000.00", text(a, R.id.totalDeposit));
        assertEquals("₹ 1242366.66", text(a, R.id.totalInterest));

        // an emptied amount gives the error and leaves the results as they were
        type(a, R.id.amountInput, "");
        years.setSelection(30);
        a.findViewById(R.id.calculateButton).performClick();
        assertEquals(" Please enter deposit amount", ((EditText) a.findViewById(R.id.amountInput)).getError().toString());
        assertEquals("₹ 2742366.66", text(a, R.id.maturityAmountView));

        // the last year of the list reads rates up to 2035-2036, all at 7.1 %
        years.setSelection(35);
        type(a, R.id.amountInput, "1000");
        a.findViewById(R.id.calculateButton).performClick();
        assertEquals("₹ 15000.00", text(a, R.id.totalDeposit));
        assertEquals("₹ 27121.39", text(a, R.id.maturityAmountView));

        a.findViewById(R.id.resetButton).performClick();
        assertEquals(0, years.getSelectedItemPosition());
        assertEquals("", text(a, R.id.amountInput));
        assertEquals(View.GONE, a.findViewById(R.id.resultCard).getVisibility());
    }

    private static void finishAnimation(View view) {
        Animation animation = view.getAnimation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        animation.getTransformation(now, new Transformation());
        animation.getTransformation(now + animation.getDuration() + 1, new Transformation());
    }

    @Test
    public void informationListShowsIconsAndExpandsAndCollapsesRows() throws InterruptedException {
        FixedPPF a = ppf();
        a.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        RecyclerView list = a.findViewById(R.id.item);
        String[] titles = a.getResources().getStringArray(R.array.items_title);
        assertEquals(a.getResources().obtainTypedArray(R.array.items_icons).length(), list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals(titles[1], ((TextView) row.itemView.findViewById(R.id.info_title)).getText().toString());
        ImageView icon = row.itemView.findViewById(R.id.info_icon);
        // Glide loads the icon on its own threads and hands it over on the main looper
        for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(icon.getDrawable());
        View panel = row.itemView.findViewById(R.id.info_panel);
        assertEquals(View.GONE, panel.getVisibility());
        ExpandableEntry entry = (ExpandableEntry) ((app.birthday.ItemAdapter) list.getAdapter()).items.get(1);

        row.itemView.findViewById(R.id.arrow_button).performClick();
        finishAnimation(panel);
        assertTrue(entry.expanded);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(a.getResources().getStringArray(R.array.items_description)[1],
                ((TextView) panel.findViewById(R.id.info_description)).getText().toString());

        row.itemView.findViewById(R.id.arrow_button).performClick();
        finishAnimation(panel);
        assertFalse(entry.expanded);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void fixedMonthlyTabAndVariablePpfShowTheirLayouts() {
        FixedPPF a = ppf();
        ViewPager pager = a.viewPager;
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        ViewGroup monthly = (ViewGroup) a.adapter.fragments.get(1).getView();
        assertEquals(a.getString(R.string.ppf_monthly), ((TextView) monthly.getChildAt(0)).getText().toString());

        VariablePPF v = Robolectric.buildActivity(VariablePPF.class).setup().get();
        ViewGroup content = v.findViewById(android.R.id.content);
        ViewGroup variable = (ViewGroup) content.getChildAt(0);
        assertEquals(a.getString(R.string.ppf_variable), ((TextView) variable.getChildAt(0)).getText().toString());
    }
}
