package com.pelreza.essential.salary;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import com.pelreza.essential.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import support.ViewHelper;
import androidx.core.view.WindowCompat;

/**
 * Inflates activity_deduction and installs insets handling. It has no toolbar or tabs.
 */
public class DeductionActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deduction);

        EdgeToEdge.enable(this);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the insets controller implementation for the running platform version
        // Checks run from the highest API level down, so the newest matching controller wins.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        View rrvToolbar = findViewById(R.id.rvToolbar);
        InsetsListener rvToolbarInsetListener = new InsetsListener(16);
        // The listener is attached to the rvToolbar view, so that view must exist in
        // activity_deduction.
        ViewCompat.setOnApplyWindowInsetsListener(rrvToolbar, rvToolbarInsetListener);
    }
}
