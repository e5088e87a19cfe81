/*
 * Lets the user pick a gender for a new reading. It keeps the choice in a field, saves it to the
 * "bodyTemp_User_Details" preferences file under "bodyTemp_user_gender", and then opens
 * WeightActivity. The male and female buttons swap their focused and pressed backgrounds so that
 * only the current choice is highlighted. A banner ad is loaded at startup.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;

public class BodyTempGenderActivity extends AppCompatActivity {
    Button Male, Female, Savebutton;
    /**
     * Defaults to "Male" to match the male button highlighted in onCreate, so saving without a tap
     * stores "Male".
     */
    String gender = "Male";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_body_temp_gender);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAdView = findViewById(R.id.ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Male = findViewById(R.id.user_male);
        Female = findViewById(R.id.user_female);
        Savebutton = findViewById(R.id.save_button);
        // Highlights male at start to match the field's default.
        Male.setBackground(getResources().getDrawable(R.drawable.male_focused));
        Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Male.setBackground(getResources().getDrawable(R.drawable.male_focused));
                Female.setBackground(getResources().getDrawable(R.drawable.female_pressed));
                gender = "Male";
            }
        });
        Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Female.setBackground(getResources().getDrawable(R.drawable.female_focused));
                Male.setBackground(getResources().getDrawable(R.drawable.male_pressed));
                gender = "Female";
            }
        });
        Savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPref = getSharedPreferences("bodyTemp_User_Details", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("bodyTemp_user_gender", gender);
                // apply() writes in the background; the in-memory preferences already hold the new
                // value when the next screen reads them.
                editor.apply();
                startActivity(new Intent(getApplicationContext(), WeightActivity.class));
            }
        });
    }

    /**
     * The home arrow calls super.onBackPressed() directly; any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
