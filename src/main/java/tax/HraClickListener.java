package tax;

import util.AmountDrawer;

import android.content.Intent;
import android.view.View;

import com.pelreza.essential.HraActivity;

/**
 * Handler for the HRA screen buttons. Action 0 opens HraActivity, action 1 clears the inputs, and
 * any other value calculates.
 */
public final class HraClickListener implements View.OnClickListener {
    public final int action;
    public final HraFragment fragment;

    public HraClickListener(HraFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HraFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intent intent = new Intent(fragment.getContext(), HraActivity.class);
                // These extra keys are the contract with the receiving activity. Renaming one side
                // alone loses the value.
                intent.putExtra("gross_basic_for_tax",fragment.grossBasic);
                intent.putExtra("gross_da_for_tax",fragment.grossDa);
                intent.putExtra("gross_hra_for_tax",fragment.grossHra);
                // Starting an activity needs an attached host. A detached fragment fails at once
                // with IllegalStateException instead of a null dereference.
                fragment.startActivity(intent);
                return;
            case 1:

                //field clear
                fragment.rentPaidInput.setText("");
                fragment.da1Input.setText("");
                fragment.da2Input.setText("");
                fragment.da3Input.setText("");

                fragment.ra1Input.setText("");
                fragment.ra2Input.setText("");
                fragment.ra3Input.setText("");
                fragment.standardDeductionInput.setText("");
                fragment.mediCalInput.setText("");
                fragment.go1Input.setText("");
                fragment.go2Input.setText("");
                fragment.go3Input.setText("");
                fragment.saving1Input.setText("");
                fragment.saving2Input.setText("");
                fragment.saving3Input.setText("");
                fragment.saving4Input.setText("");

                fragment.saving5Input.setText("");
                fragment.saving6Input.setText("");
                fragment.childrenEducationInput.setText("");
                fragment.juse1Input.setText("");
                fragment.juse2Input.setText("");
                fragment.juse3Input.setText("");
                fragment.juse4Input.setText("");
                fragment.juse5Input.setText("");
                fragment.superAnu1Input.setText("");
                fragment.pf1Input.setText("");

                fragment.pf2Input.setText("");
                fragment.pf3Input.setText("");
                fragment.pf4Input.setText("");
                fragment.pf5Input.setText("");
                fragment.pf6Input.setText("");
                fragment.lh1Input.setText("");
                fragment.lh2Input.setText("");
                fragment.lh3Input.setText("");
                fragment.lh4Input.setText("");
                return;
            default:
                // Results are made visible before the fields are parsed.
                fragment.resultView.setVisibility(View.VISIBLE);

                double rentPaid;
                // Every field follows the same rule: empty means 0, and "0" is written back so the
                // form shows what was used.
                if (!AmountDrawer.textEquals(fragment.rentPaidInput, "") && fragment.rentPaidInput.length() > 0) {
                    rentPaid = AmountDrawer.parseAmount(fragment.rentPaidInput);
                } else {
                    rentPaid = 0;
                    fragment.rentPaidInput.setText("0");
                }

                double da1;
                if (!AmountDrawer.textEquals(fragment.da1Input, "") && fragment.da1Input.length() > 0) {
                    da1 = AmountDrawer.parseAmount(fragment.da1Input);
                } else {
                    da1 = 0;
                    fragment.da1Input.setText("0");
                }

                    double da2;
                if (!AmountDrawer.textEquals(fragment.da2Input, "") && fragment.da2Input.length() > 0) {
                    da2 = AmountDrawer.parseAmount(fragment.da2Input);
                } else {
                    da2 = 0;
                    fragment.da2Input.setText("0");
                }

                double da3;
                if (!AmountDrawer.textEquals(fragment.da3Input, "") && fragment.da3Input.length() > 0) {
                    da3 = AmountDrawer.parseAmount(fragment.da3Input);
                } else {
                    da3 = 0;
                    fragment.da3Input.setText("0");
                }

                double ra1;
                if (!AmountDrawer.textEquals(fragment.ra1Input, "") && fragment.ra1Input.length() > 0) {
                    ra1 = AmountDrawer.parseAmount(fragment.ra1Input);
                } else {
                    ra1 = 0;
                    fragment.ra1Input.setText("0");
                }

                double ra2;
                if (!AmountDrawer.textEquals(fragment.ra2Input, "") && fragment.ra2Input.length() > 0) {
                    ra2 = AmountDrawer.parseAmount(fragment.ra2Input);
                } else {
                    ra2 = 0;
                    fragment.ra2Input.setText("0");
                }

                double ra3;
                if (!AmountDrawer.textEquals(fragment.ra3Input, "") && fragment.ra3Input.length() > 0) {
                    ra3 = AmountDrawer.parseAmount(fragment.ra3Input);
                } else {
                    ra3 = 0;
                    fragment.ra3Input.setText("0");
                }

                double standardDeduction;
                if (!AmountDrawer.textEquals(fragment.standardDeductionInput, "") && fragment.standardDeductionInput.length() > 0) {
                    standardDeduction = AmountDrawer.parseAmount(fragment.standardDeductionInput);
                } else {
                    standardDeduction = 0;
                    fragment.standardDeductionInput.setText("0");
                }

                    // The standard deduction is capped at 50000. The field keeps the typed value;
                    // only the computation uses the cap.
                    if (standardDeduction > 50000){
                        standardDeduction = 50000;
                    }

                double mediCal;
                if (!AmountDrawer.textEquals(fragment.mediCalInput, "") && fragment.mediCalInput.length() > 0) {
                    mediCal = AmountDrawer.parseAmount(fragment.mediCalInput);
                } else {
                    mediCal = 0;
                    fragment.mediCalInput.setText("0");
                }

                    // This deduction is capped at 200000, with the same rule that the field text
                    // is left unchanged.
                    if (mediCal > 200000){
                        mediCal = 200000;
                    }

                double go1;
                if (!AmountDrawer.textEquals(fragment.go1Input, "") && fragment.go1Input.length() > 0) {
                    go1 = AmountDrawer.parseAmount(fragment.go1Input);
                } else {
                    go1 = 0;
                    fragment.go1Input.setText("0");
                }

                    double go2;
                if (!AmountDrawer.textEquals(fragment.go2Input, "") && fragment.go2Input.length() > 0) {
                    go2 = AmountDrawer.parseAmount(fragment.go2Input);
                } else {
                    go2 = 0;
                    fragment.go2Input.setText("0");
                }

                    double go3;
                if (!AmountDrawer.textEquals(fragment.go3Input, "") && fragment.go3Input.length() > 0) {
                    go3 = AmountDrawer.parseAmount(fragment.go3Input);
                } else {
                    go3 = 0;
                    fragment.go3Input.setText("0");
                }

                    double saving1;
                if (!AmountDrawer.textEquals(fragment.saving1Input, "") && fragment.saving1Input.length() > 0) {
                    saving1 = AmountDrawer.parseAmount(fragment.saving1Input);
                } else {
                    saving1 = 0;
                    fragment.saving1Input.setText("0");
                }

                    double saving2;
                if (!AmountDrawer.textEquals(fragment.saving2Input, "") && fragment.saving2Input.length() > 0) {
                    saving2 = AmountDrawer.parseAmount(fragment.saving2Input);
                } else {
                    saving2 = 0;
                    fragment.saving2Input.setText("0");
                }

                  double saving3;
                if (!AmountDrawer.textEquals(fragment.saving3Input, "") && fragment.saving3Input.length() > 0) {
                    saving3 = AmountDrawer.parseAmount(fragment.saving3Input);
                } else {
                    saving3 = 0;
                    fragment.saving3Input.setText("0");
                }

                double saving4;
                if (!AmountDrawer.textEquals(fragment.saving4Input, "") && fragment.saving4Input.length() > 0) {
                    saving4 = AmountDrawer.parseAmount(fragment.saving4Input);
                } else {
                    saving4 = 0;
                    fragment.saving4Input.setText("0");
                }

                    double saving5;
                if (!AmountDrawer.textEquals(fragment.saving5Input, "") && fragment.saving5Input.length() > 0) {
                    saving5 = AmountDrawer.parseAmount(fragment.saving5Input);
                } else {
                    saving5 = 0;
                    fragment.saving5Input.setText("0");
                }

                    double saving6;
                if (!AmountDrawer.textEquals(fragment.saving6Input, "") && fragment.saving6Input.length() > 0) {
                    saving6 = AmountDrawer.parseAmount(fragment.saving6Input);
                } else {
                    saving6 = 0;
                    fragment.saving6Input.setText("0");
                }

                   double childrenEducation;
                if (!AmountDrawer.textEquals(fragment.childrenEducationInput, "") && fragment.childrenEducationInput.length() > 0) {
                    childrenEducation = AmountDrawer.parseAmount(fragment.childrenEducationInput);
                } else {
                    childrenEducation = 0;
                    fragment.childrenEducationInput.setText("0");
                }

                    double juse1;
                if (!AmountDrawer.textEquals(fragment.juse1Input, "") && fragment.juse1Input.length() > 0) {
                    juse1 = AmountDrawer.parseAmount(fragment.juse1Input);
                } else {
                    juse1 = 0;
                    fragment.juse1Input.setText("0");
                }

                    double juse2;
                if (!AmountDrawer.textEquals(fragment.juse2Input, "") && fragment.juse2Input.length() > 0) {
                    juse2 = AmountDrawer.parseAmount(fragment.juse2Input);
                } else {
                    juse2 = 0;
                    fragment.juse2Input.setText("0");
                }

                   double juse3;
                if (!AmountDrawer.textEquals(fragment.juse3Input, "") && fragment.juse3Input.length() > 0) {
                    juse3 = AmountDrawer.parseAmount(fragment.juse3Input);
                } else {
                    juse3 = 0;
                    fragment.juse3Input.setText("0");
                }

                double juse4;
                if (!AmountDrawer.textEquals(fragment.juse4Input, "") && fragment.juse4Input.length() > 0) {
                    juse4 = AmountDrawer.parseAmount(fragment.juse4Input);
                } else {
                    juse4 = 0;
                    fragment.juse4Input.setText("0");
                }

                   double juse5;
                if (!AmountDrawer.textEquals(fragment.juse5Input, "") && fragment.juse5Input.length() > 0) {
                    juse5 = AmountDrawer.parseAmount(fragment.juse5Input);
                } else {
                    juse5 = 0;
                    fragment.juse5Input.setText("0");
                }

                    double superAnu1;
                if (!AmountDrawer.textEquals(fragment.superAnu1Input, "") && fragment.superAnu1Input.length() > 0) {
                    superAnu1 = AmountDrawer.parseAmount(fragment.superAnu1Input);
                } else {
                    superAnu1 = 0;
                    fragment.superAnu1Input.setText("0");
                }

                    // Capped at 25000.
                    if (superAnu1 > 25000){
                        superAnu1 = 25000;
                    }

                             double pf1;
                if (!AmountDrawer.textEquals(fragment.pf1Input, "") && fragment.pf1Input.length() > 0) {
                    pf1 = AmountDrawer.parseAmount(fragment.pf1Input);
                } else {
                    pf1 = 0;
                    fragment.pf1Input.setText("0");
                }

                    // Capped at 50000. pf2 and pf5 have no cap.
                    if (pf1 > 50000){
                        pf1 = 50000;
                    }

                double pf2;
                if (!AmountDrawer.textEquals(fragment.pf2Input, "") && fragment.pf2Input.length() > 0) {
                    pf2 = AmountDrawer.parseAmount(fragment.pf2Input);
                } else {
                    pf2 = 0;
                    fragment.pf2Input.setText("0");
                }

                    double pf3;
                if (!AmountDrawer.textEquals(fragment.pf3Input, "") && fragment.pf3Input.length() > 0) {
                    pf3 = AmountDrawer.parseAmount(fragment.pf3Input);
                } else {
                    pf3 = 0;
                    fragment.pf3Input.setText("0");
                }

                    // pf3, pf4 and pf6 are each capped at 125000 on their own, not as a combined
                    // total. Example: 130000 in each gives 375000 in total.
                    if (pf3 > 125000){
                        pf3 = 125000;
                    }

                        double pf4;
                if (!AmountDrawer.textEquals(fragment.pf4Input, "") && fragment.pf4Input.length() > 0) {
                    pf4 = AmountDrawer.parseAmount(fragment.pf4Input);
                } else {
                    pf4 = 0;
                    fragment.pf4Input.setText("0");
                }
                    if (pf4 > 125000){
                        pf4 = 125000;
                    }

                     double pf5;
                if (!AmountDrawer.textEquals(fragment.pf5Input, "") && fragment.pf5Input.length() > 0) {
                    pf5 = AmountDrawer.parseAmount(fragment.pf5Input);
                } else {
                    pf5 = 0;
                    fragment.pf5Input.setText("0");
                }

                  double pf6;
                if (!AmountDrawer.textEquals(fragment.pf6Input, "") && fragment.pf6Input.length() > 0) {
                    pf6 = AmountDrawer.parseAmount(fragment.pf6Input);
                } else {
                    pf6 = 0;
                    fragment.pf6Input.setText("0");
                }

                    if (pf6 > 125000){
                        pf6 = 125000;
                    }

                    double lh1;
                if (!AmountDrawer.textEquals(fragment.lh1Input, "") && fragment.lh1Input.length() > 0) {
                    lh1 = AmountDrawer.parseAmount(fragment.lh1Input);
                } else {
                    lh1 = 0;
                    fragment.lh1Input.setText("0");
                }
                    // Capped at 10000.
                    if (lh1 > 10000){
                        lh1 = 10000;
                    }

                    double lh2;
                if (!AmountDrawer.textEquals(fragment.lh2Input, "") && fragment.lh2Input.length() > 0) {
                    lh2 = AmountDrawer.parseAmount(fragment.lh2Input);
                } else {
                    lh2 = 0;
                    fragment.lh2Input.setText("0");
                }
                    // Capped at 50000. lh3 and lh4 have no cap.
                    if (lh2 > 50000){
                        lh2 = 50000;
                    }
                double lh3;
                if (!AmountDrawer.textEquals(fragment.lh3Input, "") && fragment.lh3Input.length() > 0) {
                    lh3 = AmountDrawer.parseAmount(fragment.lh3Input);
                } else {
                    lh3 = 0;
                    fragment.lh3Input.setText("0");
                }

                    double lh4;
                if (!AmountDrawer.textEquals(fragment.lh4Input, "") && fragment.lh4Input.length() > 0) {
                    lh4 = AmountDrawer.parseAmount(fragment.lh4Input);
                } else {
                    lh4 = 0;
                    fragment.lh4Input.setText("0");
                }

                // Savings deductions, capped at 150000 in total
                double totalDeduction = go1 + go2 + go3 + saving1 + saving2 + saving3 + saving4 + saving5 + saving6 + childrenEducation + juse1 + juse2 + juse3 + juse4 + juse5;

                // The cap applies to the sum, not to each item. Example: go1 100000 plus saving1
                // 80000 gives 180000, which is reduced to 150000.
                if (totalDeduction > 150000) totalDeduction = 150000;

                // Other Deduction
                double totalOtherDeduction = superAnu1 + pf1 + pf2 + pf3 + pf4 + pf5 + pf6 + lh1;
                // These amounts are kept apart from totalOtherDeduction but subtracted in exactly
                // the same way.
                double additionalDeduction = lh2 + lh3 + lh4;

                // Gross Income
                double grossSalary = rentPaid + da1 + da2 + da3 - (ra1 + ra2 + ra3 + standardDeduction + mediCal + totalDeduction + totalOtherDeduction + additionalDeduction);

                // Flooring at zero keeps large deductions from producing a negative income or tax.
                grossSalary = Math.max(0.0, grossSalary);
                // Gross Salary Calculation end

                // Gross Tax Calculation
                double grossTax = 0.0;

                // 2.5 Lakh - 5 Lakh
                if (grossSalary > 250000) {
                    // Each band is capped at band width times rate: 250000 × 0.05 = 12500 and
                    // 500000 × 0.20 = 100000. Example: 600000 gives 12500 + 20000 = 32500, and
                    // 1200000 gives 12500 + 100000 + 60000 = 172500.
                    grossTax += Math.min((grossSalary - 250000) * 0.05, 12500);
                }
                // 5 Lakh - 10 Lakh
                if (grossSalary > 500000) {
                    grossTax += Math.min((grossSalary - 500000) * 0.20, 100000);
                }
                // Above 10 Lakh
                if (grossSalary > 1000000) {
                    grossTax += (grossSalary - 1000000) * 0.30;
                }

                // Rebate 87A
                double rebate87A = 0.0;
                // The flat 12500 equals the most the first band can charge. Once the floor below
                // is applied, any income up to 500000 is left with no tax. Example: 400000 gives
                // 7500 − 12500, floored to 0.
                if (grossSalary <= 500000) {
                    rebate87A = 12500;
                }

                double taxAfterRebate = grossTax - rebate87A;
                taxAfterRebate = Math.max(0.0, taxAfterRebate);

                // Surcharges Logic
                double surcharge = 0.0;
                // Bands are chosen by grossSalary but applied to the tax after rebate. Example:
                // 6000000 applies 10%.
                if (grossSalary >= 5000000 && grossSalary < 10000000) {
                    surcharge = taxAfterRebate * 0.10;
                } else if (grossSalary >= 10000000 && grossSalary < 20000000) {
                    surcharge = taxAfterRebate * 0.15;
                } else if (grossSalary >= 20000000 && grossSalary < 50000000) {
                    surcharge = taxAfterRebate * 0.25;
                } else if (grossSalary >= 50000000) {
                    surcharge = taxAfterRebate * 0.37;
                }

                double totalTaxWithSurcharge = taxAfterRebate + surcharge;
                // Cess is 4% of tax plus surcharge. Example: 32500 gives 1300, so 33800 is
                // payable.
                double cess = totalTaxWithSurcharge * 0.04;
                double finalTaxPayable = totalTaxWithSurcharge + cess;

                // Round off final tax
                int totalTaxRounded = (int) Math.round(finalTaxPayable);

                // %.2f uses the default locale, so the separator may differ between devices.
                String grossSalaryStr = String.format("%.2f", grossSalary);
                String rebateStr = String.format("%.2f", rebate87A);
                String taxAfterRebateStr = String.format("%.2f", taxAfterRebate);
                String surchargeStr = String.format("%.2f", surcharge);
                String cessStr = String.format("%.2f", cess);

                // Amounts are shown with a rupee-sign prefix. The total is whole rupees, rounded
                // half up.
                fragment.grossSalaryView.setText("₹ " + grossSalaryStr);
                fragment.rebateView.setText("₹ " + rebateStr);
                fragment.taxAfterRebateView.setText("₹ " + taxAfterRebateStr);
                fragment.surchargeView.setText("₹ " + surchargeStr);
                fragment.cessView.setText("₹ " + cessStr);
                fragment.totalTaxView.setText("₹ " + totalTaxRounded);
                break;
        }
    }
}
