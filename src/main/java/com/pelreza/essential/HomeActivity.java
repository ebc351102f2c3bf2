/*
 * Shows a grid of calculator cards and sends each tap to the matching calculator screen, then
 * finishes so the new screen takes its place. When StartActivity.adsEnabled is set, onCreate
 * starts the ads SDK and asks for one interstitial, passing the result to an AdLoadCallback.
 * onClick shows the interstitial only on the salary, GPF and tax routes, and only when the
 * interstitialAd field is non-null. The options menu offers exit confirmation, sharing, store
 * links, a feedback mail, help, and a way back to StartActivity.
 */
package com.pelreza.essential;

import app.birthday.AdLoadCallback;

import app.birthday.DismissDialogListener;

import insets.InsetsListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.pelreza.essential.PPF.FixedPPF;
import com.pelreza.essential.salary.SalaryActivity;
import com.pelreza.essential.tax.TaxActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    public MaterialCardView salaryCard,gpfCard,taxCard,emiCard,pensionCard,ageCard,fixedPpfCard,gratuityCard;
    public InterstitialAd interstitialAd;
    /**
     * Runs the default back handling and then starts StartActivity and finishes. Back from this
     * screen therefore leads to the start screen even when it is not the one beneath it in the
     * task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this,StartActivity.class));
        finish();
    }
    /**
     * Dispatches on the tapped view's id; an id that matches no branch does nothing. The salary,
     * GPF and tax branches show the ad after the next screen is started and before this one
     * finishes. The other five branches never show an ad.
     */
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        if(id==R.id.salary){
            intent=new Intent(this, SalaryActivity.class);
            startActivity(intent);
            if(interstitialAd!=null) {
                interstitialAd.show(HomeActivity.this);
            }
            finish();
        }else if(id==R.id.gpf){
            intent=new Intent(this, GPFActivity.class);
            startActivity(intent);
            if(interstitialAd!=null) {
                interstitialAd.show(HomeActivity.this);
            }
            finish();
        }
        else if(id==R.id.tax){
            intent=new Intent(this, TaxActivity.class);
            // These extras are sent as the string "0" rather than left out. A receiver that parses
            // them as numbers gets zero instead of null. HraActivity reads these same keys with
            // Double.parseDouble.
            intent.putExtra("gross_basic_for_tax","0");
            intent.putExtra("gross_da_for_tax","0");
            intent.putExtra("gross_hra_for_tax","0");
            startActivity (intent);
            if(interstitialAd!=null) {
                interstitialAd.show(HomeActivity.this);
            }
            finish();
        }
        else if(id==R.id.emi){
            intent=new Intent(this, EMIActivity.class);
            startActivity (intent);
            finish();
        }
        else if(id==R.id.pension){
            intent=new Intent(this, PensionActivity.class);
            startActivity (intent);
            finish();
        }
        else if(id==R.id.fixedPpf){
            intent=new Intent(this, FixedPPF.class);
            startActivity (intent);
            finish();
        }
        else if(id==R.id.age){
            intent=new Intent(this, AgeActivity.class);
            startActivity (intent);
            finish();
        }
        else if(id==R.id.gratuity){
            intent=new Intent(this, GratuityActivity.class);
            startActivity (intent);
            finish();
        }

    }

    /**
     * The insets controller setting asks for light status bar icons over a dark bar. The numeric
     * argument to InsetsListener is passed through unexplained here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        View rootView = findViewById(R.id.main_home);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,new InsetsListener(9));
        // The calls on getSupportActionBar() assume the theme supplies an action bar; without one
        // they throw a NullPointerException.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (StartActivity.adsEnabled) {
            String testId = getString(R.string.adUnitAppOpen);
                // The string is registered as a test device id only when it is longer than 12
                // characters. A shorter value leaves the request configuration unchanged.
                if (testId.length() > 12) {
                    List<String> testDeviceIds = Arrays.asList(getString(R.string.adUnitAppOpen));
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
                }
            // The completion callback is empty, and the load below is issued straight away without
            // waiting for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous, so onClick can run before any ad has arrived; the null
            // check there covers that case.
            InterstitialAd.load(this, getString(R.string.interstitialId) , adRequest, new AdLoadCallback(this, 0));
        }
        // These ids must match the ones onClick compares against. A card whose id has no branch
        // there would do nothing when tapped.
        salaryCard= findViewById(R.id.salary);
        gpfCard= findViewById(R.id.gpf);
        taxCard= findViewById(R.id.tax);
        emiCard= findViewById(R.id.emi);
        pensionCard= findViewById(R.id.pension);
        fixedPpfCard= findViewById(R.id.fixedPpf);
        ageCard= findViewById(R.id.age);
        gratuityCard= findViewById(R.id.gratuity);
        salaryCard.setOnClickListener(view -> onClick(view));
        gpfCard.setOnClickListener(v -> onClick(v));
        taxCard.setOnClickListener(v -> onClick(v));
        emiCard.setOnClickListener(v -> onClick(v));
        pensionCard.setOnClickListener(v -> onClick(v));
        fixedPpfCard.setOnClickListener(v -> onClick(v));
        ageCard.setOnClickListener(v -> onClick(v));
        gratuityCard.setOnClickListener(v -> onClick(v));

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.help_settings, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item is tested with a separate if rather than else-if. Only the exit branch returns
        // early; every other branch falls through to the super call at the end.
        int id = item.getItemId();
        if(id==R.id.exit_menu){
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setMessage("Are you sure,You want to exit?");
            builder.setIcon(R.drawable. ic_warning);
            builder.setTitle("Confirm Exit?");
            // Being non-cancelable means the dialog closes only through its two buttons.
            builder.setCancelable(false);
            // Calling HomeActivity.super.onBackPressed skips this class's override. Confirming
            // exit therefore does not restart StartActivity.
            builder.setPositiveButton(Html.fromHtml("<font color='#FF7F27'>"+"Yes"+"</font>"), (dialog, which) -> HomeActivity.super.onBackPressed());
            builder.setNegativeButton("NO", new DismissDialogListener() );
            builder.create().show();
            return true;


        }
        if(id==R.id.share_menu){

            // Any exception from building or launching the share chooser is swallowed, so a
            // failure leaves the user on this screen with no message.
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT,"My application name");
                share.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"+"https://play.google.com/store/apps/details?id="+ getPackageName() +"\n\n");
                startActivity(Intent.createChooser(share,"choose one"));
            } catch (Exception e) {
            }



        }
        if(id==R.id.rate_menu){

            try {
                // The market: scheme is tried first. When no installed app handles it,
                // ActivityNotFoundException falls back to the web page for the same package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }
        // Same store-then-web fallback as the rate item.
        if(id==R.id.update_menu){

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }
        if(id==R.id.feed_back_menu){


                // Unlike the store items, this launch has no try/catch around it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("mailto:?subject=Feedback&body=write your feedback here &to=feedback@app.example"));
                startActivity(Intent.createChooser(intent, "Send mail..."));
        }
        if(id==R.id.publish_menu){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleDeveloper")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "ExampleDeveloper")));
            }


        }
        if(id==R.id.help_menu){
            // Help replaces this screen, so returning from it does not come back here through the
            // back stack.
            startActivity(new Intent(this,AboutActivity.class));
            finish();
        }
        if(id==android.R.id.home){
            // The action bar up arrow mirrors onBackPressed and leads to StartActivity.
            startActivity(new Intent(this,StartActivity.class));
            finish();

        }


        return super.onOptionsItemSelected(item);
    }

}
