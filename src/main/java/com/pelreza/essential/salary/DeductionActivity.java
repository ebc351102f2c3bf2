package com.pelreza.essential.salary;

import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;
import insets.ViewInsetsHelper;
import insets.ViewInsetsState;

import shared.InsetsListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.o_2;

import com.bumptech.glide.c_2;
import com.pelreza.essential.R;

import compat.CompatActivity;

import java.util.WeakHashMap;

import support.ViewHelper;

/**
 * Inflates activity_deduction and installs insets handling. It has no toolbar or tabs.
 */
public class DeductionActivity extends CompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deduction);

        o_2.a(this);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        ViewHelper viewHelper = new ViewHelper(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the insets controller implementation for the running platform version
        c_2 insetsController;
        // Checks run from the highest API level down, so the newest matching controller wins.
        // Window.getInsetsController() exists only from API 30, and the window is assigned after
        // construction.
        if (sdkInt >= 30) {
            InsetsControllerApi30 controllerApi30 = new InsetsControllerApi30(window.getInsetsController(), viewHelper);
            insetsController = controllerApi30;
            controllerApi30.window = window;
        } else {
            insetsController = sdkInt >= 26 ? new InsetsControllerApi26(window, viewHelper) : sdkInt >= 23 ? new InsetsControllerApi23(window, viewHelper) : new InsetsControllerLegacy(window, viewHelper);
        }
        insetsController.y(false);

        View rrvToolbar = findViewById(R.id.rvToolbar);
        InsetsListener rvToolbarInsetListener = new InsetsListener(16);
        WeakHashMap weakHashMap = ViewInsetsState.viewMap;
        // The listener is attached to the rvToolbar view, so that view must exist in
        // activity_deduction.
        ViewInsetsHelper.setOnApplyWindowInsetsListener(rrvToolbar, rvToolbarInsetListener);
    }
}
