/*
 * Shows the full-screen home menu whose four buttons open the gender step of data entry, the
 * records list, the graphs and the statistics screen. An interstitial ad is requested as soon as
 * the screen is created. Pressing back shows a non-cancelable loading dialog and waits two
 * seconds; if the ad has loaded it is shown and OnExitActivity opens when it closes, otherwise a
 * new ad is requested and OnExitActivity opens at once. Back therefore never leaves Home directly.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;

public class HomeActivity extends Activity {

    Button BodyTemp_values,view_records,view_graphs,view_statistics;


    private ProgressDialog progressDialog;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView or the framework throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MobileAds.initialize(HomeActivity.this,getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_home);


        // The ad unit id has to be set on this object before loadInterstitial builds a plain
        // request and loads it.
        mInterstitialAd = new InterstitialAd(HomeActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.quickbrobody_interstialid));
        loadInterstitial();

        progressDialog = new ProgressDialog(HomeActivity.this);
        // Not cancelable, so the user cannot dismiss it during the wait; both branches of the
        // delayed task dismiss it themselves.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");

        BodyTemp_values = findViewById(R.id.body_temp_values);
        view_records = findViewById(R.id.view_records);
        view_graphs = findViewById(R.id.view_graphs);
        view_statistics = findViewById(R.id.view_statistics);


        BodyTemp_values.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Entry of a new reading starts at the gender screen, not at the values screen.
                startActivity(new Intent(getApplicationContext(), BodyTempGenderActivity.class));
            }
        });

        view_records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(getApplicationContext(), BodyTempRecordsActivity.class));
            }
        });
        view_graphs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(getApplicationContext(), BodyTempGraphsActivity.class));
            }
        });
        view_statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(getApplicationContext(), BodyTempStatisticsActivity.class));
            }
        });
    }


    /**
     * Called on create and again when no ad was ready, so a later back press may find one loaded.
     */
    private void loadInterstitial()
    {

        AdRequest adrequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adrequest);
    }



    @Override
    public void onBackPressed() {


        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {

                // isLoaded is checked only after the 2000 ms delay, which gives the request
                // started in onCreate that long to finish.
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    // In this branch OnExitActivity opens only from onAdClosed, so the loading
                    // dialog stays up until the ad is closed.
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed()
                        {
                            super.onAdClosed();
                            progressDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), OnExitActivity.class));

                        }



                    });

                } else {
                    loadInterstitial();
                    progressDialog.dismiss();
                    startActivity(new Intent(getApplicationContext(), OnExitActivity.class));


                }
            }
        }, 2000);



    }








}
