/*
 * Collects a weight as two text fields, kilograms and grams, and on save writes both strings into
 * a private preferences file before opening BodyTempValuesActivity. Setup in onCreate loads a
 * banner ad and wires the save button, and the action bar's up arrow acts like the back button.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;

/**
 * Lets the user enter a weight in kilograms and grams, stores it in preferences and moves on to
 * the reading screen.
 */
public class WeightActivity extends AppCompatActivity {
    /**
     * Both fields are stored exactly as typed, with no parsing or range check, so whatever text
     * they hold reaches the preferences unchanged.
     */
    EditText Kgs, Grams;
    Button Savebutton;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the ads library with the app id from resources before the AdView below loads
        // its request.
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_weight);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAdView = findViewById(R.id.ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Kgs = findViewById(R.id.weight_kgs);
        Grams = findViewById(R.id.weight_grams);
        Savebutton = findViewById(R.id.save_button);
        Savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same preferences file and keys that the confirmation screen reads.
                SharedPreferences sharedPref = getSharedPreferences("bodyTemp_User_Details", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("bodytemp_user_weight_kgs", Kgs.getText().toString());
                editor.putString("bodytemp_user_weight_grams", Grams.getText().toString());
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so the screen started next already reads the new values.
                editor.apply();
                startActivity(new Intent(getApplicationContext(), BodyTempValuesActivity.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; any other item returns false, so it is not reported
        // as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
