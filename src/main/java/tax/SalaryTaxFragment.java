/*
 * Inflates the salaried tax layout and binds its inputs, buttons and result views to public fields
 * that SalaryTaxClickListener reads and writes. It pre-fills the deduction and basic inputs, then
 * attaches a reset and a calculate listener once every field they use has been bound.
 */
package tax;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.pelreza.essential.R;

public class SalaryTaxFragment extends Fragment {
    /**
     * Holds the "gross_salary_for_tax" string from the hosting activity's intent, or "" when the
     * intent carries no extras; it is copied into basicInput.
     */
    public String grossSalary;

    // UI Components
    public EditText basicInput, daInput, hraInput, otherAllowanceInput, deductionInput;
    public TextView taxableIncomeView, grossTaxView, rebateView, marginalReliefView,
            surchargeView, educationCessView, totalTaxView;
    public Button calculateButton, resetButton;
    public CardView resultCard;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_salaried_calc, container, false);

        // Input fields
        basicInput = view.findViewById(R.id.s_basic);
        daInput = view.findViewById(R.id.s_da);
        hraInput = view.findViewById(R.id.s_hra);
        otherAllowanceInput = view.findViewById(R.id.s_other_allow);
        deductionInput = view.findViewById(R.id.s_deduction);

        // Buttons
        calculateButton = view.findViewById(R.id.s_calculate);
        resetButton = view.findViewById(R.id.s_reset);

        // Result views
        taxableIncomeView = view.findViewById(R.id.s_taxable_income);
        grossTaxView = view.findViewById(R.id.s_gross_tax);
        rebateView = view.findViewById(R.id.s_rebote_87a);
        marginalReliefView = view.findViewById(R.id.s_marginal_reliefs);
        surchargeView = view.findViewById(R.id.s_surcharie);
        educationCessView = view.findViewById(R.id.s_edu_ces);
        totalTaxView = view.findViewById(R.id.s_total_tax);

        // Result Card
        resultCard = view.findViewById(R.id.s_result_card);


          // The deduction field is pre-filled with 75000, the same figure the calculation uses as
          // its standard deduction until the user types another.
          deductionInput.setText("75000");
        // Reads the activity's intent, not fragment arguments, so the value comes from whatever
        // started the hosting activity.
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null) {
            grossSalary = extras.getString("gross_salary_for_tax");
        } else {
            grossSalary = "";
        }
       basicInput.setText(grossSalary);

        // Reset Calculation
        resetButton.setOnClickListener(new SalaryTaxClickListener(this, 0));

            // Tax Calculation
        calculateButton.setOnClickListener(new SalaryTaxClickListener(this, 1));

        return view;
    }
}
