/*
 * Handles the two buttons of the pension screen, with action choosing which one. Action 0 checks
 * twelve inputs of PensionActivity in a fixed order, and only when none is empty fills the result
 * texts. These are the pension, commutation label and amount, reduced pension, family pension,
 * commuted value, both relief totals, and the gratuity label and amount. The figures come from
 * PensionActivity's calculatePension, calculateCommutedAmount, calculateGratuity and
 * calculateAgeNextBirthday, each called more than once per click, so each must give the same
 * answer for the same inputs. Any other action hides the results and empties all twelve inputs.
 */
package app.birthday;

import util.AmountDrawer;

import android.view.View;

import com.pelreza.essential.PensionActivity;

import java.util.Arrays;

/**
 * Holds the activity and the action code for one button. Both are fixed at construction, so each
 * button needs its own instance.
 */
public final class PensionClickListener implements View.OnClickListener {
    /**
     * 0 means calculate and every other value means reset.
     */
    public final int action;
    public final PensionActivity activity;

    public PensionClickListener(PensionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PensionActivity activity = this.activity;
                // Validation stops at the first input that AmountDrawer.isEmpty reports as empty.
                // Inputs before it have errors cleared, it alone gets an error, and later inputs
                // keep any old error. The twelve are checked in this order: day, month and year of
                // birth, of joining and of retirement, then basic pay, D.A. percent and
                // commutation percent.
                if (AmountDrawer.isEmpty(activity.birthDayInput)) {
                    activity.birthDayInput.setError("Enter a date 1 to 31 ");
                } else {
                    activity.birthDayInput.setError(null);
                    if (AmountDrawer.isEmpty(activity.birthMonthInput)) {
                        activity.birthMonthInput.setError("Enter a month 1 to 21 ");
                    } else {
                        activity.birthMonthInput.setError(null);
                        if (AmountDrawer.isEmpty(activity.birthYearInput)) {
                            activity.birthYearInput.setError("Enter a year 1900 to 2099 ");
                        } else {
                            activity.birthYearInput.setError(null);
                            if (AmountDrawer.isEmpty(activity.joiningDayInput)) {
                                activity.joiningDayInput.setError("Enter a date 1 to 31 ");
                            } else {
                                activity.joiningDayInput.setError(null);
                                if (AmountDrawer.isEmpty(activity.joiningMonthInput)) {
                                    activity.joiningMonthInput.setError("Enter a month 1 to 21 ");
                                } else {
                                    activity.joiningMonthInput.setError(null);
                                    if (AmountDrawer.isEmpty(activity.joiningYearInput)) {
                                        activity.joiningYearInput.setError("Enter a year 1900 to 2099 ");
                                    } else {
                                        activity.joiningYearInput.setError(null);
                                        if (AmountDrawer.isEmpty(activity.retirementDayInput)) {
                                            activity.retirementDayInput.setError("Enter a date 1 to 31 ");
                                        } else {
                                            activity.retirementDayInput.setError(null);
                                            if (AmountDrawer.isEmpty(activity.retirementMonthInput)) {
                                                activity.retirementMonthInput.setError("Enter a month 1 to 21 ");
                                            } else {
                                                activity.retirementMonthInput.setError(null);
                                                if (AmountDrawer.isEmpty(activity.retirementYearInput)) {
                                                    activity.retirementYearInput.setError("Enter a year 1900 to 2099 ");
                                                } else {
                                                    activity.retirementYearInput.setError(null);
                                                    if (AmountDrawer.isEmpty(activity.basicPayInput)) {
                                                        activity.basicPayInput.setError("Enter valid basic pay ");
                                                    } else {
                                                        activity.basicPayInput.setError(null);
                                                        if (AmountDrawer.isEmpty(activity.daPercentInput)) {
                                                            activity.daPercentInput.setError("Enter percentage of D.A. ");
                                                        } else {
                                                            activity.daPercentInput.setError(null);
                                                            // An empty commutation input stops the calculation
                                                            // here, so every step below can rely on a
                                                            // commutation value being present.
                                                            if (AmountDrawer.isEmpty(activity.commutationPercentInput)) {
                                                                activity.commutationPercentInput.setError("Enter percentage of D.A. ");
                                                            } else {
                                                                activity.commutationPercentInput.setError(null);
                                                                // From here on every input is non-empty. The layout
                                                                // becomes visible first, and then each text is set
                                                                // in turn.
                                                                activity.resultLayout.setVisibility(View.VISIBLE);
                                                                // With calculateAgeNextBirthday() under 61 the pension
                                                                // is shown unclamped. Otherwise it is clamped to the
                                                                // range 8500 to 72150. For example, 5000 shows 8500,
                                                                // 80000 shows 72150 and 30000 shows 30000.
                                                                if (activity.calculateAgeNextBirthday() < 61) {
                                                                    activity.pensionText.setText("₹ " + activity.calculatePension());
                                                                } else if (activity.calculatePension() < 8500) {
                                                                    activity.pensionText.setText("₹ " + 8500);
                                                                } else if (activity.calculatePension() > 72150) {
                                                                    activity.pensionText.setText("₹ " + 72150);
                                                                } else {
                                                                    activity.pensionText.setText("₹ " + activity.calculatePension());
                                                                }
                                                                // The label repeats the commutation input as
                                                                // AmountDrawer.getInt reads it. For an input read as
                                                                // 40 it shows "Commuted (40%)  :".
                                                                int commutedPercent = AmountDrawer.isEmpty(activity.commutationPercentInput) ? 0 : AmountDrawer.getInt(activity.commutationPercentInput);

                                                                activity.commutedLabelText.setText("Commuted (" + commutedPercent + "%)  :");
                                                                // calculateCommutedAmount is called here and twice
                                                                // more below, and all three uses assume it yields
                                                                // the same value each time.
                                                                activity.commutedPensionText.setText("₹ " + PensionActivity.calculateCommutedAmount(activity));
                                                                // This uses the unclamped calculatePension(), not the
                                                                // clamped figure shown above. For example, a pension
                                                                // of 30000 minus a commuted amount of 12000 gives
                                                                // 18000.
                                                                double reducedPension = activity.calculatePension() - PensionActivity.calculateCommutedAmount(activity);

                                                                // The reduced pension is a double, so string
                                                                // concatenation shows a decimal part, for example "₹
                                                                // 18000.0".
                                                                activity.reducedPensionText.setText("₹ " + reducedPension);
                                                                // Family pension is 30% of basic pay read with
                                                                // Double.parseDouble, which throws
                                                                // NumberFormatException on text that is not a
                                                                // number. For example, a basic pay of 50000 gives
                                                                // 15000.
                                                                double familyPension = (Double.parseDouble(activity.basicPayInput.getText().toString()) * 30) / 100;
                                                                StringBuilder sb = new StringBuilder();
                                                                sb.append("₹ ");

                                                                // The cap is 43290, so a basic pay of 200000 gives
                                                                // 60000, which is shown as 43290.
                                                                double cappedFamilyPension = familyPension < 43290.0d ? familyPension : 43290.0d;
                                                                sb.append(cappedFamilyPension);

                                                                activity.familyPensionText.setText(sb.toString());
                                                                // This third call supplies the amount that the age
                                                                // factor below scales.
                                                                double commutedAmount = PensionActivity.calculateCommutedAmount(activity);
                                                                // one factor per entry of the age list below, same order
                                                                Double[] factors = new Double[]{Double.valueOf(0.0d), Double.valueOf(9.188d), Double.valueOf(9.187d), Double.valueOf(9.186d), Double.valueOf(9.185d), Double.valueOf(9.184d), Double.valueOf(9.183d), Double.valueOf(9.182d), Double.valueOf(9.18d), Double.valueOf(9.178d), Double.valueOf(9.176d), Double.valueOf(9.173d), Double.valueOf(9.169d), Double.valueOf(9.164d), Double.valueOf(9.159d), Double.valueOf(9.152d), Double.valueOf(9.145d), Double.valueOf(9.136d), Double.valueOf(9.126d), Double.valueOf(9.116d), Double.valueOf(9.103d), Double.valueOf(9.09d), Double.valueOf(9.075d), Double.valueOf(9.059d), Double.valueOf(9.04d), Double.valueOf(9.019d), Double.valueOf(8.996d), Double.valueOf(8.971d), Double.valueOf(8.943d), Double.valueOf(8.913d), Double.valueOf(8.881d), Double.valueOf(8.846d), Double.valueOf(8.808d), Double.valueOf(8.768d), Double.valueOf(8.724d), Double.valueOf(8.678d), Double.valueOf(8.627d), Double.valueOf(8.572d), Double.valueOf(8.515d), Double.valueOf(8.446d), Double.valueOf(8.371d), Double.valueOf(8.287d), Double.valueOf(8.194d), Double.valueOf(8.093d), Double.valueOf(7.982d), Double.valueOf(7.862d), Double.valueOf(7.731d), Double.valueOf(7.591d), Double.valueOf(7.431d), Double.valueOf(7.262d), Double.valueOf(7.083d), Double.valueOf(6.897d), Double.valueOf(6.703d), Double.valueOf(6.502d), Double.valueOf(6.296d), Double.valueOf(6.085d), Double.valueOf(5.872d), Double.valueOf(5.657d), Double.valueOf(5.443d), Double.valueOf(5.229d), Double.valueOf(5.018d), Double.valueOf(4.812d), Double.valueOf(4.611d)};


                                                                // calculateAgeNextBirthday() must return one of the
                                                                // listed keys: 1 or any value from 20 to 81. Its
                                                                // position picks the factor. Key 1 maps to 0.0, so
                                                                // the result is 0. Key 20 maps to 9.188, so a
                                                                // commuted amount of 1000 gives round(1000 × 9.188 ×
                                                                // 12) = 110256.
                                                                double commutedValue = Math.round((commutedAmount * factors[Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(20), Integer.valueOf(21), Integer.valueOf(22), Integer.valueOf(23), Integer.valueOf(24), Integer.valueOf(25), Integer.valueOf(26), Integer.valueOf(27), Integer.valueOf(28), Integer.valueOf(29), Integer.valueOf(30), Integer.valueOf(31), Integer.valueOf(32), Integer.valueOf(33), Integer.valueOf(34), Integer.valueOf(35), Integer.valueOf(36), Integer.valueOf(37), Integer.valueOf(38), Integer.valueOf(39), Integer.valueOf(40), Integer.valueOf(41), Integer.valueOf(42), Integer.valueOf(43), Integer.valueOf(44), Integer.valueOf(45), Integer.valueOf(46), Integer.valueOf(47), Integer.valueOf(48), Integer.valueOf(49), Integer.valueOf(50), Integer.valueOf(51), Integer.valueOf(52), Integer.valueOf(53), Integer.valueOf(54), Integer.valueOf(55), Integer.valueOf(56), Integer.valueOf(57), Integer.valueOf(58), Integer.valueOf(59), Integer.valueOf(60), Integer.valueOf(61), Integer.valueOf(62), Integer.valueOf(63), Integer.valueOf(64), Integer.valueOf(65), Integer.valueOf(66), Integer.valueOf(67), Integer.valueOf(68), Integer.valueOf(69), Integer.valueOf(70), Integer.valueOf(71), Integer.valueOf(72), Integer.valueOf(73), Integer.valueOf(74), Integer.valueOf(75), Integer.valueOf(76), Integer.valueOf(77), Integer.valueOf(78), Integer.valueOf(79), Integer.valueOf(80), Integer.valueOf(81)}).indexOf(Integer.valueOf(activity.calculateAgeNextBirthday()))].doubleValue()) * 12.0d);

                                                                // Math.round returns a whole number, but it is
                                                                // stored in a double, so 110256 appears as "₹
                                                                // 110256.0". An age outside the key list makes
                                                                // indexOf return -1, and indexing the factor array
                                                                // with -1 throws ArrayIndexOutOfBoundsException
                                                                // before this line runs.
                                                                activity.commutedValueText.setText("₹ " + commutedValue);
                                                                // Integer.parseInt accepts only a whole number, so a
                                                                // D.A. input such as 46.5 throws
                                                                // NumberFormatException here, even though basic pay
                                                                // is read with Double.parseDouble.
                                                                int daPercent = Integer.parseInt(activity.daPercentInput.getText().toString());
                                                                // The percentage is applied to the unclamped pension.
                                                                // For example, 30000 at 46% gives 13800, and adding
                                                                // 18000 and 500 shows 32300.
                                                                double daPart = (activity.calculatePension() * daPercent) / 100.0d;
                                                                // String concatenation shows the double sum with a
                                                                // decimal part, so the example above appears as "₹
                                                                // 32300.0".
                                                                activity.reducedPensionWithReliefText.setText("₹ " + ((daPart + reducedPension) + 500.0d));
                                                                // The family pension and its 43290 cap are
                                                                // recomputed from basic pay in the same way as above
                                                                // rather than reusing the earlier value.
                                                                double familyPensionForTotal = (Double.parseDouble(activity.basicPayInput.getText().toString()) * 30) / 100.0d;
                                                                double cappedFamilyPensionForTotal = familyPensionForTotal < 43290.0d ? familyPensionForTotal : 43290.0d;

                                                                // The same percentage part as above, plus the capped
                                                                // family pension instead of the reduced pension, plus
                                                                // 500. For example, 13800 + 15000 + 500 gives 29300.
                                                                double familyPensionWithRelief = ((activity.calculatePension() * daPercent) / 100.0d) + cappedFamilyPensionForTotal + 500.0d;
                                                                // Shown as a double, so the example above appears as
                                                                // "₹ 29300.0".
                                                                activity.familyPensionWithReliefText.setText("₹ " + familyPensionWithRelief);
                                                                // The same rule as the pension figure: a
                                                                // calculateAgeNextBirthday() value under 61 picks the
                                                                // "Death Gratuity" label.
                                                                if (activity.calculateAgeNextBirthday() < 61) {
                                                                    activity.gratuityLabelText.setText("Death Gratuity");
                                                                } else {
                                                                    // An age of 61 or more gives this label, the same
                                                                    // threshold that turns on the pension clamp above.
                                                                    activity.gratuityLabelText.setText("Retiring Gratuity");
                                                                }
                                                                // Capped at 1200000. calculateGratuity is evaluated
                                                                // twice, so it must give the same value for the same
                                                                // inputs.
                                                                if (PensionActivity.calculateGratuity(activity) >= 1200000.0d) {
                                                                    // Values of 1200000 or more, exactly 1200000
                                                                    // included, show the fixed cap. For example, 1500000
                                                                    // is shown as 1200000.
                                                                    activity.gratuityText.setText("₹ " + 1200000);
                                                                } else {
                                                                    // calculateGratuity is evaluated a second time only
                                                                    // on this branch, below the cap.
                                                                    activity.gratuityText.setText("₹ " + PensionActivity.calculateGratuity(activity));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Action 0 ends here whether it filled the results or stopped at an empty input.
                return;
            // Any action other than 0 hides the results and empties all twelve inputs in the order
            // they are validated. No setError call is made, so this code does not remove error
            // messages left by an earlier calculation.
            default:
                this.activity.resultLayout.setVisibility(View.GONE);
                this.activity.birthDayInput.setText("");
                this.activity.birthMonthInput.setText("");
                this.activity.birthYearInput.setText("");
                this.activity.joiningDayInput.setText("");
                this.activity.joiningMonthInput.setText("");
                this.activity.joiningYearInput.setText("");
                this.activity.retirementDayInput.setText("");
                this.activity.retirementMonthInput.setText("");
                this.activity.retirementYearInput.setText("");
                this.activity.basicPayInput.setText("");
                this.activity.daPercentInput.setText("");
                this.activity.commutationPercentInput.setText("");
                return;
        }
    }
}
