/*
 * Builds a yearly salary statement screen for a March-to-February year, with one column of views
 * per month plus totals, bonus and arrear. onCreate reads the employee profile from shared
 * preferences and the monthly figures from the launching intent's extras. It writes each value
 * into its view, and derives DA, HRA, slab, earnings, deductions and net pay from those values.
 * The per-month earnings and deductions helpers read their inputs back from the views, so onCreate
 * must fill a month's input views before calling them. The buttons hand the finished screen to a
 * ClickHandler and to two StatementActionListener instances; back and up navigation both return to
 * SalaryActivity.
 */
package com.pelreza.essential.salary;

import com.pelreza.essential.R;
import util.AmountDrawer;

import androidx.core.app.ActivityCompat;

import app.overlay.ClickHandler;

import app.salary.statement.StatementActionListener;

import androidx.core.view.ViewCompat;

import insets.InsetsListener;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;

// Yearly salary statement screen
public class StatementActivity extends AppCompatActivity {
    /**
     * sharePdfButton is bound to the statement action listener with 1, and savePdfButton
     * with 0.
     */
    public Button savePdfButton, goToTaxButton, sharePdfButton;

    /**
     * Profile fields taken from the "myData" preferences in onCreate. When any of the four
     * required keys is absent, all five stay null, because the else branch only shows a toast.
     */
    public String officeName, employeeName, employeeId, designation, panNumber;

    /**
     * Holds 16 labels: a header, the twelve months in the same March-to-February order as the
     * views, then Bonus, Arrear and Total. Any consumer that lines this array up with the
     * statement's rows depends on that order.
     */
    public final String[] monthLabels = new String[] {"Months","March","April","May", "June","July","August","September","October","November", "December","January", "February", "Bonus", "Arrear", "Total"};
    /**
     * Sum of bonus and arrear, set once in onCreate before the yearly earnings total is formed.
     * The earnings total adds this value, so it must be set first; left null, unboxing it would
     * throw a NullPointerException.
     */
    public Float totalBonusAndArrear;

    // March Month
    public TextView basicMarch, addMarch, daMarch, hraMarch, maMarch, itaxMarch, slabMarch, pfMarch, totalEarningsMarch, totalDeductionsMarch, netMarch;
    // April Month
    public TextView basicApril, addApril, daApril, hraApril, maApril, itaxApril, slabApril, pfApril, totalEarningsApril, totalDeductionsApril, netApril;
    // May Month
    public TextView basicMay, addMay, daMay, hraMay, maMay, itaxMay, slabMay, pfMay, totalEarningsMay, totalDeductionsMay, netMay;
    // June Month
    public TextView basicJune, addJune, daJune, hraJune, maJune, itaxJune, slabJune, pfJune, totalEarningsJune, totalDeductionsJune, netJune;
    // July Month
    public TextView basicJuly, addJuly, daJuly, hraJuly, maJuly, itaxJuly, slabJuly, pfJuly, totalEarningsJuly, totalDeductionsJuly, netJuly;
    // August Month
    public TextView basicAugust, addAugust, daAugust, hraAugust, maAugust, itaxAugust, slabAugust, pfAugust, totalEarningsAugust, totalDeductionsAugust, netAugust;
    // September Month
    public TextView basicSeptember, addSeptember, daSeptember, hraSeptember, maSeptember, itaxSeptember, slabSeptember, pfSeptember, totalEarningsSeptember, totalDeductionsSeptember, netSeptember;
    // October Month
    public TextView basicOctober, addOctober, daOctober, hraOctober, maOctober, itaxOctober, slabOctober, pfOctober, totalEarningsOctober, totalDeductionsOctober, netOctober;
    // November Month
    public TextView basicNovember, addNovember, daNovember, hraNovember, maNovember, itaxNovember, slabNovember, pfNovember, totalEarningsNovember, totalDeductionsNovember, netNovember;
    // December Month
    public TextView basicDecember, addDecember, daDecember, hraDecember, maDecember, itaxDecember, slabDecember, pfDecember, totalEarningsDecember, totalDeductionsDecember, netDecember;
    // January Month
    public TextView basicJanuary, addJanuary, daJanuary, hraJanuary, maJanuary, itaxJanuary, slabJanuary, pfJanuary, totalEarningsJanuary, totalDeductionsJanuary, netJanuary;
    // February Month
    public TextView basicFebruary, addFebruary, daFebruary, hraFebruary, maFebruary, itaxFebruary, slabFebruary, pfFebruary, totalEarningsFebruary, totalDeductionsFebruary, netFebruary;
    // Total Values
    public TextView totalBasicPay, totalAdditionalPay, totalDaAmount, totalHraAmount, totalEarnings, totalPf, totalDeductions, totalSlab, totalItax;
    // Net Total
    public TextView netTotal;

    /**
     * Yearly MA total view. It is declared apart from the other total views but is filled the same
     * way, from the total_ma id.
     */
    public TextView totalMa;

    // Extra Section
    public TextView bonus, arrear;

    /**
     * HRA text for each month. It holds either a rounded 12% of basic pay or the remaining spouse
     * balance, and is kept as text so that the HRA total can parse all twelve values back.
     */
    public String hraMarchText, hraAprilText, hraMayText, hraJuneText, hraJulyText, hraAugText, hraSeptText, hraOctText, hraNovText, hraDecText, hraJanText, hraFebText;

    /**
     * Does all the work of the screen in one pass: it reads the inputs, fills the input views,
     * then derives totals in dependency order. That order is DA before arrear, HRA and MA before
     * earnings, slab before deductions, and both before net. Any missing or non-numeric amount
     * makes a parse call throw, which ends onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById call; otherwise every lookup below
        // returns null and the first setText throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);

        // Draws the layout behind the system bars. The window insets listener below then pads the
        // R.id.main view so content stays clear of them.
        EdgeToEdge.enable(this);

        // Passing false turns off the light status bar appearance, so the status bar icons are
        // drawn for a dark background.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        // Insets handling is delegated to InsetsListener, which is built with 18; the padding
        // logic lives in that class.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(18));

        // The support action bar is hidden here, even though home-as-up is enabled on the next
        // line; onOptionsItemSelected still handles android.R.id.home.
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The request runs asynchronously with request code 0, so onCreate continues at once and
        // nothing below waits for the user's answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

        // Profile data lives in the private "myData" preferences file under the keys read below.
        SharedPreferences spref = getSharedPreferences("myData", MODE_PRIVATE);
        // Only these four keys are required. designation is read with its default even when
        // "degKey" is missing.
        if (spref.contains("officeKey") && spref.contains("nameKey") && spref.contains("idKey") && spref.contains("panKey")) {

            officeName = spref.getString("officeKey", "Office Name not found");
            employeeName = spref.getString("nameKey", "Name not found");
            employeeId = spref.getString("idKey", "Id not found");
            // "degKey" is not part of the check above, so a profile without it still loads and
            // shows the fallback text.
            designation = spref.getString("degKey", "Designation not found");
            panNumber = spref.getString("panKey", "PAN not found");

        } else {
            // No fallback values are assigned here, so the five profile fields stay null for the
            // rest of the activity's life.
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        }

        // These buttons get their listeners at the end of onCreate, after every amount view has
        // been filled.
        goToTaxButton = findViewById(R.id.go_tax);
        savePdfButton = findViewById(R.id.save_pdf);
        sharePdfButton = findViewById(R.id.share_pdf);

        // March
        basicMarch = findViewById(R.id.march_basic);
        // Each month block binds eleven views by ids named month_field. The ids differ from the
        // field names in places: gross backs total earnings, ptax backs slab, and deduction backs
        // total deductions.
        addMarch = findViewById(R.id.march_add);
        daMarch = findViewById(R.id.march_da);
        hraMarch = findViewById(R.id.march_hra);
        maMarch = findViewById(R.id.march_ma);
        // The gross view holds the month's total earnings, which the net step later reads back
        // through AmountDrawer.readAmount.
        totalEarningsMarch = findViewById(R.id.march_gross);
        pfMarch = findViewById(R.id.march_pf);
        // The ptax view is the month's slab deduction, filled from the slab table further down.
        slabMarch = findViewById(R.id.march_ptax);
        itaxMarch = findViewById(R.id.march_itax);
        totalDeductionsMarch = findViewById(R.id.march_deduction);
        netMarch = findViewById(R.id.march_net);

        // April
        basicApril = findViewById(R.id.april_basic);
        // April and every later month repeat the March binding pattern exactly, so adding a field
        // means adding it to all twelve blocks and to the matching layout ids.
        addApril = findViewById(R.id.april_add);
        daApril = findViewById(R.id.april_da);
        hraApril = findViewById(R.id.april_hra);
        maApril = findViewById(R.id.april_ma);
        totalEarningsApril = findViewById(R.id.april_gross);
        pfApril = findViewById(R.id.april_pf);
        slabApril = findViewById(R.id.april_ptax);
        itaxApril = findViewById(R.id.april_itax);
        totalDeductionsApril = findViewById(R.id.april_deduction);
        netApril = findViewById(R.id.april_net);

        //May
        basicMay = findViewById(R.id.may_basic);
        addMay = findViewById(R.id.may_add);
        daMay = findViewById(R.id.may_da);
        hraMay = findViewById(R.id.may_hra);
        maMay = findViewById(R.id.may_ma);
        totalEarningsMay = findViewById(R.id.may_gross);
        pfMay = findViewById(R.id.may_pf);
        slabMay = findViewById(R.id.may_ptax);
        itaxMay = findViewById(R.id.may_itax);
        totalDeductionsMay = findViewById(R.id.may_deduction);
        netMay = findViewById(R.id.may_net);

        //June
        basicJune = findViewById(R.id.june_basic);
        addJune = findViewById(R.id.june_add);
        daJune = findViewById(R.id.june_da);
        hraJune = findViewById(R.id.june_hra);
        maJune = findViewById(R.id.june_ma);
        totalEarningsJune = findViewById(R.id.june_gross);
        pfJune = findViewById(R.id.june_pf);
        slabJune = findViewById(R.id.june_ptax);
        itaxJune = findViewById(R.id.june_itax);
        totalDeductionsJune = findViewById(R.id.june_deduction);
        netJune = findViewById(R.id.june_net);

        //July
        basicJuly = findViewById(R.id.july_basic);
        addJuly = findViewById(R.id.july_add);
        daJuly = findViewById(R.id.july_da);
        hraJuly = findViewById(R.id.july_hra);
        maJuly = findViewById(R.id.july_ma);
        totalEarningsJuly = findViewById(R.id.july_gross);
        pfJuly = findViewById(R.id.july_pf);
        slabJuly = findViewById(R.id.july_ptax);
        itaxJuly = findViewById(R.id.july_itax);
        totalDeductionsJuly = findViewById(R.id.july_deduction);
        netJuly = findViewById(R.id.july_net);

        //August
        basicAugust = findViewById(R.id.august_basic);
        addAugust = findViewById(R.id.august_add);
        daAugust = findViewById(R.id.august_da);
        hraAugust = findViewById(R.id.august_hra);
        maAugust = findViewById(R.id.august_ma);
        totalEarningsAugust = findViewById(R.id.august_gross);
        pfAugust = findViewById(R.id.august_pf);
        slabAugust = findViewById(R.id.august_ptax);
        itaxAugust = findViewById(R.id.august_itax);
        totalDeductionsAugust = findViewById(R.id.august_deduction);
        netAugust = findViewById(R.id.august_net);

        //September
        basicSeptember = findViewById(R.id.september_basic);
        addSeptember = findViewById(R.id.september_add);
        daSeptember = findViewById(R.id.september_da);
        hraSeptember = findViewById(R.id.september_hra);
        maSeptember = findViewById(R.id.september_ma);
        totalEarningsSeptember = findViewById(R.id.september_gross);
        pfSeptember = findViewById(R.id.september_pf);
        slabSeptember = findViewById(R.id.september_ptax);
        itaxSeptember = findViewById(R.id.september_itax);
        totalDeductionsSeptember = findViewById(R.id.september_deduction);
        netSeptember = findViewById(R.id.september_net);

        //October
        basicOctober = findViewById(R.id.october_basic);
        addOctober = findViewById(R.id.october_add);
        daOctober = findViewById(R.id.october_da);
        hraOctober = findViewById(R.id.october_hra);
        maOctober = findViewById(R.id.october_ma);
        totalEarningsOctober = findViewById(R.id.october_gross);
        pfOctober = findViewById(R.id.october_pf);
        slabOctober = findViewById(R.id.october_ptax);
        itaxOctober = findViewById(R.id.october_itax);
        totalDeductionsOctober = findViewById(R.id.october_deduction);
        netOctober = findViewById(R.id.october_net);

        //November
        basicNovember = findViewById(R.id.november_basic);
        addNovember = findViewById(R.id.november_add);
        daNovember = findViewById(R.id.november_da);
        hraNovember = findViewById(R.id.november_hra);
        maNovember = findViewById(R.id.november_ma);
        totalEarningsNovember = findViewById(R.id.november_gross);
        pfNovember = findViewById(R.id.november_pf);
        slabNovember = findViewById(R.id.november_ptax);
        itaxNovember = findViewById(R.id.november_itax);
        totalDeductionsNovember = findViewById(R.id.november_deduction);
        netNovember = findViewById(R.id.november_net);

        //December
        basicDecember = findViewById(R.id.december_basic);
        addDecember = findViewById(R.id.december_add);
        daDecember = findViewById(R.id.december_da);
        hraDecember = findViewById(R.id.december_hra);
        maDecember = findViewById(R.id.december_ma);
        totalEarningsDecember = findViewById(R.id.december_gross);
        pfDecember = findViewById(R.id.december_pf);
        slabDecember = findViewById(R.id.december_ptax);
        itaxDecember = findViewById(R.id.december_itax);
        totalDeductionsDecember = findViewById(R.id.december_deduction);
        netDecember = findViewById(R.id.december_net);

        //January
        basicJanuary = findViewById(R.id.january_basic);
        addJanuary = findViewById(R.id.january_add);
        daJanuary = findViewById(R.id.january_da);
        hraJanuary = findViewById(R.id.january_hra);
        maJanuary = findViewById(R.id.january_ma);
        totalEarningsJanuary = findViewById(R.id.january_gross);
        pfJanuary = findViewById(R.id.january_pf);
        slabJanuary = findViewById(R.id.january_ptax);
        itaxJanuary = findViewById(R.id.january_itax);
        totalDeductionsJanuary = findViewById(R.id.january_deduction);
        netJanuary = findViewById(R.id.january_net);

        //February
        basicFebruary = findViewById(R.id.february_basic);
        addFebruary = findViewById(R.id.february_add);
        daFebruary = findViewById(R.id.february_da);
        hraFebruary = findViewById(R.id.february_hra);
        maFebruary = findViewById(R.id.february_ma);
        totalEarningsFebruary = findViewById(R.id.february_gross);
        pfFebruary = findViewById(R.id.february_pf);
        slabFebruary = findViewById(R.id.february_ptax);
        itaxFebruary = findViewById(R.id.february_itax);
        totalDeductionsFebruary = findViewById(R.id.february_deduction);
        netFebruary = findViewById(R.id.february_net);


        // Total
        totalBasicPay = findViewById(R.id.total_basic);
        totalAdditionalPay = findViewById(R.id.total_add);
        totalDaAmount = findViewById(R.id.total_da);
        totalHraAmount = findViewById(R.id.total_hra);

        // total_ma is bound apart from the other totals; it is filled as twelve times the monthly
        // MA.
        totalMa = findViewById(R.id.total_ma);

        totalEarnings = findViewById(R.id.total_gross);
        totalPf = findViewById(R.id.total_pf);
        totalSlab = findViewById(R.id.total_ptax);
        totalItax = findViewById(R.id.total_itax);
        totalDeductions = findViewById(R.id.total_deduction);
        netTotal = findViewById(R.id.total_net);

        // Bonus and arrear have single views, not per-month columns, and feed the yearly totals
        // only.
        bonus = findViewById(R.id.bonus_amount);
        arrear = findViewById(R.id.arrear_amount);

        // Basic pay
        String basicMarchStg = AmountDrawer.readExtra(this,"basic_pay_march");
        // Extra keys shorten month names from August on ("aug", "sept", "oct", and so on) but
        // spell out March to July, so a new key must match the caller's spelling exactly.
        String basicAprilStg = AmountDrawer.readExtra(this,"basic_pay_april");
        String basicMayStg = AmountDrawer.readExtra(this, "basic_pay_may");
        String basicJuneStg = AmountDrawer.readExtra(this, "basic_pay_june");
        String basicJulyStg = AmountDrawer.readExtra(this, "basic_pay_july");
        String basicAugStg = AmountDrawer.readExtra(this, "basic_pay_aug");
        String basicSeptStg = AmountDrawer.readExtra(this, "basic_pay_sept");
        String basicOctStg = AmountDrawer.readExtra(this, "basic_pay_oct");
        String basicNovStg = AmountDrawer.readExtra(this, "basic_pay_nov");
        String basicDecStg = AmountDrawer.readExtra(this, "basic_pay_dec");
        String basicJanStg = AmountDrawer.readExtra(this, "basic_pay_jan");
        String basicFebStg = AmountDrawer.readExtra(this, "basic_pay_feb");
        // nextYear is only passed to the two statement action listeners. The year is both parsed for
        // the 2024 arrear rule and passed to the listeners.
        String nextYear = AmountDrawer.readExtra(this, "f_Year");
        // Bonus and arrear arrive as text and are parsed as numbers for the totals, so they must
        // be numeric strings.
        String bonusStg = AmountDrawer.readExtra(this, "bonus");
        // The arrear text is shown as is in most years, but in 2024 it is adjusted by the DA
        // difference computed further down.
        String arrearStg = AmountDrawer.readExtra(this, "arrear");
        // year must parse as an integer for the 2024 check, or Integer.parseInt throws
        // NumberFormatException; it is also passed to both statement listeners.
        String year = AmountDrawer.readExtra(this, "edtYear");

        // Basic pay is shown exactly as received, while every derived value below is displayed as
        // formatted numbers, such as "15000.0".
        basicMarch.setText(basicMarchStg);
        basicApril.setText(basicAprilStg);
        basicMay.setText(basicMayStg);
        basicJune.setText(basicJuneStg);
        basicJuly.setText(basicJulyStg);
        basicAugust.setText(basicAugStg);
        basicSeptember.setText(basicSeptStg);
        basicOctober.setText(basicOctStg);
        basicNovember.setText(basicNovStg);
        basicDecember.setText(basicDecStg);
        basicJanuary.setText(basicJanStg);
        basicFebruary.setText(basicFebStg);

        // Parses each month again as float and adds in month order. For example, twelve months of
        // 30000 give 360000.0. Float.toString switches to exponent form at ten million and above,
        // so 1.2E7 would be displayed.
        totalBasicPay.setText(String.valueOf((Float.parseFloat(basicMarchStg) + Float.parseFloat(basicAprilStg) + Float.parseFloat(basicMayStg) + Float.parseFloat(basicJuneStg) + Float.parseFloat(basicJulyStg) + Float.parseFloat(basicAugStg) + Float.parseFloat(basicSeptStg) + Float.parseFloat(basicOctStg) + Float.parseFloat(basicNovStg) + Float.parseFloat(basicDecStg) + Float.parseFloat(basicJanStg) + Float.parseFloat(basicFebStg))));

        // DA Rate
        String daRateMarchStg = getIntent().getExtras().getString("da_rate_march");
        // The March rate above is read straight from the intent's extras Bundle, whose getString
        // returns null for a missing key; parsing that null then throws. The other months go
        // through AmountDrawer.readExtra.
        String daRateAprilStg = AmountDrawer.readExtra(this,"da_rate_april");
        String daRateMayStg = AmountDrawer.readExtra(this,"da_rate_may");
        String daRateJuneStg = AmountDrawer.readExtra(this,"da_rate_june");
        String daRateJulyStg = AmountDrawer.readExtra(this,"da_rate_july");
        String daRateAugStg = AmountDrawer.readExtra(this,"da_rate_aug");
        String daRateSeptStg = AmountDrawer.readExtra(this,"da_rate_sept");
        String daRateOctStg = AmountDrawer.readExtra(this,"da_rate_oct");
        String daRateNovStg = AmountDrawer.readExtra(this,"da_rate_nov");
        String daRateDecStg = AmountDrawer.readExtra(this,"da_rate_dec");
        String daRateJanStg = AmountDrawer.readExtra(this,"da_rate_jan");
        String daRateFebStg = AmountDrawer.readExtra(this,"da_rate_feb");

        // DA amount is the basic pay times the DA rate percentage, rounded
        double daMarchValue = Math.round(Double.parseDouble(basicMarchStg) * Double.parseDouble(daRateMarchStg) / 100);
        // Math.round returns a whole number, but storing it in a double makes Double.toString give
        // text like "15000.0". With basic 30000 and a rate of 50, the amount is 30000 × 50 / 100 =
        // 15000.
        String daAmountMarch = Double.toString(daMarchValue);
        this.daMarch.setText(daAmountMarch);

        // daAprilValue and daMayValue are kept as locals because the 2024 arrear rule below needs
        // their difference.
        double daAprilValue = Math.round(Double.parseDouble(basicAprilStg) * Double.parseDouble(daRateAprilStg) / 100);
        String daAmountApril = Double.toString(daAprilValue);
        this.daApril.setText(daAmountApril);

        // The May DA is computed before the arrear step, which subtracts April's DA from it.
        double daMayValue = Math.round(Double.parseDouble(basicMayStg) * Double.parseDouble(daRateMayStg) / 100);
        String daAmountMay = Double.toString(daMayValue);
        this.daMay.setText(daAmountMay);

        double daJuneValue = Math.round(Double.parseDouble(basicJuneStg) * Double.parseDouble(daRateJuneStg) / 100);
        String daAmountJune = Double.toString(daJuneValue);
        this.daJune.setText(daAmountJune);

        double daJulyValue = Math.round(Double.parseDouble(basicJulyStg) * Double.parseDouble(daRateJulyStg) / 100);
        String daAmountJuly = Double.toString(daJulyValue);
        this.daJuly.setText(daAmountJuly);

        double daAug = Math.round(Double.parseDouble(basicAugStg) * Double.parseDouble(daRateAugStg) / 100);
        String daAmountAug = Double.toString(daAug);
        // No local name clashes with a DA field, so the this. above is optional.
        daAugust.setText(daAmountAug);

        double daSept = Math.round(Double.parseDouble(basicSeptStg) * Double.parseDouble(daRateSeptStg) / 100);
        String daAmountSept = Double.toString(daSept);
        daSeptember.setText(daAmountSept);

        double daOct = Math.round(Double.parseDouble(basicOctStg) * Double.parseDouble(daRateOctStg) / 100);
        String daAmountOct = Double.toString(daOct);
        daOctober.setText(daAmountOct);

        double daNov = Math.round(Double.parseDouble(basicNovStg) * Double.parseDouble(daRateNovStg) / 100);
        String daAmountNov = Double.toString(daNov);
        daNovember.setText(daAmountNov);

        double daDec = Math.round(Double.parseDouble(basicDecStg) * Double.parseDouble(daRateDecStg) / 100);
        String daAmountDec = Double.toString(daDec);
        daDecember.setText(daAmountDec);

        double daJan = Math.round(Double.parseDouble(basicJanStg) * Double.parseDouble(daRateJanStg) / 100);
        String daAmountJan = Double.toString(daJan);
        daJanuary.setText(daAmountJan);

        double daFeb = Math.round(Double.parseDouble(basicFebStg) * Double.parseDouble(daRateFebStg) / 100);
        String daAmountFeb = Double.toString(daFeb);
        daFebruary.setText(daAmountFeb);

        // The bonus is displayed unchanged and is parsed as float when totalBonusAndArrear is set.
        bonus.setText(bonusStg);

        //Arrear Billing
        // For 2024 the arrear also includes the DA difference between May and April
        double arrearValue = (Double.parseDouble(arrearStg) + daMayValue - daAprilValue);
        // Only the exact year 2024 takes the adjusted arrear. For example, arrear 1000, May DA
        // 15000 and April DA 14000 show 2000.0. Any other year shows the raw arrear text.
        if(Integer.parseInt(year) == 2024) {
            arrear.setText(String.valueOf(arrearValue));
            // The double sum is cast to float and boxed into the Float field, so the 2024 path
            // loses precision beyond float's roughly seven significant digits.
            totalBonusAndArrear = (float) (arrearValue + Float.parseFloat(bonusStg));
        } else{
            arrear.setText(arrearStg);
            // Outside 2024 the arrear adds in unchanged. With bonus 5000 and arrear 1000,
            // totalBonusAndArrear is 6000.0.
            totalBonusAndArrear = Float.parseFloat(bonusStg) + Float.parseFloat(arrearStg);
        }

        // The DA total sums the displayed DA strings, not the doubles, so it matches what the user
        // sees month by month.
        totalDaAmount.setText(String.valueOf((Float.parseFloat(daAmountMarch) + Float.parseFloat(daAmountApril) + Float.parseFloat(daAmountMay) + Float.parseFloat(daAmountJune)  + Float.parseFloat(daAmountJuly) + Float.parseFloat(daAmountAug)  + Float.parseFloat(daAmountSept) + Float.parseFloat(daAmountOct) + Float.parseFloat(daAmountNov) + Float.parseFloat(daAmountDec) + Float.parseFloat(daAmountJan) + Float.parseFloat(daAmountFeb))));

        // Additional pay
        String addMarchStg = getIntent().getExtras().getString("add_march");
        // As with DA, March additional pay comes straight from the extras while the other months
        // use readExtra; all twelve must parse as float for the total.
        String addAprilStg = AmountDrawer.readExtra(this,"add_april");
        String addMayStg = AmountDrawer.readExtra(this,"add_may");
        String addJuneStg = AmountDrawer.readExtra(this,"add_june");
        String addJulyStg = AmountDrawer.readExtra(this,"add_july");
        String addAugStg = AmountDrawer.readExtra(this,"add_aug");
        String addSeptStg = AmountDrawer.readExtra(this,"add_sept");
        String addOctStg = AmountDrawer.readExtra(this,"add_oct");
        String addNovStg = AmountDrawer.readExtra(this,"add_nov");
        String addDecStg = AmountDrawer.readExtra(this,"add_dec");
        String addJanStg = AmountDrawer.readExtra(this,"add_jan");
        String addFebStg = AmountDrawer.readExtra(this,"add_feb");

        // Additional pay is displayed exactly as received and feeds the monthly earnings through
        // the view, not through these strings.
        addMarch.setText(addMarchStg);
        addApril.setText(addAprilStg);
        addMay.setText(addMayStg);
        addJune.setText(addJuneStg);
        addJuly.setText(addJulyStg);
        addAugust.setText(addAugStg);
        addSeptember.setText(addSeptStg);
        addOctober.setText(addOctStg);
        addNovember.setText(addNovStg);
        addDecember.setText(addDecStg);
        addJanuary.setText(addJanStg);
        addFebruary.setText(addFebStg);

        // The total is a float sum of the twelve received strings. For example, 500 in each month
        // gives 6000.0.
        totalAdditionalPay.setText(String.valueOf((Float.parseFloat(addMarchStg) + Float.parseFloat(addAprilStg) + Float.parseFloat(addMayStg) + Float.parseFloat(addJuneStg) + Float.parseFloat(addJulyStg) + Float.parseFloat(addAugStg) + Float.parseFloat(addSeptStg) + Float.parseFloat(addOctStg) + Float.parseFloat(addNovStg) + Float.parseFloat(addDecStg) + Float.parseFloat(addJanStg) + Float.parseFloat(addFebStg))));


        // HRA
        String spouseHraMarchStg = getIntent().getExtras().getString("spouse_hra_march");
        // Only two spouse HRA amounts are read: the March one governs March to June and the July
        // one governs July to February.
        String spouseHraJulyStg = AmountDrawer.readExtra(this,"spouse_hra_july");

        // Spouse HRA Balance Calculation
        // Default Spouse Max HRA is 12000
        // March-June Balance Calculation
        Double remainsSpouseHraMarch = 12000.00 - Double.parseDouble(spouseHraMarchStg);

        // July-Feb Balance Calculation
        Double remainsSpouseHraJuly = 12000.00 - Double.parseDouble(spouseHraJulyStg);

        // HRA is 12% of basic pay, capped at the remaining spouse HRA balance
           if (Double.parseDouble(basicMarchStg) * 0.12 <= remainsSpouseHraMarch) {
               // For example, basic 40000 with spouse HRA 5000 leaves a balance of 7000; 40000 ×
               // 0.12 = 4800 fits, so the text is "4800", since rounding yields a long and prints
               // without a decimal.
               hraMarchText = String.valueOf(Math.round(Double.parseDouble(basicMarchStg) * 0.12));
           }else {
               // The cap applies when 12% exceeds the balance. For example, basic 70000 gives 8400
               // > 7000, so the text is "7000.0" from the Double balance. A spouse HRA above 12000
               // makes the balance negative, and the negative value is used.
               hraMarchText = String.valueOf(remainsSpouseHraMarch);
           }
        hraMarch.setText(hraMarchText);

           // April, May and June compare against the same March balance. The balance is not
           // reduced by earlier months' HRA, so each month is capped independently.
           if (Double.parseDouble(basicAprilStg) * 0.12 <= remainsSpouseHraMarch) {
               hraAprilText = String.valueOf(Math.round(Double.parseDouble(basicAprilStg) * 0.12));
           } else {
               hraAprilText = String.valueOf(remainsSpouseHraMarch);
           }
        hraApril.setText(hraAprilText);

           if (Double.parseDouble(basicMayStg) * 0.12 <= remainsSpouseHraMarch) {
               hraMayText = String.valueOf(Math.round(Double.parseDouble(basicMayStg) * 0.12));
           } else {
               hraMayText = String.valueOf(remainsSpouseHraMarch);
           }
        hraMay.setText(hraMayText);

           if (Double.parseDouble(basicJuneStg) * 0.12 <= remainsSpouseHraMarch) {
               hraJuneText = String.valueOf(Math.round(Double.parseDouble(basicJuneStg) * 0.12));
           } else {
               hraJuneText = String.valueOf(remainsSpouseHraMarch);
           }
        hraJune.setText(hraJuneText);

           // From July the comparison switches to the balance derived from the July spouse HRA;
           // the 12% rule and rounding are unchanged.
           if (Double.parseDouble(basicJulyStg) * 0.12 <= remainsSpouseHraJuly) {
               hraJulyText = String.valueOf(Math.round(Double.parseDouble(basicJulyStg) * 0.12));
           } else {
               hraJulyText = String.valueOf(remainsSpouseHraJuly);
           }
        hraJuly.setText(hraJulyText);

           if (Double.parseDouble(basicAugStg) * 0.12 <= remainsSpouseHraJuly) {
               hraAugText = String.valueOf(Math.round(Double.parseDouble(basicAugStg) * 0.12));
           } else {
               hraAugText = String.valueOf(remainsSpouseHraJuly);
           }
        hraAugust.setText(hraAugText);

           if (Double.parseDouble(basicSeptStg) * 0.12 <= remainsSpouseHraJuly) {
               hraSeptText = String.valueOf(Math.round(Double.parseDouble(basicSeptStg) * 0.12));
           } else {
               hraSeptText = String.valueOf(remainsSpouseHraJuly);
           }
        hraSeptember.setText(hraSeptText);

           if (Double.parseDouble(basicOctStg) * 0.12 <= remainsSpouseHraJuly) {
               hraOctText = String.valueOf(Math.round(Double.parseDouble(basicOctStg) * 0.12));
           } else {
               hraOctText = String.valueOf(remainsSpouseHraJuly);
           }
        hraOctober.setText(hraOctText);

           if (Double.parseDouble(basicNovStg) * 0.12 <= remainsSpouseHraJuly) {
               hraNovText = String.valueOf(Math.round(Double.parseDouble(basicNovStg) * 0.12));
           } else {
               hraNovText = String.valueOf(remainsSpouseHraJuly);
           }
        hraNovember.setText(hraNovText);

           if (Double.parseDouble(basicDecStg) * 0.12 <= remainsSpouseHraJuly) {
               hraDecText = String.valueOf(Math.round(Double.parseDouble(basicDecStg) * 0.12));
           } else {
               hraDecText = String.valueOf(remainsSpouseHraJuly);
           }
        hraDecember.setText(hraDecText);

           if (Double.parseDouble(basicJanStg) * 0.12 <= remainsSpouseHraJuly) {
               hraJanText = String.valueOf(Math.round(Double.parseDouble(basicJanStg) * 0.12));
           } else {
               hraJanText = String.valueOf(remainsSpouseHraJuly);
           }
        hraJanuary.setText(hraJanText);

           if (Double.parseDouble(basicFebStg) * 0.12 <= remainsSpouseHraJuly) {
               hraFebText = String.valueOf(Math.round(Double.parseDouble(basicFebStg) * 0.12));
           } else {
               hraFebText = String.valueOf(remainsSpouseHraJuly);
           }
        hraFebruary.setText(hraFebText);

        // Both text forms ("4800" and "7000.0") parse with Float.parseFloat, so capped and
        // uncapped months add together without special handling.
        totalHraAmount.setText(String.valueOf((Float.parseFloat(hraMarchText) + Float.parseFloat(hraAprilText) + Float.parseFloat(hraMayText) + Float.parseFloat(hraJuneText) + Float.parseFloat(hraJulyText) + Float.parseFloat(hraAugText) + Float.parseFloat(hraSeptText) + Float.parseFloat(hraOctText) + Float.parseFloat(hraNovText) + Float.parseFloat(hraDecText) + Float.parseFloat(hraJanText) + Float.parseFloat(hraFebText))));

        // Monthly MA, the same value every month
        String ma = getIntent().getExtras().getString("ma");
        // ma is read straight from the extras and shown unchanged in all twelve months. The yearly
        // total below uses Integer.parseInt, so a decimal value such as "1000.0" throws
        // NumberFormatException there.
        maMarch.setText(String.valueOf(ma));
        maApril.setText(String.valueOf(ma));
        maMay.setText(String.valueOf(ma));
        maJune.setText(String.valueOf(ma));
        maJuly.setText(String.valueOf(ma));
        maAugust.setText(String.valueOf(ma));
        maSeptember.setText(String.valueOf(ma));
        maOctober.setText(String.valueOf(ma));
        maNovember.setText(String.valueOf(ma));
        maDecember.setText(String.valueOf(ma));
        maJanuary.setText(String.valueOf(ma));
        maFebruary.setText(String.valueOf(ma));

        // Yearly MA total
        totalMa.setText(String.valueOf(Integer.parseInt(ma) * 12));

        // Total Earning estimation
        totalEarningsMarch.setText(String.valueOf(totalEarningsMarch()));
        // Each earnings helper reads the month's basic, additional, DA, HRA and MA views, so this
        // step must follow the code that fills all five.
        totalEarningsApril.setText(String.valueOf(totalEarningsApril()));
        totalEarningsMay.setText(String.valueOf(totalEarningsMay()));
        totalEarningsJune.setText(String.valueOf(totalEarningsJune()));
        totalEarningsJuly.setText(String.valueOf(totalEarningsJuly()));
        totalEarningsAugust.setText(String.valueOf(totalEarningsAugust()));
        totalEarningsSeptember.setText(String.valueOf(totalEarningsSeptember()));
        totalEarningsOctober.setText(String.valueOf(totalEarningsOctober()));
        totalEarningsNovember.setText(String.valueOf(totalEarningsNovember()));
        totalEarningsDecember.setText(String.valueOf(totalEarningsDecember()));
        totalEarningsJanuary.setText(String.valueOf(totalEarningsJanuary()));
        totalEarningsFebruary.setText(String.valueOf(totalEarningsFebruary()));

        // The helpers run a second time here, reading the same views, and bonus plus arrear are
        // added once for the year. The monthly earnings views do not include them.
        Float totalEarningEstimation = totalEarningsMarch() + totalEarningsApril() + totalEarningsMay() + totalEarningsJune() + totalEarningsJuly() + totalEarningsAugust() + totalEarningsSeptember() + totalEarningsOctober() + totalEarningsNovember() + totalEarningsDecember() + totalEarningsJanuary() + totalEarningsFebruary() + totalBonusAndArrear;

        // The yearly gross therefore exceeds the sum of the twelve monthly gross views by
        // totalBonusAndArrear.
        totalEarnings.setText(String.valueOf(totalEarningEstimation));

        // PF
        String pfMarchStg = getIntent().getExtras().getString("pf_march");
        // PF follows the same pattern: March from the extras, the rest through readExtra, and
        // every value shown as received.
        String pfAprilStg = AmountDrawer.readExtra(this, "pf_april");
        String pfMayStg = AmountDrawer.readExtra(this, "pf_may");
        String pfJuneStg = AmountDrawer.readExtra(this, "pf_june");
        String pfJulyStg = AmountDrawer.readExtra(this, "pf_july");
        String pfAugStg = AmountDrawer.readExtra(this, "pf_aug");
        String pfSeptStg = AmountDrawer.readExtra(this, "pf_sept");
        String pfOctStg = AmountDrawer.readExtra(this, "pf_oct");
        String pfNovStg = AmountDrawer.readExtra(this, "pf_nov");
        String pfDecStg = AmountDrawer.readExtra(this, "pf_dec");
        String pfJanStg = AmountDrawer.readExtra(this, "pf_jan");
        String pfFebStg = AmountDrawer.readExtra(this, "pf_feb");

        pfMarch.setText(pfMarchStg);
        pfApril.setText(pfAprilStg);
        pfMay.setText(pfMayStg);
        pfJune.setText(pfJuneStg);
        pfJuly.setText(pfJulyStg);
        pfAugust.setText(pfAugStg);
        pfSeptember.setText(pfSeptStg);
        pfOctober.setText(pfOctStg);
        pfNovember.setText(pfNovStg);
        pfDecember.setText(pfDecStg);
        pfJanuary.setText(pfJanStg);
        pfFebruary.setText(pfFebStg);

        // The PF total is a float sum of the received strings and is independent of the per-month
        // deduction helpers.
        totalPf.setText(String.valueOf((Float.parseFloat(pfMarchStg) + Float.parseFloat(pfAprilStg) + Float.parseFloat(pfMayStg) + Float.parseFloat(pfJuneStg) + Float.parseFloat(pfJulyStg) + Float.parseFloat(pfAugStg) + Float.parseFloat(pfSeptStg) + Float.parseFloat(pfOctStg) + Float.parseFloat(pfNovStg) + Float.parseFloat(pfDecStg) + Float.parseFloat(pfJanStg) + Float.parseFloat(pfFebStg))));


        // Slab deduction based on the month's total earnings
        //Mar
        Float earningsMarch = totalEarningsMarch();
        // The slab is chosen from the month's earnings as just computed, so it already reflects
        // the HRA cap and the DA rounding.
        int slabValueMarch;
        // Bounds are strict. 40000 exactly falls to 150, 30000 gives 150, 12000 gives 110, 9000
        // gives 90, and 8500 or less gives 0.
        if(earningsMarch > 40000){
            slabValueMarch = 200;
        } else if (earningsMarch > 25000) {
            slabValueMarch = 150;
        } else if (earningsMarch > 15000) {
            slabValueMarch = 130;
        } else if (earningsMarch > 10000) {
            slabValueMarch = 110;
        } else if (earningsMarch > 8500) {
            slabValueMarch = 90;
        } else {
            // Earnings at or below 8500, including zero or negative, carry no slab deduction.
            slabValueMarch = 0;
        }
        slabMarch.setText(String.valueOf(slabValueMarch));
        //Apr
        Float earningsApril = totalEarningsApril();
        // Every month applies the identical table, so changing a threshold means editing all
        // twelve blocks.
        int slabValueApril;
        if(earningsApril > 40000){
            slabValueApril = 200;
        } else if (earningsApril > 25000) {
            slabValueApril = 150;
        } else if (earningsApril > 15000) {
            slabValueApril = 130;
        } else if (earningsApril > 10000) {
            slabValueApril = 110;
        } else if (earningsApril > 8500) {
            slabValueApril = 90;
        } else {
            slabValueApril = 0;
        }
        slabApril.setText(String.valueOf(slabValueApril));
        //May
        Float earningsMay = totalEarningsMay();
        int slabValueMay;
        if(earningsMay > 40000){
            slabValueMay = 200;
        } else if (earningsMay > 25000) {
            slabValueMay = 150;
        } else if (earningsMay > 15000) {
            slabValueMay = 130;
        } else if (earningsMay > 10000) {
            slabValueMay = 110;
        } else if (earningsMay > 8500) {
            slabValueMay = 90;
        } else {
            slabValueMay = 0;
        }
        slabMay.setText(String.valueOf(slabValueMay));
        //Jun
        Float earningsJune = totalEarningsJune();
        int slabValueJune;
        if(earningsJune > 40000){
            slabValueJune = 200;
        } else if (earningsJune > 25000) {
            slabValueJune = 150;
        } else if (earningsJune > 15000) {
            slabValueJune = 130;
        } else if (earningsJune > 10000) {
            slabValueJune = 110;
        } else if (earningsJune > 8500) {
            slabValueJune = 90;
        } else {
            slabValueJune = 0;
        }
        slabJune.setText(String.valueOf(slabValueJune));
        //July
        Float earningsJuly = totalEarningsJuly();
        int slabValueJuly;
        if(earningsJuly > 40000){
            slabValueJuly = 200;
        } else if (earningsJuly > 25000) {
            slabValueJuly = 150;
        } else if (earningsJuly > 15000) {
            slabValueJuly = 130;
        } else if (earningsJuly > 10000) {
            slabValueJuly = 110;
        } else if (earningsJuly > 8500) {
            slabValueJuly = 90;
        } else {
            slabValueJuly = 0;
        }
        slabJuly.setText(String.valueOf(slabValueJuly));
        //Aug
        Float earningsAugust = totalEarningsAugust();
        int slabValueAugust;
        if(earningsAugust > 40000){
            slabValueAugust = 200;
        } else if (earningsAugust > 25000) {
            slabValueAugust = 150;
        } else if (earningsAugust > 15000) {
            slabValueAugust = 130;
        } else if (earningsAugust > 10000) {
            slabValueAugust = 110;
        } else if (earningsAugust > 8500) {
            slabValueAugust = 90;
        } else {
            slabValueAugust = 0;
        }
        slabAugust.setText(String.valueOf(slabValueAugust));
        //September
        Float earningsSeptember = totalEarningsSeptember();
        int slabValueSeptember;
        if(earningsSeptember > 40000){
            slabValueSeptember = 200;
        } else if (earningsSeptember > 25000) {
            slabValueSeptember = 150;
        } else if (earningsSeptember > 15000) {
            slabValueSeptember = 130;
        } else if (earningsSeptember > 10000) {
            slabValueSeptember = 110;
        } else if (earningsSeptember > 8500) {
            slabValueSeptember = 90;
        } else {
            slabValueSeptember = 0;
        }
        slabSeptember.setText(String.valueOf(slabValueSeptember));
        //October
        Float earningsOctober = totalEarningsOctober();
        int slabValueOctober;
        if(earningsOctober > 40000){
            slabValueOctober = 200;
        } else if (earningsOctober > 25000) {
            slabValueOctober = 150;
        } else if (earningsOctober > 15000) {
            slabValueOctober = 130;
        } else if (earningsOctober > 10000) {
            slabValueOctober = 110;
        } else if (earningsOctober > 8500) {
            slabValueOctober = 90;
        } else {
            slabValueOctober = 0;
        }
        slabOctober.setText(String.valueOf(slabValueOctober));
        //November
        Float earningsNovember = totalEarningsNovember();
        int slabValueNovember;
        if(earningsNovember > 40000){
            slabValueNovember = 200;
        } else if (earningsNovember > 25000) {
            slabValueNovember = 150;
        } else if (earningsNovember > 15000) {
            slabValueNovember = 130;
        } else if (earningsNovember > 10000) {
            slabValueNovember = 110;
        } else if (earningsNovember > 8500) {
            slabValueNovember = 90;
        } else {
            slabValueNovember = 0;
        }
        slabNovember.setText(String.valueOf(slabValueNovember));
        //December
        Float earningsDecember = totalEarningsDecember();
        int slabValueDecember;
        if(earningsDecember > 40000){
            slabValueDecember = 200;
        } else if (earningsDecember > 25000) {
            slabValueDecember = 150;
        } else if (earningsDecember > 15000) {
            slabValueDecember = 130;
        } else if (earningsDecember > 10000) {
            slabValueDecember = 110;
        } else if (earningsDecember > 8500) {
            slabValueDecember = 90;
        } else {
            slabValueDecember = 0;
        }
        slabDecember.setText(String.valueOf(slabValueDecember));
        //January
        Float earningsJanuary = totalEarningsJanuary();
        int slabValueJanuary;
        if(earningsJanuary > 40000){
            slabValueJanuary = 200;
        } else if (earningsJanuary > 25000) {
            slabValueJanuary = 150;
        } else if (earningsJanuary > 15000) {
            slabValueJanuary = 130;
        } else if (earningsJanuary > 10000) {
            slabValueJanuary = 110;
        } else if (earningsJanuary > 8500) {
            slabValueJanuary = 90;
        } else {
            slabValueJanuary = 0;
        }
        slabJanuary.setText(String.valueOf(slabValueJanuary));
        //Feb
        Float earningsFebruary = totalEarningsFebruary();
        int slabValueFebruary;
        if(earningsFebruary > 40000){
            slabValueFebruary = 200;
        } else if (earningsFebruary > 25000) {
            slabValueFebruary = 150;
        } else if (earningsFebruary > 15000) {
            slabValueFebruary = 130;
        } else if (earningsFebruary > 10000) {
            slabValueFebruary = 110;
        } else if (earningsFebruary > 8500) {
            slabValueFebruary = 90;
        } else {
            slabValueFebruary = 0;
        }
        slabFebruary.setText(String.valueOf(slabValueFebruary));

        // Slabs are ints, so this total is an integer sum shown without a decimal. For example,
        // 200 in every month gives 2400.
        totalSlab.setText(String.valueOf(slabValueMarch + slabValueApril + slabValueMay + slabValueJune + slabValueJuly + slabValueAugust + slabValueSeptember + slabValueOctober + slabValueNovember + slabValueDecember + slabValueJanuary + slabValueFebruary));

        // ITAX
        String itaxMarchStg = getIntent().getExtras().getString("itax_march");
        // Income tax amounts are taken as given, never computed here; March again comes straight
        // from the extras.
        String itaxAprilStg = AmountDrawer.readExtra(this, "itax_april");
        String itaxMayStg = AmountDrawer.readExtra(this, "itax_may");
        String itaxJuneStg = AmountDrawer.readExtra(this, "itax_june");
        String itaxJulyStg = AmountDrawer.readExtra(this, "itax_july");
        String itaxAugStg = AmountDrawer.readExtra(this, "itax_aug");
        String itaxSeptStg = AmountDrawer.readExtra(this, "itax_sept");
        String itaxOctStg = AmountDrawer.readExtra(this, "itax_oct");
        String itaxNovStg = AmountDrawer.readExtra(this, "itax_nov");
        String itaxDecStg = AmountDrawer.readExtra(this, "itax_dec");
        String itaxJanStg = AmountDrawer.readExtra(this, "itax_jan");
        String itaxFebStg = AmountDrawer.readExtra(this, "itax_feb");

        itaxMarch.setText(itaxMarchStg);
        itaxApril.setText(itaxAprilStg);
        itaxMay.setText(itaxMayStg);
        itaxJune.setText(itaxJuneStg);
        itaxJuly.setText(itaxJulyStg);
        itaxAugust.setText(itaxAugStg);
        itaxSeptember.setText(itaxSeptStg);
        itaxOctober.setText(itaxOctStg);
        itaxNovember.setText(itaxNovStg);
        itaxDecember.setText(itaxDecStg);
        itaxJanuary.setText(itaxJanStg);
        itaxFebruary.setText(itaxFebStg);

        // The tax total is the float sum of the received strings, independent of the deduction
        // helpers.
        totalItax.setText(String.valueOf((Float.parseFloat(itaxMarchStg) + Float.parseFloat(itaxAprilStg) + Float.parseFloat(itaxMayStg) + Float.parseFloat(itaxJuneStg) + Float.parseFloat(itaxJulyStg) + Float.parseFloat(itaxAugStg) + Float.parseFloat(itaxSeptStg) + Float.parseFloat(itaxOctStg) + Float.parseFloat(itaxNovStg) + Float.parseFloat(itaxDecStg) + Float.parseFloat(itaxJanStg) + Float.parseFloat(itaxFebStg))));

        // Total Deductions estimation
        totalDeductionsMarch.setText(String.valueOf(totalDeductionsMarch()));
        // The deduction helpers read the PF, slab and tax views, so they must run after all three
        // are filled above.
        totalDeductionsApril.setText(String.valueOf(totalDeductionsApril()));
        totalDeductionsMay.setText(String.valueOf(totalDeductionsMay()));
        totalDeductionsJune.setText(String.valueOf(totalDeductionsJune()));
        totalDeductionsJuly.setText(String.valueOf(totalDeductionsJuly()));
        totalDeductionsAugust.setText(String.valueOf(totalDeductionsAugust()));
        totalDeductionsSeptember.setText(String.valueOf(totalDeductionsSeptember()));
        totalDeductionsOctober.setText(String.valueOf(totalDeductionsOctober()));
        totalDeductionsNovember.setText(String.valueOf(totalDeductionsNovember()));
        totalDeductionsDecember.setText(String.valueOf(totalDeductionsDecember()));
        totalDeductionsJanuary.setText(String.valueOf(totalDeductionsJanuary()));
        totalDeductionsFebruary.setText(String.valueOf(totalDeductionsFebruary()));

        // The yearly deductions are the sum of the twelve monthly deductions; unlike earnings,
        // nothing is added for bonus or arrear.
        Float totalDeductionEstimation = totalDeductionsMarch() + totalDeductionsApril() + totalDeductionsMay() + totalDeductionsJune() + totalDeductionsJuly() + totalDeductionsAugust() + totalDeductionsSeptember() + totalDeductionsOctober() + totalDeductionsNovember() + totalDeductionsDecember() + totalDeductionsJanuary() + totalDeductionsFebruary();

        totalDeductions.setText(String.valueOf(totalDeductionEstimation));

        totalDeductionsApril();
        totalDeductionsMay();
        totalDeductionsJune();
        totalDeductionsJuly();
        totalDeductionsAugust();
        totalDeductionsSeptember();
        totalDeductionsOctober();
        totalDeductionsNovember();
        totalDeductionsDecember();
        totalDeductionsJanuary();
        totalDeductionsFebruary();


        // Financial year Net Amount Calculation
        Float totalEarningMarch = AmountDrawer.readAmount(totalEarningsMarch);
        // Earnings come back from the gross view via AmountDrawer, and deductions are parsed
        // directly from the deduction view's text. Both views were filled from the helpers above,
        // so this must come after them.
        Float totalDeductionMarch = Float.parseFloat(totalDeductionsMarch.getText().toString());
        Float netAmountMarch = totalEarningMarch - totalDeductionMarch;
        netMarch.setText(String.valueOf(netAmountMarch));

        // For example, gross 52100 and deductions 3200 give a net of 48900.0 for the month.
        Float totalEarningApril = AmountDrawer.readAmount(totalEarningsApril);
        Float totalDeductionApril = Float.parseFloat(totalDeductionsApril.getText().toString());
        Float netAmountApril = totalEarningApril - totalDeductionApril;
        netApril.setText(String.valueOf(netAmountApril));

        // June is handled before May here, but each month only reads its own views, so the order
        // does not change any result.
        Float totalEarningJune = AmountDrawer.readAmount(totalEarningsJune);
        Float totalDeductionJune = Float.parseFloat(totalDeductionsJune.getText().toString());
        Float netAmountJune = totalEarningJune - totalDeductionJune;
        netJune.setText(String.valueOf(netAmountJune));

        Float totalEarningMay = AmountDrawer.readAmount(totalEarningsMay);
        Float totalDeductionMay = Float.parseFloat(totalDeductionsMay.getText().toString());
        Float netAmountMay = totalEarningMay - totalDeductionMay;
        netMay.setText(String.valueOf(netAmountMay));

        // July through February repeat the same read, subtract and display steps.
        Float totalEarningJuly = AmountDrawer.readAmount(totalEarningsJuly);
        Float totalDeductionJuly = Float.parseFloat(totalDeductionsJuly.getText().toString());
        Float netAmountJuly = totalEarningJuly - totalDeductionJuly;
        netJuly.setText(String.valueOf(netAmountJuly));

        Float totalEarningAug = AmountDrawer.readAmount(totalEarningsAugust);
        Float totalDeductionAug = Float.parseFloat(totalDeductionsAugust.getText().toString());
        Float netAmountAug = totalEarningAug - totalDeductionAug;
        netAugust.setText(String.valueOf(netAmountAug));

        Float totalEarningSept = AmountDrawer.readAmount(totalEarningsSeptember);
        Float totalDeductionSept = Float.parseFloat(totalDeductionsSeptember.getText().toString());
        Float netAmountSept = totalEarningSept - totalDeductionSept;
        netSeptember.setText(String.valueOf(netAmountSept));

        Float totalEarningOct = AmountDrawer.readAmount(totalEarningsOctober);
        Float totalDeductionOct = Float.parseFloat(totalDeductionsOctober.getText().toString());
        Float netAmountOct = totalEarningOct - totalDeductionOct;
        netOctober.setText(String.valueOf(netAmountOct));

        Float totalEarningNov = AmountDrawer.readAmount(totalEarningsNovember);
        Float totalDeductionNov = Float.parseFloat(totalDeductionsNovember.getText().toString());
        Float netAmountNov = totalEarningNov - totalDeductionNov;
        netNovember.setText(String.valueOf(netAmountNov));

        Float totalEarningDec = AmountDrawer.readAmount(totalEarningsDecember);
        Float totalDeductionDec = Float.parseFloat(totalDeductionsDecember.getText().toString());
        Float netAmountDec = totalEarningDec - totalDeductionDec;
        netDecember.setText(String.valueOf(netAmountDec));

        Float totalEarningJan = AmountDrawer.readAmount(totalEarningsJanuary);
        Float totalDeductionJan = Float.parseFloat(totalDeductionsJanuary.getText().toString());
        Float netAmountJan = totalEarningJan - totalDeductionJan;
        netJanuary.setText(String.valueOf(netAmountJan));

        Float totalEarningFeb = AmountDrawer.readAmount(totalEarningsFebruary);
        Float totalDeductionFeb = Float.parseFloat(totalDeductionsFebruary.getText().toString());
        Float netAmountFeb = totalEarningFeb - totalDeductionFeb;
        netFebruary.setText(String.valueOf(netAmountFeb));


        // Financial year wise NetPay Calculation
        Float totalNetAmount = totalEarningEstimation - totalDeductionEstimation;

        // The yearly net subtracts the yearly deductions from the yearly gross, which includes
        // bonus and arrear, so it is larger than the sum of the monthly nets by that amount.
        netTotal.setText(String.valueOf(totalNetAmount));

        // Button Section
        goToTaxButton.setOnClickListener(new ClickHandler(this, 3));

        // Both listeners get this activity, the year and the "f_Year" value, and differ only in
        // the last argument: 0 for save and 1 for share.
        savePdfButton.setOnClickListener(new StatementActionListener(this, year, nextYear, 0));
        sharePdfButton.setOnClickListener(new StatementActionListener(this, year, nextYear, 1));
    }


    /**
     * After the default back handling, this explicitly starts SalaryActivity and finishes this
     * screen, so the user lands on a new SalaryActivity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // finish is called after startActivity so this statement does not stay on the back stack.
        Intent intent = new Intent(StatementActivity.this, SalaryActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Only the home item gets custom handling; every other item goes straight to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow does the same as back: it starts SalaryActivity and finishes this screen.
        if (item.getItemId() == android.R.id.home) {

            Intent intent = new Intent(StatementActivity.this, SalaryActivity.class);
            startActivity(intent);
            finish();

        }
        // The superclass result is returned even after the home branch has run, so the return
        // value does not signal that the item was consumed here.
        return super.onOptionsItemSelected(item);
    }

    // Monthly earnings: basic + additional + DA + HRA + MA
    // Monthly deductions: PF + slab + income tax

    // March Month Calculation
    public final Float totalEarningsMarch() {
        // Chains AmountDrawer calls across March's basic, additional, DA, HRA and MA views, each
        // call taking the previous running value. It takes no other input, so it gives the current
        // total only after those views are filled.
        float basic = AmountDrawer.readAmount(basicMarch);
        float withAdd = AmountDrawer.addAmount(addMarch, basic);
        float withDa = AmountDrawer.addAmount(daMarch, withAdd);
        float withHra = AmountDrawer.addAmount(hraMarch, withDa);
        return AmountDrawer.addAmount(maMarch, withHra);
    }

    /**
     * Adds the March PF, slab and tax views in the same chained way. It must run after the slab is
     * chosen, or it uses whatever the slab view showed before.
     */
    public final Float totalDeductionsMarch() {
        float pf = AmountDrawer.readAmount(pfMarch);
        float withSlab = AmountDrawer.addAmount(slabMarch, pf);
        return AmountDrawer.addAmount(itaxMarch, withSlab);
    }

    // September Month Calculation
    public final Float totalEarningsSeptember() {
        // September uses the same five-view chain as March; its result feeds the slab table, the
        // gross view and the yearly gross.
        float basic = AmountDrawer.readAmount(basicSeptember);
        float withAdd = AmountDrawer.addAmount(addSeptember, basic);
        float withDa = AmountDrawer.addAmount(daSeptember, withAdd);
        float withHra = AmountDrawer.addAmount(hraSeptember, withDa);
        return AmountDrawer.addAmount(maSeptember, withHra);
    }

    /**
     * The September deductions chain PF, slab and tax and are read back from their view for the
     * net step.
     */
    public final Float totalDeductionsSeptember() {
        float pf = AmountDrawer.readAmount(pfSeptember);
        float withSlab = AmountDrawer.addAmount(slabSeptember, pf);
        return AmountDrawer.addAmount(itaxSeptember, withSlab);
    }


    // April Month Calculation
    public final Float totalEarningsApril() {
        // April's earnings include the HRA capped by the March-group spouse balance.
        float basic = AmountDrawer.readAmount(basicApril);
        float withAdd = AmountDrawer.addAmount(addApril, basic);
        float withDa = AmountDrawer.addAmount(daApril, withAdd);
        float withHra = AmountDrawer.addAmount(hraApril, withDa);
        return AmountDrawer.addAmount(maApril, withHra);
    }

    /**
     * April deductions feed both the deduction view and the yearly deduction total.
     */
    public final Float totalDeductionsApril() {
        float pf = AmountDrawer.readAmount(pfApril);
        float withSlab = AmountDrawer.addAmount(slabApril, pf);
        return AmountDrawer.addAmount(itaxApril, withSlab);
    }


    // May Month Calculation
    public final Float totalEarningsMay() {
        // May earnings use the DA computed in onCreate, the same DA that enters the 2024 arrear
        // difference.
        float basic = AmountDrawer.readAmount(basicMay);
        float withAdd = AmountDrawer.addAmount(addMay, basic);
        float withDa = AmountDrawer.addAmount(daMay, withAdd);
        float withHra = AmountDrawer.addAmount(hraMay, withDa);
        return AmountDrawer.addAmount(maMay, withHra);
    }

    /**
     * May deductions chain PF, slab and tax like every other month.
     */
    public final Float totalDeductionsMay() {
        float pf = AmountDrawer.readAmount(pfMay);
        float withSlab = AmountDrawer.addAmount(slabMay, pf);
        return AmountDrawer.addAmount(itaxMay, withSlab);
    }


    // June Month Calculation
    public final Float totalEarningsJune() {
        // June is the last month whose HRA is capped by the March spouse balance.
        float basic = AmountDrawer.readAmount(basicJune);
        float withAdd = AmountDrawer.addAmount(addJune, basic);
        float withDa = AmountDrawer.addAmount(daJune, withAdd);
        float withHra = AmountDrawer.addAmount(hraJune, withDa);
        return AmountDrawer.addAmount(maJune, withHra);
    }

    /**
     * June deductions follow the same chain.
     */
    public final Float totalDeductionsJune() {
        float pf = AmountDrawer.readAmount(pfJune);
        float withSlab = AmountDrawer.addAmount(slabJune, pf);
        return AmountDrawer.addAmount(itaxJune, withSlab);
    }


    // July Month Calculation
    public final Float totalEarningsJuly() {
        // July is the first month whose HRA is capped by the July spouse balance.
        float basic = AmountDrawer.readAmount(basicJuly);
        float withAdd = AmountDrawer.addAmount(addJuly, basic);
        float withDa = AmountDrawer.addAmount(daJuly, withAdd);
        float withHra = AmountDrawer.addAmount(hraJuly, withDa);
        return AmountDrawer.addAmount(maJuly, withHra);
    }

    /**
     * July deductions follow the same chain.
     */
    public final Float totalDeductionsJuly() {
        float pf = AmountDrawer.readAmount(pfJuly);
        float withSlab = AmountDrawer.addAmount(slabJuly, pf);
        return AmountDrawer.addAmount(itaxJuly, withSlab);
    }

    // August Month Calculation
    public final Float totalEarningsAugust() {
        // The August earnings chain reads the views bound from the august ids.
        float basic = AmountDrawer.readAmount(basicAugust);
        float withAdd = AmountDrawer.addAmount(addAugust, basic);
        float withDa = AmountDrawer.addAmount(daAugust, withAdd);
        float withHra = AmountDrawer.addAmount(hraAugust, withDa);
        return AmountDrawer.addAmount(maAugust, withHra);
    }

    /**
     * August deductions follow the same chain.
     */
    public final Float totalDeductionsAugust() {
        float pf = AmountDrawer.readAmount(pfAugust);
        float withSlab = AmountDrawer.addAmount(slabAugust, pf);
        return AmountDrawer.addAmount(itaxAugust, withSlab);
    }

    // October Month Calculation
    public final Float totalEarningsOctober() {
        // The October earnings chain matches the other months.
        float basic = AmountDrawer.readAmount(basicOctober);
        float withAdd = AmountDrawer.addAmount(addOctober, basic);
        float withDa = AmountDrawer.addAmount(daOctober, withAdd);
        float withHra = AmountDrawer.addAmount(hraOctober, withDa);
        return AmountDrawer.addAmount(maOctober, withHra);
    }

    /**
     * October deductions follow the same chain.
     */
    public final Float totalDeductionsOctober() {
        float pf = AmountDrawer.readAmount(pfOctober);
        float withSlab = AmountDrawer.addAmount(slabOctober, pf);
        return AmountDrawer.addAmount(itaxOctober, withSlab);
    }

    // November Month Calculation
    public final Float totalEarningsNovember() {
        // The November earnings chain matches the other months.
        float basic = AmountDrawer.readAmount(basicNovember);
        float withAdd = AmountDrawer.addAmount(addNovember, basic);
        float withDa = AmountDrawer.addAmount(daNovember, withAdd);
        float withHra = AmountDrawer.addAmount(hraNovember, withDa);
        return AmountDrawer.addAmount(maNovember, withHra);
    }

    /**
     * November deductions follow the same chain.
     */
    public final Float totalDeductionsNovember() {
        float pf = AmountDrawer.readAmount(pfNovember);
        float withSlab = AmountDrawer.addAmount(slabNovember, pf);
        return AmountDrawer.addAmount(itaxNovember, withSlab);
    }

    // December Month Calculation
    public final Float totalEarningsDecember() {
        // The December earnings chain matches the other months.
        float basic = AmountDrawer.readAmount(basicDecember);
        float withAdd = AmountDrawer.addAmount(addDecember, basic);
        float withDa = AmountDrawer.addAmount(daDecember, withAdd);
        float withHra = AmountDrawer.addAmount(hraDecember, withDa);
        return AmountDrawer.addAmount(maDecember, withHra);
    }

    /**
     * December deductions follow the same chain.
     */
    public final Float totalDeductionsDecember() {
        float pf = AmountDrawer.readAmount(pfDecember);
        float withSlab = AmountDrawer.addAmount(slabDecember, pf);
        return AmountDrawer.addAmount(itaxDecember, withSlab);
    }

    // Jan Month Calculation
    public final Float totalEarningsJanuary() {
        // January falls in the same statement year as the months before it and uses the July-group
        // HRA balance.
        float basic = AmountDrawer.readAmount(basicJanuary);
        float withAdd = AmountDrawer.addAmount(addJanuary, basic);
        float withDa = AmountDrawer.addAmount(daJanuary, withAdd);
        float withHra = AmountDrawer.addAmount(hraJanuary, withDa);
        return AmountDrawer.addAmount(maJanuary, withHra);
    }

    /**
     * January deductions follow the same chain.
     */
    public final Float totalDeductionsJanuary() {
        float pf = AmountDrawer.readAmount(pfJanuary);
        float withSlab = AmountDrawer.addAmount(slabJanuary, pf);
        return AmountDrawer.addAmount(itaxJanuary, withSlab);
    }

    // FEB Month Calculation
    public final Float totalEarningsFebruary() {
        // February closes the March-to-February sequence, and its HRA also uses the July balance.
        float basic = AmountDrawer.readAmount(basicFebruary);
        float withAdd = AmountDrawer.addAmount(addFebruary, basic);
        float withDa = AmountDrawer.addAmount(daFebruary, withAdd);
        float withHra = AmountDrawer.addAmount(hraFebruary, withDa);
        return AmountDrawer.addAmount(maFebruary, withHra);
    }

    /**
     * February deductions complete the twelve monthly values summed into the yearly deduction
     * total.
     */
    public final Float totalDeductionsFebruary() {
        float pf = AmountDrawer.readAmount(pfFebruary);
        float withSlab = AmountDrawer.addAmount(slabFebruary, pf);
        return AmountDrawer.addAmount(itaxFebruary, withSlab);
    }

}
