/*
 * Refills dependent fields on a GPFActivity screen whenever watched text changes. The watcher is
 * built with the activity and a mode, and the Android text system then calls onTextChanged on each
 * edit. In mode 0 it reads the year field and writes that year plus one into the next-year field.
 * It then writes a year-dependent rate into eleven rate fields, each with its own lookup ladder,
 * and takes the twelfth rate from GPFActivity.interestRate. In any other mode it rewrites the
 * opening balance, formatted to two decimals, into the opening APR field; every value read or
 * written lives on the shared activity.
 */
package app.birthday;

import util.AmountDrawer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.pelreza.essential.GPFActivity;

/**
 * Keeps no state beyond the mode and activity, so one instance can be attached per watched field.
 * The mode fixed at construction decides which branch every callback takes.
 */
public final class YearFontWatcher implements TextWatcher {
	/**
	 * 0 selects year handling; every other mode selects amount handling.
	 */
	public final int mode;
	/**
	 * The shared screen whose views each callback both reads (year text, current rates, opening
	 * balance) and writes. Its views must already be set before the first edit arrives, or the
	 * field accesses fail.
	 */
	public final GPFActivity activity;

	/**
	 * No checks are made here: a null activity only shows up on the first callback, when its
	 * fields are dereferenced.
	 */
	public YearFontWatcher(GPFActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	/**
	 * Nothing is done before a change in either mode.
	 */
	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	/**
	 * Runs the chosen branch synchronously on each change. The charSequence and range arguments
	 * are ignored, so the result depends only on what the activity's fields hold at that moment.
	 */
	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		switch (this.mode) {
			case 0: {
				// Shows the following year and fills every rate field with the rate of the entered year.
				TextView view = activity.nextYearText;
				// An empty year field gives length 0, which leaves enteredYear at 0; for example,
				// clearing the field shows 1 as the next year.
				int yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				int enteredYear = 0;
				if (yearLength > 0)
					enteredYear = AmountDrawer.getInt(activity.yearText);
				view.setText(Integer.toString(enteredYear + 1));

				// Every block below follows one pattern: pick a target rate view, read the year
				// again, start from 10.5, walk a ladder of year ranges, then write the chosen rate
				// as text through String.valueOf, so 12.0f becomes "12.0".
				float rate = 0.0f;
				view = activity.rate1;
				// The year is parsed again for each field. Nothing in between writes yearText, so
				// each block sees the same year as the next-year step.
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				int year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				// 1985 keeps the 10.5 default through an empty branch. A year such as 1990 falls
				// into 1986..1999 and gets 12.0, and 2005 falls into 2003..2011 and gets 8.0.
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.1f;
				} else if (year == 2017) {
					rate = 7.9f;
				} else if (year == 2018) {
					rate = 7.6f;
				} else if (year == 2019) {
					rate = 8.0f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					// The table has no entry for years after 2024, so the value already shown in
					// this same field is parsed and written back. Float.parseFloat throws
					// NumberFormatException if that text is not a number, which ends the callback
					// before the later fields are filled.
					rate = Float.parseFloat(activity.rate1.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				// From here on, each rate view has its own ladder. Most steps match rate1, so
				// compare the blocks step by step before changing a rate that several fields
				// share.
				view = activity.rate2;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.1f;
				} else if (year == 2017) {
					rate = 7.9f;
				} else if (year == 2018) {
					rate = 7.6f;
				} else if (year == 2019) {
					rate = 8.0f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate2.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate3;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.1f;
				} else if (year == 2017) {
					rate = 7.9f;
				} else if (year == 2018) {
					rate = 7.6f;
				} else if (year == 2019) {
					rate = 8.0f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate3.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate4;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.1f;
				} else if (year == 2017) {
					// rate4 through rate6 differ from the first three fields only in 2017 (7.8
					// instead of 7.9) and 2019 (7.9 instead of 8.0).
					rate = 7.8f;
				} else if (year == 2018) {
					rate = 7.6f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate4.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate5;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.1f;
				} else if (year == 2017) {
					rate = 7.8f;
				} else if (year == 2018) {
					rate = 7.6f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate5.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate6;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.1f;
				} else if (year == 2017) {
					rate = 7.8f;
				} else if (year == 2018) {
					rate = 7.6f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate6.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate7;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					// For rate7 and rate8, the 2016 and 2018 steps give 8.0, so entering 2018
					// shows 8.0 here but 7.6 in rate1 to rate6.
					rate = 8.0f;
				} else if (year == 2017) {
					rate = 7.8f;
				} else if (year == 2018) {
					rate = 8.0f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate7.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate8;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2012)) {
					rate = 8.0f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.0f;
				} else if (year == 2017) {
					rate = 7.8f;
				} else if (year == 2018) {
					rate = 8.0f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate8.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate9;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2011)) {
					rate = 8.0f;
				} else if (year == 2011) {
					rate = 8.6f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.0f;
				} else if (year == 2017) {
					rate = 7.8f;
				} else if (year == 2018) {
					rate = 8.0f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate9.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate10;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2011)) {
					rate = 8.0f;
				} else if (year == 2011) {
					rate = 8.6f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.0f;
				} else if (year == 2017) {
					// rate10 and rate11 also lower 2017 to 7.6, against 7.8 in rate4 to rate9 and
					// 7.9 in rate1 to rate3.
					rate = 7.6f;
				} else if (year == 2018) {
					rate = 8.0f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate10.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				view = activity.rate11;
				yearLength = AmountDrawer.textEquals(activity.yearText, "") ? 0: activity.yearText.length();
				year = 0;
				if (yearLength > 0)
					year = AmountDrawer.getInt(activity.yearText);
				rate = 10.5f;
				if (year == 1985) {
				} else if ((1986 <= year && year <= 1999)) {
					rate = 12.0f;
				} else if (year == 2000) {
					rate = 11.0f;
				} else if (year == 2001) {
					rate = 9.5f;
				} else if (year == 2002) {
					rate = 9.0f;
				} else if ((2003 <= year && year < 2011)) {
					rate = 8.0f;
				} else if (year == 2011) {
					rate = 8.6f;
				} else if (year == 2012) {
					rate = 8.8f;
				} else if ((2013 <= year && year < 2016)) {
					rate = 8.7f;
				} else if (year == 2016) {
					rate = 8.0f;
				} else if (year == 2017) {
					rate = 7.6f;
				} else if (year == 2018) {
					rate = 8.0f;
				} else if (year == 2019) {
					rate = 7.9f;
				} else if ((2020 <= year && year < 2025)) {
					rate = 7.1f;
				} else if (year > 2024) {
					rate = Float.parseFloat(activity.rate11.getText().toString());
				} else {
					rate = 0.0f;
				}
				view.setText(String.valueOf(rate));

				// The twelfth rate skips the ladder and takes whatever text
				// GPFActivity.interestRate returns for this activity. It runs last, after all
				// eleven fields above have been written.
				activity.rate12.setText(GPFActivity.interestRate(activity));
				break;
			}
			// Taken for every mode other than 0, so which non-zero value was passed makes no
			// difference.
			default: {
				// Parses the opening balance string as a double and formats it to two decimals in
				// the default locale, so 1234.567 becomes 1234.57 and 1234.5 becomes 1234.50. A
				// non-numeric balance makes Double.parseDouble throw NumberFormatException.
				activity.openingApr.setText(String.format("%.2f", Double.parseDouble(activity.openingBalanceValue())));
				break;
			}
		}
	}

	/**
	 * Nothing is done after a change either.
	 */
	@Override
	public final void afterTextChanged(Editable editable) {
	}

}
