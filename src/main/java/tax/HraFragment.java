package tax;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelreza.essential.R;

/**
 * Old-regime tab of TaxActivity. Its public view fields are filled here and then read and written
 * by HraClickListener; the basic, DA and HRA figures TaxActivity was opened with go on to
 * HraActivity.
 */
public class HraFragment extends Fragment {
    public String grossBasic, grossDa, grossHra;

    public EditText grossSalaryInput, arrearsInput, otherSourcesIncomeInput, otherIncomeInput, hraExemptionInput, professionalTaxInput,
            otherExemptionInput, standardDeductionInput, housingLoanInterestInput, gpfInput, groupInsuranceInput,
            lifeInsurancePremiumInput, saving1Input, saving2Input, saving3Input, saving4Input,
            saving5Input, saving6Input, childrenEducationInput, other80c1Input, other80c2Input,
            other80c3Input, other80c4Input, other80c5Input, medicalInsuranceInput, npsInput, employerNpsInput,
            disabledDependantInput, medicalTreatmentInput, educationLoanInterestInput, disabilityInput, savingsInterestInput, depositInterestInput, donationsInput,
            otherDeductionInput;
    public View resultView;
    public TextView taxableIncomeView, rebateView, taxAfterRebateView, surchargeView, cessView,
            totalTaxView;
    public Button hraButton, resetButton, calculateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_old_regime, container, false);

        grossSalaryInput = view.findViewById(R.id.o_rent_paid);
        arrearsInput = view.findViewById(R.id.o_da1);
        otherSourcesIncomeInput = view.findViewById(R.id.o_da2);
        otherIncomeInput = view.findViewById(R.id.o_da3);
        hraExemptionInput = view.findViewById(R.id.o_ra1);
        professionalTaxInput = view.findViewById(R.id.o_ra2);
        otherExemptionInput = view.findViewById(R.id.o_ra3);
        standardDeductionInput = view.findViewById(R.id.o_standard_deduction);
        housingLoanInterestInput = view.findViewById(R.id.o_medi_cal);
        gpfInput = view.findViewById(R.id.o_go1);
        groupInsuranceInput = view.findViewById(R.id.o_go2);
        lifeInsurancePremiumInput = view.findViewById(R.id.o_go3);
        saving1Input = view.findViewById(R.id.o_saving1);
        saving2Input = view.findViewById(R.id.o_saving2);
        saving3Input = view.findViewById(R.id.o_saving3);
        saving4Input = view.findViewById(R.id.o_saving4);
        saving5Input = view.findViewById(R.id.o_saving5);
        saving6Input = view.findViewById(R.id.o_saving6);
        childrenEducationInput = view.findViewById(R.id.o_children_education);
        other80c1Input = view.findViewById(R.id.o_juse1);
        other80c2Input = view.findViewById(R.id.o_juse2);
        other80c3Input = view.findViewById(R.id.o_juse3);
        other80c4Input = view.findViewById(R.id.o_juse4);
        other80c5Input = view.findViewById(R.id.o_juse5);
        medicalInsuranceInput = view.findViewById(R.id.o_super_anu1);
        npsInput = view.findViewById(R.id.o_pf1);
        employerNpsInput = view.findViewById(R.id.o_pf2);
        disabledDependantInput = view.findViewById(R.id.o_pf3);
        medicalTreatmentInput = view.findViewById(R.id.o_pf4);
        educationLoanInterestInput = view.findViewById(R.id.o_pf5);
        disabilityInput = view.findViewById(R.id.o_pf6);
        savingsInterestInput = view.findViewById(R.id.o_lh1);
        depositInterestInput = view.findViewById(R.id.o_lh2);
        donationsInput = view.findViewById(R.id.o_lh3);
        otherDeductionInput = view.findViewById(R.id.o_lh4);

        resultView = view.findViewById(R.id.o_result);
        taxableIncomeView = view.findViewById(R.id.o_gross_salary);
        rebateView = view.findViewById(R.id.o_rebate);
        taxAfterRebateView = view.findViewById(R.id.o_tax_after_rebate);
        surchargeView = view.findViewById(R.id.o_surcharge);
        cessView = view.findViewById(R.id.o_cess);
        totalTaxView = view.findViewById(R.id.o_total_tax);

        hraButton = view.findViewById(R.id.o_hra);
        resetButton = view.findViewById(R.id.o_reset);
        calculateButton = view.findViewById(R.id.o_calculate);

        Intent intent = requireActivity().getIntent();
        grossBasic = intent.getStringExtra("gross_basic_for_tax");
        grossDa = intent.getStringExtra("gross_da_for_tax");
        grossHra = intent.getStringExtra("gross_hra_for_tax");

        hraButton.setOnClickListener(new HraClickListener(this, 0));
        resetButton.setOnClickListener(new HraClickListener(this, 1));
        calculateButton.setOnClickListener(new HraClickListener(this, 2));
        return view;
    }
}
