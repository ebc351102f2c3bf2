package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pelreza.essential.salary.SalaryActivity;

/**
 * Watches one input of SalaryActivity as the user types. Mode 0 is the F.Y. field and shows the
 * following year; modes 1 to 3 are the optional same-every-month fields, whose text is copied into
 * every month of the Addl. Remun, GPF or I.Tax column.
 */
public final class SalaryTextWatcher implements TextWatcher {
    public final int mode;
    public final SalaryActivity activity;

    public SalaryTextWatcher(SalaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // "2024" shows "2025"; an empty year shows "1".
                activity.nextYearLabel.setText(activity.getNextYear());
                break;
            case 1:
                fill(charSequence, activity.marchAddField, activity.aprilAddField, activity.mayAddField,
                        activity.juneAddField, activity.julyAddField, activity.augustAddField,
                        activity.septemberAddField, activity.octoberAddField, activity.novemberAddField,
                        activity.decemberAddField, activity.januaryAddField, activity.februaryAddField);
                break;
            case 2:
                fill(charSequence, activity.marchPfField, activity.aprilPfField, activity.mayPfField,
                        activity.junePfField, activity.julyPfField, activity.augustPfField,
                        activity.septemberPfField, activity.octoberPfField, activity.novemberPfField,
                        activity.decemberPfField, activity.januaryPfField, activity.februaryPfField);
                break;
            default:
                fill(charSequence, activity.marchItaxField, activity.aprilItaxField, activity.mayItaxField,
                        activity.juneItaxField, activity.julyItaxField, activity.augustItaxField,
                        activity.septemberItaxField, activity.octoberItaxField, activity.novemberItaxField,
                        activity.decemberItaxField, activity.januaryItaxField, activity.februaryItaxField);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    // The same amount in each of the twelve months, March to February; an empty amount leaves
    // each month at the layout's own "0".
    private static void fill(CharSequence amount, EditText... months) {
        for (EditText month : months) {
            month.setText(amount.length() == 0 ? "0" : amount.toString());
        }
    }
}
