/*
 * Handles both buttons of the deposit screen. With action 0 it reads the entered amount and the
 * spinner position, then compounds fifteen deposits of that amount using fifteen consecutive rows
 * of the fragment's rates list. It writes the maturity amount, total deposit and total interest
 * into the fragment's text views. Any other action clears the input, resets the spinner and hides
 * the result card. All state lives on the FixedDepositFragment passed in, whose onCreateView must
 * have run first so its views and rates list are filled.
 */
package app.deposit;

import util.AmountDrawer;

import android.view.View;

import java.util.HashMap;

public final class CalculateClickListener implements View.OnClickListener
{
    /**
     * Only 0 selects the calculation; the switch sends every other value, including the 1 used for
     * the reset button, to the reset branch.
     */
    public final int action;

    /**
     * Owner of every view and value this listener reads or writes; the same fragment can be shared
     * by several listeners.
     */
    public final FixedDepositFragment fragment;

    public CalculateClickListener(FixedDepositFragment fixedDepositFragment, int action)
    {
        this.action=action;
        this.fragment=fixedDepositFragment;
    }

    @Override
    public final void onClick(View view)
    {

        FixedDepositFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // On empty input only the error is shown; nothing is recomputed from the
                // principal stored last (0.0 before any entry), and the card's visibility is left
                // as it was.
                if (fragment.amountInput.getText().length()==0) {
                    fragment.amountInput.setError(" Please enter deposit amount");
                    return;
                } else {
                    // Kept on the fragment rather than in a local, so the value survives until the
                    // next click; every later step reads it from there.
                    fragment.principal = AmountDrawer.parseAmount(fragment.amountInput);
                    fragment.resultCard.setVisibility(View.VISIBLE);
                }
                // The spinner position is used directly as the first index into rates, and
                // fourteen more rows after it are read. The spinner labels and the rates rows must
                // therefore start at the same period in the same order, or the figures shift to
                // the wrong rates.
                int selectedPosition = fragment.yearSpinner.getSelectedItemPosition();
                HashMap entry1 = (HashMap) fragment.rates.get(selectedPosition);
                // Rates are percent strings, divided by 100 below; a malformed string makes
                // Double.parseDouble throw NumberFormatException, and a non-String value fails the
                // cast.
                double rate1 = Double.parseDouble((String)entry1.get("intRate"));
                HashMap entry2 = (HashMap) fragment.rates.get(selectedPosition+1);
                double rate2 = Double.parseDouble((String)entry2.get("intRate"));
                HashMap entry3 = (HashMap) fragment.rates.get(selectedPosition+2);
                double rate3 = Double.parseDouble((String)entry3.get("intRate"));
                HashMap entry4 = (HashMap) fragment.rates.get(selectedPosition+3);
                double rate4 = Double.parseDouble((String)entry4.get("intRate"));
                HashMap entry5 = (HashMap) fragment.rates.get(selectedPosition+4);
                double rate5 = Double.parseDouble((String)entry5.get("intRate"));
                HashMap entry6 = (HashMap) fragment.rates.get(selectedPosition+5);
                double rate6 = Double.parseDouble((String)entry6.get("intRate"));
                HashMap entry7 = (HashMap) fragment.rates.get(selectedPosition+6);
                double rate7 = Double.parseDouble((String)entry7.get("intRate"));
                HashMap entry8 = (HashMap) fragment.rates.get(selectedPosition+7);
                double rate8 = Double.parseDouble((String)entry8.get("intRate"));
                HashMap entry9 = (HashMap) fragment.rates.get(selectedPosition+8);
                double rate9 = Double.parseDouble((String)entry9.get("intRate"));
                HashMap entry10 = (HashMap) fragment.rates.get(selectedPosition+9);
                double rate10 = Double.parseDouble((String)entry10.get("intRate"));
                HashMap entry11 = (HashMap) fragment.rates.get(selectedPosition+10);
                double rate11 = Double.parseDouble((String)entry11.get("intRate"));
                HashMap entry12 = (HashMap) fragment.rates.get(selectedPosition+11);
                double rate12 = Double.parseDouble((String)entry12.get("intRate"));
                HashMap entry13 = (HashMap) fragment.rates.get(selectedPosition+12);
                double rate13 = Double.parseDouble((String)entry13.get("intRate"));
                HashMap entry14 = (HashMap) fragment.rates.get(selectedPosition+13);
                double rate14 = Double.parseDouble((String)entry14.get("intRate"));
                HashMap entry15 = (HashMap) fragment.rates.get(selectedPosition+14);
                double rate15 = Double.parseDouble((String)entry15.get("intRate"));


                // Each step adds a fresh principal to the running balance, charges that step's
                // rate on the sum, and makes the new balance old balance + principal + interest.
                // The first step starts from a zero balance. Each interest must be computed before
                // maturityAmount is overwritten. Example with principal 1000 and every rate 10:
                // interest1 = 100, balance 1100; interest2 = (1100+1000)*10/100 = 210, balance
                // 2310; interest3 = 331, balance 3641.
                double interest1 = (fragment.principal + 0) * rate1 / 100;
                double maturityAmount = fragment.principal + 0 + interest1;
                double interest2 = (maturityAmount + fragment.principal) * rate2 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest2;
                double interest3 = (maturityAmount + fragment.principal) * rate3 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest3;
                double interest4 = (maturityAmount + fragment.principal) * rate4 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest4;
                double interest5 = (maturityAmount + fragment.principal) * rate5 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest5;
                double interest6 = (maturityAmount + fragment.principal) * rate6 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest6;
                double interest7 = (maturityAmount + fragment.principal) * rate7 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest7;
                double interest8 = (maturityAmount + fragment.principal) * rate8 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest8;
                double interest9 = (maturityAmount + fragment.principal) * rate9 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest9;
                double interest10 = (maturityAmount + fragment.principal) * rate10 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest10;
                double interest11 = (maturityAmount + fragment.principal) * rate11 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest11;
                double interest12 = (maturityAmount + fragment.principal) * rate12 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest12;
                double interest13 = (maturityAmount + fragment.principal) * rate13 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest13;
                double interest14 = (maturityAmount + fragment.principal) * rate14 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest14;
                double interest15 = (maturityAmount + fragment.principal) * rate15 / 100;
                maturityAmount = maturityAmount + fragment.principal + interest15;
                // %.2f rounds to two decimals and follows the device's default locale, so the
                // decimal separator may be a comma.
                String maturityAmountFormatted = String.format("%.2f", maturityAmount);
                // Counts fifteen equal deposits regardless of rates; principal 1000 shows
                // 15000.00.
                String totalDepositFormatted = String.format("%.2f", fragment.principal * 15);
                // Up to rounding, this sum equals maturityAmount minus fifteen times the
                // principal, since every step adds exactly one principal plus its interest.
                String totalInterestFormatted =
                        String.format("%.2f", interest1 + interest2 +interest3 + interest4 + interest5 + interest6 + interest7 + interest8 + interest9 + interest10 + interest11 + interest12 + interest13+ interest14 + interest15);

                fragment.maturityAmountView.setText("₹ " + maturityAmountFormatted);
                fragment.totalDepositView.setText("₹ " + totalDepositFormatted);
                fragment.totalInterestView.setText("₹ " + totalInterestFormatted);

                return;

            default :
                //reset
                fragment.yearSpinner.setSelection(0); // Reset to first item in the spinner
                fragment.amountInput.setText(""); // Clear the amount input field
                // Only the card is hidden; the three result views keep their last text and
                // principal keeps its last value until the next successful calculation.
                fragment.resultCard.setVisibility(View.GONE);
                return;
        }
    }
}
