/*
 * Activity that only inflates activity_variable_ppf; it sets up no toolbar, tabs or navigation
 * handling in code.
 */
package com.pelreza.essential.PPF;

import android.os.Bundle;

import com.pelreza.essential.R;

import androidx.appcompat.app.AppCompatActivity;

public class VariablePPF extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_variable_ppf);


    }
}
