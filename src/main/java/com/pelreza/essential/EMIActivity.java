/*
 * Loan EMI calculator: onCreate binds the three input fields, and showLoanPayments, whose View
 * parameter fits the android:onClick signature, validates them, computes the fixed monthly
 * instalment by the reducing-balance formula and shows it with the total repaid. Both result
 * layouts are revealed on each call, even when validation then stops it. Back and up return to
 * HomeActivity.
 */
package com.pelreza.essential;

import util.AmountDrawer;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;


public class EMIActivity extends AppCompatActivity {

    public LinearLayout llBaseLayout, llTotalPayments;
    public EditText etLoanAmount, etLoanInterestRate, etLoanMonths;
    public TextView tvEMI, tvTotalPayment;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.startActivity(new Intent(EMIActivity.this, HomeActivity.class));
        this.finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_m_i);
        EdgeToEdge.enable(this);

        Window w = getWindow();
        View decorView = getWindow().getDecorView();
        // Insets controller matching the running API level
        WindowCompat.getInsetsController(w, decorView).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.emiParent);
        InsetsListener insetsHandler = new InsetsListener(5);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        llBaseLayout = findViewById(R.id.llBaseLayout);
        llTotalPayments = findViewById(R.id.llTotalPayments);

        etLoanAmount = findViewById(R.id.etLoanAmount);
        etLoanInterestRate = findViewById(R.id.etLoanInterestRate);
        etLoanMonths = findViewById(R.id.etLoanMonths);

        tvEMI = findViewById(R.id.tvEMI);
        tvTotalPayment = findViewById(R.id.tvTotalPayment);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.startActivity(new Intent(EMIActivity.this, HomeActivity.class));
                this.finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    public void showLoanPayments(View view) {
        // Sends the Done editor action to each field before they are read, as if the user had
        // pressed Done on the keyboard.
        etLoanAmount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        etLoanInterestRate.onEditorAction(EditorInfo.IME_ACTION_DONE);
        etLoanMonths.onEditorAction(EditorInfo.IME_ACTION_DONE);

        llBaseLayout.setVisibility(View.VISIBLE);
        llTotalPayments.setVisibility(View.VISIBLE);

        // Checks run in field order and stop at the first failure; a field that passes has its
        // earlier error cleared, and later fields keep theirs.
        if (AmountDrawer.isEmpty(this.etLoanAmount)) {
            etLoanAmount.setError("Enter Loan Amount");
            return;
        }
        etLoanAmount.setError(null);
        if (AmountDrawer.isEmpty(this.etLoanInterestRate)) {
            etLoanInterestRate.setError("Enter Loan interest Rate");
            return;
        }
        etLoanInterestRate.setError(null);
        // Zero months is refused because the zero-rate case divides by the month count.
        if (AmountDrawer.isEmpty(this.etLoanMonths) || AmountDrawer.getInt(etLoanMonths) == 0) {
            etLoanMonths.setError("Enter No of Months");
            return;
        }
        etLoanMonths.setError(null);

        // Amount and months are read as whole numbers; only the rate goes through parseAmount.
        double loanAmt = AmountDrawer.getInt(etLoanAmount);
        double interestRate = AmountDrawer.parseAmount(etLoanInterestRate);
        double noMonths = AmountDrawer.getInt(etLoanMonths);

        // Annual percent becomes a monthly fraction: 12 / 1200 = 0.01. A rate of 0 gives 0, and
        // the next line then divides 0 by 0, so that case is paid in equal parts below.
        double ratepermonth = (interestRate / 1200);

        // Equal to P·r·(1+r)^n / ((1+r)^n − 1). Example: P 12000, rate 12 so r 0.01, n 12: 1.01^12
        // − 1 ≈ 0.126825, 0.01 / 0.126825 ≈ 0.078849, plus 0.01 gives 0.088849, times 12000 ≈
        // 1066.19.
        double emi = ((ratepermonth / (Math.pow(ratepermonth + 1, noMonths) - 1)) + ratepermonth) * loanAmt;
        // Example: 12000 over 12 months at 0 percent gives 1000 a month.
        if (ratepermonth == 0) {
            emi = loanAmt / noMonths;
        }

        // The pattern keeps at most two decimals and drops trailing zeros: 1066.1855 shows as
        // 1066.19 and 1000.0 as 1000.
        DecimalFormat df = new DecimalFormat("##.##");

        tvEMI.setText("₹ " + df.format(emi));
        // The total uses the unrounded EMI, so it can differ by a few paise from the shown EMI
        // times the months: 1066.1855 × 12 gives 12794.23, not 12794.28.
        tvTotalPayment.setText("₹ " + df.format(emi * noMonths));

    }
}
