/*
 * Prefills an HRA form from salary figures passed in the launching Intent and hands the button
 * press to a ClickHandler. onCreate parses the basic, DA and HRA extras as doubles and adds basic
 * and DA together. It fills the city spinner from a string array resource and writes the nonzero
 * amounts into the inputs. The parsed amounts and the views are kept in public fields.
 */
package com.pelreza.essential;

import app.overlay.ClickHandler;

import insets.InsetsListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;

public class HraActivity extends AppCompatActivity {
    public Spinner citySpinner;
    public String[] cityNames;
    public EditText basicPlusDaInput, rentPaidInput,hraInput;
    public TextView resultText;
    public Button calculateButton;
    public String basicForTaxArg,daForTaxArg,hraForTaxArg;
    public double basicSalary,daAmount,hraAmount,basicPlusDa;

    /**
     * Finishes after the default back handling, so the user returns to whichever screen launched
     * this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hra);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        View rootView=findViewById(R.id.main_hra);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,new InsetsListener(10));
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent=getIntent();
        basicForTaxArg=intent.getStringExtra("gross_basic_for_tax");
        daForTaxArg=intent.getStringExtra("gross_da_for_tax");
        hraForTaxArg=intent.getStringExtra("gross_hra_for_tax");
        // Double.parseDouble throws a NullPointerException when an extra is missing and a
        // NumberFormatException when it is not numeric, so callers must send all three. For
        // example, "25000" and "10000" give basicPlusDa 35000.0.
        basicSalary=Double.parseDouble(basicForTaxArg);
        daAmount=Double.parseDouble(daForTaxArg);
        hraAmount=Double.parseDouble(hraForTaxArg);
        basicPlusDa=basicSalary+daAmount;
        citySpinner = findViewById(R.id.city_spinner);
        cityNames = getResources().getStringArray(R.array.city_names);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cityNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(adapter);
        basicPlusDaInput = findViewById(R.id.basicPlusDa);
        rentPaidInput = findViewById(R.id.rent_paid);
        hraInput = findViewById(R.id.hra);
        resultText = findViewById(R.id.result_text);
        calculateButton = findViewById(R.id.calculate_button);



        // A zero amount leaves the field empty instead of showing "0.0". A nonzero one is written
        // by String.valueOf, so 35000.0 appears as "35000.0".
        if (basicPlusDa != 0) {
            basicPlusDaInput.setText(String.valueOf(basicPlusDa));
        } else {
            basicPlusDaInput.setText("");
        }
        if (hraAmount != 0) {
            hraInput.setText(String.valueOf(hraAmount));
        } else {
            hraInput.setText("");
        }

            // All calculation on the button press is delegated to the handler, which receives this
            // activity and the value 2.
            calculateButton.setOnClickListener(new ClickHandler(this,2));


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();

        // The up arrow only finishes, just as back does.
        if(id==android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
