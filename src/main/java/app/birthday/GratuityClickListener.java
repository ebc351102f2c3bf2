package app.birthday;

import util.AmountDrawer;

import android.view.View;

import com.pelreza.essential.GratuityActivity;

/**
 * Handles one of two buttons on GratuityActivity, picked by action: 0 validates the inputs and
 * shows the result, and any other value clears the form.
 */
public final class GratuityClickListener implements View.OnClickListener {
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

                // The fields are checked one at a time in this order, and a field is checked only
                // when every earlier one is filled. So each tap marks at most one field, the first
                // empty one.
                if (AmountDrawer.isEmpty(activity.joinDayInput)) {
                    activity.joinDayInput.setError("Enter a date 1 to 31 ");
                } else {
                    // Clearing the error before going on removes a message left on this field by
                    // an earlier tap once it has been filled.
                    activity.joinDayInput.setError(null);
                    if (AmountDrawer.isEmpty(activity.joinMonthInput)) {
                        activity.joinMonthInput.setError("Enter a month 1 to 21 ");
                    } else {
                        activity.joinMonthInput.setError(null);
                        if (AmountDrawer.isEmpty(activity.breakYearsInput)) {
                            activity.breakYearsInput.setError("Enter a year 1900 to 2099 ");
                        } else {
                            activity.breakYearsInput.setError(null);
                            if (AmountDrawer.isEmpty(activity.leaveDayInput)) {
                                activity.leaveDayInput.setError("Enter a date 1 to 31 ");
                            } else {
                                activity.leaveDayInput.setError(null);
                                if (AmountDrawer.isEmpty(activity.leaveMonthInput)) {
                                    activity.leaveMonthInput.setError("Enter a month 1 to 21 ");
                                } else {
                                    activity.leaveMonthInput.setError(null);
                                    if (AmountDrawer.isEmpty(activity.unpaidYearsInput)) {
                                        activity.unpaidYearsInput.setError("Enter a year 1900 to 2099 ");
                                    } else {
                                        activity.unpaidYearsInput.setError(null);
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
                                                        if (AmountDrawer.isEmpty(activity.percentInput)) {
                                                            activity.percentInput.setError("Enter percentage of D.A. ");
                                                        } else {
                                                            this.activity.percentInput.setError(null);
                                                            // The result area is shown only after every field
                                                            // has passed. The reset branch hides it again.
                                                            this.activity.resultLayout.setVisibility(View.VISIBLE);
                                                            // A getServiceYears() value under 61 picks the
                                                            // "Death Gratuity" label, and 61 or more picks
                                                            // "Retiring Gratuity".
                                                            if (activity.getServiceYears() < 61) {
                                                                activity.gratuityTextView.setText("Death Gratuity");
                                                            } else {
                                                                activity.gratuityTextView.setText("Retiring Gratuity");
                                                            }
                                                            // The shown amount is capped at 1200000. For
                                                            // example, a result of 1500000 shows "₹ 1200000" and
                                                            // 900000 shows as it is. calculateGratuity is called
                                                            // twice, so it must give the same value for the same
                                                            // inputs.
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
                return;
            // Any action other than 0 resets the form. It hides the result and blanks all eleven
            // inputs that case 0 reads.
            default:
                this.activity.resultLayout.setVisibility(View.GONE);
                this.activity.joinDayInput.setText("");
                this.activity.joinMonthInput.setText("");
                this.activity.breakYearsInput.setText("");
                this.activity.leaveDayInput.setText("");
                this.activity.leaveMonthInput.setText("");
                this.activity.unpaidYearsInput.setText("");
                this.activity.endDayInput.setText("");
                this.activity.endMonthInput.setText("");
                this.activity.endYearInput.setText("");
                this.activity.salaryInput.setText("");
                this.activity.percentInput.setText("");
                break;
        }
    }
}
