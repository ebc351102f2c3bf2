/*
 * Handles the two buttons of the gratuity screen, with action choosing which one. Action 0 checks
 * the eleven date, pay and D.A. inputs of GratuityActivity in a fixed order. Only when none is
 * empty does it show the result layout, with a label chosen by getAgeNextBirthday() and the amount
 * from calculateGratuity, capped at 1200000. Any other action hides the results and empties every
 * input. All work reads and writes the activity's public view fields directly, so it must run on
 * the thread that owns those views.
 */
package app.birthday;

import util.AmountDrawer;

import android.view.View;

import com.pelreza.essential.GratuityActivity;

public final class GratuityClickListener implements View.OnClickListener {
    /**
     * 0 means calculate and every other value means reset.
     */
    public final int action;
    public final GratuityActivity activity;

    public GratuityClickListener(GratuityActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                GratuityActivity activity = this.activity;

                // Validation stops at the first input that AmountDrawer.isEmpty reports as empty.
                // Inputs before it have their errors cleared, that input alone gets an error, and
                // inputs after it keep whatever error they showed before. For example, with only
                // the birth year empty, birth day and month lose their errors, birth year is
                // flagged, and nothing else changes.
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
                                        if (AmountDrawer.isEmpty(activity.endDayInput)) {
                                            activity.endDayInput.setError("Enter a date 1 to 31 ");
                                        } else {
                                            activity.endDayInput.setError(null);
                                            if (AmountDrawer.isEmpty(activity.endMonthInput)) {
                                                activity.endMonthInput.setError("Enter a month 1 to 21 ");
                                            } else {
                                                activity.endMonthInput.setError(null);
                                                if (AmountDrawer.isEmpty(activity.endYearInput)) {
                                                    activity.endYearInput.setError("Enter a year 1900 to 2099 ");
                                                } else {
                                                    activity.endYearInput.setError(null);
                                                    if (AmountDrawer.isEmpty(activity.salaryInput)) {
                                                        activity.salaryInput.setError("Enter valid basic pay ");
                                                    } else {
                                                        activity.salaryInput.setError(null);
                                                        if (AmountDrawer.isEmpty(activity.daPercentInput)) {
                                                            activity.daPercentInput.setError("Enter percentage of D.A. ");
                                                        } else {
                                                            // Reaching here means all eleven inputs are
                                                            // non-empty. The last error is cleared and the
                                                            // result layout is made visible before its texts are
                                                            // filled.
                                                            this.activity.daPercentInput.setError(null);
                                                            this.activity.resultLayout.setVisibility(View.VISIBLE);
                                                            // A getAgeNextBirthday() value under 61 picks the
                                                            // "Death Gratuity" label, and 61 or more picks
                                                            // "Retiring Gratuity".
                                                            if (activity.getAgeNextBirthday() < 61) {
                                                                activity.gratuityLabelTextView.setText("Death Gratuity");
                                                            } else {
                                                                activity.gratuityLabelTextView.setText("Retiring Gratuity");
                                                            }
                                                            // calculateGratuity is evaluated again in the else
                                                            // branch, so it must return the same value both
                                                            // times. For example, 1500000 shows 1200000, and so
                                                            // does exactly 1200000, while 900000 is shown as
                                                            // computed.
                                                            if (GratuityActivity.calculateGratuity(activity) >= 1200000) {
                                                                activity.resultTextView.setText("₹ " + 1200000);
                                                            } else {
                                                                activity.resultTextView.setText("₹ " + GratuityActivity.calculateGratuity(activity));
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
            // Any action other than 0 hides the results and empties all eleven inputs, in the same
            // order they are validated. No setError call is made, so this code does not remove
            // error messages left by an earlier calculation.
            default:
                this.activity.resultLayout.setVisibility(View.GONE);
                this.activity.birthDayInput.setText("");
                this.activity.birthMonthInput.setText("");
                this.activity.birthYearInput.setText("");
                this.activity.joiningDayInput.setText("");
                this.activity.joiningMonthInput.setText("");
                this.activity.joiningYearInput.setText("");
                this.activity.endDayInput.setText("");
                this.activity.endMonthInput.setText("");
                this.activity.endYearInput.setText("");
                this.activity.salaryInput.setText("");
                this.activity.daPercentInput.setText("");
                break;
        }
    }
}
