/*
 * Runs the three button actions of HraFragment, with the branch picked by an action code fixed
 * when the listener is built. One branch starts HraActivity with three gross amounts. One clears
 * the 35 inputs. The default branch computes tax and writes it into the fragment's result views.
 * The calculation reads every input, writing "0" back into empty ones, and caps several items one
 * by one and the savings group as a whole. It subtracts all deductions from four income figures,
 * then applies cumulative slabs, a flat rebate, surcharge bands chosen by income and a 4% cess.
 * All state lives in the fragment; the listener only reads its fields and writes its views.
 */
package tax;

import util.AmountDrawer;

import android.content.Intent;
import android.view.View;

import com.pelreza.essential.HraActivity;

/**
 * One instance is made per button, and the action code given at construction picks the branch
 * onClick runs; the clicked view is ignored, so the class can serve any clickable view.
 */
public final class HraClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 opens HraActivity, 1 clears the inputs, any other value runs the tax
     * calculation.
     */
    public final int action;
    /**
     * Fragment whose public inputs, gross amounts and result views every branch reads or writes;
     * the listener keeps no state of its own.
     */
    public final HraFragment fragment;

    public HraClickListener(HraFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Copies the field into a local and switches on action; cases 0 and 1 return at once, while
     * the default branch runs the whole calculation and ends with break.
     */
    @Override
    public final void onClick(View view) {
        HraFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The three amounts are read from the fragment at click time, not at construction,
                // so the activity receives whatever the fragment holds then; the extra key strings
                // must match the keys the receiving side looks up.
                Intent intent = new Intent(fragment.getContext(), HraActivity.class);
                intent.putExtra("gross_basic_for_tax",fragment.grossBasic);
                intent.putExtra("gross_da_for_tax",fragment.grossDa);
                intent.putExtra("gross_hra_for_tax",fragment.grossHra);
                // Fragment.startActivity needs the fragment to be attached to an activity; this
                // branch leaves the result views untouched.
                fragment.startActivity(intent);
                return;
            case 1:

                //field clear
                fragment.grossSalaryInput.setText("");
                fragment.arrearsInput.setText("");
                fragment.otherSourcesIncomeInput.setText("");
                fragment.otherIncomeInput.setText("");

                fragment.hraExemptionInput.setText("");
                fragment.professionalTaxInput.setText("");
                fragment.otherExemptionInput.setText("");
                fragment.standardDeductionInput.setText("");
                fragment.housingLoanInterestInput.setText("");
                fragment.gpfInput.setText("");
                fragment.groupInsuranceInput.setText("");
                fragment.lifeInsurancePremiumInput.setText("");
                fragment.saving1Input.setText("");
                fragment.saving2Input.setText("");
                fragment.saving3Input.setText("");
                fragment.saving4Input.setText("");

                fragment.saving5Input.setText("");
                fragment.saving6Input.setText("");
                fragment.childrenEducationInput.setText("");
                fragment.other80c1Input.setText("");
                fragment.other80c2Input.setText("");
                fragment.other80c3Input.setText("");
                fragment.other80c4Input.setText("");
                fragment.other80c5Input.setText("");
                fragment.medicalInsuranceInput.setText("");
                fragment.npsInput.setText("");

                fragment.employerNpsInput.setText("");
                fragment.disabledDependantInput.setText("");
                fragment.medicalTreatmentInput.setText("");
                fragment.educationLoanInterestInput.setText("");
                fragment.disabilityInput.setText("");
                fragment.savingsInterestInput.setText("");
                fragment.depositInterestInput.setText("");
                fragment.donationsInput.setText("");
                fragment.otherDeductionInput.setText("");
                return;
            // Any action other than 0 and 1 lands here, so a listener built with, say, 2 also
            // calculates.
            default:
                // Shown first, before any field is read; every later step only fills in the texts
                // inside it.
                fragment.resultView.setVisibility(View.VISIBLE);

                double grossSalary;
                // All 35 inputs follow this pattern: the text goes to AmountDrawer.parseAmount
                // only when both checks pass; otherwise the value is 0 and "0" is written back
                // into the field, so the screen shows the figure used and the next click parses
                // "0" instead of taking this branch again.
                if (!AmountDrawer.textEquals(fragment.grossSalaryInput, "") && fragment.grossSalaryInput.length() > 0) {
                    grossSalary = AmountDrawer.parseAmount(fragment.grossSalaryInput);
                } else {
                    grossSalary = 0;
                    fragment.grossSalaryInput.setText("0");
                }

                double arrears;
                if (!AmountDrawer.textEquals(fragment.arrearsInput, "") && fragment.arrearsInput.length() > 0) {
                    arrears = AmountDrawer.parseAmount(fragment.arrearsInput);
                } else {
                    arrears = 0;
                    fragment.arrearsInput.setText("0");
                }

                    double otherSourcesIncome;
                if (!AmountDrawer.textEquals(fragment.otherSourcesIncomeInput, "") && fragment.otherSourcesIncomeInput.length() > 0) {
                    otherSourcesIncome = AmountDrawer.parseAmount(fragment.otherSourcesIncomeInput);
                } else {
                    otherSourcesIncome = 0;
                    fragment.otherSourcesIncomeInput.setText("0");
                }

                double otherIncome;
                if (!AmountDrawer.textEquals(fragment.otherIncomeInput, "") && fragment.otherIncomeInput.length() > 0) {
                    otherIncome = AmountDrawer.parseAmount(fragment.otherIncomeInput);
                } else {
                    otherIncome = 0;
                    fragment.otherIncomeInput.setText("0");
                }

                double hraExemption;
                if (!AmountDrawer.textEquals(fragment.hraExemptionInput, "") && fragment.hraExemptionInput.length() > 0) {
                    hraExemption = AmountDrawer.parseAmount(fragment.hraExemptionInput);
                } else {
                    hraExemption = 0;
                    fragment.hraExemptionInput.setText("0");
                }

                double professionalTax;
                if (!AmountDrawer.textEquals(fragment.professionalTaxInput, "") && fragment.professionalTaxInput.length() > 0) {
                    professionalTax = AmountDrawer.parseAmount(fragment.professionalTaxInput);
                } else {
                    professionalTax = 0;
                    fragment.professionalTaxInput.setText("0");
                }

                double otherExemption;
                if (!AmountDrawer.textEquals(fragment.otherExemptionInput, "") && fragment.otherExemptionInput.length() > 0) {
                    otherExemption = AmountDrawer.parseAmount(fragment.otherExemptionInput);
                } else {
                    otherExemption = 0;
                    fragment.otherExemptionInput.setText("0");
                }

                double standardDeduction;
                if (!AmountDrawer.textEquals(fragment.standardDeductionInput, "") && fragment.standardDeductionInput.length() > 0) {
                    standardDeduction = AmountDrawer.parseAmount(fragment.standardDeductionInput);
                } else {
                    standardDeduction = 0;
                    fragment.standardDeductionInput.setText("0");
                }

                    // Caps are applied after parsing and never written back, so the field keeps
                    // the typed figure while the calculation uses the capped one: typing 60000
                    // leaves 60000 on screen but subtracts 50000.
                    if (standardDeduction > 50000){
                        standardDeduction = 50000;
                    }

                double housingLoanInterest;
                if (!AmountDrawer.textEquals(fragment.housingLoanInterestInput, "") && fragment.housingLoanInterestInput.length() > 0) {
                    housingLoanInterest = AmountDrawer.parseAmount(fragment.housingLoanInterestInput);
                } else {
                    housingLoanInterest = 0;
                    fragment.housingLoanInterestInput.setText("0");
                }

                    // Same pattern with a 200000 ceiling: 250000 typed counts as 200000, while
                    // 150000 passes unchanged.
                    if (housingLoanInterest > 200000){
                        housingLoanInterest = 200000;
                    }

                // gpf through other80c5 get no cap of their own here; they are limited only as a
                // group when totalDeduction is formed below.
                double gpf;
                if (!AmountDrawer.textEquals(fragment.gpfInput, "") && fragment.gpfInput.length() > 0) {
                    gpf = AmountDrawer.parseAmount(fragment.gpfInput);
                } else {
                    gpf = 0;
                    fragment.gpfInput.setText("0");
                }

                    double groupInsurance;
                if (!AmountDrawer.textEquals(fragment.groupInsuranceInput, "") && fragment.groupInsuranceInput.length() > 0) {
                    groupInsurance = AmountDrawer.parseAmount(fragment.groupInsuranceInput);
                } else {
                    groupInsurance = 0;
                    fragment.groupInsuranceInput.setText("0");
                }

                    double lifeInsurancePremium;
                if (!AmountDrawer.textEquals(fragment.lifeInsurancePremiumInput, "") && fragment.lifeInsurancePremiumInput.length() > 0) {
                    lifeInsurancePremium = AmountDrawer.parseAmount(fragment.lifeInsurancePremiumInput);
                } else {
                    lifeInsurancePremium = 0;
                    fragment.lifeInsurancePremiumInput.setText("0");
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

                    double other80c1;
                if (!AmountDrawer.textEquals(fragment.other80c1Input, "") && fragment.other80c1Input.length() > 0) {
                    other80c1 = AmountDrawer.parseAmount(fragment.other80c1Input);
                } else {
                    other80c1 = 0;
                    fragment.other80c1Input.setText("0");
                }

                    double other80c2;
                if (!AmountDrawer.textEquals(fragment.other80c2Input, "") && fragment.other80c2Input.length() > 0) {
                    other80c2 = AmountDrawer.parseAmount(fragment.other80c2Input);
                } else {
                    other80c2 = 0;
                    fragment.other80c2Input.setText("0");
                }

                   double other80c3;
                if (!AmountDrawer.textEquals(fragment.other80c3Input, "") && fragment.other80c3Input.length() > 0) {
                    other80c3 = AmountDrawer.parseAmount(fragment.other80c3Input);
                } else {
                    other80c3 = 0;
                    fragment.other80c3Input.setText("0");
                }

                double other80c4;
                if (!AmountDrawer.textEquals(fragment.other80c4Input, "") && fragment.other80c4Input.length() > 0) {
                    other80c4 = AmountDrawer.parseAmount(fragment.other80c4Input);
                } else {
                    other80c4 = 0;
                    fragment.other80c4Input.setText("0");
                }

                   double other80c5;
                if (!AmountDrawer.textEquals(fragment.other80c5Input, "") && fragment.other80c5Input.length() > 0) {
                    other80c5 = AmountDrawer.parseAmount(fragment.other80c5Input);
                } else {
                    other80c5 = 0;
                    fragment.other80c5Input.setText("0");
                }

                    double medicalInsurance;
                if (!AmountDrawer.textEquals(fragment.medicalInsuranceInput, "") && fragment.medicalInsuranceInput.length() > 0) {
                    medicalInsurance = AmountDrawer.parseAmount(fragment.medicalInsuranceInput);
                } else {
                    medicalInsurance = 0;
                    fragment.medicalInsuranceInput.setText("0");
                }

                    // Capped at 25000 before it joins totalOtherDeduction, so 30000 typed
                    // contributes 25000.
                    if (medicalInsurance > 25000){
                        medicalInsurance = 25000;
                    }

                             double nps;
                if (!AmountDrawer.textEquals(fragment.npsInput, "") && fragment.npsInput.length() > 0) {
                    nps = AmountDrawer.parseAmount(fragment.npsInput);
                } else {
                    nps = 0;
                    fragment.npsInput.setText("0");
                }

                    // Capped at 50000. employerNps and educationLoanInterest have no cap.
                    if (nps > 50000){
                        nps = 50000;
                    }

                double employerNps;
                if (!AmountDrawer.textEquals(fragment.employerNpsInput, "") && fragment.employerNpsInput.length() > 0) {
                    employerNps = AmountDrawer.parseAmount(fragment.employerNpsInput);
                } else {
                    employerNps = 0;
                    fragment.employerNpsInput.setText("0");
                }

                    double disabledDependant;
                if (!AmountDrawer.textEquals(fragment.disabledDependantInput, "") && fragment.disabledDependantInput.length() > 0) {
                    disabledDependant = AmountDrawer.parseAmount(fragment.disabledDependantInput);
                } else {
                    disabledDependant = 0;
                    fragment.disabledDependantInput.setText("0");
                }

                    // disabledDependant, medicalTreatment and disability are each capped at 125000 on their own, not as a combined
                    // total. Example: 130000 in each gives 375000 in total.
                    if (disabledDependant > 125000){
                        disabledDependant = 125000;
                    }

                        double medicalTreatment;
                if (!AmountDrawer.textEquals(fragment.medicalTreatmentInput, "") && fragment.medicalTreatmentInput.length() > 0) {
                    medicalTreatment = AmountDrawer.parseAmount(fragment.medicalTreatmentInput);
                } else {
                    medicalTreatment = 0;
                    fragment.medicalTreatmentInput.setText("0");
                }
                    if (medicalTreatment > 125000){
                        medicalTreatment = 125000;
                    }

                     double educationLoanInterest;
                if (!AmountDrawer.textEquals(fragment.educationLoanInterestInput, "") && fragment.educationLoanInterestInput.length() > 0) {
                    educationLoanInterest = AmountDrawer.parseAmount(fragment.educationLoanInterestInput);
                } else {
                    educationLoanInterest = 0;
                    fragment.educationLoanInterestInput.setText("0");
                }

                  double disability;
                if (!AmountDrawer.textEquals(fragment.disabilityInput, "") && fragment.disabilityInput.length() > 0) {
                    disability = AmountDrawer.parseAmount(fragment.disabilityInput);
                } else {
                    disability = 0;
                    fragment.disabilityInput.setText("0");
                }

                    // Third of the independent 125000 ceilings, applied after parsing like the
                    // other two.
                    if (disability > 125000){
                        disability = 125000;
                    }

                    double savingsInterest;
                if (!AmountDrawer.textEquals(fragment.savingsInterestInput, "") && fragment.savingsInterestInput.length() > 0) {
                    savingsInterest = AmountDrawer.parseAmount(fragment.savingsInterestInput);
                } else {
                    savingsInterest = 0;
                    fragment.savingsInterestInput.setText("0");
                }
                    // Capped at 10000 and then summed into totalOtherDeduction; 12000 typed
                    // contributes 10000.
                    if (savingsInterest > 10000){
                        savingsInterest = 10000;
                    }

                    double depositInterest;
                if (!AmountDrawer.textEquals(fragment.depositInterestInput, "") && fragment.depositInterestInput.length() > 0) {
                    depositInterest = AmountDrawer.parseAmount(fragment.depositInterestInput);
                } else {
                    depositInterest = 0;
                    fragment.depositInterestInput.setText("0");
                }
                    // Capped at 50000. donations and otherDeduction have no cap.
                    if (depositInterest > 50000){
                        depositInterest = 50000;
                    }
                double donations;
                if (!AmountDrawer.textEquals(fragment.donationsInput, "") && fragment.donationsInput.length() > 0) {
                    donations = AmountDrawer.parseAmount(fragment.donationsInput);
                } else {
                    donations = 0;
                    fragment.donationsInput.setText("0");
                }

                    double otherDeduction;
                if (!AmountDrawer.textEquals(fragment.otherDeductionInput, "") && fragment.otherDeductionInput.length() > 0) {
                    otherDeduction = AmountDrawer.parseAmount(fragment.otherDeductionInput);
                } else {
                    otherDeduction = 0;
                    fragment.otherDeductionInput.setText("0");
                }

                // Savings deductions, capped at 150000 in total
                double totalDeduction = gpf + groupInsurance + lifeInsurancePremium + saving1 + saving2 + saving3 + saving4 + saving5 + saving6 + childrenEducation + other80c1 + other80c2 + other80c3 + other80c4 + other80c5;

                // The cap applies to the sum, not to each item. Example: gpf 100000 plus saving1
                // 80000 gives 180000, which is reduced to 150000.
                if (totalDeduction > 150000) totalDeduction = 150000;

                // Other Deduction
                double totalOtherDeduction = medicalInsurance + nps + employerNps + disabledDependant + medicalTreatment + educationLoanInterest + disability + savingsInterest;
                // Kept apart from totalOtherDeduction, but both are subtracted in full below;
                // depositInterest arrives capped at 50000 while donations and otherDeduction are
                // used as typed.
                double additionalDeduction = depositInterest + donations + otherDeduction;

                // Gross Income
                double taxableIncome = grossSalary + arrears + otherSourcesIncome + otherIncome - (hraExemption + professionalTax + otherExemption + standardDeduction + housingLoanInterest + totalDeduction + totalOtherDeduction + additionalDeduction);

                // Deductions larger than income would give a negative figure; the floor turns it
                // into 0, e.g. 300000 income against 400000 of deductions yields 0, every slab
                // test fails and the final tax is 0.
                taxableIncome = Math.max(0.0, taxableIncome);
                // Gross Salary Calculation end

                // Gross Tax Calculation
                double grossTax = 0.0;

                // 2.5 Lakh - 5 Lakh
                if (taxableIncome > 250000) {
                    grossTax += Math.min((taxableIncome - 250000) * 0.05, 12500);
                }
                // 5 Lakh - 10 Lakh
                if (taxableIncome > 500000) {
                    grossTax += Math.min((taxableIncome - 500000) * 0.20, 100000);
                }
                // Above 10 Lakh
                if (taxableIncome > 1000000) {
                    // Only the top band is uncapped; at 1200000 the total is 12500 + 100000 +
                    // 200000 × 30% = 172500.
                    grossTax += (taxableIncome - 1000000) * 0.30;
                }

                // Rebate 87A
                double rebate87A = 0.0;
                // A flat 12500 is subtracted rather than the computed tax; incomes up to 500000
                // never produce more than 12500, so the floor below turns any excess into 0.
                // Example: 400000 gives grossTax 7500, and 7500 − 12500 = −5000 becomes 0.
                if (taxableIncome <= 500000) {
                    rebate87A = 12500;
                }

                double taxAfterRebate = grossTax - rebate87A;
                taxAfterRebate = Math.max(0.0, taxAfterRebate);

                // Surcharges Logic
                double surcharge = 0.0;
                // Bands are chosen by taxableIncome but applied to the tax after rebate. Example:
                // 6000000 applies 10%.
                if (taxableIncome >= 5000000 && taxableIncome < 10000000) {
                    surcharge = taxAfterRebate * 0.10;
                } else if (taxableIncome >= 10000000 && taxableIncome < 20000000) {
                    surcharge = taxAfterRebate * 0.15;
                } else if (taxableIncome >= 20000000 && taxableIncome < 50000000) {
                    surcharge = taxAfterRebate * 0.25;
                } else if (taxableIncome >= 50000000) {
                    // The 37% band has no upper bound, and below 5000000 no test matches, so
                    // surcharge stays 0.
                    surcharge = taxAfterRebate * 0.37;
                }

                // Cess is 4% of tax plus surcharge, so it grows with the surcharge too. Continuing
                // the 800000 example: no surcharge, cess 72500 × 0.04 = 2900, final 75400.
                double totalTaxWithSurcharge = taxAfterRebate + surcharge;
                double cess = totalTaxWithSurcharge * 0.04;
                double finalTaxPayable = totalTaxWithSurcharge + cess;

                // Round off final tax
                int totalTaxRounded = (int) Math.round(finalTaxPayable);

                // String.format without a Locale uses the device's default locale, so the decimal
                // separator can be a comma on some devices.
                String taxableIncomeStr = String.format("%.2f", taxableIncome);
                String rebateStr = String.format("%.2f", rebate87A);
                String taxAfterRebateStr = String.format("%.2f", taxAfterRebate);
                String surchargeStr = String.format("%.2f", surcharge);
                String cessStr = String.format("%.2f", cess);

                fragment.taxableIncomeView.setText("₹ " + taxableIncomeStr);
                fragment.rebateView.setText("₹ " + rebateStr);
                fragment.taxAfterRebateView.setText("₹ " + taxAfterRebateStr);
                fragment.surchargeView.setText("₹ " + surchargeStr);
                fragment.cessView.setText("₹ " + cessStr);
                // Every view gets a rupee sign and a space in front; the total appears as a whole
                // number, the other five with two decimals.
                fragment.totalTaxView.setText("₹ " + totalTaxRounded);
                break;
        }
    }
}
