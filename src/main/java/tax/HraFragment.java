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

    public EditText rentPaidInput, da1Input, da2Input, da3Input, ra1Input, ra2Input,
            ra3Input, standardDeductionInput, mediCalInput, go1Input, go2Input,
            go3Input, saving1Input, saving2Input, saving3Input, saving4Input,
            saving5Input, saving6Input, childrenEducationInput, juse1Input, juse2Input,
            juse3Input, juse4Input, juse5Input, superAnu1Input, pf1Input, pf2Input,
            pf3Input, pf4Input, pf5Input, pf6Input, lh1Input, lh2Input, lh3Input,
            lh4Input;
    public View resultView;
    public TextView grossSalaryView, rebateView, taxAfterRebateView, surchargeView, cessView,
            totalTaxView;
    public Button hraButton, resetButton, calculateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_old_regime, container, false);

        rentPaidInput = view.findViewById(R.id.o_rent_paid);
        da1Input = view.findViewById(R.id.o_da1);
        da2Input = view.findViewById(R.id.o_da2);
        da3Input = view.findViewById(R.id.o_da3);
        ra1Input = view.findViewById(R.id.o_ra1);
        ra2Input = view.findViewById(R.id.o_ra2);
        ra3Input = view.findViewById(R.id.o_ra3);
        standardDeductionInput = view.findViewById(R.id.o_standard_deduction);
        mediCalInput = view.findViewById(R.id.o_medi_cal);
        go1Input = view.findViewById(R.id.o_go1);
        go2Input = view.findViewById(R.id.o_go2);
        go3Input = view.findViewById(R.id.o_go3);
        saving1Input = view.findViewById(R.id.o_saving1);
        saving2Input = view.findViewById(R.id.o_saving2);
        saving3Input = view.findViewById(R.id.o_saving3);
        saving4Input = view.findViewById(R.id.o_saving4);
        saving5Input = view.findViewById(R.id.o_saving5);
        saving6Input = view.findViewById(R.id.o_saving6);
        childrenEducationInput = view.findViewById(R.id.o_children_education);
        juse1Input = view.findViewById(R.id.o_juse1);
        juse2Input = view.findViewById(R.id.o_juse2);
        juse3Input = view.findViewById(R.id.o_juse3);
        juse4Input = view.findViewById(R.id.o_juse4);
        juse5Input = view.findViewById(R.id.o_juse5);
        superAnu1Input = view.findViewById(R.id.o_super_anu1);
        pf1Input = view.findViewById(R.id.o_pf1);
        pf2Input = view.findViewById(R.id.o_pf2);
        pf3Input = view.findViewById(R.id.o_pf3);
        pf4Input = view.findViewById(R.id.o_pf4);
        pf5Input = view.findViewById(R.id.o_pf5);
        pf6Input = view.findViewById(R.id.o_pf6);
        lh1Input = view.findViewById(R.id.o_lh1);
        lh2Input = view.findViewById(R.id.o_lh2);
        lh3Input = view.findViewById(R.id.o_lh3);
        lh4Input = view.findViewById(R.id.o_lh4);

        resultView = view.findViewById(R.id.o_result);
        grossSalaryView = view.findViewById(R.id.o_gross_salary);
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
