package app.overlay;

import util.AmountDrawer;

import date.DateFormatter;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.pelreza.essential.AgeActivity;
import com.pelreza.essential.HraActivity;
import com.pelreza.essential.salary.StatementActivity;
import com.pelreza.essential.tax.TaxActivity;


import androidx.appcompat.view.ActionMode;



import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * One listener is shared by several screens. type picks the branch, and target must be the class
 * that branch casts to, or a ClassCastException is thrown.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                com.google.android.gms.ads.internal.overlay.b_2 overlay = ((com.google.android.gms.ads.internal.overlay.b_2) target);
                overlay.S = 2;
                overlay.e.finish();
                return;

            case 1:
                AgeActivity activity = ((AgeActivity) target);
                activity.ageView.setVisibility(View.VISIBLE);
                if (activity.selectedDate == null) {
                    //Show Please Enter In Your DOB
                    Toast.makeText(activity.getApplicationContext(), "Please Enter Your DOB", Toast.LENGTH_SHORT).show();
                } else {
                    SimpleDateFormat simpleDateFormat = DateFormatter.getDateFormat();
                    try {
                        // Both dates use the same formatter. A parse failure only prints the
                        // trace, so the age text keeps its previous value.
                        Date parse = simpleDateFormat.parse(activity.selectedDate);
                        Date parse2 = simpleDateFormat.parse(activity.todayDate);
                        long startTime = parse.getTime();
                        long endTime = parse2.getTime();
                        // Years, months and days period type, created once and cached
                            // Eight slots in standard order: years, months and days get indices 0,
                            // 1 and 2. Weeks and the time fields get -1, so this type does not
                            // hold them.
                        PeriodType periodType = PeriodType.yearMonthDay();
                        Period period = new Period(startTime, endTime, periodType);
                        // The text reads like "30 Years | 2 Months | 5 Days".
                        String str = period.getYears() + " Years | " + period.getMonths() + " Months | " + period.getDays() + " Days";
                        activity.ageView.setText("Your Age\n " + str);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                return;


            case 2:
                HraActivity activity2 = (HraActivity) target;
                activity2.resultText.setVisibility(View.VISIBLE);

                // matches("") is true only for empty text, so all three inputs must be non-empty.
                // Whitespace-only input still reaches parseAmount.
                if (!activity2.basicPlusDaInput.getText().toString().matches("") &&
                        !activity2.rentPaidInput.getText().toString().matches("") &&
                        !activity2.hraInput.getText().toString().matches("")) {

                    double basicPlusDa = AmountDrawer.parseAmount(activity2.basicPlusDaInput);
                    // Rent paid minus 10% of basic plus DA. This can go negative, and the later <=
                    // 0 checks show that as 0.
                    double rentExcess = AmountDrawer.parseAmount(activity2.rentPaidInput) - 0.1 * basicPlusDa;
                    double hraReceived = AmountDrawer.parseAmount(activity2.hraInput);
                    double limit = 0.4 * basicPlusDa;
                    ArrayList<Double> doubles = new ArrayList<>();
                    doubles.add(limit);
                    doubles.add(rentExcess);
                    doubles.add(hraReceived);
                    // Example: basic plus DA 20000, rent 15000, HRA 12000 gives rentExcess 13000.
                    // Non-metro uses min(8000, 13000, 12000) = 8000; metro uses min(10000, 13000,
                    // 12000) = 10000.
                    double min = (Double) Collections.min(doubles);
                    limit = 0.5 * basicPlusDa;
                    ArrayList<Double> doubles2 = new ArrayList<>();
                    doubles2.add(limit);
                    doubles2.add(rentExcess);
                    doubles2.add(hraReceived);
                    double metroMin = (Double) Collections.min(doubles2);


                    // The spinner text must equal "Metro" or "Non Metro" exactly. Any other item
                    // leaves the result text unchanged.
                    if (activity2.citySpinner.getSelectedItem().toString().equals("Metro")) {
                        if (metroMin <= 0)
                            activity2.resultText.setText("Your H.R.A. exemption = 0");
                        else
                            activity2.resultText.setText("Your H.R.A. exemption = " + metroMin);
                    } else if (activity2.citySpinner.getSelectedItem().toString().equals("Non Metro")) {
                        if (min <= 0)
                            activity2.resultText.setText("Your H.R.A. exemption = 0");
                        else
                            activity2.resultText.setText("Your H.R.A. exemption = " + min);
                    }
                } else
                    Toast.makeText(activity2.getApplicationContext(), "Some fields are empty", Toast.LENGTH_SHORT).show();
                return;

            case 3:
                StatementActivity activity3 = (StatementActivity) target;
                // Totals are passed as the displayed strings, not as numbers, so the receiver must
                // parse them. finish() keeps back navigation from returning to this statement.
                String saveTotalEarnings = activity3.totalEarnings.getText().toString();
                String saveTotalSlab = activity3.totalSlab.getText().toString();
                String saveTotalPf = activity3.totalPf.getText().toString();

                String saveTotalBasicPay = activity3.totalBasicPay.getText().toString();
                String saveTotalDaAmount = activity3.totalDaAmount.getText().toString();
                String saveTaxTotalHraAmount = activity3.totalHraAmount.getText().toString();


                Intent intent3 = new Intent(activity3, TaxActivity.class);
                intent3.putExtra("gross_salary_for_tax", saveTotalEarnings);
                intent3.putExtra("gross_pTax_for_tax", saveTotalSlab);
                intent3.putExtra("gross_gpf_for_tax", saveTotalPf);
                intent3.putExtra("gross_basic_for_tax", saveTotalBasicPay);
                intent3.putExtra("gross_da_for_tax", saveTotalDaAmount);
                intent3.putExtra("gross_hra_for_tax", saveTaxTotalHraAmount);
                activity3.startActivity(intent3);
                activity3.finish();
                return;

            case 4:
                // appcompat's AlertController button handler. AlertController is package-private, so
                // its buttons and messages can't be read here; the real one does this job itself:

                // Message.obtain sends a copy, so the stored message can be used again on later
                // clicks. A button without a message sends nothing.

                // Sent after any button message, for every button, with what = 1 and the dialog as
                // obj.
                return;

            case 5:
                ((ActionMode) target).finish();
                return;

            default:
                // Any type not listed treats target as a Toolbar and collapses its expanded action
                // view if there is one.
                ((Toolbar) target).collapseActionView();
                return;
        }
    }

    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

}
