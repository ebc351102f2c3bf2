/*
 * Turns clicks on the salary form into UI changes or a finished statement request, through one
 * listener class whose behavior is fixed by the integer mode given at construction. Modes 0 to 3
 * answer radio selections that open or clear two optional date groups and lock the opposite pair
 * of date radios; modes 4 to 6 open or clear three optional fields from checkboxes. Any other mode
 * validates required fields, fills twelve monthly basic pay strings from March to February, copies
 * the per-month entries and sends them as Intent extras to StatementActivity before closing the
 * form. Every value read or written lives on the SalaryActivity passed in.
 */
package app.salary.statement;

import util.AmountDrawer;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

import com.pelreza.essential.salary.SalaryActivity;
import com.pelreza.essential.salary.StatementActivity;

/**
 * Each widget gets its own instance, and the mode picks its role, so one class serves radios,
 * checkboxes and the submit control. Modes 0 to 6 cast the clicked view to RadioButton or
 * CheckBox, so attaching such a listener to another view type throws ClassCastException on the
 * first click.
 */
public final class SalaryFormListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick: 0 to 3 for the date radios, 4 to 6 for the
     * optional-field checkboxes, and every other value, negative ones included, for the submit
     * path. Being final, a listener keeps its role for its whole life.
     */
    public final int            mode;
    /**
     * The form whose widgets and public fields are both read and written; the listener keeps
     * nothing itself, so results survive only as fields on this activity and as extras on the
     * outgoing Intent.
     */
    public final SalaryActivity activity;

    /**
     * Stores both arguments without checks; a null activity only fails, with NullPointerException,
     * when a click first touches it.
     */
    public SalaryFormListener(SalaryActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    /**
     * Called by Android on the main thread for each click, so every widget change below shows at
     * once and no synchronization is involved.
     */
    @Override
    public final void onClick(View v) {
        // Case order does not matter; the default arm catches every mode outside 0 to 6, so any
        // such value makes the widget act as the submit control.
        switch (mode) {

            // ── 0: radio enabling the first date fields ───────────────────────
            case 0:
                // Only a selection acts: if the clicked radio reports unchecked, the branch
                // returns without touching anything. A click normally leaves a radio checked, so
                // clicking it again repeats the enabling and the refocus.
                if (!((RadioButton) v).isChecked()) return;
                // Enabling keeps any text already in the three fields; only mode 1 clears them.
                activity.firstDayField.setEnabled(true);
                activity.firstMonthField.setEnabled(true);
                activity.firstYearField.setEnabled(true);
                // Focus goes to the day field so typing starts at the first of the three.
                activity.firstDayField.requestFocus();
                // Choosing the first date disables secondDateYesRadio and secondDateNoRadio, and mode 1 enables
                // them again.
                activity.secondDateYesRadio.setEnabled(false);
                // Only the enabled state changes; whichever second-date radio was checked stays
                // checked, and the default branch still reads secondDateYesRadio.isChecked() while
                // it is disabled.
                activity.secondDateNoRadio.setEnabled(false);
            break;

            // ── 1: radio clearing and disabling the first date fields ─────────
            case 1:
                // Same selection guard as mode 0.
                if (!((RadioButton) v).isChecked()) return;
                // Text is cleared before the fields are disabled, so a later return to mode 0
                // starts with blank fields.
                activity.firstDayField.setText("");
                activity.firstMonthField.setText("");
                activity.firstYearField.setText("");
                // With firstDateYesRadio unchecked, validation skips these three fields, so their
                // empty text is accepted on submit.
                activity.firstDayField.setEnabled(false);
                activity.firstMonthField.setEnabled(false);
                activity.firstYearField.setEnabled(false);
                // Undoes the lock set by mode 0, letting the user choose a second date now that
                // the first date is off.
                activity.secondDateYesRadio.setEnabled(true);
                activity.secondDateNoRadio.setEnabled(true);
            break;

            // ── 2: radio enabling the second date fields ──────────────────────
            case 2:
                // Mirror of mode 0 for the second date group.
                if (!((RadioButton) v).isChecked()) return;
                activity.secondDayField.setEnabled(true);
                activity.secondMonthField.setEnabled(true);
                activity.secondYearField.setEnabled(true);
                // Focus lands on the second day field, the first of its group.
                activity.secondDayField.requestFocus();
                // The second date locks firstDateYesRadio and firstDateNoRadio, as the first date locks
                // secondDateYesRadio and secondDateNoRadio.
                activity.firstDateYesRadio.setEnabled(false);
                activity.firstDateNoRadio.setEnabled(false);
            break;

            // ── 3: radio clearing and disabling the second date fields ────────
            case 3:
                // Mirror of mode 1: clears and disables the second date fields and frees the
                // first-date radios.
                if (!((RadioButton) v).isChecked()) return;
                // Clearing first means a later mode 2 click shows empty fields.
                activity.secondDayField.setText("");
                activity.secondMonthField.setText("");
                activity.secondYearField.setText("");
                activity.secondDayField.setEnabled(false);
                activity.secondMonthField.setEnabled(false);
                activity.secondYearField.setEnabled(false);
                // Re-enables the pair that mode 2 disabled.
                activity.firstDateYesRadio.setEnabled(true);
                activity.firstDateNoRadio.setEnabled(true);
            break;

            // ── 4: checkbox toggling the first optional field ─────────────────
            case 4:
                // No early return here, since both states act: checked opens and focuses the
                // field, unchecked clears and closes it. The CheckBox has already toggled when the
                // click reaches this listener, so isChecked gives the new state.
                if (((CheckBox) v).isChecked()) {
                    activity.addAllField.setEnabled(true);
                    activity.addAllField.requestFocus();
                } else {
                    // Text is emptied so a value typed before unchecking is not left behind in a
                    // disabled field.
                    activity.addAllField.setText("");
                    activity.addAllField.setEnabled(false);
                }
            break;

            // ── 5: checkbox toggling the second optional field ────────────────
            case 5:
                // Same toggle as mode 4, applied to gpfAllField.
                if (((CheckBox) v).isChecked()) {
                    activity.gpfAllField.setEnabled(true);
                    activity.gpfAllField.requestFocus();
                } else {
                    // Cleared for the same reason as addAllField in mode 4.
                    activity.gpfAllField.setText("");
                    activity.gpfAllField.setEnabled(false);
                }
            break;

            // ── 6: checkbox toggling the third optional field ─────────────────
            case 6:
                // Same toggle again, applied to taxAllField.
                if (((CheckBox) v).isChecked()) {
                    activity.taxAllField.setEnabled(true);
                    activity.taxAllField.requestFocus();
                } else {
                    // Unchecking empties taxAllField before disabling it, as modes 4 and 5 do for
                    // their fields.
                    activity.taxAllField.setText("");
                    activity.taxAllField.setEnabled(false);
                }
            break;

            // ── otherwise: validate the form & launch StatementActivity ───────
            default:
                // The twelve rate texts are copied before any validation, so these activity fields
                // change on every submit click, even one that stops at a missing year. Empty text
                // is stored as an empty string; nothing here substitutes a default.
                activity.daRateMarch     = activity.marchDaRateField.getText().toString();
                activity.daRateApril     = activity.aprilDaRateField.getText().toString();
                activity.daRateMay       = activity.mayDaRateField.getText().toString();
                activity.daRateJune      = activity.juneDaRateField.getText().toString();
                activity.daRateJuly      = activity.julyDaRateField.getText().toString();
                activity.daRateAugust    = activity.augustDaRateField.getText().toString();
                activity.daRateSeptember = activity.septemberDaRateField.getText().toString();
                activity.daRateOctober   = activity.octoberDaRateField.getText().toString();
                activity.daRateNovember  = activity.novemberDaRateField.getText().toString();
                activity.daRateDecember  = activity.decemberDaRateField.getText().toString();
                activity.daRateJanuary   = activity.januaryDaRateField.getText().toString();
                activity.daRateFebruary  = activity.februaryDaRateField.getText().toString();

                // Validation is a nested chain: each check runs only after the one before it
                // passed, so a click marks at most one field with an error, errors on fields above
                // it are cleared on the way down, and fields below keep whatever error they had.
                // Only the year check also shows a Toast.
                if (AmountDrawer.isEmpty(activity.yearField)) {
                    activity.yearField.setError("Enter F.Y.");
                    Toast.makeText(activity, "Please enter F.Y.", Toast.LENGTH_LONG).show();
                } else {
                    // Passing null removes the marker left by an earlier failed submit.
                    activity.yearField.setError(null);
                    // A missing basic salary shows only the field error, with no Toast.
                    if (AmountDrawer.isEmpty(activity.basicSalaryField)) {
                        activity.basicSalaryField.setError("Enter Basic Pay");
                    } else {
                        activity.basicSalaryField.setError(null);
                        // The first date fields are required only while firstDateYesRadio is checked.
                        if (activity.firstDateYesRadio.isChecked() && AmountDrawer.isEmpty(activity.firstDayField)) {
                            // Only emptiness is tested; the range in the message is text shown to
                            // the user, and this listener makes no value check.
                            activity.firstDayField.setError("Enter a date 1 to 31 ");
                        } else {
                            // Reached when the radio is unchecked or the day is present, so the
                            // error is also cleared when the user turns the first date off.
                            activity.firstDayField.setError(null);
                            if (activity.firstDateYesRadio.isChecked() && AmountDrawer.isEmpty(activity.firstMonthField)) {
                                activity.firstMonthField.setError("Enter a month 1 to 12 ");
                            } else {
                                activity.firstMonthField.setError(null);
                                if (activity.firstDateYesRadio.isChecked() && AmountDrawer.isEmpty(activity.firstYearField)) {
                                    activity.firstYearField.setError("Enter a year 19 to 30 ");
                                } else {
                                    // From here on all validation has passed, and the rest of the
                                    // submit runs straight through to startActivity.
                                    activity.firstYearField.setError(null);

                                    // The bitwise & evaluates both isChecked calls; with boolean
                                    // operands it yields the same result as &&. The chain is
                                    // ordered: incrementYesRadio with firstDateYesRadio, then incrementYesRadio with
                                    // secondDateYesRadio, then incrementYesRadio alone, ahead of the single-radio
                                    // cases.
                                    if (activity.incrementYesRadio.isChecked() & activity.firstDateYesRadio.isChecked()) {

                                        // March to June each take the larger of the rounded basic
                                        // and the per-month value, both parsed as doubles; a text
                                        // that is not a number makes parseDouble throw
                                        // NumberFormatException and the click ends there. With
                                        // 31000 against 30500, March stores "31000.0".
                                        activity.basicPayMarch = String.valueOf(Math.max(
                                            Double.parseDouble(activity.getBasicRoundedString()),
                                            Double.parseDouble(activity.computeBasicPayMarch())));
                                        // getBasicRoundedString is called and parsed again for
                                        // every month rather than kept in a local.
                                        activity.basicPayApril = String.valueOf(Math.max(
                                            Double.parseDouble(activity.getBasicRoundedString()),
                                            Double.parseDouble(activity.computeBasicPayApril())));
                                        activity.basicPayMay = String.valueOf(Math.max(
                                            Double.parseDouble(activity.getBasicRoundedString()),
                                            Double.parseDouble(activity.computeBasicPayMay())));
                                        activity.basicPayJune = String.valueOf(Math.max(
                                            Double.parseDouble(activity.getBasicRoundedString()),
                                            Double.parseDouble(activity.computeBasicPayJune())));
                                        // July to February store each method's string as returned,
                                        // with no floor and no double conversion, so their format
                                        // can differ from the March to June values.
                                        activity.basicPayJuly      = activity.computeBasicPayJuly();
                                        activity.basicPayAugust    = activity.computeBasicPayAugust();
                                        activity.basicPaySeptember = activity.computeBasicPaySeptember();
                                        activity.basicPayOctober   = activity.computeBasicPayOctober();
                                        activity.basicPayNovember  = activity.computeBasicPayNovember();
                                        activity.basicPayDecember  = activity.computeBasicPayDecember();
                                        activity.basicPayJanuary   = activity.computeBasicPayJanuary();
                                        activity.basicPayFebruary  = activity.computeBasicPayFebruary();

                                    } else if (activity.incrementYesRadio.isChecked() & activity.secondDateYesRadio.isChecked()) {

                                        // Months before the given month keep the old amount, that month is
                                        // split by day, and later months take the new amount.

                                        // March
                                        double marchMinimum = Double.parseDouble(activity.getBasicRoundedString());
                                        // Each month below is worked out in its own block with its
                                        // own locals; the blocks share nothing but the activity
                                        // getters, so one month can change without touching the
                                        // others.
                                        double marchPay;
                                        // Only a second month of 3 splits March; any other value
                                        // leaves March at the old rounded basic.
                                        if (activity.getSecondMonth() == 3) {
                                            // When the change falls in March, the days before
                                            // getSecondDay are paid at the old rounded basic and
                                            // getDaysLeftInSecondMonth days at the new slab amount,
                                            // both over a fixed 31 days. With an old basic of
                                            // 31000, a second day of 11, a slab of 34100 and 21
                                            // days, that gives 10000 + 23100 = 33100.
                                            long beforeDate = Math.round(Double.parseDouble(activity.getBasicRounded()) / 31.0 * (activity.getSecondDay() - 1));
                                            // Each part is rounded to a long before the sum, so
                                            // marchPay is already whole and the later Math.round
                                            // leaves it as is. A second day of 1 gives a zero
                                            // old-rate part and the whole month at the new rate.
                                            marchPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterOneIncrement()) / 31.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                        } else {
                                            // Any second month other than 3, including one outside
                                            // 1 to 12, leaves March at the old rounded basic,
                                            // unsplit.
                                            marchPay = Double.parseDouble(activity.getBasicRounded());
                                        }
                                        // Only March to June in this branch have a floor at
                                        // getBasicRoundedString; July onward store the computed
                                        // amount with no minimum. The stored text has the double form, for
                                        // example "33100.0".
                                        activity.basicPayMarch = String.valueOf(Math.max(marchMinimum,
                                            (double) Math.round(marchPay)));

                                        // April
                                        double aprilMinimum = Double.parseDouble(activity.getBasicRoundedString());
                                        double aprilPay;
                                        // April takes the full one-increment slab when the second
                                        // month is 3. It is split when the second month is 4, and
                                        // otherwise keeps the old rounded basic.
                                        if (activity.getSecondMonth() == 3) {
                                            // A change in March means April falls wholly after it,
                                            // so the full one-increment slab applies.
                                            aprilPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        } else if (activity.getSecondMonth() == 4) {
                                            // April splits over 30 days. With an old basic of
                                            // 30000, a second day of 16, a slab of 33000 and 15
                                            // days left, that gives 15000 + 16500 = 31500.
                                            long beforeDate = Math.round(Double.parseDouble(activity.getBasicRounded()) / 30.0 * (activity.getSecondDay() - 1));
                                            aprilPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterOneIncrement()) / 30.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                        } else {
                                            // Any second month after April, or outside 1 to 12,
                                            // leaves April at the old basic.
                                            aprilPay = Double.parseDouble(activity.getBasicRounded());
                                        }
                                        // The floor applies here too, so a split that comes out
                                        // below getBasicRoundedString is raised to it.
                                        activity.basicPayApril = String.valueOf(Math.max(aprilMinimum,
                                            (double) Math.round(aprilPay)));

                                        // May
                                        double mayMinimum = Double.parseDouble(activity.getBasicRoundedString());
                                        double mayPay;
                                        // A second month of 3 or 4 gives May the full one-increment
                                        // slab. Otherwise May is split only when getSecondMonth is
                                        // 5, and keeps the old basic if not.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4) {
                                            // The inner test separates a May change from every
                                            // later or out-of-range month.
                                            if (activity.getSecondMonth() == 5) {
                                                // Unlike March and April, these parts stay doubles
                                                // and only the sum is rounded. With an old basic of
                                                // 31000, a second day of 10, a slab of 34100 and 22
                                                // days left, that gives 9000 + 24200 = 33200.
                                                double beforeDate = Double.parseDouble(activity.getBasicRounded()) / 31.0 * (activity.getSecondDay() - 1);
                                                mayPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement()) / 31.0 * activity.getDaysLeftInSecondMonth() + beforeDate;
                                            } else {
                                                // A second month after May, or outside 1 to 12,
                                                // keeps May at the old basic.
                                                mayPay = Double.parseDouble(activity.getBasicRounded());
                                            }
                                        } else {
                                            mayPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        activity.basicPayMay = String.valueOf(Math.max(mayMinimum,
                                            (double) Math.round(mayPay)));

                                        // June
                                        double juneMinimum = Double.parseDouble(activity.getBasicRoundedString());
                                        double junePay;
                                        // June takes the full one-increment slab when the second
                                        // month is 3, 4 or 5, and is split when it is 6. As in
                                        // May, the parts are added unrounded.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5) {
                                            if (activity.getSecondMonth() == 6) {
                                                // June divides by 30. With an old basic of 30000, a
                                                // second day of 21, a slab of 33000 and 10 days
                                                // left, that gives 20000 + 11000 = 31000.
                                                double beforeDate = Double.parseDouble(activity.getBasicRounded()) / 30.0 * (activity.getSecondDay() - 1);
                                                // The new-rate part here comes from
                                                // the slab amount divided by 30.
                                                junePay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement()) / 30.0 * activity.getDaysLeftInSecondMonth() + beforeDate;
                                            } else {
                                                // Second months 7 to 2, or values outside 1 to 12,
                                                // leave June at the old basic.
                                                junePay = Double.parseDouble(activity.getBasicRounded());
                                            }
                                        } else {
                                            junePay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        // June is the last month in this branch that is both
                                        // rounded and floored.
                                        activity.basicPayJune = String.valueOf(Math.max(juneMinimum,
                                            (double) Math.round(junePay)));

                                        // July
                                        double julyPay;
                                        // The exclusion list sends every month from 8 round to 6
                                        // to the one-increment slab. Only a second month of 7, or a
                                        // value outside 1 to 12, reaches the inner test.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6 && activity.getSecondMonth() != 8
                                                && activity.getSecondMonth() != 9 && activity.getSecondMonth() != 10 && activity.getSecondMonth() != 11 && activity.getSecondMonth() != 12 && activity.getSecondMonth() != 1
                                                && activity.getSecondMonth() != 2) {
                                            // For a July change, perDayAmount is asked for the
                                            // rate over 31 days and multiplied by the days before
                                            // the change. With a slab of 37200 and 21 days left,
                                            // the new part is 1200 × 21 = 25200.
                                            if (activity.getSecondMonth() == 7) {
                                                // From July on, the days before the change use
                                                // AmountDrawer.perDayAmount and the new days use
                                                // computeSlabAmountAfterTwoIncrements, not the AfterOneIncrement
                                                // variant used through June.
                                                long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 31.0) * (activity.getSecondDay() - 1));
                                                julyPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 31.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                            } else {
                                                // Reached only for a second month outside 1 to 12,
                                                // where July keeps the old rounded basic.
                                                julyPay = Double.parseDouble(activity.getBasicRounded());
                                            }
                                        } else {
                                            julyPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        // Math.round returns a long; the cast back to double
                                        // before String.valueOf is what gives the stored text its
                                        // trailing ".0".
                                        activity.basicPayJuly = String.valueOf((double) Math.round(julyPay));

                                        // August
                                        double augustPay;
                                        // A second month of 7 gives August the full
                                        // computeSlabAmountAfterTwoIncrements amount and 8 splits it. Second
                                        // months 3 to 6 and 9 to 2 take the one-increment slab, and
                                        // any other value keeps the old basic.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6 && activity.getSecondMonth() != 9
                                                && activity.getSecondMonth() != 10 && activity.getSecondMonth() != 11 && activity.getSecondMonth() != 12 && activity.getSecondMonth() != 1 && activity.getSecondMonth() != 2) {
                                            // Only second months 7 and 8, or values outside 1 to
                                            // 12, pass the outer test.
                                            if (activity.getSecondMonth() == 7) {
                                                augustPay = Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements());
                                            } else if (activity.getSecondMonth() == 8) {
                                                // August splits over 31 days with the two-increment
                                                // slab. With a slab of 37200, a second day of 11 and
                                                // 21 days left, the new part is 25200, added to
                                                // perDayAmount × 10 rounded.
                                                long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 31.0) * (activity.getSecondDay() - 1));
                                                augustPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 31.0 * activity.getDaysLeftInSecondMonth())
                                                        + beforeDate;
                                            } else {
                                                // Here the second month is outside 1 to 12, so
                                                // August keeps the old basic.
                                                augustPay = Double.parseDouble(activity.getBasicRounded());
                                            }
                                        } else {
                                            augustPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        activity.basicPayAugust = String.valueOf((double) Math.round(augustPay));

                                        // September
                                        double septemberPay;
                                        // The same pattern holds from September to February. Second
                                        // months 3 to 6 and those after this month take the
                                        // one-increment slab. Second months from 7 up to the month
                                        // before take computeSlabAmountAfterTwoIncrements in full. This
                                        // month is split, and any other value keeps the old basic.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6 && activity.getSecondMonth() != 10
                                                && activity.getSecondMonth() != 11 && activity.getSecondMonth() != 12 && activity.getSecondMonth() != 1 && activity.getSecondMonth() != 2) {
                                            // A second month of 7 or 8 means the change came
                                            // earlier, so September gets the full two-increment
                                            // slab.
                                            if (activity.getSecondMonth() != 7 && activity.getSecondMonth() != 8) {
                                                if (activity.getSecondMonth() == 9) {
                                                    // September splits over 30 days. With a slab of
                                                    // 36000 and 10 days left, the new part is 1200 × 10
                                                    // = 12000, added to the rounded old-rate part.
                                                    long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 30.0) * (activity.getSecondDay() - 1));
                                                    septemberPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 30.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                                } else {
                                                    // Only a second month outside 1 to 12 gets here.
                                                    septemberPay = Double.parseDouble(activity.getBasicRounded());
                                                }
                                            } else {
                                                septemberPay = Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements());
                                            }
                                        } else {
                                            // Second months 3 to 6 and 10 to 2 give September the
                                            // one-increment slab.
                                            septemberPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        activity.basicPaySeptember = String.valueOf((double) Math.round(septemberPay));

                                        // October
                                        double octoberPay;
                                        // Trace for October: a second month of 8 passes the outer
                                        // test and fails the inner one, giving the full
                                        // two-increment slab; 11 fails the outer test and gives
                                        // the one-increment slab; 10 reaches the 31-day split.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6 && activity.getSecondMonth() != 11
                                                && activity.getSecondMonth() != 12 && activity.getSecondMonth() != 1 && activity.getSecondMonth() != 2) {
                                            if (activity.getSecondMonth() != 7 && activity.getSecondMonth() != 8 && activity.getSecondMonth() != 9) {
                                                if (activity.getSecondMonth() == 10) {
                                                    // With a slab of 37200 and 21 days left, the new
                                                    // part is 1200 × 21 = 25200.
                                                    long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 31.0) * (activity.getSecondDay() - 1));
                                                    octoberPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 31.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                                } else {
                                                    // A second month outside 1 to 12 keeps October at
                                                    // the old basic.
                                                    octoberPay = Double.parseDouble(activity.getBasicRounded());
                                                }
                                            } else {
                                                octoberPay = Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements());
                                            }
                                        } else {
                                            octoberPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        activity.basicPayOctober = String.valueOf((double) Math.round(octoberPay));

                                        // November
                                        double novemberPay;
                                        // November makes the same three-way choice; second months
                                        // 12, 1 and 2 join 3 to 6 on the one-increment side.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6 && activity.getSecondMonth() != 12
                                                && activity.getSecondMonth() != 1 && activity.getSecondMonth() != 2) {
                                            if (activity.getSecondMonth() != 7 && activity.getSecondMonth() != 8 && activity.getSecondMonth() != 9 && activity.getSecondMonth() != 10) {
                                                if (activity.getSecondMonth() == 11) {
                                                    // 30-day split; a second day of 1 gives a zero
                                                    // old-rate part and the whole month at the new rate,
                                                    // for example 36000 / 30 × 30 = 36000.
                                                    long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 30.0) * (activity.getSecondDay() - 1));
                                                    novemberPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 30.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                                } else {
                                                    novemberPay = Double.parseDouble(activity.getBasicRounded());
                                                }
                                            } else {
                                                novemberPay = Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements());
                                            }
                                        } else {
                                            novemberPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        activity.basicPayNovember = String.valueOf((double) Math.round(novemberPay));

                                        // December
                                        double decemberPay;
                                        // For December only second months 1 and 2 join 3 to 6 on
                                        // the one-increment side, while 7 to 11 take the
                                        // two-increment slab in full.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6 && activity.getSecondMonth() != 1
                                                && activity.getSecondMonth() != 2) {
                                            if (activity.getSecondMonth() != 7 && activity.getSecondMonth() != 8 && activity.getSecondMonth() != 9 && activity.getSecondMonth() != 10 && activity.getSecondMonth() != 11) {
                                                if (activity.getSecondMonth() == 12) {
                                                    // 31-day split; a second day of 16 counts 15 days at
                                                    // perDayAmount before the change.
                                                    long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 31.0) * (activity.getSecondDay() - 1));
                                                    decemberPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 31.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                                } else {
                                                    decemberPay = Double.parseDouble(activity.getBasicRounded());
                                                }
                                            } else {
                                                decemberPay = Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements());
                                            }
                                        } else {
                                            decemberPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        activity.basicPayDecember = String.valueOf((double) Math.round(decemberPay));

                                        // January
                                        double januaryPay;
                                        // For January only 2 joins 3 to 6 on the one-increment
                                        // side, and 7 to 12 give the full two-increment slab.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6 && activity.getSecondMonth() != 2) {
                                            if (activity.getSecondMonth() != 7 && activity.getSecondMonth() != 8 && activity.getSecondMonth() != 9 && activity.getSecondMonth() != 10 && activity.getSecondMonth() != 11
                                                    && activity.getSecondMonth() != 12) {
                                                if (activity.getSecondMonth() == 1) {
                                                    // 31-day split with the same shape as December.
                                                    long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 31.0) * (activity.getSecondDay() - 1));
                                                    januaryPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 31.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                                } else {
                                                    januaryPay = Double.parseDouble(activity.getBasicRounded());
                                                }
                                            } else {
                                                januaryPay = Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements());
                                            }
                                        } else {
                                            januaryPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        activity.basicPayJanuary = String.valueOf((double) Math.round(januaryPay));

                                        // February
                                        double februaryPay;
                                        // February has no later month, so the outer test excludes
                                        // just 3 to 6 and the inner test 7 to 1. A second month of
                                        // 2 splits, and values outside 1 to 12, such as 0 or 13,
                                        // keep the old basic.
                                        if (activity.getSecondMonth() != 3 && activity.getSecondMonth() != 4 && activity.getSecondMonth() != 5 && activity.getSecondMonth() != 6) {
                                            if (activity.getSecondMonth() != 7 && activity.getSecondMonth() != 8 && activity.getSecondMonth() != 9 && activity.getSecondMonth() != 10 && activity.getSecondMonth() != 11
                                                    && activity.getSecondMonth() != 12 && activity.getSecondMonth() != 1) {
                                                if (activity.getSecondMonth() == 2) {
                                                    // February uses a fixed 28-day divisor. With a slab
                                                    // of 33600 and 14 days left, the new part is 1200 ×
                                                    // 14 = 16800.
                                                    long beforeDate = Math.round(AmountDrawer.perDayAmount(activity, 28.0) * (activity.getSecondDay() - 1));
                                                    februaryPay = Math.round(Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements()) / 28.0 * activity.getDaysLeftInSecondMonth()) + beforeDate;
                                                } else {
                                                    februaryPay = Double.parseDouble(activity.getBasicRounded());
                                                }
                                            } else {
                                                februaryPay = Double.parseDouble(activity.computeSlabAmountAfterTwoIncrements());
                                            }
                                        } else {
                                            februaryPay = Double.parseDouble(activity.computeSlabAmountAfterOneIncrement());
                                        }
                                        // Last of the twelve; after this line the second-date
                                        // branch has set every basicPay field.
                                        activity.basicPayFebruary = String.valueOf((double) Math.round(februaryPay));

                                    } else if (activity.incrementYesRadio.isChecked()) {

                                        // This branch is incrementYesRadio with neither firstDateYesRadio nor
                                        // secondDateYesRadio. March to June take the rounded basic string,
                                        // and July to February take computeBasicAfterOneIncrement.
                                        activity.basicPayMarch = activity.getBasicRoundedString(); activity.basicPayApril = activity.getBasicRoundedString();
                                        // Stored as returned by the getters, with no parse, floor
                                        // or rounding; each month calls its getter again.
                                        activity.basicPayMay = activity.getBasicRoundedString(); activity.basicPayJune = activity.getBasicRoundedString();
                                        activity.basicPayJuly = activity.computeBasicAfterOneIncrement(); activity.basicPayAugust = activity.computeBasicAfterOneIncrement();
                                        activity.basicPaySeptember = activity.computeBasicAfterOneIncrement(); activity.basicPayOctober = activity.computeBasicAfterOneIncrement();
                                        activity.basicPayNovember = activity.computeBasicAfterOneIncrement(); activity.basicPayDecember = activity.computeBasicAfterOneIncrement();
                                        activity.basicPayJanuary = activity.computeBasicAfterOneIncrement(); activity.basicPayFebruary = activity.computeBasicAfterOneIncrement();

                                    } else if (activity.incrementNoRadio.isChecked()) {

                                        // Tested before the date radios, so once incrementNoRadio
                                        // is checked every month gets getBasicRounded and any
                                        // dates entered are ignored for pay.
                                        activity.basicPayMarch = activity.getBasicRounded(); activity.basicPayApril = activity.getBasicRounded();
                                        activity.basicPayMay = activity.getBasicRounded(); activity.basicPayJune = activity.getBasicRounded();
                                        activity.basicPayJuly = activity.getBasicRounded(); activity.basicPayAugust = activity.getBasicRounded();
                                        activity.basicPaySeptember = activity.getBasicRounded(); activity.basicPayOctober = activity.getBasicRounded();
                                        activity.basicPayNovember = activity.getBasicRounded(); activity.basicPayDecember = activity.getBasicRounded();
                                        activity.basicPayJanuary = activity.getBasicRounded(); activity.basicPayFebruary = activity.getBasicRounded();

                                    } else if (activity.firstDateYesRadio.isChecked()) {

                                        // Reached only when incrementYesRadio is not checked, so no floor
                                        // at the rounded basic is applied to March to June here.
                                        activity.basicPayMarch     = activity.computeBasicPayMarch();
                                        // Also needs incrementNoRadio unchecked, since that branch
                                        // is tested first.
                                        activity.basicPayApril     = activity.computeBasicPayApril();
                                        activity.basicPayMay       = activity.computeBasicPayMay();
                                        activity.basicPayJune      = activity.computeBasicPayJune();
                                        activity.basicPayJuly      = activity.computeBasicPayJuly();
                                        activity.basicPayAugust    = activity.computeBasicPayAugust();
                                        activity.basicPaySeptember = activity.computeBasicPaySeptember();
                                        activity.basicPayOctober   = activity.computeBasicPayOctober();
                                        activity.basicPayNovember  = activity.computeBasicPayNovember();
                                        activity.basicPayDecember  = activity.computeBasicPayDecember();
                                        activity.basicPayJanuary   = activity.computeBasicPayJanuary();
                                        activity.basicPayFebruary  = activity.computeBasicPayFebruary();

                                    } else if (activity.firstDateNoRadio.isChecked()) {

                                        // Same split as incrementYesRadio alone, except that March to
                                        // June use getBasicRounded instead of
                                        // getBasicRoundedString.
                                        activity.basicPayMarch = activity.getBasicRounded(); activity.basicPayApril = activity.getBasicRounded();
                                        // Reached with neither increment radio checked and
                                        // firstDateYesRadio unchecked.
                                        activity.basicPayMay = activity.getBasicRounded(); activity.basicPayJune = activity.getBasicRounded();
                                        activity.basicPayJuly = activity.computeBasicAfterOneIncrement(); activity.basicPayAugust = activity.computeBasicAfterOneIncrement();
                                        activity.basicPaySeptember = activity.computeBasicAfterOneIncrement(); activity.basicPayOctober = activity.computeBasicAfterOneIncrement();
                                        activity.basicPayNovember = activity.computeBasicAfterOneIncrement(); activity.basicPayDecember = activity.computeBasicAfterOneIncrement();
                                        activity.basicPayJanuary = activity.computeBasicAfterOneIncrement(); activity.basicPayFebruary = activity.computeBasicAfterOneIncrement();
                                    }

                                    // If none of incrementYesRadio to firstDateNoRadio is checked, the basic
                                    // pay fields keep whatever values the activity already held.
                                    activity.addMarch     = activity.marchAddField.getText().toString();
                                    // The per-month add, pf and itax texts are copied as typed;
                                    // unlike bonus and arrear below, an empty field stays an empty
                                    // string.
                                    activity.addApril     = activity.aprilAddField.getText().toString();
                                    activity.addMay       = activity.mayAddField.getText().toString();
                                    activity.addJune      = activity.juneAddField.getText().toString();
                                    activity.addJuly      = activity.julyAddField.getText().toString();
                                    activity.addAugust    = activity.augustAddField.getText().toString();
                                    activity.addSeptember = activity.septemberAddField.getText().toString();
                                    activity.addOctober   = activity.octoberAddField.getText().toString();
                                    activity.addNovember  = activity.novemberAddField.getText().toString();
                                    activity.addDecember  = activity.decemberAddField.getText().toString();
                                    activity.addJanuary   = activity.januaryAddField.getText().toString();
                                    activity.addFebruary  = activity.februaryAddField.getText().toString();

                                    // Same copy for the twelve pf fields.
                                    activity.pfMarch     = activity.marchPfField.getText().toString();
                                    activity.pfApril     = activity.aprilPfField.getText().toString();
                                    activity.pfMay       = activity.mayPfField.getText().toString();
                                    activity.pfJune      = activity.junePfField.getText().toString();
                                    activity.pfJuly      = activity.julyPfField.getText().toString();
                                    activity.pfAugust    = activity.augustPfField.getText().toString();
                                    activity.pfSeptember = activity.septemberPfField.getText().toString();
                                    activity.pfOctober   = activity.octoberPfField.getText().toString();
                                    activity.pfNovember  = activity.novemberPfField.getText().toString();
                                    activity.pfDecember  = activity.decemberPfField.getText().toString();
                                    activity.pfJanuary   = activity.januaryPfField.getText().toString();
                                    activity.pfFebruary  = activity.februaryPfField.getText().toString();

                                    // And for the twelve itax fields.
                                    activity.itaxMarch     = activity.marchItaxField.getText().toString();
                                    activity.itaxApril     = activity.aprilItaxField.getText().toString();
                                    activity.itaxMay       = activity.mayItaxField.getText().toString();
                                    activity.itaxJune      = activity.juneItaxField.getText().toString();
                                    activity.itaxJuly      = activity.julyItaxField.getText().toString();
                                    activity.itaxAugust    = activity.augustItaxField.getText().toString();
                                    activity.itaxSeptember = activity.septemberItaxField.getText().toString();
                                    activity.itaxOctober   = activity.octoberItaxField.getText().toString();
                                    activity.itaxNovember  = activity.novemberItaxField.getText().toString();
                                    activity.itaxDecember  = activity.decemberItaxField.getText().toString();
                                    activity.itaxJanuary   = activity.januaryItaxField.getText().toString();
                                    activity.itaxFebruary  = activity.februaryItaxField.getText().toString();

                                    // An empty bonus becomes "0", so this extra always carries
                                    // text.
                                    activity.bonus   = AmountDrawer.isEmpty(activity.bonusField) ? "0" : activity.bonusField.getText().toString();
                                    // Arrear gets the same "0" default when empty.
                                    activity.arrear  = AmountDrawer.isEmpty(activity.arrearField) ? "0" : activity.arrearField.getText().toString();
                                    // maAllowance is "0" when maNoRadio is checked and "500"
                                    // otherwise.
                                    activity.maAllowance = activity.maNoRadio.isChecked() ? "0" : "500";
                                    // The two spouse amounts are locals, not activity fields, and
                                    // reach the statement only through the Intent. Their empty
                                    // defaults differ: "0" for March and "0.0" for July.
                                    String spouseHraMarch = AmountDrawer.isEmpty(activity.spouseHraMarchField) ? "0"   : activity.spouseHraMarchField.getText().toString();
                                    String spouseHraJuly  = AmountDrawer.isEmpty(activity.spouseHraJulyField)  ? "0.0" : activity.spouseHraJulyField.getText().toString();

                                    // The extra keys are the only link to StatementActivity; a
                                    // getStringExtra there on a key spelled differently returns
                                    // null.
                                    Intent statementIntent = new Intent(activity, StatementActivity.class);
                                    // The year goes as raw text under "edtYear", alongside
                                    // getNextYear under "f_Year".
                                    statementIntent.putExtra("edtYear",               activity.yearField.getText().toString());
                                    statementIntent.putExtra("f_Year",                activity.getNextYear());
                                    // The twelve basic pay strings can mix formats: values built
                                    // with String.valueOf(double) end in ".0", while getter
                                    // results are sent as they were returned.
                                    statementIntent.putExtra("basic_pay_march",       activity.basicPayMarch);
                                    statementIntent.putExtra("basic_pay_april",       activity.basicPayApril);
                                    statementIntent.putExtra("basic_pay_may",         activity.basicPayMay);
                                    statementIntent.putExtra("basic_pay_june",        activity.basicPayJune);
                                    statementIntent.putExtra("basic_pay_july",        activity.basicPayJuly);
                                    statementIntent.putExtra("basic_pay_aug",         activity.basicPayAugust);
                                    statementIntent.putExtra("basic_pay_sept",        activity.basicPaySeptember);
                                    statementIntent.putExtra("basic_pay_oct",         activity.basicPayOctober);
                                    statementIntent.putExtra("basic_pay_nov",         activity.basicPayNovember);
                                    statementIntent.putExtra("basic_pay_dec",         activity.basicPayDecember);
                                    statementIntent.putExtra("basic_pay_jan",         activity.basicPayJanuary);
                                    statementIntent.putExtra("basic_pay_feb",         activity.basicPayFebruary);
                                    statementIntent.putExtra("add_march",             activity.addMarch);
                                    statementIntent.putExtra("add_april",             activity.addApril);
                                    statementIntent.putExtra("add_may",               activity.addMay);
                                    statementIntent.putExtra("add_june",              activity.addJune);
                                    statementIntent.putExtra("add_july",              activity.addJuly);
                                    statementIntent.putExtra("add_aug",               activity.addAugust);
                                    statementIntent.putExtra("add_sept",              activity.addSeptember);
                                    statementIntent.putExtra("add_oct",               activity.addOctober);
                                    statementIntent.putExtra("add_nov",               activity.addNovember);
                                    statementIntent.putExtra("add_dec",               activity.addDecember);
                                    statementIntent.putExtra("add_jan",               activity.addJanuary);
                                    statementIntent.putExtra("add_feb",               activity.addFebruary);
                                    // These rates are the values copied at the start of the
                                    // default branch.
                                    statementIntent.putExtra("da_rate_march",         activity.daRateMarch);
                                    statementIntent.putExtra("da_rate_april",         activity.daRateApril);
                                    statementIntent.putExtra("da_rate_may",           activity.daRateMay);
                                    statementIntent.putExtra("da_rate_june",          activity.daRateJune);
                                    statementIntent.putExtra("da_rate_july",          activity.daRateJuly);
                                    statementIntent.putExtra("da_rate_aug",           activity.daRateAugust);
                                    statementIntent.putExtra("da_rate_sept",          activity.daRateSeptember);
                                    statementIntent.putExtra("da_rate_oct",           activity.daRateOctober);
                                    statementIntent.putExtra("da_rate_nov",           activity.daRateNovember);
                                    statementIntent.putExtra("da_rate_dec",           activity.daRateDecember);
                                    statementIntent.putExtra("da_rate_jan",           activity.daRateJanuary);
                                    statementIntent.putExtra("da_rate_feb",           activity.daRateFebruary);
                                    statementIntent.putExtra("pf_march",              activity.pfMarch);
                                    statementIntent.putExtra("pf_april",              activity.pfApril);
                                    statementIntent.putExtra("pf_may",                activity.pfMay);
                                    statementIntent.putExtra("pf_june",               activity.pfJune);
                                    statementIntent.putExtra("pf_july",               activity.pfJuly);
                                    statementIntent.putExtra("pf_aug",                activity.pfAugust);
                                    statementIntent.putExtra("pf_sept",               activity.pfSeptember);
                                    statementIntent.putExtra("pf_oct",                activity.pfOctober);
                                    statementIntent.putExtra("pf_nov",                activity.pfNovember);
                                    statementIntent.putExtra("pf_dec",                activity.pfDecember);
                                    statementIntent.putExtra("pf_jan",                activity.pfJanuary);
                                    statementIntent.putExtra("pf_feb",                activity.pfFebruary);
                                    statementIntent.putExtra("itax_march",            activity.itaxMarch);
                                    statementIntent.putExtra("itax_april",            activity.itaxApril);
                                    statementIntent.putExtra("itax_may",              activity.itaxMay);
                                    statementIntent.putExtra("itax_june",             activity.itaxJune);
                                    statementIntent.putExtra("itax_july",             activity.itaxJuly);
                                    statementIntent.putExtra("itax_aug",              activity.itaxAugust);
                                    statementIntent.putExtra("itax_sept",             activity.itaxSeptember);
                                    statementIntent.putExtra("itax_oct",              activity.itaxOctober);
                                    statementIntent.putExtra("itax_nov",              activity.itaxNovember);
                                    statementIntent.putExtra("itax_dec",              activity.itaxDecember);
                                    statementIntent.putExtra("itax_jan",              activity.itaxJanuary);
                                    statementIntent.putExtra("itax_feb",              activity.itaxFebruary);
                                    statementIntent.putExtra("spouse_hra_march",      spouseHraMarch);
                                    statementIntent.putExtra("spouse_hra_july",       spouseHraJuly);
                                    statementIntent.putExtra("bonus",                 activity.bonus);
                                    statementIntent.putExtra("arrear",                activity.arrear);
                                    // Either "0" or "500", as set above.
                                    statementIntent.putExtra("ma",                    activity.maAllowance);
                                    // The form is finished right after launch, so it is not left
                                    // on the back stack beneath the statement; the entered values
                                    // travel on only through the extras.
                                    activity.startActivity(statementIntent);
                                    activity.finish();
                                }
                            }
                        }
                    }
                }
            // Reached on both outcomes; after a failed check the form stays open showing its
            // error.
            break;
        }
    }
}
