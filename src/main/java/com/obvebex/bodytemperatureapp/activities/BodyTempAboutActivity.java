/*
 * Shows the about screen: it starts the mobile ads SDK with the app id from string resources, then
 * inflates the about layout.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;

public class BodyTempAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_body_temp_about);

    }
}
