/*
 * Runs a twelve-month ledger screen, April to March, where the user types an opening balance, a
 * year and, for each month, deposits split at the 15th, withdrawals, rates and remarks. From these
 * the class builds its figures as strings. A month's lowest balance is its opening cell plus
 * deposits up to the 15th minus withdrawals, and its closing balance adds the deposits from the
 * 16th. The yearly grand total is the opening balance plus all deposits plus the summed interest
 * cells, and the final closing balance subtracts all withdrawals from it. onCreate binds every
 * view to a public field and passes this activity to the button listeners and text watchers.
 * onPause saves the account, year, opening balance and 24 deposit fields to the private
 * preferences file "myData", and onResume restores them only when every expected key is present,
 * including two keys that onPause does not write.
 */
package com.pelreza.essential;

import android.Manifest;
import util.AmountDrawer;


import insets.InsetsListener;

import androidx.appcompat.app.ActionBar;

import app.birthday.PdfActionListener;
import app.birthday.YearFontWatcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import androidx.core.view.ViewCompat;

import androidx.core.app.ActivityCompat;

/**
 * Every view reference is a public field, so objects handed this activity can reach them. All of
 * them are null until onCreate has bound them, so no computing method may run before that.
 */
public class GPFActivity extends AppCompatActivity {
    /**
     * Bound in onCreate to btn_save, btn_load, btn_new_yearGPF and btn_merque, in that order. The
     * layout IDs do not match the field names, so follow the mapping in onCreate when editing the
     * layout.
     */
    public Button calculateButton, clearButton, downloadPdfButton, sharePdfButton;
    /**
     * yearText feeds interestRate, and openingBalanceEdit feeds openingBalanceValue. Each of the
     * two also carries a YearFontWatcher, so any text change, including one made by onResume,
     * reaches that watcher.
     */
    public EditText officeNameEdit, employeeName, accountEdit, yearText, openingBalanceEdit;
    /**
     * Numbered fields run April as 1 through March as 12, matching months[1] to months[12]. For
     * example, monthsDeposited10 is bound to et_credit_jan.
     */
    public EditText monthsDeposited1, monthsDeposited2, monthsDeposited3, monthsDeposited4, monthsDeposited5,
            monthsDeposited6, monthsDeposited7, monthsDeposited8, monthsDeposited9, monthsDeposited10,
            monthsDeposited11, monthsDeposited12;
    public EditText depositChallan1, depositChallan2, depositChallan3, depositChallan4, depositChallan5,
            depositChallan6, depositChallan7, depositChallan8, depositChallan9, depositChallan10,
            depositChallan11, depositChallan12;
    /**
     * Of these rate fields, the code here reads only rate12, the March one, and only in
     * interestRate for years after 2024.
     */
    public EditText rate1, rate2, rate3, rate4, rate5, rate6, rate7, rate8, rate9, rate10,
            rate11, rate12;
    /**
     * Deposits made up to the 15th of each month. Each counts toward that month's lowest balance
     * and toward totalDeposits, and onPause and onResume carry them across pauses.
     */
    public EditText depositTill15Apr, depositTill15May, depositTill15Jun, depositTill15Jul, depositTill15Aug,
            depositTill15Sep, depositTill15Oct, depositTill15Nov, depositTill15Dec, depositTill15Jan,
            depositTill15Feb, depositTill15Mar;
    /**
     * Deposits made from the 16th on. They stay out of the lowest balance and are added only in
     * the closingBalance methods, so a late deposit raises a month's closing balance but not its
     * lowest balance.
     */
    public EditText depositFrom16Apr, depositFrom16May, depositFrom16Jun, depositFrom16Jul, depositFrom16Aug,
            depositFrom16Sep, depositFrom16Oct, depositFrom16Nov, depositFrom16Dec, depositFrom16Jan,
            depositFrom16Feb, depositFrom16Mar;
    /**
     * Withdrawals are subtracted twice over: per month in each lowestBalance method, and as the
     * yearly sum from totalWithdrawal in finalClosingBalance. onPause does not save them.
     */
    public EditText withdrawalApr, withdrawalMay, withdrawalJun, withdrawalJul, withdrawalAug, withdrawalSep,
            withdrawalOct, withdrawalNov, withdrawalDec, withdrawalJan, withdrawalFeb, withdrawalMar;
    public EditText withdrawalChallan1, withdrawalChallan2, withdrawalChallan3, withdrawalChallan4,
            withdrawalChallan5, withdrawalChallan6, withdrawalChallan7, withdrawalChallan8, withdrawalChallan9,
            withdrawalChallan10, withdrawalChallan11, withdrawalChallan12;
    public EditText remarks1, remarks2, remarks3, remarks4, remarks5, remarks6, remarks7, remarks8,
            remarks9, remarks10, remarks11, remarks12;
    /**
     * The month opening cells are TextViews, and this class only reads them, in the lowestBalance
     * methods. They must already show a number when those methods run, because an empty cell
     * counts as 0.
     */
    public TextView openingApr, openingMay, openingJun, openingJul, openingAug, openingSep, openingOct, openingNov,
            openingDec, openingJan, openingFeb, openingMar;
    public TextView closing1, closing2, closing3, closing4, closing5, closing6, closing7, closing8,
            closing9, closing10, closing11, closing12;
    /**
     * totalInterest sums whatever these cells display, so grandTotal includes interest only once
     * they have been filled.
     */
    public TextView interest1, interest2, interest3, interest4, interest5, interest6, interest7,
            interest8, interest9, interest10, interest11, interest12;
    public TextView lowest1, lowest2, lowest3, lowest4, lowest5,
            lowest6, lowest7, lowest8, lowest9, lowest10, lowest11,
            lowest12;
    /**
     * These yearly total cells are bound to IDs ending in _march, apart from grandTotalText, which
     * is bound to tv_total_april_march, and nextYearText, which is bound to tv_account_gpf_calc.
     */
    public TextView interestTotalText, openingTotalText, depositTotalText, withdrawTotalText, closingTotalText,
            grandTotalText, nextYearText;
    // The computed monthly cells and the six totals, shown by calculate and hidden by clear.
    public View resultLayout, summaryLayout;

    /**
     * Fourteen labels: a header at index 0, the months April through March at indexes 1 to 12, and
     * "Total" at 13. Index n lines up with the fields whose names end in n.
     */
    public final String[] months = {
            "Months", "April", "May", "June", "July", "August", "September", "October", "November", "December",
            "January", "February", "March", "Total"
    };

    /**
     * Sets up the screen, binds every view by ID and attaches the listeners. This must finish
     * before onResume writes into the fields, and the Android lifecycle guarantees that order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first, so that findViewById for the scroll root and for every
        // field below returns views rather than null.
        setContentView(R.layout.activity_gpf);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Passing false keeps the status-bar icons light, which suits a dark bar behind the
        // edge-to-edge content.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);
        View root = findViewById(R.id.scroll);
        InsetsListener insetsListener = new InsetsListener(6);
        // Window insets go to the scroll view through an InsetsListener built with 6. The class
        // itself does nothing more with insets.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        ActionBar actionBar = getSupportActionBar();
        // This throws NullPointerException when the activity's theme provides no action bar, which
        // stops onCreate before any view is bound.
        Objects.requireNonNull(actionBar);
        actionBar.show();
        // Shows the up arrow. Tapping it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Asks for write-storage permission with request code 0 on every creation. The class does
        // not override onRequestPermissionsResult, so it does not read the user's answer itself.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        // The IDs do not follow the field names; for example, calculate uses btn_save and clear
        // uses btn_load. Renaming an ID in the layout means changing the matching line here.
        this.calculateButton = findViewById(R.id.btn_save);
        this.clearButton = findViewById(R.id.btn_load);
        this.downloadPdfButton = findViewById(R.id.btn_new_yearGPF);
        this.sharePdfButton = findViewById(R.id.btn_merque);
        this.yearText = findViewById(R.id.et_year_gpf);
        // nextYearText is bound to tv_account_gpf_calc, a display cell, not to an input.
        this.nextYearText = findViewById(R.id.tv_account_gpf_calc);
        this.openingBalanceEdit = findViewById(R.id.et_open_balance_gpf);
        this.officeNameEdit = findViewById(R.id.et_officeName_gpf);
        this.employeeName = findViewById(R.id.et_name_gpc);
        this.accountEdit = findViewById(R.id.et_account_number_gpf);
        // Each group of twelve is bound in April-to-March order. Swapping two lines would silently
        // move a value into another month's arithmetic.
        this.monthsDeposited1 = findViewById(R.id.et_credit_april);
        this.monthsDeposited2 = findViewById(R.id.et_credit_may);
        this.monthsDeposited3 = findViewById(R.id.et_credit_june);
        this.monthsDeposited4 = findViewById(R.id.et_credit_july);
        this.monthsDeposited5 = findViewById(R.id.et_credit_aug);
        this.monthsDeposited6 = findViewById(R.id.et_credit_sept);
        this.monthsDeposited7 = findViewById(R.id.et_credit_oct);
        this.monthsDeposited8 = findViewById(R.id.et_credit_nov);
        this.monthsDeposited9 = findViewById(R.id.et_credit_dec);
        this.monthsDeposited10 = findViewById(R.id.et_credit_jan);
        this.monthsDeposited11 = findViewById(R.id.et_credit_feb);
        this.monthsDeposited12 = findViewById(R.id.et_credit_march);
        // The depositChallan fields are bound to et_balance_* IDs.
        this.depositChallan1 = findViewById(R.id.et_balance_april);
        this.depositChallan2 = findViewById(R.id.et_balance_may);
        this.depositChallan3 = findViewById(R.id.et_balance_june);
        this.depositChallan4 = findViewById(R.id.et_balance_july);
        this.depositChallan5 = findViewById(R.id.et_balance_aug);
        this.depositChallan6 = findViewById(R.id.et_balance_sept);
        this.depositChallan7 = findViewById(R.id.et_balance_oct);
        this.depositChallan8 = findViewById(R.id.et_balance_nov);
        this.depositChallan9 = findViewById(R.id.et_balance_dec);
        this.depositChallan10 = findViewById(R.id.et_balance_jan);
        this.depositChallan11 = findViewById(R.id.et_balance_feb);
        this.depositChallan12 = findViewById(R.id.et_balance_march);
        this.rate1 = findViewById(R.id.et_rate_april);
        this.rate2 = findViewById(R.id.et_rate_may);
        this.rate3 = findViewById(R.id.et_rate_june);
        this.rate4 = findViewById(R.id.et_rate_july);
        this.rate5 = findViewById(R.id.et_rate_aug);
        this.rate6 = findViewById(R.id.et_rate_sept);
        this.rate7 = findViewById(R.id.et_rate_oct);
        this.rate8 = findViewById(R.id.et_rate_nov);
        this.rate9 = findViewById(R.id.et_rate_dec);
        this.rate10 = findViewById(R.id.et_rate_jan);
        this.rate11 = findViewById(R.id.et_rate_feb);
        this.rate12 = findViewById(R.id.et_rate_march);
        // The opening cells read by the lowestBalance methods are bound here, one tv_opening_*
        // view for each month.
        this.openingApr = findViewById(R.id.tv_opening_april);
        this.openingMay = findViewById(R.id.tv_opening_may);
        this.openingJun = findViewById(R.id.tv_opening_june);
        this.openingJul = findViewById(R.id.tv_opening_july);
        this.openingAug = findViewById(R.id.tv_opening_aug);
        this.openingSep = findViewById(R.id.tv_opening_sept);
        this.openingOct = findViewById(R.id.tv_opening_oct);
        this.openingNov = findViewById(R.id.tv_opening_nov);
        this.openingDec = findViewById(R.id.tv_opening_dec);
        this.openingJan = findViewById(R.id.tv_opening_jan);
        this.openingFeb = findViewById(R.id.tv_opening_feb);
        this.openingMar = findViewById(R.id.tv_opening_march);
        // The deposit-up-to-the-15th fields are bound to et_deadstock_* IDs, and the
        // deposit-from-the-16th fields further down to et_subscription_* IDs.
        this.depositTill15Apr = findViewById(R.id.et_deadstock_april);
        this.depositTill15May = findViewById(R.id.et_deadstock_may);
        this.depositTill15Jun = findViewById(R.id.et_deadstock_june);
        this.depositTill15Jul = findViewById(R.id.et_deadstock_july);
        this.depositTill15Aug = findViewById(R.id.et_deadstock_aug);
        this.depositTill15Sep = findViewById(R.id.et_deadstock_sept);
        this.depositTill15Oct = findViewById(R.id.et_deadstock_oct);
        this.depositTill15Nov = findViewById(R.id.et_deadstock_nov);
        this.depositTill15Dec = findViewById(R.id.et_deadstock_dec);
        this.depositTill15Jan = findViewById(R.id.et_deadstock_jan);
        this.depositTill15Feb = findViewById(R.id.et_deadstock_feb);
        this.depositTill15Mar = findViewById(R.id.et_deadstock_march);
        this.depositFrom16Apr = findViewById(R.id.et_subscription_april);
        this.depositFrom16May = findViewById(R.id.et_subscription_may);
        this.depositFrom16Jun = findViewById(R.id.et_subscription_june);
        this.depositFrom16Jul = findViewById(R.id.et_subscription_july);
        this.depositFrom16Aug = findViewById(R.id.et_subscription_aug);
        this.depositFrom16Sep = findViewById(R.id.et_subscription_sept);
        this.depositFrom16Oct = findViewById(R.id.et_subscription_oct);
        this.depositFrom16Nov = findViewById(R.id.et_subscription_nov);
        this.depositFrom16Dec = findViewById(R.id.et_subscription_dec);
        this.depositFrom16Jan = findViewById(R.id.et_subscription_jan);
        this.depositFrom16Feb = findViewById(R.id.et_subscription_feb);
        this.depositFrom16Mar = findViewById(R.id.et_subscription_march);
        // Withdrawal fields are bound to et_recovery_* IDs, and the withdrawal challan fields
        // after them to et_fund_* IDs.
        this.withdrawalApr = findViewById(R.id.et_recovery_april);
        this.withdrawalMay = findViewById(R.id.et_recovery_may);
        this.withdrawalJun = findViewById(R.id.et_recovery_june);
        this.withdrawalJul = findViewById(R.id.et_recovery_july);
        this.withdrawalAug = findViewById(R.id.et_recovery_aug);
        this.withdrawalSep = findViewById(R.id.et_recovery_sept);
        this.withdrawalOct = findViewById(R.id.et_recovery_oct);
        this.withdrawalNov = findViewById(R.id.et_recovery_nov);
        this.withdrawalDec = findViewById(R.id.et_recovery_dec);
        this.withdrawalJan = findViewById(R.id.et_recovery_jan);
        this.withdrawalFeb = findViewById(R.id.et_recovery_feb);
        this.withdrawalMar = findViewById(R.id.et_recovery_march);
        this.withdrawalChallan1 = findViewById(R.id.et_fund_april);
        this.withdrawalChallan2 = findViewById(R.id.et_fund_may);
        this.withdrawalChallan3 = findViewById(R.id.et_fund_june);
        this.withdrawalChallan4 = findViewById(R.id.et_fund_july);
        this.withdrawalChallan5 = findViewById(R.id.et_fund_aug);
        this.withdrawalChallan6 = findViewById(R.id.et_fund_sept);
        this.withdrawalChallan7 = findViewById(R.id.et_fund_oct);
        this.withdrawalChallan8 = findViewById(R.id.et_fund_nov);
        this.withdrawalChallan9 = findViewById(R.id.et_fund_dec);
        this.withdrawalChallan10 = findViewById(R.id.et_fund_jan);
        this.withdrawalChallan11 = findViewById(R.id.et_fund_feb);
        this.withdrawalChallan12 = findViewById(R.id.et_fund_march);
        this.closing1 = findViewById(R.id.tv_closing_april);
        this.closing2 = findViewById(R.id.tv_closing_may);
        this.closing3 = findViewById(R.id.tv_closing_june);
        this.closing4 = findViewById(R.id.tv_closing_july);
        this.closing5 = findViewById(R.id.tv_closing_aug);
        this.closing6 = findViewById(R.id.tv_closing_sept);
        this.closing7 = findViewById(R.id.tv_closing_oct);
        this.closing8 = findViewById(R.id.tv_closing_nov);
        this.closing9 = findViewById(R.id.tv_closing_dec);
        this.closing10 = findViewById(R.id.tv_closing_jan);
        this.closing11 = findViewById(R.id.tv_closing_feb);
        this.closing12 = findViewById(R.id.tv_closing_march);
        // The interest cells summed by totalInterest are bound to tv_total_deadstock_* views.
        // Changing these IDs changes what grandTotal adds as interest.
        this.interest1 = findViewById(R.id.tv_total_deadstock_april);
        this.interest2 = findViewById(R.id.tv_total_deadstock_may);
        this.interest3 = findViewById(R.id.tv_total_deadstock_june);
        this.interest4 = findViewById(R.id.tv_total_deadstock_july);
        this.interest5 = findViewById(R.id.tv_total_deadstock_august);
        this.interest6 = findViewById(R.id.tv_total_deadstock_sept);
        this.interest7 = findViewById(R.id.tv_total_deadstock_october);
        this.interest8 = findViewById(R.id.tv_total_deadstock_nov);
        this.interest9 = findViewById(R.id.tv_total_deadstock_dec);
        this.interest10 = findViewById(R.id.tv_total_deadstock_jan);
        this.interest11 = findViewById(R.id.tv_total_deadstock_feb);
        this.interest12 = findViewById(R.id.tv_total_deadstock_march);
        // The lowest* fields are bound to tv_total_subscription_* views.
        this.lowest1 = findViewById(R.id.tv_total_subscription_april);
        this.lowest2 = findViewById(R.id.tv_total_subscription_may);
        this.lowest3 = findViewById(R.id.tv_total_subscription_june);
        this.lowest4 = findViewById(R.id.tv_total_subscription_july);
        this.lowest5 = findViewById(R.id.tv_total_subscription_august);
        this.lowest6 = findViewById(R.id.tv_total_subscription_sept);
        this.lowest7 = findViewById(R.id.tv_total_subscription_october);
        this.lowest8 = findViewById(R.id.tv_total_subscription_nov);
        this.lowest9 = findViewById(R.id.tv_total_subscription_dec);
        this.lowest10 = findViewById(R.id.tv_total_subscription_jan);
        this.lowest11 = findViewById(R.id.tv_total_subscription_feb);
        this.lowest12 = findViewById(R.id.tv_total_subscription_march);
        // The remarks fields are bound to et_refund_* IDs.
        this.remarks1 = findViewById(R.id.et_refund_april);
        this.remarks2 = findViewById(R.id.et_refund_may);
        this.remarks3 = findViewById(R.id.et_refund_june);
        this.remarks4 = findViewById(R.id.et_refund_july);
        this.remarks5 = findViewById(R.id.et_refund_aug);
        this.remarks6 = findViewById(R.id.et_refund_sept);
        this.remarks7 = findViewById(R.id.et_refund_oct);
        this.remarks8 = findViewById(R.id.et_refund_nov);
        this.remarks9 = findViewById(R.id.et_refund_dec);
        this.remarks10 = findViewById(R.id.et_refund_jan);
        this.remarks11 = findViewById(R.id.et_refund_feb);
        this.remarks12 = findViewById(R.id.et_refund_march);
        // openingTotalText is bound to tv_total_percent_march and closingTotalText to
        // tv_total_tax_march. Match by these IDs, not by the field names.
        this.interestTotalText = findViewById(R.id.tv_total_interest_march);
        this.openingTotalText = findViewById(R.id.tv_total_percent_march);
        this.depositTotalText = findViewById(R.id.tv_total_deposit_march);
        this.withdrawTotalText = findViewById(R.id.tv_total_withdraw_march);
        this.closingTotalText = findViewById(R.id.tv_total_tax_march);
        this.grandTotalText = findViewById(R.id.tv_total_april_march);
        // The two containers whose visibility the calculate and clear actions switch.
        this.resultLayout = findViewById(R.id.layout_gpf_result);
        this.summaryLayout = findViewById(R.id.layout_gpf_summary);
        // Each button gets a PdfActionListener that differs only by its number: 1 calculate, 2 clear, 3
        // download PDF, 0 share PDF. Changing a number changes which action the button gets.
        this.calculateButton.setOnClickListener(new PdfActionListener(this, 1));
        this.clearButton.setOnClickListener(new PdfActionListener(this, 2));
        // The two watchers differ only by their number: 0 for the year field and 1 for the opening
        // balance field. They are attached before onResume restores text, so a restore fires them.
        this.yearText.addTextChangedListener(new YearFontWatcher(this, 0));
        this.openingBalanceEdit.addTextChangedListener(new YearFontWatcher(this, 1));
        // Action 3 goes to the download button and action 0 to the share button, as in the mapping
        // noted above.
        this.downloadPdfButton.setOnClickListener(new PdfActionListener(this, 3));
        this.sharePdfButton.setOnClickListener(new PdfActionListener(this, 0));
    }

    /**
     * Saves the inputs to preferences each time the activity leaves the foreground. Only the
     * account number, year, opening balance and the 24 deposit fields are stored. Office, name,
     * rates, withdrawals, challans and remarks are not.
     */
    @Override
    public final void onPause() {
        // All values are read from the views before super.onPause runs, while the views still hold
        // the user's text.
        String accountNumber = this.accountEdit.getText().toString();
        String year = this.yearText.getText().toString();
        String openingBalanceText = this.openingBalanceEdit.getText().toString();
        String april15 = this.depositTill15Apr.getText().toString();
        String may15 = this.depositTill15May.getText().toString();
        String june15 = this.depositTill15Jun.getText().toString();
        String july15 = this.depositTill15Jul.getText().toString();
        String aug15 = this.depositTill15Aug.getText().toString();
        String sept15 = this.depositTill15Sep.getText().toString();
        String oct15 = this.depositTill15Oct.getText().toString();
        String nov15 = this.depositTill15Nov.getText().toString();
        String dec15 = this.depositTill15Dec.getText().toString();
        String jan15 = this.depositTill15Jan.getText().toString();
        String feb15 = this.depositTill15Feb.getText().toString();
        String march15 = this.depositTill15Mar.getText().toString();
        String april16 = this.depositFrom16Apr.getText().toString();
        String may16 = this.depositFrom16May.getText().toString();
        String june16 = this.depositFrom16Jun.getText().toString();
        String july16 = this.depositFrom16Jul.getText().toString();
        String aug16 = this.depositFrom16Aug.getText().toString();
        String sept16 = this.depositFrom16Sep.getText().toString();
        String oct16 = this.depositFrom16Oct.getText().toString();
        String nov16 = this.depositFrom16Nov.getText().toString();
        String dec16 = this.depositFrom16Dec.getText().toString();
        String jan16 = this.depositFrom16Jan.getText().toString();
        String feb16 = this.depositFrom16Feb.getText().toString();
        String march16 = this.depositFrom16Mar.getText().toString();
        // The file name and key names must match those read in onResume, or the restore check
        // fails.
        SharedPreferences.Editor editor = getSharedPreferences("myData", MODE_PRIVATE).edit();
        // Each key here must match a key tested and read in onResume. A rename on one side alone
        // makes the restore check fail, or leaves a field unrestored.
        editor.putString("AcKey", accountNumber);
        editor.putString("yearKey", year);
        editor.putString("obKey", openingBalanceText);
        editor.putString("deposit_15_key_april", april15);
        editor.putString("deposit_15_key_may", may15);
        editor.putString("deposit_15_key_june", june15);
        editor.putString("deposit_15_key_july", july15);
        editor.putString("deposit_15_key_aug", aug15);
        editor.putString("deposit_15_key_sept", sept15);
        editor.putString("deposit_15_key_oct", oct15);
        editor.putString("deposit_15_key_nov", nov15);
        editor.putString("deposit_15_key_dec", dec15);
        editor.putString("deposit_15_key_jan", jan15);
        editor.putString("deposit_15_key_feb", feb15);
        editor.putString("deposit_15_key_march", march15);
        editor.putString("deposit_16_key_april", april16);
        editor.putString("deposit_16_key_may", may16);
        editor.putString("deposit_16_key_june", june16);
        editor.putString("deposit_16_key_july", july16);
        editor.putString("deposit_16_key_aug", aug16);
        editor.putString("deposit_16_key_sept", sept16);
        editor.putString("deposit_16_key_oct", oct16);
        editor.putString("deposit_16_key_nov", nov16);
        editor.putString("deposit_16_key_dec", dec16);
        editor.putString("deposit_16_key_jan", jan16);
        editor.putString("deposit_16_key_feb", feb16);
        editor.putString("deposit_16_key_march", march16);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an onResume in the same process sees the new values right away.
        editor.apply();
        super.onPause();
    }

    /**
     * Refills the inputs from "myData" on every return to the foreground, including the first
     * start. It then calls super.onResume.
     */
    @Override
    public final void onResume() {
        SharedPreferences sharedPreferences = getSharedPreferences("myData", MODE_PRIVATE);
        // The restore runs only if all 29 keys exist. These include "officeKey" and "nameKey",
        // which onPause does not write, so the restore depends on those two keys having been
        // stored to this file. If any key is missing, nothing is restored and only the toast
        // appears.
        if (sharedPreferences.contains("officeKey")
                && sharedPreferences.contains("nameKey")
                && sharedPreferences.contains("AcKey")
                && sharedPreferences.contains("yearKey")
                && sharedPreferences.contains("obKey")
                && sharedPreferences.contains("deposit_15_key_april")
                && sharedPreferences.contains("deposit_15_key_may")
                && sharedPreferences.contains("deposit_15_key_june")
                && sharedPreferences.contains("deposit_15_key_july")
                && sharedPreferences.contains("deposit_15_key_aug")
                && sharedPreferences.contains("deposit_15_key_sept")
                && sharedPreferences.contains("deposit_15_key_oct")
                && sharedPreferences.contains("deposit_15_key_nov")
                && sharedPreferences.contains("deposit_15_key_dec")
                && sharedPreferences.contains("deposit_15_key_jan")
                && sharedPreferences.contains("deposit_15_key_feb")
                && sharedPreferences.contains("deposit_15_key_march")
                && sharedPreferences.contains("deposit_16_key_april")
                && sharedPreferences.contains("deposit_16_key_may")
                && sharedPreferences.contains("deposit_16_key_june")
                && sharedPreferences.contains("deposit_16_key_july")
                && sharedPreferences.contains("deposit_16_key_aug")
                && sharedPreferences.contains("deposit_16_key_sept")
                && sharedPreferences.contains("deposit_16_key_oct")
                && sharedPreferences.contains("deposit_16_key_nov")
                && sharedPreferences.contains("deposit_16_key_dec")
                && sharedPreferences.contains("deposit_16_key_jan")
                && sharedPreferences.contains("deposit_16_key_feb")
                && sharedPreferences.contains("deposit_16_key_march")) {
            // Office and name come only from the stored keys. Their fields are filled here but
            // never saved by onPause.
            String officeName = sharedPreferences.getString("officeKey", "Office Name not found");
            String name = sharedPreferences.getString("nameKey", "Name not found");
            String accountNumber = sharedPreferences.getString("AcKey", "A/C No not found");
            String year = sharedPreferences.getString("yearKey", "Year not found");
            String openingBalanceText = sharedPreferences.getString("obKey", "OB not found");
            String april15 = sharedPreferences.getString("deposit_15_key_april", "");
            String may15 = sharedPreferences.getString("deposit_15_key_may", "");
            String june15 = sharedPreferences.getString("deposit_15_key_june", "");
            String july15 = sharedPreferences.getString("deposit_15_key_july", "");
            String aug15 = sharedPreferences.getString("deposit_15_key_aug", "");
            String sept15 = sharedPreferences.getString("deposit_15_key_sept", "");
            String oct15 = sharedPreferences.getString("deposit_15_key_oct", "");
            String nov15 = sharedPreferences.getString("deposit_15_key_nov", "");
            String dec15 = sharedPreferences.getString("deposit_15_key_dec", "");
            String jan15 = sharedPreferences.getString("deposit_15_key_jan", "");
            String feb15 = sharedPreferences.getString("deposit_15_key_feb", "");
            String march15 = sharedPreferences.getString("deposit_15_key_march", "");
            String april16 = sharedPreferences.getString("deposit_16_key_april", "");
            String may16 = sharedPreferences.getString("deposit_16_key_may", "");
            String june16 = sharedPreferences.getString("deposit_16_key_june", "");
            String july16 = sharedPreferences.getString("deposit_16_key_july", "");
            String aug16 = sharedPreferences.getString("deposit_16_key_aug", "");
            String sept16 = sharedPreferences.getString("deposit_16_key_sept", "");
            String oct16 = sharedPreferences.getString("deposit_16_key_oct", "");
            String nov16 = sharedPreferences.getString("deposit_16_key_nov", "");
            String dec16 = sharedPreferences.getString("deposit_16_key_dec", "");
            String jan16 = sharedPreferences.getString("deposit_16_key_jan", "");
            String feb16 = sharedPreferences.getString("deposit_16_key_feb", "");
            String march16 = sharedPreferences.getString("deposit_16_key_march", "");
            // Each setText overwrites whatever the field showed. For yearText and
            // openingBalanceEdit, it also fires their YearFontWatcher, just as typing would.
            this.officeNameEdit.setText(officeName);
            this.employeeName.setText(name);
            this.accountEdit.setText(accountNumber);
            this.yearText.setText(year);
            this.openingBalanceEdit.setText(openingBalanceText);
            // A saved empty string restores as an empty field, which the summing methods count as
            // 0.
            this.depositTill15Apr.setText(april15);
            this.depositTill15May.setText(may15);
            this.depositTill15Jun.setText(june15);
            this.depositTill15Jul.setText(july15);
            this.depositTill15Aug.setText(aug15);
            this.depositTill15Sep.setText(sept15);
            this.depositTill15Oct.setText(oct15);
            this.depositTill15Nov.setText(nov15);
            this.depositTill15Dec.setText(dec15);
            this.depositTill15Jan.setText(jan15);
            this.depositTill15Feb.setText(feb15);
            this.depositTill15Mar.setText(march15);
            this.depositFrom16Apr.setText(april16);
            this.depositFrom16May.setText(may16);
            this.depositFrom16Jun.setText(june16);
            this.depositFrom16Jul.setText(july16);
            this.depositFrom16Aug.setText(aug16);
            this.depositFrom16Sep.setText(sept16);
            this.depositFrom16Oct.setText(oct16);
            this.depositFrom16Nov.setText(nov16);
            this.depositFrom16Dec.setText(dec16);
            this.depositFrom16Jan.setText(jan16);
            this.depositFrom16Feb.setText(feb16);
            this.depositFrom16Mar.setText(march16);
        } else {
            // Shown on every resume while any of the 29 keys is missing, including the first time
            // the screen opens.
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        }
        // super.onResume runs after the fields are filled, so they already hold the restored text
        // when the framework's resume steps run.
        super.onResume();
    }

    /**
     * Gives the opening balance as an unformatted number string for openingBalance to parse.
     */
    public final String openingBalanceValue() {
        // An empty field or a lone "." gives "0.0". Otherwise the parsed amount is
        // returned as String.valueOf, e.g. "1500.0". openingBalance reformats it to two decimals.
        return String.valueOf(!AmountDrawer.textEquals(this.openingBalanceEdit, "")
                && !AmountDrawer.textEquals(this.openingBalanceEdit, ".")
                && this.openingBalanceEdit.length() > 0 ?
                AmountDrawer.parseAmount(this.openingBalanceEdit) : 0.0D);
    }

    /**
     * Adds three two-decimal strings after parsing them back to doubles. For example, opening
     * "1000.00", deposits "500.00" and interest "12.34" give 1512.34, returned as "1512.34".
     */
    public final String grandTotal() {
        // Parsing depends on each string that String.format produces being readable by
        // Double.parseDouble. That holds when the default locale writes a dot as the decimal
        // separator.
        double total = Double.parseDouble(openingBalance()) + Double.parseDouble(totalDeposits()) +
                Double.parseDouble(totalInterest());
        return String.format("%.2f", total);
    }

    /**
     * Adds all 24 deposit fields, both the up-to-the-15th and from-the-16th sets. An empty field
     * adds 0, and other text goes to AmountDrawer.parseAmount as typed. Unlike
     * openingBalanceValue, a lone "." gets no special case.
     */
    public final String totalDeposits() {
        double total = (!AmountDrawer.textEquals(this.depositTill15Apr, "") && this.depositTill15Apr.length() > 0 ?
                AmountDrawer.parseAmount(this.depositTill15Apr) : 0.0D) + (AmountDrawer.textEquals(this.depositTill15May, "") || this.depositTill15May.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15May)) + (AmountDrawer.textEquals(this.depositTill15Jun, "") || this.depositTill15Jun.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Jun)) + (AmountDrawer.textEquals(this.depositTill15Jul, "") || this.depositTill15Jul.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Jul)) + (AmountDrawer.textEquals(this.depositTill15Aug, "") || this.depositTill15Aug.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Aug)) + (AmountDrawer.textEquals(this.depositTill15Sep, "") || this.depositTill15Sep.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Sep)) + (AmountDrawer.textEquals(this.depositTill15Oct, "") || this.depositTill15Oct.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Oct)) + (AmountDrawer.textEquals(this.depositTill15Nov, "") || this.depositTill15Nov.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Nov)) + (AmountDrawer.textEquals(this.depositTill15Dec, "") || this.depositTill15Dec.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Dec)) + (AmountDrawer.textEquals(this.depositTill15Jan, "") || this.depositTill15Jan.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Jan)) + (AmountDrawer.textEquals(this.depositTill15Feb, "") || this.depositTill15Feb.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Feb)) + (AmountDrawer.textEquals(this.depositTill15Mar, "") || this.depositTill15Mar.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositTill15Mar)) + (AmountDrawer.textEquals(this.depositFrom16Apr, "") || this.depositFrom16Apr.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Apr)) + (AmountDrawer.textEquals(this.depositFrom16May, "") || this.depositFrom16May.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16May)) + (AmountDrawer.textEquals(this.depositFrom16Jun, "") || this.depositFrom16Jun.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Jun)) + (AmountDrawer.textEquals(this.depositFrom16Jul, "") || this.depositFrom16Jul.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Jul)) + (AmountDrawer.textEquals(this.depositFrom16Aug, "") || this.depositFrom16Aug.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Aug)) + (AmountDrawer.textEquals(this.depositFrom16Sep, "") || this.depositFrom16Sep.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Sep)) + (AmountDrawer.textEquals(this.depositFrom16Oct, "") || this.depositFrom16Oct.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Oct)) + (AmountDrawer.textEquals(this.depositFrom16Nov, "") || this.depositFrom16Nov.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Nov)) + (AmountDrawer.textEquals(this.depositFrom16Dec, "") || this.depositFrom16Dec.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Dec)) + (AmountDrawer.textEquals(this.depositFrom16Jan, "") || this.depositFrom16Jan.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Jan)) + (AmountDrawer.textEquals(this.depositFrom16Feb, "") || this.depositFrom16Feb.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Feb)) + (AmountDrawer.textEquals(this.depositFrom16Mar, "") || this.depositFrom16Mar.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.depositFrom16Mar));

        // Rounds the sum to two decimals. For example, deposits of 100.5 and 200.25 give "300.75".
        return String.format("%.2f", total);
    }

    /** Sums the twelve deposits made up to the 15th, the ledger's first deposit column. */
    public final String totalDepositsTill15() {
        // Unlike totalDeposits, this goes through sumOf, which checks only for empty text and not
        // for length.
        return sumOf(depositTill15Apr, depositTill15May, depositTill15Jun, depositTill15Jul, depositTill15Aug,
                depositTill15Sep, depositTill15Oct, depositTill15Nov, depositTill15Dec, depositTill15Jan,
                depositTill15Feb, depositTill15Mar);
    }

    /** Sums the twelve deposits made from the 16th on, the ledger's second deposit column. */
    public final String totalDepositsFrom16() {
        // The sum over the from-the-16th column, formatted to two decimals by sumOf. It plus
        // totalDepositsTill15 equals totalDeposits.
        return sumOf(depositFrom16Apr, depositFrom16May, depositFrom16Jun, depositFrom16Jul, depositFrom16Aug,
                depositFrom16Sep, depositFrom16Oct, depositFrom16Nov, depositFrom16Dec, depositFrom16Jan,
                depositFrom16Feb, depositFrom16Mar);
    }

    /** Adds up the fields as totalDeposits does, empty ones counting as 0. */
    private static String sumOf(EditText... fields) {
        // The sum starts at 0, so a call with no fields returns "0.00".
        double total = 0.0D;
        for (EditText field : fields) {
            // An empty field adds 0. Any other text, even "." or spaces, is handed to
            // AmountDrawer.parseAmount unchanged.
            total += AmountDrawer.textEquals(field, "") ? 0.0D : AmountDrawer.parseAmount(field);
        }
        return String.format("%.2f", total);
    }

    /**
     * Sums the twelve interest display cells, empty ones counting as 0. The result tracks whatever
     * those cells currently show, so it changes only after they are refilled.
     */
    public final String totalInterest() {
        double total = (AmountDrawer.textEquals(this.interest1, "") || this.interest1.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest1)) + (AmountDrawer.textEquals(this.interest2, "") || this.interest2.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest2)) + (AmountDrawer.textEquals(this.interest3, "") || this.interest3.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest3)) + (AmountDrawer.textEquals(this.interest4, "") || this.interest4.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest4)) + (AmountDrawer.textEquals(this.interest5, "") || this.interest5.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest5)) + (AmountDrawer.textEquals(this.interest6, "") || this.interest6.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest6)) + (AmountDrawer.textEquals(this.interest7, "") || this.interest7.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest7)) + (AmountDrawer.textEquals(this.interest8, "") || this.interest8.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest8)) + (AmountDrawer.textEquals(this.interest9, "") || this.interest9.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest9)) + (AmountDrawer.textEquals(this.interest10, "") || this.interest10.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest10)) + (AmountDrawer.textEquals(this.interest11, "") || this.interest11.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest11)) + (AmountDrawer.textEquals(this.interest12, "") || this.interest12.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.interest12));
        // Returned with two decimals and parsed again by grandTotal.
        return String.format("%.2f", total);
    }

    /**
     * Turns openingBalanceValue's raw string into a two-decimal string. For example, "1500.0"
     * becomes "1500.00", and an empty field gives "0.00".
     */
    public final String openingBalance() {
        double total = Double.parseDouble(openingBalanceValue());
        return String.format("%.2f", total);
    }

    /**
     * Sums the twelve withdrawal fields, counting empty ones as 0, and returns two decimals. For
     * example, 200 and 50.5 give "250.50".
     */
    public final String totalWithdrawal() {
        double total = (AmountDrawer.textEquals(this.withdrawalApr, "") || this.withdrawalApr.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalApr)) + (AmountDrawer.textEquals(this.withdrawalMay, "") || this.withdrawalMay.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalMay)) + (AmountDrawer.textEquals(this.withdrawalJun, "") || this.withdrawalJun.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalJun)) + (AmountDrawer.textEquals(this.withdrawalJul, "") || this.withdrawalJul.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalJul)) + (AmountDrawer.textEquals(this.withdrawalAug, "") || this.withdrawalAug.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalAug)) + (AmountDrawer.textEquals(this.withdrawalSep, "") || this.withdrawalSep.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalSep)) + (AmountDrawer.textEquals(this.withdrawalOct, "") || this.withdrawalOct.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalOct)) + (AmountDrawer.textEquals(this.withdrawalNov, "") || this.withdrawalNov.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalNov)) + (AmountDrawer.textEquals(this.withdrawalDec, "") || this.withdrawalDec.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalDec)) + (AmountDrawer.textEquals(this.withdrawalJan, "") || this.withdrawalJan.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalJan)) + (AmountDrawer.textEquals(this.withdrawalFeb, "") || this.withdrawalFeb.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalFeb)) + (AmountDrawer.textEquals(this.withdrawalMar, "") || this.withdrawalMar.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.withdrawalMar));
        return String.format("%.2f", total);
    }

    /**
     * Subtracts total withdrawals from the grand total.
     */
    public final String finalClosingBalance() {
        double total = Double.parseDouble(grandTotal()) - Double.parseDouble(totalWithdrawal());
        // Rounds to a whole number. For example, 1512.34 minus 200.00 is 1312.34, returned as
        // "1312", and 1312.5 would give "1313" because Formatter rounds half up.
        return String.format("%.0f", total);
    }

    /**
     * April's closing balance is its lowest balance plus the deposit made from the 16th. For
     * example, a lowest balance of "8500.0" and a late deposit of 300 give "8800.00".
     */
    public final String closingBalance1() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Apr, "");
        double total = 0.0D;
        // The deposit is parsed outside the try, so only a failure to parse the lowest-balance
        // string is caught below.
        double deposit = !empty && this.depositFrom16Apr.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Apr) : 0.0D;
        try {
            // If the lowest-balance string cannot be parsed, the stack trace is printed and total
            // stays 0.0. The method then returns "0.00" and does not add the deposit.
            total = Double.parseDouble(lowestBalanceApril()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for August (month 5): August's lowest balance plus its deposit from the
     * 16th, in two decimals. Parse handling matches closingBalance1.
     */
    public final String closingBalance5() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Aug, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Aug.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Aug) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceAugust()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for December (month 9): December's lowest balance plus its from-the-16th
     * deposit. A lowest-balance parse failure yields "0.00".
     */
    public final String closingBalance9() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Dec, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Dec.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Dec) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceDecember()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for February (month 11): February's lowest balance plus its from-the-16th
     * deposit, formatted to two decimals.
     */
    public final String closingBalance11() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Feb, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Feb.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Feb) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceFebruary()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for January (month 10), built the same way from lowestBalanceJanuary and
     * depositFrom16Jan.
     */
    public final String closingBalance10() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Jan, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Jan.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Jan) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceJanuary()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for July (month 4), from lowestBalanceJuly plus depositFrom16Jul.
     */
    public final String closingBalance4() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Jul, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Jul.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Jul) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceJuly()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for June (month 3), from lowestBalanceJune plus depositFrom16Jun.
     */
    public final String closingBalance3() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Jun, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Jun.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Jun) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceJune()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for March (month 12), the last month of the year. It is built only from
     * March's own cells, not from finalClosingBalance.
     */
    public final String closingBalance12() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Mar, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Mar.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Mar) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceMarch()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for May (month 2), from lowestBalanceMay plus depositFrom16May.
     */
    public final String closingBalance2() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16May, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16May.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16May) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceMay()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for November (month 8), from lowestBalanceNovember plus depositFrom16Nov.
     */
    public final String closingBalance8() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Nov, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Nov.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Nov) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceNovember()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for October (month 7), from lowestBalanceOctober plus depositFrom16Oct.
     */
    public final String closingBalance7() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Oct, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Oct.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Oct) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceOctober()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    /**
     * Closing balance for September (month 6), from lowestBalanceSeptember plus depositFrom16Sep.
     */
    public final String closingBalance6() {
        boolean empty = AmountDrawer.textEquals(this.depositFrom16Sep, "");
        double total = 0.0D;
        double deposit = !empty && this.depositFrom16Sep.length() > 0 ?
                AmountDrawer.parseAmount(this.depositFrom16Sep) : 0.0D;
        try {
            total = Double.parseDouble(lowestBalanceSeptember()) + deposit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format("%.2f", total);
    }

    // Opening balance of the month plus deposits up to the 15th, minus withdrawals
    public final String lowestBalanceApril() {
        // Returns an unformatted String.valueOf result that can be negative. For example, opening
        // 10000, a deposit of 500 up to the 15th and a withdrawal of 2000 give "8500.0". Empty
        // inputs count as 0.
        return String.valueOf((AmountDrawer.textEquals(this.openingApr, "") || this.openingApr.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingApr)) +
                (AmountDrawer.textEquals(this.depositTill15Apr, "") || this.depositTill15Apr.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Apr)) - (AmountDrawer.textEquals(this.withdrawalApr, "") ||
                this.withdrawalApr.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalApr)));
    }

    /**
     * August's lowest balance: the August opening cell plus deposits up to the 15th minus the
     * August withdrawal. An empty field counts as 0, and the result is unformatted.
     */
    public final String lowestBalanceAugust() {
        return String.valueOf((AmountDrawer.textEquals(this.openingAug, "") || this.openingAug.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingAug)) +
                (AmountDrawer.textEquals(this.depositTill15Aug, "") || this.depositTill15Aug.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Aug)) - (AmountDrawer.textEquals(this.withdrawalAug, "") ||
                this.withdrawalAug.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalAug)));
    }

    /**
     * December's lowest balance, built like April's from openingDec, depositTill15Dec and
     * withdrawalDec.
     */
    public final String lowestBalanceDecember() {
        return String.valueOf((AmountDrawer.textEquals(this.openingDec, "") || this.openingDec.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingDec)) +
                (AmountDrawer.textEquals(this.depositTill15Dec, "") || this.depositTill15Dec.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Dec)) - (AmountDrawer.textEquals(this.withdrawalDec, "") ||
                this.withdrawalDec.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalDec)));
    }

    /**
     * February's lowest balance, from openingFeb plus depositTill15Feb minus withdrawalFeb.
     */
    public final String lowestBalanceFebruary() {
        return String.valueOf((AmountDrawer.textEquals(this.openingFeb, "") || this.openingFeb.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingFeb)) +
                (AmountDrawer.textEquals(this.depositTill15Feb, "") || this.depositTill15Feb.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Feb)) - (AmountDrawer.textEquals(this.withdrawalFeb, "") ||
                this.withdrawalFeb.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalFeb)));
    }

    /**
     * January's lowest balance, from openingJan plus depositTill15Jan minus withdrawalJan.
     */
    public final String lowestBalanceJanuary() {
        return String.valueOf((AmountDrawer.textEquals(this.openingJan, "") || this.openingJan.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingJan)) +
                (AmountDrawer.textEquals(this.depositTill15Jan, "") || this.depositTill15Jan.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Jan)) - (AmountDrawer.textEquals(this.withdrawalJan, "") ||
                this.withdrawalJan.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalJan)));
    }

    /**
     * July's lowest balance, from openingJul plus depositTill15Jul minus withdrawalJul.
     */
    public final String lowestBalanceJuly() {
        return String.valueOf((AmountDrawer.textEquals(this.openingJul, "") || this.openingJul.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingJul)) +
                (AmountDrawer.textEquals(this.depositTill15Jul, "") || this.depositTill15Jul.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Jul)) - (AmountDrawer.textEquals(this.withdrawalJul, "") ||
                this.withdrawalJul.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalJul)));
    }

    /**
     * June's lowest balance, from openingJun plus depositTill15Jun minus withdrawalJun.
     */
    public final String lowestBalanceJune() {
        return String.valueOf((AmountDrawer.textEquals(this.openingJun, "") || this.openingJun.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingJun)) +
                (AmountDrawer.textEquals(this.depositTill15Jun, "") || this.depositTill15Jun.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Jun)) - (AmountDrawer.textEquals(this.withdrawalJun, "") ||
                this.withdrawalJun.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalJun)));
    }

    /**
     * March's lowest balance, from openingMar plus depositTill15Mar minus withdrawalMar.
     * closingBalance12 adds March's late deposit to it.
     */
    public final String lowestBalanceMarch() {
        return String.valueOf((AmountDrawer.textEquals(this.openingMar, "") || this.openingMar.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingMar)) +
                (AmountDrawer.textEquals(this.depositTill15Mar, "") || this.depositTill15Mar.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Mar)) - (AmountDrawer.textEquals(this.withdrawalMar, "") ||
                this.withdrawalMar.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalMar)));
    }

    /**
     * May's lowest balance, from openingMay plus depositTill15May minus withdrawalMay.
     */
    public final String lowestBalanceMay() {
        return String.valueOf((AmountDrawer.textEquals(this.openingMay, "") || this.openingMay.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingMay)) +
                (AmountDrawer.textEquals(this.depositTill15May, "") || this.depositTill15May.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15May)) - (AmountDrawer.textEquals(this.withdrawalMay, "") ||
                this.withdrawalMay.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalMay)));
    }

    /**
     * November's lowest balance, from openingNov plus depositTill15Nov minus withdrawalNov.
     */
    public final String lowestBalanceNovember() {
        return String.valueOf((AmountDrawer.textEquals(this.openingNov, "") || this.openingNov.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingNov)) +
                (AmountDrawer.textEquals(this.depositTill15Nov, "") || this.depositTill15Nov.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Nov)) - (AmountDrawer.textEquals(this.withdrawalNov, "") ||
                this.withdrawalNov.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalNov)));
    }

    /**
     * October's lowest balance, from openingOct plus depositTill15Oct minus withdrawalOct.
     */
    public final String lowestBalanceOctober() {
        return String.valueOf((AmountDrawer.textEquals(this.openingOct, "") || this.openingOct.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingOct)) +
                (AmountDrawer.textEquals(this.depositTill15Oct, "") || this.depositTill15Oct.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Oct)) - (AmountDrawer.textEquals(this.withdrawalOct, "") ||
                this.withdrawalOct.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalOct)));
    }

    /**
     * September's lowest balance, from openingSep plus depositTill15Sep minus withdrawalSep.
     */
    public final String lowestBalanceSeptember() {
        return String.valueOf((AmountDrawer.textEquals(this.openingSep, "") || this.openingSep.length() <= 0 ?
                0.0D : AmountDrawer.parseAmount(this.openingSep)) +
                (AmountDrawer.textEquals(this.depositTill15Sep, "") || this.depositTill15Sep.length() <= 0 ?
                        0.0D : AmountDrawer.parseAmount(this.depositTill15Sep)) - (AmountDrawer.textEquals(this.withdrawalSep, "") ||
                this.withdrawalSep.length() <= 0 ? 0.0D : AmountDrawer.parseAmount(this.withdrawalSep)));
    }

    // Interest rate for the entered year; years after 2024 take the rate typed in the March rate field
    public static String interestRate(GPFActivity activity) {
        // An empty year field leaves year at 0, which no branch below matches, so the rate stays
        // 0.0.
        int year = 0;
        if (!AmountDrawer.textEquals(activity.yearText, "") && activity.yearText.length() > 0) {
            // The year text is turned into an int by AmountDrawer.getInt, then matched against the
            // fixed table below.
            year = AmountDrawer.getInt(activity.yearText);
        }
        // Stays 0.0 for any year before 1985, and for year 0.
        float rate = 0.0f;
        // Each branch covers an exact year or a list of years, so only the first match applies.
        // For example, "2012" gives 8.8 and "1990" gives 12.0.
        if (year == 1985) {
            rate = 10.5f;
        } else if (year == 1986 || year == 1987 || year == 1988 || year == 1989 || year == 1990 || year == 1991
                || year == 1992 || year == 1993 || year == 1994 || year == 1995 || year == 1996 || year == 1997
                || year == 1998 || year == 1999) {
            rate = 12.0f;
        } else if (year == 2000) {
            rate = 11.0f;
        } else if (year == 2001) {
            rate = 9.5f;
        } else if (year == 2002) {
            rate = 9.0f;
        } else if (year == 2003 || year == 2004 || year == 2005 || year == 2006 || year == 2007 || year == 2008
                || year == 2009 || year == 2010) {
            rate = 8.0f;
        } else if (year == 2011) {
            rate = 8.6f;
        } else if (year == 2012) {
            rate = 8.8f;
        } else if (year == 2013 || year == 2014 || year == 2015) {
            rate = 8.7f;
        } else if (year == 2016) {
            rate = 8.0f;
        } else if (year == 2017) {
            rate = 7.6f;
        } else if (year == 2018) {
            rate = 8.0f;
        } else if (year == 2019) {
            rate = 7.9f;
        } else if (year == 2020 || year == 2021 || year == 2022 || year == 2023 || year == 2024) {
            // Covers 2020 through 2024. Anything later depends on the March rate field.
            rate = 7.1f;
        } else if (year > 2024 && AmountDrawer.isEmpty(activity.rate12)) {
            rate = 0.0f;
        } else if (year > 2024) {
            // An empty March rate field gives 0.0 above; non-numeric text there throws
            // NumberFormatException out of this method. Only the March field is read, whatever
            // month is being computed.
            rate = Float.parseFloat(activity.rate12.getText().toString());
        }
        // Returns the rate through String.valueOf(float). For example, "2019" gives "7.9", "1984"
        // gives "0.0", and "2030" with "7.5" in the March field gives "7.5".
        return String.valueOf(rate);
    }

    /** @noinspection deprecation*/
    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity first. The lines after it still start
        // HomeActivity, and calling finish again has no further effect.
        super.onBackPressed();
        // Starts HomeActivity explicitly, so Back opens that screen whatever was below this one.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home. It opens HomeActivity and
        // closes this screen, as Back does.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
        // Even after handling the up arrow, the method returns the superclass result rather than
        // true.
        return super.onOptionsItemSelected(item);
    }

}
