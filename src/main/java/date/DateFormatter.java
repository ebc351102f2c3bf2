package date;

import android.icu.text.SimpleDateFormat;

import java.util.Locale;

/**
 * The day/month/year format of the age screen, without zero padding, as in "5/3/1990". It shows
 * today's date and parses both that and the picked birth date.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("d/M/yyyy", Locale.US);
    }
}
