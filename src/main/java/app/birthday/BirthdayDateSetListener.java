/*
 * Stores the date picked in a DatePickerDialog on AgeActivity as day/month/year text and shows it
 * in the activity's birthday view.
 */
package app.birthday;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelreza.essential.AgeActivity;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AgeActivity activity;

    public BirthdayDateSetListener(AgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The month arrives zero-based, so 5 March 2000 comes as month 2 and becomes "5/3/2000",
        // with no zero padding.
        String birthday = day + "/" + (month + 1) + "/" + year;
        this.activity.selectedDate = birthday;
        this.activity.birthdayView.setText("Birthday: " + this.activity.selectedDate);
    }
}
