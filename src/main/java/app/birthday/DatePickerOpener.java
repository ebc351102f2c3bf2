/*
 * Opens a DatePickerDialog on click, starting at the year, month and day fixed at construction,
 * and hands the chosen date to the activity's dateSetListener.
 */
package app.birthday;

import android.content.Context;
import android.view.View;

import com.pelreza.essential.AgeActivity;

import java.util.Date;

public final class DatePickerOpener implements View.OnClickListener {
    public final AgeActivity activity;
    public final int year;
    public final int month;
    /**
     * Passed unchanged to DatePickerDialog, which counts months from zero.
     */
    public final int day;

    public DatePickerOpener(AgeActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        android.app.DatePickerDialog datePicker = new android.app.DatePickerDialog(
            context,
            this.activity.dateSetListener,
            this.year,
            this.month,
            this.day
        );
        // Caps the selectable range at the current moment, so no future date can be picked.
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.show();
    }
}
