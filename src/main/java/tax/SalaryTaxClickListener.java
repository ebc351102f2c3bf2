/*
 * Resets or calculates the salaried tax screen of SalaryTaxFragment, picking the branch by the
 * action code given at construction. The calculation reads four salary components and a deduction
 * from the fragment's inputs and subtracts the deduction from their sum. It then applies six
 * cumulative slabs, a full rebate up to 1200000, marginal relief above it, a surcharge chosen by
 * income and a 4% cess. Every figure is written back into the fragment's result views.
 */
package tax;

import util.AmountDrawer;

import android.view.View;

public final class SalaryTaxClickListener implements View.OnClickListener {
    public final int action;
    public final SalaryTaxFragment fragment;

    public SalaryTaxClickListener(SalaryTaxFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SalaryTaxFragment fragment = this.fragment;
        switch (action) {
            // Reset clears the four salary inputs and hides the result card but leaves
            // deductionInput as it is, so a pre-filled or edited deduction survives a reset.
            case 0:
                fragment.basicInput.setText("");
                fragment.daInput.setText("");
                fragment.hraInput.setText("");
                fragment.otherAllowanceInput.setText("");
                fragment.resultCard.setVisibility(View.GONE);
                return;
            default:
                // Any non-zero action lands here; the card is shown before any input is read.
                fragment.resultCard.setVisibility(View.VISIBLE);

                double basic;
                // An empty field becomes 0 and gets "0" written back, so the screen matches the
                // figures used and the next click parses "0".
                if(!AmountDrawer.textEquals(fragment.basicInput,"") && fragment.basicInput.length() > 0){
                    basic = AmountDrawer.parseAmount(fragment.basicInput);
                }else{
                    basic = 0;
                    fragment.basicInput.setText("0");
                }
                
                double da;
                if(!AmountDrawer.textEquals(fragment.daInput,"") && fragment.daInput.length() > 0){
                    da = AmountDrawer.parseAmount(fragment.daInput);
                }else{
                    da = 0;
                    fragment.daInput.setText("0");
                }
                
                double hra;
                if(!AmountDrawer.textEquals(fragment.hraInput,"") && fragment.hraInput.length() > 0){
                    hra = AmountDrawer.parseAmount(fragment.hraInput);
                }else{
                    hra = 0;
                    fragment.hraInput.setText("0");
                }
                
                double otherAllowance;
                if(!AmountDrawer.textEquals(fragment.otherAllowanceInput,"") && fragment.otherAllowanceInput.length() > 0){
                    otherAllowance = AmountDrawer.parseAmount(fragment.otherAllowanceInput);
                }else{
                    otherAllowance = 0;
                    fragment.otherAllowanceInput.setText("0");
                }
                
                double deduction;
                if(!AmountDrawer.textEquals(fragment.deductionInput,"") && fragment.deductionInput.length() > 0){
                    // Unlike the four fields above, this one is parsed with Double.parseDouble on
                    // the raw text, which throws NumberFormatException for text it cannot read,
                    // such as "75,000".
                    deduction = Double.parseDouble(fragment.deductionInput.getText().toString());
                }else{
                    deduction = 0;
                    fragment.deductionInput.setText("0");
                }

                // --- Calculation Logic (Tax Calculation Formula) ---
                // 1. Gross Salary Logic
                double standardDeduction = deduction;
                double totalIncome = basic + da + hra + otherAllowance;
                // The result is floored at zero, so a total below the deduction gives 0 taxable income,
                // never a negative one.
                double taxableIncome = Math.max(0.0, totalIncome - standardDeduction);

                // 2. Slab Calculation
                double tax = 0.0;

                // 4 Lakh - 8 Lakh
                if (taxableIncome > 400000) {
                    // Cumulative slabs, each capped at its band width times its rate (400000 × 5%
                    // = 20000, and so on). Example: 1000000 gives 20000 + 200000 × 10% = 40000.
                    tax += Math.min((taxableIncome - 400000) * 0.05, 20000);
                }
                // 8 Lakh - 12 Lakh
                if (taxableIncome > 800000) {
                    tax += Math.min((taxableIncome - 800000) * 0.10, 40000);
                }
                // 12 Lakh - 16 Lakh
                if (taxableIncome > 1200000) {
                    tax += Math.min((taxableIncome - 1200000) * 0.15, 60000);
                }
                // 16 Lakh - 20 Lakh
                if (taxableIncome > 1600000) {
                    tax += Math.min((taxableIncome - 1600000) * 0.20, 80000);
                }
                // 20 Lakh - 24 Lakh
                if (taxableIncome > 2000000) {
                    tax += Math.min((taxableIncome - 2000000) * 0.25, 100000);
                }
                // Above 24 Lakh
                if (taxableIncome > 2400000) {
                    tax += (taxableIncome - 2400000) * 0.30;
                }

                // 3. Rebate 87A Logic
                double rebate87A = 0.0;
                // The whole tax is rebated up to 1200000; at exactly 1200000 the slabs give 20000
                // + 40000 = 60000, which is rebated in full, so taxAfterRebate is 0.
                if (taxableIncome <= 1200000 && tax <= 60000) {
                    rebate87A = tax;
                }

                double taxAfterRebate = tax - rebate87A;
                taxAfterRebate = Math.max(0.0, taxAfterRebate);

                // Marginal relief: the part of the tax exceeding the income above 12 Lakh
                double marginalRelief = 0.0;
                // Limits the tax above 1200000 to the income above it. Example: 1210000 gives tax
                // 61500, aboveLimit 10000, difference 51500, so netTax is 61500 − 51500 = 10000;
                // Math.round makes the relief a whole number.
                double aboveLimit = taxableIncome - 1200000;
                if (aboveLimit > 0 && taxableIncome > 1200000) {
                    double difference = tax - aboveLimit;
                    if (difference > 0) {
                        marginalRelief = Math.round(difference);
                    }
                }

                double netTax = taxAfterRebate - marginalRelief;

                // Kept non-negative before surcharge and cess multiply it.
                if (netTax < 0) netTax = 0;

                // 4. Surcharges Logic
                double surcharge = 0.0;
                // Bands are chosen by taxableIncome but applied to netTax; each upper bound is
                // exclusive, so exactly 10000000 takes 15%.
                if (taxableIncome >= 5000000 && taxableIncome < 10000000) {
                    surcharge = netTax * 0.10;
                } else if (taxableIncome >= 10000000 && taxableIncome < 20000000) {
                    surcharge = netTax * 0.15;
                } else if (taxableIncome >= 20000000 && taxableIncome < 50000000) {
                    surcharge = netTax * 0.25;
                } else if (taxableIncome >= 50000000) {
                    surcharge = netTax * 0.37;
                }

                double totalTaxWithSurcharge = netTax + surcharge;

                // 5. Cess Logic
                double cess = totalTaxWithSurcharge * 0.04;

                // Final
                double finalTaxPayable = totalTaxWithSurcharge + cess;

                // Round off final tax
                int totalTaxRounded = (int) Math.round(finalTaxPayable);

                // Formatting for display
                String taxableIncomeStr = String.format("%.2f", taxableIncome);
                String grossTaxStr = String.format("%.2f", tax);
                String rebateStr = String.format("%.2f", rebate87A);
                String marginalReliefStr = String.format("%.2f", marginalRelief);
                String surchargeStr = String.format("%.2f", surcharge);
                String cessStr = String.format("%.2f", cess);

                // 6. UI Update
                fragment.taxableIncomeView.setText(taxableIncomeStr);
                fragment.grossTaxView.setText(grossTaxStr);
                fragment.rebateView.setText(rebateStr);
                fragment.marginalReliefView.setText(marginalReliefStr);
                fragment.surchargeView.setText(surchargeStr);
                fragment.educationCessView.setText(cessStr);
                fragment.totalTaxView.setText(String.valueOf(totalTaxRounded));
                break;
        }
    }
}
