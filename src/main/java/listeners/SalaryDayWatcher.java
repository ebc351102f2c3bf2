package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pelreza.essential.salary.SalaryActivity;

/**
 * Moves the focus on from a day or month field of SalaryActivity once two digits are in it: day to
 * month and month to year, for the first date (modes 0 and 1) and the second date (modes 2 and 3).
 * The builder holds the text that last moved the focus, so a full field moves it once; it is
 * emptied when the field gets shorter again.
 */
public final class SalaryDayWatcher implements TextWatcher {
    public final int mode;
    public final SalaryActivity activity;
    public final StringBuilder filled;

    public SalaryDayWatcher(SalaryActivity activity, StringBuilder filled, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.filled = filled;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() < 2) {
            filled.setLength(0);
        } else if (filled.length() == 0) {
            filled.append(charSequence);
            next().requestFocus();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    private EditText next() {
        switch (mode) {
            case 0:
                return activity.firstMonthField;
            case 1:
                return activity.firstYearField;
            case 2:
                return activity.secondMonthField;
            default:
                return activity.secondYearField;
        }
    }
}
