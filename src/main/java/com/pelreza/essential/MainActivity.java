/*
 * Shows the splash screen: a fading-in text view, plus a background thread running SplashTask,
 * which is given this activity and the value 17.
 */
package com.pelreza.essential;

import insets.InsetsListener;

import tasks.SplashTask;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public TextView splashText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,new InsetsListener(11));
            splashText = findViewById(R.id.splashText);
            Animation fadeIn= AnimationUtils.loadAnimation(this,R.anim.fade_in);
            splashText.setAnimation(fadeIn);
            // The task runs on its own thread, so onCreate returns at once and the fade animation
            // can play while it works.
            Thread splashThread=new Thread(new SplashTask(this,17));
            splashThread.start();

    }


}
