/*
 * Activity that shows the deduction layout drawn edge to edge behind the system bars. After
 * inflating the layout, it enables edge-to-edge and asks for light status bar icons. It then
 * attaches an InsetsListener to the rvToolbar view, so that view receives the window insets as
 * they are dispatched.
 */
package com.pelreza.essential.salary;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import com.pelreza.essential.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.WindowCompat;

public class DeductionActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deduction);

        EdgeToEdge.enable(this);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // WindowCompat picks the insets controller for this platform version; false gives light
        // status bar icons.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        // Insets go to the toolbar view only, not to the whole content view.
        View rootView = findViewById(R.id.rvToolbar);
        InsetsListener insetsListener = new InsetsListener(16);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
    }
}
