/*
 * Builds the fixed deposit calculator screen. onCreateView inflates the layout and stores the
 * input, spinner, buttons, result card and three result views in public fields. It then fills the
 * spinner with period labels, builds the rates table row by row, and attaches one
 * CalculateClickListener with action 0 to the calculate button and one with action 1 to the reset
 * button. The listener reads and writes these public fields directly, principal included, so they
 * are the state shared between the two classes. The spinner's label order must match the order of
 * rows in rates, because the spinner position is used as an index into that list.
 */
package app.deposit;

import util.AmountDrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.pelreza.essential.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FixedDepositFragment extends Fragment {
    /**
     * These view fields are null until onCreateView runs, and the listener dereferences them
     * without checks.
     */
    public CardView resultCard;
    public EditText amountInput;
    public Button resetButton,calculateButton;
    public TextView maturityAmountView, totalDepositView,totalInterestView;
    /**
     * Rows are HashMaps with String keys "f_year" and "intRate"; the rate is a percent string such
     * as "7.1". The list is created once per instance and onCreateView only appends to it, so a
     * second call to onCreateView adds rows after the existing ones.
     */
    public final ArrayList rates;
    /**
     * Written by the calculate listener from the parsed input; 0.0 until the first successful
     * calculation.
     */
    public double principal;
    /**
     * Its selected position is the first index the listener reads from rates.
     */
    public Spinner yearSpinner;
    /**
     * Only a working slot for the row being filled while the table is built; it is reassigned to
     * whatever AmountDrawer.nextRow returns.
     */
    public HashMap currentRow;

    /**
     * The framework recreates fragments through a public no-argument constructor; this one only
     * creates the empty rates list.
     */
    public  FixedDepositFragment()
    {
        this.rates = new ArrayList();
    }


       /**
        * rates is not cleared here, so rows added by an earlier call stay at the front and the
        * listener's indices keep reaching them. Views, adapter and click listeners are looked up
        * and replaced on every call.
        */
       @Override
      public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment

            View view= inflater.inflate(R.layout.fragment_fixeddeposit, container, false);
            //Properties
            resultCard = view.findViewById(R.id.resultCard);
            amountInput = view.findViewById(R.id.amountInput);
            resetButton = view.findViewById(R.id.resetButton);
            calculateButton = view.findViewById(R.id.calculateButton);
            maturityAmountView = view.findViewById(R.id.maturityAmountView);
            totalDepositView = view.findViewById(R.id.totalDeposit);
            totalInterestView = view.findViewById(R.id.totalInterest);
            yearSpinner = view.findViewById(R.id.yearSpinner);

            // 36 labels give spinner positions 0 to 35. The listener reads rates at position
            // through position+14, so the highest index it needs is 49, and rates must hold at
            // least 50 rows that start at the same period as this array.
            String[] years = {
                    "1986-1987","1987-1988", "1988-1989", "1989-1990", "1990-1991", "1991-1992", "1992-1993", "1993-1994", "1994-1995", "1995-1996", "1996-1997", "1997-1998", "1998-1999",
                    "1999-2000", "2000-2001", "2001-2002", "2002-2003", "2003-2004", "2004-2005", "2005-2006", "2006-2007", "2007-2008", "2008-2009", "2009-2010", "2010-2011", "2011-2012",
                    "2012-2013", "2013-2014", "2014-2015", "2015-2016", "2016-2017", "2017-2018", "2018-2019", "2019-2020", "2020-2021", "2021-2022",
            };

            // Create an ArrayAdapter using the string array and a default spinner layout
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.support_simple_spinner_dropdown_item, years
            );
            // The open drop-down uses spinner_dropdown_item, while the closed spinner keeps the
            // layout passed to the constructor.
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

            // Apply the adapter to the spinner
            yearSpinner.setAdapter(adapter);

            //Assign rates from 1986-1987 to 2040-2041.
        currentRow = new HashMap();
        // Each row is filled by two puts, then passed with the list to AmountDrawer.nextRow, whose
        // return value becomes currentRow for the next pair. The order of these blocks is the
        // index order the listener depends on.
        currentRow.put("f_year","1986-1987");
        // Rates are stored as plain decimal strings such as "12" or "8.20" and parsed on every
        // calculate click, so any new value must parse with Double.parseDouble and carry no
        // percent sign.
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1987-1988");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1988-1989");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1989-1990");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1990-1991");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1991-1992");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1992-1993");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1993-1994");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1994-1995");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1995-1996");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1996-1997");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1997-1998");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1998-1999");
        currentRow.put("intRate","12");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","1999-2000");
        currentRow.put("intRate","11.83");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2000-2001");
        currentRow.put("intRate","10.88");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2001-2002");
        currentRow.put("intRate","9.46");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2002-2003");
        currentRow.put("intRate","8.92");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2003-2004");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2004-2005");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2005-2006");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2006-2007");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2007-2008");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2008-2009");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2009-2010");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2010-2011");
        currentRow.put("intRate","8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2011-2012");
        currentRow.put("intRate","8.20");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2012-2013");
        currentRow.put("intRate","8.80");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2013-2014");
        currentRow.put("intRate","8.70");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2014-2015");
        currentRow.put("intRate","8.70");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2015-2016");
        currentRow.put("intRate","8.70");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2016-2017");
        currentRow.put("intRate","8.05");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2017-2018");
        currentRow.put("intRate","7.8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2018-2019");
        currentRow.put("intRate","7.8");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2019-2020");
        currentRow.put("intRate","7.9");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2020-2021");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2021-2022");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2022-2023");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2023-2024");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2024-2025");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2025-2026");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2026-2027");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year","2027-2028");
        currentRow.put("intRate","7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2028-2029");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2029-2030");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2030-2031");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2031-2032");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2032-2033");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2033-2034");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2034-2035");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2035-2036");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2036-2037");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2037-2038");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2038-2039");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2039-2040");
        currentRow.put("intRate", "7.1");

        currentRow = AmountDrawer.nextRow(rates, currentRow);

        currentRow.put("f_year", "2040-2041");
        currentRow.put("intRate", "7.1");
        // The final row is added with add directly rather than through nextRow, and currentRow
        // keeps referring to this row after the method returns.
        this.rates.add(currentRow);

                // Calculate button action
                calculateButton.setOnClickListener(new CalculateClickListener(this,0));

                // Reset button action
                resetButton.setOnClickListener(new CalculateClickListener(this,1));
                // attachToRoot was false, so this view is not yet in container; the fragment
                // framework attaches it.
                return view;
    }

}
